/*
 * Builds a search bar by inflating a layout that holds a rounded input area (left icon, text
 * field, right icon) and a search button, then styling those children from XML attributes. Typed
 * text goes through a TextWatcher into onQueryTextChanged, which shows or hides the right icon and
 * passes changed text to the OnYTQueryTextListener. Editor actions and search-button clicks both
 * hide the keyboard and end in onSubmitQuery, unless a button listener is set. The isStaticMode
 * flag ties together enableSearchView, the button click handler and onInterceptTouchEvent, which
 * keeps all touches away from the children while static. Children are looked up by id on each use,
 * so every call quietly does nothing when the inflated layout lacks that id.
 */
package cn.zalrerio.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import cn.zalrerio.ui.R
import cn.zalrerio.ui.widget.roundwidget.YTRoundDrawable
import cn.zalrerio.ui.widget.roundwidget.YTRoundLinearLayout
import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView
import cn.zalrerio.ui.widget.util.YTViewHelper
import com.zalrerio.codeless.agent.PluginAgent
import com.yt.custom.view.IconTextView

class YTSearchView : LinearLayout {
    /**
     * Last text seen by onQueryTextChanged, kept as a String so that repeated edits with identical
     * text don't notify the listener twice.
     */
    private var mOldQueryText: CharSequence? = null
    /**
     * Holds the field's current text. It is read from the EditText, not from the callback
     * argument, and is used only to decide whether the right icon shows.
     */
    private var mUserQuery: CharSequence? = null
    /**
     * When true, updateCloseButton keeps the right icon visible even while the field is empty.
     */
    private var isAlwaysShowClearButton = false
    private var showSearchButton = true
    /**
     * True while the field is disabled. It also makes onInterceptTouchEvent consume touches and
     * changes which branch the search-button click takes.
     */
    private var isStaticMode = false
    private var mQueryHint: CharSequence? = null

    /**
     * Updates the live EditText when it exists and also stores the value, because initAttrs copies
     * mQueryHint into the field after inflating.
     */
    fun setMQueryHint(value: CharSequence?) {
        findViewById<EditText>(R.id.yt_search_input_et)?.hint = value
        mQueryHint = value
    }

    //search button
    val searchButton by lazy {
        // Each lazy view is resolved on its first read and then cached. Inflation happens in the
        // constructor, so reads after construction find the inflated child.
        findViewById<YTRoundTextView>(R.id.yt_search_button)
    }
    //left icon
    val leftIcon by lazy {
        findViewById<IconTextView>(R.id.yt_search_input_left_icon)
    }
    //right icon
    val rightIcon by lazy {
        findViewById<IconTextView>(R.id.yt_search_input_right_icon)
    }
    /**
     * Grey fill used when yt_queryBackgroundColor is absent. It is also the default for
     * setQueryAreaBg. Like the other property initializers, it runs before the constructor body,
     * so initAttrs can use it.
     */
    private val defaultQueryAreaBgColor = ColorStateList.valueOf(Color.parseColor("#e8e8e8"))


    /**
     * 搜索输入及提交回调
     */
    private var mOnYTQueryChangeListener: OnYTQueryTextListener? = null

    /**
     * Receives both per-edit text changes and submissions; null turns both off.
     */
    fun setMOnYTQueryChangeListener(listener: OnYTQueryTextListener?) {
        mOnYTQueryChangeListener = listener
    }

    /**
     * 按钮点击回调
     */
    private var onSearchButtonClickListener: OnClickListener? = null

    /**
     * When set, this listener takes over the search-button click completely, and onSubmitQuery is
     * then not called from the button.
     */
    fun setOnSearchButtonClickListener(listener: OnClickListener?) {
        onSearchButtonClickListener = listener
    }

