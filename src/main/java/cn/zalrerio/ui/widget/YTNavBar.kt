/*
 * Builds a navigation bar by inflating a layout into this Toolbar, either the one set by the
 * yt_navbar_layout attribute or the default ytui_navbar, and then wiring up its views. The
 * constructor inflates the layout and applies any android:background to the inner widget_toolbar.
 * It anchors the title, center image and search view between the innermost visible left and right
 * buttons, and installs click handlers that forward to the public listener properties. Child views
 * are found lazily by id. Every background setter is redirected to the inner toolbar, so the outer
 * Toolbar never draws its own background. A top-level pair of extension functions shows a view and
 * sets its text in one call.
 */
package cn.zalrerio.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import cn.zalrerio.ui.R
import cn.zalrerio.ui.widget.util.YTViewHelper

import com.zalrerio.codeless.agent.PluginAgent
import com.yt.custom.view.IconTextView
import com.yt.utils.DisplayUtil

import java.util.Objects

class YTNavBar : Toolbar {

    /**
     * Read at click time by the handlers from initListener, so it can be set or replaced at any
     * point; when it is null, a click is only passed to PluginAgent.onClick.
     */
    var ytLeftBtn1Listener: OnClickListener?=null

    var ytLeftBtn2Listener: OnClickListener?=null

    var ytRightBtn1Listener: OnClickListener?=null

    var ytRightBtn2Listener: OnClickListener?=null

    /**
     * lazy keeps the first lookup, null included, so these must not be read before initAttrs
     * inflates the layout.
     */
    val ytLeftBtn1: IconTextView? by lazy {
        findViewById<IconTextView?>(R.id.icon_bar_left1)
    }

    val ytLeftBtn2: IconTextView? by lazy {
        findViewById<IconTextView?>(R.id.icon_bar_left2)
    }

    val ytRightBtn1: IconTextView? by lazy {
        findViewById<IconTextView?>(R.id.icon_bar_right1)
    }

    val ytRightBtn2: IconTextView? by lazy {
        findViewById<IconTextView?>(R.id.icon_bar_right2)
    }

    val ytTitleContainer: RelativeLayout? by lazy {
        findViewById<RelativeLayout?>(R.id.rl_title_container)
    }

    val ytTitleTV: TextView? by lazy {
        findViewById<TextView?>(R.id.tv_actionbar_title)
    }

    val ytSubTitleTV: TextView? by lazy {
        findViewById<TextView?>(R.id.tv_sub_title)
    }

    val ytCenterImg: ImageView? by lazy {
        findViewById<ImageView?>(R.id.iv_actionbar_title)
    }

    val ytSearchView: YTSearchView? by lazy {
        findViewById<YTSearchView?>(R.id.navbar_search_view)
    }

    val ytBottomLine: View?  by lazy {
        findViewById<View?>(R.id.bar_bottom_line)
    }

    /**
     * Height used only when setTopMargin has to create new layout params for the inner toolbar; it
     * is passed as is, in pixels.
     */
    private val defaultHeight = 56

    @JvmOverloads
    constructor(context: Context,attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context,attrs,defStyleAttr){
        initAttrs(context, attrs, defStyleAttr)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // A custom layout id replaces the default one, but it still needs the ids looked up here,
        // since initMiddlePosition requires the search view, center image and title container.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.YTNavBar, defStyleAttr, 0)
        LayoutInflater.from(context).inflate(
                typedArray.getResourceId(R.styleable.YTNavBar_yt_navbar_layout, R.layout.ytui_navbar),
                this, true)

        // A background set while the super constructor ran reached the setBackground override
        // before any child existed and was dropped, so the attribute is read again here and put on
        // the inner toolbar with its padding kept.
        if (typedArray.hasValue(R.styleable.YTNavBar_android_background)) {
            val background: Drawable? = typedArray.getDrawable(R.styleable.YTNavBar_android_background)
            YTViewHelper.setBackgroundKeepingPadding(findViewById<Toolbar>(R.id.widget_toolbar), background)
        }
        typedArray.recycle()
        initMiddlePosition()
        initListener()
    }

