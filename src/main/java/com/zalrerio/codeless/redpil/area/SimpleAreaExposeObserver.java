/*
 * Concrete observer whose item list and header count are set by the caller. The list reference
 * itself is stored, so later changes to it are seen by the next pass. The header count stays 0
 * until set.
 */
package com.zalrerio.codeless.redpil.area;

import java.util.List;

/**
 * 业务中通用的Observer 方便使用 无需实现其他接口方法
 */
public class SimpleAreaExposeObserver<T> extends AbstractAreaExposeObserver<T> {

  private List<T> data;
  private int headerCount;

  public void setAdapterDataSet(List<T> data) {
    this.data = data;
  }

  public void recyclerViewHeaderChanged(int headerCount) {
    this.headerCount = headerCount;
  }


  @Override
  public List<T> getAdapterDataSet() {
    return data;
  }

  @Override
  public int getRecyclerViewHeaderCount() {
    return headerCount;
  }
}
