/*
 * Applies a translucent black SRC_ATOP filter while pressed and clears it otherwise on every
 * drawable state change, so any filter set by a caller is replaced or cleared.
 */
package com.yt.widgets.flowlayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView that darkens while pressed. */
public class ColorFilterImageView extends AppCompatImageView {

    public ColorFilterImageView(Context context) {
        super(context);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (isPressed()) setColorFilter(Color.argb(0x55, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
        else clearColorFilter();
    }
}
