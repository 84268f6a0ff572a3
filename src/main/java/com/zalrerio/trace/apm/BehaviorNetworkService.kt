/*
 * Lazy singleton that wraps a BehaviorNetworkDataManager and makes saving, reading and clearing
 * network events skip empty input. The private constructor builds the manager with the capacity
 * from TraceService's baseConfig, or 30 when that config or its value is null. The manager getter
 * builds a new one under a lock on the TraceService class if the field is null. The save, clear
 * and read methods use the field directly and do nothing when it is null.
 */
package com.zalrerio.trace.apm

import com.zalrerio.codeless.core.TraceService

class BehaviorNetworkService {

    companion object {
        const val DEF_CAPACITY = 30

        /**
         * SYNCHRONIZED mode creates at most one instance even when several threads reach it at
         * once.
         */
        val instance: BehaviorNetworkService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BehaviorNetworkService()
        }
    }

    private var dataManager: BehaviorNetworkDataManager? = null

    private constructor() {
        val capacity = TraceService.instance().baseConfig?.capacity
                ?: DEF_CAPACITY
        dataManager = BehaviorNetworkDataManager(capacity)
    }

    val manager: BehaviorNetworkDataManager
        get() {
            // The check and the assignment sit in one synchronized block, so two threads cannot
            // each build a manager. The non-null assertion that follows relies on that assignment.
            synchronized(TraceService::class.java) {
                if (dataManager == null) {
                    val capacity = TraceService.instance().baseConfig?.capacity
                            ?: DEF_CAPACITY
                    dataManager = BehaviorNetworkDataManager(capacity)
                }
            }
            return dataManager!!
        }

    /**
     * 单条存储
     */
    fun saveData(data: BehaviorNetworkEvent?) {
        // A null event returns here, before the manager is checked.
        if (data == null) {
            return
        }
        if (dataManager == null) {
            return
        }
        dataManager?.writeEvent(data)
    }

    /**
     * 多条存储
     */
    fun saveData(dataList: MutableList<BehaviorNetworkEvent>?) {
        // Only a non-empty or null list goes on: null?.isEmpty() is null, and null == true is
        // false, so a null list reaches writeEvents, which returns on null.
        if (dataList?.isEmpty() == true) {
            return
        }
        if (dataManager == null) {
            return
        }
        dataManager?.writeEvents(dataList)
    }

    /**
     * 清除已发送的埋点信息
     */
    fun clearSentEvents(list: MutableList<BehaviorNetworkEvent>?) {
        // This uses the same check as saveData, so an empty list returns here and a null list is
        // dropped inside clearSentEvents.
        if (list?.isEmpty() == true) {
            return
        }
        if (dataManager == null) {
            return
        }
        dataManager?.clearSentEvents(list)
    }

    /**
     * 同步读取埋点信息
     */
    fun readEventsSync(): MutableList<BehaviorNetworkEvent>? {
        // Returns null when there is no manager, no database, or the query throws.
        return dataManager?.readEvents()
    }
}
