/*
 * Hop variant of HttpReq. Before delegating to the parent, it merges the params produced by
 * HopReqParams into the builder's form params. Those params are built from the api name, refPage,
 * pageModel and the data JSON that HopReqBuilder has collected.
 */
package com.yt.kit_rxhttp.http.req;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;
import com.yt.kit_rxhttp.http.ApiException;
import com.yt.kit_rxhttp.http.res.HttpRes;

import io.reactivex.Flowable;

import java.lang.reflect.Type;
import java.util.TreeMap;

public class HopReq<T> extends HttpReq<T> {

    public HopReq(HopReqBuilder<T> requestBuilder) {
        super(requestBuilder);
    }

    @Override
    public Flowable<HttpRes<T>> startRx(Type type) {
        // This merge runs on every start call, on the builder's own map. A second call overwrites
        // the same keys with fresh values, and those values win over any equal keys added through
        // addReqParam.
        if (builder.params == null) {
            builder.params = new TreeMap<>();
        }
        builder.params.putAll(HopReqParams.create()
                .api(builder.api)
                .refPage(((HopReqBuilder) builder).refPage)
                .pageModel(((HopReqBuilder) builder).pageModel)
                .data(((HopReqBuilder) builder).data)
                .make());
        return super.startRx(type);
    }

    @Override
    public Flowable<JsonObject> startWithJsonRes() {
        if (builder.params == null) {
            builder.params = new TreeMap<>();
        }
        builder.params.putAll(HopReqParams.create()
                .api(builder.api)
                .refPage(((HopReqBuilder) builder).refPage)
                .pageModel(((HopReqBuilder<T>) builder).pageModel)
                .data(((HopReqBuilder<T>) builder).data)
                .make());
        return super.startWithJsonRes();
    }

    public static HopReqBuilder<Object> createReq() {
        return new HopReqBuilder<>();
    }

    /**
     * The returned builder is tied to the owner through cancelOnDestroy.
     */
    public static HopReqBuilder<Object> createCancellableReq(LifecycleOwner lifecycleOwner) {
        HopReqBuilder<Object> builder = new HopReqBuilder<>();
        builder.cancelOnDestroy(lifecycleOwner);
        return builder;
    }

    @Override
    public HttpRes<T> startSync(Type type) throws ApiException {
        return super.startSync(type);
    }
}
