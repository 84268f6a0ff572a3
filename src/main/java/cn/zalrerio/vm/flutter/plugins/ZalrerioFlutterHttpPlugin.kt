/*
 * Serves the http method channel for Flutter. hopReq builds a HopReq from the call's api, url,
 * params, cacheTime and onlyCache, runs it with RxJava and replies on the main thread, either with
 * the raw JSON string or with an error through HttpErrorHandler. A positive requestCode keys the
 * subscriber in mCallbacks and compositeDisposable, so a later call with the same code, or
 * cancelReq, disposes the earlier request. Codes of zero or less are not tracked and cannot be
 * cancelled. Detaching from the engine disposes every tracked request.
 */
package cn.zalrerio.vm.flutter.plugins

import android.util.Log

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.yt.kit_rxhttp.http.ApiException
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.HopReqBuilder

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.net.ConnectException
import java.net.SocketTimeoutException

/** FlutterPlugin */
class ZalrerioFlutterHttpPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {

    private val tag = javaClass.simpleName

    // 已经创建的请求
    private val mCallbacks = HashMap<Int, Disposable>()

    /**
     * Holds every tracked subscriber. remove disposes a subscriber, while delete only drops it;
     * removeCallback relies on this difference.
     */
    private val compositeDisposable = CompositeDisposable()

    // gson
    private val mGson = GsonBuilder().create()

    companion object {
        const val CHANNEL_HTTP = "plugins.zalrerio.cn/http"
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        Log.d(tag, "onAttachedToEngine")
        val channel = MethodChannel(flutterPluginBinding.binaryMessenger, CHANNEL_HTTP)
        channel.setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // 请求取消码，是业务识别请求发出的标志
        val requestCode: Int = call.argument<Int>("requestCode") ?: 0
        // If reading the arguments or building the request throws, this path only prints the error
        // and removes the subscriber for this code.
        runCatching {
            // 接口名
            val api = call.argument<String>("api") ?: ""
            // 动态接口地址
            val url = call.argument<String>("url") ?: ""
            // 接口参数信息
            val params = call.argument<Map<String, Any>>("params")
            // 缓存时间
            val cacheTime = call.argument<Int>("cacheTime") ?: 0
            // 是不是只返回缓存
            val onlyCache = call.argument<Boolean>("onlyCache") ?: false

            // Each call gets its own subscriber, tied to that call's result and requestCode.
            val callback: DisposableSubscriber<JsonObject> =
                object : DisposableSubscriber<JsonObject>() {
                    override fun onNext(jsonObject: JsonObject?) {
                        if (jsonObject == null) {
                            HttpErrorHandler.onError(result, -100, "接口返回数据为空")
                            return
                        }
                        onHttpOk(jsonObject, result)
                    }

                    override fun onError(throwable: Throwable?) {
                        // The identity check stops a finished request from removing a newer
                        // subscriber stored under the same code.
                        if (mCallbacks[requestCode] === this) removeCallback(requestCode)
                        if (throwable == null) {
                            HttpErrorHandler.onError(result, -911, "未知网络异常")
                            return
                        }
                        // An ApiException keeps its own code and message. Connection failures and
                        // socket timeouts share the timeout reply, and anything else gets -911.
                        if (throwable is ApiException) {
                            HttpErrorHandler.onError(result, throwable.code, throwable.message)
                        } else if (throwable is ConnectException) {
                            HttpErrorHandler.onTimeoutError(result)
                        } else if (throwable is SocketTimeoutException) {
                            HttpErrorHandler.onTimeoutError(result)
                        } else {
                            HttpErrorHandler.onError(result, -911, "未知网络异常")
                        }
                    }

                    override fun onComplete() {
                        if (mCallbacks[requestCode] === this) removeCallback(requestCode)
                    }
                }
            // Example: two hopReq calls with code 7. The second call's removeCallback(7) disposes
            // the first subscriber, whose doOnCancel answers it with the cancel error, before the
            // new one is stored. This also runs for cancelReq: the earlier request is disposed
            // here, and the subscriber just stored is removed again below.
            if (requestCode <= 0) {
                // 不需要判断请求
            } else {
                removeCallback(requestCode)
                mCallbacks[requestCode] = callback
                compositeDisposable.add(callback)
            }
            when (call.method) {
                "hopReq" -> {
                    val builder: HopReqBuilder<*> =
                        HopReq.createReq().api(api)
                            .cacheTime(cacheTime)
                            .onlyCache(onlyCache)
                    // With a blank url the builder keeps its own address, and only api selects the
                    // endpoint.
                    if (url.isNotBlank()) {
                        builder.url(url)
                    }
                    params?.let {
                        for (i in it.keys) {
                            val value = it[i]
                            // Lists, maps and arrays are converted through Gson into a JsonArray
                            // or JsonObject. For example, {ids=[1,2]} adds ids as a JsonArray,
                            // while strings and numbers are passed as they are.
                            if (value is List<*>) {
                                builder.addParam(i, JsonParser.parseString(mGson.toJson(it[i])).asJsonArray)
                            } else if (value is Map<*, *>) {
                                builder.addParam(i, JsonParser.parseString(mGson.toJson(it[i])).asJsonObject)
                            } else if (value is Array<*>) {
                                builder.addParam(i, JsonParser.parseString(mGson.toJson(it[i])).asJsonArray)
                            } else {
                                builder.addParam(i, it[i])
                            }
                        }
                    }
                    // The request runs on the io scheduler; the callbacks, and so the result
                    // replies, run on the main thread. A request disposed before its reply
                    // (cancelled, replaced by the same code, or the engine detached) is answered
                    // with an error; once it has ended, disposing it no longer reaches doOnCancel.
                    builder.build().startWithJsonRes()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnCancel { HttpErrorHandler.onError(result, -911, "请求已取消") }
                        .onTerminateDetach()
                        .subscribe(callback)
                }
                "cancelReq" -> {
                    // Disposes the subscriber for this code. Its pending call then gets no further
                    // onNext or onError, only the cancel error; the cancel call itself gets null.
                    removeCallback(requestCode)
                    result.success(null)
                }
                else -> {
                    result.notImplemented()
                }
            }
        }.exceptionOrNull()?.let {
            it.printStackTrace()
            removeCallback(requestCode)
        }
    }

