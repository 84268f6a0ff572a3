package com.syvatro.baseui.widgets.map

import com.yt.crm.base.interfaces.BaseCrmInterface

/**
 * Store navigation: checks the coordinates, then lets the user pick a map app (MapChooseFragment).
 */
object ShopNavigationWidget {

    /** Coordinates come as text; a store without a usable position only gets a toast. */
    @JvmStatic
    fun navigation(host: BaseCrmInterface?, lat: String?, lng: String?, shopId: String?, address: String?) {
        host ?: return
        val latitude = lat?.toDoubleOrNull()
        val longitude = lng?.toDoubleOrNull()
        if (latitude == null || longitude == null) {
            host.showToast("门店暂无定位信息")
            return
        }
        doNavigation(host, latitude, longitude, address ?: "")
    }

    @JvmStatic
    fun doNavigation(host: BaseCrmInterface, lat: Double, lng: Double, address: String) {
        host.showDialog(MapChooseFragment.newInstance(lat, lng, address))
    }
}
