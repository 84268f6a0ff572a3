// Part of the backend stand-in (see CrmServer): the home endpoints: config tree, menus and counts, "me", notice and fight room (server-api.md 3.2).
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the home screen from the seed's configTree, menus, meModules, notices, fightRoomLayouts and battleRoom,
 * whose texts name figures as {name}: the user's own fields, or counts over the store (the shops of the user's
 * territory, and the user's visits, plans, share tasks ("subDuties") and work orders). A "*_list" of the fight room
 * holds one row template, repeated for each street area of those shops.
 */
final class HomeApi {
    private static final Pattern NAME = Pattern.compile("\\{(\\w+)\\}");

    private HomeApi() {
    }

    static void register(CrmServer server) {
        Store store = server.store;
        JsonObject tree = store.obj("configTree");
        index(tree, AccountApi.text(tree, "key"), 0, new int[1]);
        server.hop("zalrerio.crm.resource.queryResourceByKey", req -> {
            JsonObject node = find(tree, req.str("key"));
            if (node == null) {
                throw new CrmServer.Fail(40004, "未找到配置：" + req.str("key"));
            }
            return node;
        });
        CrmServer.Hop menus = req -> {
            boolean manager = flag(req.user, "isManager") || flag(req.user, "isHspManager");
            JsonArray out = new JsonArray();
            JsonElement groups = store.obj("menus").get(req.str("menuCode"));
            for (JsonElement g : groups == null ? new JsonArray() : groups.getAsJsonArray()) {
                JsonObject group = g.getAsJsonObject().deepCopy();
                JsonArray items = new JsonArray();
                for (JsonElement item : group.getAsJsonArray("childList")) {
                    if (manager || !flag(item.getAsJsonObject(), "managerOnly")) {
                        items.add(item);
                    }
                }
                group.add("childList", items);
                if (items.size() > 0) {
                    out.add(group);
                }
            }
            return out;
        };
        server.hop("zalrerio.ustone.hop.menu.get", menus);
        server.hop("zalrerio.crm.menu.queryMenu.app", menus);
        server.hop("crmapp.menu.getMenuCount", req -> {
            Map<String, Object> s = stats(store, req.user);
            JsonObject out = new JsonObject();
            if (flag(req.user, "isHsp")) {
                out.addProperty("hsp_totalCount", (Integer) s.get("workOrderCount"));
                out.addProperty("hsp_shopWaitCertifiedCount", (Integer) s.get("shopWaitCertifiedCount"));
            } else {
                out.addProperty("unVisitPlanCount", (Integer) s.get("unVisitPlanCount"));
                out.addProperty("taskWaitFinishCount", (Integer) s.get("taskWaitFinishCount"));
                out.addProperty("totalCount", (Integer) s.get("workOrderCount"));
                out.addProperty("shopWaitCertifiedCount", (Integer) s.get("shopWaitCertifiedCount"));
            }
            return out;
        });
        CrmServer.Hop me = req -> {
            JsonObject out = new JsonObject();
            out.add("modules", fill(store.obj("meModules").get(role(req.user)), stats(store, req.user)));
            return out;
        };
        server.hop("zalrerio.crm.adminUser.getMyInfo.app", me);
        server.hop("zalrerio.hsp.user.getMyInfo", me);
        server.hop("zalrerio.crm.notice.query.app", req -> {
            String today = LocalDate.now().toString();
            JsonObject latest = null;
            for (JsonElement e : store.arr("notices")) {
                JsonObject n = e.getAsJsonObject();
                if (n.getAsJsonArray("roles").contains(new JsonPrimitive(role(req.user)))
                        && AccountApi.text(n, "startDate").compareTo(today) <= 0 && AccountApi.text(n, "endDate").compareTo(today) >= 0
                        && (latest == null || AccountApi.text(n, "startDate").compareTo(AccountApi.text(latest, "startDate")) > 0)) {
                    latest = n;
                }
            }
            if (latest == null) {
                return null;
            }
            JsonObject out = new JsonObject();
            out.add("title", latest.get("title"));
            out.add("content", latest.get("content"));
            return out;
        });
        server.hop("zalrerio.crm.app.worktable.queryBattleRoom", req -> {
            JsonObject room = new JsonObject();
            if (flag(req.user, "isHsp") && !flag(req.user, "isHspManager")) {
                room.addProperty("message", "暂无作战室权限，请联系服务商主管");
                return room;
            }
            room = fill(store.obj("battleRoom").get(role(req.user)), stats(store, req.user)).getAsJsonObject();
            Map<String, Map<String, Object>> areas = areas(store, AccountApi.text(req.user, "userId"));
            for (Map.Entry<String, JsonElement> group : room.entrySet()) {
                if (!group.getValue().isJsonObject()) {
                    continue;
                }
                for (Map.Entry<String, JsonElement> e : group.getValue().getAsJsonObject().entrySet()) {
                    if (e.getKey().endsWith("_list")) {
                        JsonArray rows = new JsonArray();
                        for (Map<String, Object> area : areas.values()) {
                            rows.add(fill(e.getValue().getAsJsonArray().get(0), area));
                        }
                        e.setValue(rows);
                    }
                }
            }
            return room;
        });
        server.raw("/dsl_layout/", (ex, body) -> {
            JsonElement layout = store.obj("fightRoomLayouts").get(ex.getRequestURI().getPath().substring("/dsl_layout/".length()));
            if (layout == null) {
                CrmServer.notFound(ex);
                return;
            }
            JsonObject env = new JsonObject();
            env.addProperty("code", 200);
            env.addProperty("success", true);
            env.addProperty("message", "");
            env.add("data", layout);
            CrmServer.sendJson(ex, env);
        });
    }

