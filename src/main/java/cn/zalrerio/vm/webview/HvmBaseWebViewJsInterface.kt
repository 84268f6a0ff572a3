/*
 * Exposes JavaScript-callable methods to a web page and returns their results through an
 * HvmBaseJsCallbackHandler. setYtJsCallbackHandler keeps a handler of that type in
 * baseJsCallbackHandler and resetContext clears it; reply paths read the field when the reply
 * arrives, so a reset before then drops the reply. onAjaxRequest parses the page's request and
 * answers from a preloaded response when PreAjaxRespData holds one. Otherwise it hands off to
 * ajaxRequestFromNative, which posts form data to the environment base URL. The reply is a script
 * that calls the page's named callback and then deletes it. jsMethod forwards generic calls to
 * HvmJsBridge.
 */
package cn.zalrerio.vm.webview

import android.net.Uri
import android.webkit.JavascriptInterface

import cn.zalrerio.bugly.support.HiCrashReport
import cn.zalrerio.vm.webview.pre.PreAjaxRequest
import cn.zalrerio.vm.webview.pre.PreAjaxRespData

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalrerio.nav.HvmJsBridgeRegistry
import com.yt.env.EnvHelper
import com.yt.http.ApiRequest
import com.yt.http.ZalrerioRequestHelper
import com.yt.http.RestfulRequest
import com.yt.kit.webview.YtJsCallbackHandler
import com.yt.kit.webview.YtWebViewJsInterface
import com.yt.util.Logs
import com.yt.utils.JsonUtil

open class HvmBaseWebViewJsInterface : YtWebViewJsInterface() {

    /**
     * Set only when the handler passed to setYtJsCallbackHandler implements
     * HvmBaseJsCallbackHandler, otherwise left unchanged; while it is null, loading and reply
     * calls here do nothing.
     */
    var baseJsCallbackHandler: HvmBaseJsCallbackHandler? = null

    override fun resetContext() {
        super.resetContext()
        // Cleared after the superclass reset, so pending preload or network callbacks find null
        // and skip the page.
        baseJsCallbackHandler = null
    }

    override fun setYtJsCallbackHandler(handler: YtJsCallbackHandler) {
        super.setYtJsCallbackHandler(handler)
        if (handler is HvmBaseJsCallbackHandler) {
            baseJsCallbackHandler = handler
        }
    }

    private fun getSimpleUrl() = try {
        Uri.parse(baseJsCallbackHandler?.getUrl()).buildUpon().clearQuery().toString()
    } catch (e: Exception) {
        ""
    }

    @JvmOverloads
    protected fun jsStatistics(
            time: Long,
            funcName: String? = null,
            input: String? = null,
            throwable: Throwable? = null
    ) {
        HvmWebViewUtil.jsStatistics("1", getSimpleUrl(), time, funcName, input, throwable)
    }

    /**
     * Returns a JSON array string with the registry bridge names first, then the customer bridge
     * functions, e.g. ["a","b","c"]; a name present in both sources appears twice.
     */
    @JavascriptInterface
    fun nativeFunNames(): String {
        jsStatistics(System.currentTimeMillis(), "nativeFunNames")

        val jsArray = JsonArray()
        HvmJsBridgeRegistry.getJsBridges().forEach {
            jsArray.add(it)
        }

        val customerJsBridgeArray = JsonArray()
        HvmCustomerJsBridge.getJsFunctions().forEach {
            customerJsBridgeArray.add(
                    it
            )
        }
        jsArray.addAll(customerJsBridgeArray)
        return jsArray.toString()
    }

