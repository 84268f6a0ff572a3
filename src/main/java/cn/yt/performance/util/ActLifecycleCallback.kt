/*
 * Gives empty bodies to five activity lifecycle callbacks so a subclass overrides only the ones it
 * needs; onActivityStarted and onActivityStopped stay abstract and must still be implemented.
 */
package cn.yt.performance.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ActLifecycleCallback : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
