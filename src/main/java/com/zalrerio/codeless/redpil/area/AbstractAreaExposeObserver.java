/*
 * Reports area-exposure events for the items of a RecyclerView list. While the list scrolls, the
 * listener records the header-adjusted last visible position. When scrolling goes idle, the
 * highest recorded position triggers checkStatistics, which walks items 0 through that position on
 * a pool thread and hands each item's DataPairs to AreaStatisticsHelper. A key made of event id
 * plus extend fields is kept in cachedDataSource, so each key is reported once until a refresh
 * clears the cache. Subclasses supply the item list and the header count.
 */
package com.zalrerio.codeless.redpil.area;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.define.ITraceView;
import com.zalrerio.codeless.exception.IErrorHandler;
import com.zalrerio.codeless.redpil.DataPairs;
import com.zalrerio.codeless.util.MsgLogger;
import com.zalrerio.codeless.util.ThreadPoolManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * RecyclerView 区域曝光逻辑
 */
public abstract class AbstractAreaExposeObserver<T> implements ListAreaExposeListener {

  /**
   * Maps eventId plus extendFields to true once reported. The check-and-mark and the clears run
   * under a lock on this observer.
   */
  private volatile Map<String, Boolean> cachedDataSource = new HashMap<>();
  private RecyclerView hostView;
  /**
   * 当前可见条目的起止位置，已减去header数量
   */
  int startPosition = 0;
  int endPosition = 0;

  /**
   * Holds the distinct header-adjusted end positions seen during the current scroll; it is emptied
   * on each idle state.
   */
  Set<Integer> lastViewedPositions = new LinkedHashSet<>();

