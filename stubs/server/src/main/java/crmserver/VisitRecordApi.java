// Part of the backend stand-in (see CrmServer): visit records, track, nearby shops, plans and pickers (server-api.md 3.4).
package crmserver;

import static crmserver.VisitApi.hop;
import static crmserver.VisitStore.ZONE;
import static crmserver.VisitStore.array;
import static crmserver.VisitStore.attendance;
import static crmserver.VisitStore.coords;
import static crmserver.VisitStore.day;
import static crmserver.VisitStore.fmt;
import static crmserver.VisitStore.n;
import static crmserver.VisitStore.o;
import static crmserver.VisitStore.plansOn;
import static crmserver.VisitStore.rows;
import static crmserver.VisitStore.s;
import static crmserver.VisitStore.shop;
import static crmserver.VisitStore.visitsOn;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

final class VisitRecordApi {
    private VisitRecordApi() {
    }

    static void register(CrmServer server) {
        hop(server, "zalrerio.crm.visit.queryVisitHistoryByParam.app", VisitRecordApi::records);
        hop(server, "zalrerio.crm.maptrack.queryVisitorMapTrack.app", VisitRecordApi::mapTrack);
        hop(server, "zalrerio.crm.maptrack.queryCooperateShopNearBy.app", VisitRecordApi::nearBy);
        hop(server, "zalrerio.crmapp.common.getUserFunction", req -> {
            JsonObject levels = req.store.obj("userFunctions").getAsJsonObject(req.str("senseCode"));
            return levels == null ? 3 : n(levels, req.user.get("isManager").getAsBoolean() ? "manager" : "member");
        });
        hop(server, "zalrerio.crmapp.api.visitPlan.getVisitPlanDetail", VisitRecordApi::planDetail);
        hop(server, "crm.user.listAdminUserByName.app", VisitRecordApi::staff);
        hop(server, "zalrerio.hsp.visit.front.visit.spFilter", req -> array(rows(req.store, "serviceProviders",
                sp -> (s(sp, "spName") + s(sp, "companyName")).contains(req.str("fuzzName")))));
    }

    /**
     * Visits of the chosen people (none chosen: everyone's for a manager, else the user's own), newest first,
     * filtered by shop, visit modes, "with company" and the date range (none given: the last searchType months).
     */
    private static CrmServer.Page records(Req req) {
        JsonArray people = req.list("afterServerIdList");
        boolean all = people.size() == 0 && req.user.get("isManager").getAsBoolean();
        String shopId = req.str("shopId");
        JsonArray modes = req.list("visitModes");
        String start = req.str("visitTimeStart"), end = req.str("visitTimeEnd");
        if (start.isEmpty()) {
            start = LocalDate.now(ZONE).minusMonths(req.integer("searchType", 3)).toString();
        }
        String from = start, to = end.isEmpty() ? LocalDate.now(ZONE).toString() : end;
        List<JsonObject> found = rows(req.store, "visits", v -> {
            String day = day(n(v, "enter")).toString();
            return (all || (people.size() == 0 ? s(v, "userId").equals(req.userId()) : VisitStore.has(people, s(v, "userId"))))
                    && (shopId.isEmpty() || s(v, "shopId").equals(shopId))
                    && (modes.size() == 0 || VisitStore.has(modes, s(v, "mode")))
                    && (req.integer("withFlag", 0) != 1 || n(v, "withFlag") == 1)
                    && day.compareTo(from) >= 0 && day.compareTo(to) <= 0;
        });
        found.sort((a, b) -> Long.compare(n(b, "enter"), n(a, "enter")));
        found.replaceAll(v -> VisitStore.visitRow(req.store, v, "yyyy-MM-dd HH:mm"));
        return req.page(array(found), 20);
    }

