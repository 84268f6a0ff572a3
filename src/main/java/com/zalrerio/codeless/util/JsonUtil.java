/*
 * Shared Gson wrappers around one default Gson instance, which Gson allows to be used from several
 * threads. Parsing returns null on blank input or a null target, and returns null after logging on
 * any parse error.
 */
package com.zalrerio.codeless.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Gson helpers of the trace SDK. Parse failures are logged and give null.
 */
public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static <T> T jsonToBean(String json, Class<T> clazz) {
        if (StringUtil.empty(json) || clazz == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            MsgLogger.e("JsonUtil jsonToBean() error=" + e);
            return null;
        }
    }

    public static String objectToJson(Object object) {
        // Null gives an empty string, not the text null that Gson itself would write.
        return object == null ? "" : GSON.toJson(object);
    }

    @SuppressWarnings("rawtypes")
    public static Map jsonToMap(String json, Type type) {
        if (StringUtil.empty(json) || type == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            MsgLogger.e("JsonUtil jsonToMap() error=" + e);
            return null;
        }
    }
}
