/*
 * Loads orders page by page for the order list view and tracks the filter options picked in the
 * search UI. As a search ActionConsumer, consume() rebuilds selectedOptionSet from a Refresh
 * action's sort, top and side options, then tells the view to refresh and close its drawer. Each
 * getOrderData request sends the keyword, the current page and that set as a JSON array.
 * Successful responses are appended to mListDatas, and the view receives the whole list back
 * together with the filter groups.
 */
package com.syvatro.cstore.order.presenter

import androidx.lifecycle.LifecycleOwner
import cn.zalrerio.vm.model.search.FilterOptionVO
import cn.zalrerio.vm.search.ActionConsumer
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.SearchManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.syvatro.cstore.order.model.Order
import com.syvatro.cstore.order.model.OrderRes

class OrderPresenter(view: OrderContract.View, private var shopId: String?, private val shopName : String?) : OrderContract.Presenter, ActionConsumer {

    /**
     * Holds the orders from all loaded pages. It is cleared only when a refresh response arrives,
     * and the same instance is handed to the view every time.
     */
    private var mListDatas: MutableList<Order> = mutableListOf()
    private var mView: OrderContract.View = view
    /**
     * The page to request next. It is set to 1 on refresh and incremented after each successful
     * response with data.
     */
    private var pageNo = 0

    private val selectedOptionSet: MutableSet<FilterOptionVO> by lazy { mutableSetOf<FilterOptionVO>() }


    override fun start() {
    }

    override fun destroy() {
    }

    override fun getOrderData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        //门店列表过来后第一次需要选中门店
        if (!shopId.isNullOrEmpty()) {
            // Preselects the shop passed in at construction. Clearing shopId afterwards makes this
            // happen only once, but the option stays in the set until a Refresh action clears it.
            selectedOptionSet.add(FilterOptionVO().apply {
                optionCode = "#schema#_SHOP_NAME"
                optionValue = shopId
                showValue = shopName
            })
            shopId = null
        }
        // Requests ten orders per page. The option set is serialized as a JSON array, which is
        // empty when nothing is selected.
        HopReq.createReq()
            .api("1.0.1/zalrerio.crm.trade.queryTradeFilterList.app")
            .cancelOnStop(mView as LifecycleOwner)
            .addNonNullParam("pageNo", pageNo)
            .addNonNullParam("pageSize", 10)
            .addNonNullParam("tradeNoOrItemName", mView?.getSearchKey())
            .addNonNullParam("optionList", Gson().toJsonTree(selectedOptionSet, object: TypeToken<List<FilterOptionVO>>() {}.type).asJsonArray)
            .start(object : ReqCallback<OrderRes>() {
                override fun onSuccess(res: HttpRes<OrderRes>?) {
                    val data = res?.data
                    if (data != null) {
                        // The list is cleared inside the callback rather than before the request,
                        // so the old rows stay in place until the new page arrives.
                        if (isRefresh) mListDatas.clear()
                        mListDatas.addAll(data.list ?: emptyList())
                        mView.updateFilterList(data.topFilterList, data.top2FilterList, data.sidebarFilterList)
                        mView?.updateOrderData(mListDatas, isRefresh, (res?.totalCount?:0))
                        //已到最后一页
                        if (pageNo >= (res?.totalPage ?: 0)) {
                            mView?.noMore()
                        }
                        //异步，先更新数据，再更新页数
                        pageNo++
                    } else {
                        mView?.showError("网络竟然崩溃了")
                    }
                }

                override fun onFailed(code: Int, msg: String?) {
                    mView?.showError(msg ?: "网络竟然崩溃了")
                }
            })
    }

    override fun actionScope(): ActionScope = ActionScope.CONTENT

    override fun consume(chain: ActionConsumer.Chain): SearchAction {
        var action = chain.action()
        if (action is SearchAction.Refresh) {
            // Each Refresh replaces the whole selection, which drops the preselected shop option
            // unless the action carries it again.
            selectedOptionSet.clear()
            //筛选变更/排序，收集各区域选中的筛选项
            action.getOptionList(ActionScope.SORT)?.let {
                selectedOptionSet.addAll(it)
            }
            action.getOptionList(ActionScope.TOP)?.let {
                selectedOptionSet.addAll(it)
            }
            action.getOptionList(ActionScope.SIDE)?.let {
                selectedOptionSet.addAll(it)
            }
            mView.refresh()
            mView.closeDrawer()
        }
        // Actions other than Refresh pass through unchanged, and the chain continues in both
        // cases.
        return chain.process(action)
    }

    override fun searchManager(): SearchManager? {
        // The view's toString() is used as the lookup key for the SearchManager instance.
        return SearchManager.getInstance(mView?.toString() ?: "")
    }
}
