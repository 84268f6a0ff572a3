/*
 * Converts between JSON and objects with the shared plain Gson instance. Any exception is caught,
 * logged at error level, and turned into a null result.
 */
package com.yt.utils;

import com.google.gson.Gson;
import com.yt.util.Logs;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/** Gson helpers: parse failures are logged and give null. */
public class JsonUtil {

    public static Gson getGson() {
        return GsonSingle.gson();
    }

    public static <T> T jsonToBean(String json, Class<T> clazz) {
        try {
            return getGson().fromJson(json, clazz);
        } catch (Exception e) {
            Logs.e("JsonUtil", "jsonToBean: " + e);
            return null;
        }
    }

    public static <T> T jsonToBean(String json, Type type) {
        try {
            return getGson().fromJson(json, type);
        } catch (Exception e) {
            Logs.e("JsonUtil", "jsonToBean: " + e);
            return null;
        }
    }

    public static <T> List<T> jsonToList(String json, Type type) {
        // The result is cast through the generic return, so the type must describe a list, such as
        // a TypeToken of List of User. Nothing checks it.
        return jsonToBean(json, type);
    }

    public static Map jsonToMap(String json, Type type) {
        // The same unchecked cast applies here, so the type must describe a map.
        return jsonToBean(json, type);
    }

    public static String objectToJson(Object obj) {
        try {
            return getGson().toJson(obj);
        } catch (Exception e) {
            Logs.e("JsonUtil", "objectToJson: " + e);
            return null;
        }
    }
}
