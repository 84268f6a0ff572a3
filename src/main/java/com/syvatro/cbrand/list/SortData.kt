/*
 * One sort option, holding an id, a displayed title and a selected flag.
 */
package com.syvatro.cbrand.list

data class SortData(var sortId: Int, var title:String, var selected: Boolean)
