/*
 * Marker type ids and level values; a level travels in MarkerExtra and VisitMapMarkerFactory sets
 * it as the drawable level that selects the marker's look.
 */
package com.zalrerio.crm_map.base

object VisitMapMarkerInfo {
    const val TYPE_STREET = 1
    const val TYPE_SHOP = 2

    //街道标记 level 0-3
    const val LEVEL_STREET_BLUE = 0
    const val LEVEL_STREET_GREEN = 1
    const val LEVEL_STREET_RED = 2
    const val LEVEL_STREET_GARY = 3

    //门店标记 level 0-4
    const val LEVEL_SHOP_BLUE = 0
    const val LEVEL_SHOP_GREEN = 1
    const val LEVEL_SHOP_RED = 2
    const val LEVEL_SHOP_ORANGE = 3
    const val LEVEL_SHOP_GRAY = 4
}
