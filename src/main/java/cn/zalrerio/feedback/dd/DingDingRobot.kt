/*
 * Sends network check reports as JSON to a chat robot webhook. sendWhiteScreenCheckResult builds
 * one text message from the collected user info and each result's detail string, then hands it to
 * send. send posts the message on a new thread for each call and only logs failures.
 */
package cn.zalrerio.feedback.dd

import android.content.Context

import cn.zalrerio.feedback.netcheck.checker.Result
import cn.zalrerio.feedback.user.FeedBackUserInfo

import kotlin.concurrent.thread

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import org.json.JSONObject

object DingDingRobot {
    private const val mDingUrl = "https://oapi.dingtalk.com/robot/send?access_token=YOUR_ACCESS_TOKEN"

    fun send(data: String) {
        // Each call gets a fresh thread and OkHttpClient, so the blocking execute ties up only
        // that thread; the response is closed without being read.
        thread {
            runCatching {
                val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), data)
                val request = Request.Builder().url(mDingUrl).post(body)
                    .build()
                val okHttpClient = OkHttpClient()
                okHttpClient.newCall(request).execute().close()
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    fun sendWhiteScreenCheckResult(context: Context, list: List<Result>?) {
        // A null or empty result list sends nothing.
        if (list == null || list.isEmpty()) {
            return
        }
        var resultString = "用户网络反馈\n" + FeedBackUserInfo.collect(context)
        for (result in list) {
            resultString += "\n" + result.toDetailString()
        }
        val contentObject = JSONObject()
        contentObject.put("content", resultString)
        // The message has the shape {"msgtype":"text","text":{"content":...}}.
        val dataObject = JSONObject()
        dataObject.put("msgtype", "text")
        dataObject.put("text", contentObject)
        send(dataObject.toString())
    }
}
