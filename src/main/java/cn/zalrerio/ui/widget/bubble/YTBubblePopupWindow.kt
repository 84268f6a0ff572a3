/*
 * Shows a caller-supplied view inside a YTBubbleView as a popup next to an anchor view, with the
 * bubble's pointer facing the anchor. setBubbleView must run before show, because show measures
 * the content view and passes the pointer side and offset to the wrapped bubble. show puts the
 * pointer on the side opposite the gravity and derives its offset from the three alignment flags.
 * It then turns the anchor's on-screen position into absolute popup coordinates. For TOP and
 * BOTTOM without bubble centring, it shifts the popup left when it would pass the right screen
 * edge and moves the pointer to compensate.
 */
package cn.zalrerio.ui.widget.bubble

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import cn.zalrerio.ui.widget.util.DensityUtil
import cn.zalrerio.ui.widget.util.DeviceUtils

/**
 * 气泡弹框
 */
open class YTBubblePopupWindow(private val context: Context) : PopupWindow() {
    /**
     * Stays null until setBubbleView runs; the ?. calls in show then skip the pointer settings and
     * treat PADDING as 0.
     */
    private var mBubbleView: YTBubbleView? = null

    /**
     * Read only on the first overflow check in show and cached for this instance from then on.
     */
    private val screenWidth: Int by lazy {
        DeviceUtils.getScreenWidth(context)
    }

    // if true, cursor align eventual direction view center
    var isCursorCenterAlignAnchor = false

    // if true, cursor align bubble center, else default cursor position from bubble corner
    var isCursorCenterAlignBubble = true

    // direction trigger view whether align bubble center, default false
    var isBubbleCenterAlign = false

    // Measures the content view and returns its height
    val measureHeight: Int
        get() {
            // A 0 spec on each axis is UNSPECIFIED, so the view reports its natural size; every
            // read remeasures, and with no content view the result is 0.
            contentView?.measure(0, 0)
            return contentView?.measuredHeight ?: 0
        }

    // Measures the content view and returns its width
    val measuredWidth: Int
        get() {
            contentView?.measure(0, 0)
            return contentView?.measuredWidth ?: 0
        }

    init {
        // show positions from the measured content size, so replacing these sizes through setParam
        // does not change where the popup is placed.
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = false
        // Clipping is off, so showAtLocation may place the popup partly off screen, for example
        // when LEFT gives a negative x.
        isClippingEnabled = false

        setBackgroundDrawable(ColorDrawable(0x00000000))
    }

    /**
     * Replaces any earlier bubble and makes the given view its only child here; PADDING is 6.5dp
     * converted to px, and show later uses it as vertical overlap with the anchor.
     */
    fun setBubbleView(view: View) {
        mBubbleView = YTBubbleView(context).apply {
            isHalfHeightCorner = true
            isGradientBg = true
            PADDING = DensityUtil.dp2px(6.5f)
            setBackgroundColor(0x00000000)
            addView(view)
        }
        contentView = mBubbleView
    }

