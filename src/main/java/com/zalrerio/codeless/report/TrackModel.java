/*
 * Pairs the identity map with trace events, so Gson serializes them as one object with info and
 * datas fields.
 */
package com.zalrerio.codeless.report;

import com.google.gson.annotations.Expose;
import com.zalrerio.codeless.update.TraceEvent;

import java.util.HashMap;
import java.util.List;

public class TrackModel {
  @Expose public HashMap<String, String> info;
  @Expose public List<TraceEvent> datas;

  public TrackModel(HashMap<String, String> info, List<TraceEvent> datas) {
    this.info = info;
    this.datas = datas;
  }
}
