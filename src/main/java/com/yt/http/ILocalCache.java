/*
 * Stores responses by key, together with an MD5 digest used to compare data.
 */
package com.yt.http;

import java.lang.reflect.Type;

public interface ILocalCache<T> {
    void cache(String data,String key,String respMD5);

    LocalCacheWrapper<T> loadFromLocalCache(String key, Type type);
}
