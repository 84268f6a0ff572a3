/*
 * Checks whether the user may start a visit at one shop, then signs in to that shop. start gets
 * one location fix and sends it with the shop id to a check endpoint. The returned VisitCheckData
 * goes through checkVisit's gates in a fixed order: attendance, an unfinished visit, missing shop
 * coordinates, an earlier sign-in today and an exception code. If no gate stops it, signInShop
 * runs. signInShop gets a new location fix, posts the sign-in, opens the leave-shop sign-off
 * screen and starts InShopJob. Both request chains are tracked in one CompositeDisposable.
 */
package com.yt.crm.basebiz.visit

import androidx.fragment.app.FragmentActivity

import cn.zalrerio.ui.widget.dialog.YTCommonDialog
import cn.zalrerio.ui.widget.dialog.YTDialogItemCrmBtnCouple
import cn.zalrerio.ui.widget.dialog.YTDialogItemCrmBtnSingle

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.yt.crm.base.job.location.CrmLocWorker
import com.yt.crm.base.ktx.toast
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.util.showToast
import com.yt.crm.basebiz.flows.visit.InShopJob
import com.yt.kit_rxhttp.http.ApiException
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.res.HttpRes
import com.syvatro.baseui.widgets.loading.hideLoadingKtx
import com.syvatro.baseui.widgets.loading.showLoadingKtx

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class NewVisitHelper(private val shopId: String) {
    /**
     * Shared by start and signInShop. clear() disposes the tracked chains but keeps the container
     * usable, so later calls can still add to it.
     */
    private val compositeDisposable = CompositeDisposable()
    fun start(act: FragmentActivity) {
        // The callback clears the container, which drops the pending location and check request
        // when the loading view invokes it.
        act.showLoadingKtx(true) { compositeDisposable.clear() }
        compositeDisposable.add(CrmLocWorker.doLocationOnce(act)
                .observeOn(Schedulers.io())
                .flatMap {
                    // Latitude, longitude and shopId are packed into one JSON string and sent as
                    // the single "param" value, with "type" choosing which check the endpoint
                    // runs.
                    var json = JsonObject()
                    json.addProperty("lat", it.lat.toString())
                    json.addProperty("lng", it.lng.toString())
                    json.addProperty("shopId", shopId)
                    HopReq.createReq().api("1.0.0/zalrerio.crm.common.getData.app")
                            .cancelOnStop(act)
                            .addParam("type", "enterShopSignInCheck")
                            .addParam("param", json.toString())
                            .startRx<VisitCheckData>(object : TypeToken<VisitCheckData>() {}.type)
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res: HttpRes<VisitCheckData?> ->
                    act.hideLoadingKtx()
                    // If the response has no data, the loading view is hidden and no prompt is
                    // shown.
                    val data = res.data
                    data?.apply {
                        checkVisit(act, this)
                    }
                }, {
                    act.hideLoadingKtx()
                    val message = it.message
                    // A null or blank error message falls back to a generic failure text.
                    showToast(if (message.isNullOrBlank()) "新增拜访失败，请稍后再试" else it.message)
                }))
    }

    /**
     * 对门店拜访进行判断，并给予提示
     */
    fun checkVisit(act: FragmentActivity, data: VisitCheckData) {
        // The first matching branch wins. For example, attendanceStatus 1 together with an
        // unfinished visit shows only the sign-in-to-work prompt.
        when {
            //是否在岗考勤
            data.attendanceStatus == 1L -> {
                showNeedSign(act)
            }
            //是否有未完成的拜访
            data.hasUnFinishVisitId != null && data.unFinishShopId != null -> {
                // Both ids must be non-null to reach this branch. The visit id is turned into a
                // string with a template.
                showHasUnFinishedVisit(act, "${data.hasUnFinishVisitId}", data.unFinishShopId)
            }
            //门店是否有定位
            data.shopLatitude == null || data.shopLongitude == null -> {
                showShopNotLocated(act)
            }
            //当前门店是否已经拜访过了
            else -> run nextCheck@{
                if (data.hasSignInAtShop == true) {
                    showShopIsVisited(act, data)
                    return@nextCheck
                }
                // A null code counts as 0. Any non-zero code goes to the exception helper instead
                // of signing in.
                if ((data.code ?: 0) != 0) {
                    //有异常情况需要处理
                    NewVisitExceptionHelper().showException(act, shopId, data)
                } else {
                    //以上都不满足，进行拜访
                    signInShop(act)
                }
            }
        }
    }

    private fun showNeedSign(act: FragmentActivity) {
        YTCommonDialog.DialogBuilder(act).setItemTitle("温馨提示")
                .setItemText("今日还未签到上班\n请先签到上班后再开始拜访")
                .setItemBtn(object : YTDialogItemCrmBtnCouple("取消", "去签到") {
                    // Only the right button has an action here.
                    override fun clickRightBtn(editMsg: String) {
                        CrmScheme.goVisit(act)
                    }

                }).builder()
    }

    private fun showHasUnFinishedVisit(act: FragmentActivity, visitId: String, shopId: String) {
        YTCommonDialog.DialogBuilder(act).setItemTitle("温馨提示")
                .setItemText("你有正在进店中的拜访\n请先离店签退")
                .setItemBtn(object : YTDialogItemCrmBtnCouple("取消", "确定") {
                    override fun clickRightBtn(editMsg: String) {
                        CrmScheme.goLeaveShopSignOff(act, visitId, shopId)
                    }
                })
                .builder()
    }

    /**
     * 门店缺少定位无法进行拜访
     */
    private fun showShopNotLocated(act: FragmentActivity) {
        YTCommonDialog.DialogBuilder(act).setItemTitle("温馨提示")
                .setItemText("该门店还未定位\n是否现在就去定位")
                .setItemBtn(object : YTDialogItemCrmBtnCouple("取消", "去定位") {
                    override fun clickRightBtn(editMsg: String) {
                        CrmScheme.goShopDetail(act, shopId, isRemark = true)
                    }
                })
                .builder()
    }

    private fun showShopIsVisited(act: FragmentActivity, data: VisitCheckData) {
        YTCommonDialog.DialogBuilder(act).setItemTitle("温馨提示")
                .setItemText("今日已签到过该门店\n是否再次签到？")
                .setItemBtn(object : YTDialogItemCrmBtnCouple() {
                    override fun clickRightBtn(editMsg: String) {
                        // This repeats checkVisit's final check, because the repeat-visit path
                        // skipped it until the user confirmed.
                        if ((data.code ?: 0) != 0) {
                            //有异常情况需要处理
                            NewVisitExceptionHelper().showException(act, shopId, data)
                        } else {
                            //以上都不满足，进行拜访
                            signInShop(act)
                        }
                    }
                })
                .builder()
    }

    /**
     * 签到进店操作
     */
    fun signInShop(act: FragmentActivity) {
        // The loading view is cancelled the same way as in start. This takes a new location fix
        // instead of reusing the one from start.
        act.showLoadingKtx(true) { compositeDisposable.clear() }
        compositeDisposable.add(CrmLocWorker.doLocationOnce(act)
                .observeOn(Schedulers.io())
                .flatMap {
                    // Unlike the check request, the coordinates go as separate "longitude" and
                    // "latitude" params.
                    HopReq.createReq().api("1.0.0/zalrerio.crm.visit.enterShopSignInV2.app")
                            .cancelOnStop(act)
                            .addParam("longitude", "${it.lng}")
                            .addParam("latitude", "${it.lat}")
                            .addParam("shopId", shopId)
                            .startRx<DataSignInShop>(object : TypeToken<DataSignInShop>() {}.type)
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    act.hideLoadingKtx()
                    act.toast("进店签到成功")
                    // The visit id is passed on even if the response or its data is null.
                    CrmScheme.goLeaveShopSignOff(act, it?.data?.visitId, shopId)
                    InShopJob.start()
                }, { e ->
                    act.hideLoadingKtx()
                    (e as? ApiException)?.let {
                        // An ApiException with code 1111 shows the server message in a dialog that
                        // cannot be cancelled or dismissed by touching outside. Other
                        // ApiExceptions, and any other error, get a toast.
                        if (it.code == 1111) {
                            YTCommonDialog.DialogBuilder(act).setItemTitle("温馨提示")
                                    .setItemText(e.message.toString())
                                    .setItemBtn(YTDialogItemCrmBtnSingle("确定"))
                                    .setDialogCancelable(false)
                                    .setDialogCanceledOnTouchOutside(false)
                                    .builder()
                        } else {
                            //拜访失败,进店签到失败
                            showToast("进店签到失败：${e.message}")
                        }
                    } ?: showToast("进店签到失败：${e.message}")
                }))
    }

}
