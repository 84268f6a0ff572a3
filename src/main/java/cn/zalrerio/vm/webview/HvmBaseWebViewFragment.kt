/*
 * Hosts one WebView inside a fragment, loads the URL taken from the arguments, and acts as the JS
 * callback handler for that page. Setup follows the lifecycle: onCreateView wraps the inflated
 * layout in a StateLayout and marks the page valid, initView/performInitView create the web view
 * and its load listener, and onActivityCreated runs initListener and then initData, which reads
 * the bundle and calls load. loadUrlWithTime sets cookies, attaches the JS bridge only when
 * logging is enabled or the host passes isOwnHost, and loads through a bound Sonic session or
 * directly. A 25-second Handler callback shows the network error view unless onPageFinished
 * cancels it first. onDestroy releases the web view and the Sonic session and clears mValid.
 */
package cn.zalrerio.vm.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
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
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.LayoutRes

import cn.zalrerio.bugly.support.HiCrashReport
import cn.zalrerio.vm.base.HvmBaseFragment
import cn.zalrerio.vm.webview.behavior.BehaviorPlayBackDetector
import cn.zalrerio.vm.webview.pre.PreAjaxRespData
import cn.zalrerio.vm.webview.sonic.ObjectReference
import cn.zalrerio.vm.webview.sonic.SonicHelper

import com.google.gson.JsonObject
import com.zalrerio.codeless.util.TraceHolder
import com.zalrerio.heatmap.AbstractHeatMapManager
import com.zalrerio.ktx.bindSimpleClickListener
import com.zalrerio.nav.Nav
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.sonic.sdk.SonicSession
import com.yt.constant.SysConfig
import com.yt.custom.view.StateLayout
import com.yt.kit.webview.YtJsCallbackHandler
import com.yt.kit.webview.YtWebView
import com.yt.kit.webview.YtWebViewJsInterface
import com.yt.statistics.InnerProxy
import com.yt.statistics.RedpilDataTransfer
import com.yt.util.ZalrerioBinaryUtil
import com.yt.util.Logs
import com.yt.util.NetworkUtil
import com.yt.util.ToastUtils

import java.io.ByteArrayInputStream
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * 所有Fragment内嵌WebView的基类，提供一个通用的WebView，以及跳转Web统一的WebJsBridge。
 */
abstract class HvmBaseWebViewFragment : HvmBaseFragment(), HvmBaseJsCallbackHandler {
    /**
     * Called by the StateLayout's retry, which onCreateView wires up; the default does nothing.
     */
    open fun onRetry() {
        // to override
    }

    override fun showError(message: String?) {
        // Posts to the UI thread so the toast appears there whatever thread calls this; when the
        // fragment is detached, activity is null and nothing is shown.
        activity?.runOnUiThread { ToastUtils.showShortToast(message) }
    }

    override fun statisticEvent(eventId: String?, label: String?) {
        // HvmWebView暂时没有实现
    }

    override fun finish() {
        // Closes the whole host activity, not just this fragment; the page-finish URL in
        // shouldOverrideUrlLoading also goes through here.
        activity?.finish()
    }

    override fun getWebView(): WebView? {
        return vYtWebView
    }

    override fun refreshCurrentUrl() {
        // Reloads only when a URL has been set and the page is still valid, meaning after
        // onCreateView and before onDestroy.
        activity?.runOnUiThread {
            val url = mUrl
            if (!url.isNullOrEmpty() && isValid()) {
                vYtWebView?.reload()
            }
        }
    }

    override fun saveRedpilData(data: Map<String?, Any?>) {
        // The fragment's hashCode keys the stored page data, and onDestroy removes it with the
        // same key.
        RedpilDataTransfer.receivedPageData(hashCode(), data, InnerProxy.parseSourceWithInterceptor(this))
        RedpilDataTransfer.reportH5PageExposed(hashCode())
    }

