package cn.zalrerio.dynamiclayout

import android.graphics.Rect

/** A row that sets its own item offsets (padding and dividers) for DividerDecoration. */
interface IDivderDecor {
    fun drawDivider(outRect: Rect, spanIndex: Int)
}
