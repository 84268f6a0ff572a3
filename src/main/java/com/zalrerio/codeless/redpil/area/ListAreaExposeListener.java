package com.zalrerio.codeless.redpil.area;

import androidx.recyclerview.widget.RecyclerView;

/*
 * 区域曝光
 *
 * */
public interface ListAreaExposeListener {

  /**
   * 列表滑动中回调当前可见范围
   */
  public void onViewScrolling(int startPosition, int endPosition, RecyclerView view);

  /**
   * 列表停止滑动时回调
   */
  public void onViewScrollEnd(int startPosition, int endPosition, RecyclerView view);

}
