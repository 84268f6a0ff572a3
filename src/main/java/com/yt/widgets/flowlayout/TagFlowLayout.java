/*
 * setAdapter installs changeAdapter as the adapter's change hook and runs it at once. Every data
 * change then removes all children and asks the adapter for a fresh view per position. Click
 * handlers are bound per view, with the position captured at bind time.
 */
package com.yt.widgets.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A FlowLayout whose children come from a {@link TagAdapter}; taps on a tag go to an OnTagClickListener. */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
        // Also binds children that already exist, since views built before a listener was set got
        // no click handler.
        for (int i = 0; i < getChildCount(); i++) bindClick(getChildAt(i), i);
    }

    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        mAdapter.setOnDataChanged(this::changeAdapter);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mAdapter;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View tagView = mAdapter.getView(this, i, mAdapter.getItem(i));
            addView(tagView);
            bindClick(tagView, i);
        }
    }

    private void bindClick(View tagView, int position) {
        // A tag view that already has its own click listener keeps it and reports no tag clicks.
        if (mOnTagClickListener == null || tagView.hasOnClickListeners()) return;
        tagView.setOnClickListener(v -> {
            if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(v, position, this);
        });
    }
}
