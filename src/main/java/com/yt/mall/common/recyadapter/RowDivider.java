/*
 * Full-width divider row. The adapter applies its height and color to the item view. drawDivider
 * delegates to an optional IDividerDecoration and otherwise zeroes the offsets.
 */
package com.yt.mall.common.recyadapter;

import android.graphics.Rect;

import java.io.Serializable;

/**
 * 分隔线类型，不支持横向摆放布局
 */
public class RowDivider extends RecyGridItem implements IDividerDecoration, Serializable {
    private IDividerDecoration mDividerDecoration;

    public void setDividerDecoration(IDividerDecoration dividerDecoration) {
        mDividerDecoration = dividerDecoration;
    }

    /**
     * Assigned directly to the item view's layout-params height.
     */
    public int height;
    /**
     * Passed as-is to setBackgroundColor.
     */
    public int color;

    public RowDivider() {
    }

    public RowDivider(int height, int color) {
        this.height = height;
        this.color = color;
    }

    @Override
    public void drawDivider(Rect outRect, int viewType) {
        if (mDividerDecoration != null) {
            mDividerDecoration.drawDivider(outRect, viewType);
        } else {
            //画个0, 0, 0, 0,怕点啥
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * Always returns true, even when a delegate is set.
     */
    public boolean isDrawVertical() {
        return true;
    }
}
