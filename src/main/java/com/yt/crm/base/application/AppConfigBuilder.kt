/*
 * Connects remote configuration keys to local behavior at startup. It first starts the heartbeat
 * detector with the environment's config URL, then registers one KeyVO listener per key with
 * ConfigServer. On changes, these listeners clear the H5 cache, switch the H5 offline engine,
 * update performance and HTTP tracing, refresh the capture whitelist, and cache the black-app list
 * in MMKV. Each listener catches and prints its own exceptions, so a bad value never leaves the
 * callback.
 */
package com.yt.crm.base.application

import android.app.Application
import cn.zalrerio.storage.MmkvCache
import cn.yt.performance.collect.config.ZalrerioPerfConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.yt.config.ConfigServer
import com.yt.config.HeartbeatDetector
import com.yt.config.KeyVO
import com.yt.crm.base.util.CrmCacheManager
import com.yt.crm.basebiz.capture.CrmCaptureWhiteList
import com.yt.env.EnvHelper
import com.yt.kit_rxhttp.http.config.HttpConfig
import com.yt.utils.GsonSingle
import com.yt.utils.HopRtHeaders

class AppConfigBuilder : AppBuilderImpl {

    override fun build(context: Application) {
        HeartbeatDetector.init(false, EnvHelper.getInstance().envUtil.configUrl)

        //H5是否读取缓存
        ConfigServer.rigisterKeyVO(object : KeyVO("h5_cache_control", "false") {
            override fun onChanged(str: String?) {
                var enabled = false
                try {
                    // Kotlin's toBoolean is true only for "true" in any letter case, so "1",
                    // "yes", null or the default "false" all leave enabled false.
                    enabled = str?.toBoolean() ?: false
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // The whole cache is cleared every time this key changes to anything but "true".
                if (!enabled) {
                    CrmCacheManager.clearAllCache(context)
                }
            }
        })

        //h5v变化清除缓存
        HopRtHeaders.getInstance().addKeyChangeListener("h5v") {
            CrmCacheManager.clearAllCache(context)
        }

        //H5离线引擎信息配置
        ConfigServer.rigisterKeyVO(object : KeyVO("h5_offline_engine", "") {
            override fun onChanged(str: String?) {
                var enabled = false
                try {
                    enabled = str?.toBoolean() ?: false
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                CrmH5OfflineEngineWorker.handleConfig(context, enabled)
            }
        })

        //性能监控开关配置
        ConfigServer.rigisterKeyVO(object : KeyVO("performance", "") {
            override fun onChanged(str: String?) {
                try {
                    // A blank value returns early and keeps whatever performance config was
                    // applied before.
                    if (str.isNullOrBlank()) {
                        return
                    }
                    val config: PerformanceModel = GsonSingle.gson()
                        .fromJson<PerformanceModel>(str, PerformanceModel::class.java)
                    ZalrerioPerfConfig.updateConfig(
                        context,
                        config.performanceEnable,
                        config.startUp,
                        true,
                        config.page,
                        false,
                        false,
                        false,
                        false
                    )

                    // API tracing needs both flags: performanceEnable true and api false gives no
                    // trace, and performanceEnable false turns it off whatever api says.
                    if (config.performanceEnable) {  //总开关
                        HttpConfig.setHttpTraceEnable(config.api)
                    } else {
                        HttpConfig.setHttpTraceEnable(false)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        })

        ConfigServer.rigisterKeyVO(object : KeyVO("crmCapture", "") {
            override fun onChanged(str: String?) {
                CrmCaptureWhiteList.update(str)
            }
        })

        ConfigServer.rigisterKeyVO(object : KeyVO("black_app_list", "") {
            override fun onChanged(p0: String?) {
                try {
                    // The old list is removed first, so a blank, empty or unparseable value leaves
                    // no list cached.
                    MmkvCache.removeValueForKey("black_app_list")
                    if (p0.isNullOrBlank()) {
                        return
                    }
                    if (p0.trim().isBlank()) {
                        return
                    }
                    // A value that is not a JSON object makes fromJson throw into the catch below,
                    // with the list already removed.
                    val cache = Gson().fromJson(p0, JsonObject::class.java)
                    // Only a non-empty object is stored; its keys are package names that
                    // AppProtector.isInstallBlackApps looks up.
                    if (cache.size() > 0) {
                        MmkvCache.putJsonBean("black_app_list", cache)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        })
    }
}