    override fun dataBoardSwitch(jsCallbackFunName: String?) {
        val type = AbstractHeatMapManager.getTraceType().toString()
        // With no callback name, the fixed window.dataBoardSwitchCallback is called; otherwise a
        // name such as "onBoard" yields the script "onBoard('<type>');".
        if (jsCallbackFunName.isNullOrEmpty()) {
            invokeJsCallback("window.dataBoardSwitchCallback('$type')")
        } else {
            val script = String.format("%s('%s');", jsCallbackFunName, type)
            invokeJsCallback(script)
        }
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

    override fun handleJsFunctionSelf(
            input: String,
            funcName: String,
            paramStr: String?,
            jsCallbackFunName: String?,
    ): Boolean {
        // Returns false for every function, so no function is handled here unless a subclass
        // overrides this.
        return false
    }

    fun addJavascriptInterface() {
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var stateLayout: StateLayout

    /**
     * Starts as the bundle's URL and is overwritten by loadUrlWithTime with the output of
     * appendRandValue, so it holds the URL last loaded, not the one passed in.
     */
    @JvmField
    protected var mUrl: String? = null

    /**
     * ssl证书验证错误的时候是否要继续加载网页
     */
    @JvmField
    protected var continueOnSslError: Boolean = false

    //WebView
    @JvmField
    protected var vYtWebView: YtWebView? = null
    /**
     * Parent of the web view, which is added at index 0, and of the full-screen custom view while
     * a video is shown.
     */
    @JvmField
    protected var vLayoutWebContainer: RelativeLayout? = null
    /**
     * Set by needH5ExposurePush; onPause runs window.<name>() when it is non-empty.
     */
    protected var mH5ExposurePushJsCallBack: String? = null

    /**
     * True from onCreateView until onDestroy; isValid reports it and refreshCurrentUrl checks it.
     */
    private var mValid = false

    //No Network
    @JvmField
    protected var vViewNoNetwork: ViewStub? = null

    /**
     * Filled only when the no-network ViewStub is inflated, because a ViewStub can be inflated
     * just once.
     */
    @JvmField
    protected var vNetworkPrompt: TextView? = null
    /**
     * A null value here means the stub has not been inflated yet; showSslError and showNetworkView
     * use it to decide whether to call inflate.
     */
    @JvmField
    protected var vReloadView: TextView? = null
    /**
     * Shown in onPageStarted, updated from onProgressChanged and hidden in onPageFinished.
     */
    @JvmField
    protected var vProgressBar: ProgressBar? = null

    /**
     * 标识H5页面内部是否一开始是需要强制刷新
     */
    @JvmField
    protected var onStartNeedRefresh = false

    /**
     * 为true时，页面加载完成后清除历史记录
     */
    @JvmField
    protected var isNewIntent = false

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment;
     * updateNetworkPrompt is posted to it and removed from it.
     */
    @JvmField
    protected var handler: Handler = Handler()

    /**
     * SonicHelper.bindSonicSession fills this holder; while get() returns null, interceptResource
     * returns null and pages load without Sonic.
     */
    @JvmField
    protected var sonicSessionR: ObjectReference<SonicSession> = ObjectReference<SonicSession>()
    /**
     * Decided in handleBundle from the API level and the enableCache setting.
     */
    @JvmField
    protected var enableSonic: Boolean = false

    /**
     * 打开H5 25秒后仍未加载完毕时显示网络异常提示
     */
    @JvmField
    protected var updateNetworkPrompt: Runnable = Runnable { showNetworkView(false) }

    /**
     * Holds the full-screen view from onShowCustomView so that onHideCustomView can find the
     * parent to restore the web view into.
     */
    var videoView: View? = null
    /**
     * Cleared after onCustomViewHidden is invoked, so that notification happens at most once per
     * custom view.
     */
    var callBack: IX5WebChromeClient.CustomViewCallback? = null

    /**
     * Stores the name only; the script runs later, in onPause.
     */
    override fun needH5ExposurePush(jsCallbackFunName: String?) {
        mH5ExposurePushJsCallBack = jsCallbackFunName
    }

    /**
     * Given to the no-network ViewStub in initView, before any inflate, which requires the layout
     * resource to be set.
     */
    val noNetworkLayoutResource: Int
        @LayoutRes
        get() = R.layout.default_no_network_layout

    /**
     * TAG.
     */
    companion object {
        protected const val TAG = "HvmBaseWebViewFragment"
    }

    /**
     * 主要是设置Window
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A translucent window pixel format is set on the host activity before the content is
        // created.
        activity?.window?.setFormat(PixelFormat.TRANSLUCENT)

        // 处理一些Fragment创建之前的任务
        processBeforeSetContent()
        // Starts from the global ignore flag; the "继续访问" button in showSslError later sets it to
        // true, after which SSL errors proceed for the rest of this fragment's life.
        continueOnSslError = HvmWebViewUtil.ignoreSslVerify()
    }

    /**
     * 处理一些Fragment创建之前的任务。
     */
    open fun processBeforeSetContent() {
        // Enables hardware acceleration on the host window; isCloseWebHardware can still put the
        // web view itself on a software layer.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
    }

    open fun setLayoutResId(): Int {
        // The layout must provide layout_web_container, v_progressbar and layout_no_network,
        // because initView looks these ids up.
        return R.layout.hvm_webview_base_fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Locks the host activity to portrait every time the view is created.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val view = inflater.inflate(setLayoutResId(), container, false)
        // From this point isValid returns true.
        mValid = true
        // The StateLayout becomes the root view, so onViewCreated gets the StateLayout and
        // initView's lookups search the inflated layout beneath it.
        stateLayout = object : StateLayout(activity) {
            override fun retry() {
                onRetry()
            }
        }.apply {
            addView(view)
        }
        return stateLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fills the view fields and creates the web view, so both exist before onActivityCreated
        // calls initData and loads.
        initView(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 初始化监听事件
        initListener()

        // Runs after initListener, so listeners are in place before initData reads the arguments
        // and starts the first load.
        initData()
    }

    open fun initListener() {
    }

    /**
     * 设置载入子布局前的准备工作，如设置WebView前的特殊设置等
     */
    open fun initView(view: View?, savedInstanceState: Bundle?) {
        vLayoutWebContainer = view?.findViewById<RelativeLayout>(R.id.layout_web_container)
        vProgressBar = view?.findViewById<ProgressBar?>(R.id.v_progressbar)

        vViewNoNetwork = view?.findViewById(R.id.layout_no_network)
        // Must run before inflate; ViewStub rejects a layout change once it has been inflated.
        vViewNoNetwork?.layoutResource = noNetworkLayoutResource

        performInitView()
    }

    /**
     * 给继承HvmWebViewFragment的扩展实现，
     * （也可以继承[HvmBaseWebViewFragment]，实现自定义的WebView ）
     */
    protected open fun performInitView() {
        val activity = activity
        // A web view is created only when the host activity implements YtJsCallbackHandler;
        // otherwise the run block shows a toast and finishes the activity.
        if (activity is YtJsCallbackHandler) {
            vYtWebView = YtWebView.createWebView(activity, SysConfig.LOGGING_ENABLED)
        }
        vYtWebView?.let {
            // Index 0 makes it the first child, so siblings added later draw over it.
            vLayoutWebContainer?.addView(it, 0)
            initWebViewClient()

            // A subclass returning true from isCloseWebHardware switches this view to a software
            // layer.
            if (isCloseWebHardware()) {
                vYtWebView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
        } ?: run {
            ToastUtils.showLongToast("网页启动失败请重试!")
            activity?.finish()
        }
        val sysWebSettings = vYtWebView?.settings

        // Appends ";" and the UA label to the default user agent, e.g. "UA" becomes "UA;<label>";
        // handleBundle passes this string to SonicHelper, so it must be set first.
        sysWebSettings?.userAgentString = StringBuilder().append(vYtWebView?.settings?.userAgentString)
                .append(";")
                .append(HvmWebViewUtil.getUaLabel()).toString()
    }


    /**
     * 子类实现该方法设置页面属性
     */
    open fun initData() {
        val bundle = arguments
        // handleBundle runs only when arguments exist, so a fragment without arguments never loads
        // a URL.
        bundle?.let { handleBundle(it) }
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onStart() {
        super.onStart()
        // Reset on every onStart, before the performOnStart hook runs.
        onStartNeedRefresh = false

        performOnStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        // Runs the exposure callback while the page is still active, before super.onPause.
        if (!TextUtils.isEmpty(mH5ExposurePushJsCallBack)) {
            val funcName = "window.$mH5ExposurePushJsCallBack()"
            invokeJsCallback(funcName)
        }
        super.onPause()
    }

    /**
     * 处理传递的Bundle
     *
     * @param bundle 在[initData]中通过[getArguments]传递的Bundle
     */
    protected open fun handleBundle(bundle: Bundle?) {
        if (null != bundle) {
            // A non-empty tabUrl replaces url, e.g. url "a" with tabUrl "b" loads "b".
            mUrl = bundle.getString("url")
            val tabUrl = bundle.getString("tabUrl")
            if (!TextUtils.isEmpty(tabUrl)) {
                mUrl = tabUrl
            }
            /**
             * 是否支持缓存，默认为开启
             */
            enableSonic = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // A null listener or null value falls back to "true"; toBoolean is true only for
                // "true" in any letter case, so any other string turns Sonic off, and below API 21
                // it is always off.
                val enableCache = HvmWebViewUtil.mHvmWebConfigSettingListener?.enableCache
                        ?: "true"
                enableCache.toBoolean()
            } else {
                false
            }
            if (enableSonic) { //android 5.0之下关闭缓存
                // Creates the Sonic instance with the web view's user agent, as set in
                // performInitView.
                SonicHelper.ifCreateInstance(vYtWebView?.settings?.userAgentString)
            }

            // Subclasses run before webPre and load, so they can still change mUrl before it is
            // loaded.
            performHandleBundle(bundle)
            HvmWebViewUtil.webPre(mUrl)
            // 加载Url
            load(mUrl)
        }
    }

    /**
     * 处理传递的Bundle，留给子类实现的扩展
     */
    protected open fun performHandleBundle(bundle: Bundle?) {

    }

    open fun isCloseWebHardware(): Boolean {
        return false
    }

    /**
     * 给子类实现的扩展
     */
    protected open fun performOnStart() {

    }


    protected open fun performOnPageStarted(view: WebView?, url: String?, favor: Bitmap?) {

    }

    protected open fun performOnPageFinished(view: WebView?, url: String?) {

    }

    /**
     * Called only for http URLs containing "zalrerio" and for URLs starting with "zalrerio", other
     * than the page-finish URL; the result is returned from shouldOverrideUrlLoading, where true
     * stops the web view from loading it.
     */
    protected abstract fun performShouldOverrideUrlLoading(view: WebView, parse: Uri): Boolean

    protected open fun chkMySSLCNCert(cert: SslCertificate?): Boolean {
        // The bundle from saveState stores the certificate's encoded bytes under
        // "x509-certificate"; when they are missing, the method returns false.
        val byteArray: ByteArray? = SslCertificate.saveState(cert).getByteArray("x509-certificate")
        if (null != byteArray) {
            try {
                val factory = CertificateFactory.getInstance("X.509")
                val cf = factory.generateCertificate(ByteArrayInputStream(byteArray)) as X509Certificate
                // Hex-encodes the certificate's signature bytes and compares them with the fixed
                // constant; parse errors or a mismatch both give false.
                var md5 = ZalrerioBinaryUtil.byte2hex(cf.getSignature())
                return "A01CF3923F984B3A6F9D84EEC72BD23BBF7C0B7EA2100FF375340626581FB59325355F4BF5002E700FFDB359CEE5F49423A7F1B78BFA953226FA2190C871710B834934C20F9C0872F0572A6A062500D7677AFACDF7A461752A3D308BF5A099B478289634816F5292951AB4DBE0817FCC4AC53849E388DAA77420C01929FB2B575869B090A656E2139BD907FBE0C7F8A45FFA848ED3BB398D41E4603D101A8D672A0ED74F6237A8ED2EE5B919DDF9B5C9368E28624ED2BF41350B6002BFFBAE1E51EC871C0FF3CDE280996AAD2A315CBA515B9436E574D6A4F404FD80F307E7A9838F496C77F01C3FA430C72C493B64D9F4CA1F2C06B9A09C31971830D333A161" == md5

            } catch (e: Exception) {

            }

        }
        return false
    }

    /**
     * 覆写WebClient之后的回调，如，打开外部链接，或者加载图片等
     */
    open protected fun initWebViewClient() {
        vYtWebView?.setYtWebViewLoadListener(object : YtWebView.YtWebViewLoadListener {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {

                // The signature check runs only when logging is disabled and neither
                // continueOnSslError nor the global ignore flag is set; in every other case the
                // error is passed over.
                if (!SysConfig.LOGGING_ENABLED && !continueOnSslError && !HvmWebViewUtil.ignoreSslVerify()) {
                    //检查自己签名证书是否合法,失败则表示二重域名劫持
                    if (chkMySSLCNCert(error?.certificate)) {
                        //证书合法放行
                        handler?.proceed()
                    } else {
                        // On a mismatch the error is reported as DomainHijackingException, the
                        // load is cancelled and the SSL error view is shown.
                        val ne = DomainHijackingException("Hijacking url: " + mUrl + ", ssl error info:" + error)
                        HiCrashReport.postCatchedException(ne)
                        handler?.cancel()
                        showSslError()
                    }
                } else {
                    //测试版放行
                    handler?.proceed()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, str: String?): Boolean {
                // A null view or an empty URL is consumed, so nothing loads.
                if (view == null || str.isNullOrEmpty()) {
                    return true
                }
                // Non-http URLs that do not start with "zalrerio" are blocked by the final return
                // true, e.g. "tel:123" is neither loaded nor passed on.
                if (str.contains("zalrerio") || !str.startsWith("http")) {
                    if (str.startsWith("http") || str.startsWith("zalrerio")) {
                        val parse = Uri.parse(str)
                        // A fixed host with the path "/pagefinish" closes the activity instead of
                        // loading.
                        if ("www.mall.example" == parse.host && "/pagefinish"
                            == parse.path) {
                            finish()
                            return true
                        }
                        return performShouldOverrideUrlLoading(view, parse)
                    }
                    return true
                }
                // Other http URLs load in place; when logging is disabled and the host fails
                // isOwnHost, the bridge is removed first.
                if (!SysConfig.LOGGING_ENABLED && !isOwnHost(Uri.parse(str).host)) {
                    vYtWebView?.clearJavascriptInterface()
                }
                return false
            }

            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                // Both intercept overloads defer to interceptResource, so a subclass override
                // changes both.
                Logs.d(TAG, "Resource:_" + System.currentTimeMillis() + "_" + url)
                return interceptResource(url)
            }


            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?,
            ): WebResourceResponse? {
                var webResource: WebResourceResponse? = null
                // Without a request URL nothing is intercepted and null lets the web view fetch
                // normally.
                if (request?.url != null) {
                    val url = request.url.toString()
                    webResource = interceptResource(url)
                }
                return webResource
            }

            override fun onPageFinished(view: WebView?, url: String?) {

                // 处理isNewIntent的情况
                if (isNewIntent) {
                    // History is cleared after the first finished load of a new intent, and the
                    // flag is reset so this happens once.
                    view?.clearHistory()
                    isNewIntent = false
                }
                vProgressBar?.visibility = View.GONE
                // Cancels the pending 25-second error prompt now that the page finished.
                handler.removeCallbacks(updateNetworkPrompt)
                val session = sonicSessionR.get()
                if (null != session) {
                    // Tells the bound Sonic session the page finished; without a session this is
                    // skipped.
                    session.sessionClient?.pageFinish(url)
                }
                var originalUrl = url
                if (view?.originalUrl != null) {
                    originalUrl = if (view.originalUrl.startsWith("http")) {
                        view.originalUrl
                    } else {
                        url
                    }
                }
                if (!"about:blank".equals(originalUrl)) {
                    // Only when logging is enabled is the finished URL saved to the default
                    // preferences under "h5Url".
                    if (SysConfig.LOGGING_ENABLED) {//只有测试环境开启
                        PreferenceManager.getDefaultSharedPreferences(context).edit()
                                .putString("h5Url", url).apply()
                    }
                    // The H5Page event is reported only for URLs not containing
                    // HvmWebViewConstants.DOMAIN.
                    if (originalUrl != null && !originalUrl.contains(HvmWebViewConstants.DOMAIN)) {
                        TraceHolder.h5EventStatistics("0", "H5Page", "", "", originalUrl, "", "")
                    }
                }
                performOnPageFinished(view, url)
                // Runs after the subclass hook, on every finished page.
                BehaviorPlayBackDetector.readyForBehaviorPlayBack(this@HvmBaseWebViewFragment)
            }

            override fun onPageStarted(view: WebView?, url: String?, favor: Bitmap?) {
                Logs.d(TAG, "onPageStarted")
                vProgressBar?.visibility = View.VISIBLE
                Logs.d(TAG, url)
                performOnPageStarted(view, url, favor)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                Logs.d(TAG, "onReceivedTitle")
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                vProgressBar?.progress = newProgress
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: (ValueCallback<Array<Uri>>)?,
                fileChooserParams: WebChromeClient.FileChooserParams?,
            ): Boolean {
                // Both file chooser entry points defer to hooks whose default returns false.
                return performOnShowFileChooser(webView, filePathCallback, fileChooserParams)
            }

            override fun openFileChooser(
                filePathCallback: (ValueCallback<Uri>)?,
                acceptType: String?,
                capture: String?,
            ): Boolean {
                return performOpenFileChooser(filePathCallback, acceptType, capture)
            }

            override fun onShowCustomView(p0: View?, p1: IX5WebChromeClient.CustomViewCallback?) {
                // 全屏模式
                vLayoutWebContainer?.removeView(vYtWebView)
                // Swaps the web view for the custom view in the container; onHideCustomView
                // reverses the swap.
                vLayoutWebContainer?.addView(p0)
                videoView = p0
                callBack = p1
            }

            override fun onHideCustomView() {
                if (null != callBack) {
                    callBack?.onCustomViewHidden()
                    callBack = null
                }
                // Removes the custom view from whatever ViewGroup holds it and adds the web view
                // to that same parent; a custom view with no ViewGroup parent leaves the web view
                // detached.
                videoView?.let {
                    val parent = it.parent
                    (parent as? ViewGroup)?.apply {
                        removeView(videoView)
                    }?.let {
                        it.addView(vYtWebView)
                    }
                }
            }
        })


        // Downloads are handed to any app handling ACTION_VIEW for the URL; when none exists, the
        // error is logged and nothing else happens.
        vYtWebView?.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            if (!TextUtils.isEmpty(url)) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Logs.e(TAG, "No activity for download: " + url)
                }
            }
        }
    }

