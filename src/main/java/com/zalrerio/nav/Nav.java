/*
 * Looks up a url's path in the route table to build an explicit intent, or falls back to an
 * implicit VIEW intent. It checks that some activity can handle the intent, then launches it from
 * the fragment, activity or plain context the Nav was built with. getService builds a key from the
 * interface name and an optional token and instantiates the registered class once through its
 * no-arg constructor. The instance is cached in a static map for all later calls.
 */
package com.zalrerio.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * URL router: a registered route path ("/Web", "hipaccrmapp://crm/Web?...") starts its activity,
 * any other url is sent as a VIEW intent; the raw url travels in the extra "__Nav__Raw__Uri__".
 */
public class Nav {
    private static final String TAG = "Nav";
    private static final String RAW_URI = "__Nav__Raw__Uri__";
    /**
     * Shared by all Nav instances and guarded by its own monitor in getService; it holds one
     * instance per key for the life of the process.
     */
    private static final Map<String, Object> SERVICE_CACHE = new HashMap<>();

    private final Context context;
    private final Fragment fragment;

    private Nav(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public static Nav from(Context context) {
        return new Nav(context, null);
    }

    public static Nav from(Fragment fragment) {
        // A null fragment gives a null context, so to() then returns at once.
        return new Nav(fragment != null ? fragment.getContext() : null, fragment);
    }

    public void to(String url) {
        // -1 means no result: the fragment branch uses startActivity, and Android treats a
        // negative request code in startActivityForResult as a plain start.
        to(url, -1);
    }

    public void to(String url, int requestCode) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        String activity = NavRegistry.findActivity(uri.getPath());
        Intent intent = activity != null
                ? new Intent().setClassName(context, activity)
                : new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra(RAW_URI, url);
        // resolveActivity returns null when nothing matches, so an unhandled url is logged and
        // dropped instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Log.w(TAG, "no activity for " + url);
            return;
        }
        if (fragment != null) {
            if (requestCode >= 0) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivity(intent);
            }
        } else if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // A context that is not an Activity has no task to start into, so NEW_TASK is
            // required.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static <T> T getService(Class<T> service) {
        return getService(service, null);
    }

    /** The implementation registered under "service name-token" (or the bare name without a token), or null. */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service, String token) {
        // Interface IFoo with token "a" gives the key "IFoo's full name-a"; a null or empty token
        // gives the bare full name.
        String key = TextUtils.isEmpty(token) ? service.getName() : service.getName() + "-" + token;
        synchronized (SERVICE_CACHE) {
            Object cached = SERVICE_CACHE.get(key);
            if (cached != null) {
                return (T) cached;
            }
            String className = NavRegistry.findService(key);
            if (className == null) {
                return null;
            }
            try {
                // A failure to create the instance is logged and returns null without caching, so
                // the next call tries again.
                Object instance = Class.forName(className).newInstance();
                SERVICE_CACHE.put(key, instance);
                return (T) instance;
            } catch (Exception e) {
                Log.e(TAG, "cannot create service " + className, e);
                return null;
            }
        }
    }
}
