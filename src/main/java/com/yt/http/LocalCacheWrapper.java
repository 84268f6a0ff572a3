package com.yt.http;

/** A cached response's data with the MD5 of that data. */
public class LocalCacheWrapper<T> {
    public T data;
    public String respMD5;
}