    protected open fun performOpenFileChooser(
        filePathCallback: (ValueCallback<Uri>)?,
        acceptType: String?,
        capture: String?,
    ): Boolean {
        return false
    }

    protected open fun performOnShowFileChooser(
        webView: WebView?,
        filePathCallback: (ValueCallback<Array<Uri>>)?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
    ): Boolean {
        return false
    }


    /**
     * Returns a response only when the Sonic session client gives back a WebResourceResponse; null
     * lets the web view load the resource itself.
     */
    open fun interceptResource(url: String?): WebResourceResponse? {
        val session = sonicSessionR.get()
        var webResource: WebResourceResponse? = null
        // if session exist, it indicate using sonic for this url.
        val obj = session?.sessionClient?.requestResource(url)
        if (obj is WebResourceResponse) {
            webResource = obj
        }
        return webResource
    }

    protected open fun showSslError() {
        // Cancels the timeout prompt so it cannot replace this view with the network message.
        handler.removeCallbacks(updateNetworkPrompt)

        hideLoading()
        vYtWebView?.visibility = View.GONE
        if (vReloadView == null) {
            val view = vViewNoNetwork?.inflate()
            vReloadView = view?.findViewById(R.id.reload_button)
            vNetworkPrompt = view?.findViewById(R.id.no_network_text)
        }
        // This button sets continueOnSslError before reloading, so the repeated SSL error proceeds
        // instead of showing this view again.
        vReloadView?.text = "继续访问"
        vReloadView?.bindSimpleClickListener {
            vYtWebView?.visibility = View.VISIBLE
            vViewNoNetwork?.visibility = View.GONE
            continueOnSslError = true
            loadUrlWithTime(mUrl)
        }
        // The prompt text depends on whether Wi-Fi is connected.
        if (NetworkUtil.isWifiConnected(context)) {
            vNetworkPrompt?.text = resources.getString(R.string.hvm_web_wifi_unsafe)
        } else {
            vNetworkPrompt?.text = resources.getString(R.string.hvm_web_net_unsafe)
        }
        vViewNoNetwork?.visibility = View.VISIBLE
    }

