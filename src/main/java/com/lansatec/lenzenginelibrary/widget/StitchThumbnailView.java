/*
 * Shows a grid of small square thumbnails, with the last one colored differently from the rest.
 * setDataShow takes an item count and group size, caps the grid at 8 groups of at most 4 items,
 * trims the item count to fit and rebuilds the child image views. Groups sit side by side
 * horizontally, and each group's items stack downward. onMeasure sizes the grid from the first
 * child and stores the width that onLayout uses to anchor groups to the right edge when mirrored
 * is false.
 */
package com.lansatec.lenzenginelibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.lansatec.lenzenginelibrary.R;

/**
 * 合照缩略图列表
 */
public class StitchThumbnailView extends ViewGroup {

    /**
     * rows counts the groups placed side by side; columns is how many children each group stacks
     * vertically. That is why onMeasure multiplies widths by rows and heights by columns.
     */
    private int rows;
    private int columns;

    private static final int MAX_ROWS = 8;

    private static final int MAX_COLUMNS = 4;

    /**
     * When true, groups start at the left edge; when false, positions are reflected across
     * totalWidth so groups start at the right edge.
     */
    private boolean mirrored;

    /**
     * Width from the last onMeasure, read by onLayout for the right-anchored placement.
     */
    private int totalWidth;

    private int leftAndRightSpace;
    private int rowSpace;

    public StitchThumbnailView(Context context) {
        this(context, null);
    }

