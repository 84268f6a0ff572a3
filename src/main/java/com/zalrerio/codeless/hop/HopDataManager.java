/*
 * Stores Hop trace events in the shared database held in TraceService.mDataBase, through its
 * hopEventDao. Every method locks on the EventDatabase class, does nothing when the database is
 * still null, and logs any exception instead of rethrowing it. Callers therefore never see a
 * failure: writes and deletes are silently dropped, and reads fall back to null or zero. Each read
 * returns at most mCapacity events.
 */
package com.zalrerio.codeless.hop;

import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.define.IDataCache;
import com.zalrerio.codeless.store.EventDatabase;
import com.zalrerio.codeless.util.MsgLogger;

import java.util.List;

public class HopDataManager implements IDataCache<HopTraceEvent> {

    /**
     * Batch size for readEvents; defaults to 30, and readEvents also falls back to 30 when this is
     * zero or negative.
     */
    private int mCapacity = 30;

    public HopDataManager() {
    }

    public HopDataManager(int capacity) {
        mCapacity = capacity;
    }

    @Override
    public void writeEvent(HopTraceEvent event) {
        try {
            // The lock on EventDatabase.class is shared by every method here, so writes, reads and
            // deletes through this class never overlap.
            synchronized (EventDatabase.class) {
                if (TraceService.mDataBase != null) {
                    TraceService.mDataBase.hopEventDao().insert(event);
                }
            }
        } catch (Exception e) {
            // The event is lost on failure, with nothing returned to tell the caller.
            MsgLogger.e("writeEvent-error: " + e.toString());
        }
    }

    @Override
    public void writeEvents(List<HopTraceEvent> events) {
        try {
            synchronized (EventDatabase.class) {
                if (TraceService.mDataBase != null) {
                    TraceService.mDataBase.hopEventDao().insert(events);
                }
            }
        } catch (Exception e) {
            MsgLogger.e("writeEvents-error: " + e.toString());
        }
    }

    @Override
    public List<HopTraceEvent> readEvents() {
        // Stays null, not empty, when the database is absent or the query throws, so callers must
        // null-check the result.
        List<HopTraceEvent> events = null;
        try {
            synchronized (EventDatabase.class) {
                if (TraceService.mDataBase != null) {
                    HopEventDao hopEventDao = TraceService.mDataBase.hopEventDao();
                    // Example: capacity 0 or -5 gives LIMIT 30; capacity 50 gives LIMIT 50.
                    events = hopEventDao.query(mCapacity > 0 ? mCapacity : 30);
                }
            }
        } catch (Exception e) {
            MsgLogger.e("readEvents-error: " + e.toString());
        }
        return events;
    }

    @Override
    public long readCount() {
        // Zero both for an empty table and for an absent database or a failed count, so zero does
        // not prove the table is empty.
        long count = 0;
        try {
            synchronized (EventDatabase.class) {
                if (TraceService.mDataBase != null) {
                    count = TraceService.mDataBase.hopEventDao().queryCount();
                }
            }
        } catch (Exception e) {
            MsgLogger.e("readCount-error: " + e.toString());
        }
        return count;
    }

    @Override
    public void clearSentEvent(HopTraceEvent event) {
        try {
            synchronized (EventDatabase.class) {
                if (TraceService.mDataBase != null) {
                    // Rows are deleted by id alone, so the event must carry the id it was read
                    // back with; a fresh event with id 0 matches nothing.
                    TraceService.mDataBase.hopEventDao().delete(event);
                }
            }
        } catch (Exception e) {
            MsgLogger.e("clearSentEvent-error: " + e.toString());
        }
    }

    @Override
    public void clearSentEvents(List<HopTraceEvent> events) {
        try {
            synchronized (EventDatabase.class) {
                if (TraceService.mDataBase != null) {
                    TraceService.mDataBase.hopEventDao().delete(events);
                }
            }
        } catch (Exception e) {
            MsgLogger.e("clearSentEvents-error: " + e.toString());
        }
    }
}
