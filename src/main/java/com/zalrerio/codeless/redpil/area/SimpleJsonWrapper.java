/*
 * JsonWrapper with no DataPairs, so area-expose passes never report it.
 */
package com.zalrerio.codeless.redpil.area;

import androidx.annotation.Nullable;

import com.zalrerio.codeless.redpil.DataPairs;

public class SimpleJsonWrapper extends JsonWrapper {

  @Override
  @Nullable
  public DataPairs getDataPairs() {
    return null;
  }
}
