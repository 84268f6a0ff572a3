/*
 * Runs the login screen's network flows for a LoginAct: a device-report check, sending an email
 * verification code, password login and login with an authorization code. The two password flows
 * first fetch a public key and encrypt the entered password with it. The second request is then
 * chained with flatMap on the io scheduler, and the callback runs on the main thread. Both login
 * paths end in handleLoginResult, which stores the session and then calls fetchUserInfo. Only user
 * info that passes validation reaches loginSuccess, which navigates and finishes the activity.
 * State passes through the activity's fields and views found by id.
 */
package com.yt.crm.base.user.login

import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.user.CrmUserInfo
import com.yt.crm.base.job.packing.LoginWorkPack
import com.yt.crm.base.user.UserDefault
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.utils.RSA
import com.yt.utils.SPUtil
import com.yt.widgets.ClearEditText
import com.syvatro.baseui.R
import com.syvatro.baseui.widgets.VerifyCountDownView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object LoginPresenter {
    /**
     * Stores the report flag on act.mIsReportDevice before act.initIdentity(), so initIdentity
     * sees the new value. On failure only the loading indicator is hidden, and the flag and UI
     * stay unchanged.
     */
    fun checkIfIsReportedDevice(act: LoginAct) {
        act.showLoading()
        HopReq.createCancellableReq(act)
            .api("1.0.0/zalrerio.ucenter.common.device.isReport")
            .start(object : ReqCallback<Boolean>() {
                override fun onSuccess(response: HttpRes<Boolean>?) {
                    act.hideLoading()
                    // A null response and null data both count as not reported.
                    val report = response?.data ?: false
                    act.mIsReportDevice = report
                    act.initIdentity()
                }

                override fun onFailed(code: Int, s: String) {
                    act.hideLoading()
                }
            })
    }

    fun getVerifyCode(act: LoginAct) {
        // Both fields must be non-blank, because the password is encrypted and sent with the
        // request.
        if (!checkAccountAndPwd(act)) {
            act.showToast("请输入账号密码")
            return
        }
        act.showLoading(true)
        // The publicKey response data feeds getRSAPass in map, or an empty string if that data is
        // null. flatMap then sends the encrypted password with the account text, so any failure in
        // either request lands in onFailed.
        HopReq.createCancellableReq(act)
            .api("1.0.0/zalrerio.ucenter.common.publicKey")
            .startRx<String>(object : TypeToken<String>() {}.type)
            .map { res ->
                getRSAPass(act, res.data ?: "")
            }
            .flatMap { psw ->
                HopReq.createCancellableReq(act)
                    .api("1.0.0/zalrerio.ucenter.admin.login.sendRiskEmail")
                    .addNonNullParam("userNickName", act.findViewById<ClearEditText>(R.id.etAccount).text.toString())
                    .addNonNullParam("password", psw)
                    .startRx<Boolean>(object : TypeToken<Boolean>() {}.type)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ReqCallback<Boolean>() {
                override fun onFailed(code: Int, msg: String?) {
                    act.hideLoading()
                    act.showToast("获取验证码失败:\n$msg")
                }

                override fun onSuccess(httpRes: HttpRes<Boolean>?) {
                    act.hideLoading()
                    //发送成功倒计时
                    act.findViewById<VerifyCountDownView>(R.id.btnSendVerifyCode)?.apply {
                        start()
                    }
                    act.showToast("验证码已发送到您的工作邮箱")
                }

            })
    }

    /**
     * Returns false as soon as either field is null or blank. getVerifyCode and doLogin both call
     * it first.
     */
    private fun checkAccountAndPwd(act: LoginAct): Boolean {
        if (act.findViewById<ClearEditText>(R.id.etAccount).text.isNullOrBlank()) {
            return false
        }
        if (act.findViewById<ClearEditText>(R.id.etPwd).text.isNullOrBlank()) {
            return false
        }
        return true
    }

    /**
     * Reads the password field when called, using an empty string if the view or its text is null,
     * and returns it encrypted under key.
     */
    private fun getRSAPass(act: LoginAct, key: String): String {
        return RSA.encryptWithBase64(
            act.findViewById<ClearEditText>(R.id.etPwd)?.text?.toString() ?: "",
            key
        )
    }

    //登录流程
    fun doLogin(act: LoginAct) {
        // Unlike getVerifyCode, an empty account or password returns here without a toast.
        if (!checkAccountAndPwd(act)) {
            return
        }
        act.showLoading()
        // Uses the same key-then-encrypt chain as getVerifyCode. It also sends accessCode and
        // emailCode. Tab position 0 gives "admin" and any other position gives "hsp", and a null
        // code text is sent as "".
        HopReq.createCancellableReq(act)
            .api("1.0.0/zalrerio.ucenter.common.publicKey")
            .startRx<String>(object : TypeToken<String>() {}.type)
            .map {
                getRSAPass(act, it.data ?: "")
            }
            .flatMap { s ->
                HopReq.createCancellableReq(act)
                    .api("1.0.0/zalrerio.ucenter.login.passwordLogin")
                    .addParam("userNickName", act.findViewById<ClearEditText>(R.id.etAccount).text.toString())
                    .addParam("password", s)
                    .addParam(
                        "accessCode",
                        if (act.findViewById<TabLayout>(R.id.tlIdentity).selectedTabPosition == 0) "admin" else "hsp"
                    )
                    .addParam("emailCode", act.findViewById<ClearEditText>(R.id.etVerifyCode).text?.toString() ?: "")
                    .startRx<LoginRes>(object : TypeToken<LoginRes>() {}.type)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ReqCallback<LoginRes>() {
                override fun onFailed(code: Int, msg: String?) {
                    act.hideLoading()
                    // For these two codes the device is marked as not reported, and initIdentity()
                    // redraws the identity UI before the error toast.
                    if (code == 60009 || code == 60010) {
                        act.mIsReportDevice = false
                        act.initIdentity()
                    }
                    // A null or blank message falls back to the default failure text.
                    act.showToast(msg?.ifBlank { "登录失败" } ?: "登录失败")
                }

                override fun onSuccess(httpRes: HttpRes<LoginRes>?) {
                    act.hideLoading()
                    handleLoginResult(act, httpRes?.data)
                }
            })
    }

    /**
     *  钉钉免密登录
     *  code 钉钉授权码
     */
    fun ddLogin(act: LoginAct, code: String) {
        act.showLoading()
        // Sends the code as is, with no key exchange, and a successful body goes through the same
        // handleLoginResult as password login.
        HopReq.createCancellableReq(act)
            .api("1.0.0/zalrerio.ucenter.login.dingtalkLogin")
            .addParam("code", code)
            .start(object : ReqCallback<LoginRes>() {
                override fun onFailed(code: Int, msg: String?) {
                    act.hideLoading()
                    act.showToast(msg?.ifBlank { "钉钉登录失败" } ?: "钉钉登录失败")
                }

                override fun onSuccess(httpRes: HttpRes<LoginRes>?) {
                    act.hideLoading()
                    handleLoginResult(act, httpRes?.data)
                }
            })
    }

    /**
     * Accepts the result only when it is non-null and both userId and token are non-blank. A null
     * nickname or real name is stored as "".
     */
    internal fun handleLoginResult(act: LoginAct, loginRes: LoginRes?) {
        //账号信息校验
        if (loginRes == null || loginRes.userId.isNullOrBlank() || loginRes.token.isNullOrBlank()) {
            act.showToast("登录失败:服务端出错")
            return
        }
        //保存账号信息
        UserDefault.setToken(loginRes.token)
        UserDefault.serUserId(loginRes.userId)
        UserDefault.setUserNickName(loginRes.userNickName ?: "")
        UserDefault.setUserRealName(loginRes.userRealName ?: "")
        // The new session goes to HTTP, tracing and crash reporting before the user-info request.
        LoginWorkPack.onLogin(UserDefault.getSid(), loginRes.userId, loginRes.token)
        fetchUserInfo(act)
    }

    //获取user信息
    private fun fetchUserInfo(act: LoginAct) {
        // Loading is shown again because the login callback hid it just before handleLoginResult
        // ran.
        act.showLoading()
        HopReq.createCancellableReq(act)
            .api("1.0.0/zalrerio.crm.user.queryUserInfo.app")
            .start(object : ReqCallback<UserInfo>() {
                override fun onFailed(code: Int, msg: String?) {
                    act.hideLoading()
                    act.showToast(msg?.ifBlank { "用户信息获取失败" } ?: "用户信息获取失败")
                    // Clears the values that handleLoginResult stored in UserDefault, so a failed
                    // user-info request does not keep that session.
                    UserDefault.clear()
                }

                override fun onSuccess(http: HttpRes<UserInfo>?) {
                    act.hideLoading()
                    // Saves whatever data arrived, even null, and leaves the decision to
                    // CrmUserInfo.checkUserInfo(). A failing check clears UserDefault just as a
                    // request failure does.
                    CrmUserInfo.save(http?.data)
                    if (CrmUserInfo.checkUserInfo()) {
                        loginSuccess(act)
                    } else {
                        act.showToast("用户信息异常")
                        UserDefault.clear()
                    }
                }
            })
    }

    //登录成功
    internal fun loginSuccess(act: LoginAct) {
        // A null or blank mGoToScheme goes home, and any other value goes to that scheme.
        if (act.mGoToScheme.isNullOrBlank()) {
            CrmScheme.goHome(act)
        } else {
            CrmScheme.goScheme(act, act.mGoToScheme)
        }
        //保存用户选择的权限类型
        SPUtil.putLongToSp(act.mDefaultRoleKey, act.findViewById<TabLayout?>(R.id.tlIdentity)?.selectedTabPosition?.toLong() ?: 0L)
        // finish() comes last, so the views read above are still available.
        act.finish()
    }
}
