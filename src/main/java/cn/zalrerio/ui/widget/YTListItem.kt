package cn.zalrerio.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import cn.zalrerio.ui.R
import cn.zalrerio.ui.widget.roundwidget.YTRoundDrawable
import cn.zalrerio.ui.widget.util.DensityUtil
import cn.zalrerio.ui.widget.util.YTViewHelper

import com.yt.custom.view.IconTextView

/**
 * A widget extends [RelativeLayout] to construct a common list item.
 * Attributes like text, text color, text style, text size etc of the left or right views can be assigned easily while using.
 */
class YTListItem : RelativeLayout {
    /**
     * Each view is looked up on first access and cached. The value is null if the inflated layout
     * has no view with that id.
     */
    val ytListItemLayout: RelativeLayout? by lazy { findViewById(R.id.list_item_content_layout) }
    val ytLeftIconsContainer: FrameLayout? by lazy { findViewById(R.id.left_icon_fl) }
    val ytLeftImageView: ImageView? by lazy { findViewById(R.id.left_icon_iv) }

    /**
     * Public for further access for user
     */
    val ytLeftIconTextView: IconTextView? by lazy { findViewById(R.id.left_icon_itv) }
    val ytLeftTextsContainer: LinearLayout? by lazy { findViewById(R.id.left_title_ll) }

    /**
     * Public for further access for user
     */
    val ytLeftText1: TextView? by lazy { findViewById(R.id.left_title_1) }

    /**
     * Public for further access for user
     */
    val ytLeftText2: TextView? by lazy { findViewById(R.id.left_title_2) }

    /**
     * Public for further access for user
     */
    val ytLeftText3: TextView? by lazy { findViewById(R.id.left_title_3) }

    /**
     * Public for further access for user
     */
    val ytLeftExtraViewContainer: FrameLayout? by lazy { findViewById(R.id.list_item_extra_container) }
    val ytRightIconsContainer: FrameLayout? by lazy { findViewById(R.id.right_icon_fl) }
    val ytRightSwitch: SwitchCompat? by lazy { findViewById(R.id.right_icon_switch) }
    val ytRightIconTextView: IconTextView? by lazy { findViewById(R.id.right_icon_itv) }

    /**
     * Public for further access for user
     */
    val ytRightTextView: TextView? by lazy { findViewById(R.id.right_text) }
    val ytBottomLine: View? by lazy { findViewById(R.id.list_item_bottom_line) }

    // Default background color of the YTListItem.
    private val defaultBgColor = ColorStateList.valueOf(-0x1)

    // Default value of corner radius in pixel.
    private val defaultCornerRadius by lazy { DensityUtil.dp2px(6f).toFloat() }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    /**
     * All constructors funnel here. initAttrs runs after super, so by then the child views and
     * property delegates exist.
     */
    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(context, set, defStyle) {
        initAttrs(context, set, defStyle)
    }

