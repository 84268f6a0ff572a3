/*
 * Holds process-wide debug flags, permission arrays and environment lookups; init must run first
 * so DEBUG and SysConfig logging match the build.
 */
package com.yt.crm.base.application

import android.Manifest
import android.app.Application
import android.content.Context
import com.yt.constant.SysConfig
import com.yt.env.EnvHelper
import com.yt.mall.AppCoreRuntime
import kotlin.jvm.JvmStatic

object AppInfo {
    var DEBUG = false

    val BASE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    val PHOTO_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    @JvmStatic
    fun init(app: Application, isDebug: Boolean = false) {
        DEBUG = isDebug
        SysConfig.LOGGING_ENABLED = isDebug
    }

    fun baseUrl(): String {
        return EnvHelper.getInstance().envUtil.baseUrl
    }

    fun httpEnvStr(): String {
        // The pre environment is checked before dev, so it wins if both report true; online gives
        // "".
        return if (EnvHelper.getInstance().isPre) {
            "pre"
        } else if (EnvHelper.getInstance().isDev) {
            EnvHelper.getInstance().dev.hiOneToken
        } else {
            ""
        }
    }

    fun isReleaseEnv(): Boolean {
        return EnvHelper.getInstance().isOnline
    }

    fun getAppVersion(context: Context = AppCoreRuntime.context): String {
        try {
            // If the package lookup throws, it falls through to "1.0.0".
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return "1.0.0"
    }
}
