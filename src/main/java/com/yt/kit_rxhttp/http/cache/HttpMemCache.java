/*
 * Holds recent `HttpCache` objects in memory, keyed by request key, inside one process-wide
 * instance created lazily by the holder-class idiom. Values are held through `WeakReference`, so a
 * lookup can return null after the garbage collector reclaims the object, even though the key is
 * still in the map and still counted. When the map is full, adding a new key evicts the oldest
 * inserted entry.
 */
package com.yt.kit_rxhttp.http.cache;

import android.text.TextUtils;

import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.util.Logs;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public class HttpMemCache {

    /**
     * The limit is static and is read on each `saveCache` call. Lowering it does not trim at once:
     * with 5 entries and a limit of 2, the next save of a new key removes one entry and adds one,
     * leaving 5.
     */
    private static int sMaxCacheNum = 5;

    private volatile LinkedHashMap<String, WeakReference<HttpCache>> mMemCaches;

    private HttpMemCache(){
        mMemCaches = new LinkedHashMap<>();
    }

    public static HttpMemCache getInstance(){
        return SingletonHolder.sInstance;
    }

    private static class SingletonHolder{
        private static final HttpMemCache sInstance = new HttpMemCache();
    }

    public static void setMemMaxCacheNum(int maxCacheNum){
        sMaxCacheNum = maxCacheNum;
    }

    public void saveCache(String reqKey, HttpCache cache){
        // Saves with an empty key or a null cache are ignored and leave the map unchanged.
        if (TextUtils.isEmpty(reqKey) || cache == null){
            return;
        }
        if (mMemCaches == null){
            mMemCaches = new LinkedHashMap<>();
        }
        // Evicts in insertion order. With a limit of 5, saving a sixth key removes the first key
        // saved. Re-saving an existing key does not evict another entry.
        if (!mMemCaches.isEmpty() && !mMemCaches.containsKey(reqKey)
                && mMemCaches.size() >= sMaxCacheNum){
            // A `LinkedHashMap` iterates in insertion order, so the first key is the oldest
            // inserted entry.
            String firstKey = mMemCaches.entrySet().iterator().next().getKey();
            mMemCaches.remove(firstKey);
            if (HttpConfig.isDebug()){
                Logs.d("http_logs", "remove first cache:" + firstKey);
            }
        }
        // Putting an existing key replaces its value without changing that key's position in the
        // eviction order.
        mMemCaches.put(reqKey, new WeakReference<>(cache));
        if (HttpConfig.isDebug()){
            Logs.d("http_logs", "save cache:" + reqKey);
        }
    }

    public HttpCache getCache(String reqKey){
        if (TextUtils.isEmpty(reqKey)){
            return null;
        }
        if (mMemCaches == null){
            return null;
        }
        WeakReference<HttpCache> cacheRef = mMemCaches.get(reqKey);
        if (cacheRef == null){
            return null;
        }
        // If the referent has been collected, this returns null, and the stale key stays in the
        // map until it is evicted or cleared.
        HttpCache cache = cacheRef.get();
        if (cache != null){
            if (HttpConfig.isDebug()){
                Logs.d("http_logs", "get cache from memory:" + reqKey);
            }
        }
        return cache;
    }

    public void clear(){
        if (mMemCaches != null){
            mMemCaches.clear();
        }
    }

    /**
     * The count includes keys whose weak references have already been cleared.
     */
    public int getCacheNum(){
        if (mMemCaches == null){
            return 0;
        }
        return mMemCaches.size();
    }
}
