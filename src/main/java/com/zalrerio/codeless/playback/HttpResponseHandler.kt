/*
 * Reacts to finished HTTP responses while behavior playback is active. The listener skips
 * responses whose request URL contains a filtered entry, then picks a page and schedules text view
 * recognition on it. The response map carries the request URL and the lifecycle owner under the
 * two keys defined here. Recognition runs 1000 ms later through PlayBackHelper and is followed by
 * a check for changed floating windows.
 */
package com.zalrerio.codeless.playback

import android.app.Activity
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.codeless.playback.listener.HttpResponseListener
import com.zalrerio.heatmap.BehaviorPlayManager
import com.yt.util.Logs
import androidx.lifecycle.LifecycleOwner
import java.util.HashMap

/**
 * 关于http变化的处理
 */
object HttpResponseHandler {

    const val KEY_REQUEST_URL = "request_url"
    const val KEY_REQUEST_LIFE_CYCLE_OWNER = "request_life_cycle_owner"
    private val filterUrls = arrayOf(
        "api.shop.example/config", // app配置接口
        "ya.shop.example"
    )

    val mHttpResponseListener by lazy {
        object : HttpResponseListener {
            override fun onHttpResponse(response: Map<String, Any?>) {
                if (!BehaviorPlayManager.isActiveMode()) return
                val requestUrl = response[KEY_REQUEST_URL] as? String
                if (!requestUrl.isNullOrEmpty()) {
                    filterUrls.forEach {
                        if (requestUrl.contains(it)) {
                            Logs.d("requestUrl=$requestUrl")
                            // forEach is inline, so this return leaves onHttpResponse itself and
                            // no recognition is scheduled for this response.
                            return
                        }
                    }
                }
                val topPageName = TraceService.instance().topActivity
                val owner = response[KEY_REQUEST_LIFE_CYCLE_OWNER] as? LifecycleOwner
                if (owner != null) {
                    Logs.d("lifeCycleOwnerName=${owner.javaClass.name},topPageName=$topPageName")
                    // Only an owner that is an Activity is used directly; any other owner, or a
                    // missing one, falls back to the top page.
                    if (owner is Activity) {
                        recognizeTextViews(owner)
                    } else {
                        recognizeTextViews(topPageName)
                    }
                } else {
                    recognizeTextViews(topPageName)
                }
            }
        }
    }

    fun recognizeTextViews(activity: Activity) {
        // 适配含TextView的东西刷新后的内容重新匹配
        // 如瀑布流内容刷新后，原先取的文字可能就不能用了
        PlayBackHelper.postRunnable({
            TextViewRecognizer.handleOnPageRenderComplete(
                activity
            )
            // Window floating
            EventTracker.checkSystemFloatingWindowChanged()
        }, 1000L)
    }
}
