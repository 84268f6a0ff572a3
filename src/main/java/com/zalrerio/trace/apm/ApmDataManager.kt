/*
 * Implements IDataCache for ApmEvent on the Room database held by TraceService. Every call holds
 * the ApmDatabase class lock, so calls through this class are serialized with each other and with
 * any other code locking that class. Each failure is logged and swallowed, not thrown. When the
 * database is null, writes and deletes do nothing, readEvents returns null and readCount returns
 * 0.
 */
package com.zalrerio.trace.apm

import com.zalrerio.codeless.core.TraceService
import com.zalrerio.codeless.define.IDataCache
import com.zalrerio.codeless.util.MsgLogger

/**
 * capacity caps how many rows readEvents returns; with 30 it gives the 30 newest by requestTime.
 */
class ApmDataManager internal constructor(val capacity: Int) : IDataCache<ApmEvent> {

    override fun writeEvent(event: ApmEvent?) {
        if (event == null) {
            return
        }
        try {
            synchronized (ApmDatabase::class.java) {
                val db = TraceService.apmDatabase
                db?.apmDao()?.insert(event)
            }
        } catch (e: Exception) {
            MsgLogger.e("writeEvent-error: $e")
        }
    }

    override fun writeEvents(events: List<ApmEvent>?) {
        if (events == null) {
            return
        }
        try {
            synchronized (ApmDatabase::class.java) {
                val db = TraceService.apmDatabase
                db?.apmDao()?.insert(events)
            }
        } catch (e: Exception) {
            MsgLogger.e("writeEvent-error: $e")
        }
    }

    /**
     * Null means a missing database or a failure, and callers cannot tell these two apart; an
     * empty table gives an empty list instead.
     */
    override fun readEvents(): List<ApmEvent>? {
        try {
            synchronized(ApmDatabase::class.java) {
                return TraceService.apmDatabase?.apmDao()?.query(capacity)
            }
        } catch (e: Exception) {
            MsgLogger.e("readEvents-error: $e")
        }
        return null
    }

    override fun readCount(): Long {
        try {
            synchronized (ApmDatabase::class.java) {
                return TraceService.apmDatabase?.apmDao()?.queryCount() ?: 0
            }
        } catch (e: Exception) {
            MsgLogger.e("readCount-error: $e")
        }
        return 0
    }

    override fun clearSentEvent(event: ApmEvent?) {
        if (event == null) {
            return
        }
        try {
            synchronized (ApmDatabase::class.java) {
                val db = TraceService.apmDatabase
                db?.apmDao()?.delete(event)
            }
        } catch (e: Exception) {
            MsgLogger.e("clearSentEvent-error: $e")
        }
    }

    override fun clearSentEvents(events: List<ApmEvent>?) {
        if (events == null) {
            return
        }
        try {
            synchronized (ApmDatabase::class.java) {
                val db = TraceService.apmDatabase
                db?.apmDao()?.delete(events)
            }
        } catch (e: Exception) {
            MsgLogger.e("clearSentEvent-error: $e")
        }
    }
}
