/*
 * Wraps each non-null filter with at least one option through SideFilter.wrap; filters whose
 * optionList is null or empty are dropped.
 */
package cn.zalrerio.vm.model.search

class SideFilterList(filterList: List<SearchFilterVO?>?) {

    val sideFilterList: MutableList<SideFilter> = mutableListOf()

    init {
        filterList?.filterNotNull()?.filter { (it.optionList?.size ?: 0) > 0 }?.forEach {
            sideFilterList.add(SideFilter.wrap(it))
        }
    }
}
