/*
 * Runs one request as an RxJava Flowable that combines a memory cache, a database cache and the
 * remote call. A cache key is built from the URL, params and any JSON body. The memory cache is
 * tried first, then the database cache, and depending on onlyCache the cached value may be
 * followed by a remote result. A successful remote response is written back to both caches when
 * caching is enabled. It also notifies the response listener with the URL and lifecycle owner, and
 * it processes response headers through handleHeader.
 */
package com.yt.kit_rxhttp.http.req;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yt.kit_rxhttp.http.api.HttpApiType;
import com.zalrerio.codeless.playback.HttpResponseHandler;
import com.yt.http.DefaultHopHeaderHandler;
import com.yt.kit_rxhttp.http.Http;
import com.yt.kit_rxhttp.http.HttpRetrofit;
import com.yt.kit_rxhttp.http.api.HttpApi;
import com.yt.kit_rxhttp.http.cache.HttpCache;
import com.yt.kit_rxhttp.http.cache.HttpDb;
import com.yt.kit_rxhttp.http.cache.HttpMemCache;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.kit_rxhttp.http.util.HttpUtil;
import com.yt.util.Logs;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;

import retrofit2.Response;

public class CachedReq extends LifeCycleReq {

    Flowable<JsonObject> executeCacheReq(final String url, final TreeMap<String, String> params_,
                                         final HashMap<String, String> headers_, final JsonObject jsonReqBody, final String jsonReqBodyStr,
                                         final JsonArray jsonArrayReqBody,
                                         boolean post, final boolean onlyCache, boolean forceRefresh, final int cacheTime, final int type) {

        // The key depends on url, params and any JSON body. Headers are not part of the key.
        String key = HttpUtil.urlKey(url, params_);
        // The body is appended only when urlKey gives a non-empty key. An empty key therefore
        // stays empty, and the caching step further down then skips saving.
        if (!TextUtils.isEmpty(key)) {
            if (jsonReqBody != null) {
                key += "|" + jsonReqBody.toString();
            }
            if (jsonReqBodyStr != null) {
                key += "|" + jsonReqBodyStr;
            }
            if (jsonArrayReqBody != null) {
                key += "|" + jsonArrayReqBody.toString();
            }
        }
        final String reqKey = key;
        // Debug log of the URL, headers and params only. JSON bodies are not printed.
        if (HttpConfig.isDebug()) {
            StringBuilder logBuilder = new StringBuilder(url).append("\n");
            if (headers_ != null && !headers_.isEmpty()) {
                logBuilder.append("headers:\t\t").append(headers_.toString()).append("\n");
            }
            if (params_ != null && !params_.isEmpty()) {
                logBuilder.append("params:\t\t\t").append(params_.toString());
            }
            Logs.d(HttpConfig.LOG, logBuilder.toString());
        }

        Flowable<Optional<JsonObject>> memoryCache;
        // forceRefresh or a cacheTime of 0 bypasses both cache reads by emitting an empty
        // Optional. Any other cacheTime, including a negative one, still reads the caches.
        if (forceRefresh || cacheTime == 0) {
            memoryCache = Flowable.just(new Optional<JsonObject>());
        } else {
            // parseCache runs right here, when the Flowable is assembled, not when it is
            // subscribed. The memory lookup therefore happens even if nobody subscribes.
            memoryCache = Flowable.just(parseCache(HttpMemCache.getInstance().getCache(reqKey), "memory"));
        }

        Flowable<Optional<JsonObject>> dbCache;
        if (forceRefresh || cacheTime == 0) {
            dbCache = Flowable.just(new Optional<JsonObject>());
        } else {
            // The database read is deferred with fromCallable. It runs only if the memory cache
            // misses, and it runs on whatever thread subscribes.
            dbCache = Flowable.fromCallable(new Callable<Optional<JsonObject>>() {
                @Override
                public Optional<JsonObject> call() throws Exception {
                    return parseCache(HttpDb.getInstance().httpCacheDao().loadHttpCacheByReq(reqKey), "database");
                }
            });
        }

        HttpApi httpApi = HttpRetrofit.getInstance().getRetrofit().create(HttpApi.class);
        HashMap<String, String> headers = headers_;
        TreeMap<String, String> params = params_;
        // Empty collections replace null ones, so every HttpApi method receives non-null headers
        // and params.
        if (headers == null) {
            headers = new HashMap<>();
        }
        if (params == null) {
            params = new TreeMap<>();
        }
        Flowable<Response<JsonObject>> remoteRes;
        // TYPE_POST and any unlisted type value fall through to the form post. GET and form posts
        // send params, while the JSON variants send only their body and headers.
        switch (type) {
            case HttpApiType.TYPE_GET:
                remoteRes = httpApi.getApi(url, params, headers);
                break;
            case HttpApiType.TYPE_POST_JSON:
                remoteRes = httpApi.postJsonApi(url, jsonReqBody, headers);
                break;
            case HttpApiType.TYPE_POST_JSON_STRING:
                remoteRes = httpApi.postJsonStrApi(url, jsonReqBodyStr, headers);
                break;
            case HttpApiType.TYPE_POST_JSON_ARRAY:
                remoteRes = httpApi.postJsonArrayApi(url, jsonArrayReqBody, headers);
                break;
            default:
                remoteRes = httpApi.postApi(url, params, headers);
        }
        // For every remote response, the listener is told the URL and, when this is an HttpReq,
        // its builder's lifecycle owner (otherwise null). handleHeader then validates the body and
        // returns it.
        Flowable<Optional<JsonObject>> remoteResFlowable = remoteRes.map(new Function<Response<JsonObject>, Optional<JsonObject>>() {
            @Override
            public Optional<JsonObject> apply(Response<JsonObject> jsonObjectResponse) throws Exception {
                LifecycleOwner owner;
                if (CachedReq.this instanceof HttpReq) {
                    owner = ((HttpReq) CachedReq.this).builder.lifecycleOwner;
                } else {
                    owner = null;
                }

                HashMap<String, Object> params = new HashMap<>();
                params.put("request_url", url);
                params.put("request_life_cycle_owner", owner);
                HttpResponseHandler.INSTANCE.getMHttpResponseListener().onHttpResponse(params);
                return new Optional<>(handleHeader(jsonObjectResponse, url));
            }
        });

        Flowable<Optional<JsonObject>> finalRemoteRes;
        // Results are written back only when cacheTime is positive and a key exists.
        if (cacheTime > 0 && !TextUtils.isEmpty(reqKey)) {
            finalRemoteRes = remoteResFlowable.map(new Function<Optional<JsonObject>, Optional<JsonObject>>() {
                @Override
                public Optional<JsonObject> apply(Optional<JsonObject> jsonObjectOptional) throws Exception {
                    if (jsonObjectOptional.isEmpty()) {
                        return jsonObjectOptional;
                    }

                    // 需要数据成功才缓存
                    JsonElement successEle = jsonObjectOptional.data.get("success");
                    // Only an explicit success of false prevents caching. A response with no
                    // success field is still cached.
                    if (successEle != null && !successEle.getAsBoolean()) {
                        HttpUtil.verboseLog("response \"success\" is false, do not cache req");
                        return jsonObjectOptional;
                    }

                    // The entry keeps its own cacheTime, which parseCache later compares against
                    // the entry's age.
                    HttpCache httpCache = new HttpCache();
                    httpCache.reqKey = reqKey;
                    httpCache.res = jsonObjectOptional.data;
                    httpCache.reqTime = System.currentTimeMillis();
                    httpCache.cacheTime = cacheTime;
                    // The memory cache is skipped for bodies whose JSON text is 1024*1024 =
                    // 1,048,576 characters or longer. The database always receives the entry.
                    if (jsonObjectOptional.data.toString().length() < 1024 * 1024) {
                        HttpMemCache.getInstance().saveCache(reqKey, httpCache);
                    }
                    HttpDb.getInstance().httpCacheDao().insertHttpCaches(httpCache);
                    if (Http.isDebug()) {
                        Logs.d(HttpConfig.LOG, "after save database size is:" + HttpDb.getInstance().httpCacheDao().getTotalCount());
                    }
                    return jsonObjectOptional;
                }
            });
        } else {
            finalRemoteRes = remoteResFlowable;
        }

        // Picks the memory hit if there is one; otherwise it falls back to the database Flowable,
        // which may itself emit an empty Optional.
        return memoryCache.flatMap(new Function<Optional<JsonObject>, Publisher<Optional<JsonObject>>>() {
            @Override
            public Publisher<Optional<JsonObject>> apply(Optional<JsonObject> jsonObjectOptional) throws Exception {
                if (jsonObjectOptional.isEmpty()) {
                    HttpUtil.verboseLog("memory cache is empty, use database cache");
                    return dbCache;
                }

                HttpUtil.verboseLog("memory cache is not empty, use memory cache");
                return memoryCache;
            }
        }).flatMap(new Function<Optional<JsonObject>, Publisher<Optional<JsonObject>>>() {
            @Override
            public Publisher<Optional<JsonObject>> apply(Optional<JsonObject> jsonObjectOptional) throws Exception {
                // There are three outcomes. With no cache hit, only the remote result is emitted
                // and its errors reach the subscriber. With a hit and onlyCache set, only the
                // cache is emitted. With a hit and onlyCache not set, the cache is emitted first
                // and then the remote result. onlyCache has no effect when the cache is empty.
                if (jsonObjectOptional.isEmpty() || !onlyCache) {
                    if (jsonObjectOptional.isEmpty()) {
                        HttpUtil.verboseLog("cache is empty, use remote data source");
                        return finalRemoteRes;
                    } else {
                        // The cached value has already been delivered at this point, so a remote
                        // failure ends the stream quietly instead of raising an error.
                        Flowable<Optional<JsonObject>> remoteResWithNoError = finalRemoteRes.onErrorResumeNext(new Function<Throwable, Publisher<Optional<JsonObject>>>() {
                            @Override
                            public Publisher<Optional<JsonObject>> apply(Throwable throwable) throws Exception {
                                HttpUtil.verboseLog("remote res get error, cache is enable, so we do not send remote error");
                                return Flowable.empty();
                            }
                        });

                        // concat subscribes to the remote source only after the cached item has
                        // been emitted, so the subscriber can receive two values in order.
                        return Flowable.concat(Flowable.just(jsonObjectOptional), remoteResWithNoError);
                    }
                } else {
                    HttpUtil.verboseLog("cache is not empty, only cache is turn on, just return cache");
                    return Flowable.just(jsonObjectOptional);
                }
            }
        }).map(new Function<Optional<JsonObject>, JsonObject>() {
            @Override
            public JsonObject apply(Optional<JsonObject> jsonObjectOptional) throws Exception {
                if (Http.isDebug()) {
                    Logs.d(HttpConfig.LOG, "subscribe on thread:" + Thread.currentThread().getName());
                }
                return jsonObjectOptional.data;
            }
        });
    }

