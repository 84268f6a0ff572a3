/*
 * Lets a fragment time steps inside its host activity's report. Begins are buffered locally with
 * their own times. An end forwards every buffered begin, then the end itself, to a
 * TracePerformanceActivity host.
 */
package cn.yt.performance.collect.pageTracer

import cn.zalrerio.vm.base.HvmBaseFragment

abstract class TracePerformanceFragment : HvmBaseFragment() {

    private val mBeginEvents = arrayListOf<PageEvent>()

    fun beginRecordEvent(eventName: String) {
        recordEvent(eventName)
    }

    fun beginRecordEvent(eventName: String, remark: String?) {
        recordEvent(eventName, remark = remark ?: "")
    }

    fun endRecordEvent(eventName: String, remark: String? = "") {
        recordEvent(eventName, true, remark ?: "")
    }

    private fun recordEvent(eventName: String, isEndEvent: Boolean = false, remark: String = "") {
        if (!isEndEvent) {
            val currentTimeMillis = System.currentTimeMillis()
            mBeginEvents.add(PageEvent(currentTimeMillis, 0, eventName, remark))
        } else {
            // With no suitable host, or with reporting cancelled, the buffer is kept for the next
            // end.
            if (activity == null) return
            if (activity !is TracePerformanceActivity) return
            val act = activity as TracePerformanceActivity
            if (act.mIsCancelReport) return
            // Replaying with the stored start times keeps the original begin moments. A begin with
            // no matching end stays open in the host and cancels its report.
            for (item in mBeginEvents) {
                act.recordEvent(item.name, false, item.remark, item.startTime)
            }
            mBeginEvents.clear()
            act.recordEvent(eventName, isEndEvent, remark, System.currentTimeMillis())
        }
    }
}