    /**
     * Also posted as updateNetworkPrompt with false, so a load still unfinished after 25 seconds
     * shows the "网络开小差了～" text.
     */
    open fun showNetworkView(isNetworkNotConnected: Boolean) {
        handler.removeCallbacks(updateNetworkPrompt)
        hideLoading()
        vYtWebView?.visibility = View.GONE
        if (vReloadView == null) {
            val view = vViewNoNetwork?.inflate()
            vReloadView = view?.findViewById(R.id.reload_button)
            vNetworkPrompt = view?.findViewById(R.id.no_network_text)
            // The network-check link is bound only in the branch that inflates the stub, opening
            // the "/NetCheck" route.
            view?.findViewById<View>(R.id.check_net)?.bindSimpleClickListener {
                Nav.from(activity)
                        .to("/NetCheck")
            }
        }
        vReloadView?.text = "重新加载"
        // Reloads the current mUrl, which already carries the value appended by appendRandValue.
        vReloadView?.bindSimpleClickListener {
            vYtWebView?.visibility = View.VISIBLE
            vViewNoNetwork?.visibility = View.GONE
            loadUrlWithTime(mUrl)
        }
        if (isNetworkNotConnected) {
            vNetworkPrompt?.text = "亲，请确认网络已经连接"
        } else {
            vNetworkPrompt?.text = "网络开小差了～"
        }

        vViewNoNetwork?.visibility = View.VISIBLE
    }


