/*
 * Keeps the trace switches and the reference page in one private preferences file and reads them
 * back with defaults of false or 0. Every getter and setter first resolves the file through
 * preferences(), which returns null for a null context; the getters then return their default and
 * the setters skip the write. Writes use apply(), so later reads see the new value at once while
 * the disk write happens in the background.
 */
package com.zalrerio.codeless.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Persisted switches of the trace SDK (behaviour playback, PV heat map, redpil overlay) and the
 * reference page. A null context reads defaults and writes nothing.
 */
public final class SharedPreferenceUtil {

    /**
     * Name of the preferences file; values written under another name would not be read back by
     * these getters.
     */
    private static final String FILE_NAME = "zalrerio_trace_config";
    /**
     * Only setRefPage writes this key; no getter in this class reads it.
     */
    private static final String KEY_REF_PAGE = "ref_page";
    private static final String KEY_BEHAVIOR_PLAYBACK_SWITCH = "behavior_playback_switch";
    private static final String KEY_PV_SWITCH = "pv_switch";
    private static final String KEY_REDPIL_SWITCH = "redpil_switch";
    private static final String KEY_CLEAR_XPATH_REPORT_RECORDS = "clear_xpath_report_records";

    private SharedPreferenceUtil() {
    }

    private static SharedPreferences preferences(Context context) {
        // Going through the application context gives the same file whether an Activity or any
        // other context is passed in.
        return context == null ? null : context.getApplicationContext()
            .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setRefPage(Context context, String page) {
        SharedPreferences sp = preferences(context);
        if (sp != null) {
            // SharedPreferences treats putString with a null value as removing the key.
            sp.edit().putString(KEY_REF_PAGE, page).apply();
        }
    }

    public static boolean getBehaviorPlaybackSwitch(Context context) {
        SharedPreferences sp = preferences(context);
        return sp != null && sp.getBoolean(KEY_BEHAVIOR_PLAYBACK_SWITCH, false);
    }

    public static void setBehaviorPlaySwitch(Context context, boolean open) {
        SharedPreferences sp = preferences(context);
        if (sp != null) {
            sp.edit().putBoolean(KEY_BEHAVIOR_PLAYBACK_SWITCH, open).apply();
        }
    }

    /** 0 off, 1 today, 2 yesterday. */
    public static int getPVSwitch(Context context) {
        SharedPreferences sp = preferences(context);
        // A missing key and a null context both give 0, the off state.
        return sp == null ? 0 : sp.getInt(KEY_PV_SWITCH, 0);
    }

    public static void setPVSwitch(Context context, int status) {
        SharedPreferences sp = preferences(context);
        if (sp != null) {
            // The status is stored as given; nothing here limits it to 0..2.
            sp.edit().putInt(KEY_PV_SWITCH, status).apply();
        }
    }

    public static void clearPVSwitch(Context context) {
        SharedPreferences sp = preferences(context);
        if (sp != null) {
            // After removal getPVSwitch falls back to 0, the same as an explicit off.
            sp.edit().remove(KEY_PV_SWITCH).apply();
        }
    }

    public static boolean getRedpilSwitch(Context context) {
        SharedPreferences sp = preferences(context);
        return sp != null && sp.getBoolean(KEY_REDPIL_SWITCH, false);
    }

    public static void setRedpilSwitch(Context context, boolean open) {
        SharedPreferences sp = preferences(context);
        if (sp != null) {
            sp.edit().putBoolean(KEY_REDPIL_SWITCH, open).apply();
        }
    }

    public static boolean hasClearXpathReportRecords(Context context) {
        SharedPreferences sp = preferences(context);
        return sp != null && sp.getBoolean(KEY_CLEAR_XPATH_REPORT_RECORDS, false);
    }

    public static void setClearXpathReportRecords(Context context, boolean cleared) {
        SharedPreferences sp = preferences(context);
        if (sp != null) {
            sp.edit().putBoolean(KEY_CLEAR_XPATH_REPORT_RECORDS, cleared).apply();
        }
    }
}
