/*
 * Draws a small coloured tag: a 1px outline and a light fill on a rounded GradientDrawable, with
 * the text in the outline colour. Colours come from XML attributes at construction. Later they
 * come from setTagType, which maps one of the companion constants to a fixed colour pair, or from
 * setTagColor directly. Both paths end in setTagColor, which recolours whatever GradientDrawable
 * is the background at that moment.
 */
package cn.zalrerio.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import cn.zalrerio.ui.R
import cn.zalrerio.ui.widget.util.DensityUtil

class YtTagView : AppCompatTextView {

    companion object {
        /**
         * These are the type codes for setTagType. BLUE has no branch of its own and gets the
         * default colours through the else branch.
         */
        const val BLUE = 1
        const val RED = 2
        const val ORIGIN = 3
        const val GREEN = 4
    }

    /**
     * These initializers run after super() returns and before the constructor body, so the body
     * can use them as attribute defaults.
     */
    private val DEFAULT_CORNER = DensityUtil.dp2px(2f).toFloat()
    private val DEFAULT_STROKECOLOR = Color.parseColor("#4A96F1")
    private val DEFAULT_SOLIDCOLOR = Color.parseColor("#F7FDFF")

    private var mCornerRadius = DEFAULT_CORNER
    private var mStrokeColor = DEFAULT_STROKECOLOR
    private var mSolidColor = DEFAULT_SOLIDCOLOR

    constructor(context: Context?) : this(context!!, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.YtTagView)

        mCornerRadius = typedArray.getDimension(R.styleable.YtTagView_yt_tagViewRadius, DEFAULT_CORNER)
        mStrokeColor = typedArray.getColor(R.styleable.YtTagView_yt_tagViewBorderColor, DEFAULT_STROKECOLOR)
        mSolidColor = typedArray.getColor(R.styleable.YtTagView_yt_tagViewSolid, DEFAULT_SOLIDCOLOR)
        typedArray.recycle()

        // A GradientDrawable already set as background, for example from XML, is reused and
        // restyled; any other background is replaced.
        val tagBG = background as? GradientDrawable ?: GradientDrawable()

        // The width 1 is in raw pixels, not dp.
        tagBG.setStroke(1, mStrokeColor)
        tagBG.setColor(mSolidColor)
        tagBG.cornerRadius = mCornerRadius
        background = tagBG
        setTextColor(mStrokeColor)
        setPadding(DensityUtil.dp2px(3f), DensityUtil.dp2px(1f), DensityUtil.dp2px(3f), DensityUtil.dp2px(1f))
    }

    /**
     * Any value other than RED, ORIGIN or GREEN, including BLUE and unknown numbers, resets the
     * colours to the defaults.
     */
    fun setTagType(type: Int) {
        when (type) {
            RED -> {
                mStrokeColor = Color.parseColor("#FA3246")
                mSolidColor = Color.parseColor("#FFF5F5")
            }
            ORIGIN -> {
                mStrokeColor = Color.parseColor("#FF8F4B")
                mSolidColor = Color.parseColor("#FFF7F2")
            }
            GREEN -> {
                mStrokeColor = Color.parseColor("#36C870")
                mSolidColor = Color.parseColor("#EAFFF3")
            }
            else -> {
                mStrokeColor = DEFAULT_STROKECOLOR
                mSolidColor = DEFAULT_SOLIDCOLOR
            }
        }
        setTagColor(mStrokeColor, mSolidColor)
    }

    fun setTagColor(strokecolor: Int, solidcolor: Int) {

        // When the background is not a GradientDrawable, only the text colour changes. The
        // mStrokeColor and mSolidColor fields are not updated here.
        val tagBG = background as? GradientDrawable
        tagBG?.setStroke(1, strokecolor)
        tagBG?.setColor(solidcolor)
        setTextColor(strokecolor)
    }

}
