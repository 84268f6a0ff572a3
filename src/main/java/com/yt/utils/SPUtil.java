/*
 * Reads and writes values in the app's default SharedPreferences, which is fetched from the
 * AppCoreRuntime context on every call. Each getter supplies a default that is returned when the
 * key is absent. Most setters save with apply, which writes to disk asynchronously, while
 * putStringWithKey and setAdDatas use commit, which writes before returning.
 * putStringWithKeyTransation returns an editor with the change still pending, so nothing is saved
 * until the caller applies or commits it.
 */
package com.yt.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.yt.mall.AppCoreRuntime;

public class SPUtil {
    /**
     * This text is both the preference key for the stored hint and its default, so getSearchHint
     * returns it until setSearchHint saves another value.
     */
    public static final String SEARCH_HINT_DEFAULT = "客官要点啥";

    private SPUtil() {
    }

    public static String getSearchHint() {
        return PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context)
                .getString(SEARCH_HINT_DEFAULT, SEARCH_HINT_DEFAULT);
    }


    /**
     * Reading a key that was stored with a different type throws ClassCastException.
     */
    public static boolean getBoolenFromKey(String key, boolean defaultResult) {
         return PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context)
                .getBoolean(key, defaultResult);

    }

    public static void putBoolenToKey(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context)
                .edit().putBoolean(key, value).apply();
    }

    /**
     * commit blocks until the write finishes, and its success flag is discarded.
     */
    public static void putStringWithKey(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context)
                .edit().putString(key, value).commit();
    }

    public static String getStringByKey(String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context)
                .getString(key, defValue);
    }

    public static long getLongFromSp(String key, long defVal) {
        return PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context)
                .getLong(key, defVal);
    }

    /**
     * defVal is the value being stored here, not a fallback.
     */
    public static void putLongToSp(String key, long defVal) {
        PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context)
                .edit().putLong(key, defVal).apply();
    }

    public static void setSearchHint(String searchHint) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context).edit();
        editor.putString(SEARCH_HINT_DEFAULT, searchHint);
        editor.apply();
    }

    /**
     * Defaults to true, so the guide counts as unseen until setShowGuide(false) is stored.
     */
    public static boolean getShowGuide() {
        return PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context).getBoolean("firstGuide", true);
    }

    public static void setShowGuide(boolean firstGuide) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context).edit();
        editor.putBoolean("firstGuide", firstGuide);
        editor.apply();
    }

    public static void setEnvMode(int envMode) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context).edit();
        editor.putInt("envMode", envMode);
        editor.apply();
    }

    /**
     * -1 means no mode has been saved.
     */
    public static int getEnvMode() {
        return PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context).getInt("envMode", -1);
    }

    public static void setShowMaterialGuide(boolean showGuide) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context).edit();
        editor.putBoolean("showMaterialGuide", showGuide);
        editor.apply();
    }

    public static boolean getShowMaterialGuide() {
        return PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context)
                .getBoolean("showMaterialGuide", true);
    }

    /**
     * Stored under its own key, separate from the "showMaterialGuide" flag.
     */
    public static void setShowShopGuide(boolean b) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context).edit();
        editor.putBoolean("showShopMaterialGuide", b);
        editor.apply();
    }

    public static boolean getShowShopGuide() {
        return PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context)
                .getBoolean("showShopMaterialGuide", true);
    }

    /**
     * The change exists only in the returned editor. More puts can be chained on it before one
     * apply or commit saves them together.
     */
    public static SharedPreferences.Editor putStringWithKeyTransation(String key, String value) {
        return PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context)
                .edit().putString(key, value);
    }

    /**
     * Saved synchronously with commit; getAdDatas returns "" until a value is stored.
     */
    public static void setAdDatas(String rsp) {
        PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context)
                .edit().putString("AdDatas", rsp).commit();
    }

    public static String getAdDatas() {
        return PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context)
                .getString("AdDatas", "");
    }
}
