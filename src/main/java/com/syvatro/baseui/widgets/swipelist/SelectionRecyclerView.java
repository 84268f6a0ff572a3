/*
 * Adds smooth scrolling that brings a chosen row to a set distance below the top of the list.
 * smoothMoveToPosition scrolls a visible target straight to its offset. For a target outside the
 * visible range it starts a smooth scroll toward it and stores the position and margin. The scroll
 * listener added in the constructor then calls smoothMoveToPosition again once scrolling stops,
 * when the row is on screen and can be aligned.
 */
package com.syvatro.baseui.widgets.swipelist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SelectionRecyclerView extends RecyclerView {

    /**
     * Pending target and offset for the second alignment pass; mShouldScroll marks that one is
     * due.
     */
    private int mToPosition;
    private float mMargin;
    private boolean mShouldScroll;

    public SelectionRecyclerView(Context context) {
        this(context, null);
    }

    public SelectionRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectionRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The listener runs when the list comes to rest after a far jump. It clears the flag first
        // so the alignment pass runs only once.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mToPosition, mMargin);
                }
            }
        });
    }

    /**
     * @param position 需要移动到屏幕的项
     * @param margin   目标项距顶部的偏移
     */
    public void smoothMoveToPosition(final int position, float margin) {
        // Stored first so a follow-up pass from the scroll listener uses the same margin.
        mMargin = margin;
        // 第一个可见位置
        int firstItem = getChildLayoutPosition(getChildAt(0));
        // 最后一个可见位置
        int lastItem = getChildLayoutPosition(getChildAt(getChildCount() - 1));

        // A target above or below the visible rows is first scrolled into view, and alignment is
        // left to the idle callback.
        if (position < firstItem) {
            smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        } else if (position <= lastItem) {
            // Example: first visible row 10 and target 13 give child index 3; if that child's top
            // is 240 px and the margin is 40, the list scrolls by 200.
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < getChildCount()) {
                int top = (int) (getChildAt(movePosition).getTop() - margin);
                smoothScrollBy(0, top);
            }
        } else {
            smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }
}
