/*
 * Pings seven public and mall hosts one after another and appends a reachability line for each
 * host. Each ping is wrapped in its own runCatching, so an exception sets hasError and the check
 * moves on to the next host. Unreachable hosts and null ping results are recorded only as
 * descriptions and do not set hasError. After the last host, one success or error entry with empty
 * text closes the result.
 */
package cn.zalrerio.feedback.netcheck.checker

import android.content.Context
import com.stealthcopter.networktools.Ping

class PingChecker(mListener: ResultUpdateListener) :AbsChecker("公共网络访问检查",mListener) {

    override fun check(context: Context) {
        // Set only when a ping throws; an unreachable host leaves it false.
        var hasError = false

        kotlin.runCatching {
            // setTimeOutMillis takes milliseconds and setTimes sets the number of attempts, so
            // each host gets four tries with a one-second timeout.
            Ping.onAddress("114.114.114.114")
                .setTimeOutMillis(1000)
                .setTimes(4)
                .doPing()?.let {
                    // A false isReachable still only appends a description and does not change the
                    // final verdict.
                    result.appendDesc("114访问:${bToOk(it.isReachable)}")
                }?: run {
                    result.appendDesc("114访问:无结果")
                }

        }.onFailure {
            result.appendDesc("114访问出错:${it.message}")
            hasError = true
        }

        kotlin.runCatching {
            Ping.onAddress("223.5.5.5")
                .setTimeOutMillis(1000)
                .setTimes(4)
                .doPing()?.let {
                    result.appendDesc("223访问:${bToOk(it.isReachable)}")
                }?: run {
                    result.appendDesc("223访问:无结果")
                }

        }.onFailure {
            result.appendDesc("223访问出错:${it.message}")
            hasError = true
        }

        kotlin.runCatching {
            Ping.onAddress("www.baidu.com")
                .setTimeOutMillis(1000)
                .setTimes(4)
                .doPing()?.let {
                    result.appendDesc("百度访问:${bToOk(it.isReachable)}")
                }?: run {
                    result.appendDesc("百度访问:无结果")
                }

        }.onFailure {
            result.appendDesc("百度访问出错:${it.message}")
            hasError = true
        }

        kotlin.runCatching {
            Ping.onAddress("www.taobao.com")
                .setTimeOutMillis(1000)
                .setTimes(4)
                .doPing()?.let {
                    result.appendDesc("淘宝访问:${bToOk(it.isReachable)}")
                }?: run {
                    result.appendDesc("淘宝访问:无结果")
                }

        }.onFailure {
            result.appendDesc("淘宝访问出错:${it.message}")
            hasError = true
        }

        kotlin.runCatching {
            Ping.onAddress("cloud.tencent.com")
                .setTimeOutMillis(1000)
                .setTimes(4)
                .doPing()?.let {
                    result.appendDesc("腾讯云访问:${bToOk(it.isReachable)}")
                }?: run {
                    result.appendDesc("腾讯云访问:无结果")
                }

        }.onFailure {
            result.appendDesc("腾讯云访问出错:${it.message}")
            hasError = true
        }

        kotlin.runCatching {
            Ping.onAddress("www.aliyun.com")
                .setTimeOutMillis(1000)
                .setTimes(4)
                .doPing()?.let {
                    result.appendDesc("阿里云访问:${bToOk(it.isReachable)}")
                }?: run {
                    result.appendDesc("阿里云访问:无结果")
                }

        }.onFailure {
            result.appendDesc("阿里云访问出错:${it.message}")
            hasError = true
        }

        kotlin.runCatching {
            // The mall host is pinged last, but its outcome counts toward the final verdict just
            // like the public hosts.
            Ping.onAddress("www.mall.example")
                .setTimeOutMillis(1000)
                .setTimes(4)
                .doPing()?.let {
                    result.appendDesc("Mall访问:${bToOk(it.isReachable)}")
                }?: run {
                    result.appendDesc("Mall访问:无结果")
                }

        }.onFailure {
            result.appendDesc("Mall访问出错:${it.message}")
            hasError = true
        }

        // Example: if every host is unreachable but no ping throws, the report still closes with
        // appendSuccess.
        if (!hasError){
            result.appendSuccess("")
        }else{
            result.appendError("")
        }


    }

}
