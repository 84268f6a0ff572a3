/*
 * Stores tracking events in the database reached through TraceService.mDataBase and reads them
 * back in batches for sending. Each database call takes a lock on EventDatabase.class and is
 * skipped when the database is null, so a missing database gives neither an error nor data.
 * Failures are logged, and every method except readCount also passes them to the error handler
 * with a code. writeEvent additionally checks click and page-expose events with
 * RedPillVerifyManager and marks each failing event id in a key-value cache, so an APM event is
 * saved once per failing id until it passes again.
 */
package com.zalrerio.codeless.redpil;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import cn.zalrerio.storage.MmkvCache;
import cn.zalrerio.storage.ModuleMmkvCache;

import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.define.IDataCache;
import com.zalrerio.codeless.define.IReporter;
import com.zalrerio.codeless.store.EventDatabase;
import com.zalrerio.codeless.util.MsgLogger;
import com.zalrerio.trace.apm.ApmEvent;
import com.zalrerio.trace.apm.ApmTraceService;
import com.yt.statistics.check.RedPillVerifyManager;
import com.yt.statistics.check.VerifyResult;

import java.util.ArrayList;
import java.util.List;

public class RedpilDataManager implements IDataCache<RedpilEvent> {

    /**
     * Maximum number of events per readEvents call; zero or less falls back to 30 at query time.
     */
    private int mCapacity = 30;

    public RedpilDataManager() {}

    public RedpilDataManager(int value) {
        mCapacity = value;
    }

    @Override
    public void writeEvent(RedpilEvent event) {
        // A failed insert in this block sends the event at once through sendImmediately, so it is
        // not held in storage.
        try {
            // Locking on the class object serialises this block with every other block here and
            // any other code that also locks EventDatabase.class.
            synchronized (EventDatabase.class) {
                if (null != TraceService.mDataBase) {
                    TraceService.mDataBase.redpilEventDao().insert(event);
                }
            }
            // Verification has its own try, so its failures are only logged and never reach the
            // outer catch that resends the event.
            try {
                verifyRedPill(event);
            } catch (Exception e) {
                printErrorLog("verifyRedPill", e);
            }
        } catch (Exception e) {
            sendImmediately(event);
            printErrorLog("writeEvent", e);
            if (null != TraceService.getErrorHandler()) {
                TraceService.getErrorHandler()
                        .onError(8004, "RedpilDataManager write database error" + e.toString());
            }
        }
    }

    /**
     * Batch insert: unlike writeEvent, a failure here neither sends the events directly nor runs
     * verification.
     */
    @Override
    public void writeEvents(List<RedpilEvent> events) {
        try {
            synchronized (EventDatabase.class) {
                if (null != TraceService.mDataBase) {
                    TraceService.mDataBase.redpilEventDao().insert(events);
                }
            }
        } catch (Exception e) {
            printErrorLog("writeEvents", e);
            if (null != TraceService.getErrorHandler()) {
                TraceService.getErrorHandler()
                        .onError(8004, "RedpilDataManager write database error" + e.toString());
            }
        }
    }

    /**
     * Returns null, not an empty list, when the database is missing or the query fails, so callers
     * must check for null.
     */
    @Override
    public List<RedpilEvent> readEvents() {
        List<RedpilEvent> events = null;
        try {
            synchronized (EventDatabase.class) {
                if (null != TraceService.mDataBase) {
                    events = TraceService.mDataBase.redpilEventDao().query(mCapacity <= 0 ? 30 : mCapacity);
                }
            }
        } catch (Exception e) {
            printErrorLog("readEvents", e);
            if (null != TraceService.getErrorHandler()) {
                TraceService.getErrorHandler()
                        .onError(8005, "RedpilDataManager read database error" + e.toString());
            }
        }
        return events;
    }

    /**
     * Returns 0 both for an empty table and for a failed count; failures are only logged, not
     * passed to the error handler.
     */
    @Override
    public long readCount() {
        long count = 0;
        try {
            synchronized (EventDatabase.class) {
                if (null != TraceService.mDataBase) {
                    count = TraceService.mDataBase.redpilEventDao().queryCount();
                }
            }
        } catch (Exception e) {
            printErrorLog("readCount", e);
        }
        return count;
    }

