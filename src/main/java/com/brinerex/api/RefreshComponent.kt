package com.brinerex.api

/** A header or footer of a RefreshLayout, told about drag, release, loading start and finish. */
interface RefreshComponent {
    fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int)

    fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int)

    fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int)

    /** @return how long (ms) the finish state stays shown */
    fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int
}
