/*
 * Drives the summary screen through three requests. start loads the summary detail into the view.
 * submit sends the view's summary text with an opt value and reports back. shareSuccess posts a
 * report whose result is ignored. The view must also be a LifecycleOwner, because start and submit
 * cast it so their requests are tied to its stop.
 */
package com.yt.crm.visit.summary

import androidx.lifecycle.LifecycleOwner
import com.yt.crm.visit.model.SummaryData
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.util.ToastUtils

class TodaySummaryPresenter(private var mView: TodaySummaryContract.View) : TodaySummaryContract.Presenter {

    override fun start() {
        HopReq.createReq().api("1.0.0/zalrerio.crm.app.visit.getSummaryDetail")
            .cancelOnStop(mView as LifecycleOwner)
            .start(object: ReqCallback<SummaryData>() {
                override fun onSuccess(res: HttpRes<SummaryData>?) {
                    // The data may be null, and the view receives it as is.
                    mView.setSummaryData(res?.data)
                }
                override fun onFailed(code: Int, msg: String?) {
                    mView.showError(msg)
                }
            })
    }

    override fun submit(opt: Int) {
        mView.showLoading(true)
        // An empty response body still counts as success here. Only the failure path hides the
        // loading state, and an empty failure message falls back to a fixed toast text.
        HopReq.createReq().api("1.0.0/zalrerio.crm.app.visit.submitSummary")
            .cancelOnStop(mView as LifecycleOwner)
            .addParam("summary", mView.getSummaryMsg())
            .addParam("opt",opt)
            .allowResNull(true)
            .start(object: ReqCallback<Any>() {
                override fun onSuccess(res: HttpRes<Any>?) {
                    mView.submitSuccess(opt)
                }
                override fun onFailed(code: Int, msg: String?) {
                    mView.hideLoading()
                    ToastUtils.showShortToast(if (msg.isNullOrEmpty())"操作失败，请重试" else msg)
                }
            })
    }

    override fun shareSuccess() {
        HopReq.createReq().api("1.0.0/zalrerio.crm.attendance.hasUploadAttendanceVideo.app")
            .addParam("sense", "dinDinShare")
            .allowResNull(true)
            .start(object: ReqCallback<Any>() {
                override fun onSuccess(res: HttpRes<Any>?) {
                }
                override fun onFailed(code: Int, msg: String?) {

                }
            })
    }

    override fun destroy() {
    }
}
