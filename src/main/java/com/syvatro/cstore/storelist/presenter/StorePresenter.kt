/*
 * Loads the store list page by page and keeps the chosen search filters. A refresh first fetches
 * the device location once, then requests page 1 with coordinates, search key and filters, while a
 * load-more requests the next page. Successful pages are appended to one list that is handed to
 * the view. Filter changes arrive through consume, which replaces the selection and asks the view
 * to refresh.
 */
package com.syvatro.cstore.storelist.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import cn.zalrerio.vm.model.search.FilterOptionVO
import cn.zalrerio.vm.search.ActionConsumer
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.SearchManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yt.crm.base.job.location.CrmLocWorker
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.mall.AppCoreRuntime
import com.yt.util.NetworkUtil
import com.syvatro.cstore.storelist.StoreListActivity
import com.syvatro.cstore.storelist.model.Store
import com.syvatro.cstore.storelist.model.StoreRes

class StorePresenter(activity: StoreListActivity, view: StoreContract.View, private var brandId: String?, private val brandName: String?) : StoreContract.Presenter, ActionConsumer {
    /**
     * Only Refresh actions change state, but every action is still passed on down the chain.
     */
    override fun consume(chain: ActionConsumer.Chain): SearchAction {
        var action = chain.action()
        if (action is SearchAction.Refresh) {
            // Clearing first makes the selection exactly this action's TOP plus SIDE options, not
            // a merge with earlier ones.
            selectedOptionSet.clear()
            action.getOptionList(ActionScope.TOP)?.let {
                selectedOptionSet.addAll(it)
            }
            action.getOptionList(ActionScope.SIDE)?.let {
                selectedOptionSet.addAll(it)
            }
            mView?.refresh()
            mView?.closeDrawer()
        }
        return chain.process(action)
    }

    override fun actionScope(): ActionScope {
        return ActionScope.CONTENT
    }

    /**
     * Looks up the SearchManager by the view's toString(), falling back to an empty key when the
     * view is null.
     */
    override fun searchManager(): SearchManager? {
        return SearchManager.getInstance(mView?.toString() ?: "")
    }

    /**
     * Insertion-ordered, so the optionList sent to the server follows the order in which options
     * were added.
     */
    private val selectedOptionSet by lazy { LinkedHashSet<FilterOptionVO>() }
    private var latitude: String? = null
    private var longitude: String? = null
    private var mView: StoreContract.View? = view
    /**
     * Next page to request. After each successful page it is one past the page just loaded, e.g. a
     * refresh loads page 1 and leaves 2.
     */
    private var mPageNo = 1
    private var mListDatas: MutableList<Store> = ArrayList()
    private var mActivity: StoreListActivity? = activity

    override fun getStoreList(isRefresh: Boolean) {
        if (!NetworkUtil.isNetworkConnected(AppCoreRuntime.context)) {
            mView?.showNoNetwork()
            return
        }
        if (isRefresh) {
            mActivity?.compositeDisposable?.add(CrmLocWorker.doLocationOnce(mActivity!!).subscribe({ it ->
                latitude = it.lat.toString()
                longitude = it.lng.toString()
                getData(true)
            }) {
                getData(true)
                mView?.showError(it.message
                        ?: "定位失败,请下拉重试")
            })
        } else {
            getData(false)
        }
    }

    private fun getData(isRefresh: Boolean) {
        // Load-more reuses mPageNo, so it depends on an earlier successful page having advanced
        // it.
        val pageNo = if (isRefresh) 1 else mPageNo
        // The brand passed in is applied as a filter only once
        if (brandId.isNullOrEmpty().not()) {
            val filterVO = FilterOptionVO()
            filterVO.optionCode = "#schema#_B_BRAND"
            filterVO.optionValue = brandId
            filterVO.showValue = brandName
            selectedOptionSet.add(filterVO)
            brandId = null
        }
        // The cast requires the view to be a LifecycleOwner, and a view that is not one, or is
        // null, makes this throw.
        HopReq.createReq()
                .api("1.0.0/zalrerio.crmapp.shop.queryFilterList")
                .cancelOnStop(mView as LifecycleOwner)
                .addNonNullParam("pageNo", pageNo)
                .addNonNullParam("pageSize", 10)
                .addNonNullParam("latitude", latitude)
                .addNonNullParam("longitude", longitude)
                .addNonNullParam("moreCondition", mView?.getSearchKey())
                .addNonNullParam("optionList", Gson().toJsonTree(selectedOptionSet, object : TypeToken<List<FilterOptionVO>>() {}.type).asJsonArray)
                .addNonNullParam("requestSource", if (true == mView?.getFromApprove()) "SHOP_APPROVE" else null)
                .start(object : ReqCallback<StoreRes>() {
                    override fun onSuccess(res: HttpRes<StoreRes>?) {
                        // A non-empty errMsg counts as failure even though the call itself
                        // succeeded.
                        if (res?.data == null || TextUtils.isEmpty(res.data.errMsg).not()) {
                            mView?.showError(res?.data?.errMsg ?: "网络竟然崩溃了")
                        } else {
                            if (isRefresh) {
                                mListDatas.clear()
                                mPageNo = 1
                            }
                            // The same mutable list is passed to the view each time, holding every
                            // page loaded since the last refresh.
                            mListDatas.addAll(res.data.list ?: emptyList())
                            mView?.updateStoreList(mListDatas, res.totalCount, isRefresh)
                            mView?.updateFilterList(res.data.topFilterList, res.data.sidebarFilterList)
                            // E.g. with totalPage 3, pages 1 and 2 pass and page 3 triggers
                            // noMore.
                            if (mPageNo >= res.totalPage) {
                                mView?.noMore()
                            }
                            mPageNo++
                        }
                    }

                    override fun onFailed(code: Int, msg: String?) {
                        mView?.showError(msg ?: "网络竟然崩溃了")
                    }
                })
    }

    override fun destroy() {
    }

    override fun start() {
    }
}
