/*
 * Builds a custom toolbar for the host screen and keeps it in sync with runtime changes.
 * internalInit asks initCustomUiConfig for a CustomUiConfig, inflates one of two layouts based on
 * it, finds the toolbar and its child views, wires click and search listeners, installs the
 * toolbar as the support action bar and then applies the config. Afterwards, update applies
 * CustomUiUpdateParam entries that change the background, title, subtitle, image title, the four
 * side slots or the background drawable. The chosen background sets defaultTextColor, which
 * setTextViewDefaultColor spreads to the text views before any explicit per-slot colours are
 * applied. Clicks are routed by view id to hooks such as onLeftIcon1Press.
 */
package com.zalrerio.view.toolbar

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import cn.zalrerio.ui.R
import cn.zalrerio.ui.widget.YTSearchView
import com.common.image.imagepacker.utils.ScreenUtils
import com.zalrerio.codeless.agent.PluginAgent
import com.zalrerio.view.titleBar.ZalrerioActionBar
import com.yt.custom.view.IconTextView
import com.yt.util.DensityUtil
import com.yt.utils.ResourceUtil

/**
 * 工具栏控制器的基础实现
 **/
abstract class ActionBarController : IToolbarController, View.OnClickListener {

    /**
     * Set by internalInit. update later casts it to AppCompatActivity to colour the status bar, so
     * it stays null until internalInit has run.
     */
    private var context: Context? = null

    /**
     * Root of the inflated layout. It stays null when topbarCoverStyle is null or matches neither
     * layout constant, and then every view lookup below yields null.
     */
    var baseView: View? = null
        private set
    /**
     * Also passed to setActionBar as a Toolbar, which then installs it as the support action bar.
     */
    var actionBar: ZalrerioActionBar? = null
        private set

    /**
     * Chooses between showing the title container and the search view. The config sets it first; a
     * Title update replaces it only when that update's needSearch is non-null.
     */
    private var isNeedSearch = false
    //layout
    var layoutContent: FrameLayout? = null
        private set

    /**
     * The four side slots are text views. Their style constant picks the icon or text default
     * size, and their name supplies the text.
     */
    var mLeftIcon1: IconTextView? = null
        private set
    var mLeftIcon2: IconTextView? = null
        private set
    /**
     * Clickable wrapper around the title views. It is hidden whenever the search view is shown,
     * and clicks on it reach onMiddlePress.
     */
    var mTitleContainer: FrameLayout? = null
        private set
    var mTitle: IconTextView? = null
        private set
    var mSubTitle: IconTextView? = null
        private set
    /**
     * Shown only for a non-zero drawable id. An ImgTitle update also hides the text title and
     * subtitle.
     */
    var mImageTitle: ImageView? = null
        private set
    var mRightIcon1: IconTextView? = null
        private set
    var mRightIcon2: IconTextView? = null
        private set
    /**
     * Hidden in internalInit and then shown or hidden from isShowBottomLine. Neither update path
     * touches it.
     */
    private var mBottomLine: View? = null

    /**
     * Visible only while isNeedSearch is true. Its submit and button events go to search and
     * onSearchButtonPress.
     */
    var mYtSearchView: YTSearchView? = null
        private set

    // 自定义参数
    private var mCustomUiConfig: CustomUiConfig? = null

    /**
     * Fallback background. When the config or an update supplies 0 or this same id, the toolbar
     * uses it with black text; any other id switches the text to white.
     */
    private val defaultToolbarBgRes = R.color.default_action_bar_bg
    /**
     * Mutable because performCustomUiConfig and ToolbarBgRes updates overwrite it just before
     * calling setTextViewDefaultColor.
     */
    private var defaultTextColor: Int = Color.parseColor("#000000")
    private val defaultTitleColor = Color.parseColor("#333333")
    /**
     * The icon and text sizes are the defaults for ICON_STYLE and TEXT_STYLE slots. The title and
     * subtitle sizes apply when the config gives 0.0f.
     */
    private val defaultIconSize = 22.0f
    private val defaultTextSize = 14.0f
    private val defaultTitleSize = 18.0f
    private val defaultSubTitleSize = 11.0f

