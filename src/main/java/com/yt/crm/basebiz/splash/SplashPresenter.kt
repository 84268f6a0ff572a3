/*
 * Decides where the splash leads. In non-debug builds it ends the splash with a toast on three
 * conditions: an emulator or rooted device, an environment AppProtector does not pass, or any app
 * AppProtector reports as blacklisted. Otherwise it opens login when no user is logged in, or the
 * home screen resolved through CrmScheme. The splash activity is finished on every path.
 */
package com.yt.crm.basebiz.splash

import android.content.Intent

import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.yt.crm.base.application.AppInfo
import com.yt.crm.base.application.AppProtector
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.user.UserDefault
import com.yt.crm.base.user.login.LoginAct
import com.syvatro.baseui.R

class SplashPresenter {

    fun start(activity: SplashActivity) {
        // When AppInfo.DEBUG is true, none of these environment checks run.
        if (!AppInfo.DEBUG) {
            if (CommonUtils.isEmulator(activity) || CommonUtils.isRooted(activity)) {
                activity.showToast("检查到App运行环境异常，请关闭模拟器或root功能后再正常使用")
                activity.finish()
                return
            }
            if (!AppProtector.isSafe(activity)) {
                activity.showToast("检查到App运行环境异常，请不要使用模拟器，或者应用分身，或者沙盒等程序运行App")
                activity.finish()
                return
            }
            //是否由包含黑名单的应用安装
            val blackApps = AppProtector.isInstallBlackApps(activity)
            // A null or blank result means no listed app was found. Any other text is placed into
            // the toast as the app names.
            if (!blackApps.isNullOrBlank()) {
                activity.showToast(
                    "检查到手机中安装有:\n $blackApps \n请卸载该应用后再使用"
                )
                activity.finish()
                return
            }
        }

        // The target depends only on UserDefault.isLogin(). Home is reached through the
        // scheme_path_Home string, not a direct class.
        activity.startActivity(
            if (!UserDefault.isLogin()) Intent(
                activity,
                LoginAct::class.java
            ) else {
                //跳转到首页
                val path = activity.getString(R.string.scheme_path_Home)
                CrmScheme.getIntent(activity, path)
            }
        )
        activity.finish()
    }
}
