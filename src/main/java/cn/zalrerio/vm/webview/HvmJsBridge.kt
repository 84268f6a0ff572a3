/*
 * Parses a front-end jsMethod call from JSON into a JsBean and routes it by function name through
 * three handlers in turn. They are the handler's own handleJsFunctionSelf, then the classes
 * registered with HvmCustomerJsBridge, then an HvmJsBridge service that Nav looks up under the
 * function name. The first one that handles the call ends the chain. Only the Nav step reports a
 * function as not registered. Failures are shown as a toast in debug mode and recorded through
 * jsStatistics together with the throwable.
 */
package cn.zalrerio.vm.webview

import android.text.TextUtils
import android.widget.Toast
import cn.zalrerio.vm.base.HvmThirdBridge
import com.zalrerio.nav.Nav
import com.yt.kit.webview.JsBean
import com.yt.kit.webview.KitWebViewUtil
import com.yt.kit.webview.YtJsCallbackHandler
import com.yt.util.Logs
import java.util.Locale

/**
 * 前端发起 jsMethod 调用时，按方法名路由到注册后的 js 类或 HvmJsBridge 服务进行执行
 */
interface HvmJsBridge : HvmThirdBridge {

    /**
     * Each implementation is found through Nav under one function name and gets the raw params
     * string and the callback name. Any Exception it throws is caught and reported by the
     * dispatcher.
     */
    fun onJsCall(handler: YtJsCallbackHandler,
                 funcParams: String?,
                 jsCallbackFunName: String?)

    companion object {

        /**
         * 解析 jsMethod 入参并分发调用
         */
        fun onJsCall(handler: YtJsCallbackHandler?,
                     input: String?) {
            // With no handler there is nothing to report to, so the call is dropped silently.
            if (handler == null) {
                return
            }
            try {
                // A null parse result is thrown so that it reaches the catch below and is recorded
                // under the name "jsMethod".
                val jsBean: JsBean? =
                    YtKitWebJsonUtil.jsonToBean(
                        input,
                        JsBean::class.java
                    )
                        ?: throw Throwable("jsMethod ERROR: jsMethod()方法入参错误：$input")

                val func = jsBean!!.func
                val jsCallbackFunName = jsBean.jsCallbackFunName
                val paramsStr = jsBean.paramsStr

                // 首字母转为小写，使方法匹配驼峰规则
                if (!TextUtils.isEmpty(func)) {
                    // Only the first character is lowercased: "GetUserInfo" becomes "getUserInfo",
                    // and "A" becomes "a". A null or empty func dispatches nothing and records no
                    // statistics.
                    val funcName = StringBuilder()
                        .append(func!!.substring(0, 1).lowercase(Locale.ROOT))
                        .append(func!!.substring(1))
                        .toString()
                    // 自定义拦截、处理前端的js调用
                    // 如果处理了，就不走默认的 js 方法
                    if (handler.handleJsFunctionSelf(input, funcName, paramsStr, jsCallbackFunName)) {
                        return
                    }
                    if (HvmCustomerJsBridge.tryRun(
                            handler,
                            input,
                            funcName,
                            paramsStr,
                            jsCallbackFunName
                        )
                    ) {
                        return
                    }
                    // 入参：此次 jsMethod 调用的详情、ytJsCallbackHandler handler、原方法名 funcName、前端入参 paramsStr、回调名 jsCallbackFunName
                    onJsCall(input, handler, funcName, paramsStr, jsCallbackFunName)
                }
            } catch (t: Throwable) {
                if (KitWebViewUtil.debugEnable) {
                    Toast.makeText(handler.activity, t.toString(), Toast.LENGTH_SHORT).show()
                    Logs.e("handleFunction", t.toString())
                }

                // This records under "jsMethod" rather than the function name because parsing may
                // have failed before a name existed.
                handler.jsStatistics(System.currentTimeMillis(), "jsMethod", input, t)
            }
        }

        // This private overload differs from the public one only in parameter order, with the
        // detail string first.
        private fun onJsCall(detail: String?,
                             ytJsCallbackHandler: YtJsCallbackHandler?,
                             funcName: String,
                             params: String?,
                             jsCallbackFunName: String?) {
            // Without an activity it returns with no toast and no statistics.
            if (ytJsCallbackHandler == null || ytJsCallbackHandler.activity == null) {
                return
            }

            // The time is taken before the service runs, so the statistics carry the start of the
            // call.
            val currentTimeMillis = System.currentTimeMillis()
            // 寻址到 HvmJsBridge 的实现，依据 funcName 方法进行分发，每个 service 方法单独实现逻辑
            val jsBridge: HvmJsBridge? = Nav.getService(HvmJsBridge::class.java, funcName)
            if (jsBridge != null) {
                try {
                    jsBridge.onJsCall(
                        ytJsCallbackHandler,
                        params,
                        jsCallbackFunName
                    )

                    // 统计 js 调用
                    ytJsCallbackHandler.jsStatistics(currentTimeMillis, funcName, detail, null)
                } catch (e: Exception) {
                    errorToast(
                        currentTimeMillis,
                        ytJsCallbackHandler,
                        e,
                        funcName,
                        detail
                    )
                }
            } else {
                errorToast(
                    currentTimeMillis,
                    ytJsCallbackHandler,
                    Throwable("jsMethod ERROR: 方法 $funcName 未注册"),
                    funcName,
                    detail
                )
            }
        }

        private fun errorToast(
            time: Long,
            handler: YtJsCallbackHandler?,
            throwable: Throwable,
            funcName: String,
            detail: String?
        ) {
            if (handler == null || handler.activity == null) {
                return
            }

            if (KitWebViewUtil.debugEnable) {
                Toast
                    .makeText(handler.activity, throwable.toString(), Toast.LENGTH_SHORT)
                    .show()
            }
            // In debug mode a toast is also shown, but logging and statistics happen in every
            // build.
            Logs.e("jsMethod ERROR", throwable.toString())

            handler.jsStatistics(time, funcName, detail, throwable)
        }
    }
}