    @JavascriptInterface
    fun onAjaxRequest(ajaxParams: String?) {
        jsStatistics(System.currentTimeMillis(), "onAjaxRequest", ajaxParams)

        // Unparsable input or a missing url or jsCallbackFunName returns silently, and the page
        // then gets no callback at all.
        val paramsMap = JsonUtil.jsonToBean(ajaxParams, JsonObject::class.java) ?: return
        val url = paramsMap["url"]?.asString ?: return
        val jsCallbackFunName = paramsMap["jsCallbackFunName"]?.asString ?: return
        val method = paramsMap["type"]?.asString
        // Only the exact string "enable" turns on preload recording further down; any other value
        // or absence passes false.
        val cacheRequest = paramsMap["cacheRequest"]?.asString
        val showLoading = paramsMap["loadingAnimation"]?.asBoolean
        val requestData = paramsMap["data"]?.asJsonObject
        // Lookup key for a preloaded response, derived by HvmWebViewUtil from url, method and
        // request data.
        val preSortKey = HvmWebViewUtil.createPreSortKey(url, method, requestData)

        // Use a preloaded response if one exists, otherwise request from native
        val preCallbackData = PreAjaxRespData.getPreData(preSortKey)
        if (preCallbackData == null) {
            ajaxRequestFromNative(url, requestData, method, showLoading, jsCallbackFunName)
        } else {
            // Local copy so the null check and the call below act on the same handler.
            val baseJsCallbackHandler = this.baseJsCallbackHandler
            if (preCallbackData.status == PreAjaxRequest.Status.SUCCESS) {
                if (preCallbackData.respData != null && baseJsCallbackHandler != null && baseJsCallbackHandler.isValid()) {
                    PreAjaxRespData.removeData(url)
                    // With name cb and data {"a":1} the script is cb({"a":1}); delete window.cb,
                    // so the callback runs once and is removed.
                    baseJsCallbackHandler.invokeJsCallback(
                            String.format(
                                    "%s(%s); delete window.%s",
                                    jsCallbackFunName
                                    , preCallbackData.respData
                                    , jsCallbackFunName
                            )
                    )
                }
            } else if (preCallbackData.status == PreAjaxRequest.Status.PROGRESS) {
                // Preload still running: answer once it completes, or fall back to a native request
                preCallbackData.callback = object : PreAjaxRequest.PreAjaxCallback {
                    // Runs when the preload finishes; the handler field is read at that moment
                    // because the page may have been reset meanwhile.
                    override fun onCallback(data: String?) {
                        val baseJsCallbackHandler = this@HvmBaseWebViewJsInterface.baseJsCallbackHandler
                        PreAjaxRespData.removeData(url)
                        if (baseJsCallbackHandler != null && baseJsCallbackHandler.isValid()) {
                            baseJsCallbackHandler.invokeJsCallback(
                                    String.format(
                                            "%s(%s); delete window.%s",
                                            jsCallbackFunName
                                            , data
                                            , jsCallbackFunName
                                    )
                            )
                        }
                    }

                    // If the preload fails, the same request is repeated natively, so the page
                    // still gets an answer.
                    override fun onFailed() {
                        PreAjaxRespData.removeData(url)
                        ajaxRequestFromNative(
                                url
                                , requestData
                                , method
                                , showLoading
                                , jsCallbackFunName
                        )
                    }
                }
            } else if (preCallbackData.status == PreAjaxRequest.Status.FAILED) {
                // A failed preload is discarded and the request takes the same native path as when
                // no preload exists.
                PreAjaxRespData.removeData(url)
                ajaxRequestFromNative(url, requestData, method, showLoading, jsCallbackFunName)
            }
        }
        // Runs after whichever branch above answered, for every request that passed the early
        // checks; it stops if no activity is available.
        val ytJsCallbackHandler = mYtJsCallbackHandler
        val activity = ytJsCallbackHandler?.activity ?: return
        // The WebView is read inside runOnUiThread, since calls from the JavaScript bridge need
        // not arrive on the UI thread.
        activity.runOnUiThread {
            val baseJsCallbackHandler = this@HvmBaseWebViewJsInterface.baseJsCallbackHandler
            val originalUrl = baseJsCallbackHandler?.getWebView()?.originalUrl
            if (originalUrl != null) {
                val parse = Uri.parse(originalUrl)
                val host = parse.host
                val path = parse.path
                // Record preload settings for marketing pages
                if (host != null && host.contains("market.store.example") &&
                        path != null && path.contains("ytms/page")
                ) {
                    HvmWebViewUtil.updateYtmsPagePreload(
                            "enable" == cacheRequest,
                            path, url, requestData, method
                    )
                }
            }
        }
    }