    open protected fun loadUrlWithTime(url: String?) {
        // Without a connection the error view is shown and mUrl stays unchanged.
        if (!NetworkUtil.isNetworkConnected(context)) {
            showNetworkView(false)
            return
        }
        mUrl = HvmWebViewUtil.appendRandValue(url)
        if (mUrl.isNullOrEmpty()) {
            return
        }
        // The host chooses cookies and decides whether the bridge is attached.
        var host = Uri.parse(mUrl).host
        handler.removeCallbacks(updateNetworkPrompt)
        // Removing first leaves at most one pending prompt; 25 * 1000 = 25000 ms.
        handler.postDelayed(updateNetworkPrompt, 25 * 1000L)

        HvmWebViewUtil.setCookies(host, vYtWebView)
        // The bridge is cleared on every load and re-added only for logging builds or own hosts,
        // so a foreign URL never keeps it from a previous load.
        vYtWebView?.clearJavascriptInterface()
        if (SysConfig.LOGGING_ENABLED || isOwnHost(host)) {
            vYtWebView?.addJavascriptInterface(getJsInterfaceClass(), getJsInterfaceName())
        }

        addJavascriptInterface()
        //设置超级用户行为回放js注入接口
        BehaviorPlayBackDetector.initWebJsBridge(vYtWebView, this)
        // When a Sonic session binds, the session drives the load and the plain loadUrl is
        // skipped.
        if (enableSonic && SonicHelper.bindSonicSession(sonicSessionR, vYtWebView, mUrl)) {
            // use SonicSession
        } else {
            HvmWebViewUtil.loadUrl(vYtWebView, mUrl)
        }
    }