    /** Gives each node of the seed's tree its full key (path of names), id and parentId, keying children by full key. */
    private static void index(JsonObject node, String key, int parentId, int[] ids) {
        int id = ++ids[0], sort = 0;
        node.addProperty("key", key);
        node.addProperty("id", id);
        node.addProperty("parentId", parentId);
        JsonObject children = new JsonObject();
        if (node.has("children")) {
            for (Map.Entry<String, JsonElement> e : node.getAsJsonObject("children").entrySet()) {
                JsonObject child = e.getValue().getAsJsonObject();
                child.addProperty("sort", ++sort);
                index(child, key + "/" + e.getKey(), id, ids);
                children.add(key + "/" + e.getKey(), child);
            }
        }
        node.add("children", children);
    }

    private static JsonObject find(JsonObject node, String key) {
        if (key.equals(AccountApi.text(node, "key"))) {
            return node;
        }
        for (Map.Entry<String, JsonElement> e : node.getAsJsonObject("children").entrySet()) {
            JsonObject found = find(e.getValue().getAsJsonObject(), key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String role(JsonObject user) {
        return flag(user, "isHsp") ? "hsp" : "bd";
    }

    private static boolean flag(JsonObject o, String key) {
        return "true".equals(AccountApi.text(o, key));
    }

    /** A copy of the template whose texts have each {name} with a value replaced by it (others are kept). */
    private static JsonElement fill(JsonElement template, Map<String, Object> values) {
        if (template == null || template.isJsonNull()) {
            return new JsonArray();
        }
        if (template.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : template.getAsJsonObject().entrySet()) {
                out.add(e.getKey(), fill(e.getValue(), values));
            }
            return out;
        }
        if (template.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : template.getAsJsonArray()) {
                out.add(fill(e, values));
            }
            return out;
        }
        if (!template.getAsJsonPrimitive().isString()) {
            return template;
        }
        Matcher m = NAME.matcher(template.getAsString());
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            Object v = values.get(m.group(1));
            m.appendReplacement(out, Matcher.quoteReplacement(v == null ? m.group() : String.valueOf(v)));
        }
        m.appendTail(out);
        return new JsonPrimitive(out.toString());
    }

