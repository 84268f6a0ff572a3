/*
 * Starts heartbeat detection, then the in-shop job schedule; @JvmStatic lets Java callers call it
 * as a static method.
 */
package com.yt.crm.base.job.packing

import com.yt.config.HeartbeatDetector
import com.yt.crm.basebiz.flows.visit.InShopJob

/**
 * 返回前台之后的相关定时或者异步
 */
object AppGoForceGroundWorkPack {

    @JvmStatic
    fun start(){
        //开始心跳检测
        HeartbeatDetector.start()
        //开启进店的定时配置
        InShopJob.start()
    }
}