    /**
     * Sends the page's request through the app's REST stack. Unless the handler is gone or
     * invalid, the named callback receives the response body on success, or {} followed by an
     * error message on failure. Nothing is sent when api or callback is null or empty.
     */
    internal fun ajaxRequestFromNative(
            api: String?
            , originMaps: JsonObject?
            , method: String?
            , showLoading: Boolean?
            , callback: String?
    ) {
        if (api.isNullOrEmpty() || callback.isNullOrEmpty()) {
            return
        }
        // Loading appears only for an explicit true, but both onSuccess and onFailure call
        // hideLoading regardless.
        if (showLoading == true) {
            baseJsCallbackHandler?.showLoading(true)
        }
        val request = ApiRequest.create()
        request.api(api)
        // Each top-level entry is copied into the request according to its JSON kind; JSON null
        // matches no branch and is dropped, e.g. {"a":1,"b":null} yields only a.
        originMaps?.let {
            request.initData()
            for ((key, element) in it.entrySet()) {
                if (element.isJsonObject) {
                    request.addNotNullValue(key, element.asJsonObject)
                } else if (element.isJsonPrimitive) {
                    val primitive = element.asJsonPrimitive
                    when {
                        primitive.isString -> {
                            request.addNotNullValue(key, primitive.asString)
                        }
                        primitive.isNumber -> {
                            request.addNotNullValue(key, primitive.asNumber)
                        }
                        primitive.isBoolean -> {
                            request.addNotNullValue(key, primitive.asBoolean)
                        }
                    }
                } else if (element.isJsonArray) {
                    request.addNotNullValue(key, element.asJsonArray)
                }
            }
        }
        // Every native request carries isFromH5=true, and make() runs before the entries are read
        // back into params.
        request.addNotNullValue("isFromH5", true)
        request.make()

        // Each value is converted with toString for the form body; a null value stays null.
        val params: MutableMap<String, String?> = HashMap(request.size)
        for (key in request.keys) {
            params[key] = request[key]?.toString()
        }
        val baseUrl = EnvHelper.getInstance().envUtil.baseUrl
        ZalrerioRequestHelper.createRestfulRequestBuilder()
                .setUrl(baseUrl + api)
                .setHttpMethod(method)
                .addFormData(params)
                .onMainthread(false)
                .setMediaType("application/x-www-form-urlencoded; charset=utf-8")
                .setCallback(object : RestfulRequest.RestfulCallback<String>() {

                    // Loading is hidden even for an invalid page, but the script goes only to a
                    // valid one. Unlike the preload path, the call uses window.<name>. Exceptions
                    // from delivery are logged and reported instead of propagating.
                    override fun onSuccess(data: String, cacheChanged: Boolean) {
                        val baseJsCallbackHandler = this@HvmBaseWebViewJsInterface.baseJsCallbackHandler
                        baseJsCallbackHandler?.hideLoading()
                        if (baseJsCallbackHandler == null || !baseJsCallbackHandler.isValid()) {
                            return
                        }
                        try {
                            baseJsCallbackHandler.invokeJsCallback(
                                    String.format(
                                            "window.%s(%s); delete window.%s",
                                            callback, data, callback
                                    )
                            )
                        } catch (e: Exception) {
                            Logs.e("WebViewJsInterface", "error", e)
                            HiCrashReport.postCatchedException(e)
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        val baseJsCallbackHandler = this@HvmBaseWebViewJsInterface.baseJsCallbackHandler
                        baseJsCallbackHandler?.hideLoading()
                        if (baseJsCallbackHandler == null || !baseJsCallbackHandler.isValid()) {
                            return
                        }
                        try {
                            baseJsCallbackHandler.invokeJsCallback(
                                    String.format(
                                            "window.%s(%s); delete window.%s",
                                            callback, "{}", callback
                                    )
                            )
                            // The page first receives an empty object so its callback still runs,
                            // then the network error message is shown.
                            baseJsCallbackHandler.showError("亲，您的网络不太顺畅哦~")
                        } catch (e: Exception) {
                            Logs.e("WebViewJsInterface", "error", e)
                            HiCrashReport.postCatchedException(e)
                        }
                    }
                })
                .build()
                .propose()
    }

    /**
     * Generic bridge entry: forwards the raw input with the current callback handler to
     * HvmJsBridge.onJsCall; unlike the other entry points here, it records no statistics.
     */
    @JavascriptInterface
    override fun jsMethod(input: String?) {
        HvmJsBridge.onJsCall(mYtJsCallbackHandler, input)
    }
}
