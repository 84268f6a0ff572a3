/*
 * Loads the profile modules over HTTP for a MeFragment and feeds them into its adapter. The
 * loading view appears only when the adapter is still empty.
 */
package com.yt.chome.me

import com.yt.chome.R
import com.yt.crm.base.user.CrmUserInfo
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.util.ToastUtils

object MePresenter {

    fun start(fragment: MeFragment) {
        if (fragment.mMeListAdapter.data.isNullOrEmpty()) fragment.showLoading(R.id.flRoot, true)

        val reqCb = object : ReqCallback<MeResData>() {
            override fun onSuccess(data: HttpRes<MeResData>?) {
                fragment.hideLoading()
                // If the body or its modules list is null, the current rows stay as they are.
                data?.data?.modules?.let { fragment.mMeListAdapter.updateData(it) }
            }

            override fun onFailed(code: Int, msg: String?) {
                fragment.hideLoading()
                ToastUtils.showShortToast(msg)
            }
        }.also { fragment.compositeDisposable.add(it) }
        // The endpoint depends on CrmUserInfo.isBdOrHsp(). The callback is already registered in
        // the fragment's compositeDisposable.
        HopReq.createReq()
            .api(if (CrmUserInfo.isBdOrHsp()) "2.0.0/zalrerio.crm.adminUser.getMyInfo.app" else "1.0.0/zalrerio.hsp.user.getMyInfo")
            .cacheTime(604800) // 缓存7天
            .start(reqCb)
    }
}