    private fun isOwnHost(host: String?): Boolean {
        // Leading dots are dropped, e.g. ".example.com" becomes "example.com", which
        // "m.example.com" and "EXAMPLE.com" match but "badexample.com" does not; a null host or
        // empty domain gives false.
        val domain = HvmWebViewConstants.DOMAIN.toString().trimStart('.')
        if (host == null || domain.isEmpty()) {
            return false
        }
        return host.equals(domain, true) || host.endsWith(".$domain", true)
    }

    /**
     * 给子类实现，扩展JsInterface的Class
     */
    open fun getJsInterfaceClass(): Class<*> {
        // The bridge class is attached only through loadUrlWithTime's host check.
        return HvmBaseWebViewJsInterface::class.java
    }

    /**
     * 向WebView中添加桥接对象的Name。给子类扩展
     */
    open fun getJsInterfaceName(): String {
        // The name under which the bridge object appears to page scripts.
        return YtWebViewJsInterface.JS_BRIDGE
    }

    /**
     * 加载Web网页。会设置cookies、注入JsBridge等
     */
    open fun load(urlStr: String?) {
        var url: String? = urlStr
        // Null or empty input is ignored, and no error view is shown.
        if (urlStr.isNullOrEmpty()) {
            return
        }
        // Network images are blocked before the load starts.
        vYtWebView?.settings?.blockNetworkImage = true
        // URLs containing that host are URL-decoded once, e.g. "%3A" becomes ":"; the
        // single-argument decode is the fallback.
        if (urlStr!!.contains("mp.weixin.qq.com")) {
            url = try {
                URLDecoder.decode(urlStr, "utf8")
            } catch (e: UnsupportedEncodingException) {
                URLDecoder.decode(urlStr)
            }
        }
        loadUrlWithTime(url)
    }


