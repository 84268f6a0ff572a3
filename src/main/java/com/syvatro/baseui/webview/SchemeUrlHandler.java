/*
 * Routes an incoming Uri to an activity through a lazily created singleton. Links using either app
 * scheme are started as they are when their host is not "crm", and only if some activity resolves
 * them. Links with host "crm" go straight to performDispatch. http and https links are first
 * wrapped into a "crm" Web route that carries the original URL as its link parameter. Any other
 * scheme, or a Uri without scheme or host, is ignored.
 */
package com.syvatro.baseui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.net.URLEncoder;

/**
 * scheme url处理
 *
 */

public class SchemeUrlHandler {
    public static final String TAG = "mall_SchemeHandler";

    // 支持hipacserver 服务器网页调起
    public static final String SUPPORT_HIPACSERVER = "hipacserver";

    public static final String SUPPORT_ZALRERIO_MALL_APP = "hipacapp";
    public static final String SUPPORT_ZALRERIO_CRM_APP = "hipaccrmapp";
    public static final String SUPPORT_HTTP = "http";
    public static final String SUPPORT_HTTPS = "https";
    public static final String SUPPORT_URI_BASE = SUPPORT_ZALRERIO_CRM_APP + "://crm/";

    /**
     * volatile, so a thread that sees a non-null value in the unlocked check of getInstance also
     * sees a fully constructed object.
     */
    private volatile static SchemeUrlHandler sInstance;

    private SchemeUrlHandler() {
    }

    public static SchemeUrlHandler getInstance() {
        if (sInstance == null) {
            createInstance();
        }
        return sInstance;
    }

    /**
     * The second null check runs under the class lock, so two threads that both pass the first
     * check still create only one instance.
     */
    private synchronized static void createInstance() {
        if (sInstance == null) {
            sInstance = new SchemeUrlHandler();
        }
    }

    public void dispatch(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null) {
            return;
        }
        String host = uri.getHost();
        if (host == null) {
            return;
        }
        if (SUPPORT_ZALRERIO_CRM_APP.equalsIgnoreCase(scheme) || SUPPORT_ZALRERIO_MALL_APP.equalsIgnoreCase(scheme)) {
            if (!"crm".equals(host)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // When no activity resolves the intent, the link is dropped quietly instead of
                // startActivity throwing ActivityNotFoundException.
                if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    context.startActivity(intent);
                }
            } else {
                performDispatch(context, uri);
            }
        } else if (scheme.equalsIgnoreCase(SUPPORT_HTTP) || scheme.equalsIgnoreCase(SUPPORT_HTTPS)) {
            performDispatch(context, Uri.parse(SUPPORT_URI_BASE + "Web?link=" + URLEncoder.encode(uri.toString())));
        }
    }

    /**
     * Unlike the app-scheme branch, nothing is resolved first here, so a Uri with no handler makes
     * startActivity throw ActivityNotFoundException.
     */
    public void performDispatch(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
