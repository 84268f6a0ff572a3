/*
 * Maps event records between their in-memory, bean and JSON forms. Analytics events held in
 * DataPairs are copied field by field into a YTStatisticsBean or a Gson JsonObject under matching
 * short keys, and both paths call changeUtrpUrl on the source after copying. Behavior-playback
 * steps go from EventData to JSON and back, with integer-keyed maps stored as JSON objects whose
 * keys are those integers as strings. parseBehaviorScriptData turns a raw script response into the
 * list of EventData steps.
 */
package com.zalrerio.codeless.update;

import android.graphics.Point;

import com.google.gson.JsonObject;
import com.zalrerio.codeless.playback.model.BehaviorScriptResponse;
import com.zalrerio.codeless.playback.model.EventData;
import com.zalrerio.codeless.redpil.DataPairs;
import com.zalrerio.codeless.util.JsonUtil;
import com.zalrerio.codeless.util.StringUtil;
import com.zalrerio.trace.apm.BehaviorPlaybackEvent;
import com.yt.util.Logs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataConvertAdapter {
    public static YTStatisticsBean convert(DataPairs dataPairs) {
        YTStatisticsBean statBean = new YTStatisticsBean();
        // A null or empty source yields a bean as freshly constructed rather than null, so callers
        // need no null check.
        if (dataPairs == null || dataPairs.size() == 0) {
            return statBean;
        }
        //start convert YTStatisticsBean
        statBean.requestTime = Long.parseLong(dataPairs.getRequestTime());
        statBean.uttl = dataPairs.getEventName();
        statBean.utp = dataPairs.getEventType();
        statBean.utrp = dataPairs.getEventId();
        statBean.utrpUrl = dataPairs.getUtrpUrl();
        statBean.extendFields = dataPairs.getExtendFields();
        statBean.vs = dataPairs.getChannel();
        statBean.os = dataPairs.getDeviceOS();
        statBean.osv = dataPairs.getDeviceOSV();
        statBean.model = dataPairs.getDeviceModel();
        statBean.deviceId = dataPairs.getDeviceID();
        statBean.appKey = dataPairs.getAppKey();
        statBean.appv = dataPairs.getAppV();
        statBean.mcode = dataPairs.getMcode();
        statBean.uthn = dataPairs.getUthn();
        statBean.uturl = dataPairs.getUtUrl();
        statBean.userId = dataPairs.getUserId();
        statBean.posid = dataPairs.getPageUniqueCode();
        statBean.appRunningState = dataPairs.getApplicationState();

        // exposeSource is copied only for event type "0"; for any other type it stays as the bean
        // was constructed.
        if ("0".equals(statBean.utp)) {
            statBean.exposeSource = dataPairs.getExposeSource();
        }
        //处理utrpurl
        dataPairs.changeUtrpUrl();
        return statBean;
    }

    /**
     * Same field mapping as convert but into JSON; requestTime stays the original string instead
     * of being parsed, so a non-numeric value does not throw here, and a null getter result is
     * added by Gson as a JSON null, so each key is still present.
     */
    public static JsonObject covert2JsonObject(DataPairs dataPairs) {
        JsonObject data = new JsonObject();
        if (dataPairs == null || dataPairs.size() == 0) {
            return data;
        }
        String eventType = dataPairs.getEventType();
        data.addProperty("requestTime", dataPairs.getRequestTime());
        data.addProperty("uttl", dataPairs.getEventName());
        data.addProperty("utp", eventType);
        data.addProperty("utrp", dataPairs.getEventId());
        data.addProperty("utrpUrl", dataPairs.getUtrpUrl());
        data.addProperty("extendFields", dataPairs.getExtendFields());
        data.addProperty("vs", dataPairs.getChannel());
        data.addProperty("os", dataPairs.getDeviceOS());
        data.addProperty("osv", dataPairs.getDeviceOSV());
        data.addProperty("model", dataPairs.getDeviceModel());
        data.addProperty("deviceId", dataPairs.getDeviceID());
        data.addProperty("appKey", dataPairs.getAppKey());
        data.addProperty("appv", dataPairs.getAppV());
        data.addProperty("mcode", dataPairs.getMcode());
        data.addProperty("uthn", dataPairs.getUthn());
        data.addProperty("uturl", dataPairs.getUtUrl());
        data.addProperty("userId", dataPairs.getUserId());
        data.addProperty("posid", dataPairs.getPageUniqueCode());
        data.addProperty("appRunningState", dataPairs.getApplicationState());

        // Uses eventType read once above; the exposeSource key appears only when it is "0".
        if ("0".equals(eventType)) {
            data.addProperty("exposeSource", dataPairs.getExposeSource());
        }
        //处理utrpurl
        dataPairs.changeUtrpUrl();
        return data;
    }

    /**
     * Scalar fields are written unconditionally, while indexPath, offset and pageEditWidgets are
     * added only when non-null, so a missing key means null. Map keys become decimal strings, e.g.
     * indexPath {0=3, 1=5} is written as {"0":3,"1":5}.
     */
    public static JsonObject convertBehaviorPlaybackEvent(EventData event) {
        JsonObject data = new JsonObject();
        if (event == null) {
            return data;
        }
        data.addProperty("xPath", event.xPath);
        data.addProperty("eventType", event.eventType);
        data.addProperty("page", event.page);
        data.addProperty("resourceIdName", event.resourceIdName);
        data.addProperty("resourceId", event.resourceId);
        data.addProperty("coordinatorLayoutChildIndex", event.coordinatorLayoutChildIndex);
        data.addProperty("customClickProxy", event.customClickProxy);
        data.addProperty("pageUniqueKey", event.pageUniqueKey);
        data.addProperty("findType", event.findType);
        data.addProperty("operationType", event.operationType);
        data.addProperty("verifyText", event.verifyText);
        data.addProperty("isDim", event.isDim);
        data.addProperty("findText", event.findText);
        data.addProperty("scheme", event.scheme);
        data.addProperty("priorityFindTexRvName", event.priorityFindTexRvName);
        if (event.indexPath != null) {
            JsonObject indexPath = new JsonObject();
            for (Map.Entry<Integer, Integer> entry : event.indexPath.entrySet()) {
                indexPath.addProperty(String.valueOf(entry.getKey()), entry.getValue());
            }
            data.add("indexPath", indexPath);
        }

        if (event.offset != null) {
            JsonObject offset = new JsonObject();
            // Each Point becomes a nested object, e.g. key 2 with Point(10, 40) is written as
            // "2":{"x":10,"y":40}, the same shape convert2BehaviorEvent reads back.
            for (Map.Entry<Integer, Point> entry : event.offset.entrySet()) {
                Point point = entry.getValue();
                JsonObject pointJson = new JsonObject();
                pointJson.addProperty("x", point.x);
                pointJson.addProperty("y", point.y);
                offset.add(String.valueOf(entry.getKey()), pointJson);
            }
            data.add("offset", offset);
        }

        if (event.pageEditWidgets != null) {
            JsonObject pageEditWidgets = new JsonObject();
            for (Map.Entry<String, String> entry : event.pageEditWidgets.entrySet()) {
                pageEditWidgets.addProperty(entry.getKey(), entry.getValue());
            }
            data.add("pageEditWidgets", pageEditWidgets);
        }

        return data;
    }

    /**
     * Inverse of convertBehaviorPlaybackEvent: each field is set only when its key is present, so
     * missing keys leave EventData defaults, and a null payload returns a blank EventData rather
     * than null.
     */
    public static EventData convert2BehaviorEvent(BehaviorPlaybackEvent playbackEvent) {
        JsonObject data = playbackEvent.getData();
        EventData event = new EventData();
        if (data == null) {
            return event;
        }

        if (data.has("xPath")) {
            event.xPath = data.get("xPath").getAsString();
        }
        if (data.has("eventType")) {
            event.eventType = data.get("eventType").getAsString();
        }
        if (data.has("page")) {
            event.page = data.get("page").getAsString();
        }
        if (data.has("resourceIdName")) {
            event.resourceIdName = data.get("resourceIdName").getAsString();
        }
        if (data.has("resourceId")) {
            // resourceId, coordinatorLayoutChildIndex and pageUniqueKey are read as ints, matching
            // the numbers written by convertBehaviorPlaybackEvent.
            event.resourceId = data.get("resourceId").getAsInt();
        }
        if (data.has("coordinatorLayoutChildIndex")) {
            event.coordinatorLayoutChildIndex = data.get("coordinatorLayoutChildIndex").getAsInt();
        }
        if (data.has("customClickProxy")) {
            event.customClickProxy = data.get("customClickProxy").getAsString();
        }
        if (data.has("pageUniqueKey")) {
            event.pageUniqueKey = data.get("pageUniqueKey").getAsInt();
        }
        if (data.has("findType")) {
            event.findType = data.get("findType").getAsString();
        }
        if (data.has("operationType")) {
            event.operationType = data.get("operationType").getAsString();
        }
        if (data.has("verifyText")) {
            event.verifyText = data.get("verifyText").getAsString();
        }
        if (data.has("isDim")) {
            event.isDim = data.get("isDim").getAsString();
        }
        if (data.has("findText")) {
            event.findText = data.get("findText").getAsString();
        }
        if (data.has("scheme")) {
            event.scheme = data.get("scheme").getAsString();
        }
        if (data.has("priorityFindTexRvName")) {
            event.priorityFindTexRvName = data.get("priorityFindTexRvName").getAsString();
        }

        if (data.has("indexPath")) {
            JsonObject indexPath = data.get("indexPath").getAsJsonObject();
            Map<Integer, Integer> indexPathMap = new HashMap<Integer, Integer>();
            int valueInt;
            // Keys are parsed back to integers, so "0":3 restores entry 0 with value 3; a
            // non-numeric key throws NumberFormatException out of this method.
            for (String key : indexPath.keySet()) {
                valueInt = indexPath.get(key).getAsInt();
                indexPathMap.put(Integer.parseInt(key), valueInt);
            }
            event.indexPath = indexPathMap;
        }

        if (data.has("offset")) {
            JsonObject offset = data.get("offset").getAsJsonObject();
            Map<Integer, Point> pointMap = new HashMap<Integer, Point>();
            JsonObject position;
            for (String key : offset.keySet()) {
                // Each entry must be an object holding both x and y; a missing one makes get
                // return null and the getAsInt call fails.
                position = offset.get(key).getAsJsonObject();
                Point point = new Point();
                point.x = position.get("x").getAsInt();
                point.y = position.get("y").getAsInt();
                pointMap.put(Integer.parseInt(key), point);
            }
            event.offset = pointMap;
        }

        if (data.has("pageEditWidgets")) {
            JsonObject pageEditWidgets = data.get("pageEditWidgets").getAsJsonObject();
            Map<String, String> pageEditWidgetsMap = new HashMap<String, String>();
            for (String key : pageEditWidgets.keySet()) {
                pageEditWidgetsMap.put(key, pageEditWidgets.get(key).getAsString());
            }
            event.pageEditWidgets = pageEditWidgetsMap;
        }
        return event;
    }

    /**
     * Returns null, not an empty list, when the response is empty, fails to parse or has no
     * module; the list is taken as it stands from module, so it can itself be null.
     */
    public static List<EventData> parseBehaviorScriptData(String response){
        List<EventData> events = null;
        if(!StringUtil.empty(response)){
            try{
                BehaviorScriptResponse scriptResponse = JsonUtil.jsonToBean(response, BehaviorScriptResponse.class);
                if(scriptResponse != null && scriptResponse.module != null){
                    events = scriptResponse.module.list;
                }
            }catch (Exception e){
                Logs.e("parseBehaviorScriptData() fail,e="+e);
            }
        }
        return events;
    }
}
