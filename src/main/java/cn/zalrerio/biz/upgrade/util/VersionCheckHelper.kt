/*
 * Decides whether the app should offer, force or quietly schedule an upgrade. It works from an
 * update record fetched over HTTP and a copy of that record kept in shared preferences.
 * checkOnlyOnce and checkVersionUpdate fetch the record, cache it under UPDATE_INFO and pass it to
 * determineShouldUpdate, which opens the upgrade UI through Action or schedules the background
 * job, then reports through ShowUpdateWCallback. checkForceUpgrade first checks the cached record
 * and, for builds older than forty days, refetches through requestUpgradeInternal and reports
 * through ForceUpgradeCallback. checkLatestVersion uses a separate gateway API and changes neither
 * the cache nor the flags.
 */
package cn.zalrerio.biz.upgrade.util

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import cn.zalrerio.biz.upgrade.model.UpdateInfo

import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.util.Logs
import com.yt.util.NetworkUtil
import com.yt.utils.AppUtil
import com.yt.utils.JsonUtil
import com.yt.utils.SPUtil

import java.util.concurrent.ConcurrentHashMap

/**
 * Holds no instance state; every entry point lives in the companion object, so callers use it like
 * a static utility.
 */
class VersionCheckHelper {

    /**
     * 更新提示窗口是否显示的回调
     */
    interface ShowUpdateWCallback {

        /**
         * 更新提示窗口是否显示的回调
         *
         * @param isShowUpdate     是否显示升级提示窗(Dialog/BottomSheetDialog)
         * @param isVersionChecked 若取值true,代表已完成版本请求并通知过[ShowUpdateWCallback.showUpdateW],false代表未完成请求或失败!
         */
        fun showUpdateW(isShowUpdate: Boolean, isVersionChecked: Boolean)
    }

    /**
     * 强升版本回调
     */
    interface ForceUpgradeCallback {

        /**
         * 强升版本回调
         *
         * @param forceUpgrade 是否强升版本(true 弹框不可取消,强制升级)
         */
        fun forceUpgrade(forceUpgrade: Boolean)
    }

