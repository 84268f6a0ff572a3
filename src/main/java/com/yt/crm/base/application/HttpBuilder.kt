/*
 * Configures the global HTTP stack in order: an API error handler that can force a logout, a debug
 * log flag, a request signer that passes each text to HopSigner with the app's package name,
 * HttpDns, and finally the shared Http client. The device id, sid and token are read from
 * UserDefault once, when build runs, and handed to the client builder.
 */
package com.yt.crm.base.application

import cn.zalrerio.sign.HopSigner

import com.yt.constant.SysConfig
import com.yt.crm.base.user.UserDefault
import com.yt.crm.basebiz.splash.SplashActivity
import com.yt.env.EnvHelper
import com.yt.kit_rxhttp.http.Http
import com.yt.kit_rxhttp.http.config.HttpConfig
import com.yt.kit_rxhttp.http.config.Signer
import com.yt.kit_rxhttp.http.dns.ZalrerioHttpDns
import com.yt.kit_rxhttp.http.res.HttpApiErrorHandler
import com.yt.crm.base.job.packing.LogoutWorkPack
import com.yt.crm.base.user.login.LoginAct
import com.yt.utils.SPUtil

class HttpBuilder {

    /**
     * 初始化OkHttp
     *
     * @param application
     */
    fun build(application: BaseApplication) {
        // Registered on the client through addApiErrorHandlers; it receives an error code and
        // message, and reads the current activity when an error arrives, not at build time.
        val errorHandler: HttpApiErrorHandler= object :HttpApiErrorHandler(){
            override fun handleApiError(code: Int, message: String) {
                when (code) {
                    // These two API error codes may force a logout; any other code is ignored
                    // here.
                    9001006, 9001007 -> {
                        //不在启动页和登录页时强制退出登录
                        var actName = application.activitiesInfo.currentActName
                        // Logout runs only when a current activity is known and it is neither the
                        // splash nor the login screen; a null or blank name skips it.
                        if (!actName.isNullOrBlank() &&
                                actName != SplashActivity::class.java.name &&
                                actName != LoginAct::class.java.name) {
                            LogoutWorkPack.logout(application)
                        }
                    }
                    else -> {
                    }
                }
            }

        }
                // Stores the debug flag under the "httpLog" key before the signer, HttpDns and
                // client are set up.
                SPUtil.putBoolenToKey("httpLog", AppInfo.DEBUG)
        //构建全局签名算法
        HttpConfig.signer = Signer { text: String -> HopSigner.Factory.sign(application.packageName, text) }

        //初始化HttpDns
        ZalrerioHttpDns.instance.initHttpDns(application)

        //初始化OkHttp
        Http.Builder()
                .baseUrl(EnvHelper.getInstance().envUtil.baseUrl)
                .debug(SysConfig.LOGGING_ENABLED)
                .timeout(60)
                .memoryCacheNum(5)
                .deviceId(UserDefault.getDeviceId())
                .sid(UserDefault.getSid())
                .token(UserDefault.getToken())
                .appKey("1002")
                .addApiErrorHandlers(errorHandler)
                .build()

    }

    companion object {
        /**
         * 是否打开使用阿里云HttpDns
         */
        private const val OPEN_ALI_DNS = true

        private val DNS_LIST: ArrayList<String> = ArrayList(listOf(
                "static.mall.example",
                "api.mall.example",
                "login.mall.example",
                "img.cdn.example",
                "us.mall.example",
                "market.mall.example",
                "ya.mall.example",
                "h5.mall.example"
        ))
    }
}
