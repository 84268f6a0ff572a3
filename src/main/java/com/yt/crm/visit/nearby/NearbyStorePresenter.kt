/*
 * Loads nearby shops page by page for the list screen. A refresh first asks for one location fix,
 * stores the coordinates and then queries page 1 by the screen's keyword. A load-more skips
 * location and queries the current pageNo. GetDataCallback clears or extends mListAll, advances
 * pageNo and pushes the list back to the view.
 */
package com.yt.crm.visit.nearby

import com.zalrerio.ktx.asJson
import com.yt.crm.base.job.location.CrmLocWorker
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.mall.AppCoreRuntime
import com.yt.util.NetworkUtil

class NearbyStorePresenter(view: NearbyStoreListActivity) : NearbyContract.Presenter {
    /**
     * Next page to request. Example: a refresh sets it to 1; if the response's pageNo is 3,
     * hasMore is 1 < 3 and this becomes 2 for the next load-more.
     */
    var pageNo = 1
    var pageSize = 20
    @JvmField
    var mListAll: MutableList<NearbyStore> = ArrayList()
    @JvmField
    var mView: NearbyStoreListActivity? = view
    var latitude: String? = null
    /**
     * Kept from the last successful fix and sent with every page request.
     */
    var longitude: String? = null

    override fun start() {
    }

    override fun destroy() {
    }

    override fun getStoreList(isRefresh: Boolean) {
        if (!NetworkUtil.isNetworkConnected(AppCoreRuntime.context)) {
            mView!!.showNoNetwork()
            return
        }
        if (isRefresh) {
            mView?.compositeDisposable?.add(
                CrmLocWorker.doLocationOnce(mView!!)
                    .subscribe({
                        latitude = it.lat.toString()
                        longitude = it.lng.toString()
                        getData(true)
                    }, {
                        mView?.showError(it.message ?: "定位失败,请下拉重试")
                        // The list still loads after a failed fix, using earlier coordinates or
                        // null.
                        getData(true)
                    })
            )
        } else {
            getData(false)
        }

    }

    private fun getData(refresh: Boolean) {
        if (refresh) {
            pageNo = 1
        }
        HopReq.createReq()
            .api("1.0.0/zalrerio.crmapp.orderList.searchShopByName.get/")
            .addParam("pageNo", pageNo)
            .addParam("pageSize", pageSize)
            .addParam("shopName", mView?.getKeyword())
            .addParam("filter", "{\"filterDiscardShop\":1,\"filterType\":1}".asJson())
            .addParam("lat", latitude)
            .addParam("lng", longitude)
            .start(GetDataCallback(refresh, this))
    }
}
