/*
 * Base for diagnostic checks: subclasses implement check and write into one Result keyed by their
 * class name, plus boolean-to-status helpers.
 */
package cn.zalrerio.feedback.netcheck.checker

import android.content.Context

abstract class AbsChecker(title: String, listener: ResultUpdateListener) {

    val result:Result = Result( javaClass.simpleName,title,listener)

    abstract fun check(context: Context)

    fun bToOk(b:Boolean):String{
        return if (b) "成功" else "失败"
    }

    fun bToOpen(b: Boolean):String{
        return if (b) "开启" else "关闭"
    }
}
