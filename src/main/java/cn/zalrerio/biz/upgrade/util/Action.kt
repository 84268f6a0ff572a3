/*
 * Decides whether to show the upgrade screen, and cleans up downloaded APKs. showAppUpgrade first
 * asks intercept whether a special case applies. If it does not, startJumper opens the request's
 * destination activity with the UpdateInfo as JSON. deleteExpiredFile deletes leftover APKs from
 * the download folder but keeps one given path.
 */
package cn.zalrerio.biz.upgrade.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment

import cn.zalrerio.biz.upgrade.base.BaseUpgradeActivity
import cn.zalrerio.biz.upgrade.model.UpdateInfo

import com.yt.util.Logs
import com.yt.utils.FileUtils
import com.yt.utils.JsonUtil

import java.io.File

class Action {
    companion object {

        fun showAppUpgrade(context: Context?, req: UGReq,
                           updateInfo: UpdateInfo) {
            // There is nothing to do without a context or a destination, and no log line is
            // written in that case.
            context ?: return
            if (req.builder.destination == null) return
            // intercept may already have opened another screen. When it returns true, the normal
            // upgrade page is skipped.
            val supportUpgradeView = !intercept(context, req, updateInfo)
            if (supportUpgradeView) {
                startJumper(context, updateInfo, req.builder.destination!!)
            }
            Logs.e("VersionCheckHelper", "showAppUpgrade()")
        }

        private fun startJumper(context: Context, updateInfo: UpdateInfo,
                                destination: Class<out BaseUpgradeActivity>) {
            // The destination reads the "update_info" extra and gets back the UpdateInfo from this
            // JSON.
            val infoStr: String = JsonUtil.objectToJson(updateInfo)
            val intent = Intent(context, destination)
            intent.putExtra("update_info", infoStr)
            // Starting an activity from a context that is not an Activity, such as a service or
            // the application, needs NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * 针对升级信息做拦截
         * @param context Context
         * @param req UGReq
         * @param updateInfo UpdateInfo
         * @return Boolean true 不需要继续不需要升级页面继续显示,false otherwise.
         */
        private fun intercept(context: Context, req: UGReq, updateInfo: UpdateInfo): Boolean {
            // This is true only for SDK versions below LOLLIPOP (21), whatever the app is.
            val isCrmOldVersion = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
            // All three checks must hold. For example, type 6 for CRM on SDK 19 returns false, and
            // the normal page is shown.
            if (updateInfo.upgradeType == 6 && req.builder.app == AppEnum.MALL && isCrmOldVersion) {
                val intent =
                        Intent().setClassName(
                                context,
                                "cn.zalrerio.biz.upgradeui.mall.MallDeviceOsUpgradeActivity"
                        )
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                // The screen is started by a class name string. A failed start is only logged.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Logs.e("VersionCheckHelper", "Action showUpgrade intercept error =$e")
                }

                // This returns true even if startActivity threw, so the upgrade page is still not
                // shown.
                return true
            }
            return false
        }

        internal fun deleteExpiredFile(context: Context?, retainFilePath: String) {
            (context ?: return)
            // If there is no external files dir, the code uses a File built from the
            // DIRECTORY_DOWNLOADS name alone.
            var downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            if (null == downloadDir) {
                downloadDir = File(Environment.DIRECTORY_DOWNLOADS)
            }
            try {
                //这种方式可以拿到下载的APK包，主要用于提示升级后删除不必要的APK
                val notUsedApkFolder = downloadDir.absolutePath + File.separator + context.packageName
                val file = File(notUsedApkFolder)
                if (file.exists()) {
                    // Only names ending in ".apk" are listed. Other files and subfolders stay.
                    val files = file.listFiles { _, name: String? -> name?.endsWith(".apk") ?: false }
                    if (null != files) for (f in files) {
                        // The match is an exact string comparison with the absolute path. Every
                        // other APK, including older versions, is deleted.
                        if (f.absolutePath == retainFilePath) {
                            continue
                        }
                        FileUtils.deleteFileOrFolderSilently(f)
                    }
                }
            } catch (e: Exception) {
                Logs.e("VersionCheckHelper", "deleteInstalledApk() failed,error=$e")
            }
        }
    }
}
