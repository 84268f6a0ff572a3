// Part of the backend stand-in (see CrmServer): the crash host's upload path. The crash library posts each crash as a JSON array of the app's
// report records (com.google.firebase.crashlytics.hipac.model.ZalrerioCrashlyticsReport); they are kept in the store and logged.
package crmserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class CrashApi {
    private CrashApi() {
    }

    static void register(CrmServer server) {
        Store store = server.store;
        server.raw("/crashlytics/upload", (ex, body) -> {
            JsonElement reports = "POST".equals(ex.getRequestMethod()) ? CrmServer.parse(new String(body, StandardCharsets.UTF_8)) : null;
            if (reports == null || !reports.isJsonArray()) {
                CrmServer.send(ex, 400, "text/plain", "a JSON array of crash reports is expected".getBytes(StandardCharsets.UTF_8));
                return;
            }
            for (JsonElement e : reports.getAsJsonArray()) {
                JsonObject r = e.getAsJsonObject();
                String stack = text(r, "exceptionStackTrace");
                System.out.println("server: crash report " + text(r, "reportId") + " (" + text(r, "reportType") + ", issue " + text(r, "issueId")
                        + ") from " + text(r, "appName") + " " + text(r, "appVersion") + " in thread " + text(r, "exceptionThread") + ": "
                        + text(r, "exceptionType") + ": " + text(r, "exceptionDesc") + "\n    " + stack.replace("\n", "\n    "));
            }
            synchronized (store) {
                store.arr("crashReports").addAll(reports.getAsJsonArray());
            }
            JsonObject out = new JsonObject();
            out.addProperty("code", 200);
            out.addProperty("success", true);
            out.addProperty("data", reports.getAsJsonArray().size());
            CrmServer.sendJson(ex, out);
        });
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
