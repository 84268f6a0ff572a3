/*
 * Carries a list of orders and three separate, nullable groups of search filters.
 */
package com.syvatro.cstore.order.model

import cn.zalrerio.vm.model.search.SearchFilterVO

//返回体
class OrderRes(val list: List<Order>?
               , topFilterList: List<SearchFilterVO>?
               , top2FilterList: List<SearchFilterVO>?
               , sidebarFilterList: List<SearchFilterVO>?) {
    /**
     * These vals turn the plain constructor parameters into readable properties.
     */
    val topFilterList = topFilterList
    val top2FilterList = top2FilterList
    val sidebarFilterList = sidebarFilterList

}
