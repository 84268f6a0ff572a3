/*
 * Process-wide entry point that forwards tracking events to one RedpilDataManager. The holder
 * class creates the single instance on the first instance() call. The manager's capacity comes
 * from TraceService's base config and defaults to 10 when no config is set.
 */
package com.zalrerio.codeless.redpil;

import com.zalrerio.codeless.config.StrategyConfig;
import com.zalrerio.codeless.core.TraceService;

import java.util.List;

/**
 * 埋点Service
 */
public class RedpilTraceService {

  private RedpilDataManager manager;

  private static class Holder {

    public static RedpilTraceService mInstance = new RedpilTraceService();
  }

  public static RedpilTraceService instance() {
    return Holder.mInstance;
  }

  private RedpilTraceService() {
    StrategyConfig strategyConfig = TraceService.instance().baseConfig;

    int capacity = strategyConfig != null ? strategyConfig.getCapacity() : 10;
    manager = new RedpilDataManager(capacity);
  }


  public void saveData(final RedpilEvent data) {
    if (data == null) {
      return;
    }
    manager.writeEvent(data);
  }

  public void saveDatas(final List<RedpilEvent> dataList) {
    // Null or empty lists are dropped here, so the manager only receives non-empty batches.
    if (dataList == null || dataList.size() <= 0) {
      return;
    }
    manager.writeEvents(dataList);
  }

  public void clearSentEvents(List<RedpilEvent> eventDataList) {
    if (eventDataList == null || eventDataList.size() <= 0) {
      return;
    }
    manager.clearSentEvents(eventDataList);
  }

  public RedpilDataManager getManager() {

    // The lock is on TraceService.class rather than on this instance, and the no-arg constructor
    // is used when the field is null.
    synchronized (TraceService.class) {
      if (manager == null) {
        manager = new RedpilDataManager();
      }
    }

    return manager;

  }
}
