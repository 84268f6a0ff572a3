/*
 * Holds one nearby shop as the search request returns it; coordinates and distance stay strings,
 * and a tap passes shopId onward.
 */
package com.yt.crm.visit.nearby

data class NearbyStore(
    val area: String,
    val isCooperate: Int,
    val cityArea: String,
    val latitude: String,
    val provinceArea: String,
    val shopName: String,
    val shopAddress: String,
    val shopLinker: String,
    val shopStatus: String,
    val distanceStr: String,
    val shopPhone: String,
    val shopId: String,
    val longitude: String,
    val mapAddress: String,
    val hasSignInAtShop: Boolean
)
