// Stand-in for the Firebase Crashlytics fork this app was built with (not served here; the crash backend is a host not built here): its logger, on android.util.Log.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    private static final Logger DEFAULT = new Logger("FirebaseCrashlytics");
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger() {
        return DEFAULT;
    }

    public void d(String text) { Log.d(tag, text); }
    public void i(String text) { Log.i(tag, text); }
    public void w(String text) { Log.w(tag, text); }
    public void e(String text) { Log.e(tag, text); }
    public void e(String text, Throwable t) { Log.e(tag, text, t); }
}
