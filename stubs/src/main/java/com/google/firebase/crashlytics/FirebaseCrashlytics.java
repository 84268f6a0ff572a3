// Stand-in for the Firebase Crashlytics fork this app was built with (not served here; the crash backend is a host not built here): keeps the app's identity for the project's own report upload and a bounded log of breadcrumbs;
// init installs the default uncaught-exception handler (CrashHandler) that reports a crash and passes it on.
package com.google.firebase.crashlytics;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.internal.common.CrashHandler;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private static Context context;
    private String appId, appName, deviceId;
    private final ArrayDeque<String> logs = new ArrayDeque<>();

    public static void init(Context ctx, String appId, String appName, String deviceId) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        INSTANCE.appId = appId;
        INSTANCE.appName = appName;
        INSTANCE.deviceId = deviceId;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (!(previous instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(previous));
        }
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return context;
    }

    /** When the native crash of a session was written: the session's logcat file's time, or 0. */
    public static long getNativeCrashTime(String sessionId) {
        if (context == null) return 0;
        return new java.io.File(context.getFilesDir(), "zalrerio/" + sessionId + "-logcat.txt").lastModified();
    }

    public String getAppId() { return appId; }
    public String getAppName() { return appName; }
    public String getDeviceId() { return deviceId; }
    public String getAppEnv() { return ""; }
    public String getCiEnv() { return ""; }

    public synchronized void log(String msg) {
        Log.d("FirebaseCrashlytics", msg);
        logs.addLast(msg);
        while (logs.size() > 64) logs.removeFirst();
    }

    public synchronized List<String> getLogs() {
        return new ArrayList<>(logs);
    }
}