    /**
     * Only this constructor runs initAttrs. The others delegate here with null attrs and 0, so
     * every attribute takes its default.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(context,attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // The array has to stay open until every attribute has been read, including the ones read
        // after inflation; it is recycled near the end of this method.
        val array = context.obtainStyledAttributes(attrs, R.styleable.YTSearchView, defStyleAttr, 0)

        //模式，可输入模式，不可输入模式
        isStaticMode = array.getBoolean(R.styleable.YTSearchView_yt_isStaticMode, false)
        //显示【搜索按钮】
        showSearchButton = array.getBoolean(R.styleable.YTSearchView_yt_showSearchButton, true)
        //hint文字
        mQueryHint = array.getText(R.styleable.YTSearchView_yt_queryHint)
        // The yt_alwaysShowRightIcon attribute feeds the clear-button flag, because the right icon
        // doubles as the clear button.
        isAlwaysShowClearButton = array.getBoolean(R.styleable.YTSearchView_yt_alwaysShowRightIcon, false)

        //refreshRootView
        LayoutInflater.from(context).inflate(
            array.getResourceId(
                R.styleable.YTSearchView_yt_layout,
                R.layout.ytui_search_view
            ),
            this,
            true
        )

        //【搜索输入框背景】
        setQueryAreaBg(
            array.getColorStateList(R.styleable.YTSearchView_yt_queryBackgroundColor) ?: defaultQueryAreaBgColor,
            array.getColorStateList(R.styleable.YTSearchView_yt_queryBackgroundBorderColor),
            array.getDimension(R.styleable.YTSearchView_yt_queryBackgroundBorderWidth, 0f),
            array.getBoolean(R.styleable.YTSearchView_yt_queryBackgroundIsRadiusAdjustBounds, true),
            array.getDimension(R.styleable.YTSearchView_yt_queryBackgroundRadius, 0f)
        )

        //【搜索图标-left】
        if (array.hasValue(R.styleable.YTSearchView_yt_leftIconMarginLeft)) {
            // Each margin block runs only when its attribute is present, so otherwise the inflated
            // layout's own margins stay. Values are in pixels.
            val leftIconMarginHorizontal =
                    array.getDimensionPixelSize(R.styleable.YTSearchView_yt_leftIconMarginLeft, 15)
            // The cast to LinearLayout.LayoutParams yields null if the icon's parent uses another
            // params type, and then setMargins is skipped.
            var lp = findViewById<IconTextView>(R.id.yt_search_input_left_icon)?.layoutParams as? LayoutParams

            lp?.setMargins(leftIconMarginHorizontal, 0, 0, 0)
            findViewById<IconTextView>(R.id.yt_search_input_left_icon)?.layoutParams = lp
        }
        //【输入框-】
        if (array.hasValue(R.styleable.YTSearchView_yt_queryMarginHorizontal)) {
            // The same pixel value is used on both the left and the right of the text field.
            val queryMarginHorizontal =
                    array.getDimensionPixelSize(R.styleable.YTSearchView_yt_queryMarginHorizontal, 6)
            var lp = findViewById<EditText>(R.id.yt_search_input_et)?.layoutParams as? LayoutParams

            lp?.setMargins(queryMarginHorizontal, 0, queryMarginHorizontal, 0)
            findViewById<EditText>(R.id.yt_search_input_et)?.layoutParams = lp
        }
        //【清除图标-right】
        if (array.hasValue(R.styleable.YTSearchView_yt_rightIconMarginRight)) {
            val rightIconMarginRight =
                    array.getDimensionPixelSize(R.styleable.YTSearchView_yt_rightIconMarginRight, 12)
            var lp = findViewById<IconTextView>(R.id.yt_search_input_right_icon)?.layoutParams as? LayoutParams

            lp?.setMargins(0, 0, rightIconMarginRight, 0)
            findViewById<IconTextView>(R.id.yt_search_input_right_icon)?.layoutParams = lp
        }
        //【搜索按钮-】padding
        val searchButtonPaddingHorizontal =
                array.getDimensionPixelSize(R.styleable.YTSearchView_yt_searchButtonPaddingHorizontal, 0)
        // Unlike the margins, padding is always applied, so the layout's padding is overwritten
        // with 0 px horizontally and 5 px vertically when no attributes are given.
        val searchButtonPaddingVertical =
                array.getDimensionPixelSize(R.styleable.YTSearchView_yt_searchButtonPaddingVertical, 5)
        findViewById<YTRoundTextView>(R.id.yt_search_button)?.setPadding(
            searchButtonPaddingHorizontal,
            searchButtonPaddingVertical,
            searchButtonPaddingHorizontal,
            searchButtonPaddingVertical
        )
        //【搜索按钮-】margin-left
        if (array.hasValue(R.styleable.YTSearchView_yt_searchButtonMarginLeft) || array.hasValue(R.styleable.YTSearchView_yt_searchButtonMarginVertical)) {
            // Either attribute enables this block, and the missing one falls back to 15 px. For
            // example, giving only marginLeft=8px gives margins of 8 left, 15 top, 0 right and 15
            // bottom.
            val searchButtonMarginLeft =
                    array.getDimensionPixelSize(R.styleable.YTSearchView_yt_searchButtonMarginLeft, 15)
            val searchButtonMarginVertical =
                    array.getDimensionPixelSize(R.styleable.YTSearchView_yt_searchButtonMarginVertical, 15)
            var lp = findViewById<YTRoundTextView>(R.id.yt_search_button)?.layoutParams as? LayoutParams

            lp?.setMargins(searchButtonMarginLeft, searchButtonMarginVertical, 0, searchButtonMarginVertical)
            findViewById<YTRoundTextView>(R.id.yt_search_button)?.layoutParams = lp
        }
        //【搜索按钮-】背景色
        this.setSearchButtonBg(
            array.getColorStateList(R.styleable.YTSearchView_yt_searchButtonBackgroundColor) ?: ColorStateList.valueOf(
                Color.TRANSPARENT
            ),
            array.getColorStateList(R.styleable.YTSearchView_yt_searchButtonBackgroundBorderColor),
            array.getDimension(R.styleable.YTSearchView_yt_searchButtonBackgroundBorderWidth, 0f),
            array.getBoolean(R.styleable.YTSearchView_yt_searchButtonBackgroundIsRadiusAdjustBounds, false),
            array.getDimension(R.styleable.YTSearchView_yt_searchButtonBackgroundRadius, 0f)
        )

        //【搜索输入框-】高度
        if (array.hasValue(R.styleable.YTSearchView_yt_queryHeight)) {
            // The height goes onto the EditText itself, not onto the rounded container.
            val queryHeight = array.getDimensionPixelSize(R.styleable.YTSearchView_yt_queryHeight, 30)
            YTViewHelper.setViewHeight(findViewById<EditText>(R.id.yt_search_input_et), queryHeight)
        }

        //【搜索输入框】imeOptions
        val inputTypeDefa = -1
        // The value -1 marks a missing attribute, so the EditText keeps whatever imeOptions the
        // layout set. Any other value is passed through unchanged.
        val imeType = array.getInt(R.styleable.YTSearchView_android_imeOptions, inputTypeDefa)
        if (imeType != inputTypeDefa) {
            setImeOptions(imeType)
        }

        //【搜索输入框】inputType
        val inputType = array.getInt(R.styleable.YTSearchView_android_inputType, inputTypeDefa)
        // Uses the same -1 marker: inputType is overridden only when the attribute is present.
        if (inputType != inputTypeDefa) {
            setInputType(inputType)
        }
        //【搜索输入框】focusable
        val focusable = array.getBoolean(R.styleable.YTSearchView_android_focusable, true)
        // This sets focusability on the container, not on the EditText. The same flag later
        // decides whether the field asks for focus.
        setFocusable(focusable)
        //【搜索图标-left】图标
        if (array.hasValue(R.styleable.YTSearchView_yt_leftIcon)) {
            findViewById<IconTextView>(R.id.yt_search_input_left_icon)?.apply {
                // The icon is text drawn by IconTextView, so the attribute is applied as text.
                setText(array.getText(R.styleable.YTSearchView_yt_leftIcon))
            }
        }
        //【搜索图标-left】颜色
        if (array.hasValue(R.styleable.YTSearchView_yt_leftIcon_color)) {
            findViewById<IconTextView>(R.id.yt_search_input_left_icon)?.apply {
                setTextColor(array.getColorStateList(R.styleable.YTSearchView_yt_leftIcon_color))
            }
        }
        //【搜索图标-left】大小
        if (array.hasValue(R.styleable.YTSearchView_yt_leftIconSize)) {
            findViewById<IconTextView>(R.id.yt_search_input_left_icon)?.apply {
                // getDimension already returns pixels, so COMPLEX_UNIT_PX avoids scaling the value
                // a second time.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    array.getDimension(R.styleable.YTSearchView_yt_leftIconSize, 12f)
                )
            }
        }

        //【搜索图标-right】图标
        if (array.hasValue(R.styleable.YTSearchView_yt_rightIcon)) {
            findViewById<IconTextView>(R.id.yt_search_input_right_icon)?.apply {
                setText(array.getText(R.styleable.YTSearchView_yt_rightIcon))
            }
        }
        //【搜索图标-right】颜色
        if (array.hasValue(R.styleable.YTSearchView_yt_rightIcon_color)) {
            findViewById<IconTextView>(R.id.yt_search_input_right_icon)?.apply {
                setTextColor(array.getColorStateList(R.styleable.YTSearchView_yt_rightIcon_color))
            }
        }
        //【搜索图标-right】大小
        if (array.hasValue(R.styleable.YTSearchView_yt_rightIconSize)) {
            findViewById<IconTextView>(R.id.yt_search_input_right_icon)?.apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    array.getDimension(R.styleable.YTSearchView_yt_rightIconSize, 12f)
                )
            }
        }

        //【搜索输入框】文字颜色
        if (array.hasValue(R.styleable.YTSearchView_android_textColor)) {
            findViewById<EditText>(R.id.yt_search_input_et)?.apply {
                setTextColor(array.getColorStateList(R.styleable.YTSearchView_android_textColor))
            }
        }
        //【搜索输入框】文字大小
        if (array.hasValue(R.styleable.YTSearchView_android_textSize)) {
            findViewById<EditText>(R.id.yt_search_input_et)?.apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    array.getDimension(R.styleable.YTSearchView_android_textSize, 14f)
                )
            }
        }

        //【搜索按钮】文字
        if (array.hasValue(R.styleable.YTSearchView_yt_searchButtonText)) {
            findViewById<YTRoundTextView>(R.id.yt_search_button)?.apply {
                text = array.getText(R.styleable.YTSearchView_yt_searchButtonText)
            }
        }
        //【搜索按钮】文字颜色
        if (array.hasValue(R.styleable.YTSearchView_yt_searchButtonTextColor)) {
            findViewById<YTRoundTextView>(R.id.yt_search_button)?.setTextColor(
                array.getColorStateList(
                    R.styleable.YTSearchView_yt_searchButtonTextColor
                )
            )
        }

        // This is the last use of the array; everything below works only on views and fields.
        array.recycle()

        // When focusable, the input field takes focus as soon as the view is built.
        if (focusable) {
            findViewById<EditText>(R.id.yt_search_input_et)?.apply {
                //Focus
                requestFocus()
            }
        }

        findViewById<EditText>(R.id.yt_search_input_et)?.apply {
            hint = mQueryHint
        }
        // Applies static mode to the EditText. Because enableSearchView writes isStaticMode again,
        // both always agree afterwards.
        enableSearchView(!isStaticMode)
        // Passing false here changes nothing visible; the right icon keeps its layout visibility
        // until the first text change calls updateCloseButton.
        alwaysShowClearButton(isAlwaysShowClearButton)
        findViewById<YTRoundTextView>(R.id.yt_search_button)?.visibility = if (showSearchButton.not()) View.GONE else View.VISIBLE
        // From here on, every change to the text, including setText from setQueryContent or
        // clearing, goes through onQueryTextChanged.
        findViewById<EditText>(R.id.yt_search_input_et)?.addTextChangedListener(mTextWatcher)
        findViewById<EditText>(R.id.yt_search_input_et)?.setOnEditorActionListener(mOnEditorActionListener)
        // The click is reported to PluginAgent first. A custom right-icon lambda replaces the
        // clear behaviour; it does not add to it.
        findViewById<IconTextView>(R.id.yt_search_input_right_icon)?.setOnClickListener {
            PluginAgent.onClick(it)
            if (mOnRightIconClicked == null) {
                onClearClicked()
            } else {
                mOnRightIconClicked?.invoke()
            }
        }
        //【搜索按钮】点击事件
        findViewById<YTRoundTextView>(R.id.yt_search_button)?.setOnClickListener {
            // The keyboard is hidden before any branch runs. Order of handling: the custom
            // listener first, then submitting when the field is editable. In static mode with no
            // listener, the last branch calls a null listener, so the click has no effect.
            PluginAgent.onClick(it)
            setImeVisibility(false)
            if (onSearchButtonClickListener != null ){
                onSearchButtonClickListener?.onClick(it)
            }else if (isStaticMode.not()){
                onSubmitQuery()
            }else if (isStaticMode){
                onSearchButtonClickListener?.onClick(it)
            }
        }
    }

    /**
     * A new drawable is built on every call, so calling a background setter again replaces the
     * whole shape, not just one property.
     */
    private fun getRoundBg(
        colorBg: ColorStateList?,
        colorBorder: ColorStateList?,
        borderWidth: Float,
        isRadiusAdjustBounds: Boolean,
        mRadius: Float
    ): YTRoundDrawable {
        val drawable = YTRoundDrawable()
        drawable.setBgData(colorBg)
        // The border width is cut to an Int, so 1.5f becomes a 1 px stroke.
        drawable.setStrokeData(borderWidth.toInt(), colorBorder)
        drawable.setCornerRadius(mRadius)
        //指定背景的大小就不用按比例缩放了
        drawable.setIsRadiusAdjustBounds(if (mRadius > 0) false else isRadiusAdjustBounds)
        return drawable

    }

