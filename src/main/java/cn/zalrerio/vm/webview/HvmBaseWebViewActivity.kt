/*
 * Runs a web page inside an activity. onCreate builds the toolbar, inflates the layout and creates
 * the YtWebView, then reads the intent and loads its trimmed url with a 25-second timeout; the
 * timeout shows a no-network view unless onPageFinished cancels it first. One load listener sends
 * WebView callbacks to open perform* hooks that subclasses override. mUrl, mTitle,
 * mWebNavigationSetting and rightIconType are shared state: buildUpdateParam turns them into
 * toolbar content, and the back and toolbar presses read them. The JS bridge is attached only for
 * own-domain pages or when logging is enabled.
 */
package cn.zalrerio.vm.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.Uri
import android.net.http.SslCertificate
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import cn.zalrerio.bugly.support.HiCrashReport
import cn.zalrerio.vm.webview.behavior.BehaviorPlayBackDetector
import cn.zalrerio.vm.webview.pre.PreAjaxRespData
import cn.zalrerio.vm.webview.sonic.ObjectReference
import cn.zalrerio.vm.webview.sonic.SonicHelper
import cn.yt.performance.collect.pageTracer.TracePerformanceActivity

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.codeless.util.TraceHolder
import com.zalrerio.heatmap.AbstractHeatMapManager
import com.zalrerio.ktx.bindSimpleClickListener
import com.zalrerio.nav.Nav
import com.zalrerio.trace.apm.ApmEvent
import com.zalrerio.view.toolbar.ActionBarController
import com.zalrerio.view.toolbar.ActionUpdateParam
import com.zalrerio.view.toolbar.CustomUiConfig
import com.zalrerio.view.toolbar.CustomUiUpdateParam
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.DownloadListener
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.sonic.sdk.SonicSession
import com.valtanix.h5_offline_engine.H5OfflineEngine
import com.yt.constant.SysConfig
import com.yt.kit.webview.YtWebView
import com.yt.kit.webview.YtWebViewJsInterface
import com.yt.statistics.InnerProxy
import com.yt.statistics.RedpilDataTransfer
import com.yt.statistics.RedpilStatisticsHandler
import com.yt.statistics.YtStatService
import com.yt.util.ZalrerioBinaryUtil
import com.yt.util.Logs
import com.yt.util.NetworkUtil
import com.yt.util.ToastUtils
import com.yt.utils.ResourceUtil

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * hvm支持的webview基类
 * 超时机制：开始加载后25秒内未收到onPageFinished回调，显示无网络状态界面
 * SSL处理:     收到SSL校验错误回调时，若证书签名与内置签名一致则继续加载，
 *              否则取消加载并显示提示，用户可选择继续访问
 */
abstract class HvmBaseWebViewActivity : TracePerformanceActivity(), HvmBaseJsCallbackHandler {
    /**
     * Set by onShowCustomView. onHideCustomView notifies it and then clears it, so it is non-null
     * only while a full-screen view is shown.
     */
    var callBack: IX5WebChromeClient.CustomViewCallback? = null

    /**
     * JS function name registered through needH5ExposurePush. onPause calls window.<name>() on
     * every pause while this stays non-empty.
     */
    private var mH5ExposurePushJsCallBack: String? = null
    /**
     * The full-screen view that onShowCustomView put into the web container in place of the web
     * view.
     */
    var videoView: View? = null

    /**
     * Called only for a non-empty URL that either contains "zalrerio" or fails canLoadUrl, and
     * that starts with http, zalrerio or tlz. Its result becomes the return value of
     * shouldOverrideUrlLoading, where true means the web view does not load the URL itself.
     */
    protected abstract fun performShouldOverrideUrlLoading(webView: WebView, parse: Uri): Boolean

    /**
     * Parent of the web view. performInitView inserts the web view at index 0, and
     * onShowCustomView swaps it for the full-screen view.
     */
    @JvmField
    protected var vLayoutWebContainer: RelativeLayout? = null
    @JvmField
    protected var vProgressBar: ProgressBar? = null
    /**
     * Inflated lazily, and only once, by showNetworkView or showSslError. initView must set its
     * layout resource before that first inflation.
     */
    @JvmField
    protected var vViewNoNetwork: ViewStub? = null
    @JvmField
    protected var vBottomLy: FrameLayout? = null
    /**
     * Stays null until the no-network stub has been inflated. Both error screens test it to decide
     * whether to inflate.
     */
    @JvmField
    protected var vReloadView: TextView? = null
    @JvmField
    protected var vNetworkPrompt: TextView? = null
    /**
     * Null when createWebView failed and after releaseWebView. Every use goes through safe calls
     * except getWebView.
     */
    @JvmField
    protected var vYtWebView: YtWebView? = null
    /**
     * Set in handleIntent. It is true only on Lollipop or later when the config's enableCache
     * parses as true. A missing listener or value counts as "true".
     */
    @JvmField
    protected var enableSonic = false
    /**
     * Filled from the pageTitle or title query parameter in loadUrlWithTime, or from the page
     * title in handleTitle. The "加载中" placeholder makes onPageFinished read the title again.
     */
    @JvmField
    protected var mTitle: String? = null

    /**
     * Assigned in initToolbar during onCreate. Calling updateToolbar before that throws because
     * the lateinit field is uninitialized.
     */
    private lateinit var mToolBarController: ActionBarController
    protected var isNeedCloseBtn = false
    /**
     * Set only when initCustomConfig returns non-null. In that case the inflated page layout is
     * placed inside this frame instead of becoming the content view directly.
     */
    private var mLayoutContent: FrameLayout? = null
    private var mBaseView: View? = null

    /**
     * After loadUrlWithTime, this holds the result of appendRandValue, so it can differ from the
     * intent's url extra. finish pops this value from the web history stack.
     */
    @JvmField
    protected var mUrl: String? = null

