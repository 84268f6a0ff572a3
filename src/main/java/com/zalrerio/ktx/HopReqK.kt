/*
 * Builds a typed request from HopReq.createReq, applies the caller's builder lambda once during
 * construction, and forwards start to that builder with the given callback.
 */
package com.zalrerio.ktx

import androidx.annotation.Keep
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.HopReqBuilder
import com.yt.kit_rxhttp.http.req.ReqCallback

@Keep
class HopReqK<T>(init: HopReqBuilder<T>.() -> Unit) {

    @Suppress("UNCHECKED_CAST")
    private val hopReqBuilder: HopReqBuilder<T> = HopReq.createReq() as HopReqBuilder<T>

    init {
        hopReqBuilder.init()
    }

    fun start(callback: ReqCallback<T>) {
        hopReqBuilder.start(callback)
    }

}
