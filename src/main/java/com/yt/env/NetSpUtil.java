/*
 * Reads and writes strings in the private "network_util" preferences file through the context held
 * by AppCoreRuntime, which must be set before any call. It keeps the chosen environment under
 * "env" and the token under KEY_HI_ONE. Writes use apply, so they reach disk asynchronously while
 * later reads in the same process already see them.
 */
package com.yt.env;

import android.content.Context;
import android.content.SharedPreferences;

import com.yt.mall.AppCoreRuntime;

class NetSpUtil {

    static final String KEY_HI_ONE = "KEY_HI_ONE";

    public static void putStringWithKey(String key, String value) {
        SharedPreferences sharedPreferences = AppCoreRuntime.context
                .getSharedPreferences("network_util", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(key, value).apply();
    }

    static String getStringByKey(String key, String value) {
        SharedPreferences sharedPreferences = AppCoreRuntime.context
                .getSharedPreferences("network_util", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, value);
    }

    static void setEnv(String env) {
        SharedPreferences sharedPreferences = AppCoreRuntime.context
                .getSharedPreferences("network_util", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("env", env);
        editor.apply();
    }

    static String getEnv() {
        SharedPreferences sharedPreferences = AppCoreRuntime.context
                .getSharedPreferences("network_util", Context.MODE_PRIVATE);
        // With nothing stored, the build flavor is the default.
        return sharedPreferences.getString("env", EnvHelper.FLAVOR);
    }

}
