// Part of the backend stand-in (see CrmServer): the visit group's reads over the store (days, distances, rows).
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Visits ("visits": userId, shopId, mode 1 in shop / 2 by phone, enter and leave in ms, no leave while open),
 * plans ("visitPlans", at = the planned time), attendance (date, signIn/signOut ms) and reported locations
 * (time ms). The seed gives days as offsets from today; {@link #seedTimes} turns them into times at start.
 */
final class VisitStore {
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final String[] MODES = {"", "进店拜访", "电话拜访"};

    private VisitStore() {
    }

    static void seedTimes(Store store) {
        for (JsonElement e : store.arr("visits")) {
            JsonObject v = e.getAsJsonObject();
            int day = v.remove("day").getAsInt();
            v.addProperty("enter", at(day, v.remove("enter").getAsString()));
            v.addProperty("leave", at(day, v.remove("leave").getAsString()));
        }
        for (JsonElement e : store.arr("visitPlans")) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("at", at(p.remove("day").getAsInt(), p.remove("time").getAsString()));
        }
        for (JsonElement e : store.arr("attendance")) {
            JsonObject a = e.getAsJsonObject();
            int day = a.remove("day").getAsInt();
            a.addProperty("date", LocalDate.now(ZONE).plusDays(day).toString());
            a.addProperty("signIn", at(day, a.remove("signIn").getAsString()));
            if (a.has("signOut")) {
                a.addProperty("signOut", at(day, a.remove("signOut").getAsString()));
            }
        }
        for (JsonElement e : store.arr("locations")) {
            JsonObject l = e.getAsJsonObject();
            l.addProperty("time", at(l.remove("day").getAsInt(), l.remove("time").getAsString()));
        }
        for (JsonElement e : store.arr("battles")) {
            JsonObject b = e.getAsJsonObject();
            b.addProperty("start", LocalDate.now(ZONE).plusDays(b.remove("startDay").getAsInt()).toString());
            b.addProperty("end", LocalDate.now(ZONE).plusDays(b.remove("endDay").getAsInt()).toString());
        }
    }

    static long at(int dayOffset, String hhmm) {
        return LocalDate.now(ZONE).plusDays(dayOffset).atTime(LocalTime.parse(hhmm)).atZone(ZONE).toInstant().toEpochMilli();
    }

    static LocalDate day(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate();
    }

    static String fmt(long ms, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochMilli(ms).atZone(ZONE));
    }

    /** A field as text ("" when absent or null). */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long n(JsonObject o, String key) {
        String v = s(o, key);
        return v.isEmpty() ? 0 : (long) Double.parseDouble(v);
    }

    /** An object from alternating keys and values; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                j.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                j.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                j.addProperty(k, (Boolean) v);
            } else if (v != null) {
                j.addProperty(k, v.toString());
            }
        }
        return j;
    }

    static List<JsonObject> rows(Store store, String key, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.arr(key)) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static boolean has(JsonArray ids, String id) {
        for (JsonElement e : ids) {
            if (e.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static JsonObject shop(Store store, String shopId) {
        return store.find("shops", "shopId", shopId);
    }

    /** The shop's latitude and longitude, or null when it has none. */
    static double[] coords(JsonObject shop) {
        String lat = s(shop, "latitude"), lng = s(shop, "longitude");
        return lat.isEmpty() || lng.isEmpty() ? null : new double[]{Double.parseDouble(lat), Double.parseDouble(lng)};
    }

    /** Haversine distance in metres. */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    static String distanceStr(double m) {
        return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }

    /** The display distance from a point to the shop, "" without a point (0,0) or shop coordinates. */
    static String distanceStr(double lat, double lng, JsonObject shop) {
        double[] c = coords(shop);
        return c == null || (lat == 0 && lng == 0) ? "" : distanceStr(meters(lat, lng, c[0], c[1]));
    }

    static String minutesStr(long minutes) {
        return minutes >= 60 ? minutes / 60 + "小时" + minutes % 60 + "分钟" : minutes + "分钟";
    }

    /** The name of a user or staff member. */
    static String personName(Store store, String userId) {
        JsonObject u = store.find("users", "userId", userId);
        return u != null ? s(u, "userRealName") : s(store.find("staff", "userId", userId), "realName");
    }

    static List<JsonObject> visitsOn(Store store, String userId, LocalDate day) {
        List<JsonObject> out = rows(store, "visits", v -> s(v, "userId").equals(userId) && day(n(v, "enter")).equals(day));
        out.sort((a, b) -> Long.compare(n(b, "enter"), n(a, "enter")));
        return out;
    }

    static List<JsonObject> plansOn(Store store, String userId, LocalDate day) {
        List<JsonObject> out = rows(store, "visitPlans", p -> s(p, "userId").equals(userId) && day(n(p, "at")).equals(day));
        out.sort((a, b) -> Long.compare(n(a, "at"), n(b, "at")));
        return out;
    }

    /** The user's visit in a shop not yet left, or null. */
    static JsonObject openVisit(Store store, String userId) {
        List<JsonObject> open = rows(store, "visits", v -> s(v, "userId").equals(userId) && !v.has("leave"));
        return open.isEmpty() ? null : open.get(0);
    }

    static JsonObject attendance(Store store, String userId, LocalDate day) {
        List<JsonObject> a = rows(store, "attendance",
                r -> s(r, "userId").equals(userId) && s(r, "date").equals(day.toString()));
        return a.isEmpty() ? null : a.get(0);
    }

    /** 1 = not signed in today, 2 = at work, 3 = in a shop. */
    static int status(Store store, String userId) {
        return attendance(store, userId, LocalDate.now(ZONE)) == null ? 1 : openVisit(store, userId) != null ? 3 : 2;
    }

    /** The visit that carried out the plan (by its planId, or the same user and shop that day), or null. */
    static JsonObject planVisit(Store store, JsonObject plan) {
        for (JsonObject v : visitsOn(store, s(plan, "userId"), day(n(plan, "at")))) {
            if (s(v, "planId").equals(s(plan, "id")) || s(v, "shopId").equals(s(plan, "shopId"))) {
                return v;
            }
        }
        return null;
    }

    /** 2 = done, 3 = not (yet) done. */
    static int planStatus(Store store, JsonObject plan) {
        return planVisit(store, plan) != null ? 2 : 3;
    }

    /** A visit as the today list and the visit records show it. */
    static JsonObject visitRow(Store store, JsonObject v, String timePattern) {
        JsonObject shop = shop(store, s(v, "shopId"));
        boolean open = !v.has("leave");
        long mode = n(v, "mode");
        long enter = n(v, "enter");
        String time = fmt(enter, timePattern) + (open || mode == 2 ? "" : "-" + fmt(n(v, "leave"), "HH:mm"));
        long call = n(v, "callSeconds");
        String phone = mode == 2 ? call / 60 + "分" + call % 60 + "秒" : "";
        // The records show the visit time only beside a length: so far while open, the call's for a phone visit.
        String atShop = mode != 1 ? phone : minutesStr(((open ? System.currentTimeMillis() : n(v, "leave")) - enter) / 60000);
        String distance = v.has("signLatitude") ? distanceStr(n0(v, "signLatitude"), n0(v, "signLongitude"), shop) : "";
        return o("id", s(v, "id"), "shopId", s(v, "shopId"), "shopName", s(shop, "shopName"),
                "applyShop", v.has("applyShop") && v.get("applyShop").getAsBoolean(),
                "visitName", personName(store, s(v, "userId")), "visitStatus", open ? 1 : 2,
                "visitStatusStr", open ? "未完成" : "已完成", "visitModeStr", MODES[(int) mode], "visitTimeStr", time,
                "visitAims", s(v, "aims"), "distanceStr", distance, "timeAtShop", atShop, "timeAtPhone", phone,
                "timeLengthStr", phone, "tagStr", v.has("planId") ? "计划拜访" : "",
                "withFlagStr", n(v, "withFlag") == 1 ? "陪访" : "", "bPureGmv", n(v, "bGmv") > 0 ? s(v, "bGmv") : "");
    }

    static double n0(JsonObject o, String key) {
        String v = s(o, key);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    /** The day's visited shops as map points (shops with coordinates only). */
    static JsonArray visitPoints(Store store, List<JsonObject> visits) {
        JsonArray out = new JsonArray();
        for (JsonObject v : visits) {
            double[] c = coords(shop(store, s(v, "shopId")));
            if (c != null) {
                out.add(o("shopId", s(v, "shopId"), "latitude", c[0], "longitude", c[1], "visitTime",
                        fmt(n(v, "enter"), "HH:mm"), "plan", v.has("planId"), "planId", s(v, "planId")));
            }
        }
        return out;
    }

    /** The day's plans as map points (shops with coordinates only). */
    static JsonArray planPoints(Store store, List<JsonObject> plans) {
        JsonArray out = new JsonArray();
        for (JsonObject p : plans) {
            double[] c = coords(shop(store, s(p, "shopId")));
            if (c != null) {
                out.add(o("latitude", c[0], "longitude", c[1], "planId", s(p, "id"), "planStatus", planStatus(store, p)));
            }
        }
        return out;
    }

    /** The user's reported locations that day, in time order. */
    static JsonArray track(Store store, String userId, LocalDate day) {
        List<JsonObject> points = rows(store, "locations",
                l -> s(l, "userId").equals(userId) && day(n(l, "time")).equals(day));
        points.sort((a, b) -> Long.compare(n(a, "time"), n(b, "time")));
        JsonArray out = new JsonArray();
        for (JsonObject l : points) {
            out.add(o("latitude", n0(l, "latitude"), "longitude", n0(l, "longitude")));
        }
        return out;
    }

    /** The day's figures: visits, shops, minutes in shops, phone visits, plans done and total, GMV. */
    static Map<String, Long> figures(Store store, String userId, LocalDate day) {
        Map<String, Long> f = new LinkedHashMap<>();
        List<JsonObject> visits = visitsOn(store, userId, day);
        Set<String> shops = new HashSet<>();
        long minutes = 0, phone = 0, a = 0, b = 0;
        for (JsonObject v : visits) {
            shops.add(s(v, "shopId"));
            if (n(v, "mode") == 2) {
                phone++;
            } else if (v.has("leave")) {
                minutes += (n(v, "leave") - n(v, "enter")) / 60000;
            }
            a += n(v, "aGmv");
            b += n(v, "bGmv");
        }
        List<JsonObject> plans = plansOn(store, userId, day);
        long done = plans.stream().filter(p -> planStatus(store, p) == 2).count();
        f.put("visitCount", (long) visits.size());
        f.put("shopCount", (long) shops.size());
        f.put("shopMinutes", minutes);
        f.put("phoneCount", phone);
        f.put("planFinish", done);
        f.put("planTotal", (long) plans.size());
        f.put("aGmv", a);
        f.put("bGmv", b);
        return f;
    }

    /** The seed's summary items filled with the day's figures ({title, content, unit, label}). */
    static JsonArray summaryItems(Store store, String userId, LocalDate day) {
        Map<String, Long> f = figures(store, userId, day);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.arr("summaryItems")) {
            JsonObject item = e.getAsJsonObject();
            String label = s(item, "label");
            for (Map.Entry<String, Long> x : f.entrySet()) {
                label = label.replace("{" + x.getKey() + "}", String.valueOf(x.getValue()));
            }
            out.add(o("title", s(item, "title"), "content", String.valueOf(f.get(s(item, "key"))),
                    "unit", s(item, "unit"), "label", label));
        }
        return out;
    }
}