    public StitchThumbnailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StitchThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StitchThumbnailView);
        // Both gaps default to 10 px when the attribute is absent.
        leftAndRightSpace = ta.getDimensionPixelSize(R.styleable.StitchThumbnailView_leftAndRightSpaceStitch, 10);
        rowSpace = ta.getDimensionPixelSize(R.styleable.StitchThumbnailView_rowSpaceStitch, 10);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int realWidth = MeasureSpec.getSize(widthMeasureSpec);
        int realHeight = MeasureSpec.getSize(heightMeasureSpec);

        // With an exact height, the size comes from the specs. Otherwise it is computed from the
        // first child, taking all children to be its size. Example: 15 px children, rows 3,
        // columns 4 and 10 px gaps give 3*15+2*10+24 = 89 wide and 4*15+3*10+24 = 114 tall, the 24
        // being a 12 px margin on each side.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int childCount = getChildCount();
            if (childCount > 0) {
                View child0 = getChildAt(0);
                if (child0 != null) {
                    int columnWidth = child0.getMeasuredWidth();
                    int maxColumnWidth = columnWidth * rows;
                    int spaceWidth = leftAndRightSpace * (rows - 1);
                    realWidth = maxColumnWidth + spaceWidth + 24;

                    int columnHeight = child0.getMeasuredHeight();
                    int maxRowHeight = columnHeight * columns;
                    int spaceHeight = rowSpace * (columns - 1);
                    realHeight = maxRowHeight + spaceHeight + 24;
                } else {
                    realHeight = 0;
                }
            } else {
                // With no children the height is zero, while the width keeps the spec size.
                realHeight = 0;
            }
        }

        totalWidth = realWidth;
        setMeasuredDimension(realWidth, realHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int row = 0;
        int nextTop = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int measuredWidth = child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();

            // left is the right edge of the current group's slot before the margin: group 0 spans
            // 0..w, group 1 spans w+gap..2w+gap, and so on.
            int left = (measuredWidth + leftAndRightSpace) * row + measuredWidth;
            int bottom = nextTop + measuredHeight;
            // Every columns children a new group starts one slot across, back at the top. Example
            // with columns 3, 15 px items and a 10 px gap: tops are 12, 37 and 62, then the fourth
            // child returns to 12 in the next group.
            if (i % columns == 0 && i != 0) {
                row++;
                left = (measuredWidth + leftAndRightSpace) * row + measuredWidth;
                bottom = measuredHeight;
            }

            // 12 像素的内边距偏移
            int bottomM = bottom + 12;
            int topM = bottom - measuredHeight + 12;
            if (mirrored) {
                int leftM = left - measuredWidth + 12;
                int rightM = left + 12;
                child.layout(leftM, topM, rightM, bottomM);
            } else {
                // The slot is reflected across totalWidth, which swaps its edges; a child whose
                // reflected edge would fall below 0 is not laid out.
                int leftMRight = totalWidth - (left + 12);
                if (leftMRight >= 0) {
                    int leftMLeft = totalWidth - (left - measuredWidth + 12);
                    if (leftMLeft >= 0) {
                        child.layout(leftMRight, topM, leftMLeft, bottomM);
                    }
                }
            }

            // The next child in the same group sits one row gap below this one.
            nextTop = bottom + rowSpace;
        }
    }

    public void setDataShow(int dataCount, int columnCount, boolean mirrored) {
        // A zero count, fewer items than one group holds, or a single item in a group of one
        // leaves the current children as they are.
        if (dataCount == 0 || columnCount == 0) {
            return;
        }
        if (dataCount < columnCount) {
            return;
        }
        if (dataCount == 1 && columnCount == 1) {
            return;
        }
        columns = columnCount;
        this.mirrored = mirrored;
        // Ceiling of dataCount / columnCount, so 10 items in groups of 4 give 3 groups.
        rows = dataCount / columnCount + (dataCount % columnCount == 0 ? 0 : 1);
        // For groups of at most 4, whole groups are dropped until 8 remain, keeping the partial
        // last group. Example: 38 items in groups of 4 give 10 groups, so 38 - 4*2 = 30 items,
        // which is 7 full groups plus the 2 leftovers.
        if (rows > MAX_ROWS && columnCount <= MAX_COLUMNS) {
            dataCount = dataCount - columnCount * (rows - MAX_ROWS);
            rows = MAX_ROWS;
        } else if (columnCount > MAX_COLUMNS && rows <= MAX_ROWS) {
            // i is the size of the last group. A full last group, or one over 4, is cut to 4 like
            // the rest; a smaller one keeps its size. Example: 13 items in groups of 6 give 3
            // groups and i = 1, so 3*4 - (4 - 1) = 9 items.
            int i = dataCount - (rows - 1) * columnCount;
            if (i % columnCount == 0 || i > MAX_COLUMNS) {
                dataCount = rows * MAX_COLUMNS;
            } else {
                dataCount = rows * MAX_COLUMNS - (MAX_COLUMNS - (dataCount - (rows - 1) * columnCount));
            }
            columns = MAX_COLUMNS;
        } else if (columnCount > MAX_COLUMNS && rows > MAX_ROWS) {
            // Same trimming with the group count also capped at 8: 55 items in groups of 6 give 10
            // groups and i = 1, so 8*4 - 3 = 29 items.
            int i = dataCount - (rows - 1) * columnCount;
            if (i % columnCount == 0 || i > MAX_COLUMNS) {
                dataCount = MAX_ROWS * MAX_COLUMNS;
            } else {
                dataCount = MAX_ROWS * MAX_COLUMNS - (MAX_COLUMNS - (dataCount - (rows - 1) * columnCount));
            }
            rows = MAX_ROWS;
            columns = MAX_COLUMNS;
        }
        if (rows == 0) {
            return;
        }
        // Old thumbnails are removed so that repeated calls replace the grid rather than append to
        // it.
        removeAllViews();

        for (int i = 0; i < dataCount; i++) {
            ImageView imageView = new ImageView(getContext());
            // Fixed 15x15 px size; measureChildren turns it into the measured size that onMeasure
            // and onLayout read.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(15, 15);
            imageView.setLayoutParams(layoutParams);
            // Only the final thumbnail gets the separate background color; all others use the
            // library's white color resource.
            if (i == dataCount - 1) {
                imageView.setBackgroundColor(Color.parseColor("#9B9EAE"));
            } else {
                imageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.lenz_color_white));
            }
            addView(imageView);
        }
    }
}
