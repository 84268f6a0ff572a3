/*
 * A SideFilter subtype that SideFilter.wrap uses when no special prefix matches, including for
 * null filters.
 */
package cn.zalrerio.vm.model.search

class SideNormalFilter(filter: SearchFilterVO?) : SideFilter(filter)
