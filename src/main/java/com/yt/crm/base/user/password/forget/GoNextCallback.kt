/*
 * This callback handles the response to the code check. On success it opens NewPwdAct with the
 * phone number, the code and the activity's access code. On failure it shows the server message or
 * a fallback. The response body is never read.
 */
package com.yt.crm.base.user.password.forget

import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes

class GoNextCallback(private val act: ForgetPwdAct,
                     private val phone: String,
                     private val code: String) : ReqCallback<Boolean>() {
    override fun onSuccess(httpRes: HttpRes<Boolean>?) {
        act.hideLoading()
        NewPwdAct.startMe(act, phone, code, act.mAccessCode)
    }

    /**
     * Here the code parameter is the error code and shadows the code property that onSuccess
     * forwards.
     */
    override fun onFailed(code: Int, msg: String?) {
        act.hideLoading()
        act.showToast(if (msg.isNullOrBlank()) "短信验证码校验失败" else msg)
    }

}
