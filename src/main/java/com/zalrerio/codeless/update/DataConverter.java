/*
 * Room type converters that store a Gson JsonObject as its JSON text and parse it back; a null
 * object is written as an empty string, and text StringUtil.empty reports as empty reads back as
 * null.
 */
package com.zalrerio.codeless.update;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalrerio.codeless.util.StringUtil;

public class DataConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static JsonObject toJsonObject(String json) {
        if (StringUtil.empty(json)){
            return null;
        }else {
            return gson.fromJson(json, JsonObject.class);
        }
    }

    @TypeConverter
    public static String toJson(JsonObject jsonObject) {
        if (jsonObject == null) {
            return "";
        } else {
            return gson.toJson(jsonObject);
        }
    }


}
