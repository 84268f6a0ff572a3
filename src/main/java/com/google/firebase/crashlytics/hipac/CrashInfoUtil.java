package com.google.firebase.crashlytics.hipac;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.zip.Adler32;

/** Issue ids that group crashes with the same stack. */
public class CrashInfoUtil {
    /**
     * Id of a native (xCrash) crash: Adler32 of the app id and the backtrace frames of the tombstone,
     * each frame without its pc address, so the same crash gets the same id on every device.
     */
    public static String getXcrashIssueId(String crashLog, String appId) {
        Adler32 adler32 = new Adler32();
        adler32.update("native".getBytes(StandardCharsets.UTF_8));
        if (appId != null) {
            adler32.update(appId.getBytes(StandardCharsets.UTF_8));
        }
        if (!TextUtils.isEmpty(crashLog)) {
            for (String line : crashLog.split("\n")) {
                String frame = line.trim();
                if (frame.startsWith("#")) {
                    // "#00 pc 0001e2c4  /system/lib/libc.so (abort+58)" -> "/system/lib/libc.so (abort+58)"
                    String[] parts = frame.split("\\s+", 4);
                    if (parts.length == 4) {
                        adler32.update(parts[3].getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
        }
        return String.valueOf(adler32.getValue());
    }
}