    companion object {
        /**
         * Fixed job ID used by startUpdateJob; JobScheduler keys jobs by ID, so scheduling again
         * replaces a pending update job rather than adding a second one.
         */
        private const val JOB_ID = 10
        /**
         * These four values are matched against UpdateInfo.upgradeType; checkForceUpgrade acts on
         * the cached record only when its type is FORCE_UPDATE.
         */
        const val NORMAL_UPDATE = 5 // 普通升级
        const val FORCE_UPDATE = 6 // 强制升级
        const val HIDDEN_UPDATE = 7 // 后台升级
        const val NO_UPDATE = 8 // 无需更新
        const val ACTION_VERSION_UPDATE = "action_version_update"
        /**
         * Shared-preferences key for the JSON of the last fetched UpdateInfo, written after each
         * successful fetch and cleared by checkForceUpgrade once the installed version name no
         * longer matches the stored one.
         */
        const val UPDATE_INFO = "update_info"
        const val DOWNLOAD_DIR = "ZalrerioAppCache"
        const val APP_NAME = "AppName"
        /**
         * Gateway API name used only by checkLatestVersion, separate from the builder URL used by
         * the other requests.
         */
        private const val ACQUIRE_LATEST_APP_VERSION_API = "1.0.0/zalrerio.gatekeeper.appConfig.getLatestAppConfig"
        private const val KEY_UPDATE_TIP = "isClosed"
        private const val SHOWING_UPGRADE_WINDOW = "showingUpgradeWindow"
        private const val CHECK_DONE_AND_SUCCESS = "checkDoneAndSuccess"

        /**
         * Replaces whatever description the gateway returns, and only in checkLatestVersion.
         */
        private const val DEFAULT_UPDATE_DESC = "我们会定期推出更新, 让应用变得更加完善. 修复了漏洞, 并对性能进行了优化提升, 让您喜欢的海拍客变得更好! 感谢使用海拍客!" // 默认的更新描述

        const val TAG = "VersionCheckHelper"

        /**
         * Set true only by determineShouldUpdate after a non-null record, and reset when a fetch
         * yields nothing; checkOnlyOnce reads it to answer later calls without a request. Volatile
         * makes a write from a callback thread visible to any thread that reads it.
         */
        @Volatile
        private var checkDoneAndSuccess = false // 是否已经检查过升级 且 成功完成

        /**
         * Reported back by checkOnlyOnce once a check has succeeded; here it changes only through
         * resetShowingUpgradeFlag and setShowingUpgradeFlagSuccess, not from
         * determineShouldUpdate's local result.
         */
        @Volatile
        private var showingWindow = false

        val cacheFlags: ConcurrentHashMap<String, Boolean> = ConcurrentHashMap(6)

        private fun resetCheckFlag() {
            checkDoneAndSuccess = false
        }

        private fun setCheckFlagSuccess() {
            checkDoneAndSuccess = true
        }

        internal fun resetShowingUpgradeFlag() {
            showingWindow = false
        }

        internal fun setShowingUpgradeFlagSuccess() {
            showingWindow = true
        }

        /**
         * Appends a fixed suffix to the package name, e.g. package com.example.app gives
         * com.example.app.upgrade.fileProvider.
         */
        fun getAuthorities(context: Context): String {
            return context.applicationInfo.packageName + ".upgrade.fileProvider"
        }

        /**
         * 保证检测只进行一次,避免外部重复调用多次检测.
         *
         * @param context 上下文
         * @param req     检查参数对象
         */
        fun checkOnlyOnce(context: Context?, req: UGReq?, callback: ShowUpdateWCallback?) {
            // A null req returns without calling the callback, unlike a failed fetch, which
            // reports (false, false).
            if (req == null) {
                return
            }
            // After one successful check, later calls get the stored showingWindow value with
            // isVersionChecked true and send no request; a failed check leaves the flag false, so
            // the next call retries.
            if (checkDoneAndSuccess) { // 检测一次
                Logs.e(TAG, "checkOnlyOnce() checkDone=$checkDoneAndSuccess,showingUpgrade=$showingWindow")
                callback?.showUpdateW(showingWindow, true)
                return
            }
            // Keeps the flag false while the request is in flight; it becomes true only inside
            // determineShouldUpdate.
            resetCheckFlag()
            checkVersionUpdate(context, req, callback)
        }

        /**
         * 版本检测
         *
         * @param context 上下文
         * @param callback 版本升级弹窗显示回调
         */
        fun checkVersionUpdate(context: Context?, req: UGReq?, callback: ShowUpdateWCallback?) {
            // A missing context or req returns without invoking the callback, so a caller waiting
            // on it gets no answer.
            if (context == null || req == null) {
                return
            }
            // onlyCache and cacheTime come from req, so whether this call reaches the network
            // depends on req.needCache() and the builder's cache time.
            HopReq
                    .createReq()
                    .onlyCache(req.needCache())
                    .cacheTime(req.builder.cacheTime)
                    .url(req.builder.url)
                    .start(object : ReqCallback<UpdateInfo?>() {
                        // Both a failure and a response without data go through
                        // determineShouldUpdate(null), which clears the success flag and reports
                        // (false, false).
                        override fun onFailed(code: Int, msg: String?) {
                            determineShouldUpdate(null, context, req, callback)
                        }

                        override fun onSuccess(res: HttpRes<UpdateInfo?>?) {
                            if (res?.data != null) {
                                try {
                                    // The installed version name is written into the record before
                                    // caching, so checkForceUpgrade can later tell whether the app
                                    // was updated since the record was stored.
                                    res.data?.currentAppVersion = AppUtil.getVersionName()
                                    res.data?.appName = req.builder.app.appName
                                    val info = JsonUtil.objectToJson(res.data!!)
                                    SPUtil.putStringWithKey(UPDATE_INFO, info)
                                } catch (e: Exception) {
                                    // A serialization or storage error only loses the cached copy;
                                    // the fetched record still drives the decision below.
                                    Logs.e(TAG, "checkVersionUpdate() error=$e")
                                }
                                determineShouldUpdate(res.data, context, req, callback)
                            } else {
                                determineShouldUpdate(null, context, req, callback)
                            }
                        }
                    })
        }

        /**
         * 决断是否需要更新应用
         *
         * @param updateInfo 更新信息
         * @param context    上下文
         * @param callback   版本升级弹窗显示回调
         */
        private fun determineShouldUpdate(updateInfo: UpdateInfo?, context: Context?, req: UGReq, callback: ShowUpdateWCallback?) {
            // A null record means the check failed, so the flag is cleared and the caller is told
            // that nothing was checked.
            if (updateInfo == null) {
                resetCheckFlag()
                callback?.showUpdateW(false, false)
            } else {
                var showUpgradeWindow = false // 升级弹窗默认不显示
                val type: Int = updateInfo.upgradeType
                // HIDDEN_UPDATE, NO_UPDATE and any unknown type leave the window hidden, yet the
                // check still counts as successful. HIDDEN_UPDATE schedules the background update
                // job.
                when (type) {
                    HIDDEN_UPDATE -> startUpdateJob(context)
                    NORMAL_UPDATE -> {
                        showUpgradeWindow = true
                        Action.showAppUpgrade(context, req, updateInfo)
                    }
                    FORCE_UPDATE -> {
                        showUpgradeWindow = true
                        Action.showAppUpgrade(context, req, updateInfo)
                    }
                }
                // Reached for every non-null record, whatever its type, so a later checkOnlyOnce
                // will not refetch, and the second callback argument is always true here.
                setCheckFlagSuccess()
                callback?.showUpdateW(showUpgradeWindow, checkDoneAndSuccess)
                Logs.e(TAG, "determineShouldUpdate() checkDone=$checkDoneAndSuccess,showingUpgrade=$showUpgradeWindow")
            }
        }

        /**
         * 检测升级
         */
        fun checkLatestVersion(context: Context?, req: UGReq?, callback: ShowUpdateWCallback?) {
            if (context == null || req == null) {
                return
            }
            HopReq.createReq()
                    .api(ACQUIRE_LATEST_APP_VERSION_API)
                    .start(object : ReqCallback<UpdateInfo?>() {
                        override fun onFailed(code: Int, msg: String?) {
                            callback?.showUpdateW(false, false)
                        }

                        override fun onSuccess(res: HttpRes<UpdateInfo?>?) {
                            if (res?.data != null) {
                                var showUpgradeWindow = false // 升级弹窗默认不显示
                                res.data?.run {
                                    // isLatestVersion is compared with false, so a null value
                                    // counts as up to date; a record without an Android download
                                    // URL is never shown either. Example: isLatestVersion false
                                    // with an empty andDownLoadUrl gives no window.
                                    showUpgradeWindow = isLatestVersion == false && !TextUtils.isEmpty(
                                            this.andDownLoadUrl
                                    )
                                    if (showUpgradeWindow) {
                                        res.data?.upgradeDesc = DEFAULT_UPDATE_DESC
                                        res.data?.appName = req.builder.app.appName
                                        Action.showAppUpgrade(context, req, this)
                                    }
                                    // Any response with data reports isVersionChecked true, yet
                                    // this path leaves checkDoneAndSuccess and the cached record
                                    // untouched.
                                    callback?.showUpdateW(showUpgradeWindow, true)
                                }
                            } else {
                                callback?.showUpdateW(false, false)
                            }
                        }
                    })
        }

        /**
         * 检测强制升级
         */
        fun checkForceUpgrade(context: Context?, req: UGReq?, callback: ForceUpgradeCallback?): Boolean {
            // Null inputs report false through both the callback and the return value.
            if (context == null || req == null) {
                callback?.forceUpgrade(false)
                return false
            }
            try {
                var forceUpgrade = false
                // 强升版本缓存有则先举行本地校验
                val json = SPUtil.getStringByKey(UPDATE_INFO, "")
                // An empty result means no record has been cached yet, so the local check is
                // skipped.
                if (!TextUtils.isEmpty(json)) {
                    val info: UpdateInfo? = JsonUtil.jsonToBean(json, UpdateInfo::class.java)
                    if (info != null && FORCE_UPDATE == info.upgradeType) { // 强升版本
                        // A cached forced upgrade is enforced only while the installed version
                        // name equals the one stored with it; the upgrade UI opens at once and
                        // true is returned without calling the callback.
                        if (AppUtil.getVersionName() == info.currentAppVersion) {
                            Action.showAppUpgrade(context, req, info)
                            return true
                        } else {
                            // The version differs, so the app has changed since the record was
                            // saved; clearing it stops an old forced upgrade from blocking the
                            // current build.
                            SPUtil.putStringWithKey(UPDATE_INFO, "")
                        }
                    }
                }
                var buildTime: Long = 0 // 应用编译时间
                // Reads BUILD_TIME from the app's generated BuildConfig by reflection. A missing
                // class or field, a bad cached JSON, or a value that is not a whole number lands
                // in the catch, which returns false and never calls the callback.
                val buildClass = Class.forName(context.applicationInfo?.packageName + ".BuildConfig")
                val buildTimeField = buildClass.getDeclaredField("BUILD_TIME")
                buildTimeField.isAccessible = true
                val t = buildTimeField[buildClass]?.toString()
                // A null field value falls back to the current time, which makes the build age
                // zero, so no request is made.
                buildTime = t?.toLong() ?: System.currentTimeMillis()
                // 编译时间超过 40 天则请求升级信息
                if (System.currentTimeMillis() - buildTime > 40L * 24 * 60 * 60 * 1000) {
                    requestUpgradeInternal(context, req, callback)
                    // True here means only that a refetch has started; whether the upgrade is
                    // really forced arrives later through the callback. Within forty days the
                    // method returns false and the callback is never invoked.
                    forceUpgrade = true
                }
                return forceUpgrade
            } catch (e: Exception) {
                Logs.e(TAG, "checkForceUpgrade() error=$e")
                return false
            }
        }

        // 真正的请求升级信息的方法
        private fun requestUpgradeInternal(context: Context, req: UGReq, callback: ForceUpgradeCallback?) {
            // Sends the same request as checkVersionUpdate but reports through
            // ForceUpgradeCallback instead.
            HopReq
                    .createReq()
                    .onlyCache(req.needCache())
                    .cacheTime(req.builder.cacheTime)
                    .url(req.builder.url)
                    .start(object : ReqCallback<UpdateInfo?>() {
                        override fun onFailed(code: Int, msg: String?) {
                            callback?.forceUpgrade(false)
                        }

                        override fun onSuccess(res: HttpRes<UpdateInfo?>?) {
                            var forceUpgrade = false
                            if (res?.data != null) {
                                try {
                                    res.data?.currentAppVersion = AppUtil.getVersionName()
                                    res.data?.appName = req.builder.app.appName
                                    val info = JsonUtil.objectToJson(res.data!!)
                                    SPUtil.putStringWithKey(UPDATE_INFO, info)
                                    // Reached only after the record was cached; an exception
                                    // earlier in the block leaves forceUpgrade false.
                                    if (FORCE_UPDATE == res.data?.upgradeType) {
                                        forceUpgrade = true
                                    }
                                } catch (e: Exception) {
                                    Logs.e(TAG, "checkVersionUpdate() error=$e")
                                }
                                // With a null callback, determineShouldUpdate still opens the
                                // upgrade UI or schedules the job and marks the check done, so a
                                // later checkOnlyOnce answers from the flags.
                                determineShouldUpdate(res.data, context, req, null)
                            }
                            // Called for every success, including null data, which reports false
                            // and leaves the flags unchanged.
                            callback?.forceUpgrade(forceUpgrade)
                        }
                    })
        }

        /**
         * 开始升级 Job
         *
         * @param context 上下文
         */
        @Suppress("DEPRECATION")
        internal fun startUpdateJob(context: Context?) {
            if (context == null) {
                return
            }
            try {
                // LOLLIPOP and later hand the work to JobScheduler; older releases start the
                // service directly only if Wi-Fi is connected right now, and nothing retries
                // otherwise.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val serviceName = ComponentName(
                            context.applicationInfo.packageName,
                            UpdateJobService::class.java.name
                    )
                    val jobService = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                    val builder = JobInfo.Builder(JOB_ID, serviceName)
                    // The job waits for an unmetered network and an idle device, so it may run
                    // long after it is scheduled.
                    builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                    builder.setRequiresDeviceIdle(true)
                    jobService.schedule(builder.build())
                } else {
                    if (NetworkUtil.isWifiConnected(context)) {
                        val intent = Intent(context, UpdateAndroidService::class.java)
                        context.startService(intent)
                    }
                }
            } catch (e: java.lang.Exception) {
                // Scheduling errors are only logged; the caller is not told.
                Logs.e(TAG, "startUpdateJob()  error=$e")
            }
        }
    }
}
