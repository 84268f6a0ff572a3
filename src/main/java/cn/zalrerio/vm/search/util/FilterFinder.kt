/*
 * Searches a list of search filters depth-first for the first filter a predicate accepts.
 * findFilter wraps the predicate so that it records the match, then walks the top-level list. Each
 * filter is tested before the child filters of its own options, which are tested one level deep
 * only. The walk stops at the first true result.
 */
package cn.zalrerio.vm.search.util

import cn.zalrerio.vm.model.search.SearchFilterOptionVO
import cn.zalrerio.vm.model.search.SearchFilterVO

object FilterFinder {


    @JvmStatic
    fun findFilter(
        filterList: List<SearchFilterVO>?,
        filterFinder: (SearchFilterVO?) -> Boolean = { false }
    ): SearchFilterVO? {
        // Stays null when nothing matches or when the list is null or empty.
        var filter: SearchFilterVO? = null
        recursiveCallFilterList(filterList) {
            val isMatch = filterFinder(it)
            if (isMatch) {
                filter = it
            }
            isMatch
        }
        return filter
    }

    @JvmStatic
    fun recursiveCallFilterList(
        filterList: List<SearchFilterVO?>?,
        index: Int = 0,
        filterFinder: (SearchFilterVO?) -> Boolean = { false }
    ): Boolean {
        if (filterList.isNullOrEmpty()) return false
        return when {
            // An index past the end ends the walk with no match, and a negative index never
            // matches.
            index < 0 || index >= filterList.size -> false
            filterFinder.invoke(filterList[index]) -> true
            recursiveCallOptionList(filterList[index]?.optionList, 0, filterFinder) -> {
                true
            }
            else -> recursiveCallFilterList(filterList, index + 1, filterFinder)
        }
    }

    @JvmStatic
    fun recursiveCallOptionList(
        optionList: List<SearchFilterOptionVO?>?,
        index: Int = 0,
        filterFinder: (SearchFilterVO?) -> Boolean = { false }
    ): Boolean {
        if (optionList.isNullOrEmpty()) return false
        return when {
            index < 0 || index >= optionList.size -> false
            // Only the option's child filter itself is tested here, so nothing below it is
            // searched.
            filterFinder.invoke(optionList[index]?.childFilterItem) -> true
            else -> recursiveCallOptionList(optionList, index + 1, filterFinder)
        }
    }

}
