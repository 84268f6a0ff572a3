/*
 * Starts a HopReqK with lambdas instead of a ReqCallback object; by default a failure only toasts
 * its message and ignores the code.
 */
package com.zalrerio.ktx

import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.util.ToastUtils

inline fun <T> HopReqK<T>.start(
    crossinline failure: (Int, String) -> Unit = { _, msg ->
        ToastUtils.showShortToast(msg)
    },
    crossinline success: (HttpRes<T>) -> Unit
) {
    start(object : ReqCallback<T>() {

        override fun onSuccess(resp: HttpRes<T>) {
            success(resp)
        }

        override fun onFailed(code: Int, msg: String) {
            failure(code, msg)
        }

    })
}
