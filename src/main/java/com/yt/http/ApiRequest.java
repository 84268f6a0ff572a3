/*
 * Collects the signed parameters of an API call in a map kept in key order. Device, app and token
 * defaults are read into fields when the object is built, and the caller sets api, data, pageModel
 * or refPage through the fluent setters and the add methods. make() copies those fields into the
 * map, splits a "version/api" string, serializes data with sorted keys, adds a debug-only mock
 * flag and finally stores a signature computed over every entry present at that moment.
 * toQueryString or toJsonData then renders the result.
 */
package com.yt.http;

import android.content.Context;
import android.text.TextUtils;

import cn.zalrerio.bugly.support.HiCrashReport;
import cn.zalrerio.storage.MmkvCache;
import cn.zalrerio.storage.parcelable.ParcelableMap;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.kit_rxhttp.http.config.Signer;
import com.yt.mall.AppCoreRuntime;
import com.yt.simple_network_lib.retrofit.config.PageModel;
import com.yt.util.Logs;
import com.yt.utils.GsonSingle;
import com.yt.utils.JsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ApiRequest extends TreeMap<String, String> {
    /**
     * Cache key of a map from page to a map from api to a mock flag, read and seeded by
     * getMockConfig.
     */
    static final String HOP_MOCK_CONFIG_KEY = "debugsetting_hop_mock_config_cacke_key";
    public PageModel pageModel;

    public String api;
    public boolean universal = false;//是否是通用api
    public String signType = "new";
    /**
     * Captured when the object is built, not when make runs.
     */
    public String t = String.valueOf(System.currentTimeMillis());//当前系统的毫秒数unix时间戳;
    public String os = "Android";//设备类型
    public String model = HopParams.model;//设备型号
    public String appKey = HopParams.appKey;
    public String deviceId = HopParams.getDeviceId();//设备ID
    public String appv = HopParams.appv;//app版本号
    public String v = "1.0.0";//api版本
    public String osv = HopParams.osv;//操作系统版本号
    /**
     * Read at construction; token(String) can replace it before make.
     */
    public String token = HopParams.getToken();//用户token

    /**
     * Business payload; make writes it to the "data" entry as JSON with sorted keys.
     */
    public JsonObject data;
    /**
     * Only assigned by make in debug builds; null means no "mock" entry is added.
     */
    public Boolean mock;

    public String refPage;//当前页面

    public ApiRequest() {
        // Defaults to the value saved under "refPage" in the "share_attr" preferences, or "" when
        // none is saved.
        refPage = AppCoreRuntime.context.getSharedPreferences("share_attr", Context.MODE_PRIVATE)
                .getString("refPage", "");
    }

    /**
     * Looks up the flag stored for this refPage and api. When it is missing, stores false for the
     * pair (creating the page map, or the whole cache entry, as needed) and returns null, so the
     * first make for a pair adds no mock entry and later ones add "mock=false" until the cached
     * flag is changed.
     */
    private Boolean getMockConfig() {
        ParcelableMap<String, HashMap> parcelableMap = MmkvCache.getParcelable(HOP_MOCK_CONFIG_KEY, ParcelableMap.class);
        if (parcelableMap != null) {
            HashMap<String, Boolean> apiMap = parcelableMap.get(refPage);
            if (apiMap != null) {
                Boolean isMock = apiMap.get(api);
                if (isMock == null) {
                    // The nested map is changed in place, so the whole outer map is written back
                    // to persist it.
                    apiMap.put(api, false);
                    MmkvCache.putParcelable(HOP_MOCK_CONFIG_KEY, parcelableMap);
                } else {
                    return isMock;
                }
            } else {
                ParcelableMap<String, Boolean> apiMapTemp = new ParcelableMap<>();
                apiMapTemp.put(api, false);
                parcelableMap.put(refPage, apiMapTemp);
                MmkvCache.putParcelable(HOP_MOCK_CONFIG_KEY, parcelableMap);
            }
        } else {
            ParcelableMap refPageModel = new ParcelableMap();
            ParcelableMap<String, Boolean> apiMapTemp = new ParcelableMap<>();
            apiMapTemp.put(api, false);
            refPageModel.put(refPage, apiMapTemp);
            MmkvCache.putParcelable(HOP_MOCK_CONFIG_KEY, refPageModel);
        }
        return null;
    }

    /**
     * With universal true, make returns at once and adds no parameters and no sign.
     */
    public ApiRequest(boolean universal) {
        this();
        this.universal = universal;
    }

    public static ApiRequest create() {
        return new ApiRequest();
    }

    public ApiRequest api(String api) {
        this.api = api;
        return this;
    }

    public ApiRequest refPage(String refPage) {
        // Null or empty values keep the default read from preferences.
        if (!TextUtils.isEmpty(refPage)) {
            this.refPage = refPage;
        }
        return this;
    }

    public ApiRequest pageModel(PageModel pageModel) {
        this.pageModel = pageModel;
        return this;
    }

    /**
     * Exercises the signing path with fixed sample values and logs any exception.
     */
    public static void main(String[] args) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.os = "IOS";
        apiRequest.osv = "10.3.2";
        apiRequest.model = "iPhone 6s";
        apiRequest.appKey = "1101";
        apiRequest.deviceId = "92E8630D-AD0F-4EA8-A0B9-B5A3832BDA5F";
        apiRequest.appv = "1.9.1";
        apiRequest.t = "1497235960380";
        apiRequest.api = "c.shop.shopManager";
        apiRequest.v = "1.0.0";
        try {
            apiRequest.newSign();
        } catch (Exception e) {
            Logs.e("apiRequest", "sign", e);
        }
    }

    private String newSign() {
        String sign = "";
        StringBuilder unsignStr = new StringBuilder();
        try {
            // The map already iterates in key order; the copy is sorted again by the same natural
            // key order before concatenation.
            List<Map.Entry<String, String>> entries = new ArrayList<>(entrySet());
            Collections.sort(entries, new Comparator<Map.Entry<String, String>>() {
                @Override
                public int compare(Map.Entry<String, String> entry1, Map.Entry<String, String> entry2) {
                    return entry1.getKey().compareTo(entry2.getKey());
                }
            });

            for (Map.Entry<String, String> header : entries) {
                String key = header.getKey();
                String value = header.getValue();
                // Entries with an empty key or a null value are left out, e.g. {a=1, b=2} gives
                // "a1b2".
                if (!TextUtils.isEmpty(key) && value != null) {
                    unsignStr.append(key).append(value);
                }
            }

            String unsign = unsignStr.toString();

            // Without a configured signer the sign stays empty.
            if (HttpConfig.signer != null) {
                sign = HttpConfig.signer.sign(unsign);
            }
            return sign;

        } catch (Exception e) {
            //捕获任何情况下的签名异常
            Logs.v("ApiRequest", "newSign error:" + e.toString());
            // Any failure is reported and yields an empty sign rather than an exception, so make
            // always completes.
            HiCrashReport.postCatchedException(new Throwable("native sign failed", e));
            return "";
        }
    }

    /**
     * Natural String order, the same order the map uses when built with its no-argument
     * constructor.
     */
    @Override
    public Comparator<? super String> comparator() {
        return new Comparator<String>() {
            @Override
            public int compare(String s, String t1) {
                return s.compareTo(t1);
            }
        };
    }

    public ApiRequest make() {

        // Universal requests skip every parameter below, sign included.
        if (this.universal) {
            return this;
        }

        put("os", os);
        put("model", model);
        put("osv", osv);
        put("appKey", appKey);
        put("deviceId", deviceId);
        put("appv", appv);
        put("t", t);
        put("token", token);

        if (!TextUtils.isEmpty(api)) {
            // Only used for the log line below.
            String apiTemp = api.substring(api.lastIndexOf("/") + 1);
            Logs.e("api", apiTemp);
            // A slash after the first character splits "2.0.0/c.shop.x" into v "2.0.0" and api
            // "c.shop.x"; only the first two segments are used, and a leading slash leaves api and
            // v unchanged.
            if (api.indexOf("/") > 0) {
                String[] apiPath = api.split("/");
                this.v = apiPath[0];
                this.api = apiPath[1];
            }
            put("api", this.api);
        }

        put("v", v);

        if (data != null) {
            // Paging fields are added only once: a data object that already has "extPageField" is
            // left alone.
            if (pageModel != null && !data.has("extPageField")) {
                data.addProperty("extPageField", pageModel.extPageField);
                data.addProperty("pageNo", pageModel.pageNo);
                data.addProperty("pageSize", pageModel.pageSize);
            }
            // Sorted keys keep the signed string the same for the same content.
            put("data", sortedJsonObjectStr(data));
        }

        if (null != refPage) {
            put("refPage", refPage);
        }

        // Mock flags are consulted only in debug builds.
        if (HttpConfig.isDebug()) {
            mock = getMockConfig();
            if (mock != null) {
                put("mock", mock.toString());
            }
        }

        // Sign is put last so the signed string covers every entry above, signType included; a
        // repeated make would also sign the previous sign entry.
        put("signType", signType);
        put("sign", newSign());
        return this;
    }

    public String toJsonData() {
        return JsonUtil.objectToJson(this);
    }

    /**
     * Joins entries in key order as key=value pairs separated by "&", e.g. "a=1&b=2"; values are
     * not URL-encoded, and an empty map gives "".
     */
    public String toQueryString() {
        StringBuilder s = new StringBuilder();
        for (String key : keySet()) {
            s.append(key);
            s.append("=");
            s.append(get(key));
            s.append("&");
        }
        // Drops the trailing "&".
        if (s.length() > 0) {
            s.delete(s.length() - 1, s.length());
        }
        return s.toString();
    }

    public String getRequestData() {
        return data.toString();
    }

    public void addNotNullValue(String key, String value) {
        // The payload is created even when the value is then skipped.
        initData();
        // Empty keys and null values are ignored.
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        data.addProperty(key, value);
    }

    public void addNotNullValue(String key, Number value) {
        initData();
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        data.addProperty(key, value);
    }

    public void addNotNullValue(String key, Double value) {
        initData();
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        data.addProperty(key, value);
    }

    public void addNotNullValue(String key, Integer value) {
        initData();
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        data.addProperty(key, value);
    }

    public void addNotNullValue(String key, Long value) {
        initData();
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        data.addProperty(key, value);
    }

    public void addNotNullValue(String key, JsonObject value) {
        initData();
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        data.add(key, value);
    }

    public void addNotNullValue(String key, JsonArray value) {
        initData();
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        data.add(key, value);
    }

    public void addNotNullValue(String key, Boolean value) {
        initData();
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        data.addProperty(key, value);
    }

    /**
     * Unlike addNotNullValue, a null value is stored, which Gson records as JSON null.
     */
    public void addNullableValue(String key, String value) {
        initData();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        data.addProperty(key, value);
    }

    public void addNullableValue(String key, Double value) {
        initData();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        data.addProperty(key, value);
    }

    public void addNullableValue(String key, Number value) {
        initData();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        data.addProperty(key, value);
    }

    public void addNullableValue(String key, Integer value) {
        initData();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        data.addProperty(key, value);
    }

    public void addNullableValue(String key, Long value) {
        initData();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        data.addProperty(key, value);
    }

    public void addNullableValue(String key, JsonObject value) {
        initData();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        data.add(key, value);
    }

    public void addNullableValue(String key, JsonArray value) {
        initData();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        data.add(key, value);
    }

    public void addNullableValue(String key, Boolean value) {
        initData();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        data.addProperty(key, value);
    }

    /**
     * Lazily creates the payload that every add method writes into.
     */
    public void initData() {
        if (this.data == null) {
            this.data = new JsonObject();
        }
    }

    /**
     * Only changes the field; the map's "token" entry is written later by make.
     */
    public void token(String token) {
        this.token = token == null ? "" : token;
    }

    public ApiRequest data(JsonObject data) {
        // Null keeps the current payload; otherwise values added earlier through the add methods
        // are replaced, not merged.
        if (data == null) {
            return this;
        }
        this.data = data;
        return this;
    }

    /**
     * @return 排序后的json
     */
    private String sortedJsonObjectStr(JsonObject jobj) {
        // Round-trips the object through a TreeMap so its top-level keys come out in sorted order.
        Gson gson = GsonSingle.sortGson();
        Type type = new TypeToken<TreeMap<String, Object>>() {
        }.getType();
        TreeMap<String, Object> sortMap = gson.fromJson(jobj, type);
        return GsonSingle.gson().toJson(sortMap);
    }
}
