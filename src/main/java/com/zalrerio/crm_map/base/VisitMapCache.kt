/*
 * Hands the map centre and territory from one screen to the next without extras; each value can be
 * read once, since the getters return a copy and clear the field.
 */
package com.zalrerio.crm_map.base

import com.amap.api.maps.model.LatLng

/**
 * 线路规划/跟进页面缓存。
 * <p>如果不想携带参数传递，可以用过此类缓存上个页面的数据到下个页面读取。
 */
object VisitMapCache {
    private var cacheCameraCenter: LatLng? = null
    private var cacheBdTerritory: BdTerritory? = null

    /**
     * 仅在辖区 id 和名称均不为空时存入
     */
    fun setBeTerritory(bdTerritory: BdTerritory?) {
        // A null or incomplete territory is ignored rather than clearing the cache;
        // setCameraCenter treats null the same way.
        if (bdTerritory == null) return
        if (bdTerritory.areaId.isNullOrEmpty() || bdTerritory.areaName.isNullOrEmpty()) return
        cacheBdTerritory = bdTerritory
    }

    fun setCameraCenter(latLng: LatLng?) {
        if (latLng == null) return
        cacheCameraCenter = latLng;
    }

    fun getBdTerritoryAndClear(): BdTerritory? {
        val data = cacheBdTerritory
        // The same id and name check guards the read; failing it returns null and leaves the cache
        // as it was.
        if (data != null
            && !data.areaId.isNullOrEmpty()
            && !data.areaName.isNullOrEmpty()
        ) {
            //拷贝一个新的数据，读取后立刻清空缓存
            val newData = data.copy(
                inArea = data.inArea,
                simpleAreaTOList = data.simpleAreaTOList,
                areaName = data.areaName,
                areaId = data.areaId
            )
            cacheBdTerritory = null
            return newData
        }
        return null
    }

    fun getCameraCenterAndClear(): LatLng? {
        val data = cacheCameraCenter
        return if (data != null) {
            val newData = data.clone()
            cacheCameraCenter = null
            newData
        } else {
            null
        }
    }

    /**
     * 清空缓存。
     */
    fun clear() {
        cacheCameraCenter = null
        cacheBdTerritory = null
    }
}
