/*
 * This callback handles the send-code response. Both outcomes hide loading and show a toast, and a
 * failure uses the server message when it is not blank. Only a success starts the send button's
 * countdown.
 */
package com.yt.crm.base.user.password.forget

import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import kotlinx.android.synthetic.main.act_forget_pwd.*

class SendSmsVerifyCodeCallback(private val act: ForgetPwdAct) : ReqCallback<Boolean>() {
    override fun onFailed(code: Int, msg: String?) {
        act.hideLoading()
        act.showToast(if (msg.isNullOrBlank()) "短信验证码发送失败" else msg)
    }

    override fun onSuccess(httpRes: HttpRes<Boolean>?) {
        act.hideLoading()
        act.showToast("短信验证码发送成功")
        // The ?. skips start when the view reference is null.
        act.btnSendVerifyCode?.start()
    }

}
