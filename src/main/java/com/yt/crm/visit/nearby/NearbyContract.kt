/*
 * Pairs the nearby-store presenter and view. The view supplies the search keyword and receives
 * each loaded store list with a has-more flag.
 */
package com.yt.crm.visit.nearby

import com.syvatro.baseui.mvp.BasePresenter
import com.syvatro.baseui.mvp.BaseView

class NearbyContract {
    interface Presenter : BasePresenter {
        fun getStoreList(isRefresh: Boolean)
    }

    interface View : BaseView<Presenter> {
        fun getKeyword(): String?
        fun setStoreList(list: List<NearbyStore>, hasmore: Boolean)
    }
}
