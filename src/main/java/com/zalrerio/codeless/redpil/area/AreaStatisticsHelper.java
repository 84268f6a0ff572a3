/*
 * Static helpers for area exposure. They read the first and last visible adapter positions from
 * linear or staggered layout managers, and find the last child actually shown on screen. They also
 * turn a DataPairs record into an area-exposure event sent through TraceService. The observer
 * calls the position helpers while scrolling and calls saveStatisticData for each new item.
 */
package com.zalrerio.codeless.redpil.area;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.redpil.DataPairs;
import com.zalrerio.codeless.util.MsgLogger;

public class AreaStatisticsHelper {

  public static int computeFirstVisiblePosition(RecyclerView recyclerView) {


    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

    // The result is -1 when the layout manager is missing or of another type. GridLayoutManager is
    // covered as a LinearLayoutManager subclass.
    int firstVisiblePosition = -1;
    if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
      firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
      StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
      int[] firstVisibleItemPositions = staggeredGridLayoutManager.findFirstVisibleItemPositions(null);
      if (firstVisibleItemPositions != null && firstVisibleItemPositions.length > 0) {
        // Only the first span's entry is used, not the minimum over all spans.
        firstVisiblePosition = firstVisibleItemPositions[0];
      }
    }
    return firstVisiblePosition;
  }

  public static int computeLastVisiblePosition(RecyclerView recyclerView) {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

    int lastVisiblePosition = -1;
    if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
      recyclerView.getAdapter();

      lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();

      MsgLogger.e("firstVisblePosition=0,lastVisiblePosition=" + lastVisiblePosition);

    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
      StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;

      staggeredGridLayoutManager.findFirstVisibleItemPositions(null);
      int[] lastVisibleItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
      if (lastVisibleItemPositions != null && lastVisibleItemPositions.length > 0) {
        // For a staggered grid the highest entry across all spans is used.
        for (int p : lastVisibleItemPositions) {
          lastVisiblePosition = Math.max(lastVisiblePosition, p);
        }
      }
    }
    return lastVisiblePosition;

  }

  public static final void saveStatisticData(DataPairs eventData) {

    // Records whose shouldAreaExpose is false are dropped here, so an item can pass the observer's
    // dedup and still not be sent.
    if (eventData == null || !eventData.shouldAreaExpose()) {
      return;
    }

    // Only the event id, name and extend fields are copied, and the type is fixed to "4".
    DataPairs dataPairs = DataPairs.getInstance();
    dataPairs.eventId(eventData.getEventId());
    dataPairs.eventName(eventData.getEventName());
    dataPairs.eventType("4");
    dataPairs.extendFields(eventData.getExtendFields());
    TraceService.onEvent(dataPairs);
    MsgLogger.e("AreaExposeObserver datapairs=" + eventData.toString());

  }

  /**
   * 手动添加区域曝光统计
   */
  public static void manualAreaExpose(DataPairs dp) {
    // No dedup cache is consulted, so each call sends the event again.
    saveStatisticData(dp);
  }

  /**
   * Returns -1 for a null view or layout manager, or a position at or beyond the item count.
   * Otherwise it steps back with findViewByPosition(i) until a view passes isVisibleToUser. E.g. 5 with
   * children 5 and 4 hidden gives 3; if none pass, it ends at -1.
   */
  public static int findLastVisibleInScreen(RecyclerView rv) {

    int position = -1;
    if (rv == null || rv.getLayoutManager() == null) {
      return position;
    }

    RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
    int lastItemPosition = computeLastVisiblePosition(rv);
    // A -1 from computeLastVisiblePosition skips the loop and is returned unchanged.
    if (lastItemPosition >= layoutManager.getItemCount()) {
      return -1;
    }
    position = lastItemPosition;
    // 从最后一个可见位置向前查找真正显示在屏幕上的子视图
    for (int i = lastItemPosition; i >= 0; i--) {
      View view = layoutManager.findViewByPosition(i);
      if (isVisibleToUser(view)) {
        break;
      }
      // position moves with i, so on break it equals the index of the first visible view found.
      position--;
    }
    return position;
  }

  public static boolean isVisibleToUser(View view) {
    boolean visible = false;
    if (view != null) {
      Rect rect = new Rect();
      boolean globalVisible = view.getGlobalVisibleRect(rect);
      // Zero-size views are never counted, which also keeps the division below from dividing by
      // zero.
      int viewArea = view.getWidth() * view.getHeight();
      if (globalVisible && viewArea > 0) {
        int visibleArea = rect.width() * rect.height();
        double p = visibleArea * 1.0 / viewArea;
        // Any visible pixel counts: a 100x200 view with a 100x1 strip on screen gives 0.005, which
        // counts as visible.
        visible = p > 0;
      }
    }
    return visible;
  }

}
