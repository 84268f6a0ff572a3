/*
 * Builder for HopReq. Unlike the base builder, addParam and setParams put values into a data JSON
 * object instead of the form params. HopReq later packs that object, together with refPage and
 * pageModel, into the final params. addReqParam still writes directly to the form params. Each
 * start variant constructs a new HopReq from this builder, so repeated starts share and mutate the
 * same builder state.
 */
package com.yt.kit_rxhttp.http.req;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yt.kit_rxhttp.http.ApiException;
import com.yt.kit_rxhttp.http.api.HttpApiType;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.yt.simple_network_lib.retrofit.config.PageModel;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class HopReqBuilder<T> extends ReqBuilder<T> {

    String refPage;
    PageModel pageModel;
    JsonObject data;

    @Override
    public HopReq<T> build() {
        return new HopReq<>(this);
    }

    @Override
    public void start(ReqCallback<?> reqCallback) {
        new HopReq<T>(this).start((ReqCallback<T>) reqCallback);
    }

    @Override
    public <R> Flowable<HttpRes<R>> startRx(final Type type) {
        // The unchecked cast lets the caller pick the result type R; the builder's own T is
        // ignored here.
        return new HopReq<R>((HopReqBuilder<R>) this).startRx(type);
    }

    @Override
    public <R> HttpRes<R> startSync(Type type) throws ApiException {
        return new HopReq<R>((HopReqBuilder<R>) this).startSync(type);
    }

    @Override
    public void startWithSpecialSchedulers(Scheduler subScheduler, Scheduler obsScheduler, ReqCallback<?> reqCallback) {
        new HopReq<T>(this).startWithSpecialSchedulers(subScheduler, obsScheduler, (ReqCallback<T>) reqCallback);
    }

    /**
     * Dispatches on the runtime type of value. Integer, Double and Long are matched before the
     * general Number case. Values of any other type, including null, add nothing, although data is
     * still created.
     */
    public HopReqBuilder<T> addParam(String key, Object value) {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        if (data == null) {
            data = new JsonObject();
        }
        if (value instanceof String) {
            data.addProperty(key, (String) value);
        } else if (value instanceof Integer) {
            data.addProperty(key, (Integer) value);
        } else if (value instanceof Boolean) {
            data.addProperty(key, (Boolean) value);
        } else if (value instanceof Double) {
            data.addProperty(key, (Double) value);
        } else if (value instanceof Long) {
            data.addProperty(key, (Long) value);
        } else if (value instanceof Number) {
            data.addProperty(key, (Number) value);
        } else if (value instanceof JsonArray) {
            data.add(key, (JsonArray) value);
        } else if (value instanceof JsonObject) {
            data.add(key, (JsonObject) value);
        }
        return this;
    }

    public HopReqBuilder<T> addNonNullParam(String key, Object value) {
        if (TextUtils.isEmpty(key) || value == null) {
            return this;
        } else {
            return addParam(key, value);
        }
    }

    /**
     * Overrides the base version so that string params go into data rather than params. Gson's
     * addProperty stores a null value as JSON null.
     */
    @Override
    public HopReqBuilder<T> addParam(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        if (data == null) {
            data = new JsonObject();
        }
        data.addProperty(key, value);
        return this;
    }

    @Override
    public HopReqBuilder<T> addNonNullParam(String key, String value) {
        if (TextUtils.isEmpty(key) || value == null) {
            return this;
        } else {
            return addParam(key, value);
        }
    }

    @Override
    public HopReqBuilder<T> url(String url) {
        return (HopReqBuilder<T>) super.url(url);
    }

    @Override
    public HopReqBuilder<T> api(String api) {
        return (HopReqBuilder<T>) super.api(api);
    }

    public HopReqBuilder<T> setRefPage(String refPage) {
        this.refPage = refPage;
        return this;
    }

    /**
     * Replaces data outright, so values from earlier addParam calls are discarded. Later addParam
     * calls then write into the caller's own JsonObject.
     */
    @Override
    public HopReqBuilder<T> jsonReqBody(JsonObject jsonReqBody) {
        this.data = jsonReqBody;
        // body goes out through the hop params as a form post
        this.type = HttpApiType.TYPE_POST;
        return this;
    }

    public HopReqBuilder<T> setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
        return this;
    }

    /**
     * Clears data and then rebuilds it from the map. A null map throws, unlike the base setParams,
     * and the base params are left untouched.
     */
    public HopReqBuilder<T> setParams(TreeMap<String, String> params) {
        data = null;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            addParam(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /**
     * Adds into data, merging with existing keys. A null map throws a NullPointerException.
     */
    public HopReqBuilder<T> addParams(TreeMap<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            addParam(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public HopReqBuilder<T> setHeaders(HashMap<String, String> headers) {
        return (HopReqBuilder<T>) super.setHeaders(headers);
    }

    public HopReqBuilder<T> addHeaders(HashMap<String, String> headers) {
        return (HopReqBuilder<T>) super.addHeaders(headers);
    }

    public HopReqBuilder<T> addHeader(String key, String value) {
        return (HopReqBuilder<T>) super.addHeader(key, value);
    }

    public HopReqBuilder<T> postOrGet(boolean postOrGet) {
        return (HopReqBuilder<T>) super.postOrGet(postOrGet);
    }

    public HopReqBuilder<T> onlyCache(boolean onlyCache) {
        return (HopReqBuilder<T>) super.onlyCache(onlyCache);
    }

    public HopReqBuilder<T> forceRefresh(boolean forceRefresh) {
        return (HopReqBuilder<T>) super.forceRefresh(forceRefresh);
    }

    public HopReqBuilder<T> cacheTime(int cacheTime) {
        return (HopReqBuilder<T>) super.cacheTime(cacheTime);
    }

    public HopReqBuilder<T> allowResNull(boolean resEmptyAllow) {
        return (HopReqBuilder<T>) super.allowResNull(resEmptyAllow);
    }

    public HopReqBuilder<T> cancelOnStop(LifecycleOwner lifecycleOwner) {
        return (HopReqBuilder<T>) super.cancelOnStop(lifecycleOwner);
    }

    public HopReqBuilder<T> cancelOnDestroy(LifecycleOwner lifecycleOwner) {
        return (HopReqBuilder<T>) super.cancelOnDestroy(lifecycleOwner);
    }

    /**
     * Writes into the base form params, next to the keys that HopReq merges in later. The merged
     * keys win on a clash.
     */
    public HopReqBuilder<T> addReqParam(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        if (params == null) {
            params = new TreeMap<>();
        }
        params.put(key, value);
        return this;
    }

    public HopReqBuilder<T> addNonNullReqParam(String key, String value) {
        if (TextUtils.isEmpty(key) || value == null) {
            return this;
        } else {
            return addReqParam(key, value);
        }
    }
}
