// Stand-in for the X5 (Tencent TBS) QbSdk: the X5 core host is not here, so init reports that the system
// WebView is used, and cache clearing goes to the system WebView's stores.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    private static TbsListener tbsListener;
    private static boolean downloadWithoutWifi;

    public static void setDownloadWithoutWifi(boolean enable) {
        downloadWithoutWifi = enable;
    }

    public static void setTbsListener(TbsListener listener) {
        tbsListener = listener;
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public static void forceSysWebView() {
    }

    public static void clearAllWebViewCache(Context context, boolean clearCookie) {
        WebStorage.getInstance().deleteAllData();
        if (clearCookie) CookieManager.getInstance().removeAllCookies(null);
        deleteTree(new java.io.File(context.getCacheDir(), "WebView"));
    }

    private static void deleteTree(java.io.File f) {
        java.io.File[] children = f.listFiles();
        if (children != null) for (java.io.File c : children) deleteTree(c);
        f.delete();
    }
}
