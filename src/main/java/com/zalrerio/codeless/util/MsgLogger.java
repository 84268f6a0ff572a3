/*
 * Forwards log messages to Logs only while the static DEBUG flag is on. The flag starts off, so
 * nothing is printed until setDebug(true) is called. The one-argument methods use the shared TAG,
 * which any caller can reassign, while the two-argument ones take their own tag.
 */
package com.zalrerio.codeless.util;

import com.yt.util.Logs;

public class MsgLogger {
    public static String TAG = "MsgLogger";
    private static boolean DEBUG = false;

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    public static boolean isDebug() {
        return DEBUG;
    }

    public static void i(String message) {
        if (DEBUG) {
            Logs.i(TAG, message);
        }
    }

    public static void v(String message) {
        if (DEBUG) {
            Logs.v(TAG, message);
        }
    }

    public static void d(String message) {
        if (DEBUG) {
            Logs.d(TAG, message);
        }
    }

    public static void d(String tag, String message) {
        if (DEBUG) {
            Logs.d(tag, message);
        }
    }

    public static void w(String message) {
        if (DEBUG) {
            Logs.w(TAG, message);
        }
    }

    public static void e(String message) {
        if (DEBUG) {
            Logs.e(TAG, message);
        }
    }

    public static void e(String tag, String message) {
        if (DEBUG) {
            Logs.e(tag, message);
        }
    }

    /**
     * Returns the same flag as isDebug.
     */
    public static boolean debugMode() {
        return DEBUG;
    }
}
