/*
 * Serializable record of a cached JSON response with its request key and timing fields.
 */
package com.yt.kit_rxhttp.http.cache;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class HttpCache implements Serializable {
    public JsonObject res;
    public String reqKey;
    public long reqTime;
    public long effectiveTime;
    public int cacheTime;
}
