/*
 * Wraps debug logging so that output goes through Logs.d only while SysConfig.LOGGING_ENABLED is
 * set, and null, empty or whitespace-only messages are dropped.
 */
package com.yt.crm.base.util

import com.yt.constant.SysConfig
import com.yt.util.Logs

import kotlin.jvm.JvmStatic

object CrmLog {

    @JvmStatic
    fun debug(tag: String, msg: String? = "") {
        if (SysConfig.LOGGING_ENABLED) {
            if (msg.isNullOrBlank()) return

            Logs.d(tag, msg)

        }
    }

    @JvmStatic
    fun debugWithThread(tag: String, msg: String? = "") {
        if (SysConfig.LOGGING_ENABLED) {

            if (msg.isNullOrBlank()) return

            // For example, "loaded" on the main thread is logged as "loaded -> thread is :main".
            val result = "$msg -> thread is :${Thread.currentThread().name}"
            Logs.d(tag, result)

        }
    }
}
