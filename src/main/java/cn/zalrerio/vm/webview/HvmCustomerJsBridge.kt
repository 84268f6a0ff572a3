/*
 * Lets extra classes take front-end js calls by method name, before the default service lookup.
 * Classes go into a set through registerJsClass; tryRun then looks on each one for a public method
 * with the called name and the parameters (YtJsCallbackHandler, String, String). Methods marked
 * WebJsRunOnUiThread are posted to the activity's UI thread, and the rest run on the caller's
 * thread. runJsMethod invokes the method with a null receiver and records jsStatistics with the
 * failure, or with null on success. getJsFunctions reports the names those classes expose.
 */
package cn.zalrerio.vm.webview

import android.widget.Toast
import com.yt.kit.webview.KitWebViewUtil
import com.yt.kit.webview.WebJsRunOnUiThread
import com.yt.kit.webview.YtJsCallbackHandler
import com.yt.util.Logs
import java.lang.reflect.Method

object HvmCustomerJsBridge {
    // 自定义拦截、处理前端的js调用
    private val mCustomerJsBridgeClass = HashSet<Class<*>>()
    fun registerJsClass(clazz: Class<*>) {
        mCustomerJsBridgeClass.add(clazz)
    }

    fun getJsFunctions(): Set<String> {
        val set = HashSet<String>()
        runCatching {
            for (clazz in mCustomerJsBridgeClass) {
                // clazz.methods returns every public method, inherited ones included, so names
                // such as "toString" from Object are listed too, and overloads collapse into one
                // name.
                val methods = clazz.methods
                for (method in methods) {
                    set.add(method.name)
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
        return set
    }

    fun tryRun(handler: YtJsCallbackHandler?,
               input: String?,
               funcName: String,
               paramStr: String?,
               jsCallbackFunName: String?): Boolean {

        // The UI-thread path needs the activity, so without one the call is reported as not
        // handled.
        if (handler == null || handler.activity == null) {
            return false
        }
        for (clazz in mCustomerJsBridgeClass) {
            try {
                // getMethod throws NoSuchMethodException when this class lacks the method, and the
                // catch below moves the loop on to the next class.
                val method =
                    clazz.getMethod(
                        funcName,
                        YtJsCallbackHandler::class.java,
                        String::class.java,
                        String::class.java
                    )
                if (method.getAnnotation(WebJsRunOnUiThread::class.java) != null) {
                    handler.activity.runOnUiThread {
                        runJsMethod(
                            handler,
                            method,
                            input,
                            funcName,
                            paramStr,
                            jsCallbackFunName
                        )
                    }
                } else {
                    runJsMethod(
                        handler,
                        method,
                        input,
                        funcName,
                        paramStr,
                        jsCallbackFunName
                    )
                }
                // Returns true once a method is found, even if it was only posted to the UI thread
                // or later fails, because runJsMethod handles its own failures.
                return true
            } catch (e: Throwable) {
                if (KitWebViewUtil.debugEnable) {
                    Logs.e(
                        this.javaClass.simpleName,
                        clazz.simpleName + ":" + Thread.currentThread().name + e.message
                    )
                }
            }
        }
        return false
    }

    fun runJsMethod(
        handler: YtJsCallbackHandler,
        method: Method,
        input: String?,
        funcName: String,
        param: String?,
        jsCallbackFunName: String?
    ) {
        if (KitWebViewUtil.debugEnable) {
            Logs.e(this.javaClass.simpleName, Thread.currentThread().name + ":" + funcName)
        }
        runCatching {
            // A null receiver works only for static methods; an instance method throws here and
            // lands in onFailure. The params go second and the callback name third, while input is
            // kept only for statistics.
            method.invoke(
                null,
                handler,
                param,
                jsCallbackFunName
            )
            // The timestamp is taken after the method returns, so the record marks the end of the
            // call.
            handler.jsStatistics(System.currentTimeMillis(), funcName, input, null)
        }.onFailure {
            if (KitWebViewUtil.debugEnable) {
                Toast.makeText(handler.activity, it.toString(), Toast.LENGTH_SHORT).show()
                Logs.e(
                    this.javaClass.simpleName,
                    Thread.currentThread().name + ":" + it.message
                )
            }
            handler.jsStatistics(System.currentTimeMillis(), funcName, input, it)
        }
    }
}
