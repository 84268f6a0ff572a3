/*
 * Turns a List into a Gson JsonArray via Gson's tree conversion, creating a new Gson each call.
 */
package com.yt.crm.basebiz.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 用于构建JsonArray的工具类
 */
public class JsonArrayUtil {

    /**
     * 将List转换为JsonArray，空列表返回null
     */
    public static <T> JsonArray toJsonArray(List<T> list) {
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        // T is erased at runtime, so Gson serializes each element by its runtime class.
        JsonElement jsonElement = new Gson().toJsonTree(list, new TypeToken<List<T>>() {
        }.getType());
        return jsonElement.getAsJsonArray();
    }
}
