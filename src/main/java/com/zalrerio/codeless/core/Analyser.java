/*
 * Records page lifecycle and click callbacks as TraceEvent rows. pageData, onPause or onEvent
 * builds a JsonObject, and save stamps it with a unique request time and queues the insert on the
 * shared pool through DataCore's trace store. Inserts made before initDatabase has set
 * TraceService.mDataBase are dropped, because the store does nothing while it is null. Hand-set
 * page events go through DataPairs to TraceService.onEvent instead. Both paths take their
 * timestamps from nextRequestTime, which is guarded by the class lock so keys keep rising across
 * threads.
 */
package com.zalrerio.codeless.core;

import androidx.room.Room;

import com.google.gson.JsonObject;
import com.zalrerio.codeless.redpil.DataPairs;
import com.zalrerio.codeless.store.EventDatabase;
import com.zalrerio.codeless.update.TraceEvent;
import com.zalrerio.codeless.util.MsgLogger;
import com.zalrerio.codeless.util.ThreadPoolManager;

import java.util.Map;

/**
 * Opens the event database and turns page and click callbacks into trace events (traceEvent
 * table, sent by the report loop while the trace is open). Custom page events are redpil events.
 */
final class Analyser {

    /**
     * Last value handed out by nextRequestTime; it is only read and written under the class lock.
     */
    private static long lastRequestTime;

    private Analyser() {
    }

    /** Opens EventDatabase on the pool, stores it in TraceService.mDataBase and reports the result. */
    static void initDatabase(final TraceService.DatabaseInitCallback callback) {
        ThreadPoolManager.instance().submit(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                try {
                    // fallbackToDestructiveMigration makes a schema version change that has no
                    // migration drop the stored events rather than fail to open.
                    EventDatabase database = Room.databaseBuilder(TraceService.instance().mContext,
                        EventDatabase.class, EventDatabase.DB_NAME).fallbackToDestructiveMigration().build();
                    // Forces the database to open now, on the pool thread. Open errors then land
                    // in this catch and give success false, instead of surfacing at the first
                    // query.
                    database.getOpenHelper().getWritableDatabase();
                    // Published only after the open succeeded; on failure mDataBase keeps its
                    // previous value.
                    TraceService.mDataBase = database;
                    success = true;
                } catch (Exception e) {
                    MsgLogger.e("Analyser initDatabase() error=" + e);
                }
                // Runs on the pool thread in both outcomes, after any error has been logged.
                if (callback != null) {
                    callback.initFinished(success);
                }
            }
        }, "initDatabase");
    }

    static void onPageStart(String pageName, String rPage, String pageType, String utrp, String utrpUrl,
                            String pageReferId, String extendsFields) {
        save("pageStart", pageData(pageName, rPage, pageType, utrp, utrpUrl, pageReferId, extendsFields));
    }

    static void onPageEnd(String pageName, String rPage, String pageType, String utrp, String utrpUrl,
                          String pageReferId, String extendsFields) {
        save("pageEnd", pageData(pageName, rPage, pageType, utrp, utrpUrl, pageReferId, extendsFields));
    }

    static void onResume(String pageName, String rPage, String pageType, String utrp, String utrpUrl,
                         String pageReferId, String extendsFields) {
        save("pageResume", pageData(pageName, rPage, pageType, utrp, utrpUrl, pageReferId, extendsFields));
    }

    /**
     * Entries of prop are added after page, so a key named page overwrites the page name. A null
     * map gives only the page property.
     */
    static void onPause(String pageName, Map<String, String> prop) {
        JsonObject data = new JsonObject();
        data.addProperty("page", pageName);
        if (prop != null) {
            for (Map.Entry<String, String> entry : prop.entrySet()) {
                data.addProperty(entry.getKey(), entry.getValue());
            }
        }
        save("pagePause", data);
    }

    static void onEvent(String page, String ref, String eventName, String utrp, String utrpUrl, String url,
                        String viewPath, String extendsFields) {
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.addProperty("refPage", ref);
        data.addProperty("uttl", eventName);
        data.addProperty("utrp", utrp);
        data.addProperty("utrpUrl", utrpUrl);
        data.addProperty("url", url);
        data.addProperty("viewPath", viewPath);
        data.addProperty("extendFields", extendsFields);
        save("click", data);
    }

    /** A page event set by hand (native pageType "1", H5 "2") goes out as a redpil event. */
    static void customPageResume(String pageName, String referPage, String pageType, String utp, String eventId,
                                 String utrpUrl, String h5PageType, String properties) {
        // A null or empty utp becomes event type 0.
        DataPairs dataPairs = DataPairs.getInstance()
            .eventName(pageName)
            .eventType(utp == null || utp.isEmpty() ? "0" : utp)
            .eventId(eventId)
            .extendFields(properties)
            .utUrl(utrpUrl)
            .requestTime(nextRequestTime());
        dataPairs.addNotNullValue("refPage", referPage);
        // For pageType 2 the h5PageType value is sent instead: pageType 2 with h5PageType X sends
        // X. Any other pageType, null included, is passed on as is.
        dataPairs.addNotNullValue("pageType", "2".equals(pageType) ? h5PageType : pageType);
        TraceService.onEvent(dataPairs);
    }

    private static JsonObject pageData(String pageName, String rPage, String pageType, String utrp,
                                       String utrpUrl, String pageReferId, String extendsFields) {
        JsonObject data = new JsonObject();
        data.addProperty("page", pageName);
        data.addProperty("refPage", rPage);
        data.addProperty("pageType", pageType);
        data.addProperty("utrp", utrp);
        data.addProperty("utrpUrl", utrpUrl);
        data.addProperty("pageReferId", pageReferId);
        data.addProperty("extendFields", extendsFields);
        return data;
    }

    private static void save(String type, final JsonObject data) {
        // Checked before the timestamp is taken. With the trace off, no request time is used up
        // and nothing reaches the pool.
        if (!TraceService.openTrace()) {
            return;
        }
        // The time is taken on the calling thread, so keys follow the order of the callbacks even
        // if the pool runs the inserts in another order.
        final TraceEvent event = new TraceEvent(nextRequestTime(), type, data);
        ThreadPoolManager.instance().submit(new Runnable() {
            @Override
            public void run() {
                DataCore.instance().getDataManager().writeEvent(event);
            }
        }, "traceEvent");
    }

    /** requestTime is the table's key, so two events never share a millisecond value. */
    private static synchronized String nextRequestTime() {
        // Example: two calls within millisecond 1000 give 1000, then 1001. If the clock then reads
        // 1000 again, the next value is 1002. Values never go down, even when the system clock is
        // set back.
        lastRequestTime = Math.max(System.currentTimeMillis(), lastRequestTime + 1);
        return String.valueOf(lastRequestTime);
    }
}
