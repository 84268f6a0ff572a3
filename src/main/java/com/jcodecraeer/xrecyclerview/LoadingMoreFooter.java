/*
 * A TextView footer whose text and visibility follow its state. Loading and no-more show their
 * strings; any other value sets the done string but hides the view. The state is kept in a field
 * so that onBindViewHolder can reapply it whenever XRecyclerView rebinds the footer row.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zalrerio.ui.R;

/** The load-more footer of XRecyclerView: a line of text telling loading, done or no more. */
public class LoadingMoreFooter extends TextView implements BaseLoadingFooter {
    private int state = STATE_COMPLETE;

    public LoadingMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#B0B0B0"));
        // 12dp of vertical padding; at density 2.0 that is 24 pixels above and below.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setState(STATE_COMPLETE);
    }

    public void setState(int state) {
        this.state = state;
        switch (state) {
            case STATE_LOADING:
                setText(R.string.listview_loading);
                setVisibility(VISIBLE);
                break;
            case STATE_NOMORE:
                setText(R.string.nomore_loading);
                setVisibility(VISIBLE);
                break;
            // Covers STATE_COMPLETE and any unknown value; GONE also removes the footer's height
            // from the list.
            default:
                setText(R.string.loading_done);
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onBindViewHolder() {
        setState(state);
    }
}
