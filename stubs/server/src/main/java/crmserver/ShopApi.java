// Part of the backend stand-in (see CrmServer): map, stores, orders, brands, opportunities, addresses and marketing material (server-api.md 3.5-3.7).
package crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/** Stores, orders, brands, opportunities, the address tree and material (3.6, 3.7); the map (3.5) is in MapApi. */
final class ShopApi {
    static final String STATIC = "https://static.mall.example/static/";
    static final String[] STATUS = {"", "合作中", "待认证", "未合作", "已废弃"};
    static final String[] ORDER_STATUS = {"", "待发货", "已完成", "已取消", "已发货"};
    static final String[] POLICY = {"", "返点", "满减", "满赠", "动销支持", "其他"};
    static final String[] APPLY_STATUS = {"", "待首次联系", "跟进中", "已合作", "已废弃"};
    static final String[] APPLY_TYPE = {"", "销售录入", "自主加盟", "小二录入", "门店邀请", "在线录入"};

    private ShopApi() {
    }

    static void register(CrmServer server) {
        MapApi.register(server);
        server.hop("zalrerio.crmapp.shop.queryFilterList", ShopApi::storeList);
        server.hop("zalrerio.crm.trade.queryTradeFilterList.app", ShopApi::orderList);
        server.hop("zalrerio.crmapp.orderList.searchShopByName.get", ShopApi::searchShop);
        server.hop("zalrerio.crm.brand.getSimpleBrandBList.app", ShopApi::simpleBrands);
        server.hop("zalrerio.crmapp.brand.queryBrandBListV2.get", ShopApi::brandList);
        server.hop("zalrerio.crmapp.brand.getCategoryList.get", req -> req.store.arr("categories"));
        server.hop("zalrerio.mall.brand.shareUrl.get", ShopApi::brandShare);
        server.hop("zalrerio.crmapp.applyShop.list.get", ShopApi::opportunities);
        server.hop("zalrerio.ustone.area.queryValidAreaByParentIdWithAddress", req -> MapApi.children(req, false));
        server.hop("zalrerio.crmapp.local.transReceiverInfo.get", MapApi::geocode);
        server.hop("zalrerio.crm.material.queryMaterialGroup.app", req -> req.store.arr("materialGroups"));
        server.hop("zalrerio.crm.material.queryMaterialByParam.app", ShopApi::materials);
        server.hop("zalrerio.crm.material.getVideoById.app", ShopApi::video);
        server.hop("zalrerio.crm.material.recordShare.app", ShopApi::recordShare);
        server.hop("crmapp.duty.finishSubDutyDeal", ShopApi::finishDuty);
    }

    // ---------------------------------------------------------------- stores

