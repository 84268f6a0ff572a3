/*
 * Holds string headers in an in-memory map that mirrors a private preferences file. The file is
 * loaded on the first access after AppCoreRuntime.context is set, and until then changes stay only
 * in memory. Writes update the map and the file under the instance lock, then notify the listeners
 * registered for the affected keys outside the lock. One shared instance is reached through
 * getInstance.
 */
package com.yt.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.yt.mall.AppCoreRuntime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runtime headers the server pushes (app-config), kept across launches in SharedPreferences. Listeners of a key are
 * told when its value changes.
 */
public class HopRtHeaders {

    public interface OnKeyChangeListener {
        void onChange(String key);
    }

    private static final String SP_NAME = "hop_rt_headers";
    private static volatile HopRtHeaders instance;

    private final Map<String, String> headers = new HashMap<>();
    private final Map<String, List<OnKeyChangeListener>> listeners = new HashMap<>();
    private SharedPreferences sp;

    public static HopRtHeaders getInstance() {
        if (instance == null) {
            synchronized (HopRtHeaders.class) {
                if (instance == null) instance = new HopRtHeaders();
            }
        }
        return instance;
    }

    /** The "beta" header marks a beta user of the H5 pages. */
    public static boolean isH5Beta() {
        String beta = getInstance().get("beta");
        // A missing header counts as not beta. Only "true" in any case, or "1", counts as beta.
        return "true".equalsIgnoreCase(beta) || "1".equals(beta);
    }

    private synchronized SharedPreferences prefs() {
        if (sp == null && AppCoreRuntime.context != null) {
            sp = AppCoreRuntime.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            // Preference values come back as Object, so String.valueOf turns each into text. This
            // class itself only writes strings.
            for (Map.Entry<String, ?> e : sp.getAll().entrySet()) headers.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return sp;
    }

    public synchronized String get(String key) {
        prefs();
        return headers.get(key);
    }

    public synchronized boolean isEmpty() {
        prefs();
        return headers.isEmpty();
    }

    /**
     * Listeners are told even when the new value equals the old one.
     */
    public void wrapPut(String key, String value) {
        synchronized (this) {
            SharedPreferences p = prefs();
            headers.put(key, value);
            if (p != null) p.edit().putString(key, value).apply();
        }
        notifyChange(key);
    }

    public void wrapRemove(String key) {
        boolean had;
        synchronized (this) {
            SharedPreferences p = prefs();
            had = headers.containsKey(key);
            headers.remove(key);
            if (p != null) p.edit().remove(key).apply();
        }
        // Removing a key that was absent notifies nobody.
        if (had) notifyChange(key);
    }

    public void wrapClear() {
        List<String> keys;
        synchronized (this) {
            SharedPreferences p = prefs();
            // Copied before clearing, so each key that was held gets one notification.
            keys = new ArrayList<>(headers.keySet());
            headers.clear();
            if (p != null) p.edit().clear().apply();
        }
        for (String key : keys) notifyChange(key);
    }

    public synchronized void addKeyChangeListener(String key, OnKeyChangeListener listener) {
        List<OnKeyChangeListener> list = listeners.get(key);
        if (list == null) listeners.put(key, list = new ArrayList<>());
        list.add(listener);
    }

    private void notifyChange(String key) {
        List<OnKeyChangeListener> list;
        synchronized (this) {
            // A copy, so listeners run without the lock held, and a listener that adds another
            // listener for the same key doesn't disturb this iteration.
            list = listeners.get(key) == null ? null : new ArrayList<>(listeners.get(key));
        }
        if (list != null) for (OnKeyChangeListener l : list) l.onChange(key);
    }
}
