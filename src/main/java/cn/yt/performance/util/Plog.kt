/*
 * Writes debug logs only while Debugger.DEBUG is on, using a default tag.
 */
package cn.yt.performance.util

import com.yt.util.Logs

/**
 * Log日志封装类
 */
object Plog {
    fun logD(msg: String, tag: String = "kit-performance") {
        if (!Debugger.DEBUG) return
        Logs.d(tag, msg)
    }

}
