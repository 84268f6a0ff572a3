/*
 * Reserves gaps between RecyclerView items and paints them with one Paint. getItemOffsets sizes
 * each item's gap and runs first; onDraw then fills those same strips. It handles a plain
 * LinearLayoutManager, where each item from mStartPosition on, except position 0, gets a leading
 * gap. It also handles a GridLayoutManager, where column gaps are split across the columns and row
 * gaps go between rows only. getItemOffsets also stores each view's adapter position in its tag
 * and sets mMaxSpanGroupIndex, and the grid drawing reads both. Setters return this so calls can
 * be chained.
 */
package cn.zalrerio.ui.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class YTBaseItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The first adapter position that may get a leading gap; it applies only to non-grid linear
     * lists.
     */
    private int mStartPosition = 0;

    /**
     * Thickness of gaps between rows, drawn as horizontal strips.
     */
    private int mHeightHorizontal;
    /**
     * Thickness of gaps between columns, drawn as vertical strips.
     */
    private int mHeightVertical;
    private Paint mPaint;

    /**
     * Insets at the two ends of each strip: left and right in vertical lists, top and bottom in
     * horizontal ones.
     */
    private int mMarginLeft;
    private int mMarginRight;

    /**
     * Row (span group) index of the last adapter item. It is set in getItemOffsets and read by
     * drawSpace to tell the last row from the others.
     */
    private int mMaxSpanGroupIndex;

    /**
     * Reused for every child, so each getDecoratedBoundsWithMargins call overwrites it before use.
     */
    private final Rect mBounds = new Rect();


    /**
     * The paint is transparent, so gaps are reserved but nothing visible is drawn until setColor.
     */
    public YTBaseItemDecoration(int height) {
        mHeightHorizontal = height;
        mHeightVertical = height;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.TRANSPARENT);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The single thickness is used for both row and column gaps.
     */
    public YTBaseItemDecoration(int heightHorizontal, int color) {
        mHeightHorizontal = heightHorizontal;
        mHeightVertical = heightHorizontal;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public YTBaseItemDecoration(int height, int color, int margin) {
        mHeightHorizontal = height;
        mHeightVertical = height;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);

        mMarginLeft = margin;
        mMarginRight = margin;
    }

    public YTBaseItemDecoration setColor(int color) {
        mPaint.setColor(color);
        return this;
    }

    public YTBaseItemDecoration setHeight(int height) {
        mHeightHorizontal = height;
        mHeightVertical = height;
        return this;
    }

    /**
     * Only hasLeadingGap and the non-grid branch of getItemOffsets read this; grids ignore it.
     */
    public YTBaseItemDecoration setStartPosition(int position) {
        mStartPosition = position;
        return this;
    }

    public YTBaseItemDecoration setMargin(int margin) {
        mMarginLeft = margin;
        mMarginRight = margin;
        return this;
    }

    public YTBaseItemDecoration setMargin(int marginLeft, int marginRight) {
        mMarginLeft = marginLeft;
        mMarginRight = marginRight;
        return this;
    }

    public YTBaseItemDecoration setHeight(int heightHorizontal, int heightVertical) {
        mHeightHorizontal = heightHorizontal;
        mHeightVertical = heightVertical;
        return this;
    }

    @Override
    public void onDraw(Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        super.onDrawOver(c, parent, state);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first or grids would
        // take the linear path.
        if (manager instanceof GridLayoutManager) {
            drawSpace(c, parent);
        } else if (manager instanceof LinearLayoutManager) {

            if (((LinearLayoutManager) manager).getOrientation() == OrientationHelper.VERTICAL) {
                drawVertical(c, parent);
            } else {
                drawHorizontal(c, parent);
            }
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // Keeps strips out of the parent's padding when the list clips to it.
        if (parent.getClipToPadding()) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        }
        final int childCount = parent.getChildCount();
        // Checks the adapter position, so a child gets a line only where getItemOffsets reserved
        // a top offset.
        for (int i = 0; i < childCount; i++) {
            // Same rule as the early return in getItemOffsets, so a strip is painted only where a
            // top offset was reserved.
            if (hasLeadingGap(parent, parent.getChildAt(i))) {
                final View child = parent.getChildAt(i);
                // The decorated bounds include the offset, so the reserved gap is the strip from
                // mBounds.top down by mHeightHorizontal.
                parent.getDecoratedBoundsWithMargins(child, mBounds);
                final int left = mBounds.left + mMarginLeft;
                final int right = mBounds.right - mMarginRight;
                final int top = mBounds.top;
                final int bottom = top + mHeightHorizontal;
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    private boolean hasLeadingGap(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        return position != 0 && position >= mStartPosition;
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        if (parent.getClipToPadding()) {
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (hasLeadingGap(parent, parent.getChildAt(i))) {
                final View child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, mBounds);
                final int left = mBounds.left;
                final int right = left + mHeightVertical;
                // In a horizontal list the two margins inset the strip's top and bottom instead of
                // its sides.
                final int top = mBounds.top + mMarginLeft;
                final int bottom = mBounds.bottom - mMarginRight;
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }


    private void drawSpace(Canvas c, RecyclerView parent) {
        if (parent.getClipToPadding()) {
            c.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight(),
                    parent.getHeight() - parent.getPaddingBottom());
        }

        // Only called when onDraw has seen a GridLayoutManager, so the cast holds.
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = manager.getSpanCount();
        GridLayoutManager.SpanSizeLookup spanSizeLookup = manager.getSpanSizeLookup();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {//这里是获取当前显示的child数量
            View child = parent.getChildAt(i);
            // Reads the adapter position that getItemOffsets stored in the tag, so each child must
            // have passed through getItemOffsets before it is drawn.
            int position = (int) child.getTag();

            parent.getDecoratedBoundsWithMargins(child, mBounds);
            int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount);
            int spanSize = spanSizeLookup.getSpanSize(position);
            int spanIndex = spanSizeLookup.getSpanIndex(position, spanCount);

            if (manager.getOrientation() == OrientationHelper.VERTICAL) {
                // The offsets split each column gap; measure from the item as if the whole gap
                // were on its left, as the lines below expect.
                mBounds.left += spanIndex * mHeightVertical / spanCount - (spanIndex != 0 ? mHeightVertical : 0);
                // Example with spanCount 3, gap 30, spanIndex 1 and spanSize 1. The offsets are 10
                // on the left and 10 on the right. Left moves by 10 − 30 = −20, to 30 px before
                // the content, and right moves in by 30 − 20 = 10, to the content edge. The column
                // gap is then left to left + 30.
                mBounds.right -= mHeightVertical - (spanIndex + spanSize) * mHeightVertical / spanCount;
                //处理垂直间距
                if (spanIndex != 0 && spanSize < spanCount) {
                    int left = mBounds.left;
                    int right = left + mHeightVertical;
                    int top = mBounds.top + mMarginLeft;
                    int bottom;

                    // The last row has no row gap beneath it, so only the margin is trimmed. In
                    // other rows a nonzero margin also stops the strip above the row gap. With no
                    // margin the strip runs through the gap so it meets the row strip.
                    if (spanGroupIndex == mMaxSpanGroupIndex) {
                        bottom = mBounds.bottom - mMarginRight;
                    } else if (mMarginRight > 0) {
                        bottom = mBounds.bottom - mMarginRight - mHeightHorizontal;
                    } else {
                        bottom = mBounds.bottom;
                    }
                    c.drawRect(left, top, right, bottom, mPaint);
                }

                //处理水平间距
                if (spanGroupIndex < mMaxSpanGroupIndex) {
                    int left;
                    if (spanIndex == 0) {
                        left = mBounds.left + mMarginLeft;
                    } else if (mMarginLeft > 0) {
                        left = mBounds.left + mMarginLeft + mHeightVertical;
                    } else {
                        left = mBounds.left;
                    }
                    int right = mBounds.right - mMarginRight;
                    int bottom = mBounds.bottom;
                    int top = bottom - mHeightHorizontal;

                    c.drawRect(left, top, right, bottom, mPaint);
                }

                //处理补全间距
                if (position == parent.getAdapter().getItemCount() - 1) {
                    int remainSpaceCount = spanCount;
                    // The condition stays true while offLast falls, so the loop ends only at the
                    // break, on the row's first item (span index 0). Example with spanCount 3 and
                    // a last row of two size-1 items: 3 − 1 − 1 leaves 1, so the strip is drawn.
                    for (int offLast = position; offLast <= position; --offLast) {
                        remainSpaceCount -= spanSizeLookup.getSpanSize(offLast);
                        if (spanSizeLookup.getSpanIndex(offLast, spanCount) == 0) {
                            break;
                        }
                    }

                    if (remainSpaceCount > 0) {
                        int left = mBounds.right;
                        int right = mBounds.right + mHeightVertical;
                        int top = mBounds.top + mMarginLeft;
                        int bottom = mBounds.bottom - mMarginRight;
                        c.drawRect(left, top, right, bottom, mPaint);
                    }
                }

            } else {
                //处理垂直间距
                if (spanSize < spanCount && spanIndex != 0) {
                    int left = mBounds.left + mMarginLeft;
                    int right;
                    int top = mBounds.top;
                    int bottom = top + mHeightHorizontal;

                    //最后一个
                    if (spanGroupIndex == mMaxSpanGroupIndex) {
                        right = mBounds.right - mMarginRight;
                    } else if (mMarginRight > 0) {
                        right = mBounds.right - mMarginRight - mHeightVertical;
                    } else {
                        right = mBounds.right;
                    }

                    c.drawRect(left, top, right, bottom, mPaint);
                }

                //处理水平间距
                if (spanGroupIndex < mMaxSpanGroupIndex) {
                    int left = mBounds.right - mHeightVertical;
                    int right = mBounds.right;
                    int top;

                    if (spanIndex == 0) {
                        top = mBounds.top + mMarginLeft;
                    } else if (mMarginLeft > 0) {
                        top = mBounds.top + mMarginLeft + mHeightHorizontal;
                    } else {
                        top = mBounds.top;
                    }

                    int bottom = mBounds.bottom - mMarginRight;
                    c.drawRect(left, top, right, bottom, mPaint);
                }

                //处理补全间距
                if (position == parent.getAdapter().getItemCount() - 1) {
                    int remainSpaceCount = spanCount;
                    for (int offLast = position; offLast <= position; --offLast) {
                        remainSpaceCount -= spanSizeLookup.getSpanSize(offLast);
                        if (spanSizeLookup.getSpanIndex(offLast, spanCount) == 0) {
                            break;
                        }
                    }

                    if (remainSpaceCount > 0) {
                        int left = mBounds.left + mMarginLeft;
                        int right = mBounds.right - mMarginRight;
                        int top = mBounds.bottom;
                        int bottom = top + mHeightHorizontal;
                        c.drawRect(left, top, right, bottom, mPaint);
                    }
                }
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Stored in the tag for drawSpace, which has no other step that reads the position.
        int position = parent.getChildAdapterPosition(view);
        view.setTag(position);

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // True for GridLayoutManager as well, since it extends LinearLayoutManager; other layout
        // managers get no offsets.
        if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();

            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
                int spanCount = gridLayoutManager.getSpanCount();
                // Recomputed on each call from the adapter's last item, so it follows inserts and
                // removals at the next layout.
                mMaxSpanGroupIndex = spanSizeLookup.getSpanGroupIndex(parent.getAdapter().getItemCount() - 1, spanCount);

                int spanSize = spanSizeLookup.getSpanSize(position);
                int spanIndex = spanSizeLookup.getSpanIndex(position, spanCount);
                int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount);

                if (orientation == OrientationHelper.VERTICAL) {
                    //处理垂直间距
                    // Each column gap is split between the columns beside it so all columns keep
                    // the same width; a bottom gap for every row but the last, so the grid has no
                    // outer border.
                    outRect.left = spanIndex * mHeightVertical / spanCount;
                    // With spanCount 3 and gap 30, single-span items get left/right offsets of
                    // 0/20, 10/10 and 20/0. Every item loses 20 px of width, and each gap between
                    // neighbours adds up to 30.
                    outRect.right = mHeightVertical - (spanIndex + spanSize) * mHeightVertical / spanCount;

                    //处理水平间距
                    if (spanGroupIndex < mMaxSpanGroupIndex) {
                        outRect.bottom = mHeightHorizontal;
                    }
                } else {
                    //处理垂直间距
                    if (spanSize < spanCount && spanIndex != 0) {
                        // In a horizontal grid the row gap sits above each item after the first in
                        // its column; items that fill the whole column are skipped.
                        outRect.top = mHeightHorizontal;
                    }

                    //处理水平间距
                    if (spanGroupIndex < mMaxSpanGroupIndex) {
                        // Every column but the last gets a column gap on its right, so the grid
                        // has no trailing outer gap.
                        outRect.right = mHeightVertical;
                    }
                }
            } else {

                // The first item and items before mStartPosition get no leading gap; hasLeadingGap
                // applies the same test when drawing.
                if (position == 0 || position < mStartPosition) {
                    return;
                }

                if (orientation == OrientationHelper.VERTICAL) {
                    outRect.top = mHeightHorizontal;
                } else {
                    outRect.left = mHeightVertical;
                }
            }
        }
    }


}