    /**
     *marginStart = 3
     *marginEnd = 3
     */
    private fun initMiddlePosition() {
        // requireNonNull throws a NullPointerException with this message when a view or its params
        // are missing, and the cast throws if the params are not ConstraintLayout.LayoutParams.
        val search_view_params = Objects.requireNonNull(ytSearchView?.layoutParams, "null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams") as ConstraintLayout.LayoutParams;
        val iv_actionbar_title_params = Objects.requireNonNull(ytCenterImg?.layoutParams, "null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams") as ConstraintLayout.LayoutParams;
        val rl_title_container_params = Objects.requireNonNull(ytTitleContainer?.layoutParams, "null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams") as ConstraintLayout.LayoutParams;
        // The anchors are chosen once, at construction; making a second button visible later, for
        // example through setLeftButton2, does not move the title.
        if (ytLeftBtn2?.visibility == View.VISIBLE) {
            rl_title_container_params.leftToRight = R.id.icon_bar_left2
            iv_actionbar_title_params.leftToRight = R.id.icon_bar_left2
            search_view_params.leftToRight = R.id.icon_bar_left2
        } else {
            rl_title_container_params.leftToRight = R.id.icon_bar_left1
            iv_actionbar_title_params.leftToRight = R.id.icon_bar_left1
            search_view_params.leftToRight =  R.id.icon_bar_left1
        }
        if (ytRightBtn2?.visibility == View.VISIBLE) {
            rl_title_container_params.rightToLeft = R.id.icon_bar_right2
            iv_actionbar_title_params.rightToLeft = R.id.icon_bar_right2
            search_view_params.rightToLeft = R.id.icon_bar_right2
        } else {
            rl_title_container_params.rightToLeft = R.id.icon_bar_right1
            iv_actionbar_title_params.rightToLeft = R.id.icon_bar_right1
            search_view_params.rightToLeft = R.id.icon_bar_right1
        }
        // 3dp on each side, converted to pixels by DisplayUtil; setSearchViewMargin can later set
        // the search view's left and right margins.
        rl_title_container_params.marginStart = DisplayUtil.dip2px(3f)
        rl_title_container_params.marginEnd = DisplayUtil.dip2px(3f)
        search_view_params.marginStart = DisplayUtil.dip2px(3f)
        search_view_params.marginEnd = DisplayUtil.dip2px(3f)
        iv_actionbar_title_params.marginStart = DisplayUtil.dip2px(3f)
        iv_actionbar_title_params.marginEnd = DisplayUtil.dip2px(3f)

        // Reassigning the params makes each view pick up the changed constraints.
        ytTitleContainer?.layoutParams = rl_title_container_params
        ytSearchView?.layoutParams = search_view_params
        ytCenterImg?.layoutParams = iv_actionbar_title_params
    }

