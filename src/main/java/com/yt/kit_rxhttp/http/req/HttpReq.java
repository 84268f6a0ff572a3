/*
 * Turns a configured ReqBuilder into a request that runs through executeCacheReq and yields
 * HttpRes objects. startRx runs the request and parses the returned JsonObject into an HttpRes
 * with Gson, using the caller's Type. It then turns any unsuccessful result into an ApiException,
 * while startWithJsonRes returns the raw JSON unparsed. start and startSync both subscribe a
 * ReqCallback through startWithSpecialSchedulers: start uses the io and main schedulers, and
 * startSync uses the calling thread. When the builder names a lifecycle owner and event, the
 * request registers for lifecycle cancellation, and the subscribed callback is added to the shared
 * composite so that cancellation disposes it.
 */
package com.yt.kit_rxhttp.http.req;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yt.kit_rxhttp.http.ApiException;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.yt.util.Logs;
import com.yt.utils.GsonSingle;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

public class HttpReq<T> extends CachedReq {

    /**
     * Each start method reads this builder's fields at the moment it runs, so builder changes made
     * after construction affect later starts.
     */
    protected ReqBuilder<T> builder;

    public HttpReq(ReqBuilder<T> requestBuilder) {
        builder = requestBuilder;
    }

    /**
     * The builder is typed as Object; the type used to parse data comes later, from the callback
     * or from the Type argument.
     */
    public static ReqBuilder<Object> createReq() {
        return new ReqBuilder<>();
    }

    /**
     * Same as createReq, except the request is cancelled when the owner reaches ON_DESTROY; a null
     * owner leaves the builder without cancellation.
     */
    public static ReqBuilder<Object> createCancellableReq(LifecycleOwner lifecycleOwner) {
        ReqBuilder<Object> tReqBuilder = new ReqBuilder<>();
        tReqBuilder.cancelOnDestroy(lifecycleOwner);
        return tReqBuilder;
    }

    /**
     * 开始请求，自定义reflect type支持
     */
    public Flowable<HttpRes<T>> startRx(final Type type) {
        // Only when both owner and event are set, as cancelOnStop and cancelOnDestroy do, is this
        // object registered as an observer of the owner's lifecycle.
        if (builder.lifecycleEvent != null && builder.lifecycleOwner != null) {
            cancel(builder.lifecycleOwner, builder.lifecycleEvent);
        }
        // The address is url followed directly by api with no separator added, e.g. "base/" and
        // "user" give "base/user".
        return executeCacheReq(builder.url + builder.api, builder.params, builder.headers,
                        builder.jsonReqBody, builder.jsonReqBodyStr, builder.jsonArrayReqBody,
                        builder.postOrGet, builder.onlyCache, builder.forceRefresh, builder.cacheTime, builder.type)
                .map(new Function<JsonObject, HttpRes<T>>() {
                    @Override
                    public HttpRes<T> apply(JsonObject jsonObject) throws Exception {
                        // An exception thrown while parsing, such as a Gson type mismatch, ends
                        // the stream through onError.
                        return parseResponse(jsonObject, type);
                    }
                }).map(new Function<HttpRes<T>, HttpRes<T>>() {
                    @Override
                    public HttpRes<T> apply(HttpRes<T> tHttpRes) throws Exception {
                        // An unsuccessful result is thrown as an ApiException carrying its code
                        // and message, so subscribers see it in onError instead of onNext.
                        if (tHttpRes != null && !tHttpRes.isSuccessful()) {
                            throw new ApiException(tHttpRes.code, tHttpRes.message);
                        }
                        return tHttpRes;
                    }
                });
    }


    /**
     * 开始请求
     */
    public Flowable<JsonObject> startWithJsonRes() {
        // Same cancellation setup as startRx, but the raw JsonObject is returned with no parsing
        // and no success check, so API errors arrive as ordinary items.
        if (builder.lifecycleEvent != null && builder.lifecycleOwner != null) {
            cancel(builder.lifecycleOwner, builder.lifecycleEvent);
        }
        return executeCacheReq(builder.url + builder.api, builder.params, builder.headers,
                builder.jsonReqBody, builder.jsonReqBodyStr, builder.jsonArrayReqBody,
                builder.postOrGet, builder.onlyCache, builder.forceRefresh, builder.cacheTime, builder.type);
    }

    /**
     * 开始请求,非阻塞式
     */
    public void start(ReqCallback<T> callback) {
        // The request runs on the io scheduler and the callback is delivered on the Android main
        // thread.
        startWithSpecialSchedulers(Schedulers.io(), AndroidSchedulers.mainThread(), callback);
    }

