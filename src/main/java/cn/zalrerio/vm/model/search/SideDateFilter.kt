/*
 * A SideFilter subtype that SideFilter.wrap picks for filter codes that start with "#date#".
 */
package cn.zalrerio.vm.model.search

class SideDateFilter(filter: SearchFilterVO?) : SideFilter(filter)
