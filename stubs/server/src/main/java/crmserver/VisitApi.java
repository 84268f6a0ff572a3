// Part of the backend stand-in (see CrmServer): daily visit, attendance, records, track, plans, pickers, logs and locations (server-api.md 3.3, 3.4, 3.10).
package crmserver;

import static crmserver.VisitStore.ZONE;
import static crmserver.VisitStore.array;
import static crmserver.VisitStore.attendance;
import static crmserver.VisitStore.coords;
import static crmserver.VisitStore.distanceStr;
import static crmserver.VisitStore.fmt;
import static crmserver.VisitStore.meters;
import static crmserver.VisitStore.n;
import static crmserver.VisitStore.o;
import static crmserver.VisitStore.openVisit;
import static crmserver.VisitStore.planStatus;
import static crmserver.VisitStore.planVisit;
import static crmserver.VisitStore.plansOn;
import static crmserver.VisitStore.rows;
import static crmserver.VisitStore.s;
import static crmserver.VisitStore.shop;
import static crmserver.VisitStore.status;
import static crmserver.VisitStore.visitsOn;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class VisitApi {
    private VisitApi() {
    }

    static void register(CrmServer server) {
        VisitStore.seedTimes(server.store);
        hop(server, "zalrerio.crm.app.worktable.getTodayVisit", VisitApi::todayVisit);
        hop(server, "zalrerio.crm.attendance.signInNew.app", VisitApi::signIn);
        hop(server, "zalrerio.crm.attendance.signOut.app", VisitApi::signOut);
        hop(server, "zalrerio.crm.war.queryDriveWarList.app", req -> array(battles(req.store, req.userId())));
        hop(server, "zalrerio.crm.common.getData.app", VisitApi::enterShopCheck);
        hop(server, "zalrerio.crm.visit.enterShopSignInV2.app", VisitApi::enterShop);
        hop(server, "zalrerio.crm.visit.queryInShopQcDetail.app", VisitApi::inShop);
        hop(server, "zalrerio.crm.app.visit.getSummaryDetail", VisitApi::summary);
        hop(server, "zalrerio.crm.app.visit.submitSummary", VisitApi::submitSummary);
        hop(server, "zalrerio.crm.attendance.hasUploadAttendanceVideo.app", VisitApi::videoOrShare);
        // Not called natively: for the server's own H5 pages (departure-visit, remote-visit) through the bridge.
        hop(server, "zalrerio.crm.visit.leaveShopSignOut.app", VisitApi::leaveShop);
        hop(server, "zalrerio.crmapp.visit.addPhoneVisit.new", VisitApi::phoneVisit);
        VisitRecordApi.register(server);
        hop(server, "zalrerio.crmapp.log.logUpload.add", req -> append(req, "logs", "clientLogs"));
        hop(server, "zalrerio.crm.datacollect.locationReport.app", req -> append(req, "locations", "locations"));
    }

    /** Registers a hop whose work runs while holding the store. */
    static void hop(CrmServer server, String api, CrmServer.Hop hop) {
        server.hop(api, req -> {
            synchronized (req.store) {
                return hop.call(req);
            }
        });
    }

    private static JsonObject todayVisit(Req req) {
        Store store = req.store;
        String uid = req.userId();
        double lat = req.num("latitude", 0), lng = req.num("longitude", 0);
        LocalDate today = LocalDate.now(ZONE);
        JsonObject att = attendance(store, uid, today), yesterday = attendance(store, uid, today.minusDays(1));
        JsonObject open = openVisit(store, uid);
        boolean videoUser = VisitStore.has(store.obj("visitRules").getAsJsonArray("workVideoUserIds"), uid);
        JsonObject summary = summaryOf(store, uid, today);
        JsonObject task = o("attendanceResult", yesterday == null ? null : n(yesterday, "result"),
                "attendanceId", yesterday == null ? null : s(yesterday, "id"),
                "goOffWorkTimeStr", att != null && att.has("signOut") ? "已签退 " + fmt(n(att, "signOut"), "HH:mm") : "",
                "hasSummary", n(summary, "status") == 2,
                "tomorrowPlanCnt", plansOn(store, uid, today.plusDays(1)).size());
        List<JsonObject> plans = plansOn(store, uid, today);
        JsonArray waitPlans = new JsonArray(), planPoints = new JsonArray();
        Set<String> near = new HashSet<>();
        for (JsonObject p : plans) {
            JsonObject shop = shop(store, s(p, "shopId"));
            near.add(s(p, "shopId"));
            if (planStatus(store, p) != 2) {
                waitPlans.add(o("id", n(p, "id"), "content", s(p, "content"), "shopId", s(p, "shopId"),
                        "shopName", s(shop, "shopName"), "latitude", s(shop, "latitude"), "longitude", s(shop, "longitude"),
                        "mapAddress", s(shop, "mapAddress"), "linkerName", s(shop, "shopLinker"),
                        "linkerMobile", s(shop, "shopPhone"), "distanceStr", distanceStr(lat, lng, shop),
                        "visitBrands", p.get("visitBrands")));
            }
            if (coords(shop) != null) {
                planPoints.add(o("latitude", s(shop, "latitude"), "longitude", s(shop, "longitude"), "shopId", s(p, "shopId"),
                        "shopName", s(shop, "shopName"), "planId", s(p, "id"), "planStatus", planStatus(store, p),
                        "plan", true));
            }
        }
        List<JsonObject> visits = visitsOn(store, uid, today);
        JsonArray histories = new JsonArray(), visitPoints = new JsonArray();
        for (JsonObject v : visits) {
            JsonObject shop = shop(store, s(v, "shopId"));
            near.add(s(v, "shopId"));
            histories.add(VisitStore.visitRow(store, v, "HH:mm"));
            if (coords(shop) != null) {
                visitPoints.add(o("latitude", s(shop, "latitude"), "longitude", s(shop, "longitude"), "shopId", s(v, "shopId"),
                        "shopName", s(shop, "shopName"), "visitTime", fmt(n(v, "enter"), "HH:mm"), "visitId", s(v, "id"),
                        "planId", s(v, "planId"), "plan", v.has("planId")));
            }
        }
        // Recommended: the nearest located shops neither planned nor visited today.
        List<JsonObject> others = rows(store, "shops", sh -> coords(sh) != null && !near.contains(s(sh, "shopId")));
        others.sort(Comparator.comparingDouble(sh -> meters(lat, lng, coords(sh)[0], coords(sh)[1])));
        JsonArray recommend = new JsonArray();
        for (JsonObject sh : others.subList(0, Math.min(others.size(), (int) n(store.obj("visitRules"), "recommendCount")))) {
            recommend.add(o("latitude", s(sh, "latitude"), "longitude", s(sh, "longitude"), "shopId", s(sh, "shopId"),
                    "shopName", s(sh, "shopName"), "plan", false));
        }
        return o("attendanceStatus", status(store, uid),
                "needWorkVideo", videoUser && (att == null || !att.has("videoDone")),
                "canDrive", !battles(store, uid).isEmpty(),
                "enterShop", open == null ? null : o("shopName", s(shop(store, s(open, "shopId")), "shopName"),
                        "shopId", s(open, "shopId"), "visitId", s(open, "id"), "enterTime", fmt(n(open, "enter"), "HH:mm")),
                "task", task, "waitPlans", waitPlans, "visitResult", VisitStore.summaryItems(store, uid, today),
                "visitHistories", histories, "visitShopPoints", visitPoints, "planPoints", planPoints,
                "recommendShopPoints", recommend);
    }

    /** The battles running today that the user takes part in. */
    static List<JsonObject> battles(Store store, String uid) {
        String today = LocalDate.now(ZONE).toString();
        List<JsonObject> out = rows(store, "battles",
                b -> s(b, "start").compareTo(today) <= 0 && s(b, "end").compareTo(today) >= 0
                && VisitStore.has(b.getAsJsonArray("userIds"), uid));
        out.replaceAll(b -> o("id", n(b, "id"), "name", s(b, "name"), "typeStr", s(b, "typeStr"), "stateTag", "进行中",
                "stateTagStyle", "#36C870", "pubUserName", VisitStore.personName(store, s(b, "pubUserId")),
                "startTimeStr", s(b, "start"), "endTimeStr", s(b, "end"), "warUserCount", b.getAsJsonArray("userIds").size()));
        return out;
    }

    private static Object signIn(Req req) throws CrmServer.Fail {
        String uid = req.userId(), warId = req.str("warId");
        if (!warId.isEmpty() && battles(req.store, uid).stream().noneMatch(b -> s(b, "id").equals(warId))) {
            throw new CrmServer.Fail(400, "该战斗不存在或未在进行中");
        }
        JsonObject att = attendance(req.store, uid, LocalDate.now(ZONE));
        if (att != null && warId.isEmpty()) {
            throw new CrmServer.Fail(400, "今日已签到上班");
        }
        if (att == null) {
            att = o("id", req.store.nextId(), "userId", uid, "date", LocalDate.now(ZONE).toString(),
                    "signIn", System.currentTimeMillis(), "latitude", req.num("latitude", 0),
                    "longitude", req.num("longitude", 0));
            req.store.arr("attendance").add(att);
        }
        if (!warId.isEmpty()) {
            att.addProperty("warId", warId);
        }
        return true;
    }

    private static Object signOut(Req req) throws CrmServer.Fail {
        JsonObject att = attendance(req.store, req.userId(), LocalDate.now(ZONE));
        if (att == null) {
            throw new CrmServer.Fail(400, "今日还未签到上班");
        }
        JsonObject open = openVisit(req.store, req.userId());
        if (open != null) {
            open.addProperty("leave", System.currentTimeMillis());
        }
        att.addProperty("signOut", System.currentTimeMillis());
        return true;
    }

    private static JsonObject enterShopCheck(Req req) throws CrmServer.Fail {
        if (!"enterShopSignInCheck".equals(req.str("type"))) {
            throw new CrmServer.Fail(400, "不支持的查询类型");
        }
        JsonObject param = CrmServer.parse(req.str("param")).getAsJsonObject();
        String uid = req.userId(), shopId = s(param, "shopId");
        JsonObject shop = shop(req.store, shopId), open = openVisit(req.store, uid);
        if (shop == null) {
            throw new CrmServer.Fail(400, "门店不存在");
        }
        double[] c = coords(shop);
        double lat = VisitStore.n0(param, "lat"), lng = VisitStore.n0(param, "lng");
        double away = c == null ? 0 : meters(lat, lng, c[0], c[1]);
        long radius = n(req.store.obj("visitRules"), "enterShopRadius");
        boolean far = c != null && away > radius;
        boolean visited = visitsOn(req.store, uid, LocalDate.now(ZONE)).stream().anyMatch(v -> s(v, "shopId").equals(shopId));
        return o("attendanceStatus", status(req.store, uid), "hasUnFinishVisitId", open == null ? null : n(open, "id"),
                "unFinishShopId", open == null ? null : s(open, "shopId"),
                "shopLatitude", c == null ? null : c[0], "shopLongitude", c == null ? null : c[1],
                "hasSignInAtShop", visited, "code", far ? 1 : 0,
                "noticeTitle", far ? "当前位置距离门店较远" : null,
                "noticeContent", far ? "距门店超过" + radius + "米，请到店后再签到" : null,
                "distanceStr", c == null ? null : distanceStr(away));
    }

    private static JsonObject enterShop(Req req) throws CrmServer.Fail {
        String uid = req.userId(), shopId = req.str("shopId");
        if (status(req.store, uid) == 1) {
            throw new CrmServer.Fail(1111, "今日还未签到上班，请先签到上班后再进店签到");
        }
        if (openVisit(req.store, uid) != null) {
            throw new CrmServer.Fail(1111, "你有正在进店中的拜访，请先离店签退");
        }
        if (shop(req.store, shopId) == null) {
            throw new CrmServer.Fail(1111, "门店不存在");
        }
        JsonObject plan = plansOn(req.store, uid, LocalDate.now(ZONE)).stream()
                .filter(p -> s(p, "shopId").equals(shopId) && planVisit(req.store, p) == null).findFirst().orElse(null);
        JsonObject visit = o("id", req.store.nextId(), "userId", uid, "shopId", shopId, "mode", 1,
                "enter", System.currentTimeMillis(), "planId", plan == null ? null : n(plan, "id"),
                "aims", plan == null ? "日常拜访" : s(plan, "content"),
                "signLatitude", req.num("latitude", 0), "signLongitude", req.num("longitude", 0));
        req.store.arr("visits").add(visit);
        return o("visitId", s(visit, "id"));
    }

    /** The open visit and its quality-check window, or null when not in a shop. */
    private static JsonObject inShop(Req req) {
        JsonObject open = openVisit(req.store, req.userId());
        if (open == null) {
            return null;
        }
        JsonObject qc = req.store.obj("visitRules").getAsJsonObject("qc");
        long now = System.currentTimeMillis(), start = n(open, "enter") + n(qc, "startMinutes") * 60000;
        long end = start + n(qc, "lengthMinutes") * 60000;
        return o("visitId", s(open, "id"), "shopId", s(open, "shopId"), "enterTime", n(open, "enter"),
                "qcStatus", now < end ? 0 : 1, "startQcTimeInterval", Math.max(0, start - now) / 1000,
                "finishQcTimeLength", Math.max(0, end - Math.max(now, start)) / 1000,
                "qcType", n(qc, "qcType"), "qcContent", s(qc, "qcContent"));
    }

    /** Today's summary of the user (status 1 = draft, 2 = submitted), made on first use. */
    private static JsonObject summaryOf(Store store, String uid, LocalDate day) {
        List<JsonObject> found = rows(store, "summaries",
                x -> s(x, "userId").equals(uid) && s(x, "date").equals(day.toString()));
        if (!found.isEmpty()) {
            return found.get(0);
        }
        JsonObject created = o("userId", uid, "date", day.toString(), "status", 1, "summary", "", "share", false);
        store.arr("summaries").add(created);
        return created;
    }

    private static JsonObject summary(Req req) {
        Store store = req.store;
        String uid = req.userId();
        LocalDate today = LocalDate.now(ZONE);
        JsonObject sum = summaryOf(store, uid, today);
        return o("userName", VisitStore.personName(store, uid), "dateStr", fmt(System.currentTimeMillis(), "yyyy-MM-dd"),
                "status", n(sum, "status"), "summary", s(sum, "summary"), "share", sum.get("share").getAsBoolean(),
                "summaryDataList", VisitStore.summaryItems(store, uid, today),
                "visitShopPoints", VisitStore.visitPoints(store, visitsOn(store, uid, today)),
                "bdPlanPoints", VisitStore.planPoints(store, plansOn(store, uid, today)),
                "bdVisitTracks", VisitStore.track(store, uid, today));
    }

    private static Object submitSummary(Req req) {
        JsonObject sum = summaryOf(req.store, req.userId(), LocalDate.now(ZONE));
        sum.addProperty("summary", req.str("summary"));
        sum.addProperty("status", Math.max(n(sum, "status"), req.integer("opt", 1)));
        return true;
    }

    private static Object videoOrShare(Req req) throws CrmServer.Fail {
        String uid = req.userId();
        if ("dinDinShare".equals(req.str("sense"))) {
            summaryOf(req.store, uid, LocalDate.now(ZONE)).addProperty("share", true);
            return true;
        }
        JsonObject att = attendance(req.store, uid, LocalDate.now(ZONE));
        if (att == null) {
            throw new CrmServer.Fail(400, "今日还未签到上班");
        }
        att.addProperty("videoDone", true);
        return true;
    }

    /** Ends the user's open visit (the departure page's sign-off). S: visitId. */
    private static Object leaveShop(Req req) throws CrmServer.Fail {
        JsonObject open = openVisit(req.store, req.userId());
        if (open == null || !s(open, "id").equals(req.str("visitId"))) {
            throw new CrmServer.Fail(400, "该拜访已结束");
        }
        open.addProperty("leave", System.currentTimeMillis());
        return true;
    }

    /** Records a finished phone visit. S: shopId, visitAims, callSeconds. R: {visitId}. */
    private static JsonObject phoneVisit(Req req) throws CrmServer.Fail {
        if (shop(req.store, req.str("shopId")) == null) {
            throw new CrmServer.Fail(400, "门店不存在");
        }
        long now = System.currentTimeMillis();
        JsonObject visit = o("id", req.store.nextId(), "userId", req.userId(), "shopId", req.str("shopId"), "mode", 2,
                "enter", now, "leave", now, "aims", req.str("visitAims"), "callSeconds", req.integer("callSeconds", 0));
        req.store.arr("visits").add(visit);
        return o("visitId", s(visit, "id"));
    }

    /** Appends the sent rows (logs or location fixes) with the sender's user id. */
    private static Object append(Req req, String field, String key) {
        for (JsonElement e : req.list(field)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("userId", s(row, "publicId").isEmpty() ? req.userId() : s(row, "publicId"));
            if (row.has("eventTime")) {
                row.addProperty("time", n(row, "eventTime"));
            }
            req.store.arr(key).add(row);
        }
        return true;
    }
}
