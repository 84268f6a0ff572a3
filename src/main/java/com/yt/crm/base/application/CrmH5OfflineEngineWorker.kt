/*
 * Switches the H5 offline engine on or off from a config flag. Turning it off closes the engine
 * and clears its data. Turning it on builds a list of offline.json manifest URLs, one per project,
 * and hands it to the engine. The engine initializes on a new thread and logs its result on the
 * main thread. The URL list is cached in mZipList once a build yields at least one entry.
 */
package com.yt.crm.base.application

import android.annotation.SuppressLint
import android.content.Context

import cn.zalrerio.vm.webview.pre.PreUtil

import com.valtanix.h5_offline_engine.H5OfflineEngine
import com.valtanix.h5_offline_engine.H5OfflineUtil
import com.yt.env.EnvHelper
import com.yt.utils.AppUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CopyOnWriteArrayList

@SuppressLint("StaticFieldLeak")
object CrmH5OfflineEngineWorker {

    //crm h5
    private val mH5OfflineProjects = arrayOf("crm-shop")
    private val mZipList = CopyOnWriteArrayList<String>()

    //开启h5缓存的时候，这里的zip列表不能为空
    private val zipList: CopyOnWriteArrayList<String>
        get() {
            // An empty list is rebuilt on every read, so projects that had no preload version are
            // tried again later; once filled, the list is never refreshed.
            if (mZipList.isEmpty()) {
                val isDev: Boolean = EnvHelper.getInstance().isDev
                val h5Url: String = if (isDev) {
                    "https://" + EnvHelper.getInstance().envUtil.hiOneToken + "-static.mall.example/"
                } else {
                    EnvHelper.getInstance().envUtil.h5Url
                }
                for (h5OfflineProject in mH5OfflineProjects) {
                    if (isDev) {
                        mZipList.add(h5Url + h5OfflineProject + "/" + "offline.json")
                    } else {
                        // Outside dev the path includes the preload version, e.g. version 2.1
                        // gives h5Url + "crm-shop/2.1/offline.json"; a null or blank version skips
                        // that project.
                        val version = PreUtil.getPreloadVersion(h5OfflineProject)
                        if (!version.isNullOrBlank()) {
                            mZipList.add(h5Url + h5OfflineProject + "/" + version + "/" + "offline.json")
                        }
                    }
                }
            }
            return mZipList
        }

    @JvmStatic
    fun handleConfig(context: Context, offlineEnable: Boolean) {
        if (offlineEnable) {
            start(context)
        } else {
            H5OfflineEngine.closeEngine()
            H5OfflineEngine.clear(context)
        }
    }

    private fun start(context: Context) {
        val zipList = zipList
        // With no manifest URLs the engine is left uninitialized and nothing is logged.
        if (zipList.isEmpty()) {
            return
        }
        val versionName: String = AppUtil.getVersionName()
        H5OfflineEngine.init(context, versionName, zipList.toTypedArray(), "h5OfflineEngine", AppInfo.DEBUG)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: Boolean ->
                    H5OfflineUtil.log(
                            "H5 Offline Engine Init Status: " + result + " , Offline Files Lock:"
                                    + H5OfflineEngine.offlineFilesLock
                    )
                }) { throwable: Throwable -> throwable.printStackTrace() }
    }

}
