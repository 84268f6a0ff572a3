/*
 * A multi-line text input sits inside a rounded vertical layout, with an optional "typed/max"
 * character counter below it. At construction, initAttrs copies the XML attributes into fields,
 * then initView builds the children from those fields, so that order must hold. The view is its
 * own TextWatcher. Each text change re-renders the counter through a formatter that callers can
 * replace.
 */
package cn.zalrerio.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import cn.zalrerio.ui.R
import cn.zalrerio.ui.widget.roundwidget.YTRoundLinearLayout
import cn.zalrerio.ui.widget.util.toPX

class YTTextArea @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : YTRoundLinearLayout(context, attrs, defStyleAttr), TextWatcher {

    private var mInputET: EditText = EditText(context)

    /**
     * The getter never returns null; a missing Editable reads as an empty string. The setter moves
     * the cursor to the end of the new text.
     */
    var text: String
        get() = mInputET.text?.toString() ?: ""
        set(text) {
            mInputET.setText(text)
            mInputET.setSelection(mInputET.length())
        }

    /**
     * A value of 0 or less means no length filter is installed. The counter still shows the value
     * as the maximum.
     */
    private var mMaxInput = 0
    private var mMaxInputVisible = false
    /**
     * This is created only when yt_maxInputVisible is true at construction. It stays null
     * otherwise, so the counter calls below do nothing.
     */
    private var mMaxInputTV: TextView? = null

    private var mMaxInputTextSize = 12f.toPX()
    private var mTextSize: Float = 12f.toPX()

    private var mHint = "请输入内容"

    private var mTextColorList: ColorStateList = ColorStateList.valueOf(Color.parseColor("#333333"))
    private var mHintTextColorList: ColorStateList = ColorStateList.valueOf(Color.parseColor("#B0B0B0"))

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.YTTextArea,
            defStyleAttr, 0
        )
        // The fallbacks here match the field defaults, so an absent attribute leaves behaviour
        // unchanged.
        mMaxInput = a.getInt(R.styleable.YTTextArea_yt_maxInput, 0)
        mMaxInputVisible = a.getBoolean(R.styleable.YTTextArea_yt_maxInputVisible, false)
        mMaxInputTextSize = a.getDimension(
            R.styleable.YTTextArea_yt_maxInputTextSize,
            12f.toPX()
        )
        mTextSize = a.getDimension(R.styleable.YTTextArea_yt_textSize, 12f.toPX())
        if (a.hasValue(R.styleable.YTTextArea_yt_hint)) {
            mHint = a.getString(R.styleable.YTTextArea_yt_hint) ?: ""
        }
        if (a.hasValue(R.styleable.YTTextArea_yt_textColor)) {
            mTextColorList = a.getColorStateList(R.styleable.YTTextArea_yt_textColor)
                ?: ColorStateList.valueOf(Color.parseColor("#333333"))
        }
        if (a.hasValue(R.styleable.YTTextArea_yt_hintTextColor)) {
            mHintTextColorList = a.getColorStateList(R.styleable.YTTextArea_yt_hintTextColor)
                ?: ColorStateList.valueOf(Color.parseColor("#B0B0B0"))
        }
        a.recycle()
    }

    private fun initView() {
        orientation = VERTICAL
        mInputET = EditText(context)
        mInputET.gravity = Gravity.START
        mInputET.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
        mInputET.setLineSpacing(dp2px(1f).toFloat(), 1f)
        mInputET.setBackground(null)
        mInputET.hint = mHint
        mInputET.setTextColor(mTextColorList)
        mInputET.setHintTextColor(mHintTextColorList)
        mInputET.setPadding(0, 0, 0, 0)
        // A height of 0 with weight 1 lets the EditText fill whatever vertical space the counter
        // leaves.
        val textParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            0
        )
        textParams.weight = 1f
        addView(
            mInputET,
            textParams
        )
        if (mMaxInput > 0) {
            // setFilters replaces the whole filter array. For example, yt_maxInput=200 caps typed
            // or pasted text at 200 chars.
            mInputET.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(mMaxInput)))
        }
        if (mMaxInputVisible) {
            val tv = TextView(context)
            mMaxInputTV = tv
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mMaxInputTextSize)
            tv.gravity = Gravity.END
            tv.setTextColor(Color.parseColor("#B0B0B0"))
            // This fills the counter with "0/max" before any text change arrives.
            updateInputCount()
            val tvParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            tvParams.topMargin = dp2px(6f)
            addView(tv, tvParams)
        }
    }

    private fun dp2px(dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Rounds to nearest. For example, at density 2.0, 6dp becomes 12.5, which truncates to
        // 12px.
        return (dp * scale + 0.5f).toInt()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is attached only while the view is in a window. Text changed while detached
        // does not refresh the counter until the next change after attaching.
        mInputET.addTextChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mInputET.removeTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        updateInputCount()
    }

    override fun afterTextChanged(s: Editable) {

    }

    private fun updateInputCount() {
        mMaxInputTV?.text = mMaxInputStringFormat.getFormatStr(mInputET.length(), mMaxInput)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The enabled state is forwarded explicitly because the container's own enabled flag does
        // not reach its child EditText.
        mInputET.isEnabled = enabled
    }

    fun setMaxInputVisible(visibile: Boolean) {
        // This only toggles an existing counter. It cannot create one if the attribute was false
        // at construction.
        mMaxInputTV?.visibility = if (visibile) View.VISIBLE else View.GONE
    }

    /**
     * The default format colours the whole "input/max" string grey below the limit and red at or
     * above it. For example, 49/50 is grey and 50/50 is red. With max 0, every count takes the red
     * colour.
     */
    private var mMaxInputStringFormat: MaxInputStringFormat = object : MaxInputStringFormat {
        override fun getFormatStr(input: Int, max: Int): CharSequence {
            val str = SpannableString("${input}/${max}")
            val color = Color.parseColor(if (input < max) "#B0B0B0" else "#F23E3E")
            str.setSpan(
                ForegroundColorSpan(color),
                0,
                str.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return str
        }
    }

    // Runs after all properties (including the count formatter) are initialized
    init {
        initAttrs(context, attrs, defStyleAttr)
        initView()
    }

    /**
     * The counter is redrawn immediately, so the new format applies without waiting for a text
     * change.
     */
    fun setMaxInputStringFormat(maxInputStringFormat: MaxInputStringFormat) {
        mMaxInputStringFormat = maxInputStringFormat
        updateInputCount()
    }

    /**
     * Implementations receive the current character count and the configured maximum, and return
     * the text shown in the counter.
     */
    interface MaxInputStringFormat {
        fun getFormatStr(input: Int, max: Int): CharSequence
    }
}
