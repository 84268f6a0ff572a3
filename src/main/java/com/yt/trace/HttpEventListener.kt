/*
 * An OkHttp EventListener that records a time value for each phase of a call into a JSON object.
 * When the call ends, it sends the object as a trace event, but only for POST requests not
 * excluded by URL. callStart resets the start times and the JSON, so one instance holds the state
 * of a single call at a time. Every later callback adds a key holding the current time value.
 * Phase times are derived from the wall-clock start plus the elapsed nanoTime, so they rise
 * steadily within a call even if the system clock changes.
 */
package com.yt.trace

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

import com.google.gson.JsonObject
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.codeless.hop.HopTraceEvent
import com.yt.mall.AppCoreRuntime

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

class HttpEventListener : EventListener() {

    private var mRequestTime = 0L
    private var mRequestNanoTime = 0L
    /**
     * Replaced on each callStart and shared by every callback of the current call.
     */
    private var mReportJson = JsonObject()

    /**
     * The result is in microseconds. Example: a start of 1,700,000 ms plus 2,500,000 ns elapsed
     * gives 1,700,000,000 + 2,500 = 1,700,002,500.
     */
    private fun calculateMilliTime() =
        mRequestTime * 1000 + ((System.nanoTime() - mRequestNanoTime) / 1000)

    private fun initReport(call: Call) {
        mRequestTime = System.currentTimeMillis()
        mRequestNanoTime = System.nanoTime()
        mReportJson = JsonObject()
        // Any failure here is printed and ignored, which may leave the report only partly filled.
        runCatching {
            mReportJson.addProperty("tag", "apiTime")
            mReportJson.addProperty("net", getNetWorkInfo())
            mReportJson.addProperty("api", call.request().url.toString())
            mReportJson.addProperty("callStart", calculateMilliTime())
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun callStart(call: Call) {
        super.callStart(call)
        initReport(call)
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        addTime("dnsStart")
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        addTime("dnsEnd")
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        addTime("connectStart")
    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        addTime("secureConnectStart")
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        addTime("secureConnectEnd")
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        addTime("connectEnd")
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        // After a failed route, OkHttp may call connectStart again, and the new value replaces the
        // earlier key.
        addTime("connectFailed")
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        addTime("connectionAcquired")
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
        addTime("connectionReleased")
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        addTime("requestHeadersStart")
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        addTime("requestHeadersEnd")
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
        addTime("requestBodyStart")
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
        addTime("requestBodyEnd")
    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        addTime("responseHeadersStart")
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        addTime("responseHeadersEnd")
    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        addTime("responseBodyStart")
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        addTime("responseBodyEnd")
    }

    override fun callEnd(call: Call) {
        super.callEnd(call)
        addTime("callEnd")
        // Report is sent after callEnd is recorded, so the end time is included.
        report(call)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        // Failed calls are never reported; only callEnd triggers report.
        addTime("callFailed")
    }

    private fun getNetWorkInfo(): String {
        val application: Application? = AppCoreRuntime.application
        val cm = application?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetInfo = cm?.activeNetworkInfo
        // Format is typeName:subtype_subtypeName, for example MOBILE:13_LTE. The result is empty
        // when there is no application, no connectivity service or no active network.
        return activeNetInfo?.let { "${it.typeName}:${it.subtype}_${it.subtypeName}" } ?: ""
    }

    private fun report(call: Call) {
        runCatching {
            if (!"post".equals(call.request().method, ignoreCase = true)) {
                // Because runCatching is inline, this return exits report itself.
                return
            }
            val url = call.request().url.toString()
            // Plain-http URLs and these two HTTPS prefixes are never reported.
            if (url.startsWith("http://") || url.startsWith("https://api.shop.example/config/1.0.0/polling") || url.startsWith("https://track.shop.example")) {
                return
            }
            // The event time is the wall-clock milliseconds at callStart, while the JSON values
            // use the microsecond scale.
            TraceService.hopTraceEvent(HopTraceEvent("1005", mRequestTime.toString(), mReportJson))
        }.onFailure {
            it.printStackTrace()
        }

    }

    private fun addTime(key: String) {
        runCatching {
            // JsonObject keeps one value per key, so a repeated phase overwrites its earlier time.
            mReportJson.addProperty(key, calculateMilliTime())
        }.onFailure {
            it.printStackTrace()
        }
    }
}