    //是否允许网络加载有安全问题的网页
    @JvmField
    protected var continueOnSslError = false
    /**
     * Lets onStart skip the refresh check on the very first start.
     */
    @JvmField
    protected var isFirstStart = true
    /**
     * Set at the start of onDestroy. isValid returns its negation.
     */
    private var mDestroy = false
    /**
     * -1 means the right toolbar buttons follow the JS actions in mWebNavigationSetting. Any other
     * value sends presses to the performOnToolbarRight*Press hooks and skips the JS actions in
     * buildUpdateParam. onNewIntent resets it to -1.
     */
    @JvmField
    protected var rightIconType = -1
    /**
     * Set from the page through pageControl's needRefresh. When true, every onStart after the
     * first reloads mUrl.
     */
    @JvmField
    protected var onStartNeedRefresh = false
    /**
     * 为true时，页面离开（非应用切到后台）即退出，不被记录到redpil中
     */
    @JvmField
    protected var mPageIgnore = false

    /**
     * 是否由onNewIntent触发加载，页面加载完成后清除历史记录
     */
    @JvmField
    protected var isNewIntent = false

    /**
     * Null means the toolbar shows its defaults. clearNavigationActions nulls it before each
     * non-Sonic load and on every new intent.
     */
    @JvmField
    protected var mWebNavigationSetting: WebNavigationSetting? = null

    /**
     * Filled by SonicHelper.bindSonicSession. Its session client serves resources in
     * interceptResource and is told about pageFinish. releaseWebView destroys it.
     */
    @JvmField
    protected var sonicSessionR = ObjectReference<SonicSession>()

    /**
     * Layout inflated in onCreate. It must contain the ids that initView and performInitView look
     * up.
     */
    protected open fun setLayoutResId(): Int {
        return R.layout.hvm_webview_base_act
    }

    /**
     * The order matters. initToolbar runs before inflation because it decides whether the page
     * layout is nested inside the toolbar's base view. initView creates the web view, initListener
     * runs next, and only then does initData load the intent's URL, so the web view exists when
     * loading starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFormat(PixelFormat.TRANSLUCENT)
        // Read once here. onReceivedSslError also checks HvmWebViewUtil.ignoreSslVerify again on
        // each error.
        continueOnSslError = HvmWebViewUtil.ignoreSslVerify()
        processBeforeSetContent()
        window.setBackgroundDrawable(null)
        // Read early so the toolbar can use it. handleIntent reads it again for every intent.
        isNeedCloseBtn = intent.getBooleanExtra("needCLoseBtn", false)
        initToolbar()
        val layout = LayoutInflater.from(this).inflate(setLayoutResId(), null)
        // With a toolbar base view, the page layout goes into the toolbar's content frame and the
        // base view becomes the activity content. Without one, the page layout alone is the
        // content.
        if (mBaseView != null && mLayoutContent != null) {
            mLayoutContent?.addView(layout)
            setContentView(mBaseView)
        } else {
            setContentView(layout)
        }
        initView()
        initListener()
        initData()
        performOnCreate()
    }

    /**
     * The default enables hardware acceleration. An override that does not call super drops that
     * flag.
     */
    protected open fun processBeforeSetContent() {
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
    }

    fun setIsFirstStart(firstStart: Boolean) {
        isFirstStart = firstStart
    }

    /**
     * Requires vYtWebView to be set. The non-null cast throws when it is null, which is the case
     * before performInitView and after releaseWebView.
     */
    override fun getWebView(): WebView {
        return vYtWebView as WebView
    }

    protected open fun initView() {
        vLayoutWebContainer = findViewById(R.id.layout_web_container)
        vProgressBar = findViewById(R.id.v_progressbar)
        vViewNoNetwork = findViewById(R.id.layout_no_network)
        // The stub's layout must be chosen before any inflate, so it is set here, before either
        // error screen can run.
        vViewNoNetwork?.setLayoutResource(getNoNetworkLayoutResource())
        vBottomLy = findViewById(R.id.layout_bottom)
        // The bottom container is shown only when addBottomView supplies a view. The default
        // returns null, which hides the container.
        addBottomView()?.let { view ->
            vBottomLy?.addView(view)
            vBottomLy?.visibility = View.VISIBLE
        } ?: run {
            vBottomLy?.visibility = View.GONE
        }

        performInitView()
    }

    protected open fun getNoNetworkLayoutResource() = R.layout.default_no_network_layout

