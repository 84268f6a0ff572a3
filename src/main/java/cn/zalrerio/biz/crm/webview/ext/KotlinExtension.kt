/*
 * Holds extension helpers that give a fallback instead of throwing. getAct yields null when the
 * handler's activity is not a CrmWebViewActivity, and asJson yields a new empty JsonObject when
 * Gson throws on the text.
 */
package cn.zalrerio.biz.crm.webview.ext

import cn.zalrerio.biz.crm.webview.CrmWebViewActivity

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.yt.kit.webview.YtJsCallbackHandler

/**
 * 一些Kotlin非空的扩展方法
 */
object KotlinExtension {


    fun YtJsCallbackHandler.getAct(): CrmWebViewActivity? =
        activity as? CrmWebViewActivity

    @Suppress("SpellCheckingInspection")
    fun String.asJson(): JsonObject {
        return try {
            Gson().fromJson(this, JsonObject::class.java)
        } catch (e: Exception) {
            JsonObject()
        }
    }


}
