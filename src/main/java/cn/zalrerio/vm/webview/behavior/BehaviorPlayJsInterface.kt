/*
 * Bridges a WebView's JavaScript and native behavior playback. The three @JavascriptInterface
 * methods forward page messages to WebViewEventHelper along with the current activity, while
 * playbackWebEvent and callJsBridge send JavaScript back through the stored callback handler. A
 * handler is kept only when setYtJsCallbackHandler receives an HvmBaseJsCallbackHandler, and
 * resetContext drops it. While no handler is held, outgoing calls are skipped and the helpers
 * receive a null activity.
 */
package cn.zalrerio.vm.webview.behavior

import android.app.Activity
import android.webkit.JavascriptInterface

import cn.zalrerio.vm.webview.HvmBaseJsCallbackHandler

import com.zalrerio.codeless.playback.model.EventData
import com.zalrerio.codeless.util.JsonUtil
import com.yt.kit.webview.YtJsCallbackHandler
import com.yt.kit.webview.YtJsInterface
import com.yt.mall.webview.behavior.IWebPlayBackBridge
import com.yt.mall.webview.behavior.WebViewEventHelper
import com.yt.util.Logs

class BehaviorPlayJsInterface : YtJsInterface, IWebPlayBackBridge {

    companion object {
        const val JS_BRIDGE_NAME = "BehaviorPlayJsBridge"
    }

    private var mYtJsCallbackHandler: HvmBaseJsCallbackHandler? = null

    override fun resetContext() {
        mYtJsCallbackHandler = null
    }

    override fun setYtJsCallbackHandler(handler: YtJsCallbackHandler?) {
        // A handler of any other type is ignored, and the previously stored handler stays in
        // place.
        if (handler is HvmBaseJsCallbackHandler) {
            mYtJsCallbackHandler = handler
        }
    }

    override fun playbackWebEvent(event: EventData?) {
        event?.let {
            // Escape the xPath so it stays inside the single-quoted JS string literal
            val xPath = event.xPath?.replace("\\", "\\\\")?.replace("'", "\\'")
            mYtJsCallbackHandler?.invokeJsCallback("window.MOB_PLAYBACK_PLAY('${xPath}')")
        }
    }

    override fun callJsBridge(js: String) {
        js?.let {
            mYtJsCallbackHandler?.invokeJsCallback(js)
        }
    }

    @JavascriptInterface
    fun mob_record_instruct(inputString: String?) {
        WebViewEventHelper.onReceiveWebEvent(inputString, mYtJsCallbackHandler?.activity)
    }

    @JavascriptInterface
    fun mob_alert(inputString: String?) {
        try {
            val type = MobAlertParams().type
            // Input that parses to something other than a Map returns early, and parse exceptions
            // are caught and logged below.
            val paramsMap = JsonUtil.jsonToMap(inputString, type) as? Map<String, String> ?: return
            val callback = paramsMap["callback"]
            // Lets recognizeText reply later. For example, data {"a":1} with method onText
            // produces window.onText({"a":1}), so data must already be a valid JS expression.
            val call: (String, String) -> Unit = { data: String, callbackMethod: String ->
                mYtJsCallbackHandler?.invokeJsCallback("window.${callbackMethod}(${data})")
            }
            WebViewEventHelper.recognizeText(
                inputString,
                mYtJsCallbackHandler?.activity
                    ?: (null as Activity?),
                call
            )
        } catch (e: Exception) {
            Logs.e("BehaviorPlayJsInterface", "mob_alert() error=$e")
        }
    }

    @JavascriptInterface
    fun mob_replay_fail(inputString: String?) {
        WebViewEventHelper.webPageBehaviorPlaybackFail(inputString, mYtJsCallbackHandler?.activity)
    }

    val jsHandler: HvmBaseJsCallbackHandler?
        get() = mYtJsCallbackHandler
}
