/*
 * Reads navigation parameters from an Intent. A string extra is preferred, with a fallback to a
 * query parameter on the intent's Uri. That Uri is the intent data, or else one parsed from the
 * "__Nav__Raw__Uri__" extra.
 */
package com.yt.crm.base.ktx

import android.content.Intent
import android.net.Uri

/**Intent扩展*/
object KtxIntent {

    /**
     * 兼容跳转参数 bundle(优先)或者uri
     */
    fun Intent.getStringExtraKtx(key: String?): String? {
        if (key.isNullOrBlank()) {
            return null
        }
        // An extra with the key wins; the Uri query is read only when that extra is null.
        return this.getStringExtra(key) ?: toCrmUri()?.getQueryParameter(key)
    }

    /**获取Uri*/
    fun Intent.toCrmUri(): Uri? {
        return if (this.data != null) this.data else {
            val uri = this.getStringExtra("__Nav__Raw__Uri__")
            if (!uri.isNullOrBlank()) {
                try {
                    // This return exits toCrmUri directly with the parsed Uri.
                    return Uri.parse(uri)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            null
        }
    }
}
