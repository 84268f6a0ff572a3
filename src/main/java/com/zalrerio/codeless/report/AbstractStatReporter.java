/*
 * Turns each kind of collected event into a JSON request and passes it to transport hooks that
 * subclasses implement, after checking for data, network connectivity and a configured URL.
 * Trace-style reports combine a map of seven app and device fields with the event list into one
 * object posted to the trace URL. Statistics-style reports stamp a shared request time and post a
 * bare JSON array to the statistics URL through send. UI test methods build their endpoints from
 * one base URL. No state is kept between calls: identity is read from InfoStone and connectivity
 * from the TraceService context on every call.
 */
package com.zalrerio.codeless.report;

import android.text.TextUtils;

import cn.zalrerio.info.InfoStone;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.define.HttpFetchCallback;
import com.zalrerio.codeless.define.IReporter;
import com.zalrerio.codeless.define.TrackSenderCallback;
import com.zalrerio.codeless.hop.HopTraceEvent;
import com.zalrerio.codeless.playback.model.BehaviorScriptResult;
import com.zalrerio.codeless.playback.model.BehaviorUploadInfo;
import com.zalrerio.codeless.playback.model.EventData;
import com.zalrerio.codeless.redpil.RedpilEvent;
import com.zalrerio.codeless.update.TraceEvent;
import com.zalrerio.codeless.update.YTStatisticsBean;
import com.zalrerio.codeless.util.CollectionUtil;
import com.zalrerio.codeless.util.JsonUtil;
import com.zalrerio.codeless.util.StringUtil;
import com.zalrerio.heatmap.BehaviorPlayManager;
import com.zalrerio.trace.apm.ApmEvent;
import com.zalrerio.trace.apm.BehaviorNetworkEvent;
import com.zalrerio.trace.apm.BehaviorPlaybackEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public abstract class AbstractStatReporter implements IReporter {

  /**
   * Subclasses supply the endpoint URLs and the HTTP transport. The report methods below only
   * validate input, build payloads and hand them to these hooks, which also receive the caller's
   * callback.
   */
  public abstract String getTraceUrl();
  public abstract String getStatisticsUrl();
  public abstract void sendHttpRequest(JsonObject json, String url, TrackSenderCallback callback);
  public abstract void sendHttpFormRequest(TreeMap<String, String> paras,
      final String url,
      final TrackSenderCallback callback);
  public abstract void sendHttpRequest(JsonArray json, String url, TrackSenderCallback callback);
  public abstract void fetchDataRequest(JsonObject json, String url, HttpFetchCallback<List<EventData>> fetchCallback);
  public abstract String getBehaviorUiTestUrl();

  /**
   * The trace reporters share one gate order. An empty or null list reports true, since there is
   * nothing to send. No network or an empty trace URL reports false. Only then is the payload
   * built and sent. A null callback is allowed at every step.
   */
  @Override
  public void reportStatTraceLogs(List<TraceEvent> datas,
      final TrackSenderCallback callback) {

    if (datas == null || datas.size() <= 0) {
      if (callback != null) {
        callback.handleResult(true);
      }
      return;
    }
    // Connectivity is read from the context held by the TraceService singleton. A null context
    // counts as offline.
    if (!NetWorkProvider.isNetworkConnected(TraceService.instance().mContext)) {
      if (callback != null) {
        callback.handleResult(false);
      }
      return;
    }
    String url = getTraceUrl();
    if (TextUtils.isEmpty(url)) {
      if (callback != null) {
        callback.handleResult(false);
      }
      return;
    }

    // The same seven identity fields are sent with every trace-style report, so the server can
    // attribute the whole batch without repeating them in each event.
    HashMap<String, String> info = new HashMap<>(7);
    info.put("userId", InfoStone.getUserId());
    info.put("appKey", InfoStone.getAppKey());
    info.put("appv", InfoStone.getAppV());
    info.put("os", InfoStone.getOs());
    info.put("osv", InfoStone.getOsv());
    info.put("deviceId", InfoStone.getDeviceId());
    info.put("model", InfoStone.getModel());

    // The model is serialized to a string and parsed back, because sendHttpRequest takes a
    // JsonObject tree rather than a model object. Gson comes from GsonUtil, so its settings decide
    // which fields appear.
    Gson gson = GsonUtil.createGson();
    TrackModel trackModel = new TrackModel(info, datas);
    String jsonStr = gson.toJson(trackModel);
    if (TextUtils.isEmpty(jsonStr)) {
      return;
    }
    JsonObject jsonObject = gson.fromJson(jsonStr, JsonObject.class);
    sendHttpRequest(jsonObject, url, callback);

  }

  /**
   * Follows the same gates and payload shape as reportStatTraceLogs, but wraps the events in
   * HopTraceModel.
   */
  @Override
  public void reportHopChainLogs(List<HopTraceEvent> datas,
      final TrackSenderCallback callback) {
    if (datas == null || datas.size() <= 0) {
      if (callback != null) {
        callback.handleResult(true);
      }
      return;
    }
    if (!NetWorkProvider.isNetworkConnected(TraceService.instance().mContext)) {
      if (callback != null) {
        callback.handleResult(false);
      }
      return;
    }
    String url = getTraceUrl();
    if (TextUtils.isEmpty(url)) {
      if (callback != null) {
        callback.handleResult(false);
      }
      return;
    }

    HashMap<String, String> info = new HashMap<>(7);
    info.put("userId", InfoStone.getUserId());
    info.put("appKey", InfoStone.getAppKey());
    info.put("appv", InfoStone.getAppV());
    info.put("os", InfoStone.getOs());
    info.put("osv", InfoStone.getOsv());
    info.put("deviceId", InfoStone.getDeviceId());
    info.put("model", InfoStone.getModel());

    Gson gson = GsonUtil.createGson();
    HopTraceModel trackModel = new HopTraceModel(info, datas);
    String jsonStr = gson.toJson(trackModel);



    if (TextUtils.isEmpty(jsonStr)) {
      return;
    }
    JsonObject jsonObject = gson.fromJson(jsonStr, JsonObject.class);

    sendHttpRequest(jsonObject, url, callback);
  }

  /**
   * Unlike the trace reporters, the URL check is left to send. If every event has a null or empty
   * data object, send receives an empty list and reports false.
   */
  @Override
  public void reportRedpilLogs(List<RedpilEvent> events,
      TrackSenderCallback callback) {

    if (events == null || events.size() == 0) {
      if (callback != null) {
        callback.handleResult(true);
      }
      return;
    }
    if (!NetWorkProvider.isNetworkConnected(TraceService.instance().mContext)) {
      if (callback != null) {
        callback.handleResult(false);
      }
      return;
    }

    // One timestamp is taken before the loop, so every event in a batch carries the same
    // dataRequestTime. The property is written into each event's own data object, which changes
    // the caller's events. For example, with three events where one has empty data, two objects
    // are sent and both get the same time.
    String dataRequestTime = currentTime();
    List<JsonObject> dataList = new ArrayList<>();
    for (RedpilEvent event : events) {
      if (event.data != null && event.data.size() > 0) {
        event.data.addProperty("dataRequestTime", dataRequestTime);
        dataList.add(event.data);
      }
    }

    send(dataList, callback);
  }

  /**
   * Same gates and payload shape as reportStatTraceLogs, wrapped in ApmTraceModel.
   */
  @Override
  public void reportApmLogs(List<ApmEvent> datas,
      TrackSenderCallback callback) {
    if (datas == null || datas.size() <= 0) {
      if (callback != null) {
        callback.handleResult(true);
      }
      return;
    }
    if (!NetWorkProvider.isNetworkConnected(TraceService.instance().mContext)) {
      if (callback != null) {
        callback.handleResult(false);
      }
      return;
    }
    String url = getTraceUrl();
    if (TextUtils.isEmpty(url)) {
      if (callback != null) {
        callback.handleResult(false);
      }
      return;
    }

    HashMap<String, String> info = new HashMap<>(7);
    info.put("userId", InfoStone.getUserId());
    info.put("appKey", InfoStone.getAppKey());
    info.put("appv", InfoStone.getAppV());
    info.put("os", InfoStone.getOs());
    info.put("osv", InfoStone.getOsv());
    info.put("deviceId", InfoStone.getDeviceId());
    info.put("model", InfoStone.getModel());

    Gson gson = GsonUtil.createGson();
    ApmTraceModel trackModel = new ApmTraceModel(info, datas);
    String jsonStr = gson.toJson(trackModel);



    if (TextUtils.isEmpty(jsonStr)) {
      return;
    }
    JsonObject jsonObject = gson.fromJson(jsonStr, JsonObject.class);

    sendHttpRequest(jsonObject, url, callback);
  }

  /**
   * Has no callback, so an offline device or an empty list is dropped silently. Each bean's
   * dataRequestTime is overwritten with one shared timestamp before the list goes to send.
   */
  @Override
  public void reportBufferedData(List<YTStatisticsBean> list) {
    if (!NetWorkProvider.isNetworkConnected(TraceService.instance().mContext)) {
      return;
    }

    if (!CollectionUtil.nullOrEmpty(list)) {
      String time = currentTime();
      for (YTStatisticsBean bean : list) {
        bean.dataRequestTime = time;
      }
    }
    send(list, null);
  }

  /**
   * Milliseconds since the epoch, written as decimal text.
   */
  private String currentTime() {
    return System.currentTimeMillis() + "";
  }

  /**
   * Shared by the statistics-style reports. An empty list or an empty statistics URL reports
   * false. Otherwise the list is serialized into a JSON array tree and posted as-is, with no
   * identity wrapper.
   */
  private <T> void send(List<T> list, final TrackSenderCallback callback) {
    String url = getStatisticsUrl();
    if (CollectionUtil.nullOrEmpty(list) || TextUtils.isEmpty(url)) {
      if (callback != null) {
        callback.handleResult(false);
      }
      return;
    }
    JsonElement element = GsonUtil.createGson()
        .toJsonTree(list, new TypeToken<List<T>>() {
        }.getType());
    JsonArray jsonArray = element.getAsJsonArray();
    sendHttpRequest(jsonArray, url, callback);
  }


  /**
   * Same gates and payload shape as reportStatTraceLogs, wrapped in BehaviorTraceModel.
   */
  @Override
  public void reportBehaviorPlaybackLogs(List<BehaviorPlaybackEvent> datas, TrackSenderCallback callback) {
    if (datas == null || datas.size() <= 0) {
      if (callback != null) {
        callback.handleResult(true);
      }
      return;
    }
    if (!NetWorkProvider.isNetworkConnected(TraceService.instance().mContext)) {
      if (callback != null) {
        callback.handleResult(false);
      }
      return;
    }
    String url = getTraceUrl();
    if (TextUtils.isEmpty(url)) {
      if (callback != null) {
        callback.handleResult(false);
      }
      return;
    }

    HashMap<String, String> info = new HashMap<>(7);
    info.put("userId", InfoStone.getUserId());
    info.put("appKey", InfoStone.getAppKey());
    info.put("appv", InfoStone.getAppV());
    info.put("os", InfoStone.getOs());
    info.put("osv", InfoStone.getOsv());
    info.put("deviceId", InfoStone.getDeviceId());
    info.put("model", InfoStone.getModel());

    Gson gson = GsonUtil.createGson();
    BehaviorTraceModel trackModel = new BehaviorTraceModel(info, datas);
    String jsonStr = gson.toJson(trackModel);
    if (TextUtils.isEmpty(jsonStr)) {
      return;
    }
    JsonObject jsonObject = gson.fromJson(jsonStr, JsonObject.class);
    sendHttpRequest(jsonObject, url, callback);
  }

  /**
   * Same gates and payload shape as reportStatTraceLogs, wrapped in NetworkTraceModel.
   */
  @Override
  public void reportBehaviorNetworkLogs(List<BehaviorNetworkEvent> datas, TrackSenderCallback callback) {
    if (datas == null || datas.size() <= 0) {
      if (callback != null) {
        callback.handleResult(true);
      }
      return;
    }
    if (!NetWorkProvider.isNetworkConnected(TraceService.instance().mContext)) {
      if (callback != null) {
        callback.handleResult(false);
      }
      return;
    }
    String url = getTraceUrl();
    if (TextUtils.isEmpty(url)) {
      if (callback != null) {
        callback.handleResult(false);
      }
      return;
    }

    HashMap<String, String> info = new HashMap<>(7);
    info.put("userId", InfoStone.getUserId());
    info.put("appKey", InfoStone.getAppKey());
    info.put("appv", InfoStone.getAppV());
    info.put("os", InfoStone.getOs());
    info.put("osv", InfoStone.getOsv());
    info.put("deviceId", InfoStone.getDeviceId());
    info.put("model", InfoStone.getModel());

    Gson gson = GsonUtil.createGson();
    NetworkTraceModel trackModel = new NetworkTraceModel(info, datas);
    String jsonStr = gson.toJson(trackModel);

    if (TextUtils.isEmpty(jsonStr)) {
      return;
    }
    JsonObject jsonObject = gson.fromJson(jsonStr, JsonObject.class);

    sendHttpRequest(jsonObject, url, callback);
  }

  /**
   * Missing upload info, an empty event list or an empty base URL reports false before
   * connectivity is checked. So the order of these gates decides which failure a caller hits
   * first.
   */
  @Override
  public void uploadBehaviorUiTestLogs(BehaviorUploadInfo uploadInfo, TrackSenderCallback callback) {
    final String path = getBehaviorUiTestUrl();
    if (uploadInfo == null || CollectionUtil.nullOrEmpty(uploadInfo.dataList) || StringUtil.empty(path)) {
      if (callback != null) {
        callback.handleResult(false );
      }
      return;
    }

    // Plain concatenation, so the base URL must already end with its separator. For example, "p/"
    // becomes "p/upload".
    String url = path + "upload";

    if (!NetWorkProvider.isNetworkConnected(TraceService.instance().mContext)) {
      if (callback != null) {
        callback.handleResult(false);
      }
      return;
    }

    // Built by hand rather than through a model class. The identity fields sit at the top level
    // next to the time window, not inside an info map.
    JsonObject jsonObject =new JsonObject();
    jsonObject.addProperty("userId", InfoStone.getUserId());
    jsonObject.addProperty("appKey", InfoStone.getAppKey());
    jsonObject.addProperty("appv", InfoStone.getAppV());
    jsonObject.addProperty("os", InfoStone.getOs());
    jsonObject.addProperty("osv", InfoStone.getOsv());
    jsonObject.addProperty("deviceId", InfoStone.getDeviceId());
    jsonObject.addProperty("model", InfoStone.getModel());
    jsonObject.addProperty("bootstrapTime", uploadInfo.bootstrapTime);
    jsonObject.addProperty("startTime", uploadInfo.startTime);
    jsonObject.addProperty("endTime", uploadInfo.endTime);
    // The key is left out entirely when there is no video URL, rather than being sent empty.
    if ( ! TextUtils.isEmpty(uploadInfo.videoUrl) ) {
      jsonObject.addProperty("videoUrl", uploadInfo.videoUrl);
    }
    JsonArray jsonArray = new JsonArray();
    // Each event is converted on its own by JsonUtil and collected under the "data" key in list
    // order.
    for (EventData d : uploadInfo.dataList ) {
      jsonArray.add( JsonUtil.objectToJson(d));
    }
    jsonObject.add("data", jsonArray );

    sendHttpRequest(jsonObject, url, callback);

  }

  /**
   * Builds the identity and time-window fields as sorted form parameters. A TreeMap keeps the keys
   * in alphabetical order.
   */
  private TreeMap<String, String> packageUitestParams(BehaviorUploadInfo uploadInfo){
    TreeMap<String, String> treeMap = new TreeMap<>();

    treeMap.put("userId", InfoStone.getUserId());
    treeMap.put("appKey", InfoStone.getAppKey());
    treeMap.put("appv", InfoStone.getAppV());
    treeMap.put("deviceId", InfoStone.getDeviceId());
    treeMap.put("os", InfoStone.getOs());
    treeMap.put("osv", InfoStone.getOsv());
    treeMap.put("bootstrapTime", uploadInfo.bootstrapTime);
    treeMap.put("startTime", uploadInfo.startTime);
    treeMap.put("endTime", uploadInfo.endTime);
    return treeMap;
  }

  /**
   * Failures go to fetchFail with a message string instead of a boolean result. The request body
   * carries only the three time strings, and the events come back through fetchDataRequest.
   */
  @Override
  public void fetchBehaviorScript( String bootstrapTime,String startTime, String endTime,
                                       HttpFetchCallback<List<EventData>> fetchCallback) {
    final String path = getBehaviorUiTestUrl();
    if ( StringUtil.empty(path)) {
      if (fetchCallback != null) {
        fetchCallback.fetchFail("http request url is empty");
      }
      return;
    }


    String url = path + "getScript";

    if (!NetWorkProvider.isNetworkConnected(TraceService.instance().mContext)) {
      if (fetchCallback != null) {
        fetchCallback.fetchFail( " 当前无网络连接，请检查");
      }
      return;
    }

    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("bootstrapTime",bootstrapTime);
    jsonObject.addProperty("startTime",startTime);
    jsonObject.addProperty("endTime",endTime);

    fetchDataRequest(jsonObject, url,fetchCallback );
  }

  @Override
  public void recordBehaviorScriptExecuteResult(BehaviorScriptResult result, TrackSenderCallback callback) {
    // With no task id there is nothing to record, so the call reports true rather than failure.
    final String taskId = BehaviorPlayManager.INSTANCE.getUitestTaskId();
    if (StringUtil.empty(taskId)) {
      if (callback != null) {
        callback.handleResult(true );
      }
      return;
    }

    final String path = getBehaviorUiTestUrl();
    if (StringUtil.empty(path)) {
      if (callback != null) {
        callback.handleResult(false );
      }
      return;
    }


    // Replaces each occurrence of "testscript/" in the base URL. For example, "h/testscript/"
    // becomes "h/caserecord/uploadCaseLog". If the segment is absent, the base URL is used
    // unchanged.
    String url = path.replace("testscript/","caserecord/uploadCaseLog");

    if (!NetWorkProvider.isNetworkConnected(TraceService.instance().mContext)) {
      if (callback != null) {
        callback.handleResult(false);
      }
      return;
    }

    JsonObject jsonObject =new JsonObject();
    jsonObject.addProperty("userId", InfoStone.getUserId());
    jsonObject.addProperty("appKey", InfoStone.getAppKey());
    jsonObject.addProperty("appv", InfoStone.getAppV());
    jsonObject.addProperty("os", InfoStone.getOs());
    jsonObject.addProperty("osv", InfoStone.getOsv());
    jsonObject.addProperty("deviceId", InfoStone.getDeviceId());
    jsonObject.addProperty("model", InfoStone.getModel());
    // Outcome, message and first screenshot come from the result object, and the task id ties this
    // record to the playback task.
    jsonObject.addProperty("result", result.success);
    jsonObject.addProperty("message",result.message);
    jsonObject.addProperty("imageUrl", result.getFirstScreenShot());
    jsonObject.addProperty("taskId",taskId == null ? "" : taskId);

    sendHttpRequest(jsonObject, url, callback);
  }



}
