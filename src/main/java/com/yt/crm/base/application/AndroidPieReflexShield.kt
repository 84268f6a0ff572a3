package com.yt.crm.base.application

import android.os.Build

/** Android P shows a "Detected problems with API compatibility" dialog on reflective calls; marking it as shown hides it. */
class AndroidPieReflexShield {
    fun hideAndroidPieDetectedProblems() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        runCatching {
            val cls = Class.forName("android.app.ActivityThread")
            val thread = cls.getDeclaredMethod("currentActivityThread").apply { isAccessible = true }.invoke(null)
            cls.getDeclaredField("mHiddenApiWarningShown").apply { isAccessible = true }.setBoolean(thread, true)
        }
    }
}
