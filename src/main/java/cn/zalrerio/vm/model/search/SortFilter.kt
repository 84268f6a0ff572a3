/*
 * Copies a SearchFilterVO into a SortFilter field by field, and a null source leaves every
 * default. Only the eleven fields also copied by SideFilter and TopFilter carry over; any other
 * field keeps its default.
 */
package cn.zalrerio.vm.model.search

class SortFilter(filter: SearchFilterVO?) : SearchFilterVO() {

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
}
