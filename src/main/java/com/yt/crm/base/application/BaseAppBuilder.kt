/*
 * Performs the app's one-time SDK and framework setup, and only in the main process; any other
 * process returns without initializing anything. Steps run in a fixed sequence: crash reporting
 * and the performance tracer come first, then toasts and storage, the network stack via
 * HttpBuilder, tracing, the icon font, logging, WebView and app config, and a global Rx error
 * handler. The async builder runs next, and StartUpTracer is then told the application has been
 * created.
 */
package com.yt.crm.base.application

import android.app.Application
import android.content.Context
import android.graphics.Typeface

import cn.zalrerio.storage.StorageManager
import cn.yt.performance.ZalrerioPerf
import cn.yt.performance.collect.startUpTracer.StartUpTracer

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalrerio.view.WidgetConstant
import com.yt.crm.base.ktx.toast
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.base.user.UserDefault
import com.yt.crm.basebiz.splash.SplashActivity
import com.yt.crm.basebiz.utils.CommonUtils
import com.yt.env.EnvHelper
import com.yt.kit.location.LocWorker
import com.yt.util.Logs
import com.yt.util.ToastUtils

import io.reactivex.plugins.RxJavaPlugins

class BaseAppBuilder {
    fun build(application: BaseApplication) {
        //判断是否是主进程
        if (CommonUtils.isMainProcess(application)) {
            FirebaseCrashlytics.init(application, "CRASH_APP_ID", "crmandroid", UserDefault.getDeviceId())
            val startUpActName: String = SplashActivity::class.java.name
            ZalrerioPerf.init(application, startUpActName, false)
            ToastUtils.init(application)
            StorageManager.init(application)//文件存储
            //执行网络配置
            HttpBuilder().build(application)
            //执行埋点配置
            TraceBuilder().build(application)
            WidgetConstant.typeface = Typeface.createFromAsset(application.assets, "iconfont/iconfont.ttf")
            Logs.init(false)
            WebViewBuilder().build(application)
            AppConfigBuilder().build(application)
            // Installing a handler keeps RxJava from rethrowing undeliverable errors; here they
            // are swallowed, and only a debug build on the dev environment shows a toast.
            RxJavaPlugins.setErrorHandler { throwable ->
                if (AppInfo.DEBUG) {
                    if (EnvHelper.getInstance().isDev)
                        application.toast("捕获到Rx全局异常:${throwable.message}")
                }
            }

            //页面统计信息
            CrmTrace.tracePage("App冷启动", "901.6.1.0.0")
            //隐藏 Android P 反射调用检测提示
            AndroidPieReflexShield().hideAndroidPieDetectedProblems()
            LocWorker.instance.initGaoDePrivacy(application)
            AsyncBaseAppBuilder().build(application)
            // Called last, after every setup step above has run.
            StartUpTracer.onApplicationCreated()


        }

    }

}
