/*
 * Drives the visit screen's attendance actions against the server for VisitActivity, which it
 * holds as mView and calls back for loading, toasts, dialogs and refresh. loadData only builds the
 * today-visit request from a coordinate and leaves starting it to the caller. signWork and
 * signOffWork each switch high-precision collection on or off, take one location fix, chain the
 * sign request onto that fix and deliver results on the main thread. driveSign first fetches the
 * selectable battles, lets the user pick one and then passes its id into signWork, so the chosen
 * battle and the isModify flag carry through to the sign-in request.
 */
package com.yt.crm.visit.visit

import android.text.TextUtils
import com.amap.api.maps.model.LatLng
import com.google.gson.reflect.TypeToken
import com.zalrerio.ktx.showDialogFragment
import com.yt.crm.base.job.location.CrmLocWorker
import com.yt.crm.base.job.location.collect.CollectLocMgr
import com.yt.crm.base.util.CrmCallback
import com.yt.crm.visit.battle.BattleSelectFragment
import com.yt.crm.visit.battle.DataBattle
import com.yt.crm.visit.video.SignVideoActivity
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.HopReqBuilder
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VisitPresenter(private val mView : VisitActivity){


    /**
     * 请求数据
     * @param locInfo   坐标信息
     */
    fun loadData(locInfo : LatLng) : HopReqBuilder<Any> {
        // The builder is returned unstarted, so nothing is sent until the caller starts it; the
        // cache lifetime is passed as 12 * 60 * 60 = 43200.
        return HopReq.createCancellableReq(mView)
            .cacheTime(12 * 60 * 60)//缓存12小时
            .addParam("latitude", locInfo.latitude)
            .addParam("longitude", locInfo.longitude)
            .api("1.0.0/zalrerio.crm.app.worktable.getTodayVisit")
    }

    /**
     * 发起签到
     * @param battleId 人员战斗ID, 日常签到可为null
     * @param isModify 是否是修改战斗签到
     */
    fun signWork(battleId: Long?= null, isModify: Boolean = false) {

        //开启收集高精度的定位
        CollectLocMgr.signInWork(true)

        // Collection is switched on before the fix is taken, whether or not the request later
        // succeeds. The fix is observed on the io scheduler, so flatMap builds and sends the
        // request off the main thread; a null battleId marks a daily sign-in.
        CrmLocWorker.doLocationOnce(mView, observerScheduler = Schedulers.io())
            .flatMap {
                // This request is bound to the activity's stop, while the sign-out request is
                // bound to its destroy.
                HopReq.createReq()
                    .cancelOnStop(mView)
                    .api("1.0.0/zalrerio.crm.attendance.signInNew.app")
                    .addParam("latitude", it.lat)
                    .addParam("longitude", it.lng)
                    .addNonNullParam("warId", battleId)
                    .startRx<Any>(object : TypeToken<Any>(){}.type)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ReqCallback<Any>(){

                // The loading indicator appears on subscription, before the fix is taken, and both
                // onSuccess and onFailed hide it.
                override fun onStart() {
                    super.onStart()
                    mView.showLoading()
                }

                override fun onSuccess(httpRes: HttpRes<Any>?) {
                    mView.hideLoading()
                    if (isModify) {
                        mView.showToast("修改成功")
                    }else {
                        mView.showToast("上班签到成功")
                    }
                    // The screen is refreshed on every success; the video page then opens only
                    // when visitData exists and its needWorkVideo is exactly true, so a null flag
                    // skips it.
                    mView.refreshData()

                    //需要上班视频时打开视频页
                    if (mView.visitData?.needWorkVideo == true) {
                        SignVideoActivity.startMe(mView)
                    }
                }

                override fun onFailed(code: Int, msg: String?) {
                    mView.hideLoading()
                    // A null or empty message falls back to a generic error text, so the dialog
                    // never shows a bare prefix.
                    mView.showPromptDialog("签到失败：${if (TextUtils.isEmpty(msg)) "出错了" else msg}")
                }
            })
    }

    /**
     * 下班签退
     */
    fun signOffWork() {

        //停止收集高精度的定位
        CollectLocMgr.signInWork(false)

        // Collection is stopped before the fix is taken, so it stays off even if the sign-out then
        // fails.
        CrmLocWorker.doLocationOnce(mView, observerScheduler = Schedulers.io())
            .flatMap {
                HopReq.createReq()
                    .cancelOnDestroy(mView)
                    .allowResNull(true)
                    .api("1.0.0/zalrerio.crm.attendance.signOut.app")
                    .addParam("latitude", it.lat)
                    .addParam("longitude", it.lng)
                    .startRx<Any>(object : TypeToken<Any>(){}.type)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ReqCallback<Any>(){

                override fun onStart() {
                    super.onStart()
                    mView.showLoading()
                }

                override fun onSuccess(httpRes: HttpRes<Any>?) {
                    mView.hideLoading()
                    mView.showToast("签退下班成功")
                    mView.refreshData()
                }

                override fun onFailed(code: Int, msg: String?) {
                    mView.hideLoading()
                    mView.showPromptDialog("签退下班失败：${if (TextUtils.isEmpty(msg)) "出错了" else msg}")
                }
            })
    }

    /**
     * 人员上班，如有多个战斗需要手动选择
     * @param isModify 是否是修改战斗签到
     */
    fun driveSign(isModify: Boolean = false) {
        // Loading is shown before the request starts because this callback has no onStart
        // override; both outcomes hide it, and a chosen battle then runs signWork, which shows
        // loading again.
        mView.showLoading()
        HopReq.createCancellableReq(mView)
            .api("1.0.0/zalrerio.crm.war.queryDriveWarList.app")
            .start(object : ReqCallback<List<DataBattle>>(){
                override fun onSuccess(httpRes: HttpRes<List<DataBattle>>?) {
                    mView.hideLoading()
                    // A null or empty list stops here with a message that depends on isModify, and
                    // no selection dialog opens.
                    if (httpRes?.data == null || (httpRes.data as List<*>).isEmpty()) {
                        if (isModify) {
                            mView.showToast("没有需要执行的战斗，无法修改")
                        }else {
                            mView.showToast("没有需要执行的战斗，请选择日常签到")
                        }
                        return
                    }
                    val warList: List<DataBattle> = httpRes.data as List<DataBattle>
                    // The dialog hands back one battle, and its id goes to signWork with the same
                    // isModify; for example, choosing battle 7 while modifying signs in with warId
                    // 7.
                    mView.showDialogFragment(BattleSelectFragment(warList, object :
                        CrmCallback<DataBattle> {
                        override fun result(t: DataBattle) {
                            //签到
                            signWork(t.id, isModify)
                        }
                    }))

                }

                override fun onFailed(code: Int, msg: String?) {
                    mView.hideLoading()
                    // A null message and a blank message both fall back to the same query-failed
                    // text.
                    mView.showToast(msg?.ifBlank { "查询战斗信息失败" }?: "查询战斗信息失败")
                }
            })
    }
}
