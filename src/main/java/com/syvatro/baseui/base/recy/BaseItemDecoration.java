/*
 * Reserves divider space around each item in getItemOffsets and paints that same space in onDraw,
 * which calls getItemOffsets again for each visible child so drawing matches the layout. Linear
 * lists get a trailing gap after every item but the last. Grids also get a leading gap before
 * every item outside the first span, and their final span group counts as the last line.
 * Orientation is read from the layout manager when set and is not tracked afterwards.
 */
package com.syvatro.baseui.base.recy;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider of one colour and thickness between the items of a linear or grid list; the line under
 * the last item is drawn only when isShowBottomDivider(true).
 */
public class BaseItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private int mOrientation = RecyclerView.VERTICAL;
    private int mDividerHeight = 1;
    private boolean mShowBottomDivider;

    public BaseItemDecoration() {
        mPaint.setStyle(Paint.Style.FILL);
    }

    public BaseItemDecoration(RecyclerView.LayoutManager layoutManager, int color) {
        this();
        setOrientation(layoutManager);
        setColor(color);
    }

    public BaseItemDecoration(RecyclerView.LayoutManager layoutManager, int color, int dividerHeight) {
        this(layoutManager, color);
        setDividerHeight(dividerHeight);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setDividerHeight(int dividerHeight) {
        mDividerHeight = dividerHeight;
    }

    /** Takes the orientation of a LinearLayoutManager (or GridLayoutManager). */
    public void setOrientation(RecyclerView.LayoutManager layoutManager) {
        // GridLayoutManager extends LinearLayoutManager, so grids pass this check too; any other
        // manager leaves the previous orientation in place.
        if (layoutManager instanceof LinearLayoutManager) {
            mOrientation = ((LinearLayoutManager) layoutManager).getOrientation();
        }
    }

    public void isShowBottomDivider(boolean show) {
        mShowBottomDivider = show;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A view being removed or animated may have no adapter position; such a view gets no
        // offset.
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int spanCount = grid.getSpanCount();
            // Span groups (rows in a vertical grid) are compared so every item on the final line
            // counts as last. With 3 spans of size 1 and 7 items, position 6 alone forms the last
            // group and gets no trailing gap, while positions 3 to 5 in group 1 do.
            boolean lastGroup = lookup.getSpanGroupIndex(position, spanCount)
                    == lookup.getSpanGroupIndex(count - 1, spanCount);
            // Only items outside the first span get a leading gap, giving one divider between
            // neighbouring columns and none at the outer edge.
            int gap = lookup.getSpanIndex(position, spanCount) != 0 ? mDividerHeight : 0;
            int after = !lastGroup || mShowBottomDivider ? mDividerHeight : 0;
            if (mOrientation == RecyclerView.VERTICAL) {
                outRect.set(gap, 0, 0, after);
            } else {
                outRect.set(0, gap, after, 0);
            }
            return;
        }
        // In a linear list of 5 items, positions 0 to 3 get a trailing gap, and position 4 gets
        // one only when the bottom divider is on.
        int after = position < count - 1 || mShowBottomDivider ? mDividerHeight : 0;
        if (mOrientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, after);
        } else {
            outRect.set(0, 0, after, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A fully transparent colour (0) or a non-positive thickness skips drawing; with colour 0,
        // getItemOffsets still reserves the space.
        if (mPaint.getColor() == 0 || mDividerHeight <= 0) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            getItemOffsets(offsets, child, parent, state);
            // These bounds include the decoration offsets and margins, so each offset strip lies
            // inside them at its matching edge.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            if (offsets.bottom > 0) {
                c.drawRect(mBounds.left, mBounds.bottom - offsets.bottom, mBounds.right, mBounds.bottom, mPaint);
            }
            if (offsets.right > 0) {
                c.drawRect(mBounds.right - offsets.right, mBounds.top, mBounds.right, mBounds.bottom, mPaint);
            }
            if (offsets.left > 0) {
                c.drawRect(mBounds.left, mBounds.top, mBounds.left + offsets.left, mBounds.bottom, mPaint);
            }
            if (offsets.top > 0) {
                c.drawRect(mBounds.left, mBounds.top, mBounds.right, mBounds.top + offsets.top, mPaint);
            }
        }
    }
}
