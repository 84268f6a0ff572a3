package com.yt.crm.base.application

/**
 * 性能配置模型
 */
class PerformanceModel {
    /**
     * 总开关
     */
    var performanceEnable = false

    /**
     * 启用对应SDK
     */
    var enableSdk: Array<Int?>? = null

    /**
     * 启动信息
     */
    var startUp = false

    /**
     * 慢方法追溯
     */
    var evilMethod = false

    /**
     * fps信息
     */
    var fps = false

    /**
     * 页面间跳转启动信息
     */
    var page = false

    /**
     * 接口耗时信息
     */
    var api = false

    /**
     * 允许启用的设备ID
     */
    var enableDevices: Array<String?>? = null
}
