/*
 * Registers the device with Xiaomi push and reports each new registration id to the backend.
 * start() reports an id already held, or, in the main process with the base permissions granted,
 * calls registerPush; onRegisterSuccess stores the id, binds the logged-in user id as push account
 * if none is bound, then reports. The last id the server accepted is cached in MmkvCache; logout()
 * clears it and unbinds all accounts. handlePushMessage opens a message's actionUrl, or the splash
 * screen when logged out.
 */
package com.yt.crm.base.thirdpart.xiaomi

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import cn.zalrerio.storage.MmkvCache
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushMessage
import com.yt.crm.base.application.AppInfo
import com.yt.crm.base.ktx.hasPerms
import com.yt.crm.base.ktx.logD
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.yt.crm.base.user.UserDefault
import com.yt.crm.base.util.CrmToast
import com.yt.crm.basebiz.splash.SplashActivity
import com.yt.env.EnvHelper
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.mall.AppCoreRuntime
import kotlin.jvm.JvmStatic

object XiaoMiPusher {

    private const val APP_ID = "YOUR_MI_PUSH_APP_ID"
    private const val APP_KEY = "YOUR_MI_PUSH_APP_KEY"

    @Volatile
    private var mRegId: String? = null

    private const val CACHED_REG_ID_KEY = "CACHED_REG_ID_KEY"

    private fun shouldInit(context: Context): Boolean {


        // Without an ActivityManager registration is skipped; otherwise true only if a listed
        // process has this pid and the app's main process name.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false

        val processInfos = am.runningAppProcesses

        val mainProcessName = context.applicationInfo.processName

        val myPid = Process.myPid()
        for (info in processInfos) {
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }

    //需要1.进行注册小米的push推送  2.将注册成功后的registerId上报到服务端
    fun start(act: BaseCrmActivity) {
        if (!mRegId.isNullOrBlank()) {
            reportToService()
            return
        }

        // Missing permissions end the call silently; nothing is retried until start() is called
        // again.
        if (!act.hasPerms(AppInfo.BASE_PERMISSIONS)) return

        // 仅在主进程中注册
        if (!shouldInit(act)) {
            return
        }

        //注册push服务
        MiPushClient.registerPush(act, APP_ID, APP_KEY)
    }

    @JvmStatic
    fun onRegisterSuccess(regId: String?) {
        if (regId.isNullOrBlank()) return
        mRegId = regId
        //如果没有设置用户账号-那么设置账号
        val context = AppCoreRuntime.context
        if (context != null) { //判断是否设置了账号
            if (!UserDefault.getUserId().isNullOrBlank()) { //已经登录了
                val userAccounts = MiPushClient.getAllUserAccount(context)
                // An account already bound is left in place; the user id is set only when none
                // exists.
                if (userAccounts.isNullOrEmpty()) { //还没有设置账号 设置下
                    MiPushClient.setUserAccount(context, UserDefault.getUserId(), null)
                }
            }
        }
        //将注册成功后的registerId上报到服务端
        reportToService()
    }

    private fun reportToService() {

        // Reports only a changed id: with cached "A" and mRegId "A" no request is sent, while
        // after logout() removes the key the same "A" is sent again.
        if (mRegId != null && MmkvCache.getString(CACHED_REG_ID_KEY, null) != mRegId) {

            val deviceId = UserDefault.getDeviceId()

            HopReq.createReq().api("1.0.0/admin.user.registerUserThirdMapping")
                .addParam("deviceId", deviceId)
                .addParam("osType", 1)
                .addParam("thirdPushId", 1)
                .addParam("appType", "crm")  //app类型
                .addParam("regid", mRegId)
                .allowResNull(true)
                .start(object : ReqCallback<Any>() {
                    override fun onSuccess(httpRes: HttpRes<Any>?) {
                        if (httpRes != null && httpRes.isSuccessful()) {
                            // Cached only on success, so a failed or unsuccessful response leaves
                            // the old value and the next report retries.
                            MmkvCache.putString(CACHED_REG_ID_KEY, mRegId)
                            logD("注册到后端regId:" + MmkvCache.getString(CACHED_REG_ID_KEY, null))
                            if (EnvHelper.getInstance().isPre) {
                                CrmToast.showToast("小米注册成功:$mRegId")
                            }
                        }
                    }

                    override fun onFailed(code: Int, msg: String?) {
                        logD("注册小米到服务端失败:$code _ $msg")
                    }
                })
        }
    }

    @JvmStatic
    fun logout() {
        // mRegId is kept, so the next start() skips registration and reports straight away.
        MmkvCache.removeValueForKey(CACHED_REG_ID_KEY)
        logD("退出登录之后regId:" + MmkvCache.getString(CACHED_REG_ID_KEY, null))
        // 将所有别名取消
        val context = AppCoreRuntime.context
        val allUserAccounts = MiPushClient.getAllUserAccount(context)
        for (account in allUserAccounts) {
            MiPushClient.unsetUserAccount(context, account, null)
        }
    }

    @JvmStatic
    fun handlePushMessage(context: Context?, message: MiPushMessage?) {
        val url = message?.extra?.get("actionUrl")
        if (url.isNullOrBlank() || context == null) {
            return
        }
        //判断是否登录
        if (!UserDefault.isLogin()) {
            val intent = Intent(context, SplashActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("expose_source", "push")
            context.startActivity(intent)
            return
        }
        try {
            // The url is percent-decoded before parsing; any failure, such as no app handling the
            // link, is only printed.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Uri.decode(url)))
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            //标识从push来
            intent.putExtra("expose_source", "push")
            context.startActivity(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
