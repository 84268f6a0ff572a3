/*
 * Stores, reads and deletes playback events through the behavior event DAO of
 * TraceService.apmDatabase. Each DAO call runs while holding the monitor of the ApmDatabase class
 * object, the same lock BehaviorNetworkDataManager uses. Exceptions are logged through MsgLogger
 * and not rethrown. If the database or the DAO is null, writes and deletes do nothing, reads
 * return null and readCount returns 0. readEvents passes the fixed capacity to the DAO.
 * readEventBySection chooses between two DAO queries depending on its time bounds, and both get a
 * fixed argument of 10000.
 */
package com.zalrerio.trace.apm

import com.zalrerio.codeless.core.TraceService
import com.zalrerio.codeless.define.IDataCache
import com.zalrerio.codeless.util.MsgLogger

class BehaviorPlaybackDataManager(val capacity: Int) : IDataCache<BehaviorPlaybackEvent> {
    override fun writeEvent(event: BehaviorPlaybackEvent?) {
        if (event == null) {
            return
        }
        try {
            synchronized(ApmDatabase::class.java) {
                TraceService.apmDatabase?.behaviorEventDao()?.insert(event)
            }
        } catch (e: Exception) {
            MsgLogger.e("writeEvent-error: $e")
        }
    }

    override fun writeEvents(events: MutableList<BehaviorPlaybackEvent>?) {
        try {
            // let skips the lock entirely for a null list. An empty list still reaches the DAO
            // insert.
            events?.let {
                synchronized(ApmDatabase::class.java) {
                    TraceService.apmDatabase?.behaviorEventDao()?.insert(events)
                }
            }
        } catch (e: Exception) {
            MsgLogger.e("writeEvent-error: $e")
        }
    }

    override fun readEvents(): MutableList<BehaviorPlaybackEvent>? {
        var result: MutableList<BehaviorPlaybackEvent>? = null
        try {
            synchronized(ApmDatabase::class.java) {
                // result stays null when the database is absent or the query throws.
                result = TraceService.apmDatabase?.behaviorEventDao()?.query(capacity)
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
                // A missing DAO yields 0 through the elvis operator, the same value returned when
                // the query throws.
                result = TraceService.apmDatabase?.behaviorEventDao()?.queryCount() ?: 0L
            }
        } catch (e: Exception) {
            MsgLogger.e("readCount-error: $e")
        }
        return result
    }

    override fun clearSentEvent(event: BehaviorPlaybackEvent?) {
        if (event == null) {
            return
        }
        try {
            synchronized(ApmDatabase::class.java) {
                TraceService.apmDatabase?.behaviorEventDao()?.delete(event)
            }
        } catch (e: Exception) {
            MsgLogger.e("clearSentEvent-error: $e")
        }
    }

    override fun clearSentEvents(events: MutableList<BehaviorPlaybackEvent>?) {
        // Here the try sits inside let, so a null list returns without entering the try block or
        // taking the lock.
        events?.let {
            try {
                synchronized(ApmDatabase::class.java) {
                    TraceService.apmDatabase?.behaviorEventDao()?.delete(events)
                }
            } catch (e: Exception) {
                MsgLogger.e("clearSentEvent-error: $e")
            }
        }
    }

    fun clearEventsByBootstrapTime(bootstrapTime: String) {
        try {
            synchronized(ApmDatabase::class.java) {
                TraceService.apmDatabase?.behaviorEventDao()?.deleteByBootstrapTime(bootstrapTime)
            }
        } catch (e: Exception) {
            MsgLogger.e("clearSentEvent-error: $e")
        }
    }

    /**
     * requestTimeEnd goes unchanged to deleteByRequestTime; how it bounds the deletion is left to
     * the DAO.
     */
    fun clearEventsByRequestTime(requestTimeEnd: String) {
        try {
            synchronized(ApmDatabase::class.java) {
                TraceService.apmDatabase?.behaviorEventDao()?.deleteByRequestTime(requestTimeEnd)
            }
        } catch (e: Exception) {
            MsgLogger.e("clearSentEvent-error: $e")
        }
    }

    fun readEventBySection(bootstrapTime: String, startTime: String?, endTime: String?)
            : MutableList<BehaviorPlaybackEvent>? {
        var result: MutableList<BehaviorPlaybackEvent>? = null
        try {
            synchronized(ApmDatabase::class.java) {
                // Both bounds must be non-null and non-empty to pick the four-argument query. For
                // example, startTime "" with any endTime falls back to the query on bootstrapTime
                // alone.
                if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
                    result = TraceService.apmDatabase?.behaviorEventDao()?.query(
                            bootstrapTime, startTime, endTime, 10000)
                } else {
                    result = TraceService.apmDatabase?.behaviorEventDao()?.query(
                            bootstrapTime, 10000)
                }
            }

        } catch (e: Exception) {
            MsgLogger.e("readEvents-error: $e")
        }
        // The result is null on failure or a missing database. Otherwise it is whatever the chosen
        // DAO query returned.
        return result
    }
}
