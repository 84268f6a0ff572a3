package com.syvatro.baseui.widgets;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * List divider drawn from a drawable (setDrawable), along the given orientation (0 horizontal, 1 vertical).
 */
public class YtDividerItemDecoration extends DividerItemDecoration {

    public YtDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
