/*
 * One page response: stores, error message, and top and sidebar filter groups.
 */
package com.syvatro.cstore.storelist.model

import cn.zalrerio.vm.model.search.SearchFilterVO

data class StoreRes(val list: List<Store>?, val errMsg: String?, val topFilterList: List<SearchFilterVO>?, val sidebarFilterList: List<SearchFilterVO>?)
