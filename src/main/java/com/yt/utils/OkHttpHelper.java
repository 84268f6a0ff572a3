/*
 * Holds one process-wide OkHttpClient, built once on first access, with a persistent cookie jar, a
 * custom DNS resolver, per-call event listeners, and timeouts from HttpConfig. getInstance creates
 * the helper lazily; the constructor builds the client, and that also assigns the cookie jar. The
 * cookie methods read and clear that same jar, createCall and cancelAllRequest go through the
 * client's dispatcher, and getIpByHost asks the same DNS object the client resolves with.
 */
package com.yt.utils;

import android.text.TextUtils;

import com.yt.HttpLoggingInterceptor;
import com.yt.kit_rxhttp.http.Http;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.kit_rxhttp.http.dns.ZalrerioHttpDns;
import com.yt.kit_rxhttp.http.log.HttpLogEntity;
import com.yt.mall.AppCoreRuntime;
import com.yt.simple_network_lib.persistentcookiejar.ClearableCookieJar;
import com.yt.simple_network_lib.persistentcookiejar.PersistentCookieJar;
import com.yt.simple_network_lib.persistentcookiejar.cache.SetCookieCache;
import com.yt.simple_network_lib.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.yt.trace.HttpEventListener;
import com.yt.trace.HttpTraceInterceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpHelper {

    /**
     * volatile makes a helper published by createHelper fully visible to threads that read it
     * without taking the lock.
     */
    private static volatile OkHttpHelper mInstance;
    private ClearableCookieJar cookieJar;
    public static final String TAG = "OkHttpHelper";

    public List<HttpLogEntity> httpLogList = new CopyOnWriteArrayList<>();//网络访问情况
    /**
     * Each add is synchronized, but iterating the list still needs a lock on the list itself.
     */
    public List<String> summaryList = Collections.synchronizedList(new ArrayList<>());

    private final OkHttpClient okHttpClient;

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    private OkHttpHelper() {
        okHttpClient = createOkHttpClient();
    }

    public static OkHttpHelper getInstance() {
        // The unlocked null check keeps the common path free of locking; createHelper checks again
        // under the class lock, so concurrent first calls still build one helper.
        if (mInstance == null)
            mInstance = createHelper();
        return mInstance;
    }

    private synchronized static OkHttpHelper createHelper() {
        if (mInstance == null) {
            mInstance = new OkHttpHelper();
        }
        return mInstance;
    }

    public Call createCall(Request request) {
        return okHttpClient.newCall(request);
    }

    public void clearSession() {
        if (cookieJar != null)
            cookieJar.clearSession();
    }

    public void clearCookie() {
        if (cookieJar != null)
            cookieJar.clear();
    }

    /**
     * Returns cookies the jar would send to this URL, or a new empty list when the URL is empty or
     * the jar is absent.
     */
    public List<Cookie> loadCookiesByUrl(String url) {
        if (cookieJar != null && !TextUtils.isEmpty(url))
            return cookieJar.loadForRequest(HttpUrl.parse(url));
        else
            return new ArrayList<>();
    }

    public List<Cookie> getAllCookies() {
        // Unlike loadCookiesByUrl, this returns null instead of an empty list when there is no
        // jar.
        return cookieJar != null ? cookieJar.getAllCookies() : null;
    }

    public void cancelAllRequest() {
        // Dispatcher.cancelAll cancels both queued and running calls made through this client.
        okHttpClient.dispatcher().cancelAll();
    }

    private OkHttpClient createOkHttpClient() {

        //持久化cookie
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(AppCoreRuntime.context));

        //okhttp client
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .dns(ZalrerioHttpDns.instance)
                .eventListenerFactory(new EventListener.Factory() {
                    @Override
                    public EventListener create(Call call) {
                        return new HttpEventListener();
                    }
                })
                .connectTimeout(HttpConfig.getTimeOut(), TimeUnit.SECONDS)
                .readTimeout(HttpConfig.getTimeOut(), TimeUnit.SECONDS)
                .writeTimeout(HttpConfig.getTimeOut(), TimeUnit.SECONDS);

        // interceptors handed to Http.Builder.addInterceptor
        for (Interceptor interceptor : Http.getCustomerInterceptors()) {
            // Application interceptors are added first, in the order Http returns them, so they
            // run before the network interceptors added below.
            clientBuilder.addInterceptor(interceptor);
        }

        if (HttpConfig.isHttpTraceEnable()) { //用于http trace
            clientBuilder.addNetworkInterceptor(new HttpTraceInterceptor());
        }

        // HTTP logging is on by default and is only skipped when the "httpLog" preference is
        // stored as false.
        if (SPUtil.getBoolenFromKey("httpLog", true)) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
                    new HttpLoggingInterceptor.Logger() {
                        @Override
                        public void log(String message) {
                            // log output is discarded
                        }
                    });

            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addNetworkInterceptor(loggingInterceptor);
        }

        final OkHttpClient client = clientBuilder.build();
        // Both dispatcher limits scale with CPU count: on an 8-core device, 32 concurrent requests
        // overall and 32 per host.
        client.dispatcher().setMaxRequests(Runtime.getRuntime().availableProcessors() * 4);
        client.dispatcher().setMaxRequestsPerHost(Runtime.getRuntime().availableProcessors() * 4);
        return client;
    }

    /**
     * 根据host获取对应的ip
     */
    public String getIpByHost(String hostname){
        return ZalrerioHttpDns.instance.getIpByHost(hostname);
    }
}
