package com.yt.crm.base.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.yt.crm.base.job.packing.AppExitWorkPack
import com.yt.crm.base.job.packing.AppGoBackgroundWorkPack
import com.yt.crm.base.job.packing.AppGoForceGroundWorkPack
import com.yt.crm.basebiz.flows.CrmFlows
import com.zalrerio.codeless.core.TraceService
import java.util.LinkedList

/**
 * Tracks activity lifecycles to derive foreground, background and exit events, plus a list of live
 * activities.
 */
class ActivitiesInfo : AppBuilderImpl {

    /**
     * Count of activities between onStart and onStop; the jump 0→1 means the app came to the
     * foreground.
     */
    private var mOnStartActNum = 0
    private val mRunningActs = LinkedList<Activity>()
    var currentActName = ""

    override fun build(application: Application) {
        // Resets state so a repeated build starts from zero; each call still registers another
        // callback.
        mOnStartActNum = 0
        currentActName = ""
        mRunningActs.clear()
        // The trace service counts started activities from here on, even those started before it is set up
        TraceService.instance().onMainLifecycleInit()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                mRunningActs.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                mOnStartActNum++
                TraceService.instance().onMainLifecycleCallActivityStart(activity)
                // Starts the trace report loop once its database is ready (no-op before, or while it runs)
                TraceService.instance().startMessageLoopForeground()
                if (mOnStartActNum == 1) {
                    AppGoForceGroundWorkPack.start()
                }
            }

            override fun onActivityResumed(activity: Activity) {
                currentActName = activity::class.java.name
                CrmFlows.start(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                CrmFlows.stop(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                mOnStartActNum--
                TraceService.instance().onMainLifecycleCallActivityStop(activity)
                if (mOnStartActNum <= 0) {
                    mOnStartActNum = 0
                    AppGoBackgroundWorkPack.start()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                mRunningActs.remove(activity)
                // The last live activity is gone and not being recreated for a configuration change,
                // so the start count is cleared as well before the exit work runs.
                if (mRunningActs.isEmpty() && !activity.isChangingConfigurations) {
                    mOnStartActNum = 0
                    AppExitWorkPack.onAppExit()
                }
            }
        })
    }

    fun finishAllActs() {
        mRunningActs.forEach { it.finish() }
    }

    val topActivity: Activity? get() {
        if (mRunningActs.isEmpty()) {
            return null
        }
        // Most recently created activity; if it is finishing, null is returned rather than an
        // older one.
        val activity = mRunningActs.last
        return if (activity.isDestroyed || activity.isFinishing) null else activity
    }
}
