/*
 * Stores on/off switches for performance collection as booleans in the app's default shared
 * preferences, under the fixed keys declared at the bottom. updateConfig writes all eight switches
 * in one edit. readConfig returns one of them, so a reader such as the page tracer sees whatever
 * updateConfig last wrote for that key.
 */
package cn.yt.performance.collect.config

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit

object ZalrerioPerfConfig {

    /**
     * 性能数据采集
     */
    fun updateConfig(
            context: Context,
            performance: Boolean = false,
            startUp: Boolean = false,
            anr: Boolean = false,
            page: Boolean = false,
            fps: Boolean = false,
            evilMethod: Boolean = false,
            memory: Boolean = false,
            cpu: Boolean = false
    ) {
        // Every call writes all eight keys, so any switch left out of the arguments is reset to
        // false rather than kept as it was. The edit block applies the whole batch when it ends.
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putBoolean(KEY_performance, performance)
            putBoolean(KEY_startUp, startUp)
            putBoolean(KEY_anr, anr)
            putBoolean(KEY_page, page)
            putBoolean(KEY_fps, fps)
            putBoolean(KEY_evilMethod, evilMethod)
            putBoolean(KEY_memory, memory)
            putBoolean(KEY_cpu, cpu)
        }
    }

    fun readConfig(context: Context, key: String): Boolean {
        // A key that was never written, or a key that is not one of the constants below, reads as
        // false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false)
    }

    const val KEY_performance = "ZalrerioPerfConfig_KEY_performance"
    const val KEY_startUp = "ZalrerioPerfConfig_KEY_startUp"
    const val KEY_anr = "ZalrerioPerfConfig_KEY_anr"
    const val KEY_page = "ZalrerioPerfConfig_KEY_page"
    const val KEY_fps = "ZalrerioPerfConfig_KEY_fps"
    const val KEY_evilMethod = "ZalrerioPerfConfig_KEY_evilMethod"
    const val KEY_memory = "ZalrerioPerfConfig_KEY_memory"
    const val KEY_cpu = "ZalrerioPerfConfig_KEY_cpu"
}
