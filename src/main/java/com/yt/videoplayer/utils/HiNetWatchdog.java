/*
 * Tracks the active network as one of three kinds and reports some transitions between them to one
 * listener. The kinds are none, Wi-Fi, and any other connected network. startWatch samples the
 * current kind as a baseline and then registers a connectivity broadcast receiver. Every broadcast
 * resamples the kind, compares it with the last one, and then stores the new one. stopWatch
 * unregisters the receiver, and the watching flag makes both calls idempotent.
 */
package com.yt.videoplayer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Watches connectivity while started and reports Wi-Fi to mobile, mobile to Wi-Fi and disconnect changes. */
public class HiNetWatchdog {

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    private static final int NONE = 0, WIFI = 1, MOBILE = 2;

    private final Context context;
    private NetChangeListener listener;
    /**
     * -1 means no sample has been taken yet, and a change is reported only once a previous kind
     * exists.
     */
    private int lastType = -1;
    private boolean watching;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            int type = currentType();
            // Reconnecting from NONE fires nothing. For example, WIFI then NONE calls
            // onNetDisconnected, while NONE then MOBILE only updates lastType.
            if (listener != null && lastType != -1 && type != lastType) {
                if (type == NONE) listener.onNetDisconnected();
                else if (type == MOBILE && lastType == WIFI) listener.onWifiTo4G();
                else if (type == WIFI && lastType == MOBILE) listener.on4GToWifi();
            }
            lastType = type;
        }
    };

    public HiNetWatchdog(Context context) {
        // Keeps the application context, so the registered receiver does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    public void setNetChangeListener(NetChangeListener listener) {
        this.listener = listener;
    }

    public void startWatch() {
        if (watching) return;
        watching = true;
        lastType = currentType();
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopWatch() {
        if (!watching) return;
        watching = false;
        context.unregisterReceiver(receiver);
    }

    private int currentType() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return NONE;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }
}
