/*
 * Holds a Gson JsonObject payload for a list item. Subclasses return its tracking DataPairs, which
 * the area-expose observer reads; returning null means the item is not reported.
 */
package com.zalrerio.codeless.redpil.area;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.zalrerio.codeless.redpil.DataPairs;

import java.io.Serializable;

public abstract class JsonWrapper implements Serializable {

  private JsonObject data;

  public JsonWrapper() {

  }

  public JsonWrapper(JsonObject data) {
    this.data = data;
  }

  public void setData(JsonObject data) {
    this.data = data;
  }

  public JsonObject getData() {
    return data;
  }

  @Nullable
  public abstract DataPairs getDataPairs();


}
