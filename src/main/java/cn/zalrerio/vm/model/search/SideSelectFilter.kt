/*
 * A SideFilter subtype that SideFilter.wrap picks for "#schema#" and "#schema_area#" filter codes.
 */
package cn.zalrerio.vm.model.search

class SideSelectFilter(filter: SearchFilterVO?) : SideFilter(filter)
