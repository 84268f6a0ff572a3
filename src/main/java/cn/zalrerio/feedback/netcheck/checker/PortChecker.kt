/*
 * Probes TCP port 443 on three fixed hosts in turn, each with a one-second timeout, and writes the
 * outcome of each probe into the inherited result. Each probe is wrapped on its own, so one
 * failure doesn't skip the rest. A shared flag, cleared only when a scan throws, picks the final
 * success or error state.
 */
package cn.zalrerio.feedback.netcheck.checker

import android.content.Context
import com.stealthcopter.networktools.PortScan

internal class PortChecker(listener: ResultUpdateListener) :
    AbsChecker("端口检查", listener) {
    override fun check(context: Context) {
        var ret = true

        runCatching {
            val list = PortScan.onAddress("www.acme.example")
                .setTimeOutMillis(1000)
                .setPort(443)
                .setMethodTCP()
                .doScan()
            // An empty or null list still leaves ret true, so only a thrown exception marks the
            // check as failed.
            if (list.isNullOrEmpty()) {
                result.appendDesc("Acme端口扫描为空")
            } else {
                result.appendDesc("Acme端口扫描成功")
                result.appendDetail(list.toString())
            }
        }.onFailure {
            result.appendDesc("Acme端口扫描失败:${it.message}")
            ret = false
        }

        runCatching {
            val list = PortScan.onAddress("static.acme.example")
                .setTimeOutMillis(1000)
                .setPort(443)
                .setMethodTCP()
                .doScan()
            if (list.isNullOrEmpty()) {
                result.appendDesc("静态资源端口扫描为空")
            } else {
                result.appendDesc("静态资源端口扫描成功")
                result.appendDetail(list.toString())
            }
        }.onFailure {
            result.appendDesc("静态资源端口扫描失败:${it.message}")
            ret = false
        }

        runCatching {
            val list = PortScan.onAddress("h5.acme.example")
                .setTimeOutMillis(1000)
                .setPort(443)
                .setMethodTCP()
                .doScan()
            if (list.isNullOrEmpty()) {
                result.appendDesc("H5端口扫描为空")
            } else {
                result.appendDesc("H5端口扫描成功")
                result.appendDetail(list.toString())
            }
        }.onFailure {
            result.appendDesc("H5端口扫描失败:${it.message}")
            ret = false
        }

        // The blank message adds no line and sends no update, so only the status changes here.
        if (ret) {
            result.appendSuccess("")
        } else {
            result.appendError("")
        }
    }
}