    /**
     * 同步执行
     */
    public HttpRes<T> startSync(Type type) throws ApiException {
        // A one-element array lets the anonymous callback replace the result. It starts at code
        // -911, so if neither callback method runs, the method still throws ApiException(-911,
        // ...).
        final HttpRes<T>[] httpResWrapper = new HttpRes[]{new HttpRes<T>()};
        httpResWrapper[0].code = -911;
        httpResWrapper[0].message = "未知网络异常";
        httpResWrapper[0].data = null;
        // trampoline queues work on the calling thread instead of another thread; the wrapper is
        // read right after this call, so this relies on delivery having happened by then.
        startWithSpecialSchedulers(Schedulers.trampoline(), Schedulers.trampoline(),
                new ReqCallback<T>(type) {
                    @Override
                    public void onSuccess(HttpRes<T> value) {
                        httpResWrapper[0] = value;
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        Logs.d(Thread.currentThread().getName());
                        HttpRes<T> httpRes = new HttpRes<>();
                        httpRes.code = code;
                        httpRes.message = message;
                        httpRes.data = null;
                        httpResWrapper[0] = httpRes;
                    }
                });
        // Every failure, including the -911 default, surfaces as an ApiException; on success the
        // value passed to onSuccess is returned.
        if (!httpResWrapper[0].isSuccessful()) {
            throw new ApiException(httpResWrapper[0].code, httpResWrapper[0].message);
        }
        return httpResWrapper[0];
    }

    public void startWithSpecialSchedulers(Scheduler subscribeScheduler, Scheduler observerScheduler,
                                           ReqCallback<T> callback) {
        // All three arguments are required; a null throws before anything is subscribed.
        if (callback == null || subscribeScheduler == null || observerScheduler == null) {
            throw new NullPointerException("params is null");
        }
        // Adding the callback to the shared composite lets lifecycle cancellation dispose it.
        mCompositeDisposable.add(callback);
        // The parse type comes from the callback, so it has to describe T.
        startRx(callback.type)
                .subscribeOn(subscribeScheduler)
                .observeOn(observerScheduler)
                .subscribe(callback);
    }

    /**
     * Each envelope field is read by name. A missing or JSON-null number becomes 0, a boolean
     * becomes false, v becomes an empty string, and extPageField and models become null.
     */
    private HttpRes<T> parseResponse(JsonObject jsonObject, Type type) throws Exception {
        JsonElement code = jsonObject.get("code");
        JsonElement message = jsonObject.get("message");
        JsonElement success = jsonObject.get("success");
        JsonElement totalCount = jsonObject.get("totalCount");
        JsonElement totalPage = jsonObject.get("totalPage");
        JsonElement pageNo = jsonObject.get("pageNo");
        JsonElement pageSize = jsonObject.get("pageSize");
        JsonElement extPageField = jsonObject.get("extPageField");
        JsonElement hasNext = jsonObject.get("hasNext");
        JsonElement v = jsonObject.get("v");
        JsonElement models = jsonObject.get("models");
        JsonElement data = jsonObject.get("data");
        JsonElement fromCache = jsonObject.get("fromCache");

        HttpRes<T> httpRes = new HttpRes<T>();
        // When the field is absent, fromCache keeps HttpRes's own default.
        if (fromCache != null) {
            httpRes.fromCache = fromCache.getAsBoolean();
        }
        // A missing or null code marks the body as unparseable: the code is -100, and the
        // parse-error message replaces any message the server sent.
        httpRes.code = (code == null || code == JsonNull.INSTANCE) ? -100 : code.getAsInt();
        httpRes.message = message == null || message.isJsonNull() ? "" : message.getAsString();
        if (httpRes.code == -100) {
            httpRes.message = "解析接口数据错误";
        }
        httpRes.success = success != null && success != JsonNull.INSTANCE && success.getAsBoolean();
        httpRes.totalCount = (totalCount == null || totalCount == JsonNull.INSTANCE)
                ? 0 : totalCount.getAsInt();
        httpRes.totalPage = (totalPage == null || totalPage == JsonNull.INSTANCE)
                ? 0 : totalPage.getAsInt();
        httpRes.pageNo = (pageNo == null || pageNo == JsonNull.INSTANCE)
                ? 0 : pageNo.getAsInt();
        httpRes.pageSize = (pageSize == null || pageSize == JsonNull.INSTANCE)
                ? 0 : pageSize.getAsInt();
        httpRes.extPageField = (extPageField == null || extPageField == JsonNull.INSTANCE)
                ? null : extPageField.getAsString();
        httpRes.hasNext = hasNext != null && hasNext != JsonNull.INSTANCE && hasNext.getAsBoolean();
        httpRes.v = (v == null || v == JsonNull.INSTANCE) ? "" : v.getAsString();
        httpRes.models = (models == null || models == JsonNull.INSTANCE)
                ? null : models.getAsJsonObject();
        // Data that is absent, JSON null, or prints as the text null is stored as null without
        // calling Gson.
        if (data == null || data == JsonNull.INSTANCE || "null".equalsIgnoreCase(data.toString())) {
            httpRes.data = null;
        } else {
            // The adapter for type converts the data subtree. The cast to T is unchecked, so a
            // mismatched type fails only where the value is later used.
            httpRes.data = (T) GsonSingle.gson().getAdapter(TypeToken.get(type)).fromJson(data.toString());

        }
        // With allowResNull off, code 200 with null data is rewritten as an error. For example,
        // {"code":200,"data":null} gives code -100 and the empty-data message, which startRx's
        // success check then sees.
        if (!builder.allowResNull && httpRes.code == 200 && httpRes.data == null) {
            //接口返回值有错，数据为空
            httpRes.code = -100;
            httpRes.message = "接口返回数据为空";
        }
        return httpRes;
    }

}