    /**
     * If creation fails, a toast is shown and the activity finishes. The user-agent step below
     * then does nothing because every call on the null web view is a safe call.
     */
    open protected fun performInitView() {
        vYtWebView = YtWebView.createWebView(this, SysConfig.LOGGING_ENABLED)
        if (vYtWebView != null) {
            // Index 0 puts the web view beneath the container's other children.
            vLayoutWebContainer?.addView(vYtWebView, 0)
            initWebViewClient()
            if (isCloseWebHardware()) {
                vYtWebView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
        } else {
            ToastUtils.showLongToast("网页启动失败请重试!")
            finish()
        }
        vYtWebView?.settings?.apply {
            // Appends ";" and the UA label to the existing user agent. handleIntent later passes
            // this extended string to SonicHelper.
            userAgentString = "${vYtWebView?.settings?.userAgentString};${HvmWebViewUtil.getUaLabel()}"
        }
    }

    /**
     * The first start only clears isFirstStart. Later starts reload mUrl, but only when the page
     * asked for it through pageControl.
     */
    override fun onStart() {
        super.onStart()
        performOnStart()
        if (isFirstStart) {
            isFirstStart = false
        } else if (onStartNeedRefresh) {
            // mUrl has already passed through appendRandValue, and loadUrlWithTime passes it
            // through again.
            loadUrlWithTime(mUrl)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * isNewIntent makes the next onPageFinished clear the history once. rightIconType and the
     * navigation actions are reset before handleIntent loads the new URL. setIntent runs
     * afterwards, so performNewIntent and getPagePath see the new intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        //这里作为处理onNewIntent标记，避免重复处理同一个History
        isNewIntent = true
        rightIconType = -1
        clearNavigationActions()
        // An intent without extras loads nothing, but the toolbar is still rebuilt.
        intent?.extras?.let {
            handleIntent(intent)
        }
        updateToolbar()
        setIntent(intent)
        performNewIntent(intent)
    }

    protected open fun performNewIntent(intent: Intent?) {

    }

    protected open fun initListener() {

    }

    /**
     * Runs only when the launch intent has extras. handleIntent loads the page first, so the
     * history stack receives mUrl as rewritten by loadUrlWithTime, tagged with the fromWebView
     * flag.
     */
    protected open fun initData() {
        intent?.extras?.let {
            handleIntent(intent)
            val fromInner = it.getBoolean("fromWebView", false)
            HvmWebViewUtil.pushWebHistoryStack(mUrl, fromInner, this)
        }
    }

    /**
     * Applies the intent's options, cleans its url, decides on Sonic, and then starts the load.
     * Both initData and onNewIntent call it.
     */
    protected open fun handleIntent(intent: Intent) {
        if (intent.getBooleanExtra("hideNavBar", false)) {
            val navigationBarView = findViewById<View>(R.id.widget_toolbar)
            navigationBarView?.visibility = View.GONE
        }
        isNeedCloseBtn = intent.getBooleanExtra("needCLoseBtn", false)
        mUrl = intent.getStringExtra("url")?.trim()
        while (mUrl?.endsWith("+") == true) {
            mUrl = mUrl?.substring(0, mUrl?.length!! - 1)
        }
        enableSonic = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            (HvmWebViewUtil.mHvmWebConfigSettingListener?.enableCache ?: "true").toBoolean()
        } else {
            false
        }
        // Passes the web view's current user agent, which already includes the UA label from
        // performInitView, to SonicHelper.
        if (enableSonic) {
            val ua = vYtWebView?.settings?.userAgentString
            SonicHelper.ifCreateInstance(ua)
        }
        performHandleIntent()
        // webPre receives the cleaned URL before load begins.
        HvmWebViewUtil.webPre(mUrl)
        load(mUrl)
    }

    protected open fun performHandleIntent() {

    }

    /**
     * The exposure callback runs before performOnPauses hook. The page-ignore exit check runs
     * last.
     */
    override fun onPause() {
        super.onPause()

        if (!TextUtils.isEmpty(mH5ExposurePushJsCallBack)) {
            invokeJsCallback("window.${mH5ExposurePushJsCallBack}()")
        }

        performOnPause()

        // 如果不是应用切换到后台，且当前页面不应记录到相关页的跳转中，应退出
        val redpilStatisticsHandler = RedpilStatisticsHandler.getInstance()
        // Finishes only when the pause was not caused by the app going to the background, the page
        // asked to be ignored, and onDestroy has not run.
        if (!redpilStatisticsHandler.isAppForeAndBackgroundSwitched() && mPageIgnore && isValid()) {
            finish()
        }
    }

    protected open fun performOnPause() {
    }

    override fun needH5ExposurePush(jsCallbackFunName: String?) {
        mH5ExposurePushJsCallBack = jsCallbackFunName
    }

    /**
     * The anonymous controller forwards each toolbar event to an open method of this activity, so
     * subclasses change toolbar behavior by overriding those methods.
     */
    private fun initToolbar() {
        mToolBarController = object : ActionBarController() {
            override fun initCustomUiConfig(): CustomUiConfig? = initCustomConfig()
            override fun onLeftIcon1Press(view: View?) = onToolbarLeftPress(view)
            override fun onLeftIcon2Press(view: View?) = onToolbarLeft2Press(view)
            override fun onMiddlePress() = onToolbarMiddlePress()
            override fun onRightIcon1Press(view: View?) = onToolbarRightPress(view)
            override fun onRightIcon2Press(view: View?) = onToolbarRight2Press(view)
            override fun onSearchButtonPress(view: View?) = this@HvmBaseWebViewActivity.onSearchButtonPress(view)
            override fun search(search_word: String?) = this@HvmBaseWebViewActivity.search(search_word)
            override fun searchStaticMode(search_word: String?) = this@HvmBaseWebViewActivity.searchStaticMode(search_word)
        }
        mToolBarController.internalInit(this)
        // initCustomConfig is called again here. A non-null result makes onCreate nest the page
        // layout inside the controller's base view.
        initCustomConfig()?.let {
            mBaseView = mToolBarController.baseView
            mLayoutContent = mToolBarController.layoutContent
        }

    }

    /**
     * Runs during onCreate, before handleIntent, so mTitle is normally still null at this point.
     */
    protected open fun initCustomConfig(): CustomUiConfig? {
        return CustomUiConfig().apply {
            leftIconName = getString(R.string.arrow_back)
            titleIconName = mTitle
        }
    }

    /**
     * Return true to consume the back press. onBackPressed asks this after the JS backAction but
     * before web history.
     */
    protected open fun customOnBackPressed(): Boolean {
        return false
    }

    protected open fun onToolbarMiddlePress() {

    }

    /**
     * With -1, the press runs the JS rightAction. navigationJsCallBack ignores a null action, so
     * the press then does nothing.
     */
    protected open fun onToolbarRightPress(v: View?) {
        if (-1 == rightIconType) {
            navigationJsCallBack(mWebNavigationSetting?.rightAction)
        } else {
            performOnToolbarRightPress(v)
        }
    }

    /**
     * 若有页面扩展，应重写此方法
     */
    protected open fun performOnToolbarRightPress(v: View?) {

    }

    protected open fun onToolbarRight2Press(v: View?) {
        if (-1 == rightIconType) {
            navigationJsCallBack(mWebNavigationSetting?.right2Action)
        } else {
            performOnToolbarRight2Press(v)
        }
    }

    /**
     * 若有页面扩展，应重写此方法
     */
    protected open fun performOnToolbarRight2Press(v: View?) {

    }

    protected open fun onSearchButtonPress(v: View?) {

    }

    protected open fun search(search_word: String?) {

    }

    /**
     * 此搜索用于当只有搜索框，没有文本框时调用，即不会边输入边搜索
     */
    protected fun searchStaticMode(search_word: String?) {

    }

    /**
     * A JS backAction takes priority. Without one, the press behaves like the system back button.
     */
    protected open fun onToolbarLeftPress(v: View?) {
        mWebNavigationSetting?.backAction?.let {
            navigationJsCallBack(it)
        } ?: run {
            onBackPressed()
        }
    }

    /**
     * Without a JS leftAction and without the close button, the press does nothing.
     */
    protected open fun onToolbarLeft2Press(v: View?) {
        mWebNavigationSetting?.leftAction?.let {
            navigationJsCallBack(it)
        } ?: run {
            if (isNeedCloseBtn) {
                finish()
            }
        }
    }

    /**
     * 构建顶部nav的更新参数
     */
    protected open fun buildUpdateParam(): CustomUiUpdateParam {
        // The back button defaults to the arrow glyph. Only this button passes isBackType=true, so
        // a type-0 action can blank its label.
        val builder = CustomUiUpdateParam.Builder()
        val backBtn = CustomUiUpdateParam.LeftArea(ResourceUtil.getString(R.string.arrow_back))
        action2btnArea(backBtn, mWebNavigationSetting?.backAction, true) //左侧返回UI
        builder.addParam(backBtn)

        //左侧第二按钮：优先使用js配置，否则按需显示关闭按钮
        val leftArea2 = CustomUiUpdateParam.LeftArea2()
        mWebNavigationSetting?.leftAction?.let {
            action2btnArea(leftArea2, it, false) //左侧隐藏按钮UI
        } ?: run {
            // The close glyph is shown only when no JS leftAction exists.
            if (isNeedCloseBtn) {
                leftArea2.name = getString(R.string.icon_close)
            }
        }
        builder.addParam(leftArea2)
        // An empty title adds no Title param, so the toolbar's previous title is not overwritten.
        if (!mTitle.isNullOrEmpty()) {
            builder.addParam(CustomUiUpdateParam.Title(mTitle))
        }

        //右侧按钮
        val rightIcon1 = CustomUiUpdateParam.RightArea()
        val rightIcon2 = CustomUiUpdateParam.RightArea2()

        // The subclass hook fills the right areas first. With rightIconType -1, any JS action then
        // overwrites the fields it sets.
        customRightArea(rightIcon1, rightIcon2)

        if (-1 == rightIconType) {
            val rightAction = mWebNavigationSetting?.rightAction
            action2btnArea(rightIcon1, rightAction, false) //右侧隐藏按钮UI
            // The JS right2Action is applied only when a rightAction exists, so a lone
            // right2Action is ignored.
            if (rightAction != null) {
                action2btnArea(rightIcon2, mWebNavigationSetting?.right2Action, false) //右侧隐藏按钮UI
            }
        }
        builder.addParam(rightIcon1)
        builder.addParam(rightIcon2)
        return builder.build()
    }

    /**
     * Posts to the UI thread, so JS bridge callbacks can call it from any thread.
     */
    fun updateToolbar() {
        runOnUiThread {
            mToolBarController.update(buildUpdateParam())
        }
    }

    protected open fun customRightArea(rightArea: CustomUiUpdateParam.RightArea, right2: CustomUiUpdateParam.RightArea2) {

    }

    /**
     * Copies a JS navigation action into a toolbar param. Type 0 blanks the label only for the
     * back button. Type 1 shows text with style 1. Type 2 shows an icon code with style 0. Any
     * other type leaves the param unchanged. The color becomes 0 when titleColor is empty or fails
     * Color.parseColor: "#FF0000" parses, "zz" gives 0.
     */
    private fun action2btnArea(updateParam: ActionUpdateParam?, action: WebNavigationSetting.NavigationAction?, isBackType: Boolean) {
        if (updateParam == null || action == null) {
            return
        }
        when (action.type) {
            //清除默认布局
            0 -> {
                if (isBackType) {
                    updateParam.name = ""
                }
            }
            //文字类型
            1 -> {
                updateParam.name = action.title
                updateParam.size = action.titleFont
                updateParam.color = if (action.titleColor.isNullOrEmpty()) {
                    0
                } else {
                    runCatching { Color.parseColor(action.titleColor) }.getOrDefault(0)
                }
                updateParam.style = 1
            }
            //自定义icon
            2 -> {
                updateParam.name = action.iconCode
                updateParam.size = action.iconSize
                updateParam.color = if (action.titleColor.isNullOrEmpty()) {
                    0
                } else {
                    runCatching { Color.parseColor(action.titleColor) }.getOrDefault(0)
                }
                updateParam.style = 0
            }
        }
    }

    /**
     * Checks run in this order: no web view finishes; a JS backAction runs the page's handler;
     * customOnBackPressed can consume the press; web history goes back; otherwise showBackTip
     * decides whether to finish.
     */
    override fun onBackPressed() {
        vYtWebView ?: run {
            finish()
            return
        }
        mWebNavigationSetting?.backAction?.let {
            navigationJsCallBack(it)
            return
        }
        if (customOnBackPressed()) {
            return
        }

        vYtWebView?.takeIf { it.canGoBack() }?.let {
            val history = it.copyBackForwardList()
            // If the previous history entry is on the own domain, the bridge is re-added before
            // going back, because leaving the domain may have removed it. A missing entry or URL
            // parses to a null host, so the bridge is not re-added.
            if (isOwnHost(Uri.parse(history.getItemAtIndex(history.currentIndex - 1)?.url ?: "").host)) {
                it.clearJavascriptInterface()
                it.addJavascriptInterface(getJsInterfaceClass(), getJsInterfaceName())
            }
            it.goBack()
        } ?: run {
            // A showBackTip that returns true keeps the activity open.
            if (!showBackTip()) {
                finish()
            }
        }

    }

    protected open fun showBackTip(): Boolean {
        return false
    }

    open fun setNavigationSetting(setting: WebNavigationSetting?) {
        mWebNavigationSetting = setting
    }

    /**
     * Resets the toolbar to defaults. updateToolbar posts to the UI thread again, so the rebuild
     * runs after the current UI work.
     */
    open fun clearNavigationActions() {
        mWebNavigationSetting = null
        runOnUiThread{
            updateToolbar()
        }
    }

    /**
     * The certificate bytes are taken from the bundle that SslCertificate.saveState writes and
     * parsed as X.509. The signature is then hex-encoded with byte2hex and compared exactly with
     * the embedded hex string. Missing bytes or any parse exception return false.
     */
    protected open fun chkMySSLCNCert(mySSLCertificate: SslCertificate?): Boolean {
        val bundle = SslCertificate.saveState(mySSLCertificate)
        var byteArray: ByteArray? = bundle.getByteArray("x509-certificate")
        if (byteArray != null) {
            try {
                val x509 = CertificateFactory.getInstance("X.509")
                var inputStream: InputStream? = null
                inputStream = ByteArrayInputStream(byteArray)
                val cert = x509.generateCertificate(inputStream)
                // 与内置的证书签名十六进制值比对
                return "A01CF3923F984B3A6F9D84EEC72BD23BBF7C0B7EA2100FF375340626581FB59325355F4BF5002E700FFDB359CEE5F49423A7F1B78BFA953226FA2190C871710B834934C20F9C0872F0572A6A062500D7677AFACDF7A461752A3D308BF5A099B478289634816F5292951AB4DBE0817FCC4AC53849E388DAA77420C01929FB2B575869B090A656E2139BD907FBE0C7F8A45FFA848ED3BB398D41E4603D101A8D672A0ED74F6237A8ED2EE5B919DDF9B5C9368E28624ED2BF41350B6002BFFBAE1E51EC871C0FF3CDE280996AAD2A315CBA515B9436E574D6A4F404FD80F307E7A9838F496C77F01C3FA430C72C493B64D9F4CA1F2C06B9A09C31971830D333A161" == ZalrerioBinaryUtil.byte2hex((cert as X509Certificate).signature)
            } catch (e: Exception) {

            }
        }
        return false
    }

    /**
     * Installs one listener that serves both the client and chrome callbacks, and a download
     * listener that hands files to other apps.
     */
    protected open fun initWebViewClient() {
        vYtWebView?.ytWebViewLoadListener = object : YtWebView.YtWebViewLoadListener {
            override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
                // Proceeds without any check when logging is enabled, when the user chose "继续访问",
                // or when the config says to ignore SSL verification.
                if (SysConfig.LOGGING_ENABLED || continueOnSslError || HvmWebViewUtil.ignoreSslVerify()) {
                    sslErrorHandler?.proceed()
                    return
                }
                //证书签名校验通过时放行
                if (chkMySSLCNCert(sslError?.certificate)) {
                    sslErrorHandler?.proceed()
                    return
                }
                // Reports the URL and error, cancels the load, and shows the SSL prompt. Its
                // button sets continueOnSslError, so the reload proceeds past the next error.
                HiCrashReport.postCatchedException(DomainHijackingException("Hijacking url: $mUrl, ssl error info:$sslError"))
                sslErrorHandler?.cancel()
                showSslError()
            }

            // Returning false lets the web view load the URL; returning true consumes it.
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                var isOptIntercepter = true
                webView?.let { view ->
                    if (!url.isNullOrEmpty()) {
                        val parse = Uri.parse(url)
                        // Navigating to this host and path closes the activity instead of loading.
                        if ("www.mall.example" == parse.host && "/pagefinish" == parse.path) {
                            finish()
                            return true
                        }

                        // A plain http(s) URL is loaded by the web view directly. An http URL that
                        // contains "zalrerio" anywhere is instead sent to
                        // performShouldOverrideUrlLoading.
                        if (!url.contains("zalrerio") && canLoadUrl(url)) { //非自定义协议且可直接加载的链接
                            // Moving to a foreign host removes the JS bridge, unless logging is
                            // enabled.
                            if (!SysConfig.LOGGING_ENABLED && !isOwnHost(parse.host)) {
                                vYtWebView?.clearJavascriptInterface()
                            }
                            return false
                        }

                        //自定义协议其它处理
                        if (url.startsWith("http") || url.startsWith("zalrerio") || url.startsWith("tlz")) {
                            val hitCustomProtocol = performShouldOverrideUrlLoading(view, parse)
                            // A page with pageIgnore closes itself once it hands a custom link to
                            // the subclass.
                            if (mPageIgnore && isValid()) {
                                finish()
                            }
                            return hitCustomProtocol;
                        }
                    }
                }
                // Reached for null or empty URLs and for other schemes. For example, "tel:123"
                // returns true, so the web view does not load it.
                return isOptIntercepter
            }

            // The offline engine is tried first. If it has no response, the Sonic session is asked
            // through interceptResource.
            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                Logs.d(TAG, "Resource:_${System.currentTimeMillis()}_$url")
                url?.takeIf { it.isNotEmpty() }?.let {
                    H5OfflineEngine.interceptResource(Uri.parse(it), applicationContext)?.let {  response ->
                        return response
                    }
                }
                return interceptResource(url)
            }

