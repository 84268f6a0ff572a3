/*
 * Short logging extensions on any object, with the caller's class simple name as the default tag.
 */
package com.yt.crm.base.ktx

import com.yt.crm.base.application.AppInfo
import com.yt.crm.base.util.CrmLog
import com.yt.util.Logs

/** 快捷日志打印,不要用复杂日志项,精简高效*/
/**日志:debug类型*/
fun Any.logD(msg: String, tag: String = javaClass.simpleName) {
    // Debug logs are dropped unless AppInfo.DEBUG is set.
    if (AppInfo.DEBUG) {
        CrmLog.debug(tag, msg)
    }
}

/**日志:error类型*/
fun Any.logE(msg: String, tag: String = javaClass.simpleName) {
    // Error logs are written regardless of the debug flag.
    Logs.e(tag, msg)
}