    /**
     * Setting the text to null fires the TextWatcher. That hides the right icon unless it is
     * always shown, and sends "" to onQueryTextChange.
     */
    private fun onClearClicked() {
        if (findViewById<EditText>(R.id.yt_search_input_et)?.text.isNullOrEmpty()){
            //do nothing since nothing can be cleared
        }else{
            findViewById<EditText>(R.id.yt_search_input_et)?.apply {
                text = null
                requestFocus()
            }
        }
    }

    /**
     * isStaticMode is kept as the inverse of enable, so this one call also switches touch
     * interception and the search-button branch.
     */
    fun enableSearchView(enable: Boolean) {
        isStaticMode = enable.not()
        findViewById<EditText>(R.id.yt_search_input_et)?.apply { isEnabled = enable }
    }

    /**
     * Changes only focusability; isStaticMode and the enabled state stay as they are.
     */
    fun setInputMode(editable: Boolean) {
        findViewById<EditText>(R.id.yt_search_input_et)?.apply {
            isFocusable = editable
            isFocusableInTouchMode = editable
        }
    }

    /**
     * Passing false only clears the flag; the icon stays visible until the next text change
     * recomputes it.
     */
    fun alwaysShowClearButton(show: Boolean) {
        isAlwaysShowClearButton = show
        if (show) {
            findViewById<IconTextView>(R.id.yt_search_input_right_icon)?.visibility = View.VISIBLE
        }
    }

