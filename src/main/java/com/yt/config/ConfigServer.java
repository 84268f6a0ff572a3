/*
 * Keeps an in-memory key/value cache of config entries, backed by ConfigStorage preferences, plus
 * the KeyVO listeners registered against those keys. getValue reads through the cache, then
 * storage, then the default, and writes the default back. putKV and reset change values and push
 * them to listeners through checkChanged. Values may be raw strings or JSON objects, and
 * pretreatment unwraps a "value" field before anything reaches a caller or listener. The singleton
 * is created lazily, without locking.
 */
package com.yt.config;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yt.utils.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigServer {

    private static ConfigServer mInstance;
    public String appV;

    public List<KeyVO> keyVOList = new ArrayList<>();
    public Map<String, String> kv = new HashMap<>();

    private ConfigServer() {
    }

    static ConfigServer get() {
        if (mInstance == null) {
            mInstance = new ConfigServer();
        }
        return mInstance;
    }

    /**
     * When no marker is stored, ifUpgraded_appV is recorded as the marker, so ifUpgraded sees an
     * equal value and a fresh install is never wiped.
     */
    String getAppV() {
        if (appV != null) return appV;

        appV = ConfigStorage.getAppV("");
        if (TextUtils.isEmpty(appV)) {
            appV = ConfigStorage.ifUpgraded_appV;
            ConfigStorage.putString(ConfigStorage.APP_VERSION_CODE, appV);
        }

        return appV;
    }

    void setAppV(String appv) {
        appV = appv;
        ConfigStorage.putString(ConfigStorage.APP_VERSION_CODE, appV);
    }

    /**
     * The current value is delivered at once, so the listener fires on registration unless that
     * value is null.
     */
    public static void rigisterKeyVO(KeyVO keyVO) {
        get().keyVOList.add(keyVO);
        keyVO.checkChanged(getValue(keyVO.key(), keyVO.defaultValue()));
    }

    /**
     * An empty stored string counts as missing, so defaultValue replaces it in both storage and
     * the cache.
     */
    public static String getValue(String key, String defaultValue) {
        String value = get().kv.get(key);
        if (value == null) {
            String tempValue = ConfigStorage.getString(key, "");
            if (TextUtils.isEmpty(tempValue)) {
                ConfigStorage.putString(key, defaultValue);
                tempValue = defaultValue;
            }
            value = tempValue;

            get().kv.put(key, value);
        }

        return pretreatment(value);
    }

    /**
     * 对config的数据做格式整理
     */
    static String pretreatment(String v) {
        // Example: {"value":"on"} yields on, {"value":{"a":1}} yields {"a":1}, and plain on, or
        // JSON with no value field, is returned unchanged.
        if (!TextUtils.isEmpty(v) && v.startsWith("{")) {
            //可能是转换成JsonObj对象
            JsonObject jsonObj = JsonUtil.jsonToBean(v, JsonObject.class);
            if (jsonObj != null) {
                JsonElement element = jsonObj.get("value");
                if (element != null) {
                    //但是有可能是 普通字符串赋值的 字符串
                    if (element.isJsonPrimitive()) {
                        return element.getAsString();
                    }

                    return element.toString();
                }
            }
        }

        return v;
    }

    /**
     * 比较本地缓冲中的值 和 即将放入的值
     *
     * @result 有变化时会同步各个KeyVo
     */
    static void putKV(String key, String value) {
        // An unchanged value touches neither storage nor listeners; value must not be null.
        if (!value.equals(ConfigServer.get().kv.get(key))) {
            get().kv.put(key, value);
            ConfigStorage.putString(key, value);

            for (KeyVO keyVO : get().keyVOList) {
                if (keyVO.key().equals(key)) keyVO.checkChanged(pretreatment(value));
            }
        }
    }

    /**
     * 重置kv值
     */
    static void reset() {
        get().kv.clear();
        // The whole preferences file is wiped, including the config version and the app-version
        // marker, before defaults are written back for registered keys only.
        ConfigStorage.clear();
        for (KeyVO keyvo : get().keyVOList) {
            get().kv.put(keyvo.key(), keyvo.defaultValue());
            ConfigStorage.putString(keyvo.key(), keyvo.defaultValue());
            keyvo.checkChanged(pretreatment(keyvo.defaultValue()));
        }
    }
}
