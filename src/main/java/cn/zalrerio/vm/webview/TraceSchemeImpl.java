/*
 * Turns the JSON in a scheme call's "params" entry into an H5 trace event for
 * TraceHolder.h5EventStatistics, using the shared INSTANCE. A missing field becomes an empty
 * string, and a null or empty map or a parse failure drops the event silently.
 */
package cn.zalrerio.vm.webview;

import com.google.gson.reflect.TypeToken;
import com.zalrerio.codeless.util.TraceHolder;
import com.yt.utils.JsonUtil;

import java.lang.reflect.Type;
import java.util.Map;

public class TraceSchemeImpl {
    public static final TraceSchemeImpl INSTANCE = new TraceSchemeImpl();

    public void proceedScheme(Map<String, String> dataMap) {
        if (dataMap == null || dataMap.size() <= 0) {
            return;
        }
        String params = dataMap.get("params");
        try {
            Type type = new TypeToken<Map<String, Object>>() {
            }.getType();
            // If parsing throws, or returns null so the reads below throw, the catch ends the call
            // without reporting.
            Map<String, Object> map = (Map<String, Object>) JsonUtil.jsonToMap(params, type);
            String page = map.get("page") == null ? "" : String.valueOf(map.get("page"));
            String viewPath = map.get("viewPath") == null ? "" : String.valueOf(map.get("viewPath"));
            String utrp = map.get("utrp") == null ? "" : String.valueOf(map.get("utrp"));
            String urlStr = map.get("urlStr") == null ? "" : String.valueOf(map.get("urlStr"));
            String uttl = map.get("uttl") == null ? "" : String.valueOf(map.get("uttl"));
            String extendFields = map.get("extendFields") == null ? "" : String.valueOf(map.get("extendFields"));
            // Unlike the other fields, utp has no default, so a missing value is passed as the
            // text "null".
            String utp = String.valueOf(map.get("utp"));
            TraceHolder.h5EventStatistics(utp, page, uttl, viewPath, urlStr, utrp, extendFields);
        } catch (Exception ignored) {
        }
    }
}
