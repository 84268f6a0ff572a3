/*
 * Gets one location fix for the CRM app and records it. It first checks location permissions. If
 * they are missing, it asks for them from the given Activity or the current top activity and
 * returns an error at once. Otherwise it hands the work to LocWorker on the io scheduler, saves
 * each fix through CollectLocMgr, reports mock-provider fixes as an APM event, and saves LocError
 * failures to LogsMgr. Results arrive on the caller's scheduler, where a blocking dialog asks the
 * user to turn off mock location. The two shorter overloads pass default values into the full one.
 */
package com.yt.crm.base.job.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.provider.Settings

import androidx.core.app.ActivityCompat

import cn.zalrerio.ui.widget.dialog.YTCommonDialog
import cn.zalrerio.ui.widget.dialog.YTDialogItemCrmBtnSingle
import cn.yt.performance.collect.pageTracer.TracePerformanceActivity

import com.google.gson.JsonObject
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.trace.apm.ApmEvent
import com.yt.crm.base.application.BaseApplication
import com.yt.crm.base.job.location.collect.CollectLocMgr
import com.yt.crm.base.job.location.collect.CollectedLoc
import com.yt.crm.base.job.logs.Logs
import com.yt.crm.base.job.logs.LogsMgr
import com.yt.crm.base.ktx.hasPerms
import com.yt.crm.base.ktx.logD
import com.yt.crm.base.ktx.logE
import com.yt.kit.location.LocError
import com.yt.kit.location.LocInfo
import com.yt.kit.location.LocWorker
import com.yt.mall.AppCoreRuntime

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

object CrmLocWorker {
    val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Identifies the permission request sent to ActivityCompat.requestPermissions.
     */
    private const val LOC_PERMISSION_REQUEST_CODE = 390

    const val SP_LAT = "latitude"
    const val SP_LNG = "longitude"

    /**
     * 定位一次
     *
     * @param context    上下文
     * @return 定位信息 [LocInfo] 经度lng 纬度lat
     */
    @JvmStatic
    fun doLocationOnce(context: Context): Flowable<LocInfo> {
        // Kotlin picks the exact (Context, Boolean) overload over the one that relies on defaults,
        // so this means needAddress = false.
        return doLocationOnce(context, false)
    }

    /**
     * 定位一次
     *
     * @param context    上下文
     * @param needAddress  是否需要地址信息
     * @return 定位信息 [LocInfo] 经度lng 纬度lat
     */
    @JvmStatic
    fun doLocationOnce(context: Context, needAddress: Boolean = false): Flowable<LocInfo> {
        // Uses the cache when it is available and delivers on the main thread, which is what
        // allows the mock-location dialog to appear.
        return doLocationOnce(context, true, needAddress, AndroidSchedulers.mainThread())
    }

    /**
     * 定位一次
     *
     * @param context        上下文
     * @param cacheEnable    有缓存可利用时，是否使用缓存。true意味着如果有缓存便直接返回缓存。false意味着不论是否有缓存都要发起定位
     */
    @JvmStatic
    fun doLocationOnce(
            context: Context = AppCoreRuntime.context,
            cacheEnable: Boolean = true,
            needAddress: Boolean = false,
            observerScheduler: Scheduler = AndroidSchedulers.mainThread()
    ): Flowable<LocInfo> {
        // The permission request runs asynchronously and this call still fails. Callers have to
        // retry after the user grants access.
        if (!context.hasPerms(LOCATION_PERMISSIONS)) { // 没有权限
            if (context is Activity) {
                ActivityCompat.requestPermissions(context, LOCATION_PERMISSIONS, LOC_PERMISSION_REQUEST_CODE)
            } else {
                (AppCoreRuntime.application as? BaseApplication)?.activitiesInfo?.topActivity?.let {
                    ActivityCompat.requestPermissions(it, LOCATION_PERMISSIONS, LOC_PERMISSION_REQUEST_CODE)
                }
            }

            return Flowable.error(RuntimeException("缺少定位权限"))
        }

        // The fix is computed on an io thread, so the map and doOnError steps below also run off
        // the main thread.
        return LocWorker.instance
                .startLocate(context, cacheEnable, needAddress, Schedulers.io())
                .map { locInfo: LocInfo ->
                    if (locInfo.isFromMockProvider) {
                        reportMockLocation(context, locInfo)
                    }
                    // Coordinates are saved as strings. For example, a lat of 31.2 becomes "31.2".
                    val collectedLoc = CollectedLoc(locInfo.lng.toString(), locInfo.lat.toString(), locInfo.type)
                    logD("定位成功:$collectedLoc")
                    CollectLocMgr.saveLoc(collectedLoc)
                    locInfo
                }.doOnError { throwable ->
                    if (throwable is LocError) {
                        val logs = Logs(103, throwable.message)
                        LogsMgr.saveLog(logs)
                        logE("定位失败:$logs")
                    }
                }
                .observeOn(observerScheduler)
                .doOnNext { info ->
                    //检测到模拟定位，提示用户关闭
                    if (info?.isFromMockProvider == true && context is Activity && !context.isDestroyed && !context.isFinishing && (Looper.getMainLooper().thread == Thread.currentThread())) {
                        // The dialog appears only for a mock fix, when the context is a live
                        // Activity and the code is on the main thread. If a non-main
                        // observerScheduler is used, the warning is skipped silently. The dialog
                        // cannot be dismissed by cancelling or by tapping outside it.
                        YTCommonDialog.DialogBuilder(context)
                                .setItemTitle("系统检测到模拟定位功能已启用，请关闭该功能后再使用CRM")
                                .setDialogCancelable(false)
                                .setDialogCanceledOnTouchOutside(false)
                                .setItemBtn(object : YTDialogItemCrmBtnSingle("确定") {
                                    // Confirming the dialog finishes every tracked activity, but
                                    // only when the application is a BaseApplication.
                                    override fun btnClick(editMsg: String) {
                                        super.btnClick(editMsg)
                                        val application = context.application
                                        application?.let {
                                            if (it is BaseApplication) {
                                                it.activitiesInfo.finishAllActs()
                                            }
                                        }
                                    }
                                }).builder()
                    }
                }
    }

    // 上报可能的模拟定位
    private fun reportMockLocation(context: Context, locInfo: LocInfo) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("tag", "mockLocation")
        // A failure while reading the page path or the setting is only printed. The event is still
        // sent, possibly with only the tag filled in.
        runCatching {
            if (context is TracePerformanceActivity) {
                jsonObject.addProperty("detail", context.getPagePath())
            }
            // Reads the secure setting through the app-wide context rather than the caller's
            // context.
            jsonObject.addProperty("type", Settings.Secure.getString(AppCoreRuntime.context.contentResolver, Settings.Secure.ALLOW_MOCK_LOCATION))
            jsonObject.addProperty("locationType", locInfo.type)
        }.onFailure { it.printStackTrace() }
        // Sent once for each mock fix that passes through the map step.
        TraceService.apmEvent(ApmEvent.simple(jsonObject))
    }
}
