/*
 * Reports whether the device currently has a usable data connection, using the platform
 * ConnectivityManager.
 */
package com.zalrerio.codeless.report;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkProvider {

    private NetWorkProvider() {
    }

    /**
     * The holder class is only initialized on the first call, so the instance is created lazily.
     */
    public static NetWorkProvider getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * True only when a context and the connectivity service exist and the active network is both
     * available and in the CONNECTED state.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) return false;

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isAvailable() && networkInfo.getState() == NetworkInfo.State.CONNECTED;
        }
        return false;
    }

    private static class Holder {
        private final static NetWorkProvider INSTANCE = new NetWorkProvider();
    }

}
