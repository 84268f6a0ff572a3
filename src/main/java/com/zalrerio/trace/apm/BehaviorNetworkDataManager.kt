/*
 * Stores and retrieves network events through the network event DAO of TraceService.apmDatabase,
 * with one DAO call per method. Every call runs while holding the monitor of the ApmDatabase class
 * object. Any exception is logged through MsgLogger and not rethrown. If the database or the DAO
 * is null, the safe-call chain skips the call: writes and deletes do nothing, readEvents returns
 * null and readCount returns 0. capacity is fixed at construction and is the only argument
 * readEvents passes to the DAO query.
 */
package com.zalrerio.trace.apm

import com.zalrerio.codeless.core.TraceService
import com.zalrerio.codeless.define.IDataCache
import com.zalrerio.codeless.util.MsgLogger

class BehaviorNetworkDataManager(val capacity: Int) : IDataCache<BehaviorNetworkEvent> {
    override fun writeEvent(event: BehaviorNetworkEvent?) {
        // A null event returns early, so no lock is taken and nothing is logged.
        if (event == null) {
            return
        }
        try {
            // The lock is the ApmDatabase class object, which BehaviorPlaybackDataManager also
            // locks, so DAO calls from both managers run one at a time.
            synchronized(ApmDatabase::class.java) {
                TraceService.apmDatabase?.networkEventDao()?.insert(event)
            }
        } catch (e: Exception) {
            MsgLogger.e("writeEvent-error: $e")
        }
    }

    override fun writeEvents(events: MutableList<BehaviorNetworkEvent>?) {
        if (events == null) {
            return
        }
        try {
            synchronized(ApmDatabase::class.java) {
                TraceService.apmDatabase?.networkEventDao()?.insert(events)
            }
        } catch (e: Exception) {
            MsgLogger.e("writeEvent-error: $e")
        }
    }

    override fun readEvents(): MutableList<BehaviorNetworkEvent>? {
        // result stays null when the database is missing or the query throws, so callers must
        // handle a null list.
        var result: MutableList<BehaviorNetworkEvent>? = null
        try {
            synchronized(ApmDatabase::class.java) {
                result = TraceService.apmDatabase?.networkEventDao()?.query(capacity)
            }

        } catch (e: Exception) {
            MsgLogger.e("readEvents-error: $e")
        }
        return result
    }

    override fun readCount(): Long {
        var result = 0L
        try {
            synchronized(ApmDatabase::class.java) {
                // The elvis operator turns a missing database or DAO into 0, the same value
                // returned when the query throws.
                result = TraceService.apmDatabase?.networkEventDao()?.queryCount() ?: 0L
            }
        } catch (e: Exception) {
            MsgLogger.e("readCount-error: $e")
        }
        return result
    }

    override fun clearSentEvent(event: BehaviorNetworkEvent?) {
        if (event == null) {
            return
        }
        try {
            synchronized(ApmDatabase::class.java) {
                TraceService.apmDatabase?.networkEventDao()?.delete(event)
            }
        } catch (e: Exception) {
            MsgLogger.e("clearSentEvent-error: $e")
        }
    }

    override fun clearSentEvents(events: MutableList<BehaviorNetworkEvent>?) {
        if (events == null) {
            return
        }
        try {
            synchronized(ApmDatabase::class.java) {
                TraceService.apmDatabase?.networkEventDao()?.delete(events)
            }
        } catch (e: Exception) {
            MsgLogger.e("clearSentEvent-error: $e")
        }
    }

    /**
     * bootstrapTime is non-null, so there is no early return and the DAO receives the string as
     * given.
     */
    fun clearEventsByBootstrapTime(bootstrapTime: String) {
        try {
            synchronized(ApmDatabase::class.java) {
                TraceService.apmDatabase?.networkEventDao()?.deleteByBootstrapTime(bootstrapTime)
            }
        } catch (e: Exception) {
            MsgLogger.e("clearSentEvent-error: $e")
        }
    }

    /**
     * requestTimeEnd is passed straight to deleteByRequestTime; how it bounds the deletion is left
     * to the DAO.
     */
    fun clearEventsByRequestTime(requestTimeEnd: String) {
        try {
            synchronized(ApmDatabase::class.java) {
                TraceService.apmDatabase?.networkEventDao()?.deleteByRequestTime(requestTimeEnd)
            }
        } catch (e: Exception) {
            MsgLogger.e("clearSentEvent-error: $e")
        }
    }
}
