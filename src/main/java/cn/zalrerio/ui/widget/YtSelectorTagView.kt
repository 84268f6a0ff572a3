/*
 * Styles a TextView as a rounded tag with checked and invalid (disabled) looks, keeping its state
 * in fields read from XML attributes. The constructor reads the attributes, builds one
 * GradientDrawable, applies the checked style and then the invalid style, and installs it as the
 * background. Later calls to setChecked and setIsInvalid recolour that same drawable through their
 * default argument, so they rely on the background still being a GradientDrawable.
 */
package cn.zalrerio.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import cn.zalrerio.ui.R
import cn.zalrerio.ui.widget.util.DensityUtil

/// 可选中标签，支持选中与失效状态
class YtSelectorTagView : AppCompatTextView {

    constructor(context: Context?) : this(context!!, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The TypedArray must be recycled after the reads below. Unset attributes fall back to an
        // 8dp radius, white fill, red selection and a grey border.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.YtSelectorTagView)
        mCornerRadius = typedArray.getDimension(R.styleable.YtSelectorTagView_yt_tagBorderRadius, DensityUtil.dp2px(8f).toFloat())
        mNomalColor = typedArray.getColor(R.styleable.YtSelectorTagView_yt_tagNomalColor, Color.parseColor("#FFFFFF"))
        mSelectedColor = typedArray.getColor(R.styleable.YtSelectorTagView_yt_tagSelectColor, Color.parseColor("#FA3246"))
        mIsInvalid = typedArray.getBoolean(R.styleable.YtSelectorTagView_yt_tagIsInvalid, false)
        mBorderColor = typedArray.getColor(R.styleable.YtSelectorTagView_yt_tagBorderColor, Color.parseColor("#CCCCCC"))
        mIsChecked = typedArray.getBoolean(R.styleable.YtSelectorTagView_yt_tagIsChecked, false)
        typedArray.recycle()

        val tagBG = GradientDrawable()
        // A zero radius leaves the drawable with square corners.
        if (mCornerRadius != 0f) {
            tagBG.cornerRadius = mCornerRadius
        }

        setChecked(mIsChecked, tagBG)
        if (!mIsChecked) {
            tagBG.setStroke(DensityUtil.dp2px(1f), mBorderColor)
        }
        // This runs after setChecked so that the dashed grey stroke and grey text replace the
        // checked colours when the tag starts invalid.
        setIsInvalid(mIsInvalid, tagBG)

        // The setters below rely on this GradientDrawable being the background.
        background = tagBG
        setPadding(DensityUtil.dp2px(10f), DensityUtil.dp2px(7f), DensityUtil.dp2px(10f), DensityUtil.dp2px(7f))
    }

    private var mNomalColor = -1
    private var mSelectedColor = -1
    private var mBorderColor = -1
    private var mCornerRadius = 0f
    private var mIsInvalid = false

    private var mIsChecked = false

    /**
     * The default argument casts the current background, so replacing it with another drawable
     * type makes this throw ClassCastException. Both states keep a 1dp stroke; only the colours
     * change.
     */
    fun setChecked(checked: Boolean, bgDrawable: GradientDrawable = background as GradientDrawable) {
        mIsChecked = checked

        if (checked) {
            bgDrawable.setStroke(DensityUtil.dp2px(1f), mSelectedColor)
            bgDrawable.setColor(mSelectedColor)
            setTextColor(Color.WHITE)
        } else {
            bgDrawable.setStroke(DensityUtil.dp2px(1f), mBorderColor)
            bgDrawable.setColor(mNomalColor)
            setTextColor(Color.parseColor("#444444"))
        }
    }

    fun isChecked(): Boolean {
        return mIsChecked
    }

    /**
     * Passing false only re-enables the view and leaves the drawable and text colour as they are.
     */
    fun setIsInvalid(invalid: Boolean, bgDrawable: GradientDrawable = background as GradientDrawable) {
        setEnabled(!invalid)
        if (invalid) {
            // The stroke is 1dp wide and grey, dashed with a 3dp dash and a 3dp gap.
            bgDrawable.setStroke(DensityUtil.dp2px(1f), Color.parseColor("#CCCCCC"), DensityUtil.dp2px(3f).toFloat(), DensityUtil.dp2px(3f).toFloat())
            setTextColor(Color.parseColor("#444444"))
        }
    }

}
