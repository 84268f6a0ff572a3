/*
 * Copies eleven fields of a SearchFilterVO into a new SearchFilterVO subtype, and wrap chooses
 * that subtype from the filter code. With a null source, every field keeps its default.
 */
package cn.zalrerio.vm.model.search

import kotlin.jvm.JvmStatic

open class SideFilter(filter: SearchFilterVO?) : SearchFilterVO() {

    init {
        filter?.let {
            filterCode = it.filterCode
            filterName = it.filterName
            filterType = it.filterType
            filterStatus = it.filterStatus
            isExpand = it.isExpand
            isChecked = it.isChecked
            isMenuShow = it.isMenuShow
            redPill = it.redPill
            optionList = it.optionList
            selectedOptionList = it.selectedOptionList
            showOptionList = it.showOptionList
        }
    }

    companion object {

        @JvmStatic
        fun wrap(filter: SearchFilterVO?): SideFilter = when {
            // Price is checked first. A code such as "#schema_area#x" falls through to
            // SideSelectFilter, and a null filter or an unmatched code gives SideNormalFilter.
            filter.isSpecialPrice() -> SidePriceFilter(filter)
            filter.isSpecialDate() -> SideDateFilter(filter)
            filter.isSpecialSelect() -> SideSelectFilter(filter)
            else -> SideNormalFilter(filter)
        }
    }
}
