/*
 * Wraps the "config_info" SharedPreferences file used by the config package, with typed generic
 * put/get, string helpers and an app-version upgrade check. getString runs ifUpgraded first; that
 * check reads ConfigServer's cached app-version marker and clears the whole file when the marker
 * sorts below ifUpgraded_appV, then records the new marker. Every write uses apply and is
 * asynchronous, except clear, which commits.
 */
package com.yt.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.yt.mall.AppCoreRuntime;

public class ConfigStorage {

    private ConfigStorage() {
    }

    public static final String APP_VERSION_CODE = "app_version_code";

    public static final String KEY_configRequestSwitch = "configRequestSwitch";

    /**
     * 当升级时候，清除所有数据，再从头开始
     */
    public static final String ifUpgraded_appV = "1.0_1";

    /**
     * AppCoreRuntime.context must be set before any read or write.
     */
    public static SharedPreferences getSharedPreferences() {
        return AppCoreRuntime.context.getSharedPreferences("config_info", Context.MODE_PRIVATE);
    }

    /**
     * The runtime type of value picks the editor method. Other non-null types are stored through
     * toString, and a null value stores nothing but still applies.
     */
    public static <T> void put(String key, T value) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value instanceof String) {
            editor.putString(key, String.valueOf(value));
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            if (null != value)
                editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * The runtime type of the default decides how the key is read, so a null or unsupported
     * default is returned without reading. A stored value of a different type makes the
     * preferences getter throw ClassCastException.
     */
    public static <T> T get(String key, T defaultValue) {
        SharedPreferences sp = getSharedPreferences();
        if (defaultValue instanceof String) {
            return (T) sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defaultValue));
        } else if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(sp.getInt(key, (Integer) defaultValue));
        } else if (defaultValue instanceof Float) {
            return (T) Float.valueOf(sp.getFloat(key, (Float) defaultValue));
        } else if (defaultValue instanceof Long) {
            return (T) Long.valueOf(sp.getLong(key, (Long) defaultValue));
        }
        return defaultValue;
    }

    public static String getString(String key, String defaultValue) {
        ifUpgraded();

        return getSharedPreferences().getString(key, defaultValue);
    }

    /**
     * Calling getString here would recurse, because ifUpgraded reaches this method through
     * ConfigServer.getAppV.
     */
    static String getAppV(String defaultValue) {
        return getSharedPreferences().getString(APP_VERSION_CODE, defaultValue);
    }

    public static void putString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        getSharedPreferences().edit().remove(key).apply();
    }

    public static void clear() {
        // commit writes the wipe to disk before returning.
        getSharedPreferences().edit().clear().commit();
    }

    public static void ifUpgraded() {
        // This is a string comparison: a stored "0.9_1" sorts below "1.0_1" and triggers a wipe,
        // while "1.0_1" or any marker sorting after it does nothing.
        if (ConfigServer.get().getAppV().compareTo(ConfigStorage.ifUpgraded_appV) < 0) {
            ConfigStorage.clear();
            ConfigServer.get().setAppV(ConfigStorage.ifUpgraded_appV);
        }
    }
}
