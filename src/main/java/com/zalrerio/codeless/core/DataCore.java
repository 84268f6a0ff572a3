/*
 * Single shared access point to the trace-event table. DataCore owns one TraceDataManager, created
 * when instance() is first called, and exposes it as an IDataCache. Each read, write, count and
 * delete locks EventDatabase.class and does nothing while TraceService.mDataBase is null. Any
 * exception is logged and swallowed, so callers get null, zero or no effect rather than a throw.
 * The read batch size comes from changeBufferSize if that is positive, otherwise from the service
 * config's capacity, otherwise 30.
 */
package com.zalrerio.codeless.core;

import com.zalrerio.codeless.define.IDataCache;
import com.zalrerio.codeless.store.EventDatabase;
import com.zalrerio.codeless.update.TraceEvent;
import com.zalrerio.codeless.util.MsgLogger;

import java.util.List;

/**
 * Holds the store of page and click trace events (traceEvent table) and its read batch size.
 */
public final class DataCore {

    private final TraceDataManager dataManager = new TraceDataManager();

    private DataCore() {
    }

    public static DataCore instance() {
        return Holder.INSTANCE;
    }

    public IDataCache<TraceEvent> getDataManager() {
        return dataManager;
    }

    /** Number of events read per report pass; 1 sends each event on its own. */
    public void changeBufferSize(int size) {
        // Zero or a negative size hands the choice back to capacity(), which then uses the config
        // capacity.
        dataManager.bufferSize = size;
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so the instance, once and only on
     * first access to INSTANCE.
     */
    private static class Holder {
        private static final DataCore INSTANCE = new DataCore();
    }

    /** Like the hop and redpil managers: every call locks EventDatabase.class and logs failures. */
    private static class TraceDataManager implements IDataCache<TraceEvent> {
        /**
         * volatile so that a size set by changeBufferSize on one thread is seen by the pool
         * threads that read events.
         */
        private volatile int bufferSize;

        private int capacity() {
            if (bufferSize > 0) {
                return bufferSize;
            }
            TraceService service = TraceService.instance();
            // Example: with no buffer size, a config capacity of 0 gives 30, a capacity of 50
            // gives 50, and a missing baseConfig gives 30.
            int capacity = service.baseConfig != null ? service.baseConfig.getCapacity() : 30;
            return capacity > 0 ? capacity : 30;
        }

        @Override
        public void writeEvent(TraceEvent event) {
            try {
                // The lock is on the class object, not on this instance, so these calls are
                // serialized with any other code that locks EventDatabase.class.
                synchronized (EventDatabase.class) {
                    if (TraceService.mDataBase != null) {
                        TraceService.mDataBase.traceEventDao().insert(event);
                    }
                }
            } catch (Exception e) {
                MsgLogger.e("writeEvent-error: " + e);
            }
        }

        @Override
        public void writeEvents(List<TraceEvent> events) {
            try {
                synchronized (EventDatabase.class) {
                    if (TraceService.mDataBase != null) {
                        TraceService.mDataBase.traceEventDao().insert(events);
                    }
                }
            } catch (Exception e) {
                MsgLogger.e("writeEvents-error: " + e);
            }
        }

        @Override
        public List<TraceEvent> readEvents() {
            // Stays null, not empty, when the database is not open or the query throws;
            // LogSender's senders skip a null or empty list.
            List<TraceEvent> events = null;
            try {
                synchronized (EventDatabase.class) {
                    if (TraceService.mDataBase != null) {
                        events = TraceService.mDataBase.traceEventDao().query(capacity());
                    }
                }
            } catch (Exception e) {
                MsgLogger.e("readEvents-error: " + e);
            }
            return events;
        }

        @Override
        public long readCount() {
            // Also 0 when the database is unavailable or the query fails, so a zero count does not
            // prove the table is empty.
            long count = 0;
            try {
                synchronized (EventDatabase.class) {
                    if (TraceService.mDataBase != null) {
                        count = TraceService.mDataBase.traceEventDao().queryCount();
                    }
                }
            } catch (Exception e) {
                MsgLogger.e("readCount-error: " + e);
            }
            return count;
        }

        @Override
        public void clearSentEvent(TraceEvent event) {
            try {
                synchronized (EventDatabase.class) {
                    if (TraceService.mDataBase != null) {
                        TraceService.mDataBase.traceEventDao().delete(event);
                    }
                }
            } catch (Exception e) {
                MsgLogger.e("clearSentEvent-error: " + e);
            }
        }

        @Override
        public void clearSentEvents(List<TraceEvent> events) {
            try {
                synchronized (EventDatabase.class) {
                    if (TraceService.mDataBase != null) {
                        TraceService.mDataBase.traceEventDao().delete(events);
                    }
                }
            } catch (Exception e) {
                MsgLogger.e("clearSentEvents-error: " + e);
            }
        }
    }
}
