/*
 * OkHttp cookie store built from an in-memory cache plus a SharedPreferences persistor. Saved
 * cookies are loaded at construction, and every response adds its cookies to the cache, but only
 * persistent ones to the persistor. Requests receive the unexpired cookies that match their URL,
 * and expired cookies are pruned from both stores. Every method is synchronized on the jar.
 */
package com.yt.simple_network_lib.persistentcookiejar;

import com.yt.simple_network_lib.persistentcookiejar.cache.SetCookieCache;
import com.yt.simple_network_lib.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Keeps cookies in memory and saves the persistent (expiring) ones, so they survive a restart. */
public class PersistentCookieJar implements ClearableCookieJar {
    private final SetCookieCache cache;
    private final SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        // Loading here lets the first request use cookies saved in an earlier run.
        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        List<Cookie> persistent = new ArrayList<>();
        // Session cookies have no expiry, so they live only in memory.
        for (Cookie c : cookies) if (c.persistent()) persistent.add(c);
        persistor.saveAll(persistent);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie c = it.next();
            // Expired cookies leave the cache through the iterator and are then removed from the
            // persistor in one batch.
            if (c.expiresAt() < System.currentTimeMillis()) {
                expired.add(c);
                it.remove();
            } else if (c.matches(url)) {
                valid.add(c);
            }
        }
        persistor.removeAll(expired);
        return valid;
    }

    @Override
    public synchronized void clearSession() {
        cache.clear();
        // Reloading the saved cookies means only session cookies are lost.
        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }

    @Override
    public synchronized List<Cookie> getAllCookies() {
        List<Cookie> all = new ArrayList<>();
        for (Cookie c : cache) all.add(c);
        return all;
    }
}
