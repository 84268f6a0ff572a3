/*
 * Process-wide singleton that forwards APM events to an ApmDataManager. The manager's read size
 * comes from the base config's capacity, or 30 when that is missing.
 */
package com.zalrerio.trace.apm

import com.zalrerio.codeless.core.TraceService

internal class ApmTraceService private constructor(){

    var manager: ApmDataManager? = null
        private set

    init{
        // Capacity is read once, when instance is first touched; later config changes do not reach
        // the manager.
        val capacity = TraceService.instance().baseConfig?.capacity ?: DEF_CAPACITY
        this.manager = ApmDataManager(capacity)
    }

    fun saveData(data: ApmEvent?) {
        if (data == null) return
        manager?.writeEvent(data)
    }

    fun saveDatas(dataList: List<ApmEvent>?) {
        // Null and empty lists are dropped here before they reach the manager.
        if (dataList == null || dataList.isEmpty()) return
        manager?.writeEvents(dataList)
    }

    fun clearSentEvents(list: List<ApmEvent>?) {
        if (list == null || list.isEmpty()) return
        manager?.clearSentEvents(list)
    }

    fun readEventsSync(): List<ApmEvent>? {
        return manager?.readEvents()
    }

    companion object {
        const val DEF_CAPACITY = 30

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApmTraceService()
        }
    }
}
