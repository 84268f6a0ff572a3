/*
 * Holds request parameters shared across calls: fixed client fields taken from the build and app
 * version at class load, plus a device id, session id and login token kept in SharedPreferences.
 * The device id lives in the default preferences file, and sid and token live in the private
 * "userDefault" file. All of them are reached through AppCoreRuntime.application, which must be
 * set before any getter or setter runs.
 */
package com.yt.http;

import android.content.Context;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.yt.mall.AppCoreRuntime;
import com.yt.utils.AppUtil;

/**
 * <p>用于传递额外参数，比如登录态或者硬件信息
 */
public class HopParams {

    public static final String os = "Android";
    public static final String model = android.os.Build.MODEL;
    public static final String v = "1.0.0";
    public static final String appv = AppUtil.getVersionName();
    public static final String osv = String.valueOf(android.os.Build.VERSION.SDK_INT);
    public static String appKey = "1001";

    private static final String SP_FILE_NAME = "userDefault";
    private static final String DEVICE_ID = "tdDeviceId";
    private static final String SID = "user_sid";
    private static final String TOKEN = "login_token";

    public static String getDeviceId() {
        // Returns the given default string until setDeviceId has stored a value.
        return PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.application).
                getString(DEVICE_ID, "000000000000000000");
    }

    public static void setDeviceId(String deviceId) {
        PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.application).
                edit().putString(DEVICE_ID, deviceId).apply();
    }

    public static String getSid() {
        return getFromSp(SID, "");
    }

    public static void setSid(String sid) {
        setToSp(SID, sid);
    }

    public static String getToken() {
        return getFromSp(TOKEN, "");
    }

    public static void setToken(String token) {
        setToSp(TOKEN, token);
    }

    private static String getFromSp(String key, String def) {
        // An empty key returns the default without touching preferences. The setters use apply, so
        // their writes are saved asynchronously.
        if (TextUtils.isEmpty(key))
            return def;
        return AppCoreRuntime.application.getSharedPreferences(SP_FILE_NAME,
                Context.MODE_PRIVATE).getString(key, def);
    }

    private static void setToSp(String key, String value) {
        if (TextUtils.isEmpty(key))
            return;
        AppCoreRuntime.application.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }
}