    /**
     * Must run before update, since all view fields are null until then. When initCustomUiConfig
     * returns null it stops at once, leaving every view unset and installing no toolbar. Listeners
     * and setActionBar come before performCustomUiConfig, so the config's visibility and colour
     * choices are the last word.
     */
    fun internalInit(context: Context) {
        this.context = context
        mCustomUiConfig = initCustomUiConfig()
        if (mCustomUiConfig == null) {
            return
        }
        // Only the two known cover styles inflate a layout. For any other value, baseView keeps
        // its previous value.
        val type = mCustomUiConfig?.topbarCoverStyle
        if (null != type) {
            if (type == CustomUiConfig.NORMAL_TOPBAR) {
                // 自定义的actionbar
                baseView = LayoutInflater.from(context).inflate(R.layout.ytui_act_base_custom_actionbar, null)
            } else if (type == CustomUiConfig.DRAWER_TOPBAR) {
                baseView = LayoutInflater.from(context).inflate(R.layout.ytui_act_base_custom_drawer, null)
            }
        }
        // Both ids must exist in the inflated layout; if either is missing, the field is null and
        // later safe calls silently skip that view.
        actionBar = baseView?.findViewById<ZalrerioActionBar>(R.id.widget_toolbar)
        layoutContent = baseView?.findViewById(R.id.layout_custom_content)



        // These are looked up under actionBar rather than baseView, so they must sit inside the
        // toolbar view itself.
        mLeftIcon1 = actionBar?.findViewById(R.id.icon_bar_left1)
        mLeftIcon2 = actionBar?.findViewById(R.id.icon_bar_left2)
        mTitleContainer = actionBar?.findViewById(R.id.fl_bar_title_container)
        mTitle = actionBar?.findViewById(R.id.tv_actionbar_title)
        mSubTitle = actionBar?.findViewById(R.id.tv_sub_title)
        mImageTitle = actionBar?.findViewById(R.id.iv_actionbar_title)
        mRightIcon1 = actionBar?.findViewById(R.id.icon_bar_right1)
        mRightIcon2 = actionBar?.findViewById(R.id.icon_bar_right2)
        mBottomLine = actionBar?.findViewById(R.id.bar_bottom_line)
        // 搜索框
        mYtSearchView = actionBar?.findViewById(R.id.view_YTSearchView)

        //绑定事件
        mYtSearchView?.setMOnYTQueryChangeListener(object : YTSearchView.OnYTQueryTextListener{
            // A submitted query goes to search and returns false. Text changes are ignored.
            override fun onQueryTextSubmit(query: String): Boolean {
                search(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })
        // A button press is first passed to PluginAgent.onClick, then handed to
        // onSearchButtonPress with the same view.
        mYtSearchView?.setOnSearchButtonClickListener { v ->
            PluginAgent.onClick(v)
            onSearchButtonPress(v)
        }

        // Hidden by default here. performCustomUiConfig later shows it if isShowBottomLine is
        // true.
        mBottomLine?.visibility = View.GONE

        // All five views share this controller as their listener; onClick tells them apart by view
        // id.
        mLeftIcon1?.setOnClickListener(this)
        mLeftIcon2?.setOnClickListener(this)
        mTitleContainer?.setOnClickListener(this)
        mRightIcon1?.setOnClickListener(this)
        mRightIcon2?.setOnClickListener(this)

        // Installing the toolbar happens before the config is applied. The full-screen flag only
        // affects padding, height and status bar, not which views are shown.
        setActionBar(context, mCustomUiConfig?.isFullScreen, actionBar)
        performCustomUiConfig()
    }

    /**
     * 设置toolbar的展示
     *
     * @param context activity中使用
     * @param isFull  布局全屏
     * @param toolbar toolbar布局
     */
    protected fun setActionBar(context: Context, isFull: Boolean?, toolbar: Toolbar?) {
        // For any context that is not an AppCompatActivity, the toolbar is never set as the
        // support action bar and no full-screen adjustment is made. The views are still
        // configured.
        if (context !is AppCompatActivity) {
            return
        }

        if (toolbar != null) {
            context.setSupportActionBar(toolbar)
            val actionBar = context.supportActionBar
            actionBar?.setDisplayShowTitleEnabled(false)
            // Full-screen handling needs isFull to be exactly true, so null counts as false, and
            // API level 21 or higher.
            if (isFull == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                context.window.statusBarColor = Color.TRANSPARENT
                //支持沉浸式
                context.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // The toolbar grows by the status bar height and takes it as top padding, so its
                // content sits below the status bar. For example, if dp2px returns 168 and the
                // status height is 72, the toolbar height becomes 240 with a top padding of 72.
                val statusHeight = ScreenUtils.getStatusHeight(context)
                toolbar.setPadding(toolbar.paddingLeft, statusHeight, toolbar.paddingRight, toolbar.paddingBottom)
                val toolbarHeight = DensityUtil.dp2px(context, 56f) + statusHeight
                // These new params carry only width and height. Any margins or weight the toolbar
                // had before are replaced.
                toolbar.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toolbarHeight)
            }
        }
    }

    /**
     * Every text view first gets defaultTextColor. The title and subtitle are then overwritten
     * with defaultTitleColor, so the background-based colour ends up on the four side slots only.
     * Callers apply explicit colours after this call, or those colours would be lost.
     */
    private fun setTextViewDefaultColor(){
        if(mLeftIcon1!=null){mLeftIcon1?.setTextColor(defaultTextColor)}
        if(mLeftIcon2!=null){mLeftIcon2?.setTextColor(defaultTextColor)}
        if(mTitle!=null){mTitle?.setTextColor(defaultTextColor)}
        if(mSubTitle!=null){mSubTitle?.setTextColor(defaultTextColor)}
        if(mRightIcon1!=null){mRightIcon1?.setTextColor(defaultTextColor)}
        if(mRightIcon2!=null){mRightIcon2?.setTextColor(defaultTextColor)}

        if(mTitle!=null){mTitle?.setTextColor(defaultTitleColor)}
        if(mSubTitle!=null){mSubTitle?.setTextColor(defaultTitleColor)}
    }

    /**
     * Applies the config in a set order: background and default colours, then the side slots,
     * search, title, subtitle, image title, search texts and bottom line. Throughout, a colour of
     * 0 means keep the current colour, and a size of 0.0f means use the default size.
     */
    private fun performCustomUiConfig() {
        mCustomUiConfig?.let {

            val toolbarBgResId = it.toolbarBgResId
            // A toolbarBgResId of 0 or equal to defaultToolbarBgRes gives the default background
            // with black side text. Any other id gives that background with white side text.
            if (toolbarBgResId != 0 && toolbarBgResId != defaultToolbarBgRes){
                actionBar?.setBackgroundResource(toolbarBgResId)
                defaultTextColor= ResourceUtil.getColor(R.color.pure_white)
            } else {
                actionBar?.setBackgroundResource(defaultToolbarBgRes)
                defaultTextColor= ResourceUtil.getColor(R.color.pure_black)
            }

            setTextViewDefaultColor()

            renderLeft()
            renderRight()

            isNeedSearch = it.isNeedSearch


            // The title container and search view are mutually exclusive: exactly one of them is
            // visible, according to isNeedSearch.
            mTitleContainer?.let { titleContainer ->
                titleContainer.visibility = if (isNeedSearch) View.GONE else View.VISIBLE
            }

            mYtSearchView?.let { ytSearchView->
                ytSearchView.visibility = if (isNeedSearch) View.VISIBLE else View.GONE
            }
            // In static mode the search view is not enabled. Instead, a tap on the whole view
            // hands the current query to searchStaticMode.
            mYtSearchView?.enableSearchView(!it.isSaerchStaticMode)

            mYtSearchView?.showSearchButton(it.isNeedSearchButton)

            // The click listener is attached only in static mode. It is never removed here.
            if (it.isSaerchStaticMode) {
                mYtSearchView?.setOnClickListener { view ->
                    PluginAgent.onClick(view)
                    searchStaticMode(mYtSearchView?.getQueryContent())
                }
            }
            //未设置
            if (TextUtils.isEmpty(it.titleIconName)) {
                // A null or empty titleIconName hides the text title. The image title is decided
                // separately below, so both can end up visible.
                mTitle?.visibility = View.GONE
            } else {
                mTitle?.text = it.titleIconName
                mTitle?.visibility = View.VISIBLE
            }
            // Because 0 means keep the default colour, a fully transparent title colour cannot be
            // requested through the config.
            if (it.titleIconColor != 0) {
                mTitle?.setTextColor(it.titleIconColor)
            }

            // For example, a titleIconSize of 0.0f gives 18 dip, while 20.0f gives 20 dip.
            if (it.titleIconSize != 0.0f) {
                mTitle?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.titleIconSize)
            } else {
                mTitle?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultTitleSize)
            }

            // The subtitle needs both non-empty text and subTitleVisible to be shown. Its colour
            // and size are still applied while it is hidden.
            if (!TextUtils.isEmpty(it.titleSubIconName) && it.subTitleVisible) {
                mSubTitle?.text = it.titleSubIconName
                mSubTitle?.visibility = View.VISIBLE
            } else {
                mSubTitle?.visibility = View.GONE
            }

            if (it.titleSubIconColor != 0) {
                mSubTitle?.setTextColor(it.titleSubIconColor)
            }
            if (it.titleSubIconSize != 0.0f) {
                mSubTitle?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.titleSubIconSize)
            } else {
                mSubTitle?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultSubTitleSize)
            }

            // Unlike the ImgTitle update, showing the image here does not hide the text title or
            // subtitle.
            if (it.middleImageTitle == 0) {
                mImageTitle?.visibility = View.GONE
            } else {
                mImageTitle?.visibility = View.VISIBLE
                mImageTitle?.setImageResource(it.middleImageTitle)
            }
            // Empty values leave the search view's own hint and content untouched.
            if (!TextUtils.isEmpty(it.searchHint)) {
                mYtSearchView?.setMQueryHint(it.searchHint)
            }
            if (!TextUtils.isEmpty(it.searchContent)) {
                mYtSearchView?.setQueryContent(it.searchContent)
            }

            // The bottom line is visible only when isShowBottomLine is true; otherwise it is GONE.
            mBottomLine?.visibility = if (it.isShowBottomLine) View.VISIBLE else View.GONE
        }
    }


    //-------------------LEFT---------------------
    private fun renderLeft() {
        // For each slot, the style's default size is applied first and a non-zero custom size then
        // overrides it. A style matching neither constant leaves the current size. Colours of 0
        // keep what setTextViewDefaultColor set.
        mCustomUiConfig?.let {
            //文字 字体大小只支持 icon 和普通字体
            val leftIconStyle = it.leftIconStyle
            //iconfong大小走这
            if (leftIconStyle == CustomUiConfig.ICON_STYLE) {
                mLeftIcon1?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultIconSize)
            } else if (leftIconStyle == CustomUiConfig.TEXT_STYLE) {
                mLeftIcon1?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultTextSize)
            }

            //自定义的大小
            if (it.leftIconSize != 0.0f) {
                mLeftIcon1?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.leftIconSize)
            }

            //隐藏显示的优先级最高 不影响布局
            mLeftIcon1?.visibility = if (it.showLeftBtn) View.VISIBLE else View.INVISIBLE
            //通过这层判断保证初始一定对应之前的默认值
            if (it.showLeftBtn && !TextUtils.isEmpty(it.leftIconName)) {
                // Left slot 1 alone is hidden with INVISIBLE rather than GONE. Its text is
                // replaced only when it is shown and the name is non-empty; otherwise the layout's
                // own text stays.
                mLeftIcon1?.text = it.leftIconName
            }

            if (it.leftIconColor != 0) {
                mLeftIcon1?.setTextColor(it.leftIconColor)
            }

            val leftIcon2Style = it.leftIcon2Style
            //iconfong大小走这
            if (leftIcon2Style == CustomUiConfig.ICON_STYLE) {
                mLeftIcon2?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultIconSize)
            } else if (leftIcon2Style == CustomUiConfig.TEXT_STYLE) {
                mLeftIcon2?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultTextSize)
            }

            //自定义的大小
            if (it.leftIcon2Size != 0.0f) {
                mLeftIcon2?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.leftIcon2Size)
            }

            // Left slot 2 is shown only with a non-empty name; otherwise it is GONE and takes no
            // space.
            if (!TextUtils.isEmpty(it.leftIcon2Name)) {
                mLeftIcon2?.text = it.leftIcon2Name
                mLeftIcon2?.visibility = View.VISIBLE
            } else {
                mLeftIcon2?.visibility = View.GONE
            }

            if (it.leftIcon2Color != 0) {
                mLeftIcon2?.setTextColor(it.leftIcon2Color)
            }
        }
    }

    //-------------------Right---------------------
    private fun renderRight() {
        // Both right slots follow the same pattern as left slot 2: style default size, optional
        // custom size, shown only with a non-empty name, and colour 0 keeps the default.
        mCustomUiConfig?.let {
            val rightIconStyle = it.rightIconStyle
            //iconfong大小走这
            if (rightIconStyle == CustomUiConfig.ICON_STYLE) {
                mRightIcon1?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultIconSize)
            } else if (rightIconStyle == CustomUiConfig.TEXT_STYLE) {
                mRightIcon1?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultTextSize)
            }

            //自定义的大小
            if (it.rightIconSize != 0.0f) {
                mRightIcon1?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.rightIconSize)
            }

            if (!TextUtils.isEmpty(it.rightIconName)) {
                mRightIcon1?.text = it.rightIconName
                mRightIcon1?.visibility = View.VISIBLE
            } else {
                mRightIcon1?.visibility = View.GONE
            }

            if (it.rightIconColor != 0) {
                mRightIcon1?.setTextColor(it.rightIconColor)
            }

            val rightIcon2Style = it.rightIcon2Style
            //iconfong大小走这
            if (rightIcon2Style == CustomUiConfig.ICON_STYLE) {
                mRightIcon2?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultIconSize)
            } else if (rightIcon2Style == CustomUiConfig.TEXT_STYLE) {
                mRightIcon2?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultTextSize)
            }

            //自定义的大小
            if (it.rightIcon2Size != 0.0f) {
                mRightIcon2?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.rightIcon2Size)
            }

            if (!TextUtils.isEmpty(it.rightIcon2Name)) {
                mRightIcon2?.text = it.rightIcon2Name
                mRightIcon2?.visibility = View.VISIBLE
            } else {
                mRightIcon2?.visibility = View.GONE
            }
            if (it.rightIcon2Color != 0) {
                mRightIcon2?.setTextColor(it.rightIcon2Color)
            }
        }
    }

    /**
     * 动态参数
     *
     * @param param {@link CustomUiUpdateParam}
     */
    override fun update(param: CustomUiUpdateParam?) {
        // Entries are applied in list order. Each is tested against every type with separate
        // checks, so a later entry of the same type overwrites an earlier one. A null param or
        // list changes nothing.
        param?.let {
            val updateParamList = param.updateParamList
            updateParamList?.forEach{e->
                if (e is CustomUiUpdateParam.ToolbarBgRes) {
                    val res = e
                    val colorRes = res.colorRes
                    // Unlike the config path, colorRes is resolved to a colour and set with
                    // setBackgroundColor. It still selects white or black default text in the same
                    // way.
                    if (colorRes != 0 && colorRes != defaultToolbarBgRes) {
                        actionBar?.setBackgroundColor(ResourceUtil.getColor(colorRes))
                        defaultTextColor=ResourceUtil.getColor(R.color.pure_white)
                    } else {
                        actionBar?.setBackgroundResource(defaultToolbarBgRes)
                        defaultTextColor=ResourceUtil.getColor(R.color.pure_black)
                    }

                    // Resetting to the default colours would wipe custom colours, so the config's
                    // non-zero colours are reapplied below. Colours set by earlier Title, SubTitle
                    // or area updates are not reapplied and fall back to the config or default.
                    setTextViewDefaultColor()

                    // A null or false isFullScreen both take this branch. The status bar colour is
                    // only set when internalInit ran with an AppCompatActivity; any other context
                    // is skipped here.
                    if (res.isFullScreen != true) {
                        val context = context as? AppCompatActivity
                        if (Build.VERSION.SDK_INT >= 21) {
                            context?.window?.statusBarColor = Color.parseColor("#9b9b9b")
                        }
                    }

                    // 重新应用配置中的自定义颜色
                    mCustomUiConfig?.let { config ->
                        if (config.leftIconColor != 0) {
                            mLeftIcon1?.setTextColor(config.leftIconColor)
                        }
                        if (config.leftIcon2Color != 0) {
                            mLeftIcon2?.setTextColor(config.leftIcon2Color)
                        }
                        if (config.rightIconColor != 0) {
                            mRightIcon1?.setTextColor(config.rightIconColor)
                        }
                        if (config.rightIcon2Color != 0) {
                            mRightIcon2?.setTextColor(config.rightIcon2Color)
                        }
                        if (config.titleIconColor != 0) {
                            mTitle?.setTextColor(config.titleIconColor)
                        }
                        if (config.titleSubIconColor != 0) {
                            mSubTitle?.setTextColor(config.titleSubIconColor)
                        }

                    }
                }

                // A Title update may toggle search mode. With needSearch null, it only re-applies
                // the current isNeedSearch to both views.
                if (e is CustomUiUpdateParam.Title) {
                    val title = e
                    val needSearch = title.needSearch
                    if (needSearch != null) {
                        isNeedSearch = needSearch
                    }

                    mTitleContainer?.let { container ->
                        container.setVisibility(if (isNeedSearch) View.GONE else View.VISIBLE)
                    }
                    mYtSearchView?.let { view ->
                        view.setVisibility(if (isNeedSearch) View.VISIBLE else View.GONE)
                    }

                    // A non-empty name shows the text title and hides the image title. An empty
                    // name hides the text title but leaves the image title as it was.
                    if (TextUtils.isEmpty(title.name)) {
                        mTitle?.visibility = View.GONE
                    } else {
                        mTitle?.text = title.name
                        mTitle?.visibility = View.VISIBLE
                        mImageTitle?.visibility = View.GONE
                    }

                    if (title.color != 0) {
                        mTitle?.setTextColor(title.color)
                    }
                    // Here a size must be positive to apply, whereas the config path uses any
                    // non-zero value.
                    if (title.size > 0) {
                        mTitle?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, title.size)
                    }

                    // A null search word or hint leaves the search view unchanged. An empty string
                    // is still applied.
                    if (title.searchWord != null) {
                        mYtSearchView?.setQueryContent(title.searchWord)
                    }
                    if (title.searchHint != null) {
                        mYtSearchView?.setMQueryHint(title.searchHint)
                    }
                }

                if (e is CustomUiUpdateParam.SubTitle) {
                    val title = e
                    // Unlike the config path, subTitleVisible is not consulted: any non-empty name
                    // shows the subtitle.
                    if (TextUtils.isEmpty(title.name)) {
                        mSubTitle?.visibility = View.GONE

                    } else {
                        mSubTitle?.text = title.name
                        mSubTitle?.visibility = View.VISIBLE
                    }
                    if (title.color != 0) {
                        mSubTitle?.setTextColor(title.color)
                    }
                    if (title.size > 0) {
                        mSubTitle?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, title.size)
                    }
                }

                if (e is CustomUiUpdateParam.ImgTitle) {
                    val imgTitle = e
                    val resId = imgTitle.resId
                    // A resId of 0 only hides the image. A non-zero id shows it and hides both the
                    // text title and the subtitle.
                    if (resId == 0) {
                        mImageTitle?.visibility = View.GONE
                    } else {
                        mImageTitle?.setImageResource(resId)
                        mImageTitle?.visibility = View.VISIBLE
                        mTitle?.visibility = View.GONE
                        mSubTitle?.visibility = View.GONE
                    }
                }

                if (e is CustomUiUpdateParam.LeftArea) {
                    val leftArea = e
                    // An empty name clears the text and uses GONE, so left slot 1 collapses here,
                    // whereas the config path keeps its space with INVISIBLE.
                    if (TextUtils.isEmpty(leftArea.name)) {
                        mLeftIcon1?.text = ""
                        mLeftIcon1?.visibility = View.GONE
                    } else {
                        mLeftIcon1?.text = leftArea.name
                        mLeftIcon1?.visibility = View.VISIBLE
                    }
                    if (leftArea.color != 0) {
                        mLeftIcon1?.setTextColor(leftArea.color)
                    }
                    // The style default is applied in SP, and a positive size then overrides it in
                    // DIP. For example, ICON_STYLE with size 0 gives 22 SP, and with size 16 gives
                    // 16 DIP.
                    if (leftArea.style == CustomUiConfig.ICON_STYLE) {
                        mLeftIcon1?.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultIconSize)
                    } else if (leftArea.style == CustomUiConfig.TEXT_STYLE) {
                        mLeftIcon1?.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultTextSize)
                    }
                    if (leftArea.size > 0) {
                        mLeftIcon1?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, leftArea.size)
                    }

                }

                // Mirrors LeftArea for left slot 2: clears and collapses on an empty name, then
                // applies colour, style size and custom size.
                if (e is CustomUiUpdateParam.LeftArea2) {
                    val leftArea = e
                    if (TextUtils.isEmpty(leftArea.name)) {
                        mLeftIcon2?.text = ""
                        mLeftIcon2?.visibility = View.GONE
                    } else {
                        mLeftIcon2?.text = leftArea.name
                        mLeftIcon2?.visibility = View.VISIBLE
                    }
                    if (leftArea.color != 0) {
                        mLeftIcon2?.setTextColor(leftArea.color)
                    }
                    if (leftArea.style == CustomUiConfig.ICON_STYLE) {
                        mLeftIcon2?.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultIconSize)
                    } else if (leftArea.style == CustomUiConfig.TEXT_STYLE) {
                        mLeftIcon2?.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultTextSize)
                    }
                    if (leftArea.size > 0) {
                        mLeftIcon2?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, leftArea.size)
                    }
                }

                // Mirrors LeftArea for right slot 1.
                if (e is CustomUiUpdateParam.RightArea) {
                    val rightArea = e
                    if (TextUtils.isEmpty(rightArea.name)) {
                        mRightIcon1?.text = ""
                        mRightIcon1?.visibility = View.GONE
                    } else {
                        mRightIcon1?.text = rightArea.name
                        mRightIcon1?.visibility = View.VISIBLE
                    }
                    if (rightArea.color != 0) {
                        mRightIcon1?.setTextColor(rightArea.color)
                    }
                    if (rightArea.style == CustomUiConfig.ICON_STYLE) {
                        mRightIcon1?.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultIconSize)
                    } else if (rightArea.style == CustomUiConfig.TEXT_STYLE) {
                        mRightIcon1?.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultTextSize)
                    }
                    if (rightArea.size > 0) {
                        mRightIcon1?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, rightArea.size)
                    }
                }

                // Mirrors LeftArea for right slot 2.
                if (e is CustomUiUpdateParam.RightArea2) {
                    val rightArea = e
                    if (TextUtils.isEmpty(rightArea.name)) {
                        mRightIcon2?.text = ""
                        mRightIcon2?.visibility = View.GONE
                    } else {
                        mRightIcon2?.text = rightArea.name
                        mRightIcon2?.visibility = View.VISIBLE
                    }
                    if (rightArea.color != 0) {
                        mRightIcon2?.setTextColor(rightArea.color)
                    }

                    if (rightArea.style == CustomUiConfig.ICON_STYLE) {
                        mRightIcon2?.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultIconSize)
                    } else if (rightArea.style == CustomUiConfig.TEXT_STYLE) {
                        mRightIcon2?.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultTextSize)
                    }

                    if (rightArea.size > 0) {
                        mRightIcon2?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, rightArea.size)
                    }

                }

                if (e is CustomUiUpdateParam.BackgroundDrawable) {
                    val background = e
                    // Only a positive drawable id replaces the toolbar background. This does not
                    // change the default text colours.
                    if (background.drawableId > 0) {
                        actionBar?.setBackgroundResource(background.drawableId)
                    }
                }
            }
        }
    }

    /**
     * Every click is first passed to PluginAgent.onClick. It is then dispatched only when the view
     * is non-null and its id is one of the five bound ids; other ids do nothing. onMiddlePress
     * receives no view.
     */
    override fun onClick(v: View?) {
        PluginAgent.onClick(v)
        val id:Int? = v?.id
        if (v != null && id != null) {
            when (id) {
                R.id.icon_bar_left1 -> {onLeftIcon1Press(v);}
                R.id.icon_bar_left2 -> {onLeftIcon2Press(v);}
                R.id.fl_bar_title_container -> {onMiddlePress();}
                R.id.icon_bar_right1 -> {onRightIcon1Press(v);}
                R.id.icon_bar_right2 -> {onRightIcon2Press(v);}
            }
        }

    }
}
