/*
 * Holds two global debug switches set by init(): DEBUG comes from the caller and DEBUG_APP from
 * the app's version name.
 */
package cn.yt.performance.util

import android.content.Context

object Debugger {
    var DEBUG = false
    var DEBUG_APP = false
    fun init(debug: Boolean, context: Context) {
        DEBUG = debug
        kotlin.runCatching {
            val packageName = context.packageManager?.getPackageInfo(context.packageName, 0)?.versionName
            packageName?.let {
                // DEBUG_APP becomes true only when the version name ends with ".99"; a lookup
                // failure is printed and leaves it unchanged.
                DEBUG_APP = it.endsWith(".99")
            }
        }.exceptionOrNull()?.printStackTrace()
    }
}
