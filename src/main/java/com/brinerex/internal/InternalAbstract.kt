package com.brinerex.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.brinerex.api.RefreshComponent
import com.brinerex.api.RefreshLayout

/** Base view of headers and footers: every callback does nothing until a subclass overrides it. */
abstract class InternalAbstract(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    RelativeLayout(context, attrs, defStyleAttr), RefreshComponent {

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 0
}
