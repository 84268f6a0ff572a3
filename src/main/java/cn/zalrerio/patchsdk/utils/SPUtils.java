package cn.zalrerio.patchsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The patch sdk's own preferences file. */
public class SPUtils {
    private static final String NAME = "patch_sdk";

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, int value) {
        getSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public static void put(Context context, String key, String value) {
        getSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static int get(Context context, String key, int defValue) {
        return getSharedPreferences(context).getInt(key, defValue);
    }

    public static String get(Context context, String key, String defValue) {
        return getSharedPreferences(context).getString(key, defValue);
    }
}
