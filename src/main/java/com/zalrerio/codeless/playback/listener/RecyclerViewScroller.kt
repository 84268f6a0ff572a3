/*
 * Scroll listener that notifies TextViewRecognizer whenever a RecyclerView comes to rest. Every
 * state change is logged. Only a transition into SCROLL_STATE_IDLE from a different state passes
 * the top activity from TraceService to handleOnPageRenderComplete.
 */
package com.zalrerio.codeless.playback.listener

import androidx.recyclerview.widget.RecyclerView
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.codeless.playback.TextViewRecognizer
import com.yt.util.Logs

/**
 * recyclerView的滚动监听器
 * 为了知道当前是否处于滑动状态
 */
class RecyclerViewScroller : RecyclerView.OnScrollListener() {

    private var isChecking = false

    private var mScrollState = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        var modeText = ""
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // 未处于滑动状态
                // 0
                modeText = "静止"
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // 标识手指正在拖拽
                // 1
                modeText = "拖动"
            }

            RecyclerView.SCROLL_STATE_SETTLING -> {
                // 惯性滑动
                // 2
                modeText = "惯性滑动"
            }
        }
        Logs.d(
            "TextViewRecognizer",
            "RecyclerViewScroller onScrollStateChanged:newState=$modeText"
        )

        // mScrollState starts at 0, the idle value, so an idle callback with no prior movement
        // triggers nothing. The sequence DRAGGING, SETTLING, IDLE triggers once, at the final
        // step.
        if (mScrollState != newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !isChecking) {
                val topActivity = TraceService.instance().topActivity
                TextViewRecognizer.handleOnPageRenderComplete(topActivity)
                isChecking = false
            }
        }

        mScrollState = newState
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }

}