    /**
     * Returns an empty Optional for a missing or expired entry. Age is measured in whole seconds
     * by integer division. For example, with a stored cacheTime of 60, an age of 60,999 ms gives
     * 60 and is a hit, while 61,000 ms gives 61, which is greater than 60, so it is a miss.
     */
    private Optional<JsonObject> parseCache(HttpCache dbCache, String method) {
        if (dbCache == null) {
            return new Optional<>();
        }
        // 处理缓存
        long duration = System.currentTimeMillis() - dbCache.reqTime;
        long durationSecond = duration / 1000;

        if (Http.isDebug()) {
            Logs.d(HttpConfig.LOG, "cache and req duration Time:" + durationSecond);
        }

        if (durationSecond > dbCache.cacheTime) {
            return new Optional<>();
        } else {
            if (Http.isDebug()) {
                Logs.d(HttpConfig.LOG, method + " caches res:" + dbCache.res.toString());
            }

            if (dbCache.res != null) {
                // Marks the returned object with fromCache=true so callers can tell a cached value
                // from a fresh one.
                dbCache.res.addProperty("fromCache", true);
            }
            return new Optional<>(dbCache.res);
        }
    }

    /**
     * 处理header
     */
    public static JsonObject handleHeader(Response<JsonObject> response, String url) {
        // Throws when the response or its body is null, so a remote Optional built from this
        // method always holds data.
        if (response == null || response.body() == null) {
            throw new RuntimeException("接口返回数据为空");
        }
        // Header processing needs all three conditions: an HTTP success status, a URL containing
        // the host string checked here, and a body whose success field is true.
        if (response.isSuccessful() && url.contains("api.shop.example")) {
            JsonObject body = response.body();
            JsonElement successEle = body.get("success");
            if (successEle != null && successEle.getAsBoolean()) {
                DefaultHopHeaderHandler.handleHeader(response.headers().toMultimap());
            }
        }

        if (Http.isDebug()) {
            Logs.d(HttpConfig.LOG, "remote res:" + response.body().toString());
        }

        return response.body();
    }
}