    /**
     * Only an EXACTLY height spec, such as a fixed layout_height, resizes the inner toolbar; a
     * wrap_content spec, usually AT_MOST, leaves the toolbar at its own height.
     */
    private fun setTitleHeightByMeasure(measureSpec: Int) {
        val mode: Int = View.MeasureSpec.getMode(measureSpec)
        val specSize: Int = View.MeasureSpec.getSize(measureSpec)
        if (mode == View.MeasureSpec.EXACTLY) {
            setTitleHeight(specSize.toFloat())
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Toolbar measures first, then the inner toolbar is resized to the exact height; for
        // example, a spec of exactly 168 px gives it a height of 168 px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setTitleHeightByMeasure(heightMeasureSpec)
    }

    private fun initListener() {
        // Each handler reports the click to PluginAgent.onClick and then calls the matching
        // listener property if one is set.
        ytLeftBtn1?.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                PluginAgent.onClick(v)
                ytLeftBtn1Listener?.onClick(v)
            }
        })
        ytLeftBtn2?.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                PluginAgent.onClick(v)
                ytLeftBtn2Listener?.onClick(v)
            }
        })
        ytRightBtn1?.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                PluginAgent.onClick(v)
                ytRightBtn1Listener?.onClick(v)
            }
        })
        ytRightBtn2?.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                PluginAgent.onClick(v)
                ytRightBtn2Listener?.onClick(v)
            }
        })
    }

    /**
     * Sets the inner toolbar's height, not this view's; the float is truncated, so 47.9 becomes
     * 47.
     */
    fun setTitleHeight(height: Float) {
        YTViewHelper.setViewHeight(findViewById<Toolbar>(R.id.widget_toolbar), height.toInt())
    }

    /**
     * Also makes the title view visible; nothing happens when the layout has no title view.
     */
    fun setYtTitle(title: CharSequence?) {
        ytTitleTV?.let {
            setVisibleWithText(it, title)
        }
    }

    fun setTitleColor(color: Int) {
        ytTitleTV?.setTextColor(color)
    }

    fun setSubTitle(title: String) {
        ytSubTitleTV?.let {
            setVisibleWithText(it, title)
        }
    }

    fun setSubTitleColor(color: Int) {
        ytSubTitleTV?.setTextColor(color)
    }

    /**
     * Setting a button's text makes it visible, but the title anchors from initMiddlePosition stay
     * as they were.
     */
    fun setLeftButton1(title: CharSequence) {
        ytLeftBtn1?.let {
            setVisibleWithText(it, title)
        }
    }

    fun setLeftButton1Color(color: Int) {
        ytLeftBtn1?.setTextColor(color)
    }

    fun setLeftButton2(title: CharSequence) {
        ytLeftBtn2?.let {
            setVisibleWithText(it, title)
        }
    }

    fun setLeftButton2Color(color: Int) {
        ytLeftBtn2?.setTextColor(color)
    }

    fun setRightButton1(title: CharSequence) {
        ytRightBtn1?.let {
            setVisibleWithText(it, title)
        }
    }

    fun setRightButton1Color(color: Int) {
        ytRightBtn1?.setTextColor(color)
    }

    fun setRightButton2(title: CharSequence) {
        ytRightBtn2?.let {
            setVisibleWithText(it, title)
        }
    }

    fun setRightButton2Color(color: Int) {
        ytRightBtn2?.setTextColor(color)
    }

    fun setQueryHint(hint:String){
        ytSearchView?.setMQueryHint(hint)
    }

    fun setQueryContent(content:String){
        ytSearchView?.setQueryContent(content)
    }

    /**
     * Inverted: a static search view is passed to enableSearchView as false.
     */
    fun setSearchViewStatic(isStatic:Boolean){
        ytSearchView?.enableSearchView(!isStatic)
    }

    fun showSearchView(){
        ytSearchView?.visibility = VISIBLE
    }

    fun showSearchViewButton(show:Boolean){
        ytSearchView?.showSearchButton(show)
    }

    /**
     * Looks the line up again by id instead of using ytBottomLine; GONE also frees the space the
     * line took.
     */
    fun showBottomLine(show: Boolean){
        findViewById<View>(R.id.bar_bottom_line)?.let {
            it.visibility = if(show) View.VISIBLE else View.GONE
        }
    }

    fun setSearchButtonListern(listener: OnClickListener?){
        ytSearchView?.setOnSearchButtonClickListener(listener)
    }

    fun setOnYTQueryChangeListern(listener: YTSearchView.OnYTQueryTextListener?){
        ytSearchView?.setMOnYTQueryChangeListener(listener)
    }

    //设置距离顶部的边距
    fun setTopMargin(margin: Int = getStatusBarHeight()){
        findViewById<Toolbar>(R.id.widget_toolbar)?.let {
            // Keeps the inner toolbar's existing params when they are of this Toolbar's
            // LayoutParams type; otherwise it replaces them with full width and defaultHeight, so
            // any other params the toolbar had are lost.
            val layoutParams:LayoutParams = if(it.layoutParams != null && it.layoutParams is LayoutParams){
                it.layoutParams as LayoutParams
            } else LayoutParams(LayoutParams.MATCH_PARENT, defaultHeight)
            // Only the top margin is set; the left, right and bottom margins are reset to 0.
            layoutParams.setMargins(0,margin,0,0)
            it.layoutParams = layoutParams
        }
    }

    //设置SearchView 距离左右边距
    fun setSearchViewMargin(leftMargin: Int = 46,rightMargin: Int = 15){
        findViewById<YTSearchView>(R.id.navbar_search_view)?.let {
            // Falls back to new full-width, wrap-content params, which carry none of the
            // constraints set in initMiddlePosition.
            val layoutParams:ConstraintLayout.LayoutParams = if(it.layoutParams != null && it.layoutParams is ConstraintLayout.LayoutParams){
                it.layoutParams as ConstraintLayout.LayoutParams
            } else ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(leftMargin,0,rightMargin,0)
            findViewById<YTSearchView>(R.id.navbar_search_view)?.layoutParams = layoutParams
        }

    }

    private fun getStatusBarHeight():Int{
        var result = 0
        // getIdentifier returns 0 when the name is unknown, which keeps result at 0.
        val resourceId: Int = context?.resources?.getIdentifier("status_bar_height", "dimen", "android")?:0
        if (resourceId > 0) result = context?.resources?.getDimensionPixelSize(resourceId) ?: 0
        return result
    }

    /**
     * Backgrounds go to the inner toolbar; before inflation it cannot be found, so the call does
     * nothing.
     */
    override fun setBackground(background: Drawable?) {
        findViewById<Toolbar>(R.id.widget_toolbar)?.let {
            it.background = background
        }
    }

    override fun setBackgroundColor(color: Int) {
        findViewById<Toolbar>(R.id.widget_toolbar)?.let {
            it.setBackgroundColor(color)
        }
    }

    override fun setBackgroundResource(resid: Int) {
        findViewById<Toolbar>(R.id.widget_toolbar)?.let {
            it.setBackgroundResource(resid)
        }
    }

    /**
     * The tint is applied to the inner toolbar, matching where the backgrounds go.
     */
    override fun setBackgroundTintList(tint: ColorStateList?) {
        findViewById<Toolbar>(R.id.widget_toolbar)?.let {
            it.backgroundTintList = tint
        }
    }

    @Deprecated("")
    override fun setBackgroundDrawable(background: Drawable?) {
        findViewById<Toolbar>(R.id.widget_toolbar)?.let {
            it.setBackgroundDrawable(background)
        }
    }

    override fun setBackgroundTintMode(tintMode: PorterDuff.Mode?) {
        findViewById<Toolbar>(R.id.widget_toolbar)?.let {
            it.backgroundTintMode = tintMode
        }
    }
}

/**
 * Does nothing on a null receiver; otherwise it makes the view visible if it is not already, then
 * sets the text.
 */
fun IconTextView?.setVisibleWithText(content: CharSequence?) {
    if (null != this) {
        if (View.VISIBLE != visibility) {
            visibility = View.VISIBLE
        }
        text = content
    }
}

/**
 * Same as the IconTextView version, but for any TextView; a null title shows empty text.
 */
fun TextView?.setVisibleWithText(title: CharSequence?) {
    if (null != this) {
        if (View.VISIBLE != visibility) {
            visibility = View.VISIBLE
        }
        text = title
    }
}
