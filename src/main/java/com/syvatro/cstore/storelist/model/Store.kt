/*
 * Holds one store entry for the store list. It has nullable labels, buttons and a nested StoreData
 * with the shop's fields, all kept as strings, including coordinates and distance.
 */
package com.syvatro.cstore.storelist.model

import com.syvatro.baseui.widgets.labels.DataCrmLabel
import com.syvatro.cstore.model.Buttons

class Store {

    /**
     * Declared val with a null initializer, so nothing in this class assigns it. Any value must be
     * placed there from outside.
     */
    val data: StoreData? = null
    val tagList: List<DataCrmLabel>? = null
    val buttonList: List<Buttons>? = null

    class StoreData {

        var shopId: String? = null
        var shopName: String? = null
        var shopLinker: String? = null
        var shopAddress: String? = null
        var shopPhone: String? = null
        var latitude: String? = null
        var tagShopFrozen: String? = null
        var provinceAreaId: String? = null
        var cityAreaId: String? = null
        var shopStatusDesc: String? = null
        var mapAddress: String? = null
        var fullAreaName: String? = null
        var longitude: String? = null
        var shopLevelName: String? = null
        var shopStatus: String? = null
        var openTimeStr: String? = null
        var distance: String? = null
        var shopTypeDesc: String? = null
        var areaId: String? = null
    }
}