    /**
     * 通过JS方法回调处理，需要在方法中通过约定的`callbackName`进行回调数据
     *
     * @param script 回调执行js方法，是形如`javascript:callback("data")`，该形式表示`callback`为约定的回调方法名，在JS代码中定义.
     */
    override fun invokeJsCallback(script: String?) {
        // Delegates to the web view; after releaseWebView the field is null and the call does
        // nothing.
        vYtWebView?.invokeJsCallback(script)
    }

    protected open fun releaseWebView() {
        // Cancels the prompt and the Sonic session before destroying, then detaches the view from
        // its parent; nulling the field turns later calls into no-ops.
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

    /**
     * 如果是已重载了onDestroy方法，从super子类调用开始到super父类调用之间
     * 调用releaseWebView方法销毁WebView
     */
    override fun onDestroy() {
        // Releases the web view before mValid is cleared and before super.onDestroy.
        releaseWebView()

        mValid = false

        // Removes the data stored by saveRedpilData under the same hashCode key.
        RedpilDataTransfer.removePageData(hashCode())
        super.onDestroy()
    }

    /**
     * @return 页面是否仍然有效
     */
    override fun isValid(): Boolean {
        return mValid
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun pageControl(params: JsonObject?, jsCallBackFun: String?) {
        //to override
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the web view, which may be waiting on them, e.g. for a file chooser;
        // after release this is a no-op.
        vYtWebView?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        vYtWebView?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
