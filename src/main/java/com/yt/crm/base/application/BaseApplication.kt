/*
 * Application entry point: the core runtime and activity tracking always start in onCreate, while
 * IM and the business setup in BaseAppBuilder run only once the privacy agreement is stored as
 * accepted.
 */
package com.yt.crm.base.application

import android.app.Application

import com.yt.crm.base.im.QiYu
import com.yt.crm.base.ktx.logD
import com.yt.crm.base.ktx.logE
import com.yt.crm.basebiz.privacy.CrmPrivacySp
import com.yt.mall.AppCoreRuntime

/**
 * 基础 App 类, 含初始化入口
 */
open class BaseApplication : Application() {

    /**
     * Tracks the current activity; the API error handler built in HttpBuilder reads its
     * currentActName.
     */
    val activitiesInfo = ActivitiesInfo()

    override fun onCreate() {
        super.onCreate()

        AppCoreRuntime.init(this)
        activitiesInfo.build(this)

        if (CrmPrivacySp().isAgree(this)) {
            init()
        }
    }

    fun init() {
        logD("init app")
        QiYu.build(this)
        //-------------------业务相关初始化-----------------
        BaseAppBuilder().build(this)
    }

    override fun onLowMemory() {
        logE("onLowMemory")
        super.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        logE("onTrimMemory:${level}")
        super.onTrimMemory(level)
    }


}
