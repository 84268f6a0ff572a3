/*
 * Base activity that times its own lifecycle and caller-named steps, then sends one page report
 * when it stops. Events are kept by name, and begin and end calls pair up on the UI thread. Any
 * mismatch sets the cancel flag, which also suppresses the report. onCreate reads the page switch
 * and fills the report header, onResume records the time to first screen, and onStop builds the
 * event list and sends it at most once.
 */
package cn.yt.performance.collect.pageTracer

import android.os.Bundle
import androidx.annotation.CallSuper
import cn.zalrerio.vm.base.HvmBaseActivity
import cn.yt.performance.collect.config.ZalrerioPerfConfig
import cn.yt.performance.util.Plog
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.trace.apm.ApmEvent
import com.yt.statistics.annotation.AutoTracePage

abstract class TracePerformanceActivity : HvmBaseActivity() {

    @Volatile
    internal var mIsCancelReport = false
    private val mPageCreateTime = System.currentTimeMillis()
    /**
     * A linked map, so the report lists events in first-begin order with one entry per name.
     */
    private val mEventList = linkedMapOf<String, PageEvent>()
    private val mReportJson = JsonObject()

    fun beginRecordEvent(eventName: String) {
        recordEvent(eventName)
    }

    fun beginRecordEvent(eventName: String, remark: String?) {
        recordEvent(eventName, remark = remark ?: "")
    }

    fun endRecordEvent(eventName: String, remark: String? = "") {
        recordEvent(eventName, true, remark ?: "")
    }

    /**
     * currentTime defaults to the moment of the call, not the moment the UI thread runs the block,
     * so queued calls keep their real time. The fragment passes its own earlier start times here.
     */
    fun recordEvent(
            eventName: String,
            isEndEvent: Boolean = false,
            remark: String = "",
            currentTime: Long = System.currentTimeMillis()
    ) {
        runOnUiThread {
            if (mIsCancelReport) return@runOnUiThread
            val event = mEventList[eventName]
            if (!isEndEvent) {
                if (event == null) {
                    mEventList[eventName] = PageEvent(currentTime, 0, eventName, remark)
                } else if (event.endTime <= 0) {
                    mIsCancelReport = true
                }
            } else {
                if (event == null) {
                    // Ending a name that was never begun cancels the report; ending one that has
                    // already ended is ignored.
                    mIsCancelReport = true
                } else if (event.endTime <= 0) {
                    event.endTime = currentTime
                    if (remark.isNotBlank()) {
                        event.remark += remark
                    }
                }
            }
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before the first event, so a disabled switch stops recording from the start.
        mIsCancelReport = !ZalrerioPerfConfig.readConfig(this, ZalrerioPerfConfig.KEY_page)
        // Begun before super.onCreate so that the base class's setup counts inside the onCreate
        // step; onStart closes it.
        beginRecordEvent("onCreate")
        super.onCreate(savedInstanceState)
        mReportJson.addProperty("tag", "page")
        mReportJson.addProperty("page", getPagePath())
        mReportJson.addProperty("time", mPageCreateTime)
        mReportJson.addProperty("pageName", getStatPageName())
        mReportJson.addProperty("refPage", javaClass.simpleName)
    }

    open fun getPagePath(): String {
        return javaClass.name
    }

    private fun getStatPageName(): String {
        return try {
            // Uses the AutoTracePage title when present. A missing annotation or any failure falls
            // back to the class name.
            javaClass.getAnnotation(AutoTracePage::class.java)?.title
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } ?: javaClass.name
    }

    @CallSuper
    override fun onStart() {
        endRecordEvent("onCreate")
        beginRecordEvent("onStart")
        super.onStart()
    }

    @CallSuper
    override fun onResume() {
        // Only the first resume counts; e.g. a page created at 1000 and resumed at 1450 records
        // 450.
        if (!mReportJson.has("firstScreen")) {
            mReportJson.addProperty("firstScreen", System.currentTimeMillis() - mPageCreateTime)
        }
        endRecordEvent("onStart")
        super.onResume()
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        report()
    }


    private fun report() {
        if (mIsCancelReport) return
        // Set before building, so a later onStop never sends again, even when this run returns
        // early.
        mIsCancelReport = true
        var end = 0L
        val eventArray = JsonArray()
        // Times are offsets from page creation. An event begun at 1200 and ended at 1500 on a page
        // created at 1000 gives time 200 and duration 300, and fullTime is the latest end minus
        // the creation time.
        for ((_, event) in mEventList) {
            if (event.startTime > 0 && event.endTime > 0) {
                val duration = event.endTime - event.startTime
                val item = JsonObject()
                item.addProperty("name", event.name)
                item.addProperty("time", event.startTime - mPageCreateTime)
                item.addProperty("duration", duration)
                item.addProperty("remark", event.remark)
                eventArray.add(item)

                if (event.endTime > end) {
                    end = event.endTime
                }
            } else {
                // an unfinished event cancels the whole report
                return
            }
        }
        // An empty event list leaves end at 0, so nothing is sent.
        if (end <= 0) return
        mReportJson.addProperty("fullTime", end - mPageCreateTime)
        mReportJson.add("events", eventArray)
        TraceService.apmEvent(ApmEvent("1004", System.currentTimeMillis().toString(), mReportJson))
        Plog.logD(mReportJson.toString())
    }
}
