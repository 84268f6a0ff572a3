/*
 * Runs app initialization by fetching cloud configs and reporting the result to a listener. If the
 * app is already initialized, start reports success at once and refreshes the configs in the
 * background through InitTask. Otherwise start runs doInit and the listener waits for the fetch.
 * At most one fetch subscription is tracked in mAsyncInitDisposable: each doInit disposes the
 * previous one, and each result clears it.
 */
package com.yt.crm.base.job.init

import android.text.TextUtils

import com.yt.crm.base.config.backend.BizCloudConfigsManager
import com.yt.crm.base.util.CrmLog

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

object AppInitJob {
    private var mAsyncInitDisposable: Disposable? = null

    /**
     * This delegates to BizCloudConfigsManager and is separate from start's parameter of the same
     * name.
     */
    val isInited: Boolean
        get() = BizCloudConfigsManager.isInited()

    fun start(isInited: Boolean, compositeDisposable: CompositeDisposable, listener: AppInitListener) {
        if (isInited) {
            listener.onInitOk()
            // The listener hears success before the refresh starts, and the background doInit runs
            // with no listener and no composite.
            InitTask().execute()
        } else {
            doInit(compositeDisposable, listener)
        }
    }

    internal fun doInit(
        compositeDisposable: CompositeDisposable? = null,
        listener: AppInitListener? = null
    ) {
        try {
            CrmLog.debugWithThread("AppInitJob", "init")
            clearAsyncInitDisposable()// 清除历史的
            // The returned disposable also goes into the caller's composite, so disposing that
            // composite cancels the fetch.
            val disposable = BizCloudConfigsManager.getConfigs()
                .subscribe({
                    CrmLog.debugWithThread("AppInitJob", "init Success")
                    listener?.onInitOk()
                    clearAsyncInitDisposable() // 不再需要了
                }) {
                    // A null error or an empty message falls back to the network-check hint.
                    val msg = if (it != null && !TextUtils.isEmpty(it.message)) {
                        "初始化失败，请重新打开app:${it.message}"
                    } else {
                        "初始化失败,请重新打开app:请检查网络是否连接"
                    }
                    listener?.onInitFailed(msg)
                    clearAsyncInitDisposable() // 不再需要了
                }
            // This is assigned after subscribe returns, so a stream that finishes synchronously
            // leaves its finished disposable here until the next clear.
            mAsyncInitDisposable = disposable
            if (disposable != null) {
                compositeDisposable?.add(disposable)
            }

        } catch (e: Throwable) {
            // A failure while setting up the subscription is only printed, and the listener gets
            // no callback.
            e.printStackTrace()
        }
    }


    private fun clearAsyncInitDisposable() {
        // The field is disposed only if it is still live, then nulled, so repeated calls do
        // nothing.
        if (mAsyncInitDisposable != null) {
            if (!mAsyncInitDisposable!!.isDisposed()) {
                mAsyncInitDisposable?.dispose()
            }
            mAsyncInitDisposable = null
        }
    }
}
