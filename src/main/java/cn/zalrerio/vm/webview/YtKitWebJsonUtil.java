package cn.zalrerio.vm.webview;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** JSON of the web bridge: a bean from the H5 input, or null for empty or unparseable input. */
public class YtKitWebJsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T jsonToBean(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
