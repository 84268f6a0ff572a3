/*
 * Collects request settings through chained setters, then hands itself to a new HttpReq. The
 * settings cover address, params, headers, body, method, cache options, the null-data rule and
 * lifecycle cancellation. The overrides forward to the base builder and declare ReqBuilder<T> as
 * the return type, so chains stay typed. Each start method builds a fresh HttpReq over this same
 * builder, so settings made before a call apply to that call. startRx and startSync cast the
 * builder to the caller's result type, and the Type argument decides how the data field is parsed.
 */
package com.yt.kit_rxhttp.http.req;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yt.kit_rxhttp.http.ApiException;
import com.yt.kit_rxhttp.http.res.HttpRes;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.TreeMap;

public class ReqBuilder<T> extends BaseReqBuilder<ReqBuilder<T>> {

    //缓存相关
    boolean onlyCache = false;//是否仅仅请求缓存
    boolean forceRefresh = false;//是否不返回缓存数据，只获取接口的数据
    int cacheTime = 0;//缓存时间

    //接口返回数据，是否data返回值可为null，默认为false
    boolean allowResNull = false;

    /**
     * cancelOnStop and cancelOnDestroy set owner and event together, and HttpReq registers
     * cancellation only when both are non-null.
     */
    LifecycleOwner lifecycleOwner = null;
    Lifecycle.Event lifecycleEvent = null;

    @Override
    public ReqBuilder<T> url(String url) {
        return super.url(url);
    }

    @Override
    public ReqBuilder<T> api(String api) {
        return super.api(api);
    }

    @Override
    public ReqBuilder<T> jsonReqBody(JsonObject jsonReqBody) {
        return super.jsonReqBody(jsonReqBody);
    }

    @Override
    public ReqBuilder<T> jsonReqBodyStr(String jsonStr) {
        return super.jsonReqBodyStr(jsonStr);
    }

    @Override
    public ReqBuilder<T> jsonArrayReqBody(JsonArray jsonArrayReqBody) {
        return super.jsonArrayReqBody(jsonArrayReqBody);
    }

    @Override
    public ReqBuilder<T> setParams(TreeMap<String, String> params) {
        return super.setParams(params);
    }

    @Override
    public ReqBuilder<T> addParams(TreeMap<String, String> params) {
        return super.addParams(params);
    }

    @Override
    public ReqBuilder<T> addParam(String key, String value) {
        return super.addParam(key, value);
    }

    @Override
    public ReqBuilder<T> addNonNullParam(String key, String value) {
        return super.addNonNullParam(key, value);
    }

    @Override
    public ReqBuilder<T> setHeaders(HashMap<String, String> headers) {
        return super.setHeaders(headers);
    }

    @Override
    public ReqBuilder<T> addHeaders(HashMap<String, String> headers) {
        return super.addHeaders(headers);
    }

    @Override
    public ReqBuilder<T> addHeader(String key, String value) {
        return super.addHeader(key, value);
    }

    @Override
    public ReqBuilder<T> postOrGet(boolean postOrGet) {
        return super.postOrGet(postOrGet);
    }

    /**
     * 是否只使用缓存
     */
    public ReqBuilder<T> onlyCache(boolean onlyCache) {
        this.onlyCache = onlyCache;
        return this;
    }

    /**
     * 是否只不要缓存数据，true表示有缓存也不使用，直接从接口获取数据
     */
    public ReqBuilder<T> forceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        return this;
    }

    /**
     * 缓存时间
     */
    public ReqBuilder<T> cacheTime(int cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    /**
     * 接口返回值允许为null
     */
    public ReqBuilder<T> allowResNull(boolean allowNull) {
        this.allowResNull = allowNull;
        return this;
    }

    /**
     * A null owner returns the builder unchanged and keeps any earlier owner and event; otherwise
     * the last cancelOn call made wins.
     */
    public ReqBuilder<T> cancelOnStop(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null) {
            return this;
        }
        this.lifecycleOwner = lifecycleOwner;
        lifecycleEvent = Lifecycle.Event.ON_STOP;
        return this;
    }

    /**
     * The request is cancelled when the owner reaches ON_DESTROY.
     */
    public ReqBuilder<T> cancelOnDestroy(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null) {
            return this;
        }
        this.lifecycleOwner = lifecycleOwner;
        lifecycleEvent = Lifecycle.Event.ON_DESTROY;
        return this;
    }

    /**
     * 构建httpReq
     */
    public HttpReq<T> build() {
        // The HttpReq keeps a reference to this builder, not a copy of its settings.
        return new HttpReq<>(this);
    }

    /**
     * 开始请求，非阻塞式请求
     */
    public void start(ReqCallback<?> callback) {
        // The callback's own type decides parsing; the unchecked cast does not check it against T.
        new HttpReq<T>(this).start((ReqCallback<T>) callback);
    }

    /**
     * 开始请求
     * rx的用法直接return，注意在主线程
     */
    public <R> Flowable<HttpRes<R>> startRx(Type type) {
        // Type must describe R; it is used by Gson to parse the data field.
        return new HttpReq<R>((ReqBuilder<R>) this).startRx(type);
    }

    /**
     * 同步执行
     */
    public <R> HttpRes<R> startSync(Type type) throws ApiException {
        // Runs the request on trampoline schedulers and throws ApiException on any failure, as
        // HttpReq.startSync does.
        return new HttpReq<R>((ReqBuilder<R>) this).startSync(type);
    }

    /**
     * 开始请求,特殊线程处理
     *
     * @param subscribeScheduler 指定的接口请求线程
     * @param observerScheduler  指定的处理结果线程
     * @param callback           回调
     */
    public void startWithSpecialSchedulers(Scheduler subscribeScheduler, Scheduler observerScheduler,
                                           ReqCallback<?> callback) {
        // Unlike start, the caller chooses both the thread that runs the request and the thread
        // that receives results.
        new HttpReq<T>(this).startWithSpecialSchedulers(subscribeScheduler, observerScheduler, (ReqCallback<T>) callback);
    }
}