    /** The person's day: figures, plans, visited shops and reported track. */
    private static JsonObject mapTrack(Req req) {
        Store store = req.store;
        String uid = req.str("userId");
        LocalDate day = LocalDate.parse(req.str("visitTime"));
        List<JsonObject> visits = visitsOn(store, uid, day);
        Map<String, Long> f = VisitStore.figures(store, uid, day);
        JsonObject att = attendance(store, uid, day);
        long work = 0;
        if (att != null) {
            long until = att.has("signOut") ? n(att, "signOut")
                    : day.equals(LocalDate.now(ZONE)) ? System.currentTimeMillis() : n(att, "signIn");
            work = (until - n(att, "signIn")) / 60000;
        }
        long month = rows(store, "visits", v -> s(v, "userId").equals(uid) && day(n(v, "enter")).getMonth() == day.getMonth()
                && day(n(v, "enter")).getYear() == day.getYear() && !day(n(v, "enter")).isAfter(day)).size();
        long shopMinutes = f.get("shopMinutes");
        JsonObject stats = o("visitCount", f.get("visitCount"), "planTotalCount", f.get("planTotal"),
                "planFinishCount", f.get("planFinish"), "visitShopCount", month, "statisticTime", day.toString(),
                "dayShop", shopMinutes / 1440, "hourShop", shopMinutes % 1440 / 60, "minuteShop", shopMinutes % 60,
                "dayWork", work / 1440, "hourWork", work % 1440 / 60, "minuteWork", work % 60,
                "aGmv", String.valueOf(f.get("aGmv")), "bGmv", String.valueOf(f.get("bGmv")));
        return o("userId", uid, "searchTime", day.toString(), "visitorName", VisitStore.personName(store, uid),
                "appVisitStatisticTo", stats, "bdPlanStatisticVos", VisitStore.planPoints(store, plansOn(store, uid, day)),
                "visitShopPointVoList", VisitStore.visitPoints(store, visits),
                "bdTrackVoList", VisitStore.track(store, uid, day));
    }

    /** Cooperating shops within radius metres of the point, nearest first, with their last visit's day. */
    private static JsonArray nearBy(Req req) {
        double lat = req.num("latitude", 0), lng = req.num("longitude", 0), radius = req.num("radius", 3000);
        List<JsonObject> shops = rows(req.store, "shops", sh -> n(sh, "isCooperate") == 1 && coords(sh) != null
                && VisitStore.meters(lat, lng, coords(sh)[0], coords(sh)[1]) <= radius);
        shops.sort((a, b) -> Double.compare(VisitStore.meters(lat, lng, coords(a)[0], coords(a)[1]),
                VisitStore.meters(lat, lng, coords(b)[0], coords(b)[1])));
        shops.replaceAll(sh -> {
            long last = rows(req.store, "visits", v -> s(v, "shopId").equals(s(sh, "shopId")))
                    .stream().mapToLong(v -> n(v, "enter")).max().orElse(0);
            return o("shopId", s(sh, "shopId"), "latitude", coords(sh)[0], "longitude", coords(sh)[1],
                    "visitTime", last == 0 ? "" : fmt(last, "yyyy-MM-dd"), "plan", false);
        });
        return array(shops);
    }

    private static JsonObject planDetail(Req req) throws CrmServer.Fail {
        JsonObject p = req.store.find("visitPlans", "id", req.str("id"));
        if (p == null) {
            throw new CrmServer.Fail(400, "拜访计划不存在");
        }
        JsonObject shop = shop(req.store, s(p, "shopId")), visit = VisitStore.planVisit(req.store, p);
        int status = VisitStore.planStatus(req.store, p);
        double[] c = coords(shop);
        return o("id", n(p, "id"), "userId", s(p, "userId"), "userName", VisitStore.personName(req.store, s(p, "userId")),
                "shopId", s(p, "shopId"), "shopName", s(shop, "shopName"), "status", status,
                "statusStr", status == 2 ? "已完成" : day(n(p, "at")).isBefore(LocalDate.now(ZONE)) ? "未完成" : "待拜访",
                "content", s(p, "content"), "contactTimeStr", fmt(n(p, "at"), "yyyy-MM-dd HH:mm"),
                "linkerName", s(shop, "shopLinker"), "linkerMobile", s(shop, "shopPhone"),
                "mapAddress", s(shop, "mapAddress"),
                "shopLatitude", c == null ? null : c[0], "shopLongitude", c == null ? null : c[1],
                "visitId", visit == null ? null : n(visit, "id"), "visitBrands", p.get("visitBrands"));
    }

    /** Staff whose name contains the keyword; searchType 2 keeps the user's own department. */
    private static JsonArray staff(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : req.store.arr("staff")) {
            JsonObject st = e.getAsJsonObject(), u = req.store.find("users", "userId", s(st, "userId"));
            JsonObject row = u == null ? o("userId", s(st, "userId"), "realName", s(st, "realName"),
                    "jobName", s(st, "jobName"), "deptName", s(st, "deptName"), "userPhone", s(st, "userPhone"))
                    : o("userId", s(u, "userId"), "realName", s(u, "userRealName"), "jobName", s(u, "jobGradeName"),
                    "deptName", s(u, "deptName"), "userPhone", s(u, "loginPhone"));
            if (s(row, "realName").contains(req.str("realName"))
                    && (req.integer("searchType", 1) != 2 || s(row, "deptName").equals(s(req.user, "deptName")))) {
                out.add(row);
            }
        }
        return out;
    }
}
