/*
 * Shows a caller-supplied view inside a bubble-shaped popup that drops down below an anchor view.
 * The constructor inflates a container layout, keeps its AngleLayout and its content group, and
 * makes the popup focusable, touchable, outside-touchable and transparent-backed. Chained setters
 * either pass bubble styling straight to the AngleLayout or store the anchor view and pixel
 * offsets. show() then drops the popup from the stored anchor and hands that anchor to the
 * AngleLayout so the bubble redraws, so setAnchorView must be called before show().
 */
package com.yt.mall.widgets.dialog.bubbledialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import cn.zalrerio.ui.widget.pop.AngleLayout
import com.yt.custom.view.badgeview.DisplayUtil
import com.yt.mall.share.R

/**
 * comment：气泡对话框-V2
 */
open class BubbleDialog2<T : BubbleDialog2<T>>  @JvmOverloads constructor(context: Context, popWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT, popHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT) :
    PopupWindow(context) {

    var context: Context
    private var anchorView: View? = null
    private var contentGroup: ViewGroup? = null
    private var xOffset = 0
    private var yOffset = 0
    private var anglePosition = 1
    private var angleLayout: AngleLayout? = null
    private var hasInitialized = false

    init {
        this.context = context
        // Inflated without a parent, so no parent layout params are applied to the container's
        // root; popWidth and popHeight below size the popup instead.
        val bubbleView = LayoutInflater.from(context).inflate(R.layout.share_bubble2_popupwindw_container, null, false)
        // The cast is nullable: if the layout lacks this id the field stays null and every angle
        // setter below quietly does nothing.
        angleLayout = bubbleView.findViewById(R.id.angle_view_root) as AngleLayout?
        contentView = bubbleView
        contentGroup = bubbleView.findViewById(R.id.content) as ViewGroup?
        setHeight(popHeight)
        setWidth(popWidth)
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true //设置外部可点击
        // Transparent, so the only visible background is what the AngleLayout draws.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Values are in dip and passed unchanged to the AngleLayout; like every setter here, it
     * returns this so calls can be chained.
     */
    fun setAngleDimensions(widthDip: Float, heightDip: Float): BubbleDialog2<T> {
        if (null != angleLayout) {
            angleLayout!!.setAngelDimens(widthDip, heightDip)
        }
        return this
    }

    fun setAngleColor(color: Int): BubbleDialog2<T> {
        if (angleLayout != null) {
            angleLayout!!.setPaintColor(color)
        }
        return this
    }

    /**
     * Turns stroke mode on, while setGradient and setFillColor turn it off, so whichever of these
     * is called last decides the style.
     */
    fun setStrokeWidth(width: Float): BubbleDialog2<T> {
        if (angleLayout != null) {
            angleLayout!!.setIsStroke(true, width)
        }
        return this
    }

    fun setRadius(radius: Float): BubbleDialog2<T> {
        if (angleLayout != null) {
            angleLayout!!.setRadius(radius)
        }
        return this
    }

    fun setAnglePosition(position: Int): BubbleDialog2<T> {
        if (null != angleLayout) {
            angleLayout!!.setAnchorPosition(position)
        }
        return this
    }

    fun setAngleOffset(xDip: Float, yDip: Float): BubbleDialog2<T> {
        if (null != angleLayout) {
            angleLayout!!.setAngleOffset(xDip, yDip)
        }
        return this
    }

    /**
     * Converted to pixels once, when set, using the popup's context; on a density-2 screen 8 dip
     * becomes 16 px, and these stored values are what every drop-down uses.
     */
    fun setAnchorOffset(xDip: Float, yDip: Float): BubbleDialog2<T> {
        xOffset = DisplayUtil.dp2px(context, xDip)
        yOffset = DisplayUtil.dp2px(context, yDip)
        return this
    }

    /**
     * Stroke mode is switched off first, so the gradient fills the bubble rather than outlining
     * it.
     */
    fun setGradient(startColor: Int, endColor: Int): BubbleDialog2<T> {
        if (angleLayout != null) {
            angleLayout!!.setIsStroke(false, 1f)
            angleLayout!!.setPaintColor(true, startColor, endColor)
        }
        return this
    }

    fun setFillColor(backgroundColor: Int): BubbleDialog2<T> {
        if (angleLayout != null) {
            angleLayout!!.setIsStroke(false, 1f)
            angleLayout!!.setPaintColor(backgroundColor)
        }
        return this
    }

    /**
     * 设置整个气泡整个布局
     *
     * @param view 气泡内容布局
     */
    fun setBubbleLayout(view: View?): BubbleDialog2<T> {
        // Replaces any earlier content with the single given view; a null view leaves the current
        // content in place.
        if (view != null && contentGroup != null) {
            contentGroup!!.removeAllViews()
            contentGroup!!.addView(view)
        }
        return this
    }

    fun setAnchorView(view: View): BubbleDialog2<T> {
        anchorView = view
        return this
    }

    fun setPosition(position: Int): BubbleDialog2<T> {
        anglePosition = position
        return this
    }

    /**
     * dialog 生效
     */
    fun show() {
        // Without an anchor, show() does nothing and raises no error.
        anchorView?.let {
            showAsDropDown(it, xOffset, yOffset)
        }
    }

    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
        // After showing, the AngleLayout is given the anchor and invalidated so the bubble redraws
        // against the view it hangs from.
        angleLayout?.setAnchorView(anchor)
        angleLayout?.invalidate()
    }

    // 始终使用 setAnchorOffset 设置的偏移量，忽略传入的 xoff/yoff
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xOffset, yOffset)
        angleLayout?.setAnchorView(anchor)
        angleLayout?.invalidate()
    }
}
