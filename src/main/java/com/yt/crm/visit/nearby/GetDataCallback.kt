package com.yt.crm.visit.nearby

import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import kotlinx.android.synthetic.main.visit_activity_nearby_store_select.*

class GetDataCallback(private val refresh: Boolean, private val presenter: NearbyStorePresenter): ReqCallback<MutableList<NearbyStore>>(){
    override fun onSuccess(res: HttpRes<MutableList<NearbyStore>>?) {
        if (res?.data != null) {
            // Load-more appends to the existing list; only refresh clears it.
            if (refresh) {
                presenter.mListAll.clear()
            }
            presenter.mListAll.addAll(res.data as MutableList<NearbyStore>)
            // With local pageNo 1 and res.pageNo 3, hasMore is true.
            val hasMore = presenter.pageNo < res.pageNo
            presenter.mView?.setStoreList(presenter.mListAll, hasMore)
            presenter.pageNo++
        } else {
            presenter.mView?.storeRvStoreNearby?.stopRefresh()
            presenter.mView?.showError("网络竟然崩溃了")
        }
    }

    /**
     * pageNo is left unchanged, so the next load retries the same page. The spinner ends without a
     * hasMore value, as no page arrived.
     */
    override fun onFailed(code: Int, error: String) {
        presenter.mView?.storeRvStoreNearby?.stopRefresh()
        presenter.mView?.showError(error)
    }
}
