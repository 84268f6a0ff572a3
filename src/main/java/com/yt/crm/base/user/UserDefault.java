/*
 * Stores the signed-in user's names, IDs, tokens and device ID as strings in one private
 * SharedPreferences file, through static getters and setters. Each getter reads with a default,
 * which is empty except for the device ID. Each setter writes with apply(), so later reads in the
 * same process see the value at once while the disk write happens in the background. isLogin
 * derives login state from the stored values, and clear() resets the login fields. Fixed client
 * metadata constants are also exposed.
 */
package com.yt.crm.base.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.yt.mall.AppCoreRuntime;
import com.yt.utils.AppUtil;

import java.io.Serializable;

/**
 * <p>Description: 账户</p>
 */
public class UserDefault implements Serializable {
    private static final String KEY_USER_NICK_NAME = "userNickName";
    private static final String KEY_USER_REAL_NAME = "userRealName";
    @Deprecated
    private static final String KEY_SID = "s_id";
    private static final String KEY_USER_ID = "uid";
    private static final String KEY_TOKEN = "login_token";
    @Deprecated
    private static final String KEY_S_TOKEN = "s_token";
    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * Writes empty strings rather than removing the keys, so the getters return "" either way. The
     * device ID is not touched, so it survives logout.
     */
    public static void clear() {
        setUserNickName("");
        setUserRealName("");
        setSid("");
        serUserId("");
        setToken("");
        setSToken("");
    }

    /**
     * Logged in only when the user ID, token and real name are all non-empty. The nickname and the
     * deprecated sid and s_token are not consulted, and after clear() this returns false.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserId()) && !TextUtils.isEmpty(getToken()) && !TextUtils
                .isEmpty(getUserRealName());
    }

    public static String getUserNickName() {
        return getStringFromSp(KEY_USER_NICK_NAME, "");
    }

    public static void setUserNickName(String userNickName) {
        putStringToSp(KEY_USER_NICK_NAME, userNickName);
    }

    public static String getUserRealName() {
        return getStringFromSp(KEY_USER_REAL_NAME, "");
    }

    public static void setUserRealName(String userRealName) {
        putStringToSp(KEY_USER_REAL_NAME, userRealName);
    }

    @Deprecated
    public static String getSid() {
        return getStringFromSp(KEY_SID, "");
    }

    @Deprecated
    public static void setSid(String sid) {
        putStringToSp(KEY_SID, sid);
    }

    public static void serUserId(String userId) {
        putStringToSp(KEY_USER_ID, userId);
    }

    public static String getUserId() {
        return getStringFromSp(KEY_USER_ID, "");
    }

    public static String getToken() {
        return getStringFromSp(KEY_TOKEN, "");

    }

    public static void setToken(String token) {
        putStringToSp(KEY_TOKEN, token);

    }

    @Deprecated
    public static String getSToken() {
        return getStringFromSp(KEY_S_TOKEN, "");

    }

    @Deprecated
    public static void setSToken(String sToken) {
        putStringToSp(KEY_S_TOKEN, sToken);

    }

    /**
     * Falls back to an all-zero placeholder when unset. setDeviceId stores the same placeholder
     * for null or empty input, so values written through it are never empty.
     */
    public static String getDeviceId() {
        return getStringFromSp(KEY_DEVICE_ID, "000000000000000000");

    }

    public static void setDeviceId(String deviceId) {
        putStringToSp(KEY_DEVICE_ID, TextUtils.isEmpty(deviceId) ?
                "000000000000000000" : deviceId);
    }


    private static final String SP_FILE = "userDefault";

    /**
     * AppCoreRuntime.context must be set before any accessor is used. Android caches the
     * preferences object per file name, so repeated lookups are cheap.
     */
    private static SharedPreferences getSharedPreferences() {
        SharedPreferences sp = AppCoreRuntime.context.getSharedPreferences(
                SP_FILE,
                Context.MODE_PRIVATE);

        return sp;
    }

    public static void putStringToSp(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    public static String getStringFromSp(String key, String defaultValue) {
        return getSharedPreferences().getString(key, defaultValue);
    }


    /**
     * Fixed client metadata; model, osv and appv are read from the device and the app once, when
     * the class is initialized.
     */
    public static final String appKey = "1002";
    public static final String v = "1.0.0";
    public static final String os = "Android";
    public static final String model = Build.MODEL;
    public static final String osv = String.valueOf(Build.VERSION.SDK_INT);
    public static final String appv = AppUtil.getVersionName();
    public static final String vs = "901.0.0.0.0";
}
