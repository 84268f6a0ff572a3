/*
 * Returns the app's URL scheme and a device id kept in a private SharedPreferences file, creating
 * the id from the Android ID on first use. Reading an existing id or creating a new one also sets
 * a flag key in the same file.
 */
package com.yt.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 用于获取多平台通用的环境参数
 */
public class EnvUtil {
    private static final String TAG = EnvUtil.class.getSimpleName();
    private static final String SP_FILE = "zalrerio_unique";
    private static final String SP_KEY = "device_id";
    private static final String SP_KEY_FROM = "device_id_from";

    public static String getScheme() {
        return "hipacapp";
    }


    /**
     * 读取保存在 SharedPreferences 中的 deviceID，没有则生成；出错时返回随机 UUID
     */
    public static synchronized String getDeviceId(Context ctx) {
        // synchronized keeps two first calls from both generating and saving an id. Any exception
        // returns a fresh random UUID that is not saved, so repeated failing calls get different
        // ids.
        try {
            String id = readDeviceId(ctx);
            if (TextUtils.isEmpty(id)) {
                id = generateDeviceId(ctx);
            }
            return id;
        } catch (Exception e) {
            return UUID.randomUUID().toString();
        }
    }

    private static String readDeviceId(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences(SP_FILE, Context.MODE_PRIVATE);
        String id = sp.getString(SP_KEY, "");
        boolean idFrom = sp.getBoolean(SP_KEY_FROM, false);
        // The flag is set only when an id already exists and the flag is still false, and the id
        // itself is left unchanged.
        if (!idFrom && !TextUtils.isEmpty(id)) {
            syncExternal(ctx, id);
        }
        return id;
    }


    private static String androidId;

    private static String generateDeviceId(Context ctx) {
        // The Android ID is cached in a static field after the first non-empty read.
        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        String id = androidId;
        // That one fixed Android ID value is replaced by a random UUID before it is saved.
        if ("9774d56d682e549c".equals(id)) {
            id = UUID.randomUUID().toString();
        }
        ctx.getSharedPreferences(SP_FILE, Context.MODE_PRIVATE)
                .edit().putString(SP_KEY, id).apply();
        syncExternal(ctx, id);
        return id;
    }

    private static void syncExternal(Context ctx, String id) {
        ctx.getSharedPreferences(SP_FILE, Context.MODE_PRIVATE)
                .edit().putBoolean(SP_KEY_FROM, true).apply();
    }

}
