/*
 * Defines the contract between the order list screen's presenter and view. The view asks for a
 * page of orders and supplies the search keyword. The presenter pushes back the accumulated order
 * list, the server's filter groups, and signals to close the drawer or stop paging.
 */
package com.syvatro.cstore.order.presenter

import cn.zalrerio.vm.model.search.SearchFilterVO
import com.syvatro.baseui.mvp.BasePresenter
import com.syvatro.baseui.mvp.BaseView
import com.syvatro.cstore.order.model.Order

class OrderContract {
    interface Presenter : BasePresenter {
        /**
         * Passing true for isRefresh restarts from page 1, and false fetches the next page.
         */
        fun getOrderData(isRefresh: Boolean)
    }

    interface View : BaseView<Presenter> {
        /**
         * 刷新
         */
        fun refresh()

        /**
         * 获取搜索关键字
         */
        fun getSearchKey() : String

        /**
         * 更新订单列表数据
         */
        fun updateOrderData(list: MutableList<Order>?, isRefresh: Boolean, totalCount: Int)

        /**
         * 更新服务器返回的筛选条件
         */
        fun updateFilterList(topFilterList: List<SearchFilterVO>?, top2FilterList: List<SearchFilterVO>?, sidebarFilterList: List<SearchFilterVO>?)

        /**
         * 关闭侧面抽屉
         */
        fun closeDrawer()

        /**
         * 没有更多数据
         */
        fun noMore()
    }
}
