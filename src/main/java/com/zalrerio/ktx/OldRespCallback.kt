/*
 * Lets a HopRequest body be proposed with two lambdas by wrapping them in a
 * BaseRequest.ResponseCallback; the default failure handler toasts the error message or a fixed
 * fallback text.
 */
package com.zalrerio.ktx

import com.yt.http.BaseRequest
import com.yt.http.HopRequest
import com.yt.simple_network_lib.retrofit.config.BaseResponse
import com.yt.util.ToastUtils

inline fun <T> HopRequest<T>.RequestBody.callback(
    crossinline onFailure: (Throwable) -> Unit = { ToastUtils.showShortToast(it?.message ?: "网络连接异常") },
    crossinline onSuccess: (BaseResponse<T>, Boolean) -> Unit
) {
    propose(object : BaseRequest.ResponseCallback<BaseResponse<T>>() {
        override fun onSuccess(response: BaseResponse<T>, progress: Boolean) {
            onSuccess(response, progress)
        }

        override fun onFailure(error: Throwable) {
            onFailure(error)
        }
    })
}
