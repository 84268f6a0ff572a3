package com.google.firebase.crashlytics.hipac;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Logs a line locally and into the Crashlytics log, which is uploaded with the next report. */
public class HiLog {
    private static final String TAG = "HiCrashlytics";

    public static void logToServer(String msg) {
        logToServer(TAG, msg);
    }

    public static void logToServer(String tag, String msg) {
        Log.w(tag, msg);
        try {
            FirebaseCrashlytics.getInstance().log(tag + ": " + msg);
        } catch (Exception e) {
            Log.w(TAG, "crashlytics log unavailable: " + e.getMessage());
        }
    }
}
