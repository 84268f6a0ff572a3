/*
 * Reports failed network calls to Flutter as MethodChannel errors; the details map sets
 * isNetworkError to true only for timeouts, which use code -504.
 */
package cn.zalrerio.vm.flutter.plugins

import io.flutter.plugin.common.MethodChannel

object HttpErrorHandler {

    fun onTimeoutError(result: MethodChannel.Result) =
        result.error("-504", "网络信号较弱", getDetailMap(networkError = true))

    /**
     * A null msg falls back to a fixed message, and the code is sent as its decimal string, so 500
     * becomes "500".
     */
    fun onError(result: MethodChannel.Result, code: Int, msg: String?) =
        result.error(code.toString(), msg ?: "未知网络异常", getDetailMap())

    private fun getDetailMap(networkError: Boolean = false): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["isNetworkError"] = networkError
        return map
    }
}
