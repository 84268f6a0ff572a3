/*
 * Pairs the shared identity map with a list of hop chain events, so Gson writes them as one object
 * with info and datas fields.
 */
package com.zalrerio.codeless.report;

import com.google.gson.annotations.Expose;
import com.zalrerio.codeless.hop.HopTraceEvent;

import java.util.HashMap;
import java.util.List;

public class HopTraceModel {
  @Expose
   public HashMap<String, String> info;
  @Expose
   public List<HopTraceEvent> datas;
  public HopTraceModel(HashMap<String, String> info, List<HopTraceEvent> datas){
    this.info = info;
    this.datas = datas;
  }
}
