/*
 * Initializes the shared WebView utility under the "crm" name with a settings listener that is
 * queried for the h5v, cache, HttpDns and SSL settings, then registers CrmJsBridge as a JS bridge
 * class.
 */
package com.yt.crm.base.application

import android.app.Application

import cn.zalrerio.biz.crm.webview.js.CrmJsBridge
import cn.zalrerio.vm.webview.HvmCustomerJsBridge
import cn.zalrerio.vm.webview.HvmWebViewUtil

import com.yt.config.ConfigServer
import com.yt.utils.HopRtHeaders

class WebViewBuilder: AppBuilderImpl {
    override fun build(context: Application){
        HvmWebViewUtil.init("crm", object : HvmWebViewUtil.HvmWebConfigSettingListener {
            override fun getH5v(): String {
                val h5v: String? = HopRtHeaders.getInstance().get("h5v")
                // A missing or empty h5v header falls back to "1".
                return if (h5v.isNullOrEmpty()) "1" else h5v
            }

            override fun getEnableCache(): String {
                // Passes "false" as the default for the h5_cache_control config value.
                return ConfigServer.getValue("h5_cache_control", "false")
            }

            override fun getEnableHttpDns(): String {
                return ""
            }

            override fun getSslVerify(): String {
                return ""
            }
        })
        HvmCustomerJsBridge.registerJsClass(CrmJsBridge::class.java)
    }
}
