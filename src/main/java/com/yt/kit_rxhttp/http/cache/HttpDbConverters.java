/*
 * Room type converters that store a Gson `JsonObject` as JSON text and parse that text back, using
 * the shared Gson instance from `GsonSingle`. Null or empty text maps to null, and a null object
 * maps to null, so a missing response is stored as SQL NULL.
 */
package com.yt.kit_rxhttp.http.cache;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.JsonObject;
import com.yt.utils.GsonSingle;

public class HttpDbConverters {

    @TypeConverter
    public static JsonObject strToJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        // Text that is not a valid JSON object makes Gson throw, and the exception reaches the DAO
        // read that called this converter.
        return GsonSingle.gson().fromJson(json, JsonObject.class);
    }

    @TypeConverter
    public static String jsonToStr(JsonObject json) {
        if (json == null) {
            return null;
        }

        return GsonSingle.gson().toJson(json);
    }
}