    private fun onHttpOk(jsonObject: JsonObject, result: MethodChannel.Result) {
        runCatching {
            // A missing code counts as -100, and a missing success flag follows code == 200.
            // Example: {code:200,data:null} becomes -100 with the empty-data message, while
            // {code:200,success:true,data:{}} is answered with the whole object as a string, not
            // just data. A field of the wrong type, such as a non-numeric code, ends in the
            // parse-error reply.
            var code: Int = jsonObject["code"]?.asInt ?: -100
            var success: Boolean = jsonObject["success"]?.asBoolean ?: (code == 200)
            var dataObj: JsonElement? = jsonObject["data"]
            var msg: String? = jsonObject["message"]?.asString
            if (code == 200 && success && (dataObj == null || dataObj.isJsonNull)) {
                msg = "接口返回数据为空"
                code = -100
            }
            if (code == 200 && success) {
                result.success(jsonObject.toString())
            } else {
                HttpErrorHandler.onError(result, code, msg ?: "接口返回错误")
            }
        }.exceptionOrNull()?.let {
            it.printStackTrace()
            HttpErrorHandler.onError(result, -100, "解析接口数据错误")
        }
    }

    /**
     * Non-positive codes are never stored, so the method returns at once for them. A subscriber
     * that is already disposed is only deleted from the composite. A live one is removed, which
     * disposes it and so fires its doOnCancel reply.
     */
    private fun removeCallback(reqCode: Int) {
        if (reqCode <= 0) {
            return
        }
        mCallbacks[reqCode]?.let {
            if (it.isDisposed) {
                compositeDisposable.delete(it)
            } else {
                compositeDisposable.remove(it)
            }
            mCallbacks.remove(reqCode)
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // clear disposes every tracked request still running, so each pending one is answered
        // through doOnCancel.
        compositeDisposable.clear()
        mCallbacks.clear()
    }
}
