/*
 * An OkHttp interceptor that captures the request's form field named data before the call
 * proceeds. For URLs starting with the configured base address, it then copies the response text
 * and reports it as a behavior network event. The event is keyed by a hash of the URL plus the
 * captured data. The response is returned to the caller unchanged.
 */
package com.yt.trace

import com.google.gson.JsonObject
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.trace.apm.BehaviorNetworkEvent

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.promisesBody

class BehaviorPlaybackInterceptor : Interceptor {

    companion object {
        private const val API_BASE_URL_STG = "https://api.shop.example"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        val requestBody = request.body
        var data = ""
        // Non-form bodies, and forms without a data field, leave data empty. Only the first data
        // field is used.
        if (requestBody is FormBody) {
            val formBodySize = requestBody.size
            if (formBodySize > 0) {
                for (i in 0 until formBodySize) {
                    if (requestBody.name(i) == "data") {
                        data = requestBody.value(i)
                        break
                    }
                }
            }
        }

        val oldResponse = chain.proceed(request)

        if (url.startsWith(API_BASE_URL_STG)) {
            copyResponseBody(oldResponse, url, data)
        }
        return oldResponse
    }

    private fun copyResponseBody(response: Response, url: String, requestData: String) {
        if (!response.promisesBody()) {
            return
        }

        val responseBody = response.body ?: return
        val timestamp = response.receivedResponseAtMillis
        val source = responseBody.source()
        // Buffer the entire body.
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer

        var charset = Charsets.UTF_8
        val contentType = responseBody.contentType()
        if (contentType != null) {
            // Falls back to UTF-8 when the content type names no charset.
            charset = contentType.charset(charset) ?: Charsets.UTF_8
        }

        // Reading a clone leaves the buffered bytes in place, so the caller can still consume the
        // body.
        val responseData = buffer.clone().readString(charset)
        // String.hashCode of the URL followed by the data, so an identical URL and data map to the
        // same key.
        val sid = "$url$requestData".hashCode()
        val logMap = JsonObject()
        logMap.addProperty("$sid", responseData)
        TraceService.behaviorNetworkEvent(
            BehaviorNetworkEvent(
                "1004",
                "$timestamp",
                TraceService.getApplicationBootstrapTime(),
                logMap
            )
        )
    }


}
