/*
 * Nested RecyclerView that takes every touch from its children and then declines it, so taps and
 * scrolls reach the enclosing list instead.
 */
package com.yt.chome.me.list

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class MeListItemRecyclerView: RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * 让当前 recyclerView 的滚动能力失效，就是为了让上一级的 RecyclerView 来处理滑动相关的事件
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // 禁止了自己的滑动能力
        return true
    }

    /**
     * 禁止了自己的滑动能力
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Declining the claimed gesture passes it back to the parent views.
        return false
    }
}
