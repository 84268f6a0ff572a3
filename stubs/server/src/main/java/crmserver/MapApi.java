// Part of the backend stand-in (see CrmServer): the map of a BD's territory, the area tree and reverse geocoding (server-api.md 3.5, parts of 3.6).
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static crmserver.ShopApi.byDistance;
import static crmserver.ShopApi.distance;
import static crmserver.ShopApi.has;
import static crmserver.ShopApi.list;
import static crmserver.ShopApi.meters;
import static crmserver.ShopApi.num;
import static crmserver.ShopApi.point;
import static crmserver.ShopApi.s;
import static crmserver.ShopApi.within;

/** Areas (tree, centre, fence), territory check, shop points and lists on the map, B-type layout, visit recommendations. */
final class MapApi {
    private MapApi() {
    }

    static void register(CrmServer server) {
        server.hop("zalrerio.crmapp.shopMap.judgeInJurisdiction.get", MapApi::territory);
        server.hop("zalrerio.crm.area.queryValidAreaByParentIdWithAddress", req -> children(req, "userArea".equals(req.str("type"))));
        server.hop("zalrerio.crmapp.shopMap.queryLocation.get", req -> {
            JsonObject a = area(req);
            JsonObject out = new JsonObject();
            out.addProperty("latitude", s(a, "latitude"));
            out.addProperty("longitude", s(a, "longitude"));
            return out;
        });
        server.hop("zalrerio.crmapp.shopMap.enclosure.get", req -> {
            JsonObject a = area(req);
            JsonObject out = new JsonObject();
            out.addProperty("areaId", s(a, "id"));
            out.addProperty("areaName", s(a, "areaName"));
            out.add("points", a.get("fence"));
            return out;
        });
        server.hop("zalrerio.crmapp.normalMap.shopCount.get", MapApi::streetCounts);
        server.hop("zalrerio.crmapp.shopMap.getMapDrawNormal.get", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject shop : shops(req)) {
                if (point(shop) != null) {
                    out.add(marker(shop));
                }
            }
            return out;
        });
        server.hop("zalrerio.crmapp.shopMap.shopListSimple.get", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject shop : list(req.store, "shops")) {
                if (point(shop) != null && within(req.store, s(shop, "areaId"), req.str("areaId"))) {
                    JsonArray p = new JsonArray();
                    p.add(s(shop, "longitude"));
                    p.add(s(shop, "latitude"));
                    p.add(s(shop, "shopId"));
                    out.add(p);
                }
            }
            return out;
        });
        server.hop("zalrerio.crmapp.shopMap.shopListNormal.get", req -> rows(req, shops(req)));
        server.hop("zalrerio.crmapp.btypeMap.shopCount.get", MapApi::layoutStreets);
        server.hop("zalrerio.crmapp.shopMap.getMapDrawBType.get", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject shop : layoutShops(req, false)) {
                if (point(shop) == null) {
                    continue;
                }
                JsonObject m = marker(shop);
                m.addProperty("shopDrawType", drawType(shop, req.str("brandId")));
                out.add(m);
            }
            return out;
        });
        server.hop("zalrerio.crmapp.shopMap.btypeShopList.get", req -> rows(req, layoutShops(req, true)));
        server.hop("zalrerio.crmapp.shopMap.recommendCount.get", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject tag : list(req.store, "recommendTags")) {
                JsonObject row = tag.deepCopy();
                row.addProperty("counts", list(req.store, "shops").stream().filter(shop -> within(req.store, s(shop, "areaId"), req.str("areaId"))
                        && has(shop.getAsJsonArray("recommend"), s(tag, "code"))).count());
                out.add(row);
            }
            return out;
        });
        server.hop("zalrerio.crmapp.shopMap.shopListVisit.get", MapApi::recommended);
    }

    // ---------------------------------------------------------------- areas

    /** The requested area, or a failure the app shows. */
    private static JsonObject area(Req req) throws CrmServer.Fail {
        JsonObject a = req.store.find("areas", "id", req.str("areaId"));
        if (a == null) {
            throw new CrmServer.Fail(404, "区域不存在");
        }
        return a;
    }

    /** The area and its parents, province first (empty for an unknown id). */
    static List<JsonObject> chain(Store store, String areaId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a = store.find("areas", "id", areaId); a != null; a = store.find("areas", "id", s(a, "parentId"))) {
            out.add(0, a);
        }
        return out;
    }

    /** The children of parentId ("" = provinces); for the user's areas only those on the way to or under them. */
    static Object children(Req req, boolean userArea) {
        String parent = req.str("parentId").isEmpty() ? "0" : req.str("parentId");
        List<String> mine = ShopApi.territory(req);
        JsonArray out = new JsonArray();
        for (JsonObject a : list(req.store, "areas")) {
            if (!s(a, "parentId").equals(parent)) {
                continue;
            }
            boolean related = !userArea;
            for (String t : mine) {
                related |= within(req.store, t, s(a, "id")) || within(req.store, s(a, "id"), t);
            }
            if (related) {
                JsonObject row = new JsonObject();
                row.add("id", a.get("id"));
                row.addProperty("areaName", s(a, "areaName"));
                row.add("parentId", a.get("parentId"));
                row.add("areaLevel", a.get("areaLevel"));
                out.add(row);
            }
        }
        return out;
    }

    /** The deepest area whose fence holds the point, or null. */
    private static JsonObject areaAt(Store store, double[] p) {
        JsonObject best = null;
        for (JsonObject a : list(store, "areas")) {
            if (p != null && inFence(a, p) && (best == null || num(a, "areaLevel") > num(best, "areaLevel"))) {
                best = a;
            }
        }
        return best;
    }

    /** Ray casting over each polygon of the area's fence ([lng, lat] vertices). */
    private static boolean inFence(JsonObject area, double[] p) {
        JsonElement fence = area.get("fence");
        if (fence == null) {
            return false;
        }
        for (JsonElement poly : fence.getAsJsonArray()) {
            JsonArray v = poly.getAsJsonArray();
            boolean in = false;
            for (int i = 0, j = v.size() - 1; i < v.size(); j = i++) {
                double xi = v.get(i).getAsJsonArray().get(0).getAsDouble(), yi = v.get(i).getAsJsonArray().get(1).getAsDouble();
                double xj = v.get(j).getAsJsonArray().get(0).getAsDouble(), yj = v.get(j).getAsJsonArray().get(1).getAsDouble();
                if ((yi > p[0]) != (yj > p[0]) && p[1] < (xj - xi) * (p[0] - yi) / (yj - yi) + xi) {
                    in = !in;
                }
            }
            if (in) {
                return true;
            }
        }
        return false;
    }

    /** Whether the point lies in the user's areas; the area it lies in; the user's areas to choose from. */
    private static Object territory(Req req) {
        List<String> mine = ShopApi.territory(req);
        JsonObject at = areaAt(req.store, point(req, "latitude", "longitude"));
        boolean in = false;
        for (String t : mine) {
            in |= at != null && within(req.store, s(at, "id"), t);
        }
        JsonObject out = new JsonObject();
        out.addProperty("inArea", in);
        JsonObject shown = at != null ? at : mine.isEmpty() ? null : req.store.find("areas", "id", mine.get(0));
        if (shown != null) {
            out.addProperty("areaId", s(shown, "id"));
            out.addProperty("areaName", s(shown, "areaName"));
            List<JsonObject> chain = chain(req.store, s(shown, "id"));
            String[] keys = {"provinceId", "cityId", "countyId"};
            for (int i = 0; i < keys.length && i < chain.size(); i++) {
                out.addProperty(keys[i], s(chain.get(i), "id"));
            }
        }
        JsonArray areas = new JsonArray();
        for (String t : mine) {
            JsonObject a = req.store.find("areas", "id", t);
            JsonObject row = new JsonObject();
            row.addProperty("areaId", t);
            row.addProperty("areaName", a == null ? "" : s(a, "areaName"));
            areas.add(row);
        }
        out.add("simpleAreaTOList", areas);
        return out;
    }

    /** Reverse geocoding: the names of the area chain the point lies in (else the nearest street), and the nearest shop. */
    static Object geocode(Req req) {
        double[] p = point(req, "latitude", "longitude");
        JsonObject at = areaAt(req.store, p);
        List<JsonObject> streets = new ArrayList<>();
        for (JsonObject a : list(req.store, "areas")) {
            if (num(a, "areaLevel") == 4 && (at == null || within(req.store, s(a, "id"), s(at, "id")))) {
                streets.add(a);
            }
        }
        byDistance(streets, p);
        if (at == null || num(at, "areaLevel") < 4 && !streets.isEmpty()) {
            at = streets.get(0);
        }
        List<JsonObject> chain = chain(req.store, s(at, "id"));
        String[] names = new String[4];
        for (int i = 0; i < 4; i++) {
            names[i] = i < chain.size() ? s(chain.get(i), "areaName") : "";
        }
        List<JsonObject> shops = new ArrayList<>(list(req.store, "shops"));
        byDistance(shops, p);
        JsonObject out = new JsonObject();
        out.addProperty("province", names[0]);
        out.addProperty("city", names[1]);
        out.addProperty("area", names[2]);
        out.addProperty("street", names[3]);
        out.addProperty("formattedAddress", String.join("", names)
                + (p == null || shops.isEmpty() || meters(p, point(shops.get(0))) > 2000 ? "" : s(shops.get(0), "mapAddress") + "附近"));
        return out;
    }

    /** Per street of the area: its centre and shop count, nearest street first. */
    private static Object streetCounts(Req req) {
        List<JsonObject> streets = streets(req);
        byDistance(streets, point(req, "latitude", "longitude"));
        JsonArray out = new JsonArray();
        for (JsonObject a : streets) {
            JsonObject row = new JsonObject();
            row.addProperty("areaId", s(a, "id"));
            row.addProperty("areaName", s(a, "areaName"));
            row.addProperty("latitude", s(a, "latitude"));
            row.addProperty("longitude", s(a, "longitude"));
            row.addProperty("shopCounts", list(req.store, "shops").stream().filter(shop -> s(shop, "areaId").equals(s(a, "id"))).count());
            out.add(row);
        }
        return out;
    }

    /** The street areas in or equal to the requested area. */
    private static List<JsonObject> streets(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list(req.store, "areas")) {
            if (num(a, "areaLevel") == 4 && within(req.store, s(a, "id"), req.str("areaId"))) {
                out.add(a);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- shops on the map

    /** Shops of the area by brand, capacity, last month's B level, keyword and recommendation tags, nearest first. */
    private static List<JsonObject> shops(Req req) {
        String brand = req.str("brandId"), kw = req.str("moreCondition");
        JsonArray levels = req.list("lastMonthBTypeLevel"), tags = req.list("visitRecommend");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject shop : list(req.store, "shops")) {
            if (within(req.store, s(shop, "areaId"), req.str("areaId"))
                    && (brand.isEmpty() || has(shop.getAsJsonArray("brands"), brand))
                    && (req.integer("isCapacity", 0) != 1 || num(shop, "isCapacity") == 1)
                    && (levels.size() == 0 || has(levels, s(shop, "lastMonthBTypeLevel")))
                    && ShopApi.matches(shop, kw, "shopName", "shopLinker", "shopPhone", "shopAddress")
                    && (tags.size() == 0 || ShopApi.overlaps(shop.getAsJsonArray("recommend"), tags))) {
                out.add(shop);
            }
        }
        byDistance(out, point(req, "latitude", "longitude"));
        return out;
    }

    private static JsonObject marker(JsonObject shop) {
        JsonObject m = new JsonObject();
        for (String k : new String[]{"shopId", "shopName", "latitude", "longitude"}) {
            m.addProperty(k, s(shop, k));
        }
        return m;
    }

    /** One page of map list rows (shop, B levels, contact, last BD contact, distance, labels). */
    private static Object rows(Req req, List<JsonObject> shops) {
        double[] from = point(req, "latitude", "longitude");
        JsonArray out = new JsonArray();
        for (JsonObject shop : shops) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"shopId", "shopName", "thisMonthBTypeLevel", "lastMonthBTypeLevel", "shopPhone",
                    "shopLinker", "latitude", "longitude", "shopAddress"}) {
                row.addProperty(k, s(shop, k));
            }
            row.addProperty("bTypeMaturity", s(shop, "thisMonthBTypeLevel"));
            row.addProperty("distance", distance(shop, from));
            row.add("labels", shop.get("labels"));
            JsonObject last = lastContact(req.store, shop);
            if (last != null) {
                row.add("lastBDContact", last);
            }
            out.add(row);
        }
        return req.page(out, 20);
    }

    /** {red, mode, name, day} of the shop's last BD contact (red after 30 days), or null. */
    private static JsonObject lastContact(Store store, JsonObject shop) {
        JsonElement e = shop.get("lastBDContact");
        if (e == null) {
            return null;
        }
        JsonObject c = e.getAsJsonObject();
        int days = (int) num(c, "daysAgo");
        JsonObject user = store.find("users", "userId", s(c, "userId"));
        JsonObject out = new JsonObject();
        out.addProperty("red", days > 30);
        out.addProperty("mode", s(c, "mode"));
        out.addProperty("name", user == null ? "" : s(user, "userRealName"));
        out.addProperty("day", days == 0 ? "今天" : days + "天前");
        return out;
    }

    /** 4: carries the brand; 1: a cooperating shop without it (can lay it out); 2: not a cooperating shop. */
    private static int drawType(JsonObject shop, String brand) {
        return has(shop.getAsJsonArray("brands"), brand) ? 4 : num(shop, "isCooperate") == 1 ? 1 : 2;
    }

    /** Shops of the area with coordinates by capacity, nearest first; only those that can lay out the brand if asked. */
    private static List<JsonObject> layoutShops(Req req, boolean layoutOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject shop : list(req.store, "shops")) {
            if (within(req.store, s(shop, "areaId"), req.str("areaId"))
                    && (req.integer("isCapacity", 0) != 1 || num(shop, "isCapacity") == 1)
                    && (!layoutOnly || drawType(shop, req.str("brandId")) == 1)) {
                out.add(shop);
            }
        }
        byDistance(out, point(req, "latitude", "longitude"));
        return out;
    }

    /** Per street: shops that can lay out the brand, shops without it, and the brand's coverage. */
    private static Object layoutStreets(Req req) {
        String brand = req.str("brandId");
        JsonArray out = new JsonArray();
        for (JsonObject a : streets(req)) {
            int all = 0, layout = 0, without = 0;
            for (JsonObject shop : list(req.store, "shops")) {
                if (s(shop, "areaId").equals(s(a, "id"))) {
                    all++;
                    int type = drawType(shop, brand);
                    layout += type == 1 ? 1 : 0;
                    without += type != 4 ? 1 : 0;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("areaId", s(a, "id"));
            row.addProperty("areaName", s(a, "areaName"));
            row.addProperty("canLayoutShopCounts", layout);
            row.addProperty("notCooperateBrandShopCounts", without);
            row.addProperty("coverageRate", (all == 0 ? 0 : Math.round(100.0 * (all - without) / all)) + "%");
            row.addProperty("canLayout", layout > 0);
            row.addProperty("longitude", s(a, "longitude"));
            row.addProperty("latitude", s(a, "latitude"));
            out.add(row);
        }
        return out;
    }

    /** Recommended shops of the area (any of the chosen tags), with the reasons and the last contact. */
    private static Object recommended(Req req) {
        JsonArray tags = req.list("visitRecommend");
        double[] from = point(req, "latitude", "longitude");
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject shop : list(req.store, "shops")) {
            JsonArray rec = shop.getAsJsonArray("recommend");
            if (within(req.store, s(shop, "areaId"), req.str("areaId")) && rec != null && rec.size() > 0
                    && (tags.size() == 0 || ShopApi.overlaps(rec, tags))
                    && (!"1".equals(req.str("isCapacity")) || num(shop, "isCapacity") == 1)) {
                shops.add(shop);
            }
        }
        byDistance(shops, from);
        JsonArray out = new JsonArray();
        for (JsonObject shop : shops) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"shopId", "shopName", "shopPhone", "shopLinker", "shopAddress", "latitude", "longitude"}) {
                row.addProperty(k, s(shop, k));
            }
            row.addProperty("distance", distance(shop, from));
            JsonArray labels = new JsonArray();
            for (JsonObject tag : list(req.store, "recommendTags")) {
                if (has(shop.getAsJsonArray("recommend"), s(tag, "code"))) {
                    labels.add(s(tag, "title"));
                }
            }
            row.add("labels", labels);
            JsonArray reasons = shop.getAsJsonArray("visitValid").deepCopy();
            JsonObject last = lastContact(req.store, shop);
            if (last != null) {
                reasons.add(CrmServer.parse("{\"title\":\"上次拜访\",\"appShopVisitValidSubTOS\":[{\"subTitle\":\"时间\",\"content\":\""
                        + s(last, "day") + "\"},{\"subTitle\":\"拜访人\",\"content\":\"" + s(last, "name") + "\"}]}"));
            }
            row.add("appShopVisitValidTOS", reasons);
            out.add(row);
        }
        return req.page(out, 20);
    }
}
