// Part of the backend stand-in (see CrmServer): one hop request, its form, its JSON data and its caller.
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

/** A hop call: the form fields, the parsed "data" object (empty when absent) and the user its token belongs to. */
public final class Req {
    public final CrmServer server;
    public final Store store;
    public final HttpExchange ex;
    public final String v, api;
    public final Map<String, String> form;
    public final JsonObject data;
    public final String token;
    /** The logged-in user of the token, or null. */
    public final JsonObject user;

    Req(CrmServer server, HttpExchange ex, String v, String api, Map<String, String> form) {
        this.server = server;
        this.store = server.store;
        this.ex = ex;
        this.v = v;
        this.api = api;
        this.form = form;
        String d = form.get("data");
        JsonElement parsed = d == null || d.isEmpty() ? null : CrmServer.parse(d);
        this.data = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        this.token = form.getOrDefault("token", "");
        this.user = store.userOfToken(token);
    }

    /** A data field as text ("" when absent or null). */
    public String str(String key) {
        JsonElement e = data.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A data field as a number (def when absent, null or not a number). */
    public double num(String key, double def) {
        try {
            String s = str(key);
            return s.isEmpty() ? def : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public int integer(String key, int def) {
        return (int) num(key, def);
    }

    /** A data field that is a list (sent as a JSON array, or as a JSON string of one), empty when absent. */
    public JsonArray list(String key) {
        JsonElement e = data.get(key);
        if (e != null && e.isJsonPrimitive()) {
            e = CrmServer.parse(e.getAsString());
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The user's id as text. */
    public String userId() {
        return user == null ? "" : user.get("userId").getAsString();
    }

    /** One page of rows by the request's pageNo (from 1) and pageSize. */
    public CrmServer.Page page(JsonArray rows, int defaultSize) {
        int pageNo = Math.max(1, integer("pageNo", 1));
        int size = integer("pageSize", defaultSize);
        JsonArray out = new JsonArray();
        for (int i = (pageNo - 1) * size; i < rows.size() && i < pageNo * size; i++) {
            out.add(rows.get(i));
        }
        return new CrmServer.Page(out, rows.size(), pageNo, size);
    }
}
