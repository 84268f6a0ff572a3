/*
 * Builds a SortFilter for each non-null filter with a non-empty optionList, keeping the input
 * order; a null input yields an empty list.
 */
package cn.zalrerio.vm.model.search

class SortFilterList(filterList: List<SearchFilterVO?>?) {

    val sortList: MutableList<SortFilter> = mutableListOf()

    init {
        filterList?.filterNotNull()?.filter { (it.optionList?.size ?: 0) > 0 }?.forEach {
            sortList.add(SortFilter(it))
        }
    }
}
