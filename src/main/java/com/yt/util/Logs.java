/*
 * Forwards messages to android.util.Log under the caller's tag or the tag Logs. A static flag
 * gates every level below error, and it stays on until init is called with false.
 */
package com.yt.util;

import android.util.Log;

/**
 * Log facade: debug/verbose/info/warn output only while enabled by {@link #init(boolean)}, errors always.
 */
public class Logs {
    private static final String DEFAULT_TAG = "Logs";
    private static boolean enabled = true;

    public static void init(boolean enable) {
        enabled = enable;
    }

    public static void v(String tag, String msg) {
        // String.valueOf turns a null message into the text null before it reaches Log.
        if (enabled) Log.v(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (enabled) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (enabled) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (enabled) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        // Errors skip the flag, so they still appear after init(false).
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
