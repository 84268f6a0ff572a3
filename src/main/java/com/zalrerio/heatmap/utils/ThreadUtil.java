/*
 * Static helpers that post, delay or cancel runnables on one shared main-looper Handler, so
 * callers on any thread can reach the UI thread.
 */
package com.zalrerio.heatmap.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {
    private static Handler uiHandler = new Handler(Looper.getMainLooper());

    private static Handler getUiHandler() {
        return uiHandler;
    }

    public static void runOnUiThread(Runnable r) {
        // Null runnables are ignored rather than posted.
        if (r != null) {
            getUiHandler().post(r);
        }
    }

    public static void postUiThreadDelayed(Runnable r, long delayMills) {
        if (r != null) {
            getUiHandler().postDelayed(r, delayMills);
        }
    }

    public static void cancelTaskOnUiThread(Runnable task) {
        getUiHandler().removeCallbacks(task);
    }
}
