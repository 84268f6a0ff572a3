/*
 * Sends the server logout request for the settings screen and only logs the result.
 */
package com.yt.chome.setting

import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.util.Logs

import io.reactivex.schedulers.Schedulers

object SettingPresenter{
    /**
     * Fire-and-forget: work and callbacks both run on Schedulers.io, nothing is returned, and a
     * failure only writes the error message to the log.
     */
    fun logout(){
        HopReq.createReq()
                .api("1.0.0/zalrerio.ucenter.login.logout")
                .startWithSpecialSchedulers(Schedulers.io(), Schedulers.io(),object :
                        ReqCallback<Any>() {
                    override fun onSuccess(httpRes: HttpRes<Any>) {
                        Logs.d("退出登录成功")
                    }
                    override fun onFailed(code: Int, s: String) {
                        Logs.e("退出登录失败:%s",s)
                    }

                })
    }
}