  public void registerListAreaListener(RecyclerView recyclerView) {
    this.hostView = recyclerView;
    if (hostView == null) {
      return;
    }

    // Each call adds another listener without removing listeners added earlier.
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        MsgLogger.e("RecyclerScroller onScrolled:dx=" + dx + ",dy=" + dy);

        int firstVisiblePosition = AreaStatisticsHelper.computeFirstVisiblePosition(recyclerView);
        int lastVisiblePosition = AreaStatisticsHelper.computeLastVisiblePosition(recyclerView);

        onViewScrolling(firstVisiblePosition, lastVisiblePosition, recyclerView);

      }

      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        String state = "";
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          state = "静止";
        } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
          state = "自动滚动";
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
          state = "拖动";
        }

        MsgLogger.e("RecyclerScroller onScrollStateChanged:newState=" + state);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

          // With no recorded positions, such as going idle without scrolling, the pass still runs
          // with 0 and covers only the first item.
          int maxViewedPosition = 0;

          if (!lastViewedPositions.isEmpty()) {
            // Example: recorded {3, 9, 7} gives 9, so items 0 through 9 are checked, including
            // those already scrolled past above the screen.
            maxViewedPosition = Collections.max(lastViewedPositions);
            lastViewedPositions.clear();
          }

          checkStatistics(getAdapterDataSet(), maxViewedPosition);
        }
      }


    });
  }

  @Override
  public void onViewScrolling(int startPosition, int endPosition, RecyclerView view) {

    int headerCount = getRecyclerViewHeaderCount();

    // Example: headerCount 2 and adapter end position 9 give data index 7.
    int adaptedEndPosition = endPosition - headerCount;

    this.startPosition = startPosition - headerCount;
    this.endPosition = adaptedEndPosition;

    lastViewedPositions.add(adaptedEndPosition);
  }

  @Override
  public void onViewScrollEnd(int startPosition, int endPosition, RecyclerView view) {
  }

  private int getRealPosition(RecyclerView view, int position) {
    return position - getRecyclerViewHeaderCount();
  }

  /**
   * 在后台线程中对前 maxPosition + 1 条数据做区域曝光统计，已统计过的数据不重复上报
   *
   * @param dataSource 列表数据
   * @param maxPosition 需要统计的最大位置
   */
  public void checkStatistics(final List<T> dataSource, final int maxPosition) {

    // The lock covers only submitting the task; the scan itself runs later on a pool thread.
    synchronized (this) {
      ThreadPoolManager.instance().submit(new Runnable() {
        @Override
        public void run() {
          long currentStartTime = System.nanoTime();
          if (dataSource == null || dataSource.isEmpty()) {
            return;
          }
          try {

            int maxPosition2Process = maxPosition;
            // The copy is taken when the task runs, and the loop reads only that snapshot.
            List<T> safeList = new ArrayList<>(dataSource);
            // Clamp to the last index: list size 5 with maxPosition 9 scans indexes 0 through 4. A
            // negative maxPosition such as -1 scans nothing.
            if (maxPosition2Process >= safeList.size()) {
              maxPosition2Process = safeList.size() - 1;
            }

            MsgLogger.e("AreaExpose:max=" + maxPosition2Process);
            for (int index = 0; index <= maxPosition2Process; index++) {
              DataPairs eventData = null;
              T object = safeList.get(index);
              if (object instanceof ITraceView) {
                eventData = ((ITraceView) object).getTraceTag();
              } else if (object instanceof JsonWrapper) {
                eventData = ((JsonWrapper) object).getDataPairs();
              }

              if (eventData != null) {
                // Items with the same event id and extend fields share one key and are reported
                // once.
                String key = eventData.getEventId() + eventData.getExtendFields();
                boolean isNew;
                // Check and mark happen together under the lock, so two overlapping passes cannot
                // both see a key as new. Saving happens outside the lock.
                synchronized (AbstractAreaExposeObserver.this) {
                  Boolean cache = cachedDataSource.get(key);
                  isNew = cache == null || !cache;
                  if (isNew) {
                    cachedDataSource.put(key, true);
                  }
                }
                if (isNew) {
                  AreaStatisticsHelper.saveStatisticData(eventData);
                }
              }
            }
          } catch (Exception e) {
            IErrorHandler errorHandler = TraceService.getErrorHandler();
            if (errorHandler != null) {
              // An exception ends the rest of this pass. It is passed with code 8003 to the error
              // handler, if one is set.
              errorHandler.onError(8003, "Trace Error ,区域曝光异常:" + e.toString());
            }
          }
          // Elapsed nanoseconds divided by 1,000,000 give milliseconds; this is not logged after
          // the early return.
          MsgLogger.e("AreaExpose 耗时：" + (float) (System.nanoTime() - currentStartTime) / (1000000));
        }
      }, "");
    }
  }

  /**
   * Clears the dedup cache and schedules a fresh pass, so every visible item reports again.
   */
  public synchronized void notifyPageRefresh() {
    cachedDataSource.clear();
    computeAreaExposeActively();
  }

  /**
   * Clears the cache only; items report again on the next idle scroll or explicit pass.
   */
  public synchronized void notifyPageRefreshOnly() {
    cachedDataSource.clear();
  }

  /**
   * 自动进行一次区域曝光统计
   */
  public void computeAreaExposeActively() {

    if (hostView != null) {
      // Runs after 50 ms on the view's message queue. findLastVisibleInScreen returns an adapter
      // position, so the header count is subtracted before the scan.
      hostView.postDelayed(new Runnable() {
        @Override
        public void run() {
          int lastPosition = AreaStatisticsHelper.findLastVisibleInScreen(hostView);
          int realLastPosition = getRealPosition(hostView, lastPosition);
          checkStatistics(getAdapterDataSet(), realLastPosition);
        }
      }, 50);
    }
  }

  /**
   * The position is passed on unchanged, so it must already be a data index with the headers
   * excluded.
   */
  public void computeAreaExposeByPosition(int lastPosition) {
    checkStatistics(getAdapterDataSet(), lastPosition);
  }

  /**
   * Returns the live map, so changes callers make to it affect deduplication.
   */
  public Map<String, Boolean> getCachedDataSource() {
    return cachedDataSource;
  }

  public abstract List<T> getAdapterDataSet();

  public abstract int getRecyclerViewHeaderCount();


}
