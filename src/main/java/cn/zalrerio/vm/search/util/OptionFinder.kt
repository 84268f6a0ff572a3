/*
 * Searches filters' options for the first one whose optionCode equals the given option's code. The
 * walk starts at a filter index and tests each filter's options in order. For each option, the
 * options of its child filter are searched recursively at any depth before the next sibling. The
 * first match stops the whole walk, and findOption returns that option.
 */
package cn.zalrerio.vm.search.util

import android.text.TextUtils

import cn.zalrerio.vm.model.search.SearchFilterOptionVO
import cn.zalrerio.vm.model.search.SearchFilterVO

object OptionFinder {
    fun findOption(
        filterList: List<SearchFilterVO>?,
        index: Int,
        option: SearchFilterOptionVO?
    ): SearchFilterOptionVO? {
        var findOption: SearchFilterOptionVO? = null
        // Filters before index are skipped, and a negative or too-large index finds nothing.
        recursiveCallFilterList(filterList, index) {
            // TextUtils.equals treats two nulls as equal, so a null option or code matches any
            // null entry or option with no code.
            val isMatch = TextUtils.equals(option?.optionCode, it?.optionCode)
            if (isMatch) {
                findOption = it
            }
            isMatch
        }
        return findOption
    }

    @JvmStatic
    fun recursiveCallFilterList(
        filterList: List<SearchFilterVO?>?,
        index: Int = 0,
        optionFinder: (SearchFilterOptionVO?) -> Boolean = { false }
    ): Boolean {
        if (filterList.isNullOrEmpty()) return false
        return when {
            index < 0 || index >= filterList.size -> false
            recursiveCallOptionList(filterList[index]?.optionList, 0, optionFinder) -> {
                true
            }
            else -> recursiveCallFilterList(filterList, index + 1, optionFinder)
        }
    }

    @JvmStatic
    fun recursiveCallOptionList(
        optionList: List<SearchFilterOptionVO?>?,
        index: Int = 0,
        optionFinder: (SearchFilterOptionVO?) -> Boolean = { false }
    ): Boolean {
        if (optionList.isNullOrEmpty()) return false
        return when {
            index < 0 || index >= optionList.size -> false
            optionFinder.invoke(optionList[index]) -> true
            // A child filter's options are searched in full before this list's next option.
            recursiveCallOptionList(optionList[index]?.childFilterItem?.optionList, 0, optionFinder) -> {
                true
            }
            else -> recursiveCallOptionList(optionList, index + 1, optionFinder)
        }
    }
}
