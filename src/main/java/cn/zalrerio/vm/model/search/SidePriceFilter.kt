/*
 * A SideFilter subtype that SideFilter.wrap picks for filter codes that start with "price_filter".
 */
package cn.zalrerio.vm.model.search

class SidePriceFilter(filter: SearchFilterVO?) : SideFilter(filter)