    fun setParam(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    @JvmOverloads
    fun show(
            parent: View,
            popupXOffset: Int = 0,
            popupYOffset: Int = 0,
            gravity: Int = Gravity.TOP
    ) {
        // With anchor alignment the offset is half the bubble width when the bubble is centred on
        // the anchor, otherwise half the anchor width; without it, half the bubble width or 0.
        // Example: only isCursorCenterAlignAnchor set, anchor 100 px wide, gives 50.
        var cursorPaddingOffset = if (isCursorCenterAlignAnchor) {
            if (isBubbleCenterAlign) measuredWidth / 2f else parent.width / 2f
        } else if (isCursorCenterAlignBubble) measuredWidth / 2f else 0f

        var orientation: YTBubbleView.BubbleCursorOrientation =
                YTBubbleView.BubbleCursorOrientation.LEFT
        // Calling again while showing does nothing, so the position is never updated in place.
        if (!isShowing) {
            // For LEFT and RIGHT the offset runs vertically, so it becomes half the bubble height
            // or 0 and anchor alignment is ignored.
            when (gravity) {
                Gravity.LEFT -> {
                    orientation = YTBubbleView.BubbleCursorOrientation.RIGHT
                    cursorPaddingOffset = if (isCursorCenterAlignBubble)
                        measureHeight / 2f
                    else
                        0f
                }
                Gravity.RIGHT -> {
                    orientation = YTBubbleView.BubbleCursorOrientation.LEFT
                    cursorPaddingOffset = if (isCursorCenterAlignBubble)
                        measureHeight / 2f
                    else
                        0f
                }
                Gravity.TOP -> {
                    orientation = YTBubbleView.BubbleCursorOrientation.BOTTOM
                }
                Gravity.BOTTOM -> {
                    orientation = YTBubbleView.BubbleCursorOrientation.TOP
                }
            }
            // Set before showing so the first draw already has the pointer; any other gravity
            // still reaches this with LEFT, then returns below.
            mBubbleView?.setBubbleParams(orientation, cursorPaddingOffset)
            val location = IntArray(2)
            // These are the anchor's top-left screen coordinates; with NO_GRAVITY the x and y
            // passed below are absolute.
            parent.getLocationOnScreen(location)
            // Any exception from positioning or showAtLocation is dropped, so show returns
            // normally, possibly without a popup.
            try {
                when (gravity) {
                    Gravity.LEFT -> {
                        // 自动适配压线情况（Horizontal）
                        val ofs = if (isBubbleCenterAlign) (measureHeight - parent.height) / 2 else 0
                        // The bubble's right edge meets the anchor's left edge; with centring, a
                        // 100 px bubble and a 40 px anchor give ofs 30, so the bubble starts 30 px
                        // above the anchor.
                        showAtLocation(
                                parent,
                                Gravity.NO_GRAVITY,
                                location[0] - measuredWidth + popupXOffset,
                                location[1] - ofs + popupYOffset
                        )
                    }
                    Gravity.RIGHT -> {
                        // 自动适配压线情况（Horizontal）
                        val ofs = if (isBubbleCenterAlign) (measureHeight - parent.height) / 2 else 0
                        showAtLocation(
                                parent,
                                Gravity.NO_GRAVITY,
                                location[0] + parent.width + popupXOffset,
                                location[1] - ofs + popupYOffset
                        )
                    }
                    Gravity.TOP -> {
                        // 自动适配压线情况（Vertical）
                        var ofs = if (isBubbleCenterAlign)
                            (measuredWidth - parent.width) / 2
                        else {
                            // 当 bubble超出屏幕水平方向可容纳像素即向左移位
                            val horizontalOfs = screenWidth - location[0] - measuredWidth
                            // A negative value is the overflow past the right screen edge: screen
                            // 1080, anchor x 900 and bubble 300 wide give -120, so the bubble
                            // moves to x 780.
                            if (horizontalOfs < 0) {
                                cursorPaddingOffset =
                                        if (isCursorCenterAlignAnchor) parent.width / 2f
                                        else if (isCursorCenterAlignBubble) measuredWidth / 2f
                                        else 0f
                                // With anchor alignment and a 100 px anchor the pointer offset
                                // becomes 50 + 120 = 170, which is x 950, the anchor's centre;
                                // otherwise it grows by half the shift.
                                mBubbleView?.setBubbleParams(
                                        orientation,
                                        cursorPaddingOffset - if (isCursorCenterAlignAnchor) horizontalOfs.toFloat() else horizontalOfs / 2f
                                )
                                -horizontalOfs
                            } else {
                                0
                            }
                        }
                        // The bubble's bottom reaches PADDING px below the anchor's top edge.
                        showAtLocation(
                                parent,
                                Gravity.NO_GRAVITY,
                                location[0] - ofs + popupXOffset,
                                location[1] - measureHeight + popupYOffset + (mBubbleView?.PADDING ?: 0)
                        )
                    }
                    Gravity.BOTTOM -> {
                        // 自动适配压线情况（Vertical）
                        var ofs = if (isBubbleCenterAlign)
                            (measuredWidth - parent.width) / 2
                        else {
                            // 当 bubble超出屏幕水平方向可容纳像素即向左移位
                            val horizontalOfs = screenWidth - location[0] - measuredWidth
                            if (horizontalOfs < 0) {
                                // This uses the offset from before the gravity switch rather than
                                // recomputing it as TOP does.
                                mBubbleView?.setBubbleParams(
                                        orientation,
                                        cursorPaddingOffset - if (isCursorCenterAlignAnchor) horizontalOfs.toFloat() else horizontalOfs / 2f
                                )
                                -horizontalOfs
                            } else {
                                0
                            }
                        }
                        // The bubble's top starts PADDING px above the anchor's bottom edge.
                        showAtLocation(
                                parent,
                                Gravity.NO_GRAVITY,
                                location[0] - ofs + popupXOffset,
                                location[1] + parent.height + popupYOffset - (mBubbleView?.PADDING ?: 0)
                        )
                    }
                    else -> {
                        // Gravity values other than the four plain sides, including combinations
                        // such as TOP|LEFT, show nothing.
                        return
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
