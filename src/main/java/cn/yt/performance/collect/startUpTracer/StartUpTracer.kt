/*
 * Measures cold-start time with three stamps: init() records when app creation begins,
 * onApplicationCreated() records when it ends, and the first onSplashActStarted() uses the current
 * time as the end point and reports the spans. The calls must come in that order, because each
 * later step reads the instance that init() stored. Without that instance, onApplicationCreated()
 * does nothing and no report is sent. The shared companion state is cleared after the first splash
 * start, so later starts report nothing.
 */
package cn.yt.performance.collect.startUpTracer

import android.app.Application
import cn.yt.performance.collect.config.ZalrerioPerfConfig
import cn.yt.performance.util.DisplayReporter
import cn.yt.performance.util.Plog
import com.google.gson.JsonObject
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.trace.apm.ApmEvent

/**
 * 启动耗时监控
 */
class StartUpTracer {

    @Volatile
    var appCreateTime: Long = 0L
    @Volatile
    var appCreateFinishTime: Long = 0L

    companion object {

        private var instance: StartUpTracer? = null
        @Volatile
        var isColdStartUp = true

        fun init() {
            val startUpTracer = StartUpTracer()
            if (startUpTracer.appCreateTime == 0L) {
                startUpTracer.appCreateTime = System.currentTimeMillis()
            }
            instance = startUpTracer
        }

        @JvmStatic
        fun onApplicationCreated() {
            val startUpTracer = instance
            // Only the first call after init() sets the finish stamp; later calls leave it
            // unchanged.
            if (startUpTracer != null && startUpTracer.appCreateFinishTime == 0L) {
                startUpTracer.appCreateFinishTime = System.currentTimeMillis()
            }
        }

        fun onSplashActStarted(app: Application) {
            //非冷启动的流程，我们不作统计
            if (!isColdStartUp) return
            // This flag is cleared first, so both the startup report and the display report at the
            // end run only on the first splash start, whether or not a tracer exists.
            isColdStartUp = false

            val startUpTracer = instance
            if (startUpTracer != null) {
                //开关控制
                if (ZalrerioPerfConfig.readConfig(
                        app,
                        ZalrerioPerfConfig.KEY_startUp
                    )
                ) {
                    report(startUpTracer)
                }
                instance = null
            }
            DisplayReporter().start(app)  // 显示设备信息
        }


        private fun report(startUpTracer: StartUpTracer) {
            val currentTime = System.currentTimeMillis()
            // Example: created at 1000, finished at 1300 and reported at 2000 gives app_create
            // 300, time_between_app_and_act 700 and startup_duration 1000.
            val appCreateCost = startUpTracer.appCreateFinishTime - startUpTracer.appCreateTime
            val actCreateCost = currentTime - startUpTracer.appCreateFinishTime
            val totalCost = currentTime - startUpTracer.appCreateTime
            val dataObj = JsonObject()
            dataObj.addProperty("tag", "startup")
            dataObj.addProperty("app_create", appCreateCost)
            dataObj.addProperty("time_between_app_and_act", actCreateCost)
            dataObj.addProperty("startup_duration", totalCost)
            // apm事件
            TraceService.apmEvent(ApmEvent("1004", currentTime.toString(), dataObj))
            Plog.logD(dataObj.toString())
        }

    }
}
