// Stand-in for KLog (not served here): log lines go to android.util.Log under the caller's class name.
package com.socks.library;

import android.util.Log;

public final class KLog {
    private static String tag() {
        StackTraceElement[] st = new Throwable().getStackTrace();
        String c = st.length > 2 ? st[2].getClassName() : "KLog";
        return c.substring(c.lastIndexOf('.') + 1);
    }

    private static String text(Object... msg) {
        if (msg == null) return "null";
        StringBuilder sb = new StringBuilder();
        for (Object o : msg) sb.append(sb.length() > 0 ? " " : "").append(o);
        return sb.toString();
    }

    public static void d(Object... msg) {
        Log.d(tag(), text(msg));
    }

    public static void e(Object... msg) {
        Log.e(tag(), text(msg));
    }
}
