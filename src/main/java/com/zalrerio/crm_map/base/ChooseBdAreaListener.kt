package com.zalrerio.crm_map.base

import com.amap.api.maps.model.LatLng

/**
 * onAddressSelected fires first. onLocationGet follows only if the location query succeeds with
 * non-null data.
 */
interface ChooseBdAreaListener {
    /**
     * 省市区 三级地址选择完成， id为最小级别的地址id
     */
    fun onAddressSelected(areaId: String?, areaName: String?)

    /**
     * 地址id对应的经纬度获取完成
     */
    fun onLocationGet(latLng: LatLng)
}
