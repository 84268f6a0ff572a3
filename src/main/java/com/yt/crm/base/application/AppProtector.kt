/*
 * Runs device integrity checks and reports each finding to TraceService as an APM event with code
 * "1004". isSafe reports camera apps, Xposed, five multi-instance signals and emulator results.
 * Only the fifth multi-instance signal and the suspect-count emulator case return early, through
 * handleo0oOo0oCrash. isInstallBlackApps reads the black-app list that AppConfigBuilder caches
 * under the same key and returns a name for the first entry whose package is installed.
 */
package com.yt.crm.base.application

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.provider.MediaStore
import cn.zalrerio.storage.MmkvCache
import com.google.gson.JsonObject
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.trace.apm.ApmEvent
import com.lahm.library.EasyProtectorLib
import com.lahm.library.VirtualApkCheckUtil
import com.yt.crm.base.user.UserDefault

object AppProtector {

    /**
     * The stored value is a JSON object that maps each package name to a display name.
     */
    const val BLACK_APP_CONFIG = "black_app_list" //black_app_list:{} key:包名  value:名称

    /**
     * Returns true unless one of the two early-return checks fires; an exception in any check also
     * ends in true.
     */
    fun isSafe(context: Activity): Boolean {
        try {
            //拍照
            AppProtector.reportTakePhotoApps(context)

            //  hook
            if (EasyProtectorLib.checkIsXposedExist()) {
                report("Xposed")
                // After the report, it also tries to turn the detected Xposed off.
                EasyProtectorLib.checkXposedExistAndDisableIt()
            }

            //  多开
            if (VirtualApkCheckUtil.getSingleInstance().checkByPrivateFilePath(context, null)) {
                report("multi1")
            }

            if (VirtualApkCheckUtil.getSingleInstance().checkByOriginApkPackageName(context, null)) {
                report("multi2")
            }

            if (VirtualApkCheckUtil.getSingleInstance().checkByHasSameUid(null)) {
                report("multi3")
            }

            if (VirtualApkCheckUtil.getSingleInstance().checkByMultiApkPackageName(null)) {
                report("multi4")
            }

            // Earlier multi-instance signals only report; this one also decides the return value.
            if (VirtualApkCheckUtil.getSingleInstance().checkByCreateLocalServerSocket("lss", null)) {
                report("multi5")
                return handleo0oOo0oCrash()
            }

            //  模拟器
            var info = ""
            // The callback collects the detector's text into info, which is sent with the report.
            if (EasyProtectorLib.checkIsRunningInEmulator(context) { s -> info += s }) {
                report("emulator", info)
            } else {
                // If the detector does not flag an emulator but its text contains "suspectCount =
                // 3", this separate type is reported and the check returns.
                if (info.contains("suspectCount = 3")) {
                    report("emulator3", info)
                    return handleo0oOo0oCrash()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return true
    }

    private fun reportTakePhotoApps(context: Activity) {
        val packageManager = context.packageManager ?: return
        try {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // On M and later, MATCH_ALL lists every camera activity; older versions list only
            // default-category ones.
            val list: List<ResolveInfo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                packageManager.queryIntentActivities(takePictureIntent, PackageManager.MATCH_ALL)
            } else {
                packageManager.queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY)
            }
            if (list.isEmpty()) {
                return
            }

            // One event per resolved activity: type is its label, detail is the camera app's
            // package, and content is this app's package.
            for (it in list) {
                val label = it.loadLabel(packageManager).toString()
                val packageName = it.activityInfo?.packageName ?: ""
                val path = context.packageName ?: "unknown"
                val extra = JsonObject()
                extra.addProperty("tag", "captureApp")
                extra.addProperty("type", label)
                extra.addProperty("detail", packageName) //拍照软件包名
                extra.addProperty("content", path) //使用者包名
                TraceService.apmEvent(ApmEvent("1004", System.currentTimeMillis().toString(), extra))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    ///作弊检测
    private fun report(type: String?, detail: String? = "") {
        val extra = JsonObject()
        extra.addProperty("tag", "cheat")
        extra.addProperty("type", type)
        extra.addProperty("detail", detail)
        TraceService.apmEvent(ApmEvent("1004", System.currentTimeMillis().toString(), extra))
    }

    //指定的测试用户及设备返回false,其余返回true
    private fun handleo0oOo0oCrash(): Boolean {
        // Returns false only when both the user id and the device id equal these fixed values; any
        // other pair gives true.
        return UserDefault.getUserId() != "9830cf0f668a40fbb1a72687836f0d1d" ||
                UserDefault.getDeviceId() != "000000000000000000"
    }

    fun isInstallBlackApps(context: Activity): String? {
        try {
            val cache = MmkvCache.getBeanFromJson(BLACK_APP_CONFIG, JsonObject::class.java)
            if (cache == null || cache.size() <= 0) {
                return null;
            }

            var name: String?
            val pm: PackageManager = context.packageManager
            // Keys are checked in JSON order, and the first installed package wins. getPackageInfo
            // throws for a package that is not installed, and the empty catch then moves on to the
            // next key.
            for (pkgName in cache.keySet()) {
                try {
                    name = pkgName

                    pm.getPackageInfo(name, PackageManager.GET_ACTIVITIES)
                    val element = cache.get(pkgName)
                    if (element != null) {
                        // For a string value, {"com.a":"A"} with com.a installed returns "A". A
                        // non-primitive value makes asString throw, so that key is skipped as
                        // well.
                        val finalName = element.asString
                        if (finalName != null) {
                            name = finalName
                        }
                    }
                    return name
                } catch (e: Exception) {
                }
            }

        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null;
    }
}
