/*
 * Looks up string and integer resources by name in the Application stored by Configuration.config,
 * for the Configuration proxy, and memoizes the results in two static maps. config must run first,
 * or each lookup fails and falls back.
 */
package com.zalrerio.config;

import android.app.Application;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

final class Env {
    private final static Map<String, String> CACHE_STRING = new HashMap<>();
    private final static Map<String, Integer> CACHE_INTEGER = new HashMap<>();

    static String getString(String name) {
        if (CACHE_STRING.containsKey(name)) {
            return CACHE_STRING.get(name);
        }
        try {
            Application application = Configuration.application;
            Resources resources = application.getResources();
            int resId = resources.getIdentifier(name, "string", application.getPackageName());
            String value = resources.getString(resId);
            // An empty value is returned but not cached, so it is fetched again on every call. A
            // failed lookup, such as a name with no resource where getIdentifier gives 0, prints
            // the trace and returns "" without caching.
            if (!TextUtils.isEmpty(value)) {
                CACHE_STRING.put(name, value);
            }
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    static int getInteger(String name) {
        Integer cached = CACHE_INTEGER.get(name);
        if (cached != null) {
            return cached;
        }
        try {
            Application application = Configuration.application;
            Resources resources = application.getResources();
            int resId = resources.getIdentifier(name, "integer", application.getPackageName());
            int value = application.getResources().getInteger(resId);
            // Unlike strings, every integer that is found is cached, including 0. Only a failure,
            // which returns 0 without caching, is retried on the next call.
            CACHE_INTEGER.put(name, value);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
