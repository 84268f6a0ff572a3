/*
 * Loads the workspace for a WorkspaceFragment in two chained requests: first the role-specific
 * menu list, which fills the fragment's adapter, then the menu counts, which fill the header. The
 * header is first filled with zero counts so its cells appear before any response arrives. The
 * refresh spinner is shown when asked for or when the list is still empty, and the shared callback
 * clears it on either outcome. CrmUserInfo.isBdOrHsp picks the menu API, the menu code and the
 * header layout.
 */
package com.yt.chome.workspace

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.yt.chome.R
import com.yt.crm.base.network.env.CrmEnvUtil
import com.yt.crm.base.user.CrmUserInfo
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object WorkspacePresenter {
    /**
     * Must be called after the fragment's view exists, since requireView throws otherwise.
     */
    fun refresh(
        fragment: WorkspaceFragment,
        showLoading: Boolean = false
    ) {
        val workspaceHeaderView: WorkspaceHeaderView = fragment.requireView().findViewById(R.id.headerView)
        // Only an empty header gets placeholder zeros, so a refresh does not wipe counts already
        // shown.
        if(workspaceHeaderView.childCount <= 0) {
            setWorkspaceHeaderData(workspaceHeaderView)
        }

        //需要显示加载或尚未加载过数据时，请求时显示加载动画
        if(showLoading || (fragment.requireView().findViewById<RecyclerView>(R.id.rvList)?.adapter?.itemCount ?: 0) <= 0) {
            fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl)?.apply {
                if(!isRefreshing) {
                    isRefreshing = true
                }
            }
        }
        val reqReport = object : ReqCallback<JsonObject>() {
            override fun onFailed(code: Int, msg: String?) {
                fragment.view?.findViewById<SwipeRefreshLayout>(R.id.srl)?.apply {
                    isRefreshing = false
                }
                // A null or blank server message falls back to the fixed load-failure text.
                fragment.showToast(msg.takeIf { !it.isNullOrBlank() } ?: "数据加载失败")
            }

            override fun onSuccess(httpRes: HttpRes<JsonObject>?) {
                fragment.view?.findViewById<SwipeRefreshLayout>(R.id.srl)?.apply {
                    isRefreshing = false
                }
                // Missing keys or a null body give 0, so the header always gets every cell; the
                // role branch in setWorkspaceHeaderData decides which of these keys are used.
                setWorkspaceHeaderData(
                    fragment.requireView().findViewById(R.id.headerView),
                    httpRes?.data?.get("unVisitPlanCount")?.asInt ?: 0,
                    httpRes?.data?.get("taskWaitFinishCount")?.asInt ?: 0,
                    httpRes?.data?.get("totalCount")?.asInt ?: 0,
                    httpRes?.data?.get("shopWaitCertifiedCount")?.asInt ?: 0,
                    httpRes?.data?.get("hsp_totalCount")?.asInt ?: 0,
                    httpRes?.data?.get("hsp_shopWaitCertifiedCount")?.asInt ?: 0
                )
            }
        }

        fragment.compositeDisposable.add(reqReport)
        HopReq.createReq()
            .api(
                if(CrmUserInfo.isBdOrHsp()) "1.0.0/zalrerio.ustone.hop.menu.get"
                else "1.0.0/zalrerio.crm.menu.queryMenu.app"
            )
            .cacheTime(7*24*60*60) //保留一周缓存
            .addParam("appCode", "crmApp")
            .addParam("dev", CrmEnvUtil.getEnvStr())
            .addParam("menuCode",
                if(CrmUserInfo.isBdOrHsp()) "menu-code-2061"
                else "crm_hsp_app_worktable"
            )
            .startRx<ArrayList<DataWorkspaceMenu>>(object : TypeToken<ArrayList<DataWorkspaceMenu>>() {}.type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Runs on the main thread because it updates the adapter; each emission of the
                // menu request replaces the list.
                fragment.mAdapter.setData(it.data)
                it
            }
            .observeOn(Schedulers.io())
            .takeLast(1)
            .flatMap {
                HopReq.createReq()
                    .api("1.0.0/crmapp.menu.getMenuCount")
                    .startRx<JsonObject>(object : TypeToken<JsonObject>() {}.type)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reqReport)
    }

    private fun setWorkspaceHeaderData(
        workspaceHeaderView: WorkspaceHeaderView,
        bdPlanNum: Int = 0,
        bdTaskNum: Int = 0,
        bdOrderNum: Int = 0,
        bdShopVerifyNum: Int = 0,
        hspOrderNum: Int = 0,
        hspShopVerify: Int = 0
    ){
        // BD or HSP users get four cells in the order plan, task, work order, store verification;
        // other users get work order and store verification from the hsp_ counts. For example, a
        // BD user whose response holds only taskWaitFinishCount 3 sees the task cell at 3 and the
        // rest at 0.
        val list = ArrayList<DataWorkspaceHeader>()

        if(CrmUserInfo.isBdOrHsp()){
            val planNum = DataWorkspaceHeader("计划", bdPlanNum)
            val taskNum = DataWorkspaceHeader("任务", bdTaskNum)
            val orderNum = DataWorkspaceHeader("工单", bdOrderNum)
            val bdShopVerify = DataWorkspaceHeader("门店认证", bdShopVerifyNum)

            list.add(planNum)
            list.add(taskNum)
            list.add(orderNum)
            list.add(bdShopVerify)
        }
        else{
            val orderNum = DataWorkspaceHeader("工单", hspOrderNum)
            val hspShopVerify = DataWorkspaceHeader("门店认证", hspShopVerify)

            list.add(orderNum)
            list.add(hspShopVerify)
        }

        workspaceHeaderView.updateData(list)
    }
}
