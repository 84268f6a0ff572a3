/*
 * Wraps SharedPreferences for one private file, DEFAULT_PREF_NAME, which every numbered get and
 * put helper uses; getPreferences can open any other named file. Getters return the given default
 * when a key is absent. Puts use apply, which updates memory at once and writes to disk in the
 * background, while clearAll uses commit, which writes before returning.
 */
package com.lansatec.lenzenginelibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
    
    private static final String DEFAULT_PREF_NAME = "transfer_lenz_config";
    
    public static SharedPreferences getDefaultPreferences(Context context) {
        return getPreferences(context, DEFAULT_PREF_NAME);
    }
    
    public static SharedPreferences.Editor getDefaultEditor(Context context) {
        return getPreferences(context, DEFAULT_PREF_NAME).edit();
    }
    
    public static SharedPreferences getPreferences(Context context, String prefName) {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }
    
    /**
     * Removes every key, but only in the default file.
     */
    public static void clearAll(Context context) {
        getDefaultPreferences(context).edit().clear().commit();
    }
    
    /**
     * A key stored with a different type makes the SharedPreferences getter throw
     * ClassCastException.
     */
    public static int getInt2(Context context, String key, int defValue) {
        return getDefaultPreferences(context).getInt(key, defValue);
    }
    
    /**
     * The int default is widened to long.
     */
    public static long getLong2(Context context, String key, int defValue) {
        return getDefaultPreferences(context).getLong(key, defValue);
    }
    
    public static boolean getBoolean2(Context context, String key, boolean defValue) {
        return getDefaultPreferences(context).getBoolean(key, defValue);
    }
    
    public static String getString2(Context context, String key, String defValue) {
        return getDefaultPreferences(context).getString(key, defValue);
    }
    
    public static void putInt2(Context context, String key, int value) {
        getDefaultEditor(context).putInt(key, value).apply();
    }
    
    public static void putLong2(Context context, String key, long value) {
        getDefaultEditor(context).putLong(key, value).apply();
    }
    
    public static void putBoolean2(Context context, String key, boolean value) {
        getDefaultEditor(context).putBoolean(key, value).apply();
    }
    
    public static void putString2(Context context, String key, String value) {
        getDefaultEditor(context).putString(key, value).apply();
    }
}
