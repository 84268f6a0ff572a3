/*
 * Keeps JavaScript callback names keyed by an Int, skipping null keys and blank names. A later add
 * with the same key replaces the earlier name, and getAndRemove hands each name out at most once.
 */
package cn.zalrerio.biz.crm.webview.js

/**
 * js回调方法CallBackFunction存取类
 */
object JsCallBackFuncCache {

    private val mCachedFuncs = HashMap<Int, String>()

    fun addFunc(key: Int?, func: String?) {
        if (key != null) {
            if (!func.isNullOrBlank()) {
                mCachedFuncs[key] = func
            }
        }
    }

    fun getAndRemove(key: Int?): String? {
        return if (key == null) null else mCachedFuncs.remove(key)
    }


}
