/*
 * Fluent base builder that collects the URL, the api name, form params, headers and at most one
 * kind of JSON body for a request. The type parameter R is the concrete subclass, so every setter
 * returns this with an unchecked cast. The type field records which body form will be sent, and
 * whichever setter changes it last decides that form.
 */
package com.yt.kit_rxhttp.http.req;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yt.kit_rxhttp.http.api.HttpApiType;
import com.yt.kit_rxhttp.http.config.HttpConfig;

import java.util.HashMap;
import java.util.TreeMap;

public abstract class BaseReqBuilder<R> {

    /**
     * Evaluated when the builder is constructed, so creating any builder before
     * HttpConfig.Builder.build() has set a base URL throws.
     */
    String url = HttpConfig.getBaseUrl();
    String api = "";
    boolean postOrGet = true;
    // request kind: 0 form post, 1 get, 2 json object body, 4 json string body, 6 json array body
    int type = HttpApiType.TYPE_POST;
    TreeMap<String, String> params = null;
    HashMap<String, String> headers = null;
    JsonObject jsonReqBody = null;
    JsonArray jsonArrayReqBody;
    String jsonReqBodyStr;

    public R url(String url) {
        this.url = url;
        return (R) this;
    }

    public R api(String api) {
        this.api = api;
        return (R) this;
    }

    /**
     * Each of the three JSON setters switches type to its own kind. Calling postOrGet later resets
     * type to a form post or a GET.
     */
    public R jsonReqBody(JsonObject jsonReqBody) {
        this.jsonReqBody = jsonReqBody;
        this.type = HttpApiType.TYPE_POST_JSON;
        return (R) this;
    }

    public R jsonReqBodyStr(String jsonReqBodyStr) {
        this.jsonReqBodyStr = jsonReqBodyStr;
        this.type = HttpApiType.TYPE_POST_JSON_STRING;
        return (R) this;
    }

    public R jsonArrayReqBody(JsonArray jsonArrayReqBody) {
        this.jsonArrayReqBody = jsonArrayReqBody;
        this.type = HttpApiType.TYPE_POST_JSON_ARRAY;
        return (R) this;
    }


    /**
     * Keeps the caller's map itself, and null is accepted. Later addParam calls then write into
     * that same map.
     */
    public R setParams(TreeMap<String, String> params) {
        this.params = params;
        return (R) this;
    }

    /**
     * A null or empty map is ignored. Entries whose keys already exist are overwritten.
     */
    public R addParams(TreeMap<String, String> params) {
        if (params != null && !params.isEmpty()) {
            if (this.params == null) {
                this.params = new TreeMap<>();
            }
            this.params.putAll(params);
        }
        return (R) this;
    }

    /**
     * An empty or null key is silently ignored, while a null value is stored.
     */
    public R addParam(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return (R) this;
        }
        if (this.params == null) {
            this.params = new TreeMap<>();
        }
        this.params.put(key, value);
        return (R) this;
    }

    public R addNonNullParam(String key, String value) {
        if (TextUtils.isEmpty(key) || value == null) {
            return (R) this;
        } else {
            return addParam(key, value);
        }
    }

    public R setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
        return (R) this;
    }

    public R addHeaders(HashMap<String, String> headers) {
        if (headers != null && !headers.isEmpty()) {
            if (this.headers == null) {
                this.headers = new HashMap<>();
            }
            this.headers.putAll(headers);
        }
        return (R) this;
    }

    public R addHeader(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return (R) this;
        }
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put(key, value);
        return (R) this;
    }

    /**
     * Replaces any JSON body type chosen earlier: true gives a form post and false gives a GET.
     */
    public R postOrGet(boolean postOrGet) {
        this.postOrGet = postOrGet;
        type = postOrGet ? HttpApiType.TYPE_POST : HttpApiType.TYPE_GET;
        return (R) this;
    }
}
