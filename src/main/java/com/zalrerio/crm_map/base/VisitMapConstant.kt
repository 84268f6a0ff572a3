/*
 * Intent and Bundle keys, zoom thresholds and a prompt for the visit map;
 * GetVisitMapDrawNormalTask clears shop markers and skips loading when the camera zoom is below
 * MAP_ROOM_LEVEL_DISPLAY_NONE, which is 9.
 */
package com.zalrerio.crm_map.base

object VisitMapConstant {

    /**
     * 入参和出参
     *
     * Intent 、Bundle 等携带参数的 Key
     */
    /**
     * 地图中心点
     */
    const val PARAM_INTENT_CENTER_CAMERA = "intentCenterCamera"

    /**
     * 搜索参数
     */
    const val PARAM_SEARCH_KEY = "searchKey"

    /**
     * 品牌
     */
    const val PARAM_BRAND = "brand"

    /**
     * 辖区信息
     */
    const val PARAM_BD_TERRITORY = "paramBdTerritory"


    /**
     *
     * 地图等常数
     */
    /**
     * 低于此级别不显示标记
     */
    const val MAP_ROOM_LEVEL_DISPLAY_NONE = 9f

    /**
     * 显示门店标记的级别
     */
    const val MAP_ROOM_LEVEL_SHOP = 14f

    /**
     * 显示街道标记的级别
     */
    const val MAP_ROOM_LEVEL_STREET = 12f

    /**
     *
     * 错误信息
     */
    /**
     * 无管理辖区时的提示
     */
    const val ERROR_NO_TERRITORY_PROMPT = "你暂无管理辖区，无法查看辖区门店"
}