    @SuppressLint("RestrictedApi")
    private fun initAttrs(context: Context, set: AttributeSet?, defStyle: Int) {
        // defStyle is passed as the default style attribute, and no default style resource is
        // used.
        val array: TypedArray = context.obtainStyledAttributes(set, R.styleable.YTListItem, defStyle, 0)
        // The row layout can be swapped with yt_list_item_layout. Because attachToRoot is true,
        // its views become children of this item. A replacement layout that lacks one of the ids
        // used here turns the matching setters into silent no-ops, since every lookup is
        // null-checked.
        LayoutInflater.from(context).inflate(
            array.getResourceId(R.styleable.YTListItem_yt_list_item_layout, R.layout.ytui_list_row),
            this,
            true
        )
        // This re-applies android:background to the inflated content layout. The same attribute
        // reaching the overridden setBackground during super construction finds no child yet and
        // is dropped.
        if (array.hasValue(R.styleable.YTListItem_android_background)) {
            val background = array.getDrawable(R.styleable.YTListItem_android_background)
            YTViewHelper.setBackgroundKeepingPadding(
                findViewById<RelativeLayout>(R.id.list_item_content_layout),
                background
            )
        }
        if (array.hasValue(R.styleable.YTListItem_yt_left_imageview)) {
            setLeftIconBackgroundDrawable(array.getDrawable(R.styleable.YTListItem_yt_left_imageview))
        }
        if (array.hasValue(R.styleable.YTListItem_yt_left_icon_text)) {
            setLeftIconTextView(array.getText(R.styleable.YTListItem_yt_left_icon_text))
        }
        // getDimension already converts to pixels, so the size is applied as COMPLEX_UNIT_PX. The
        // fallback 14f is never used because hasValue guards the read.
        if (array.hasValue(R.styleable.YTListItem_yt_left_icon_text_size)) {
            findViewById<IconTextView>(R.id.left_icon_itv)?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                array.getDimension(R.styleable.YTListItem_yt_left_icon_text_size, 14f)
            )
        }
        if (array.hasValue(R.styleable.YTListItem_yt_left_icon_text_color)) {
            findViewById<IconTextView>(R.id.left_icon_itv)?.setTextColor(
                array.getColorStateList(
                    R.styleable.YTListItem_yt_left_icon_text_color
                )
            )
        }
        if (array.hasValue(R.styleable.YTListItem_yt_left_text1)) {
            findViewById<TextView>(R.id.left_title_1)?.let {
                setVisibleWithText(it, array.getText(R.styleable.YTListItem_yt_left_text1))
            }
        }
        if (array.hasValue(R.styleable.YTListItem_yt_left_text1_size)) {
            findViewById<TextView>(R.id.left_title_1)?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                array.getDimension(R.styleable.YTListItem_yt_left_text1_size, 14f)
            )
        }
        if (array.hasValue(R.styleable.YTListItem_yt_left_text1_color)) {
            findViewById<TextView>(R.id.left_title_1)?.setTextColor(
                array.getColorStateList(
                    R.styleable.YTListItem_yt_left_text1_color
                )
            )
        }
        if (array.hasValue(R.styleable.YTListItem_yt_left_text1_style)) {
            // The integer goes straight to Typeface.create, so it must be a Typeface style: NORMAL
            // 0, BOLD 1, ITALIC 2 or BOLD_ITALIC 3.
            val textStyle1 = array.getInteger(R.styleable.YTListItem_yt_left_text1_style, Typeface.NORMAL)
            val leftTitle1Style = Typeface.create(Typeface.DEFAULT, textStyle1)
            findViewById<TextView>(R.id.left_title_1)?.typeface = leftTitle1Style
        }

        if (array.hasValue(R.styleable.YTListItem_yt_left_text2)) {
            findViewById<TextView>(R.id.left_title_2)?.let {
                setVisibleWithText(it, array.getText(R.styleable.YTListItem_yt_left_text2))
            }
        }
        if (array.hasValue(R.styleable.YTListItem_yt_left_text2_size)) {
            findViewById<TextView>(R.id.left_title_2)?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                array.getDimension(R.styleable.YTListItem_yt_left_text2_size, 12f)
            )
        }
        if (array.hasValue(R.styleable.YTListItem_yt_left_text2_color)) {
            findViewById<TextView>(R.id.left_title_2)?.setTextColor(
                array.getColorStateList(
                    R.styleable.YTListItem_yt_left_text2_color
                )
            )
        }
        if (array.hasValue(R.styleable.YTListItem_yt_left_text2_style)) {
            val textStyle2 =
                array.getInteger(R.styleable.YTListItem_yt_left_text2_style, Typeface.NORMAL)
            val leftTitle2Style = Typeface.create(Typeface.DEFAULT, textStyle2)
            findViewById<TextView>(R.id.left_title_2)?.typeface = leftTitle2Style
        }
        if (array.hasValue(R.styleable.YTListItem_yt_left_text3)) {
            findViewById<TextView>(R.id.left_title_3)?.let {
                setVisibleWithText(
                    it, array.getText(R.styleable.YTListItem_yt_left_text3)
                )
            }
        }
        if (array.hasValue(R.styleable.YTListItem_yt_left_text3_size)) {
            findViewById<TextView>(R.id.left_title_3)?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                array.getDimension(R.styleable.YTListItem_yt_left_text3_size, 12f)
            )
        }
        if (array.hasValue(R.styleable.YTListItem_yt_left_text3_color)) {
            findViewById<TextView>(R.id.left_title_3)?.setTextColor(
                array.getColorStateList(
                    R.styleable.YTListItem_yt_left_text3_color
                )
            )
        }
        if (array.hasValue(R.styleable.YTListItem_yt_left_text3_style)) {
            val textStyle3 =
                array.getInteger(R.styleable.YTListItem_yt_left_text3_style, Typeface.NORMAL)
            val leftTitle3Style = Typeface.create(Typeface.DEFAULT, textStyle3)
            findViewById<TextView>(R.id.left_title_3)?.typeface = leftTitle3Style
        }

        if (array.hasValue(R.styleable.YTListItem_yt_right_text)) {
            findViewById<TextView>(R.id.right_text)?.let {
                setVisibleWithText(
                    it, array.getText(R.styleable.YTListItem_yt_right_text)
                )
            }
        }
        if (array.hasValue(R.styleable.YTListItem_yt_right_text_size)) {
            findViewById<TextView>(R.id.right_text)?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                array.getDimension(R.styleable.YTListItem_yt_right_text_size, 14f)
            )
        }
        if (array.hasValue(R.styleable.YTListItem_yt_right_text_color)) {
            findViewById<TextView>(R.id.right_text)?.setTextColor(
                array.getColorStateList(
                    R.styleable.YTListItem_yt_right_text_color
                )
            )
        }
        if (array.hasValue(R.styleable.YTListItem_yt_right_text_style)) {
            val textStyle =
                array.getInteger(R.styleable.YTListItem_yt_right_text_style, Typeface.NORMAL)
            val rightTextStyle = Typeface.create(Typeface.DEFAULT, textStyle)
            findViewById<TextView>(R.id.right_text)?.typeface = rightTextStyle
        }
        if (array.hasValue(R.styleable.YTListItem_yt_right_icon_text)) {
            setRightIconTextView(array.getText(R.styleable.YTListItem_yt_right_icon_text))
        }
        if (array.hasValue(R.styleable.YTListItem_yt_right_icon_text_size)) {
            findViewById<IconTextView>(R.id.right_icon_itv)?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                array.getDimension(R.styleable.YTListItem_yt_right_icon_text_size, 14f)
            )
        }
        if (array.hasValue(R.styleable.YTListItem_yt_right_icon_text_color)) {
            findViewById<IconTextView>(R.id.right_icon_itv)?.setTextColor(
                array.getColorStateList(
                    R.styleable.YTListItem_yt_right_icon_text_color
                )
            )
        }
        // Giving yt_switch_on any value also makes the switch visible, even when the value is
        // false.
        if (array.hasValue(R.styleable.YTListItem_yt_switch_on)) {
            showOrHideView(findViewById<SwitchCompat>(R.id.right_icon_switch), true)
            findViewById<SwitchCompat>(R.id.right_icon_switch)?.isChecked =
                array.getBoolean(R.styleable.YTListItem_yt_switch_on, false)
        }
        // This runs after yt_switch_on, so yt_show_right_switch="false" hides a switch that
        // yt_switch_on just showed.
        if (array.hasValue(R.styleable.YTListItem_yt_show_right_switch)) {
            showRightSwitchView(array.getBoolean(R.styleable.YTListItem_yt_show_right_switch, false))
        }
        // Only true draws the rounded card background. It is applied after android:background and
        // replaces it on the content layout.
        if (array.hasValue(R.styleable.YTListItem_yt_show_card_bg)) {
            if (array.getBoolean(R.styleable.YTListItem_yt_show_card_bg, false)) {
                setRoundCornerBg()
            }
        }
        if (array.hasValue(R.styleable.YTListItem_yt_show_right_arrow)) {
            showRightArrow(
                array.getBoolean(
                    R.styleable.YTListItem_yt_show_right_arrow,
                    false
                )
            )
        }
        // This is read without a hasValue check, so the bottom line is GONE unless
        // yt_show_bottom_line is true.
        showBottomLine(array.getBoolean(R.styleable.YTListItem_yt_show_bottom_line, false))
        if (array.hasValue(R.styleable.YTListItem_yt_show_bottom_line_margin)) {
            // The same pixel margin is used at both ends. The 15f fallback is unreachable behind
            // hasValue.
            val marginPx =
                array.getDimension(R.styleable.YTListItem_yt_show_bottom_line_margin, 15f)
            setDividerHorizonMargin(marginPx, marginPx)
        }

        array?.recycle()
    }

    /**
     * Provide access to background of left text images
     *
     * Equals to call [ImageView.setBackgroundResource].
     */
    fun setLeftIconBackgroundResource(resid: Int) {
        findViewById<ImageView>(R.id.left_icon_iv)?.setBackgroundResource(resid)
    }

    /**
     * Provide access to background of left text images
     *
     * Equals to call [ImageView.setBackgroundDrawable].
     */
    @Deprecated(message = "")
    fun setLeftIconBackgroundDrawable(background: Drawable?) {
        // The image is made visible even when background is null.
        showViewIfNotVisible(findViewById<ImageView>(R.id.left_icon_iv))
        findViewById<ImageView>(R.id.left_icon_iv)?.setBackgroundDrawable(background)
    }

    /**
     * Provide access to size of left text images
     *
     * Equals to call [ImageView.setLayoutParams].
     */
    fun setLeftImageSize(width: Int, height: Int) {
        // Width and height are raw layout values in pixels. They may also be MATCH_PARENT or
        // WRAP_CONTENT.
        findViewById<ImageView>(R.id.left_icon_iv)?.let {
            val params = it.layoutParams
            params.height = height
            params.width = width
            it.layoutParams = params
        }
    }


    /**
     * Provide access to left icon text view
     */
    fun setLeftIconTextView(title: CharSequence?) {
        ytLeftIconTextView?.let { setVisibleWithText(it, title) }
    }

    /**
     * Provide access to left text view 1
     */
    fun setLeftTextView1(title: CharSequence?) {
        ytLeftText1?.let { setVisibleWithText(it, title) }
    }

    /**
     * Provide access to left text view 1 color
     */
    fun setLeftTextView1Color(color: Int) {
        ytLeftText1?.setTextColor(color)
    }

    /**
     * Provide access to left text view 1 size
     *
     * Equals to call [TextView.setTextSize].
     */
    fun setLeftTextView1Size(size: Float) {
        // The textSize setter takes scaled pixels (sp). The matching XML attribute is applied in
        // px, so the same number gives different sizes through the two paths. The same holds for
        // the other size setters below.
        ytLeftText1?.textSize = size
    }

    /**
     * Provide access to left text view 2
     */
    fun setLeftTextView2(title: CharSequence?) {
        ytLeftText2?.let { setVisibleWithText(it, title) }
    }

    /**
     * Provide access to left text view 2 color
     */
    fun setLeftTextView2Color(color: Int) {
        ytLeftText2?.setTextColor(color)
    }

    /**
     * Provide access to left text view 2 size
     *
     * Equals to call [TextView.setTextSize].
     */
    fun setLeftTextView2Size(size: Float) {
        ytLeftText2?.textSize = size
    }

    /**
     * Provide access to left text view 3
     */
    fun setLeftTextView3(title: CharSequence?) {
        ytLeftText3?.let { setVisibleWithText(it, title) }
    }

    /**
     * Provide access to left text view 3 color
     */
    fun setLeftTextView3Color(color: Int) {
        ytLeftText3?.setTextColor(color)
    }

    /**
     * Provide access to left text view 3 size
     *
     * Equals to call [TextView.setTextSize].
     */
    fun setLeftTextView3Size(size: Float) {
        ytLeftText3?.textSize = size
    }

    /**
     * Provide access to right icon text view
     */
    fun setRightIconTextView(title: CharSequence?) {
        ytRightIconTextView?.let { setVisibleWithText(it, title) }
    }

    /**
     * Provide show right_icon_arrow or not
     */
    fun showRightArrow(toShow: Boolean) {
        // The right arrow is the right icon text view, so hiding the arrow also hides any icon
        // text set through setRightIconTextView.
        showOrHideView(ytRightIconTextView, toShow)
    }

    /**
     * Provide access to right icon text view color
     */
    fun setsetRightIconTextViewColor(color: Int) {
        ytRightIconTextView?.setTextColor(color)
    }

    /**
     * Provide access to right icon text view size
     *
     * Equals to call [TextView.setTextSize].
     */
    fun setsetRightIconTextViewSize(size: Float) {
        ytRightIconTextView?.textSize = size
    }

    /**
     * Provide access to right text view
     */
    fun setRightText(title: CharSequence?) {
        ytRightTextView?.let { setVisibleWithText(it, title) }
    }

    /**
     * Provide access to right text view color
     */
    fun seRightTextColor(color: Int) {
        ytRightTextView?.setTextColor(color)
    }

    /**
     * Provide access to right text view size
     *
     * Equals to call [TextView.setTextSize].
     */
    fun setRightTextSize(size: Float) {
        ytRightTextView?.textSize = size
    }

    /**
     * Provide access to right text view style
     */
    fun setRightTextStyle(style: Typeface) {
        ytRightTextView?.typeface = style
    }

    /**
     * Show or hide right switch view
     *
     *  Switch view will be visible or gone according to the incoming visibility
     *
     * @param toShow set true or false
     */
    fun showRightSwitchView(toShow: Boolean) {
        // true ends VISIBLE and false ends GONE. The switch keeps its checked state while gone.
        if (toShow) {
            showViewIfNotVisible(ytRightSwitch)
        }
        showOrHideView(ytRightSwitch, toShow)
    }

    /**
     * Check or uncheck right switch view
     *
     *  Switch view will be visible if not and checked according to the incoming isChecked
     *
     *  @param isChecked set true or false
     */
    fun checkSwitchView(isChecked: Boolean) {
        // Checking or unchecking always makes the switch visible.
        showViewIfNotVisible(ytRightSwitch)
        ytRightSwitch?.isChecked = isChecked
    }

    /**
     * Show or hide bottom line
     *
     *  Line will be visible or gone according to the incoming visibility
     *
     * @param toShow set true or false
     */
    fun showBottomLine(toShow: Boolean) {
        showOrHideView(ytBottomLine, toShow)
    }

    /**
     * Adjust left and right margin of bottom line
     *
     * @param start left margin in pixel size
     * @param end right margin in pixel size
     */
    fun setDividerHorizonMargin(start: Float, end: Float) {
        // Margins are only set when the line's params are RelativeLayout params. The values are
        // truncated to int, so 15.7f becomes 15.
        val params = ytBottomLine?.layoutParams as? LayoutParams
        params?.setMargins(start.toInt(), 0, end.toInt(), 0)
        params?.let { ytBottomLine?.layoutParams = it }
    }

    /**
     * Provide API to show round corner and setting background on indivisual YTListItem
     *
     * @param colorBg a [ColorStateList] for background color
     * @param colorBorder a [ColorStateList] for border color
     * @param borderWidth border size in pixel
     * @param isRadiusAdjustBounds whether the radius adjusts to the bounds, only used when mRadius is not positive
     * @param mRadius round corner radius in pixel
     */
    fun setRoundCornerBg(
        colorBg: ColorStateList? = defaultBgColor,
        colorBorder: ColorStateList? = null,
        borderWidth: Int = 0,
        isRadiusAdjustBounds: Boolean = false,
        mRadius: Float = defaultCornerRadius
    ) {
        // The rounded drawable replaces the content layout's background. The content layout keeps
        // its padding.
        YTViewHelper.setBackgroundKeepingPadding(ytListItemLayout, YTRoundDrawable().apply {
            setBgData(colorBg)
            setStrokeData(borderWidth, colorBorder)
            setCornerRadius(mRadius)
            // Bounds-adjusting radius only applies when mRadius is zero or negative; a positive
            // radius always forces it off. For example, mRadius = 6dp gives false, while mRadius =
            // 0 with isRadiusAdjustBounds = true gives true.
            setIsRadiusAdjustBounds(if (mRadius > 0) false else isRadiusAdjustBounds)
        })
    }

    /**
     * Provide API to position the gravity of right icons, default as center, or bottom aligned
     *
     * @param isBottom show bottom align, or center align if false
     * @param bottomMargin the margin at bottom edge of the text view
     */
    fun setRightIconAlignBottomOrCenter(isBottom: Boolean, bottomMargin: Int? = null) {
        // -1 is RelativeLayout.TRUE for verb rules. If the container's params are not
        // RelativeLayout params, every step in this block is skipped through the null receiver.
        with(ytRightIconsContainer?.layoutParams as? LayoutParams) {
            if (!isBottom) {
                this?.removeRule(ALIGN_PARENT_BOTTOM)
                this?.bottomMargin = 0
                this?.addRule(CENTER_VERTICAL, -1)
            } else {
                this?.addRule(ALIGN_PARENT_BOTTOM, -1)
                // The 12dp default bottom margin only applies in bottom-aligned mode when no
                // margin is passed.
                this?.bottomMargin = bottomMargin ?: DensityUtil.dp2px(12f)
            }

            ytRightIconsContainer?.layoutParams = this
        }
    }

    /**
     * View's own constructor can call setBackground when android:background is set, before
     * inflation and before this class's property initializers run. The lazy properties are not
     * usable yet at that point, so these overrides look the layout up with findViewById and skip
     * the call on null. The background is then applied again after inflation.
     */
    override fun setBackground(background: Drawable?) {
        findViewById<RelativeLayout>(R.id.list_item_content_layout)?.background = background
    }

    override fun setBackgroundColor(color: Int) {
        findViewById<RelativeLayout>(R.id.list_item_content_layout)?.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {
        findViewById<RelativeLayout>(R.id.list_item_content_layout)?.setBackgroundResource(resid)
    }

    override fun setBackgroundTintList(tint: ColorStateList?) {
        findViewById<RelativeLayout>(R.id.list_item_content_layout)?.backgroundTintList = tint
    }

    @Deprecated(message = "")
    override fun setBackgroundDrawable(background: Drawable?) {
        findViewById<RelativeLayout>(R.id.list_item_content_layout)?.setBackgroundDrawable(background)
    }

    override fun setBackgroundTintMode(tintMode: PorterDuff.Mode?) {
        findViewById<RelativeLayout>(R.id.list_item_content_layout)?.backgroundTintMode = tintMode
    }

    /**
     * show or hide view
     *
     * @param view View
     * @param toShow when true view will be shown
     * when false view will be gone, but still functionable
     */
    private fun showOrHideView(view: View?, toShow: Boolean) {
        // GONE removes the view from layout, so neighbours take its space. The view keeps its
        // state and can still be updated.
        view?.visibility = if (toShow) View.VISIBLE else View.GONE
    }

    /**
     * show view when it's not visible
     * @param view View
     */
    private fun showViewIfNotVisible(view: View?) {
        // The visibility is only written when it differs, so an already visible view is left
        // untouched.
        if (view?.visibility != View.VISIBLE) {
            view?.visibility = View.VISIBLE
        }
    }
}
