/*
 * Prepares the environment in attachBaseContext, which Android runs before onCreate: it installs
 * MultiDex, sets the EnvHelper flavor, version and factory, then calls Configuration.
 */
package cn.zalrerio.crm.app

import android.content.Context
import androidx.multidex.MultiDex
import com.zalrerio.config.Configuration
import com.yt.crm.base.application.AppInfo
import com.yt.crm.base.application.BaseApplication
import com.yt.crm.base.application.env.CrmEnvFactory
import com.yt.crm.basebiz.utils.CommonUtils
import com.yt.env.EnvHelper

open class App : BaseApplication() {

    override fun onCreate() {
        // AppInfo is set up before the base class's onCreate runs, and in every process, because
        // it comes before the main-process check.
        AppInfo.init(this, false)
        super.onCreate()
        if (!CommonUtils.isMainProcess(this)) {
            return
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        EnvHelper.FLAVOR = "online"
        EnvHelper.ENV_VERSION = AppInfo.getAppVersion(base)

        EnvHelper.factory = CrmEnvFactory()

        Configuration.config(this)
    }

}
