/*
 * Requests a fixed list of URLs one by one and records, for each, whether its HTTP response code
 * was 200. Each URL is added as a detail before connecting, and then a description reports the
 * status code or the exception. Only exceptions clear the shared flag that decides the final
 * success or error state, so a non-200 reply is reported but doesn't fail the check.
 */
package cn.zalrerio.feedback.netcheck.checker

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL

internal class StaticResChecker(listener: ResultUpdateListener) :
    AbsChecker("静态资源检查", listener) {

    private val mResourceList = arrayOf(
        "https://wireless.oss.acme.example/crm/debug/check_network.txt",
        "https://h5.acme.example/hiApp/mall-app-trade/1.0.1/create-order.html",
        "https://h5.acme.example/hiApp/mall-app-trade/1.0.1/order-detail.html",
        "https://h5.acme.example/hiApp/mall-app-market/1.0.0/index.html",
        "https://h5.acme.example/hiApp/yt-mall-mobile/1.0.0/refund/apply.html",
        "https://h5.acme.example/hiApp/tool-ddsq/1.0.1/new/view/activity/official/index.html",
        "https://h5.acme.example/hiApp/tool-ddsq/1.0.1/editer/view/home/index.html",
        "https://h5.acme.example/hiApp/mall-app-trade/1.0.1/hiaccount.html",
        "https://h5.acme.example/hiApp/app-hi-wallet/1.0.0/bankcard.html",
        "https://h5.acme.example/crm-app/crm-shop/1.2.0/shop-detail.html",
    )

    override fun check(context: Context) {
        var ret = true
        // A blank description sets the status to checking without storing a line or notifying.
        result.appendDesc("")
        for (index in mResourceList.indices) {
            // Declared outside runCatching so the connection can still be closed after connect or
            // responseCode throws.
            var conn: HttpURLConnection? = null
            runCatching {
                val url = mResourceList[index]
                result.appendDetail(url)
                val huc = URL(url).openConnection() as HttpURLConnection
                conn = huc
                huc.setRequestProperty("Connection", "close")
                huc.connectTimeout = 15 * 1000 //15 s.
                huc.connect()
                if (huc.responseCode == 200) {
                    // index is zero-based, so the first URL is reported as number 0.
                    result.appendDesc("第${index}个资源连接正常")
                } else {
                    result.appendDesc("第${index}个资源连接失败:${huc.responseCode}_${huc.responseMessage}")
                }
            }.onFailure {
                result.appendDesc("第${index}个资源连接出错:${it.message}")
                ret = false
            }
            conn?.disconnect()
        }
        if (ret) {
            result.appendSuccess("")
        } else {
            result.appendError("")
        }
    }
}