            override fun shouldInterceptRequest(webView: WebView?, resRequest: WebResourceRequest?): WebResourceResponse? {
                // request.url is only read on Lollipop or later. Older versions fall through to
                // the Sonic path below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && resRequest != null && resRequest.url != null) {
                    H5OfflineEngine.interceptResource(resRequest.url, applicationContext)?.let {
                        return it
                    }
                }
                return resRequest?.url?.let {
                    interceptResource(it.toString())
                }
            }

            // Refreshes the right zone and toolbar, clears history once after a new intent,
            // cancels the timeout, and notifies Sonic. It then records statistics before calling
            // performOnPageFinished.
            override fun onPageFinished(webView: WebView?, targetUrl: String?) {
                handleRightZoneWithUrl(Uri.parse(targetUrl))
                updateToolbar()
                // Clears history only for the first page load after onNewIntent, so back does not
                // return to the previous intent's pages.
                if ( isNewIntent) {
                    webView?.clearHistory()
                    isNewIntent = false
                }
                // Only the loading placeholder triggers a title re-read. A real title from the URL
                // is kept.
                if ( "加载中" == mTitle) {
                    handleTitle(webView, webView?.title)
                }
                vProgressBar?.visibility = View.GONE
                // Cancels the 25-second timeout that loadUrlWithTime posted.
                handler.removeCallbacks(updateNetworkPrompt)

                sonicSessionR.get()?.sessionClient?.pageFinish(targetUrl)

                // 优先使用以http开头的originalUrl
                val originalUrl =
                        if (webView?.originalUrl != null && webView.originalUrl.startsWith("http"))
                            // Prefers originalUrl when it starts with http. Otherwise the reported
                            // URL is the finished URL.
                            webView.originalUrl else targetUrl

                if ("about:blank" != originalUrl) {
                    if (SysConfig.LOGGING_ENABLED) {
                        PreferenceManager.getDefaultSharedPreferences(this@HvmBaseWebViewActivity).edit().putString("h5Url", targetUrl).apply()
                    }
                    // A null URL gives null here, which skips the event. Only pages outside
                    // HvmWebViewConstants.DOMAIN are reported as H5Page.
                    if (originalUrl?.contains(HvmWebViewConstants.DOMAIN) == false) {
                        TraceHolder.h5EventStatistics("0", "H5Page", "", "", originalUrl
                                ?: "", "", "")
                    }
                }
                performOnPageFinished(webView, targetUrl)
                BehaviorPlayBackDetector.readyForBehaviorPlayBack(this@HvmBaseWebViewActivity)
            }

            override fun onPageStarted(webView: WebView?, url: String?, bmp: Bitmap?) {
                Logs.d(TAG, "onPageFinished")
                // The progress bar stays visible from page start until onPageFinished hides it.
                vProgressBar?.visibility = View.VISIBLE
                Logs.d(TAG, url)
                performOnPageStarted(webView, url, bmp)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                handleTitle(view, title)
                Logs.d(TAG, "onReceivedTitle")
            }

            override fun onProgressChanged(webview: WebView?, newProgress: Int) {
                vProgressBar?.progress = newProgress
            }

            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                                           fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                return performOnShowFileChooser(webView,filePathCallback,fileChooserParams)
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?): Boolean {
                return performOpenFileChooser(uploadMsg,acceptType,capture)
            }

            // Replaces the web view in the container with the full-screen view, and keeps both the
            // view and the callback for onHideCustomView.
            override fun onShowCustomView(view: View?, customViewCallback: IX5WebChromeClient.CustomViewCallback?) {
                vLayoutWebContainer?.removeView(vYtWebView)
                vLayoutWebContainer?.addView(view)
                videoView = view
                callBack = customViewCallback
            }

            // Removes the full-screen view from its current parent and appends the web view to
            // that parent. The web view is added at the end, not at index 0 as in performInitView.
            override fun onHideCustomView() {
                callBack?.onCustomViewHidden()
                callBack = null
                videoView?.parent?.let {
                    val viewGroup = it as? ViewGroup
                    viewGroup?.removeView(videoView)
                    viewGroup?.addView(vYtWebView)
                }
            }
        }


        // Downloads are handed to ACTION_VIEW. When no app handles the intent, the URL is only
        // logged.
        vYtWebView?.downloadListener = DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            run {
                if (!url.isNullOrEmpty()) {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                    }
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Logs.e(TAG, "No activity for download: $url")
                    }
                }
            }
        }
    }

    /**
     * The default does not use the callback and returns false.
     */
    protected open fun performOpenFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?): Boolean {
        return false
    }

    /**
     * The default does not use the callback and returns false.
     */
    protected open fun performOnShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
        return false
    }

    protected open fun canLoadUrl(url: String?) = url?.startsWith("http") ?: false


    /**
     * Returns null when there is no Sonic session or when the client's result is not a
     * WebResourceResponse. The web view then fetches the resource normally.
     */
    open fun interceptResource(url: String?): WebResourceResponse? {
        return sonicSessionR.get()?.sessionClient?.requestResource(url) as? WebResourceResponse
    }

    protected open fun handleRightZoneWithUrl(uri: Uri?) {

    }

    /**
     * The title comes from the pageTitle query parameter, then the title parameter, then the page
     * title. The result is blanked when the page title contains an error marker. Example:
     * "?title=Sale" with page title "Shop" gives "Sale". A page title containing "error" gives ""
     * even when the query has a title.
     */
    protected open fun handleTitle(webview: WebView?, title: String?) {
        if (webview == null) return
        try {
            val uri = Uri.parse(webview.url)
            var queryTitle = uri.getQueryParameter("pageTitle")
            if (TextUtils.isEmpty(queryTitle)) queryTitle = uri.getQueryParameter("title")
            if (TextUtils.isEmpty(queryTitle)) queryTitle = title
            mTitle = if ((TextUtils.isEmpty(queryTitle)
                            || (title != null && title.contains("找不到网页"))
                            || (title != null && title.contains("error"))
                            || (title != null && title.contains("错误"))
                            || (title != null && title.contains("about:blank")))) {
                ""
            } else {
                queryTitle
            }
            handleRightZoneWithUrl(uri)
            updateToolbar()
        } catch (e: Exception) {
            Logs.e(TAG, e.message, e)
        }
    }

    /**
     * Shares the stub and reload button with showNetworkView. Here the button sets
     * continueOnSslError before reloading, so the next SSL error is let through.
     */
    open protected fun showSslError() {
        handler.removeCallbacks(updateNetworkPrompt)
        hideLoading()
        vYtWebView?.visibility = View.GONE
        // A ViewStub can be inflated only once, so it is inflated only while vReloadView is still
        // null.
        if (vReloadView == null) {
            val rootView = vViewNoNetwork?.inflate()
            vReloadView = rootView?.findViewById(R.id.reload_button)
            vNetworkPrompt = rootView?.findViewById(R.id.no_network_text)
        }
        vReloadView?.setText("继续访问")
        vReloadView?.bindSimpleClickListener {
            vYtWebView?.visibility = View.VISIBLE
            vViewNoNetwork?.visibility = View.GONE
            continueOnSslError = true
            loadUrlWithTime(mUrl)
        }
        if (NetworkUtil.isWifiConnected(this)) {
            vNetworkPrompt?.setText(resources.getString(R.string.hvm_web_wifi_unsafe))
        } else {
            vNetworkPrompt?.setText(resources.getString(R.string.hvm_web_net_unsafe))
        }
        // After inflation, ViewStub.setVisibility applies to the inflated view.
        vViewNoNetwork?.visibility = View.VISIBLE
    }

    /**
     * The timeout action. It shows the no-network view with the "网络开小差了～" text.
     */
    @JvmField
    protected var updateNetworkPrompt = Runnable {
        showNetworkView(false)
    }
    /**
     * Created when the activity is constructed, so it uses that thread's looper. onDestroy removes
     * all its pending messages.
     */
    @JvmField
    protected var handler = Handler()
    open fun showNetworkView(isNotConnected: Boolean) {
        handler.removeCallbacks(updateNetworkPrompt)
        hideLoading()
        vYtWebView?.visibility = View.GONE
        if (vReloadView == null) {
            val rootView = vViewNoNetwork?.inflate()
            vReloadView = rootView?.findViewById(R.id.reload_button)
            vNetworkPrompt = rootView?.findViewById(R.id.no_network_text)
            // The network-check link is bound only when this method is the one that first inflates
            // the stub.
            rootView?.findViewById<View>(R.id.check_net)?.bindSimpleClickListener {
                    Nav.from(this).to("/NetCheck")
                }
        }
        vReloadView?.setText("重新加载")
        vReloadView?.bindSimpleClickListener {
            vYtWebView?.visibility = View.VISIBLE
            vViewNoNetwork?.visibility = View.GONE
            loadUrlWithTime(mUrl)
        }
        // true shows the "not connected" wording; false shows the generic wording.
        if (isNotConnected) {
            vNetworkPrompt?.setText("亲，请确认网络已经连接")
        } else {
            vNetworkPrompt?.setText("网络开小差了～")
        }
        vViewNoNetwork?.visibility = View.VISIBLE
    }

    open fun load(url: String?) {
        if (!url.isNullOrEmpty()) {
            vYtWebView?.settings?.blockNetworkImage = true
            var realUrl: String? = url
            if (url.contains("mp.weixin.qq.com")) {
                try {
                    realUrl = URLDecoder.decode(url, "utf8")
                } catch (ex: UnsupportedEncodingException) {
                    realUrl = URLDecoder.decode(url)
                }
            }
            loadUrlWithTime(realUrl)
        }
    }

    /**
     * 加载url，25秒内未完成加载时显示无网络状态界面
     */
    protected open fun loadUrlWithTime(url: String?) {
        // When offline, the no-network view is shown, and neither mUrl nor the timeout is touched.
        val isNetConnected = NetworkUtil.isNetworkConnected(this)
        if (!isNetConnected) {
            showNetworkView(false)
            return
        }
        // mUrl becomes the appendRandValue result. An empty result stops here before any timeout
        // is posted.
        mUrl = HvmWebViewUtil.appendRandValue(url)
        if (mUrl.isNullOrEmpty()) {
            return
        }
        val uri = Uri.parse(mUrl)
        val host = uri.host
        // Removing before posting keeps exactly one pending timeout for each load.
        handler.removeCallbacks(updateNetworkPrompt)
        // 启动一个延时事件,用于给用户“超时”提示
        handler.postDelayed(updateNetworkPrompt, 25000L)
        HvmWebViewUtil.setCookies(host, vYtWebView)
        // The bridge is cleared first and re-added only for the own domain or when logging, so a
        // foreign page never inherits it from the previous load.
        vYtWebView?.clearJavascriptInterface()
        if (SysConfig.LOGGING_ENABLED || isOwnHost(host)) {
            if (TextUtils.isEmpty(mTitle)) {
                mTitle = uri.getQueryParameter("pageTitle")
            }
            if (TextUtils.isEmpty(mTitle)) {
                mTitle = uri.getQueryParameter("title")
            }
            vYtWebView?.addJavascriptInterface(getJsInterfaceClass(), getJsInterfaceName())
        }
        addJavascriptInterface(uri)
        BehaviorPlayBackDetector.initWebJsBridge(vYtWebView, this)
        // Parsed with toBoolean, so "true" in any case gives true and any other value, or no
        // value, gives false. This overwrites what pageControl set earlier.
        mPageIgnore = uri.getQueryParameter("pageIgnore")?.toBoolean() ?: false
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "加载中"
        }
        // When Sonic is disabled or does not bind, navigation actions are reset and the URL is
        // loaded directly. When Sonic binds, the toolbar actions are kept.
        if (!enableSonic || !SonicHelper.bindSonicSession(sonicSessionR, vYtWebView, mUrl)) {
            //恢复导航栏为缺省状态
            clearNavigationActions()
            HvmWebViewUtil.loadUrl(vYtWebView, mUrl)
        }

    }

    /**
     * Compares the host against DOMAIN with any leading dots removed, ignoring case. With DOMAIN
     * ".example.com": "example.com" and "m.example.com" match, but "xexample.com" does not,
     * because a dot is required before the domain.
     */
    private fun isOwnHost(host: String?): Boolean {
        val domain = HvmWebViewConstants.DOMAIN.trimStart('.')
        if (host.isNullOrEmpty() || domain.isEmpty()) return false
        return host.equals(domain, true) || host.endsWith(".$domain", true)
    }

    /**
     * Hook called on every load with the parsed URL, whatever its host.
     */
    open fun addJavascriptInterface(uri: Uri?) {

    }

    open fun getJsInterfaceClass(): Class<*> {
        return HvmBaseWebViewJsInterface::class.java
    }

    open fun getJsInterfaceName(): String {
        return YtWebViewJsInterface.JS_BRIDGE
    }

    /**
     * Runs the script, then tries to report it as an APM event by parsing the script as a JSON
     * object. A script such as "window.f()" fails that parse, and only its stack trace is printed.
     */
    override fun invokeJsCallback(script: String?) {
        vYtWebView?.invokeJsCallback(script)

        script?.let {
            runCatching {
                val tag = "invokeJs"
                val detail = Gson().fromJson(it, JsonObject::class.java)
                val event = JsonObject()
                event.addProperty("tag", tag)
                event.add("detail", detail)
                TraceService.apmEvent(ApmEvent.simple(event))
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    /**
     * Builds "<jsCallbackFunName>('<methodIdentifier>');". For example, "onNav" with "back" gives
     * "onNav('back');". A null action does nothing.
     */
    protected open fun navigationJsCallBack(action: WebNavigationSetting.NavigationAction?) {
        action?.let {
            val scriptStr = String.format("%s('%s');", mWebNavigationSetting?.jsCallbackFunName, it.methodIdentifier);
            invokeJsCallback(scriptStr)
        }

    }

    /**
     * Clears prefetched data, cancels the timeout, and destroys the Sonic session. The web view is
     * detached from its parent before destroy is called.
     */
    protected open fun releaseWebView() {
        PreAjaxRespData.clear()
        handler.removeCallbacks(updateNetworkPrompt)
        SonicHelper.destroySonicSession(sonicSessionR)
        vYtWebView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        vYtWebView = null
        Logs.e(TAG, "WebView onDestroy")
    }

    override fun isValid(): Boolean {
        return !mDestroy
    }

    override fun onDestroy() {
        // Set first so isValid is already false while teardown runs.
        mDestroy = true
        releaseWebView()
        handler.removeCallbacksAndMessages(null)
        // The page data saved through saveRedpilData, keyed by this activity's hashCode, is
        // dropped unless a subclass overrides releasePageRecord to return false.
        if (releasePageRecord()) {
            RedpilDataTransfer.removePageData(hashCode())
        }
        super.onDestroy()
    }

    open fun releasePageRecord(): Boolean {
        return true
    }

    override fun finish() {
        // Pops mUrl from the history stack, on every finish path.
        HvmWebViewUtil.popWebHistoryStack(mUrl, this)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the web view after the normal handling.
        vYtWebView?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards permission results to the web view after the normal handling.
        vYtWebView?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * An empty event id is ignored, and an empty label sends the event without a label. Exceptions
     * are reported to the crash reporter instead of being thrown.
     */
    override fun statisticEvent(eventId: String?, label: String?) {
        try {
            if (eventId.isNullOrEmpty()) {
                return
            }
            if (!label.isNullOrEmpty()) {
                YtStatService.onEvent(this, eventId, label)
            } else {
                YtStatService.onEvent(this, eventId)
            }
        } catch (e: Exception) {
            HiCrashReport.postCatchedException(e)
        }
    }

    /**
     * Without a callback name, the page's window.dataBoardSwitchCallback receives the trace type.
     * Otherwise the named function receives it.
     */
    override fun dataBoardSwitch(jsCallbackFunName: String?) {
        val type = AbstractHeatMapManager.getTraceType().toString()
        if (jsCallbackFunName.isNullOrEmpty()) {
            invokeJsCallback("window.dataBoardSwitchCallback('$type')")
        } else {
            val scriptStr = String.format("%s('%s');", jsCallbackFunName, type);
            invokeJsCallback(scriptStr)
        }
    }

    override fun saveRedpilData(map: Map<String?, Any?>) {
        // Data is keyed by hashCode, the same key onDestroy uses to remove it.
        RedpilDataTransfer.receivedPageData(hashCode(), map, InnerProxy.parseSourceWithInterceptor(this))
        RedpilDataTransfer.reportH5PageExposed(hashCode())
    }

    /**
     * Each key is read in its own try block, so a bad pageIgnore value does not stop needRefresh
     * from being applied. The page callback runs even when params is null.
     */
    override fun pageControl(params: JsonObject?, jsCallBackFun: String?) {
        params?.let {
            try {
                it.get("pageIgnore")?.let { element ->
                    mPageIgnore = element.asBoolean
                }
            } catch (ex: Exception) {

            }
            try {
                it.get("needRefresh")?.let { element ->
                    onStartNeedRefresh = element.asBoolean
                }
            } catch (ex: Exception) {

            }
        }
        if (!jsCallBackFun.isNullOrEmpty()) {
            invokeJsCallback("window.${jsCallBackFun}()")
        }
    }

    /**
     * Reloads the web view's current page rather than loading mUrl again. It does nothing after
     * onDestroy.
     */
    override fun refreshCurrentUrl() {
        runOnUiThread {
            if (!mUrl.isNullOrEmpty() && isValid()) {
                vYtWebView?.reload()
            }
        }

    }


    /**
     * Returns false for every call.
     */
    override fun handleJsFunctionSelf(input: String, funcName: String, paramStr: String?, jsCallbackFunName: String?): Boolean {
        return false
    }

    override fun getUrl(): String? {
        return mUrl
    }

    override fun jsStatistics(time: Long, funcName: String?, input: String?, throwable: Throwable?) {
        val url = try {
            Uri.parse(mUrl).buildUpon().clearQuery().toString()
        } catch (e: Exception) {
            ""
        }
        HvmWebViewUtil.jsStatistics("0", url, time, funcName, input, throwable)
    }

    /**
     * Uses the raw url extra from the current intent, not the cleaned mUrl.
     */
    override fun getPagePath(): String {
        intent?.getStringExtra("url")?.let {
            return it
        }
        return super.getPagePath()
    }

    protected open fun addBottomView(): View? = null

    /**
     * Low-memory events are written both to the log and to the Crashlytics log.
     */
    override fun onLowMemory() {
        Logs.e(javaClass.simpleName, "onLowMemory")
        FirebaseCrashlytics.getInstance().log("onLowMemory")
        super.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        Logs.e(javaClass.simpleName, "onTrimMemory:${level}")
        FirebaseCrashlytics.getInstance().log("onTrimMemory:${level}")
        super.onTrimMemory(level)
    }

    /**
     * Returning true makes performInitView switch the web view to a software layer.
     */
    open fun isCloseWebHardware(): Boolean {
        return false
    }

    open fun performOnCreate() {

    }

    protected open fun performOnStart() {

    }

    protected open fun performOnPageFinished(view: WebView?, url: String?) {

    }

    protected open fun performOnPageStarted(view: WebView?, url: String?, favor: Bitmap?) {

    }

    /**
     * TITLE_LOADING holds the same placeholder text that loadUrlWithTime and onPageFinished
     * compare as a literal.
     */
    companion object {
        const protected val TAG = "HvmBaseWebViewActivity"
        const protected val TITLE_LOADING = "加载中"
    }
}
