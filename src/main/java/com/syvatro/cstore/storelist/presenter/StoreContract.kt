/*
 * Pairs the store-list screen with its presenter. The presenter loads pages and pushes stores,
 * filters and errors to the view, and asks the view for the search key and approval mode.
 */
package com.syvatro.cstore.storelist.presenter

import cn.zalrerio.vm.model.search.SearchFilterVO
import com.syvatro.baseui.mvp.BasePresenter
import com.syvatro.baseui.mvp.BaseView
import com.syvatro.cstore.storelist.model.Store

class StoreContract {

    interface View : BaseView<Presenter> {
        /**
         * data is the whole list loaded so far, while totalCount is the server's total.
         */
        fun updateStoreList(data: List<Store>?, totalCount: Int, isRefresh: Boolean)
        fun noMore()
        fun showGpsDisable()
        fun locationError(msg: String?)
        fun refresh()
        fun getFromApprove(): Boolean
        fun getSearchKey(): String?
        fun updateFilterList(topFilterList: List<SearchFilterVO>?, sidebarFilterList: List<SearchFilterVO>?)
        fun closeDrawer()
    }

    interface Presenter : BasePresenter {
        fun getStoreList(isRefresh: Boolean)
    }
}