    /** The store list: the user's territory, keyword, top/side options, distance, pages by totalPage. */
    private static Object storeList(Req req) {
        Map<String, JsonObject> sent = sentOptions(req);
        double[] from = point(req, "latitude", "longitude");
        String kw = req.str("moreCondition");
        boolean approve = "SHOP_APPROVE".equals(req.str("requestSource"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject shop : list(req.store, "shops")) {
            if (!inTerritory(req, shop) || !matches(shop, kw, "shopName", "shopLinker", "shopPhone", "shopAddress")
                    || approve && num(shop, "shopStatus") != 2
                    || !anyOf(sent, "status_", v -> v.equals(s(shop, "shopStatus")))
                    || !anyOf(sent, "type_", v -> v.equals(s(shop, "shopTypeDesc")))
                    || !anyOf(sent, "level_", v -> v.equals(s(shop, "shopLevelName")))
                    || !value(sent, "#schema#_B_BRAND", v -> has(shop.getAsJsonArray("brands"), v))
                    || !value(sent, "#schema_area#_AREA", v -> within(req.store, s(shop, "areaId"), deepest(v.split(","))))) {
                continue;
            }
            rows.add(shop);
        }
        if (sent.containsKey("sort_level")) {
            rows.sort(Comparator.comparing(o -> s(o, "shopLevelName")));
        } else {
            byDistance(rows, from);
        }
        JsonArray out = new JsonArray();
        for (JsonObject shop : rows) {
            JsonObject d = new JsonObject();
            for (String k : new String[]{"shopId", "shopName", "shopLinker", "shopAddress", "shopPhone", "latitude", "longitude",
                    "mapAddress", "fullAreaName", "shopStatus", "shopStatusDesc", "shopLevelName", "shopTypeDesc", "openTimeStr", "areaId"}) {
                d.addProperty(k, s(shop, k));
            }
            List<JsonObject> chain = MapApi.chain(req.store, s(shop, "areaId"));
            d.addProperty("provinceAreaId", chain.isEmpty() ? "" : s(chain.get(0), "id"));
            d.addProperty("cityAreaId", chain.size() < 2 ? "" : s(chain.get(1), "id"));
            d.addProperty("distance", distance(shop, from));
            JsonObject item = new JsonObject();
            item.add("data", d);
            item.add("tagList", shop.get("tags"));
            item.add("buttonList", shop.get("buttons"));
            out.add(item);
        }
        JsonArray top = new JsonArray();
        JsonArray status = new JsonArray();
        for (int i = 1; i < STATUS.length; i++) {
            status.add(option("status_" + i, STATUS[i]));
        }
        top.add(filter("shopStatus", "门店状态", "radio", status));
        top.add(filter("shopType", "门店类型", "radio", distinct(req.store, "shops", "shopTypeDesc", "type_")));
        JsonArray sort = new JsonArray();
        sort.add(option("sort_distance", "距离最近"));
        sort.add(option("sort_level", "等级最高"));
        top.add(filter("sort", "排序", "radio", sort));
        JsonArray side = new JsonArray();
        side.add(filter("shopLevel", "门店等级", "checkbox", distinct(req.store, "shops", "shopLevelName", "level_")));
        side.add(filter("#schema#_B_BRAND", "合作品牌", "radio", special("#schema#_B_BRAND", "选择品牌", "", "hipaccrmapp://crm/SelectBrand")));
        side.add(filter("#schema_area#_AREA", "所在区域", "radio", special("#schema_area#_AREA", "选择区域", ",,,", "")));
        check(top, sent);
        check(side, sent);
        JsonObject data = new JsonObject();
        CrmServer.Page page = req.page(out, 10);
        data.add("list", page.list);
        data.addProperty("errMsg", "");
        data.add("topFilterList", top);
        data.add("sidebarFilterList", side);
        return new CrmServer.Page(data, page.total, page.pageNo, page.pageSize);
    }

    /** The shop picker and nearby stores: name, distance from lat/lng, filter {filterDiscardShop, filterType}. */
    private static Object searchShop(Req req) {
        double[] from = point(req, "lat", "lng");
        JsonElement f = req.data.get("filter");
        JsonObject filter = f != null && f.isJsonObject() ? f.getAsJsonObject()
                : f != null && f.isJsonPrimitive() ? CrmServer.parse(f.getAsString()).getAsJsonObject() : new JsonObject();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject shop : list(req.store, "shops")) {
            if (matches(shop, req.str("shopName"), "shopName", "shopAddress")
                    && !("1".equals(s(filter, "filterDiscardShop")) && num(shop, "shopStatus") == 4)
                    && !("1".equals(s(filter, "filterType")) && !inTerritory(req, shop))) {
                rows.add(shop);
            }
        }
        byDistance(rows, from);
        JsonArray out = new JsonArray();
        for (JsonObject shop : rows) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"shopId", "shopName", "shopAddress", "mapAddress", "shopLinker", "shopPhone", "latitude", "longitude", "shopStatus"}) {
                row.addProperty(k, s(shop, k));
            }
            List<JsonObject> chain = MapApi.chain(req.store, s(shop, "areaId"));
            row.addProperty("provinceArea", chain.isEmpty() ? "" : s(chain.get(0), "areaName"));
            row.addProperty("cityArea", chain.size() < 2 ? "" : s(chain.get(1), "areaName"));
            row.addProperty("area", chain.size() < 3 ? "" : s(chain.get(2), "areaName"));
            row.addProperty("distanceStr", distance(shop, from));
            row.addProperty("isCooperate", (long) num(shop, "isCooperate"));
            row.addProperty("hasSignInAtShop", false);
            out.add(row);
        }
        return req.page(out, 20);
    }

    // ---------------------------------------------------------------- orders

    /** Orders: keyword on trade number or goods, shop/status/pay/date options, sorted by time or amount. */
    private static Object orderList(Req req) {
        Map<String, JsonObject> sent = sentOptions(req);
        String kw = req.str("tradeNoOrItemName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : list(req.store, "orders")) {
            boolean hit = kw.isEmpty() || s(o, "tradeNo").contains(kw);
            for (JsonElement e : o.getAsJsonArray("items")) {
                hit |= s(e.getAsJsonObject(), "itemName").contains(kw);
            }
            String day = createTime(o).substring(0, 10);
            JsonObject shop = req.store.find("shops", "shopId", s(o, "shopId"));
            if (hit && shop != null && inTerritory(req, shop) && anyOf(sent, "status_", v -> v.equals(s(o, "orderStatus")))
                    && anyOf(sent, "pay_", v -> v.equals(s(o, "payType")))
                    && value(sent, "#schema#_SHOP_NAME", v -> v.equals(s(o, "shopId")))
                    && value(sent, "#date#_CREATE", v -> inRange(day, v.split(",", -1)))) {
                rows.add(o);
            }
        }
        Comparator<JsonObject> byTime = Comparator.comparing(ShopApi::createTime);
        Comparator<JsonObject> byAmount = Comparator.comparingDouble(ShopApi::payAmount);
        rows.sort(sent.containsKey("amount_desc") ? byAmount.reversed() : sent.containsKey("amount_asc") ? byAmount
                : sent.containsKey("time_asc") ? byTime : byTime.reversed());
        JsonArray out = new JsonArray();
        for (JsonObject o : rows) {
            JsonObject d = new JsonObject();
            JsonObject shop = req.store.find("shops", "shopId", s(o, "shopId"));
            int status = (int) num(o, "orderStatus");
            d.addProperty("tradeId", s(o, "tradeId"));
            d.addProperty("tradeNo", s(o, "tradeNo"));
            d.addProperty("shopId", s(o, "shopId"));
            d.addProperty("shopName", shop == null ? "" : s(shop, "shopName"));
            d.addProperty("orderStatus", status);
            d.addProperty("orderStatusDesc", ORDER_STATUS[status]);
            d.addProperty("createTimeStr", createTime(o));
            d.addProperty("payAmountStr", String.format("%.2f", payAmount(o)));
            d.addProperty("couponAmountStr", String.format("%.2f", num(o, "couponAmount")));
            d.addProperty("orderNotice", s(o, "orderNotice"));
            d.addProperty("picturePath", STATIC);
            JsonArray goods = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                JsonObject g = new JsonObject();
                g.addProperty("itemId", (long) num(i, "itemId"));
                g.addProperty("itemName", s(i, "itemName"));
                g.addProperty("itemType", "");
                g.addProperty("itemTypeStr", "");
                g.addProperty("itemPicture", s(i, "itemPicture"));
                g.addProperty("specTimes", (long) num(i, "specTimes"));
                g.addProperty("spec", 1);
                g.addProperty("itemCount", (long) num(i, "specTimes"));
                g.addProperty("itemAmountStr", String.format("%.2f", num(i, "itemAmount")));
                g.addProperty("specDesc", s(i, "specDesc"));
                g.add("skuFeatures", new JsonArray());
                g.addProperty("refundStatusDesc", s(i, "refundStatusDesc"));
                g.addProperty("refundStatus", s(i, "refundStatusDesc").isEmpty() ? "0" : "1");
                g.addProperty("orderId", s(i, "itemId"));
                g.addProperty("tradeId", s(o, "tradeId"));
                g.addProperty("orderStatus", String.valueOf(status));
                g.addProperty("orderStatusDesc", ORDER_STATUS[status]);
                goods.add(g);
            }
            boolean itemB = "true".equals(s(o, "itemB"));
            d.addProperty("itemB", itemB);
            d.add("appCrmTradeItemTOS", goods);
            JsonObject row = new JsonObject();
            row.add("data", d);
            JsonArray buttons = new JsonArray();
            if (!s(o, "orderNotice").isEmpty()) {
                buttons.add(CrmServer.parse("{\"code\":\"notice\",\"name\":\"订单通知\",\"schema\":\"hipaccrmapp://crm/ShowOrderNoticeDialog\","
                        + "\"disable\":false,\"style\":{\"textColor\":\"#4A96F1\",\"bgColor\":\"#FFFFFF\",\"borderColor\":\"#4A96F1\"}}"));
            }
            row.add("buttonList", buttons);
            JsonArray tags = new JsonArray();
            if (itemB) {
                tags.add(CrmServer.parse("{\"name\":\"B类\",\"type\":2,\"style\":\"#FF9800\",\"bgColor\":\"#FFF3E0\",\"borderColor\":\"#FF9800\"}"));
            }
            row.add("tagList", tags);
            out.add(row);
        }
        JsonArray sort = new JsonArray();
        JsonArray time = new JsonArray();
        time.add(option("time_desc", "最新"));
        time.add(option("time_asc", "最早"));
        sort.add(filter("sort_time", "下单时间", "radio", time));
        JsonArray amount = new JsonArray();
        amount.add(option("amount_desc", "金额最高"));
        amount.add(option("amount_asc", "金额最低"));
        sort.add(filter("sort_amount", "订单金额", "radio", amount));
        JsonArray top2 = new JsonArray();
        JsonArray side = new JsonArray();
        JsonArray statuses = new JsonArray();
        for (int i : new int[]{1, 4}) {
            JsonArray one = new JsonArray();
            one.add(option("status_" + i, ORDER_STATUS[i]));
            top2.add(filter("quick_" + i, ORDER_STATUS[i], "radio", one));
        }
        for (int i = 1; i < ORDER_STATUS.length; i++) {
            statuses.add(option("status_" + i, ORDER_STATUS[i]));
        }
        side.add(filter("#schema#_SHOP_NAME", "门店", "radio", special("#schema#_SHOP_NAME", "选择门店", "", "hipaccrmapp://crm/ShopSelect")));
        side.add(filter("orderStatus", "订单状态", "checkbox", statuses));
        JsonArray pay = new JsonArray();
        pay.add(option("pay_online", "在线支付"));
        pay.add(option("pay_cod", "货到付款"));
        side.add(filter("payType", "支付方式", "radio", pay));
        side.add(filter("#date#_CREATE", "下单日期", "radio", special("#date#_CREATE", "下单日期", ",", "")));
        check(sort, sent);
        check(top2, sent);
        check(side, sent);
        CrmServer.Page page = req.page(out, 10);
        JsonObject data = new JsonObject();
        data.add("list", page.list);
        data.add("topFilterList", sort);
        data.add("top2FilterList", top2);
        data.add("sidebarFilterList", side);
        return new CrmServer.Page(data, page.total, page.pageNo, page.pageSize);
    }

    private static String createTime(JsonObject o) {
        return LocalDate.now().minusDays((long) num(o, "daysAgo")) + " " + s(o, "time");
    }

    private static double payAmount(JsonObject o) {
        double sum = -num(o, "couponAmount");
        for (JsonElement e : o.getAsJsonArray("items")) {
            sum += num(e.getAsJsonObject(), "itemAmount");
        }
        return sum;
    }

    // ---------------------------------------------------------------- brands

    private static Object simpleBrands(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject b : list(req.store, "brands")) {
            if (matches(b, req.str("brandName"), "brandName")) {
                JsonObject row = new JsonObject();
                row.addProperty("id", (long) num(b, "brandId"));
                row.addProperty("name", s(b, "brandName"));
                out.add(row);
            }
        }
        return req.page(out, 20);
    }

    /** Brands by name, categories, policy types, applicable shop types and the three flags; sortType 1-6 picks a stat. */
    private static Object brandList(Req req) {
        JsonArray cats = req.list("categoryIds"), policies = req.list("policyTypes"), shopTypes = req.list("applyShopTypes");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : list(req.store, "brands")) {
            JsonObject row = brandRow(req.store, b);
            if (matches(b, req.str("brandName"), "brandName")
                    && (cats.size() == 0 || has(cats, s(b, "categoryId")))
                    && (policies.size() == 0 || overlaps(b.getAsJsonArray("policyTypes"), policies))
                    && (shopTypes.size() == 0 || overlaps(b.getAsJsonArray("applyShopTypes"), shopTypes))
                    && (!"true".equals(req.str("hasPolicy")) || num(row, "brandPolicyCount") > 0)
                    && (!"true".equals(req.str("hasMaterial")) || num(row, "materialCount") > 0)
                    && (!"true".equals(req.str("hasDdsq")) || num(row, "ddsqCount") > 0)) {
                rows.add(row);
            }
        }
        int sort = Math.max(1, Math.min(6, req.integer("sortType", 1))) - 1;
        rows.sort(Comparator.comparingDouble((JsonObject o) -> -o.getAsJsonArray("stats").get(sort).getAsDouble()));
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            row.remove("stats");
            out.add(row);
        }
        return req.page(out, 20);
    }

    private static JsonObject brandRow(Store store, JsonObject b) {
        JsonObject row = new JsonObject();
        String id = s(b, "brandId");
        row.addProperty("brandId", (long) num(b, "brandId"));
        row.addProperty("brandName", s(b, "brandName"));
        row.addProperty("icon", s(b, "icon"));
        JsonObject cat = store.find("categories", "k", s(b, "categoryId"));
        row.addProperty("categoryName", cat == null ? "" : s(cat, "v"));
        JsonArray names = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("policyTypes")) {
            names.add(POLICY[e.getAsInt()]);
        }
        row.add("policyTypes", names);
        row.addProperty("brandPolicyCount", (long) num(b, "brandPolicyCount"));
        row.addProperty("ddsqCount", (long) num(b, "ddsqCount"));
        row.addProperty("materialCount", count(store, "materials", m -> id.equals(s(m, "brandId"))));
        int shops = count(store, "shops", shop -> has(shop.getAsJsonArray("brands"), id));
        row.addProperty("cooperationShopCount", shops);
        row.addProperty("cooperationShopStr", "合作门店"); // the label; BrandListAdapter shows "<label>：<count>"
        row.add("stats", b.get("stats"));
        return row;
    }

    private static Object brandShare(Req req) throws CrmServer.Fail {
        JsonObject b = req.store.find("brands", "brandId", req.str("brandId"));
        if (b == null) {
            throw new CrmServer.Fail(404, "品牌不存在");
        }
        JsonObject out = b.getAsJsonObject("share").deepCopy();
        out.addProperty("miniProgramThumbImage", s(b, "icon"));
        return out;
    }

    // ---------------------------------------------------------------- opportunities

    /** Opportunities: keyword, mine/team (searchType 3/5), area, follow-up staff, dates, statuses, types, marking, sort. */
    private static Object opportunities(Req req) {
        double[] from = point(req, "latitude", "longitude");
        String kw = req.str("moreCondition");
        String area = deepest(req.str("provinceId"), req.str("cityId"), req.str("areaId"), req.str("addressId"));
        JsonArray staff = req.list("afterServerIds"), statuses = req.list("applyShopStatus"), types = req.list("applyShopTypes");
        String[] range = {req.str("createStartTime"), req.str("createEndTime")};
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : list(req.store, "opportunities")) {
            if (matches(o, kw, "shopName", "shopLinker", "shopPhone", "shopAddress")
                    && !(req.integer("searchType", 5) == 3 && !req.userId().equals(s(o, "afterServer")))
                    && (area.isEmpty() || within(req.store, s(o, "areaId"), area))
                    && (staff.size() == 0 || has(staff, s(o, "afterServer")))
                    && inRange(createTime(o).substring(0, 10), range)
                    && (statuses.size() == 0 || has(statuses, s(o, "applyShopStatus")))
                    && (types.size() == 0 || has(types, s(o, "applyShopType")))
                    && (req.str("hasMarked").isEmpty() || req.str("hasMarked").equals(s(o, "hasMarked")))) {
                rows.add(o);
            }
        }
        if (req.integer("sortType", 1) == 2) {
            byDistance(rows, from);
        } else {
            rows.sort(Comparator.comparing(ShopApi::createTime).reversed());
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : rows) {
            JsonObject row = o.deepCopy();
            row.remove("daysAgo");
            row.remove("time");
            row.addProperty("createTime", createTime(o));
            row.addProperty("applyShopStatusDesc", APPLY_STATUS[(int) num(o, "applyShopStatus")]);
            row.addProperty("applyShopTypeDesc", APPLY_TYPE[(int) num(o, "applyShopType")]);
            row.addProperty("distance", distance(o, from));
            StringBuilder name = new StringBuilder();
            for (JsonObject a : MapApi.chain(req.store, s(o, "areaId"))) {
                name.append(s(a, "areaName"));
            }
            row.addProperty("fullAreaName", name.toString());
            JsonObject user = req.store.find("users", "userId", s(o, "afterServer"));
            row.addProperty("afterServerName", user == null ? "" : s(user, "userRealName"));
            out.add(row);
        }
        return req.page(out, 20);
    }

    // ---------------------------------------------------------------- material

    private static Object materials(Req req) {
        String name = req.str("materialNameLike"), tag = req.str("tagStrLike");
        JsonArray out = new JsonArray();
        for (JsonObject m : list(req.store, "materials")) {
            if ((req.str("brandId").isEmpty() || req.str("brandId").equals(s(m, "brandId")))
                    && (req.str("materialId").isEmpty() || req.str("materialId").equals(s(m, "id")))
                    && (req.str("groupId").isEmpty() || req.str("groupId").equals(s(m, "groupId")))
                    && matches(m, name, "materialName", "materialText")
                    && (tag.isEmpty() || s(m, "tags").contains(tag))) {
                JsonObject row = m.deepCopy();
                JsonObject group = req.store.find("materialGroups", "id", s(m, "groupId"));
                row.addProperty("groupName", group == null ? "" : s(group, "groupName"));
                row.addProperty("hotValueText", "已分享 " + s(m, "shareCount") + " 次");
                out.add(row);
            }
        }
        return req.page(out, 20);
    }

    private static Object video(Req req) throws CrmServer.Fail {
        JsonObject m = req.store.find("materials", "videoId", req.str("id"));
        if (m == null) {
            throw new CrmServer.Fail(404, "视频不存在");
        }
        JsonObject out = new JsonObject();
        out.addProperty("videoUrl", s(m, "videoUrl"));
        return out;
    }

    private static Object recordShare(Req req) throws CrmServer.Fail {
        synchronized (req.store) {
            JsonObject m = req.store.find("materials", "id", req.str("id"));
            if (m == null) {
                throw new CrmServer.Fail(404, "素材不存在");
            }
            m.addProperty("shareCount", (long) num(m, "shareCount") + 1);
            return true;
        }
    }

    private static Object finishDuty(Req req) throws CrmServer.Fail {
        synchronized (req.store) {
            JsonObject duty = req.store.find("subDuties", "id", req.str("id"));
            if (duty == null) {
                throw new CrmServer.Fail(404, "任务不存在");
            }
            duty.addProperty("done", true);
            return true;
        }
    }

    // ---------------------------------------------------------------- filters

    /** The options the request sent in optionList, by code. */
    static Map<String, JsonObject> sentOptions(Req req) {
        Map<String, JsonObject> out = new HashMap<>();
        for (JsonElement e : req.list("optionList")) {
            out.put(s(e.getAsJsonObject(), "optionCode"), e.getAsJsonObject());
        }
        return out;
    }

    /** True when no sent option has the prefix, or the rest of one of their codes passes. */
    private static boolean anyOf(Map<String, JsonObject> sent, String prefix, Predicate<String> test) {
        boolean any = false;
        for (String code : sent.keySet()) {
            if (code.startsWith(prefix)) {
                any = true;
                if (test.test(code.substring(prefix.length()))) {
                    return true;
                }
            }
        }
        return !any;
    }

    /** True when the special option was not sent (or sent blank), or its value passes. */
    private static boolean value(Map<String, JsonObject> sent, String code, Predicate<String> test) {
        JsonObject o = sent.get(code);
        String v = o == null ? "" : s(o, "optionValue");
        return v.replace(",", "").isEmpty() || test.test(v);
    }

    private static JsonObject filter(String code, String name, String type, JsonArray options) {
        JsonObject f = new JsonObject();
        f.addProperty("filterCode", code);
        f.addProperty("filterName", name);
        f.addProperty("filterType", type);
        f.addProperty("isExpand", 1);
        f.add("optionList", options);
        return f;
    }

    private static JsonObject option(String code, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("optionCode", code);
        o.addProperty("optionName", name);
        o.addProperty("isChecked", 0);
        return o;
    }

    private static JsonArray special(String code, String name, String value, String scheme) {
        JsonObject o = option(code, name);
        o.addProperty("optionValue", value);
        o.addProperty("extValue", scheme);
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    /** Options named after the distinct values of a field. */
    private static JsonArray distinct(Store store, String key, String field, String prefix) {
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject o : list(store, key)) {
            seen.add(s(o, field));
        }
        JsonArray out = new JsonArray();
        seen.stream().filter(v -> !v.isEmpty()).forEach(v -> out.add(option(prefix + v, v)));
        return out;
    }

    /** Marks the sent options checked (with their values) and lists them as each filter's selection. */
    private static void check(JsonArray filters, Map<String, JsonObject> sent) {
        for (JsonElement f : filters) {
            JsonArray selected = new JsonArray();
            for (JsonElement e : f.getAsJsonObject().getAsJsonArray("optionList")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject got = sent.get(s(o, "optionCode"));
                if (got != null) {
                    o.addProperty("isChecked", 1);
                    if (got.has("optionValue")) {
                        o.add("optionValue", got.get("optionValue"));
                        o.add("showValue", got.get("showValue"));
                    }
                    selected.add(o);
                }
            }
            f.getAsJsonObject().add("selectedOptionList", selected);
        }
    }

    // ---------------------------------------------------------------- helpers

    /** A field as text ("" when absent or null). */
    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The objects of a store array (the live objects, in a new list). */
    static List<JsonObject> list(Store store, String key) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : store.arr(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static int count(Store store, String key, Predicate<JsonObject> test) {
        return (int) list(store, key).stream().filter(test).count();
    }

    static boolean has(JsonArray arr, String value) {
        if (arr != null) {
            for (JsonElement e : arr) {
                if (!e.isJsonNull() && e.getAsString().equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean overlaps(JsonArray a, JsonArray b) {
        for (JsonElement e : b) {
            if (has(a, e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** True when the keyword is blank or one of the fields contains it. */
    static boolean matches(JsonObject o, String kw, String... fields) {
        if (kw.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            if (s(o, f).contains(kw)) {
                return true;
            }
        }
        return false;
    }

    /** A yyyy-MM-dd day against a [start, end] pair, either side blank meaning open. */
    private static boolean inRange(String day, String[] range) {
        return (range.length < 1 || range[0].isEmpty() || day.compareTo(range[0]) >= 0)
                && (range.length < 2 || range[1].isEmpty() || day.compareTo(range[1]) <= 0);
    }

    /** The last non-blank id of a province, city, county, street list. */
    static String deepest(String... ids) {
        String out = "";
        for (String id : ids) {
            if (!id.trim().isEmpty()) {
                out = id.trim();
            }
        }
        return out;
    }

    /** The shop lies in one of the user's areas. */
    static boolean inTerritory(Req req, JsonObject shop) {
        for (String area : territory(req)) {
            if (within(req.store, s(shop, "areaId"), area)) {
                return true;
            }
        }
        return false;
    }

    /** The user's area ids. */
    static List<String> territory(Req req) {
        List<String> out = new ArrayList<>();
        JsonObject t = req.store.find("territories", "userId", req.userId());
        if (t != null) {
            t.getAsJsonArray("areaIds").forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    /** The area is the given one or lies under it. */
    static boolean within(Store store, String areaId, String ancestor) {
        for (JsonObject a : MapApi.chain(store, areaId)) {
            if (s(a, "id").equals(ancestor)) {
                return true;
            }
        }
        return false;
    }

    /** A latitude/longitude pair from the request, or null when absent or 0. */
    static double[] point(Req req, String lat, String lng) {
        double la = req.num(lat, 0), ln = req.num(lng, 0);
        return la == 0 && ln == 0 ? null : new double[]{la, ln};
    }

    /** The coordinates of a shop (or any object with latitude/longitude), or null. */
    static double[] point(JsonObject o) {
        double la = num(o, "latitude"), ln = num(o, "longitude");
        return la == 0 && ln == 0 ? null : new double[]{la, ln};
    }

    /** Haversine distance in metres. */
    static double meters(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** "850m" or "1.3km" from the point to the object, "" when either is unknown. */
    static String distance(JsonObject o, double[] from) {
        double[] p = point(o);
        if (p == null || from == null) {
            return "";
        }
        double m = meters(from, p);
        return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }

    /** Nearest first; objects without coordinates last. */
    static void byDistance(List<JsonObject> rows, double[] from) {
        if (from != null) {
            rows.sort(Comparator.comparingDouble(o -> point(o) == null ? Double.MAX_VALUE : meters(from, point(o))));
        }
    }
}
