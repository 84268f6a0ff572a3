/*
 * Lets an item fill a divider's offsets Rect for a view type and report whether it draws
 * vertically.
 */
package com.yt.mall.common.recyadapter;

import android.graphics.Rect;

public interface IDividerDecoration {
    void drawDivider(Rect outRect, int viewType);
    boolean isDrawVertical();
}
