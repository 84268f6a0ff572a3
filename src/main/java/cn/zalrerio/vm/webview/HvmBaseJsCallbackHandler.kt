/*
 * Declares what a page host must provide on top of YtJsCallbackHandler: WebView and URL access,
 * script delivery, loading and error display, and statistics.
 */
package cn.zalrerio.vm.webview

import com.google.gson.JsonObject
import com.tencent.smtt.sdk.WebView
import com.yt.kit.webview.YtJsCallbackHandler

interface HvmBaseJsCallbackHandler : YtJsCallbackHandler {

    fun getWebView(): WebView?

    fun getUrl(): String?

    fun finish()

    /**
     * HvmBaseWebViewJsInterface checks this before each script it sends, so false stops all
     * replies to the page.
     */
    fun isValid(): Boolean

    fun pageControl(params: JsonObject?, jsCallBackFun: String?)

    fun dataBoardSwitch(jsCallbackFunName: String?)

    fun needH5ExposurePush(jsCallbackFunName: String?)

    fun refreshCurrentUrl()

    fun invokeJsCallback(script: String?)

    fun showLoading(cancel: Boolean)

    fun hideLoading()

    fun statisticEvent(eventId: String?, label: String?)

    fun showError(msg: String?)

    fun saveRedpilData(data: Map<String?, Any?>)
}
