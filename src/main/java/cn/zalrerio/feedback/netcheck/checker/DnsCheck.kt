/*
 * Resolves four mall host names in turn through ZalrerioHttpDns and records each outcome in the
 * shared result. Each lookup runs in its own runCatching, so a thrown error is logged and the next
 * host is still tried. An empty or null answer is noted but does not count as a failure. After
 * every lookup has run, a final success or error entry with empty text closes the report.
 */
package cn.zalrerio.feedback.netcheck.checker

import android.content.Context
import com.yt.kit_rxhttp.http.dns.ZalrerioHttpDns

class DnsCheck(listener: ResultUpdateListener):AbsChecker("域名解析检查",listener) {
    override fun check(context: Context) {
        // Cleared only when a lookup throws; empty answers leave it true.
        var success = true

        kotlin.runCatching {
            val zalrerioAddresses = ZalrerioHttpDns.instance.lookup("www.mall.example")

            if (zalrerioAddresses.isNullOrEmpty()){
                result.appendDesc("Mall域名解析为空")
            }else{
                result.appendDesc("Mall域名解析成功")
                // The address list's string form goes into the detail section, while the verdict
                // line stays in the description.
                result.appendDetail("$zalrerioAddresses")
            }

        }.onFailure {
            result.appendDesc("Mall域名解析失败:${it.message}")
            success = false
        }

        kotlin.runCatching {
            val zalrerioStaticAddresses = ZalrerioHttpDns.instance.lookup("static.mall.example")
            if (zalrerioStaticAddresses.isNullOrEmpty()){
                result.appendDesc("静态资源域名解析为空")
            }else{
                result.appendDesc("静态资源域名解析成功")
                result.appendDetail("$zalrerioStaticAddresses")
            }
        }.onFailure {
            result.appendDesc("静态资源域名解析失败:${it.message}")
            success = false
        }

        kotlin.runCatching {
            val zalrerioH5Addresses = ZalrerioHttpDns.instance.lookup("h5.mall.example")
            if (zalrerioH5Addresses.isNullOrEmpty()){
                result.appendDesc("H5域名解析为空")
            }else{
                result.appendDesc("H5域名解析成功")
                result.appendDetail("$zalrerioH5Addresses")
            }
        }.onFailure {
            result.appendDesc("H5域名解析失败:${it.message}")
            success = false
        }

        kotlin.runCatching {
            val zalrerioApiAddresses = ZalrerioHttpDns.instance.lookup("api.mall.example")
            if (zalrerioApiAddresses.isNullOrEmpty()){
                result.appendDesc("接口域名解析为空")
            }else{
                result.appendDesc("接口域名解析成功")
                result.appendDetail("$zalrerioApiAddresses")
            }
        }.onFailure {
            result.appendDesc("接口域名解析失败:${it.message}")
            success = false
        }

        // Example: if the mall lookup succeeds and the static lookup throws, success is false and
        // the report closes with an error entry.
        if (success){
            result.appendSuccess("")
        }else{
            result.appendError("")
        }
    }

}
