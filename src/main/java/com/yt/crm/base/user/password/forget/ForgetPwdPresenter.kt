/*
 * This stateless singleton builds the two network requests for ForgetPwdAct. It reads the phone
 * number from the activity's view and the access code from mAccessCode. Each request is created
 * cancellable with the activity. Its result goes to a callback that hides loading and updates the
 * screen.
 */
package com.yt.crm.base.user.password.forget

import com.yt.kit_rxhttp.http.req.HopReq
import kotlinx.android.synthetic.main.act_forget_pwd.*

object ForgetPwdPresenter {

    fun sendSmsVerifyCode(act: ForgetPwdAct) {

        // Only the phone field is checked here, and a blank value stops the request before any
        // loading is shown.
        if (act.etPhone.text.isNullOrBlank()) {
            act.showToast("请输入手机号和图片验证码")
            return
        }
        // The loading indicator shown here is hidden by SendSmsVerifyCodeCallback on both success
        // and failure.
        act.showLoading()
        HopReq.createCancellableReq(act)
                .api("1.0.1/zalrerio.ucenter.sms.sendCode")
                .addParam("phone", act.etPhone.text?.toString() ?: "")
                .addParam("type", "3")
                .addParam("accessCode", act.mAccessCode)
                .start(SendSmsVerifyCodeCallback(act))

    }

    // phone and code are also passed to GoNextCallback so they can be forwarded to NewPwdAct.
    fun goNext(act: ForgetPwdAct, phone: String, code: String) {
        HopReq.createCancellableReq(act)
                .api("1.0.1/zalrerio.ucenter.sms.check")
                .addParam("accessCode", act.mAccessCode)
                .addParam("phone", phone)
                .addParam("type", "3")
                .addParam("code", code)
                .start(GoNextCallback(act, phone, code))
    }
}
