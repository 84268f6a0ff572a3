/*
 * Exposes the private USER_SP preferences file; clear() empties it with an asynchronous apply().
 */
package com.yt.crm.base.storage

import android.content.Context
import android.content.SharedPreferences
import com.yt.mall.AppCoreRuntime
import kotlin.jvm.JvmStatic

object UserSp {

    private const val USER_SP = "USER_SP"

    @JvmStatic
    fun clear() {
        sp.edit().clear().apply()
    }

    /**
     * Needs AppCoreRuntime.application set before first use.
     */
    val sp: SharedPreferences
        get() = AppCoreRuntime.application.getSharedPreferences(USER_SP, Context.MODE_PRIVATE)
}
