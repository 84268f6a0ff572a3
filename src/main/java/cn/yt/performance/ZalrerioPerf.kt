/*
 * Reads a performance config flag from the application and, only when it is enabled, sets up debug
 * mode, logging and the startup tracer, then registers an activity lifecycle callback. That
 * callback reports when the named splash activity starts and starts or stops the debug tracer for
 * each activity.
 */
package cn.yt.performance

import android.app.Activity
import android.app.Application

import cn.yt.performance.collect.config.ZalrerioPerfConfig
import cn.yt.performance.collect.debug.DebugAppTracer
import cn.yt.performance.collect.startUpTracer.StartUpTracer
import cn.yt.performance.util.ActLifecycleCallback
import cn.yt.performance.util.Debugger
import cn.yt.performance.util.Plog

object ZalrerioPerf {
    @JvmStatic
    fun init(
        app: Application,
        splashActName: String,
        debug: Boolean = false
    ) {
        // When the config check returns false, nothing below runs: no debugger, no startup tracer
        // and no lifecycle callback.
        if (!ZalrerioPerfConfig.readConfig(app, ZalrerioPerfConfig.KEY_performance)) return

        Debugger.init(debug, app)
        Plog.logD("app onCreate")
        StartUpTracer.init()

        app.registerActivityLifecycleCallbacks(object : ActLifecycleCallback() {

            override fun onActivityStarted(act: Activity) {
                // Matches on the fully qualified class name, so splashActName must equal the
                // activity class's getName() value.
                if (splashActName == act?.javaClass?.name) {
                    StartUpTracer.onSplashActStarted(app)
                }

                DebugAppTracer.start(act)
            }

            override fun onActivityStopped(act: Activity) {
                DebugAppTracer.stop(act)
            }
        })
    }
}
