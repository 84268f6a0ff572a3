// Part of the backend stand-in (see CrmServer): the outside services the app's SDK stand-ins and net check reach:
// address input tips (the AMap Inputtips stand-in), the maker's check file, the DingTalk robot and the env list.
package crmserver;

import static crmserver.VisitStore.o;
import static crmserver.VisitStore.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class OutsideApi {
    private OutsideApi() {
    }

    static void register(CrmServer server) {
        Store store = server.store;
        server.raw("/amap/inputtips", (ex, body) -> {
            Map<String, String> q = CrmServer.form(ex.getRequestURI().getRawQuery());
            JsonArray tips = tips(store, q.getOrDefault("keywords", "").trim(), q.getOrDefault("city", ""),
                    "true".equals(q.get("citylimit")));
            System.out.println("server: input tips '" + q.get("keywords") + "' in '" + q.get("city") + "' -> " + tips.size());
            CrmServer.sendJson(ex, o("status", "1", "count", String.valueOf(tips.size()), "tips", tips));
        });
        // the maker's network-check file on its OSS host (its H5 pages are h5Pages projects)
        server.raw("/crm/debug/check_network.txt", (ex, body) ->
                CrmServer.send(ex, 200, "text/plain", "ok\n".getBytes(StandardCharsets.UTF_8)));
        // the DingTalk robot the net check posts its report to
        server.raw("/robot/send", (ex, body) -> {
            JsonObject msg = CrmServer.parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            synchronized (store) {
                store.arr("robotReports").add(msg);
            }
            System.out.println("server: robot report (" + ex.getRequestURI().getRawQuery() + "):\n"
                    + (msg.has("text") ? s(msg.getAsJsonObject("text"), "content") : msg));
            CrmServer.sendJson(ex, o("errcode", 0, "errmsg", "ok"));
        });
        // the HiOne env keys the login screen's hidden env dialog lists (env-config.example, a form POST)
        server.raw("/getAllEnv.json", (ex, body) ->
                CrmServer.sendJson(ex, o("code", 200, "success", true, "message", "", "data", store.arr("envKeys"))));
    }

    /**
     * Places of the seed whose name or address holds the keyword: stores (name, address) and areas (name). With
     * citylimit only places in the city; else those first.
     */
    private static JsonArray tips(Store store, String keyword, String city, boolean cityLimit) {
        if (keyword.isEmpty()) {
            return new JsonArray();
        }
        Map<String, JsonObject> areas = new HashMap<>();
        for (JsonElement e : store.arr("areas")) {
            areas.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        List<JsonObject> in = new ArrayList<>(), out = new ArrayList<>();
        for (JsonElement e : store.arr("shops")) {
            JsonObject shop = e.getAsJsonObject();
            if (s(shop, "shopName").contains(keyword) || s(shop, "shopAddress").contains(keyword)) {
                String address = s(shop, "mapAddress").isEmpty() ? s(shop, "shopAddress") : s(shop, "mapAddress");
                JsonObject tip = tip(areas, s(shop, "areaId"), "shop" + s(shop, "shopId"), s(shop, "shopName"), address,
                        s(shop, "latitude"), s(shop, "longitude"));
                (inCity(areas, s(shop, "areaId"), city) ? in : out).add(tip);
            }
        }
        for (JsonObject area : areas.values()) {
            if (s(area, "areaName").contains(keyword)) {
                JsonObject tip = tip(areas, s(area, "parentId"), s(area, "id"), s(area, "areaName"), s(area, "areaName"),
                        s(area, "latitude"), s(area, "longitude"));
                (inCity(areas, s(area, "id"), city) ? in : out).add(tip);
            }
        }
        JsonArray tips = new JsonArray();
        in.forEach(tips::add);
        if (!cityLimit) {
            out.forEach(tips::add);
        }
        return tips;
    }

    /** A tip: its district is the names of the area chain down to the county ("浙江省杭州市西湖区"). */
    private static JsonObject tip(Map<String, JsonObject> areas, String areaId, String id, String name, String address,
                                  String lat, String lng) {
        StringBuilder district = new StringBuilder();
        String adcode = "";
        for (JsonObject a = areas.get(areaId); a != null; a = areas.get(s(a, "parentId"))) {
            if (VisitStore.n(a, "areaLevel") <= 3) {
                district.insert(0, s(a, "areaName"));
                adcode = adcode.isEmpty() ? s(a, "id") : adcode;
            }
        }
        return o("id", id, "name", name, "district", district.toString(), "adcode", adcode, "address", address,
                "location", lat.isEmpty() || lng.isEmpty() ? "" : lng + "," + lat);
    }

    /** Whether the area or one above it is the city (by name, with or without 市, or by id); any place for no city. */
    private static boolean inCity(Map<String, JsonObject> areas, String areaId, String city) {
        String c = city.trim().replaceFirst("市$", "");
        for (JsonObject a = areas.get(areaId); a != null && !c.isEmpty(); a = areas.get(s(a, "parentId"))) {
            if (s(a, "areaName").replaceFirst("市$", "").equals(c) || s(a, "id").equals(c)) {
                return true;
            }
        }
        return c.isEmpty();
    }
}