    /** The user's own fields and the figures of the home screen, counted over the store. */
    private static Map<String, Object> stats(Store store, JsonObject user) {
        Map<String, Object> s = new HashMap<>();
        String me = AccountApi.text(user, "userId"), sp = AccountApi.text(user, "spId");
        LocalDate today = LocalDate.now();
        synchronized (store) {
            for (Map.Entry<String, JsonElement> e : user.entrySet()) {
                if (e.getValue().isJsonPrimitive() && !e.getKey().equals("password")) {
                    s.put(e.getKey(), e.getValue().getAsString());
                }
            }
            int shops = 0, cooperating = 0, waiting = 0;
            for (JsonObject shop : shops(store, me)) {
                shops++;
                cooperating += "1".equals(AccountApi.text(shop, "isCooperate")) ? 1 : 0;
                waiting += "2".equals(AccountApi.text(shop, "shopStatus")) ? 1 : 0;
            }
            int monthVisits = 0, todayVisits = 0, plans = 0, tasks = 0, orders = 0;
            for (JsonObject v : mine(store, "visits", me)) {
                LocalDate day = day(v.get("enter"));
                monthVisits += YearMonth.from(day).equals(YearMonth.from(today)) ? 1 : 0;
                todayVisits += day.equals(today) ? 1 : 0;
            }
            for (JsonObject p : mine(store, "visitPlans", me)) {
                boolean visited = false;
                for (JsonObject v : mine(store, "visits", me)) {
                    visited |= AccountApi.text(v, "planId").equals(AccountApi.text(p, "id"))
                            || AccountApi.text(v, "shopId").equals(AccountApi.text(p, "shopId")) && day(v.get("enter")).equals(day(p.get("at")));
                }
                plans += !visited && !day(p.get("at")).isBefore(today) ? 1 : 0;
            }
            for (JsonObject t : mine(store, "subDuties", me)) {
                tasks += flag(t, "done") ? 0 : 1;
            }
            for (JsonElement e : store.arr("workOrders")) {
                JsonObject o = e.getAsJsonObject();
                boolean assigned = flag(user, "isHsp") ? sp.equals(AccountApi.text(o, "spId")) : me.equals(AccountApi.text(o, "userId"));
                orders += assigned && "1".equals(AccountApi.text(o, "status")) ? 1 : 0;
            }
            int target = user.has("monthVisitTarget") ? user.get("monthVisitTarget").getAsInt() : 0;
            s.put("today", today.toString());
            s.put("shopCount", shops);
            s.put("cooperateShopCount", cooperating);
            s.put("coverage", percent(cooperating, shops));
            s.put("shopWaitCertifiedCount", waiting);
            s.put("monthVisitCount", monthVisits);
            s.put("todayVisitCount", todayVisits);
            s.put("visitProgress", percent(monthVisits, target));
            s.put("unVisitPlanCount", plans);
            s.put("taskWaitFinishCount", tasks);
            s.put("workOrderCount", orders);
        }
        return s;
    }

    /** The rows under key that belong to the user (by userId). */
    private static List<JsonObject> mine(Store store, String key, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.arr(key)) {
            if (userId.equals(AccountApi.text(e.getAsJsonObject(), "userId"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The shops of the user's territory ("territories": its areas or areas above them), all when it has none. */
    private static List<JsonObject> shops(Store store, String userId) {
        JsonObject territory = store.find("territories", "userId", userId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.arr("shops")) {
            String area = AccountApi.text(e.getAsJsonObject(), "areaId");
            boolean in = territory == null;
            for (int hops = 0; !in && !area.isEmpty() && hops < 8; hops++) {
                for (JsonElement id : territory.getAsJsonArray("areaIds")) {
                    in |= id.getAsString().equals(area);
                }
                JsonObject a = store.find("areas", "id", area);
                area = a == null ? "" : AccountApi.text(a, "parentId");
            }
            if (in) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Per street area of the user's shops (by areaId): areaName, areaShopCount, areaCooperateCount, areaCoverage. */
    private static Map<String, Map<String, Object>> areas(Store store, String userId) {
        Map<String, Map<String, Object>> out = new TreeMap<>();
        synchronized (store) {
            for (JsonObject shop : shops(store, userId)) {
                String name = AccountApi.text(shop, "fullAreaName");
                Map<String, Object> a = out.computeIfAbsent(AccountApi.text(shop, "areaId"), k -> new HashMap<>());
                a.put("areaName", name.substring(name.lastIndexOf('区') + 1));
                a.merge("areaShopCount", 1, (x, y) -> (Integer) x + (Integer) y);
                a.merge("areaCooperateCount", "1".equals(AccountApi.text(shop, "isCooperate")) ? 1 : 0, (x, y) -> (Integer) x + (Integer) y);
            }
        }
        for (Map<String, Object> a : out.values()) {
            a.put("areaCoverage", percent((Integer) a.get("areaCooperateCount"), (Integer) a.get("areaShopCount")));
        }
        return out;
    }

    private static String percent(int part, int whole) {
        return (whole == 0 ? 0 : Math.round(part * 100.0 / whole)) + "%";
    }

    /** The day of a time in epoch ms (the visit group's "enter" and "at"); long ago when absent. */
    private static LocalDate day(JsonElement ms) {
        long t = ms == null || ms.isJsonNull() ? 0 : ms.getAsLong();
        return Instant.ofEpochMilli(t).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
