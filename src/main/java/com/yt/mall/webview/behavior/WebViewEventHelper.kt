/*
 * Routes events between web pages and the codeless record and playback library. While EventTracker
 * is recording, page clicks are forwarded to it, and text recognition requests open a dialog whose
 * result goes back to the page through a named JS callback. For playback, pages register an
 * IWebPlayBackBridge under an int key. Replay and find-text lookups use the activity's hashCode,
 * so a page must register under that value to be reached. Failures reported by a page are toasted
 * and passed to PlayBackHelper.
 */
package com.yt.mall.webview.behavior

import android.app.Activity
import android.util.SparseArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zalrerio.codeless.playback.EventTracker
import com.zalrerio.codeless.playback.PlayBackHelper
import com.zalrerio.codeless.playback.model.EventData
import com.zalrerio.codeless.playback.model.TextRecognizeResult
import com.zalrerio.codeless.playback.widget.TextRecognizerDialog
import com.yt.util.Logs
import com.yt.util.ToastUtils
import com.yt.utils.JsonUtil

object WebViewEventHelper {

    private const val TAG = "WebViewEventHelper"
    /**
     * Shared across all pages, so each bridge stays here until unRegistryWebPlayBackBridge removes
     * it.
     */
    var playBackBridges: SparseArray<IWebPlayBackBridge> = SparseArray()

    fun onReceiveWebEvent(jsEvent: String?, activity:Activity?) {
        if (jsEvent.isNullOrEmpty()) {
            return
        }

        // Outside recording, click events are ignored; recording errors are logged, not thrown.
        if (EventTracker.isTracking) {
            try {
                //录制时的web点击回调事件
                EventTracker.recordWebClickEvent(jsEvent, activity)
            } catch (e: Exception) {
                Logs.e(TAG, "onReceiveWebEvent(),js=$jsEvent,parse error=$e")
            }
        }

    }

    fun recognizeText(
        jsEvent: String?,
        activity:Activity?,
        jsCall: ((params: String, jsName: String) -> Unit)?
    ) {
        if (jsEvent.isNullOrEmpty()) {
            return
        }

        if (EventTracker.isTracking) {
            try {
                // The JSON is read as a string map and cast to a mutable map so the result fields
                // can be added later; a non-map result gives null and ends at the callback check.
                @Suppress("UNCHECKED_CAST")
                val map = JsonUtil.jsonToMap(jsEvent,
                        object : TypeToken<Map<String, String>>(){}.type) as? MutableMap<String, Any?>

                // Without a callback name there is nowhere to send the result, so no dialog opens.
                val callback = map?.get("callback") as? String ?: return

                val text = map["text"] as? String

                // The dialog is built on the UI thread; with a null activity nothing is shown.
                activity?.runOnUiThread{
                    TextRecognizerDialog(activity).apply {
                        initWebEventData(text, object : TextRecognizerDialog.Callback {
                            override fun onConfirm(result: TextRecognizeResult) {
                                // Result fields overwrite the request's own, e.g.
                                // {"callback":"cb","text":"a"} becomes the same map with the
                                // recognized text plus isDim and type, sent as jsCall(json, "cb").
                                map["isDim"] = result.isDim
                                map["type"] = result.type
                                map["text"] = result.text
                                val res: String = JsonUtil.objectToJson(map)
                                jsCall?.invoke(res, callback)
                            }
                        })
                        show()
                    }
                }

            } catch (e: Exception) {
                Logs.e(TAG, "onReceiveWebEvent(),js=$jsEvent,parse error=$e")
            }
        }
    }

    fun notifyWebPageStartFindText(result: TextRecognizeResult, topActivity: Activity?) {
        if (topActivity == null) {
            return
        }

        try {
            // escape the text so it stays inside the single-quoted JS string literal
            val text = result.text?.replace("\\", "\\\\")?.replace("'", "\\'")?.replace("\n", "\\n")?.replace("\r", "\\r") ?: return
            val js = "window.mob_find_view_with_text('${text}')"
            // If no bridge is registered under this activity's hashCode, nothing runs.
            playBackBridges[topActivity.hashCode()]?.callJsBridge(js)
        } catch (e: Exception) {
            Logs.e(TAG, "notifyWebPageStartFindText(), error=$e")
        }
    }

    fun webPageBehaviorPlaybackFail(input: String?, activity:Activity?) {
        try {
            // Expects input like {"message":"..."}; a null parse result returns quietly.
            val jsonObject: JsonObject? = JsonUtil.jsonToBean(input, JsonObject::class.java)
            jsonObject ?: return
            if (jsonObject.has("message")) {
                val elem = jsonObject.get("message")
                // asString throws for a non-primitive message, and the catch below logs it.
                val msg = elem.asString
                // Both the toast and the error hand-off run on the UI thread, and only when an
                // activity is given.
                activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        ToastUtils.showShortToast(msg)
                        PlayBackHelper.handleWebEventError(msg)
                    }
                })
            }
        } catch (e: Exception) {
            Logs.e(TAG, "webPageBehaviorPlaybackFail(), error=$e")
        }
    }

    fun playbackWebEvent(event: EventData?, topActivity: Activity?) {
        if (topActivity == null) {
            return
        }
        // A null event is passed through to the bridge unchanged.
        playBackBridges.get(topActivity.hashCode())?.playbackWebEvent(event)
    }

    fun registryWebPlayBackBridge(pageKey: Int, bridge: IWebPlayBackBridge?) {
        // A null bridge is ignored, and a second registration under the same key replaces the
        // first.
        bridge?.let {
            playBackBridges.put(pageKey, bridge)
        }
    }

    fun unRegistryWebPlayBackBridge(pageKey:Int) {
        // Removing a key that was never registered does nothing.
        playBackBridges.remove(pageKey)
    }
}
