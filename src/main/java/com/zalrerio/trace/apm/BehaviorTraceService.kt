/*
 * Lazy singleton that wraps a BehaviorPlaybackDataManager for saving, clearing and reading
 * playback events. The private constructor sets the manager's capacity from TraceService's
 * baseConfig, falling back to 30. The manager getter rebuilds the manager under a lock on the
 * TraceService class if the field is null. The other methods read the field directly and return
 * early or return null when it is null. readEventsBySection passes its time bounds through to the
 * manager's range query.
 */
package com.zalrerio.trace.apm

import com.zalrerio.codeless.core.TraceService

class BehaviorTraceService {
    companion object {
        const val DEF_CAPACITY = 30

        val instance: BehaviorTraceService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BehaviorTraceService()
        }
    }

    @Volatile
    private var dataManager: BehaviorPlaybackDataManager? = null

    private constructor() {
        val capacity = TraceService.instance().baseConfig?.capacity
                ?: DEF_CAPACITY
        dataManager = BehaviorPlaybackDataManager(capacity)
    }

    val manager: BehaviorPlaybackDataManager
        get() {
            // The null check and the creation happen under one lock, which is what the non-null
            // assertion after the block depends on.
            synchronized(TraceService::class.java) {
                if (dataManager == null) {
                    val capacity = TraceService.instance().baseConfig?.capacity
                            ?: DEF_CAPACITY
                    dataManager = BehaviorPlaybackDataManager(capacity)
                }
            }
            return dataManager!!
        }

    /**
     * 单条存储
     */
    fun saveData(data: BehaviorPlaybackEvent?) {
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
    fun saveData(dataList: MutableList<BehaviorPlaybackEvent>?) {
        // Only an empty list returns here. A null list passes this check because null == true is
        // false, and writeEvents then skips it through let.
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
    fun clearSentEvents(list: MutableList<BehaviorPlaybackEvent>?) {
        // An empty list returns early. A null list reaches clearSentEvents, where let skips it.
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
    fun readEventsSync(): MutableList<BehaviorPlaybackEvent>? {
        return dataManager?.readEvents()
    }
    
    /**
     * Returns null when there is no manager. Otherwise it returns the result of
     * readEventBySection, which uses the range query only when both bounds are non-empty.
     */
    fun readEventsBySection(bootstrapTime: String, startTime: String?, endTime: String?): MutableList<BehaviorPlaybackEvent>? {
        return dataManager?.readEventBySection(bootstrapTime, startTime, endTime)
    }
}
