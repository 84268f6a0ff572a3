/*
 * Process-wide concurrent registry mapping keys to pre-issued requests. Every operation ignores a
 * null key, and entries persist until removeData or clear.
 */
package cn.zalrerio.vm.webview.pre

import java.util.concurrent.ConcurrentHashMap

object PreAjaxRespData {

    private val preData: ConcurrentHashMap<String,PreAjaxRequest?> = ConcurrentHashMap()

    fun preRequest(key: String?, preAjaxRespData: PreAjaxRequest?){
        key?.run {
            preData[key] = preAjaxRespData
        }
    }

    fun removeData(key: String?){
        key ?: return
        preData.remove(key)
    }

    fun getPreData(key: String?): PreAjaxRequest? = key?.let { preData[it] }

    fun clear() {
        preData.clear()
    }
}
