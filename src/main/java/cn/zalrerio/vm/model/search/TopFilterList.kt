/*
 * Keeps, as TopFilter copies, only non-null filters whose optionList has one or more entries; a
 * null list gives an empty result.
 */
package cn.zalrerio.vm.model.search

class TopFilterList(filterList: List<SearchFilterVO?>?) {

    val topFilterList: MutableList<TopFilter> = mutableListOf()

    init {
        filterList?.filterNotNull()?.filter { (it.optionList?.size ?: 0) > 0 }?.forEach {
            topFilterList.add(TopFilter(it))
        }
    }
}