    /**
     * 控制搜素按钮的显示隐藏
     */
    fun showSearchButton(show: Boolean) {
        showSearchButton = show
        findViewById<YTRoundTextView>(R.id.yt_search_button)?.visibility = if (showSearchButton) View.VISIBLE else GONE

        requestLayout()
    }

    /**
     * 右侧图标点击回调，为空时清空输入框
     */
    private var mOnRightIconClicked: (()->Any)? =null

    fun setMOnRightIconClicked(listener: (() -> Any)?) {
        mOnRightIconClicked = listener
    }

    /**
     * The keyboard is requested only when the InputMethodManager reports it is active.
     */
    private val mShowImeRunnable = Runnable {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (imm != null && imm.isActive) {
            imm.showSoftInput(findViewById<EditText>(R.id.yt_search_input_et), 0)
        }
    }

    /*** 控制ime显示*/
    fun setImeVisibility(visible: Boolean) {
        if (visible) {
            // Showing is posted to run later, on the view's message queue. Hiding first removes
            // any pending show, so a queued show can't reopen the keyboard after it was hidden.
            post(mShowImeRunnable)
        } else {
            removeCallbacks(mShowImeRunnable);
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    /**
     * 设置ime显示
     */
    fun setIMEVisibleWhenEnter(delayMillSecs:Long = 100) {
        // Focuses the field and puts the caret after the last character, then shows the keyboard
        // after the delay, 100 ms by default. This delayed callback is not the runnable that
        // setImeVisibility(false) removes.
        findViewById<EditText>(R.id.yt_search_input_et)?.requestFocus()
        findViewById<EditText>(R.id.yt_search_input_et)?.setSelection(findViewById<EditText>(R.id.yt_search_input_et)?.text?.length?:0)
        this@YTSearchView.postDelayed({
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(findViewById<EditText>(R.id.yt_search_input_et), 0)
        }, delayMillSecs)
    }

    private val mTextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // onTextChanged is used, so the query handling runs for every edit, typed or set in
            // code.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onQueryTextChanged(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }

    private val mOnEditorActionListener =
        TextView.OnEditorActionListener { v, actionId, event ->
            setImeVisibility(false)
            onSubmitQuery()
            return@OnEditorActionListener true
        }

    private fun onQueryTextChanged(newText: CharSequence?) {
        // The current field text, not newText, decides the icon visibility.
        mUserQuery = findViewById<EditText>(R.id.yt_search_input_et)?.text
        val hasText = !TextUtils.isEmpty(mUserQuery)
        updateCloseButton(hasText)
        // Removes repeats: calling setQueryContent("abc") twice fires onTextChanged both times,
        // but the second time "abc" equals mOldQueryText and the listener is not called.
        if (!TextUtils.equals(newText, mOldQueryText)) {
            mOnYTQueryChangeListener?.onQueryTextChange(newText.toString())
        }
        mOldQueryText = newText.toString()
    }

    private fun updateCloseButton(hasText: Boolean) {
        // The icon is hidden only when it is not always shown and the field is empty; in every
        // other case it is visible.
        findViewById<IconTextView?>(R.id.yt_search_input_right_icon)?.visibility =
            if (!isAlwaysShowClearButton && !hasText) View.GONE else View.VISIBLE
    }

    private fun onSubmitQuery() {
        // Submits the raw, untrimmed text, unlike getQueryContent, and ignores the listener's
        // Boolean result.
        findViewById<EditText>(R.id.yt_search_input_et)?.text?.let {
            mOnYTQueryChangeListener?.onQueryTextSubmit(it.toString())
        }
    }

    /**
     * This view never reads either method's Boolean return value.
     */
    interface OnYTQueryTextListener {
        fun onQueryTextSubmit(query: String): Boolean
        fun onQueryTextChange(newText: String): Boolean
    }

    fun setQueryContent(input: String?) {
        // Fires the TextWatcher, so the change listener is notified unless the text equals the
        // previous one.
        findViewById<EditText>(R.id.yt_search_input_et)?.setText(input)
    }

    fun getQueryContent(): String {
        // Trims surrounding whitespace, so "  abc " is returned as "abc".
        return findViewById<EditText>(R.id.yt_search_input_et)?.text.toString().trim()
    }

    val queryContent: String
        /**
         * Without JvmName, this property's getter would have the same JVM signature as the
         * explicit getQueryContent().
         */
        @JvmName("queryContent") get() = getQueryContent()

    fun setInputType(inputType: Int) {
        findViewById<EditText>(R.id.yt_search_input_et)?.setInputType(inputType)
    }

    fun getInputType(): Int? {
        // Returns null when the layout has no input field.
        return findViewById<EditText>(R.id.yt_search_input_et)?.getInputType()
    }

    fun setImeOptions(imeOptions: Int) {
        findViewById<EditText>(R.id.yt_search_input_et)?.setImeOptions(imeOptions)
    }

    fun getImeOptions(): Int? {
        return findViewById<EditText>(R.id.yt_search_input_et)?.getImeOptions()
    }

    fun getSearchEditTextView(): EditText? {
        // Returns the child found by id; use it to reach EditText settings that this view doesn't
        // wrap.
        return findViewById<EditText>(R.id.yt_search_input_et)
    }

    val searchEditTextView: EditText?
        @JvmName("searchEditTextView") get() = getSearchEditTextView()

    /**
     * 设置[搜索输入框]背景-color
     */
    fun setQueryAreaBgColor(color: Int) {
        // Only the fill colour is given, so the border, stroke width and radius go back to their
        // defaults and replace any earlier shape.
        this.setQueryAreaBg(ColorStateList.valueOf(color))
    }
    /**
     * 设置[搜索输入框]背景
     */
    fun setQueryAreaBg(
        colorBg: ColorStateList? = defaultQueryAreaBgColor, colorBorder: ColorStateList? = null, borderWidth: Float = 0f,
        isRadiusAdjustBounds: Boolean = true, mRadius: Float = 0f
    ) {
        // The rounded drawable is placed on the input container, not on the EditText.
        YTViewHelper.setBackgroundKeepingPadding(findViewById<YTRoundLinearLayout>(R.id.yt_search_input_ll), getRoundBg(colorBg, colorBorder, borderWidth, isRadiusAdjustBounds, mRadius))
    }

    /**
     * 设置[搜索按钮]背景
     */
    fun setSearchButtonBg(
        colorBg: ColorStateList? = null, colorBorder: ColorStateList? = null, borderWidth: Float = 0f,
        isRadiusAdjustBounds: Boolean = false, mRadius: Float = 0f
    ) {
        // With the defaults, the button background is a fill-less shape with no border and no
        // radius.
        YTViewHelper.setBackgroundKeepingPadding(findViewById<YTRoundTextView>(R.id.yt_search_button), getRoundBg(colorBg, colorBorder, borderWidth, isRadiusAdjustBounds, mRadius))
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true in static mode takes every gesture away from the children and sends it to
        // this view's own onTouchEvent. The field, icons and button then receive no touches.
        return when (isStaticMode){
            true -> true
            else -> super.onInterceptTouchEvent(ev)
        }
    }
}
