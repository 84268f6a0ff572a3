/*
 * Lazily created singleton holding one Retrofit instance, set up with a default Gson converter,
 * the RxJava2 call adapter and the shared OkHttp client.
 */
package com.yt.kit_rxhttp.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.utils.OkHttpHelper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpRetrofit {
    private final Retrofit mRetrofit;

    private HttpRetrofit() {
        mRetrofit = initRetrofit();
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    /**
     * Reads HttpConfig's base URL once, so changing it after the singleton is created has no
     * effect; calling this again builds a separate Retrofit and does not replace mRetrofit.
     */
    public Retrofit initRetrofit() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        return new Retrofit.Builder()
                .baseUrl(HttpConfig.getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(OkHttpHelper.getInstance().getOkHttpClient())
                .build();
    }

    /**
     * The holder class is initialised on the first getInstance() call, so the JVM's class-init
     * locking creates INSTANCE exactly once, even across threads.
     */
    private static class SingletonHolder {
        private static final HttpRetrofit INSTANCE = new HttpRetrofit();
    }

    public static HttpRetrofit getInstance() {
        return HttpRetrofit.SingletonHolder.INSTANCE;
    }
}
