/*
 * Runs one coroutine-based HTTP call described by a HopReqSuspendBuilder and returns the outcome
 * as a Result. fetch merges the builder's api, refPage, pageModel and JSON data into its params
 * through HopReqParams. executeReq then sends the request through the SuspendHttpApi method picked
 * by the type code. Gson parses the JsonObject body into HttpRes<T>, and an unsuccessful HttpRes
 * becomes an ApiException. Every error except cancellation comes back as Result.failure, either
 * passed to the registered API error handlers or rewritten into a user-facing message.
 */
package com.yt.kit_rxhttp.http.req

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.yt.http.NoConnectionException
import com.yt.kit_rxhttp.http.ApiException
import com.yt.kit_rxhttp.http.Http
import com.yt.kit_rxhttp.http.HttpRetrofit
import com.yt.kit_rxhttp.http.api.SuspendHttpApi
import com.yt.kit_rxhttp.http.config.HttpConfig
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.util.Logs
import com.yt.utils.GsonSingle
import java.lang.reflect.Type
import java.util.HashMap
import java.util.TreeMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class HopReqSuspend(private val requestBuilder: HopReqSuspendBuilder){
    /**
     * type must describe HttpRes<T> with a concrete T, as the builder's reified fetch supplies,
     * because Gson cannot recover an erased generic.
     */
    suspend fun <T> fetch(type: Type): Result<HttpRes<T>>{
        return try {
            // params is created lazily so the putAll below has a target. The merge writes into the
            // builder itself, so HopReqParams keys overwrite same-named caller keys and stay on
            // the builder afterwards.
            if(requestBuilder.params==null){
                requestBuilder.params = TreeMap()
            }
            requestBuilder.params?.putAll(HopReqParams.create().api(requestBuilder.api)
                .refPage(requestBuilder.refPage)
                .pageModel(requestBuilder.pageModel)
                .data(requestBuilder.data).make())


            val response = executeReq(requestBuilder.url + requestBuilder.api,
                requestBuilder.params,
                requestBuilder.headers,
                requestBuilder.jsonReqBody,
                requestBuilder.jsonReqBodyStr,
                requestBuilder.jsonArrayReqBody, requestBuilder.type)
            // Parsing runs on Dispatchers.Default, off the caller's dispatcher. An exception
            // thrown inside this block still lands in the catch below.
            val res = withContext(Dispatchers.Default){
                // A null body gives a null res, which fails the success check and is thrown as an
                // ApiException with the fallback code and no message.
                val res = GsonSingle.gson().fromJson<HttpRes<T>?>(response.body(),type)
                if(res?.isSuccessful() == true){
                    res
                }else{
                    throw ApiException(res?.code?:-911,res?.message)
                }
            }
            Result.success(res)
        }catch (throwable:Throwable){
            // Cancellation is rethrown so the coroutine still cancels instead of ending as a
            // failed Result.
            if (throwable is CancellationException) throw throwable
            var th:Throwable = throwable
            // The lowercased toString holds both the exception class name and its message, so the
            // checks below also match wrappers whose message names the cause.
            val errStr = th.toString().lowercase()
            // 特殊错误处理
            if(th is ApiException){
                // If at least one handler is registered, each is notified in order and the
                // ApiException is returned unchanged, skipping the rewriting below. With a null or
                // empty list it falls through.
                Http.getApiErrorHandlers()?.let {
                    if (it.isNotEmpty()) {
                        for (handler in Http.getApiErrorHandlers()) {
                            handler.preHandleApiError((th as ApiException).code, th.message)
                        }
                        return Result.failure(th)
                    }
                }
            }
            // 异常处理
            if(errStr.contains("java.lang.illegalstateexception")){
                th = Throwable("数据异常")
            }else if(errStr.contains("java.security")){
                if(errStr.contains("chain valid failed")){
                    th = Throwable("证书异常，请检查手机系统时间是否正确")
                }else{
                    th = Throwable("证书异常")
                }
            }else if(errStr.contains("failed to connect")||errStr.contains("unable to resolve")||
                errStr.contains("getaddrinfo failed")){
                th = NoConnectionException("网络开小差了～")
            }
            Result.failure(th)
        }
    }




    /**
     * 执行请求
     * @param url
     * @param params 表单参数
     * @param headers header参数
     * @param jsonReqBody json参数
     * @param jsonReqBodyStr jsonString参数
     * @param type 请求类型
     */
    private suspend fun executeReq(
        url: String,
        params: TreeMap<String,String>?,
        headers: HashMap<String,String>?,
        jsonReqBody: JsonObject?,
        jsonReqBodyStr: String?,
        jsonArrayReqBody: JsonArray?,
        type: Int
    ): Response<JsonObject> {
        // Only the url, headers and params are logged, and only in debug mode; JSON bodies never
        // appear in the log.
        if (HttpConfig.isDebug()) {
            val logBuilder = StringBuilder(url)
            logBuilder.append("\n")
            if (!headers.isNullOrEmpty()) {
                logBuilder.append("headers:\t\t").append(headers.toString())
                    .append("\n")
            }
            if (!params.isNullOrEmpty()) {
                logBuilder.append("params:\t\t\t").append(params.toString())
            }
            Logs.d("http_logs", logBuilder.toString())
        }

        val httpApi = HttpRetrofit.getInstance().retrofit.create(
            SuspendHttpApi::class.java
        )
        // Type 2 posts jsonReqBody, 4 posts jsonReqBodyStr, 1 sends params through getApi, 6 posts
        // jsonArrayReqBody, and any other code uses postApi with params. Missing maps are replaced
        // by empty ones.
        val response =
            when (type) {
                2 -> {
                    httpApi.postJsonApi(url, jsonReqBody, headers ?: HashMap())
                }

                4 -> {
                    httpApi.postJsonStrApi(url, jsonReqBodyStr, headers ?: HashMap())
                }

                1 -> {
                    httpApi.getApi(url, params ?: TreeMap(), headers ?: HashMap())
                }

                6 -> {
                    httpApi.postJsonArrayApi(url, jsonArrayReqBody, headers ?: HashMap())
                }

                else -> {
                    httpApi.postApi(url, params ?: TreeMap(), headers ?: HashMap())
                }
            }
        CachedReq.handleHeader(response, url)
        return response

    }


    companion object {
        /**
         * 构造
         */
        fun api(api: String): HopReqSuspendBuilder {
            return HopReqSuspendBuilder().api(api)
        }


        /**
         * api url如果跟默认url不同，要调用此方法
         */
        fun url(url: String): HopReqSuspendBuilder {
            return HopReqSuspendBuilder().url(url)
        }
    }
}
