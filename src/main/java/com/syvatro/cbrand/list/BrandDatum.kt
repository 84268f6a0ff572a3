/*
 * One row for BrandBBottomSheetAdapter, holding a name and a num as text.
 */
package com.syvatro.cbrand.list

data class BrandDatum(var name: String, var num: String)
