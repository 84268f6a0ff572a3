/*
 * Builds a ConstraintLayout whose background is a YTRoundDrawable read from the XML attributes at
 * construction. The chaining setters later change that drawable's corner radii and fill color in
 * place, without creating a new background.
 */
package cn.zalrerio.ui.widget.roundwidget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import cn.zalrerio.ui.widget.util.YTViewHelper

/**
 * 带圆角的 ConstraintLayout
 */
class YTRoundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Holds the drawable created in init. The setters below read the current background rather
     * than this field.
     */
    var bg : YTRoundDrawable? = null

    init {
        // Created before the view is measured, so the XML-declared corners and colors apply from
        // the first draw.
        val border = YTRoundDrawable.fromAttributeSet(getContext(), attrs, defStyle)
        this.bg = border
        YTViewHelper.setBackgroundKeepingPadding (this, border)
    }


    /**
     * Does nothing if the background has since been replaced by something other than a
     * YTRoundDrawable. It still returns this, so chained calls keep working.
     */
    fun setYtCornerRadii( radiusTopLeft:Float,
                          radiusTopRight:Float,
                          radiusBottomLeft : Float,
                          radiusBottomRight : Float
    ):YTRoundConstraintLayout{
        if (background is YTRoundDrawable) {
            val drawable = background as YTRoundDrawable
            // Each radius appears twice, once per axis, in clockwise order: top-left, top-right,
            // bottom-right, bottom-left. Bottom-right comes before bottom-left, unlike the
            // parameter order.
            drawable.setCornerRadii(
                floatArrayOf(
                    radiusTopLeft,
                    radiusTopLeft,
                    radiusTopRight,
                    radiusTopRight,
                    radiusBottomRight,
                    radiusBottomRight,
                    radiusBottomLeft,
                    radiusBottomLeft
                )
            )
        }
        return this
    }

    /**
     * Wraps the color in a single-state ColorStateList, so the fill stays the same in every view
     * state.
     */
    fun setYtBackgroundColor(color: Int):YTRoundConstraintLayout {
        if (background is YTRoundDrawable) {
            val drawable = background as YTRoundDrawable
            drawable.setBgData(ColorStateList.valueOf(color))
        }
        return this
    }

}
