// Stand-in for the Firebase Crashlytics fork this app was built with (not served here; the crash backend is a host not built here): device checks and stream closing.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.os.Build;

import java.io.Closeable;
import java.io.File;

public class CommonUtils {
    public static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }

    /** Build properties of the stock emulator images. */
    public static boolean isEmulator(Context context) {
        String hw = Build.HARDWARE == null ? "" : Build.HARDWARE;
        String product = Build.PRODUCT == null ? "" : Build.PRODUCT;
        String fp = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        return hw.equals("goldfish") || hw.equals("ranchu") || product.equals("sdk") || product.startsWith("sdk_")
                || product.equals("google_sdk") || fp.startsWith("generic");
    }

    /** An su binary or the Superuser app where a stock device has none. */
    public static boolean isRooted(Context context) {
        if (isEmulator(context)) return false;
        for (String p : new String[]{"/system/app/Superuser.apk", "/system/bin/su", "/system/xbin/su", "/sbin/su"}) {
            if (new File(p).exists()) return true;
        }
        return false;
    }
}