    /**
     * Deletes an event after sending; if the delete fails the row stays stored and a later
     * readEvents can return it again.
     */
    @Override
    public void clearSentEvent(RedpilEvent event) {
        try {
            synchronized (EventDatabase.class) {
                if (null != TraceService.mDataBase) {
                    TraceService.mDataBase.redpilEventDao().delete(event);
                }
            }
        } catch (Exception e) {
            printErrorLog("clearSentEvent", e);
            if (null != TraceService.getErrorHandler()) {
                TraceService.getErrorHandler()
                        .onError(8004, "RedpilDataManager read database error" + e.toString());
            }
        }
    }

    @Override
    public void clearSentEvents(List<RedpilEvent> events) {
        try {
            synchronized (EventDatabase.class) {
                if (null != TraceService.mDataBase) {
                    TraceService.mDataBase.redpilEventDao().delete(events);
                }
            }
        } catch (Exception e) {
            printErrorLog("clearSentEvents", e);
            if (null != TraceService.getErrorHandler()) {
                TraceService.getErrorHandler()
                        .onError(8004, "RedpilDataManager read database error" + e.toString());
            }
        }
    }

    /**
     * Sends one event through the log sender without storing it; does nothing when the event or
     * the sender is null. The second argument to reportRedpilLogs is passed as null.
     */
    public void sendImmediately(RedpilEvent event) {
        IReporter reporter = TraceService.getLogSender();
        if (null != event && null != reporter) {
            List<RedpilEvent> data = new ArrayList<>();
            data.add(event);
            reporter.reportRedpilLogs(data, null);
        }
    }

    /**
     * Runs only when RedPillVerifyManager's cache is enabled and either TraceService asks for
     * verification or debug logging is on, and it stops early while clearCacheStatus returns true.
     * The event id is the cache key: a failed check saves an APM event and sets the key only if it
     * was not already set, and a later passing check clears it so a new failure is reported again.
     */
    private void verifyRedPill(RedpilEvent event) {
        if (!RedPillVerifyManager.INSTANCE.cacheEnable()) {
            return;
        }
        if (TraceService.instance().shouldVerifyRedPill() || MsgLogger.isDebug()) {
            // Expects both keys in the JSON data; a missing key makes get return null, and the
            // resulting exception is caught and logged by writeEvent.
            String utp = event.data.get(DataPairs.KEY_UTP).getAsString();
            String utrp = event.data.get(DataPairs.KEY_UTRP).getAsString();
            // only click and page expose events are verified
            if (!"1".equals(utp) && !"0".equals(utp)) {
                return;
            }
            if (RedPillVerifyManager.INSTANCE.clearCacheStatus()) {
                return;
            }
            VerifyResult result = RedPillVerifyManager.INSTANCE.verify(event);
            // The cache is looked up by module name on each call, so failure marks outlive this
            // manager instance.
            ModuleMmkvCache cache = MmkvCache.thisModule("red_pill_loss_records");
            boolean recorded = cache.getBoolean(utrp, false);
            if (!result.getSuccess()) {
                // report each lost point only once until it verifies again
                if (!recorded) {
                    ApmEvent apmEvent = new ApmEvent("1004", result.getRequestTime(), result.getResult());
                    ApmTraceService.Companion.getInstance().saveData(apmEvent);
                    cache.putBoolean(utrp, true);
                }
                MsgLogger.e("writeEvent,verify extendFields failed,result=" + result.toString());
            } else if (recorded) {
                cache.putBoolean(utrp, false);
            }
        }
    }

    /**
     * Shows a toast only in debug mode and when a context exists; off the main thread it posts the
     * toast there, since Toast must be shown from a thread with a Looper.
     */
    private void toastSafely(String msg) {
        if (!MsgLogger.debugMode()) {
            return;
        }
        Context context = TraceService.instance().mContext;
        if (null == context) {
            return;
        }

        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            TraceService.instance().postMainThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }

        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    private void printErrorLog(String method, Exception e) {
        MsgLogger.e(method + "-error: " + e.toString());
    }
}
