/*
 * Attaches tracing attributes to Android views under a single view tag, and turns loosely typed
 * maps into DataPairs events. convert only fills a DataPairs and returns it, while both
 * areaExposeDataTransform overloads fill one per map and pass it straight to TraceService.onEvent.
 * Each map value is turned into a string with String.valueOf, and absent keys become an empty
 * string.
 */
package com.zalrerio.codeless.util;

import android.view.View;

import com.zalrerio.codeless.R;
import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.redpil.DataPairs;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TraceCarrier {
  public static final String KEY_EXTENDFIELDS = "extendFields";
  public static final String KEY_H5URL = "urlStr";
  public static final String KEY_PAGE_NAME = "pageName";
  public static final String KEY_PAGE_TYPE = "pageType";
  public static final String KEY_REDPIL_EVENT_NAME = "redpilEventName";
  public static final String KEY_REPIL_ID = "redpilId";
  public static final String KEY_UTP_TYPE = "utpType";
  /**
   * All three binders share this tag slot, so whichever runs last replaces what the others stored,
   * and the tag can hold either a Map or a DataPairs.
   */
  private static final int EVENT_ATTRS_ID = R.id.zalrerio_trace_view_tag;

  @Deprecated
  public static void setExtendFields(View view, String redpilId, String extendFields) {
    if (view != null) {
      // Holds only the redpilId and extendFields entries, under the same key names as KEY_REPIL_ID
      // and KEY_EXTENDFIELDS.
      Map attrs = new HashMap(2);
      attrs.put("redpilId", redpilId);
      attrs.put("extendFields", extendFields);
      view.setTag(EVENT_ATTRS_ID, attrs);
    }
  }

  @Deprecated
  public static void setTraceParams(View view, Map<String, String> dataPairs) {
    // A null map leaves any earlier tag in place rather than clearing it.
    if (view != null && dataPairs != null) {
      view.setTag(EVENT_ATTRS_ID, dataPairs);
    }
  }

  public static void bindDataPairs(View view, DataPairs dataPairs) {
    // Unlike setTraceParams, a null dataPairs is stored, which clears whatever the tag held
    // before.
    if (view != null) {
      view.setTag(EVENT_ATTRS_ID, dataPairs);
    }
  }

  public static DataPairs convert(Map<String, Object> map) {
    DataPairs instance = DataPairs.getInstance();
    // For a null or empty map no setters run, and the instance is returned as getInstance gave it.
    if (map != null && map.size() > 0) {
      map.get("uttl");
      Object requestTime = map.get("requestTime");
      // The value local is reused as scratch for each field below, and each time it holds a String
      // before the cast.
      Object value = map.get("uttl");
      Object eventId = map.get("utrp");
      Object eventType = map.get("utp");
      Object extendFields = map.get("extendFields");
      Object areaExpose = map.get("areaExpose");
      Object urlStr = map.get("urlStr");
      if (requestTime != null) {
        requestTime = String.valueOf(requestTime);
      } else {
        requestTime = "";
      }

      instance.requestTime((String)requestTime);
      if (value != null) {
        value = String.valueOf(value);
      } else {
        value = "";
      }

      instance.eventName((String)value);
      if (eventId != null) {
        value = String.valueOf(eventId);
      } else {
        value = "";
      }

      instance.eventId((String)value);
      if (eventType != null) {
        value = String.valueOf(eventType);
      } else {
        value = "";
      }

      instance.eventType((String)value);
      if (extendFields != null) {
        value = String.valueOf(extendFields);
      } else {
        value = "";
      }

      instance.extendFields((String)value);
      if (urlStr != null) {
        value = String.valueOf(urlStr);
      } else {
        value = "";
      }

      instance.utUrl((String)value);
      if (areaExpose != null) {
        value = String.valueOf(areaExpose);
      } else {
        value = "";
      }

      // Only the exact string "true" enables it: a Boolean true becomes "true" via String.valueOf,
      // while "TRUE" or "1" give false.
      instance.needAreaExpose("true".equals(value));
    }

    return instance;
  }

  public static void areaExposeDataTransform(HashMap<String, Object> map) {
    if (map != null && map.size() > 0) {
      DataPairs instance = DataPairs.getInstance();
      map.get("uttl");
      Object value = map.get("uttl");
      Object eventId = map.get("utrp");
      map.get("utp");
      Object extendFields = map.get("extendFields");
      Object endTime = map.get("endTime");
      // utrp is the one required key; without it the map goes to MsgLogger.e and no event is sent.
      if (eventId == null) {
        MsgLogger.e("areaExposeDataTransform,error parse utrp is null,current data=" + map.toString());
      } else {
        String requestTime = "";
        if (value != null) {
          value = String.valueOf(value);
        } else {
          value = "";
        }

        instance.eventName((String)value);
        instance.eventId(String.valueOf(eventId));
        // Area-expose events always carry type "4" whatever utp holds, and they take their request
        // time from endTime instead of requestTime.
        instance.eventType("4");
        if (extendFields != null) {
          value = String.valueOf(extendFields);
        } else {
          value = "";
        }

        instance.extendFields((String)value);
        // A missing endTime leaves requestTime as the empty string set above.
        if (endTime != null) {
          requestTime = String.valueOf(endTime);
        }

        instance.requestTime(requestTime);
        TraceService.onEvent(instance);
      }
    }
  }

  /**
   * Applies the same per-map rules as the single-map overload to each element in order; a map
   * lacking utrp is skipped and the loop goes on to the next.
   */
  public static void areaExposeDataTransform(List<HashMap<String, Object>> data) {
    if (data != null && data.size() > 0) {
      Iterator iterator = data.iterator();

      while(iterator.hasNext()) {
        HashMap map = (HashMap)iterator.next();
        // A DataPairs is obtained for each element before the utrp check, so skipped elements
        // still call getInstance.
        DataPairs instance = DataPairs.getInstance();
        map.get("uttl");
        Object value = map.get("uttl");
        Object eventId = map.get("utrp");
        map.get("utp");
        Object extendFields = map.get("extendFields");
        Object endTime = map.get("endTime");
        if (eventId == null) {
          MsgLogger.e("areaExposeDataTransform,error parse utrp is null,current data=" + map.toString());
        } else {
          String requestTime = "";
          if (value != null) {
            value = String.valueOf(value);
          } else {
            value = "";
          }

          instance.eventName((String)value);
          instance.eventId(String.valueOf(eventId));
          instance.eventType("4");
          if (extendFields != null) {
            value = String.valueOf(extendFields);
          } else {
            value = "";
          }

          instance.extendFields((String)value);
          if (endTime != null) {
            requestTime = String.valueOf(endTime);
          }

          instance.requestTime(requestTime);
          TraceService.onEvent(instance);
        }
      }
    }

  }
}
