package cn.zenbedex.android.bugly;

import android.content.Context;

/** The host's application context for the crash cache. */
public class BuglyContext {
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
