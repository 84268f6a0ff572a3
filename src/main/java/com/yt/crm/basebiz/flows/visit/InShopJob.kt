/*
 * Requests the current in-shop check for a logged-in user and turns its relative second offsets
 * into absolute millisecond timestamps. It caches the result in data and then restarts the in-shop
 * view on the top activity. update can also be called directly to replace or clear the cached
 * record. A failed request is only logged, so the previous data stays in place.
 */
package com.yt.crm.basebiz.flows.visit

import com.yt.crm.base.application.BaseApplication
import com.yt.crm.base.ktx.logE
import com.yt.crm.base.user.UserDefault
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.mall.AppCoreRuntime
import com.syvatro.baseui.R

object InShopJob {
    var data: DataInShopCheck? = null

    fun start() {
        if (!UserDefault.isLogin()) return
        HopReq.createReq()
            .api("1.0.0/zalrerio.crm.visit.queryInShopQcDetail.app")
            .addParam("x", "后端要求传个参数，其实没啥用")
            .allowResNull(true)
            .start(object : ReqCallback<DataInShopCheck>() {
                override fun onSuccess(httpRes: HttpRes<DataInShopCheck>?) {
                    val d = httpRes?.data
                    // allowResNull lets an empty response reach this point, and it clears the
                    // cached record.
                    if (d == null) update(null)
                    else {
                        val curM = System.currentTimeMillis()
                        // For example, at time T with startQcTimeInterval 30 and
                        // finishQcTimeLength 600, startQcTime becomes T+30000 and endQcTime
                        // becomes T+630000. Missing values count as 0.
                        d.startQcTime = curM + (d.startQcTimeInterval
                            ?: 0) * 1000
                        d.endQcTime = d.startQcTime + (d.finishQcTimeLength
                            ?: 0) * 1000
                        update(d)
                    }
                }

                override fun onFailed(code: Int, msg: String?) {
                    logE("$code _ $msg")
                }
            })
    }

    fun update(d: DataInShopCheck?) {
        // The record is stored before the view is restarted. If there is no top activity or no
        // in-shop view, only the stored value changes.
        this.data = d
        (AppCoreRuntime.application as? BaseApplication)?.activitiesInfo?.topActivity
            ?.findViewById<InShopView>(R.id.flowInShop)?.start()
    }
}
