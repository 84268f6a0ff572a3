/*
 * Starts and stops one shared FpsTracer in debug builds, in step with activity lifecycle calls.
 * start runs only once until a stop finds the app out of the foreground. Every stop first makes
 * the tracer report the stopped page, so frame samples are grouped per page.
 */
package cn.yt.performance.collect.debug

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import cn.yt.performance.collect.debug.fps.FpsTracer
import cn.yt.performance.util.Debugger

/**
 * 测试包监控埋点
 */
object DebugAppTracer {

    private var mFpsTracer: FpsTracer? = null

    @Volatile
    private var isStart = false

    fun start(activity: Activity?) {
        // isStart keeps a second start, e.g. from the next activity, from restarting the tracer
        // and discarding its one-second ticker.
        if (!Debugger.DEBUG_APP || activity == null || isStart) return
        isStart = true
        if (mFpsTracer == null) {
            mFpsTracer = FpsTracer()
        }
        mFpsTracer?.start()
    }

    fun stop(activity: Activity?) {
        if (!Debugger.DEBUG_APP || activity == null) return
        mFpsTracer?.onPageStop(activity)
        // Stopping one activity while the process stays in the foreground leaves counting running.
        // Only leaving the foreground stops it and allows the next start.
        if (!isForceGround(activity)) {
            mFpsTracer?.stop()
            isStart = false
        }
    }

    /**
     * True only when the process named after the package is listed with foreground importance. A
     * missing service or a null process list gives false.
     */
    private fun isForceGround(activity: Activity): Boolean {
        val packageName = activity.packageName
        val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val runningAppProcesses = activityManager?.runningAppProcesses
        if (runningAppProcesses != null) {
            return runningAppProcesses.any {
                it.processName == packageName && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
        return false
    }
}
