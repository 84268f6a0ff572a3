/*
 * Process-wide singleton, created on the first instance() call through the holder idiom, that
 * forwards Hop events to a HopDataManager. Null or empty input is dropped before the manager is
 * called. The manager's read capacity comes from TraceService's base config at construction, or 30
 * when that config is null.
 */
package com.zalrerio.codeless.hop;

import com.zalrerio.codeless.config.StrategyConfig;
import com.zalrerio.codeless.core.TraceService;

import java.util.List;

public class HopTraceService {

    //save trace data in DB
    public void saveData(final HopTraceEvent data) {
        if (data == null) {
            return;
        }
        manager.writeEvent(data);
    }

    public void saveDatas(final List<HopTraceEvent> datas) {
        // An empty list is dropped here, so no database call or lock is taken for it.
        if (datas == null || datas.size() <= 0) {
            return;
        }
        manager.writeEvents(datas);
    }

    //clear sent trace data in DB
    public void clearSentEvents(final List<HopTraceEvent> datas) {
        if (datas == null || datas.size() <= 0) {
            return;
        }
        manager.clearSentEvents(datas);
    }

    /**
     * Set by the constructor with the configured capacity; getManager creates a default-capacity
     * manager only if this is null.
     */
    private HopDataManager manager;

    public HopDataManager getManager() {
        // Locks on the TraceService class, so concurrent callers of getManager create at most one
        // replacement manager.
        synchronized (TraceService.class) {
            if (manager == null) {
                manager = new HopDataManager();
            }
        }
        return manager;
    }

    private HopTraceService() {
        StrategyConfig config = TraceService.instance().baseConfig;
        int capacity = config != null ? config.getCapacity() : 30;
        manager = new HopDataManager(capacity);
    }

    private static class Holder {
        public static HopTraceService mInstance = new HopTraceService();
    }

    public static HopTraceService instance() {
        return Holder.mInstance;
    }

}
