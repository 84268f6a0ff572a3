/*
 * Builds one HTTP call through a fluent chain and sends it with OkHttp. api() sets the URL from
 * the configured base URL and returns a Header stage for headers, URL overrides, lifecycle
 * cancellation and the method. RequestBody gathers parameters, which become a query string for GET
 * or a form body for POST, and ResponseReceiver stores the callback, cache and per-code handlers.
 * propose() sends asynchronously and execute() synchronously. With a cache and callback set, a
 * stored copy is delivered from a background thread and compared with the network data by MD5.
 * Business failures go to hop code handlers, and non-200 statuses go to the HTTP error handler.
 */
package com.yt.http;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.yt.env.NetWorkConfigServer;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.mall.AppCoreRuntime;
import com.yt.simple_network_lib.retrofit.config.BaseResponse;
import com.yt.simple_network_lib.retrofit.config.PageModel;
import com.yt.util.BackgroundExecutor;
import com.yt.util.Logs;
import com.yt.utils.BinaryUtil;
import com.yt.utils.JsonUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Response;

public final class HopRequest<T> extends BaseRequest<BaseResponse<T>> {
    /**
     * Written by the background cache load in propose and read later in the network callback, so
     * two threads touch it. While it is null, no MD5 is computed for the network data.
     */
    private volatile LocalCacheWrapper<BaseResponse<T>> localCacheData = null;

    /**
     * Joins the configured base URL and the api, for example base "X/" plus "order.list" gives
     * "X/order.list". The bare api is kept as well, for the ApiRequest and the cache key.
     */
    public HopRequest<T>.Header api(String api) {
        String baseUrl = HttpConfig.getBaseUrl();
        this.api = api;
        this.url = baseUrl + api;
        return new Header();
    }

    private LifecycleOwner localOwner;
    private String api;
    private ResponseReceiver responseReceiver;
    private RequestBody body;

    public class RequestBody {
        private ApiRequest apiRequest;

        /**
         * Reads the outer api when the body is created, so the ApiRequest gets the api name even
         * if setBaseUrl or setFullyUrl changed the URL.
         */
        private RequestBody() {
            this.apiRequest = ApiRequest.create();
            this.apiRequest.api = api;
        }

        public RequestBody data(JsonObject json) {
            this.apiRequest.data = json;
            return this;
        }

        /**
         * Writes the outer flag that applyParameter reads for POST. When true, values go to
         * addEncoded and are taken as already percent-encoded; when false, OkHttp encodes them.
         */
        public RequestBody setFormEncoded(boolean formEncoded) {
            HopRequest.this.formEncoded = formEncoded;
            return this;
        }

        public RequestBody setPageModel(PageModel pageModel) {
            this.apiRequest.pageModel = pageModel;
            return this;
        }

        public RequestBody setRefPage(String refPage) {
            this.apiRequest.refPage(refPage);
            return this;
        }

        /**
         * Dispatches on the runtime type. A null value or any other type (Float, Short, a plain
         * Map) matches no branch and is dropped without error.
         */
        public RequestBody addNullableData(String key, Object value) {
            if (value instanceof String) {
                apiRequest.addNullableValue(key, (String) value);
            } else if (value instanceof Integer) {
                apiRequest.addNullableValue(key, (Integer) value);
            } else if (value instanceof Boolean) {
                apiRequest.addNullableValue(key, (Boolean) value);
            } else if (value instanceof Double) {
                apiRequest.addNullableValue(key, (Double) value);
            } else if (value instanceof JsonArray) {
                apiRequest.addNullableValue(key, (JsonArray) value);
            } else if (value instanceof Long) {
                apiRequest.addNullableValue(key, (Long) value);
            } else if (value instanceof JsonObject) {
                apiRequest.addNullableValue(key, (JsonObject) value);
            }
            return this;
        }

        /**
         * Same dispatch as addNullableData but routes to addNotNullValue; unmatched types and null
         * are likewise skipped here.
         */
        public RequestBody addNonNullableData(String key, Object value) {
            if (value instanceof String) {
                apiRequest.addNotNullValue(key, (String) value);
            } else if (value instanceof Integer) {
                apiRequest.addNotNullValue(key, (Integer) value);
            } else if (value instanceof Boolean) {
                apiRequest.addNotNullValue(key, (Boolean) value);
            } else if (value instanceof Double) {
                apiRequest.addNotNullValue(key, (Double) value);
            } else if (value instanceof JsonArray) {
                apiRequest.addNotNullValue(key, (JsonArray) value);
            } else if (value instanceof Long) {
                apiRequest.addNotNullValue(key, (Long) value);
            } else if (value instanceof JsonObject) {
                apiRequest.addNotNullValue(key, (JsonObject) value);
            }
            return this;
        }

        /**
         * Sets the form-urlencoded media type for GET as well as POST and stores the receiver on
         * the outer request, where propose and execute read it. Calling it again replaces the
         * earlier receiver with an empty one.
         */
        public ResponseReceiver createBody() {
            mediaType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
            responseReceiver = new ResponseReceiver();
            return responseReceiver;
        }

        /**
         * GET rewrites url and sends no body, POST returns a FormBody, and any other method gets
         * neither. In both cases a null map value throws IllegalArgumentException. Example: url
         * "X/a" with {k: "v 1"} becomes "X/a?k=v%201". Because url is overwritten, a second run on
         * the same instance appends the parameters again.
         */
        okhttp3.RequestBody applyParameter(Map<String,?> params) throws IOException {
            if ("GET".equalsIgnoreCase(method)) {
                StringBuilder sb = new StringBuilder(url);
                for (Map.Entry<String,?> entry : params.entrySet()) {
                    // Uses "&" once the URL already holds a "?", including one that was part of
                    // the URL before this loop.
                    if (sb.indexOf("?") > 0) {
                        sb.append("&");
                    } else {
                        sb.append("?");
                    }
                    Object value = entry.getValue();
                    if (value == null) {
                        throw new IllegalArgumentException(
                                "Field map contained null value for key '" + entry.getKey() + "'.");
                    }
                    String fv = value.toString();
                    sb.append(Uri.encode(entry.getKey()));
                    sb.append("=");
                    sb.append(Uri.encode(fv));
                }
                url = sb.toString();
                return null;
            }
            if ("POST".equalsIgnoreCase(method)) {
                FormBody.Builder builder = new FormBody.Builder();
                for (Map.Entry<String,?> entry : params.entrySet()) {
                    Object value = entry.getValue();
                    if (value == null) {
                        throw new IllegalArgumentException(
                                "Field map contained null value for key '" + entry.getKey() + "'.");
                    }
                    String fv = value.toString();
                    if (formEncoded) {
                        builder.addEncoded(entry.getKey(), fv);
                    } else {
                        builder.add(entry.getKey(), fv);
                    }
                }
                return builder.build();
            }
            return null;
        }


        /**
         * Shortcut that skips the ResponseReceiver stage, so no cache or per-code handlers are
         * set.
         */
        public void propose(ResponseCallback<BaseResponse<T>> callback) {
            this.createBody().setCallback(callback).propose();
        }

        /**
         * Creates a receiver without a callback and returns the request unsent, for use with
         * execute().
         */
        public HopRequest<T> createRequest() throws IOException {
            return this.createBody().createRequest();
        }
    }

    public class Header {
        private Map<String, String> headerMaps = new HashMap<>();

        private Header() {
        }

        /**
         * The owner is passed to cancelOnStop when the request is proposed or executed.
         */
        public Header cancelRequestOnStop(LifecycleOwner lifecycleOwner) {
            HopRequest.this.localOwner = lifecycleOwner;
            return this;
        }

        public Header cancelRequestOnStop(LifecycleOwner lifecycleOwner, LifeCycleFlag lifeCycleFlag) {
            HopRequest.this.localOwner = lifecycleOwner;
            HopRequest.this.lifeCycleFlag = lifeCycleFlag;
            return this;
        }

        public Header addHeader(String key, String value) {
            headerMaps.put(key, value);
            return this;
        }

        /**
         * Rebuilds the URL from the given base and the stored api; an empty base is ignored. This
         * call and setFullyUrl overwrite the same field, so the last one called wins.
         */
        public Header setBaseUrl(String baseUrl) {
            if (!TextUtils.isEmpty(baseUrl)) {
                HopRequest.this.url = baseUrl + HopRequest.this.api;
            }
            return this;
        }

        public Header setFullyUrl(String url) {
            if (!TextUtils.isEmpty(url)) {
                HopRequest.this.url = url;
            }
            return this;
        }

        /**
         * Copies the headers collected so far into an OkHttp Headers object. It also replaces any
         * existing body with a new empty one, discarding data added before.
         */
        public RequestBody asPostMethod() {
            HopRequest.this.method = "POST";
            HopRequest.this.headers = Headers.of(headerMaps);
            body = new RequestBody();
            return body;
        }

        public RequestBody asGetMethod() {
            HopRequest.this.method = "GET";
            HopRequest.this.headers = Headers.of(headerMaps);
            body = new RequestBody();
            return body;
        }

        /**
         * Always goes through asPostMethod, so it sends a POST with a fresh, empty body even if
         * data was added through this Header earlier.
         */
        public void propose(ResponseCallback<BaseResponse<T>> callback) {
            ResponseReceiver receiver = this.asPostMethod().createBody();
            receiver.setCallback(callback).propose();
        }

        public HopRequest<T> createRequest() throws IOException {
            RequestBody body = this.asPostMethod();
            return body.createRequest();
        }

        /**
         * Takes the main looper from AppCoreRuntime.context, which must be set before this call.
         */
        public Header onMainThread() {
            HopRequest.this.handler = new Handler(AppCoreRuntime.context.getMainLooper());
            HopRequest.this.onMainThread = true;
            return this;
        }

        public Header cancelable() {
            HopRequest.this.cancelable = true;
            return this;
        }

        /**
         * Falls back to POST only when no body exists yet, then returns the body stage so the
         * chain continues there.
         */
        public RequestBody addNullableData(String key, Object value) {
            if (HopRequest.this.body == null) {
                asPostMethod();
            }
            HopRequest.this.body.addNullableData(key, value);
            return HopRequest.this.body;
        }

        public RequestBody addNonNullableData(String key, Object value) {
            if (HopRequest.this.body == null) {
                asPostMethod();
            }
            HopRequest.this.body.addNonNullableData(key, value);
            return HopRequest.this.body;
        }

        public RequestBody data(JsonObject json) {
            if (HopRequest.this.body == null) {
                asPostMethod();
            }
            HopRequest.this.body.data(json);
            return HopRequest.this.body;
        }
    }

    public class ResponseReceiver {
        private ILocalCache<BaseResponse<T>> localCache;
        private ResponseCallback callback;
        /**
         * append with a code already present replaces that code's handler.
         */
        private final SparseArray<IHttpCodeHandler> localHttpCodeHandler = new SparseArray<>();
        /**
         * When it holds any entry, handleHopCode looks only here and never at the global
         * HopCodeRegistry.
         */
        private SparseArray<IHopCodeHandler> localHopCodeHandler = new SparseArray<>();

        public ResponseReceiver addLocalHopCodeHandler(int hop_code, IHopCodeHandler httpCodeHandler) {
            this.localHopCodeHandler.append(hop_code, httpCodeHandler);
            return this;
        }

        public ResponseReceiver setCacheHandler(ILocalCache<BaseResponse<T>> localCache) {
            this.localCache = localCache;
            return this;
        }

        /**
         * Returns the final stage; only RequestPropose.propose() actually sends.
         */
        public RequestPropose setCallback(ResponseCallback<BaseResponse<T>> callback) {
            this.callback = callback;
            return new RequestPropose();
        }

        public ResponseReceiver addHttpCodeHandler(int code, IHttpCodeHandler httpCodeHandler) {
            this.localHttpCodeHandler.append(code, httpCodeHandler);
            return this;
        }

        public HopRequest<T> createRequest() throws IOException {
            return HopRequest.this;
        }
    }

    public class RequestPropose {
        public HopRequest<T> propose() {
            cancelOnStop(localOwner);
            // The cached copy is loaded only when both a cache and a callback are set. The tag
            // combines the api and the current time to identify the background task.
            if (responseReceiver.localCache != null && responseReceiver.callback != null) {
                //如果本地缓存存在
                //可以加载本地缓存
                cachedTag = api + System.currentTimeMillis();
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Runs off the calling thread, and the stored copy reaches the callback
                        // only if it has non-null data.
                        localCacheData = responseReceiver.localCache.loadFromLocalCache(cacheKey(),
                                responseReceiver.callback.responseType);
                        if (localCacheData != null && localCacheData.data != null) {
                            cachedWrapper(responseReceiver.callback, localCacheData.data);
                        }
                    }
                }, cachedTag, null);
            }
            try {
                // On IOException the error is logged and the send still goes ahead.
                okhttpBody = body.applyParameter(body.apiRequest.make());
            } catch (IOException e) {
                Logs.e("HopRequest", "error", e);
            }
            asyncOkhttpRequest(new Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    // Failures after cancellation are dropped silently; otherwise the callback and
                    // the global bad-request handler are both told.
                    if (!isCanceled()) {
                        failureWrapper(responseReceiver.callback, e);
                        IBadRequestHandler request_exception_caught = NetWorkConfigServer.getInstance().getHandler();
                        if (request_exception_caught != null) {
                            request_exception_caught.catchBadRequest(new Throwable("网络异常：" + e.toString()));
                        }
                    }
                }

                @Override
                public void onResponse(final Call call, final Response response) throws IOException {
                    // A cancelled request still reads and caches the response when a cache exists,
                    // but it reaches no callback. Without a cache, the response is only closed.
                    if (isCanceled()) {
                        if (response.body() != null) {
                            if (responseReceiver.localCache == null) {
                                response.close();
                                return;
                            }
                            // The cached digest is the Base64 MD5 of the data re-serialized to
                            // JSON, which is the same form the success path compares against.
                            String responseString = response.body().string();
                            BaseResponse<T> obj;
                            try {
                                // 解析不了的数据不缓存
                                obj = parseResponse(responseString, responseReceiver.callback.responseType);
                                globalHopHeaderHandle(response.headers(), obj);
                                String dataJson = JsonUtil.objectToJson(obj.data);
                                responseReceiver.localCache.cache(responseString, cacheKey(),
                                        BinaryUtil.calculateBase64Md5(dataJson.getBytes()));
                            } catch (JsonSyntaxException ignore) {
                            }
                        }
                        return;
                    }
                    // Only status 200 enters parsing; every other status, including other 2xx
                    // codes, goes to handleHttpError.
                    if (response.code() == 200) {
                        if (responseReceiver.callback != null) {
                            if (response.body() != null) {
                                String string = response.body().string();
                                boolean delivered = false;
                                try {
                                    BaseResponse<T> obj = parseResponse(string, responseReceiver.callback.responseType);
                                    // The result counts as new unless a stored copy was loaded and
                                    // its MD5 equals that of the fresh data. Example: equal
                                    // digests give cacheChanged false, which passes isNewData
                                    // false and skips the cache write.
                                    boolean cacheChanged = true;
                                    String respMd5 = null;
                                    if (responseReceiver.localCache != null) {
                                        //开启缓存
                                        if (localCacheData != null && obj != null && obj.data != null) {
                                            //数据解析成功，开始进行缓存更新
                                            String dataJson = JsonUtil.objectToJson(obj.data);
                                            respMd5 = BinaryUtil.calculateBase64Md5(dataJson.getBytes());
                                            //检测本地缓存的是否与服务端数据相同
                                            if (localCacheData.respMD5 == null || !localCacheData.respMD5.equals(respMd5)) {
                                                cacheChanged = true;
                                            } else {
                                                // 关闭缓存更新
                                                cacheChanged = false;
                                            }
                                        }
                                    }
                                    //请求成功, 业务逻辑处理
                                    delivered = true;
                                    // delivered is set before this call so the generic catch below
                                    // can tell callback errors from parse errors.
                                    preCheckData(obj, responseReceiver.callback, cacheChanged, response.headers(), string.length());
                                    // 如果发生了缓存变化，并且本地缓存实例存在
                                    if (cacheChanged && responseReceiver.localCache != null && respMd5 != null) {
                                        // respMd5 is set only when a stored copy was loaded, so
                                        // the cache is written only in that case and only when the
                                        // data differs.
                                        responseReceiver.localCache.cache(string, cacheKey(), respMd5);
                                    }
                                } catch (IOException | JsonSyntaxException e) {
                                    // Parses again as BaseResponse<Object>. This catch also
                                    // receives an IOException or JsonSyntaxException thrown inside
                                    // preCheckData, because it does not check delivered.
                                    BaseResponse<T> fallback = JsonUtil.jsonToBean(string, new TypeToken<BaseResponse<Object>>() {
                                    }.getType());
                                    if (fallback == null) {
                                        failureWrapper(responseReceiver.callback,
                                                new Throwable("数据解析异常"));
                                    } else {
                                        // A success with null data is still delivered as new data.
                                        // A success whose data failed the typed parse is reported
                                        // as a parse error.
                                        if (fallback.success) {
                                            if (fallback.data == null) {
                                                preCheckData(fallback, responseReceiver.callback, true, response.headers(),
                                                        string.length());
                                            } else {
                                                failureWrapper(responseReceiver.callback,
                                                        new Throwable("数据解析异常:" + e.getMessage()));
                                            }
                                        } else {
                                            //服务端返回业务错误
                                            handleHopCode(responseReceiver.callback, fallback, response.headers().toMultimap());
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any other exception raised before preCheckData is reported
                                    // as a parse failure; one thrown from inside it is rethrown.
                                    if (delivered) {
                                        throw e;
                                    }
                                    failureWrapper(responseReceiver.callback, new Throwable("数据解析异常"));
                                }
                            } else {
                                failureWrapper(responseReceiver.callback, new Throwable("无返回数据"));
                            }
                        }
                    } else {
                        // Passes the per-request status handlers to handleHttpError.
                        handleHttpError(response, responseReceiver.callback, responseReceiver.localHttpCodeHandler);
                    }
                }
            });
            return HopRequest.this;
        }
    }

    // 成功的响应交给默认的 hop header 处理
    private void globalHopHeaderHandle(Headers headers, BaseResponse obj) {
        if (obj != null && obj.success) {
            // Header handling runs only for successful responses whose URL contains the fixed host
            // fragment in this check.
            if (url.contains("api.mall.example")) {
                DefaultHopHeaderHandler.handleHeader(headers.toMultimap());
            }
        }
    }

    /**
     * 同步执行请求，响应按调用方传入的完整类型解析
     */
    public BaseResponse<T> execute(Type type) throws IOException {
        // Applies the parameters to the URL or body before the blocking call; a parameter error is
        // logged and then rethrown.
        cancelOnStop(localOwner);
        try {
            okhttpBody = body.applyParameter(body.apiRequest.make());
        } catch (IOException e) {
            Logs.e("HopRequest", "error", e);
            throw e;
        }
        try {
            Response response = syncOkhttpRequest();
            BaseResponse<T> r = null;
            if (response.code() == 200) {
                r = parseResponse(response.body().string(), type);
                // Every 200 response is passed to handleHopCode without a callback, including
                // successful ones, before the header handling.
                handleHopCode(null, r, response.headers().toMultimap());
                globalHopHeaderHandle(response.headers(), r);
            } else {
                // Reads responseReceiver, so the chain must have gone through createBody before
                // execute. For non-200 responses, null is returned.
                handleHttpError(response, responseReceiver.callback, responseReceiver.localHttpCodeHandler);
            }
            return r;
        } catch (IOException e) {
            // Reports the failure without a callback and then rethrows it to the caller.
            failureWrapper(null, new Throwable("数据错误～"));
            throw e;
        }
    }

    /**
     * 按 hop code 查找处理器（优先本地注册，否则全局注册），
     * 处理器返回 true 或未找到处理器时按失败回调
     */
    private void handleHopCode(ResponseCallback<BaseResponse<T>> callback, BaseResponse<T> response, Map<String, List<String>> headers) {
        boolean fail = true;
        // Once any local handler is registered, a code missing from the local table is not looked
        // up globally. Example: local holds only 401 and the response code is 500, so fail stays
        // true and the failure path runs.
        if (responseReceiver.localHopCodeHandler.size() > 0) {
            IHopCodeHandler handler = responseReceiver.localHopCodeHandler.get(response.code);
            if (handler != null) {
                fail = handler.handleHttpCode(response.code, response, headers);
            }
        } else {
            if (HopCodeRegistry.HOP_CODE_HANDLER.size() > 0) {
                IHopCodeHandler handler = HopCodeRegistry.HOP_CODE_HANDLER.get(response.code);
                if (handler != null) {
                    fail = handler.handleHttpCode(response.code, response, headers);
                }
            }
        }
        if (fail) {
            // Uses the server message as the failure text when one is present; otherwise it uses a
            // fixed message.
            if (response != null && !TextUtils.isEmpty(response.message)) {
                failureWrapper(callback, new Throwable(response.message));
            } else {
                failureWrapper(callback, new Throwable("Hop数据错误"));
            }
        }
    }

    private void preCheckData(BaseResponse<T> t, ResponseCallback<BaseResponse<T>> callback, boolean isNewData,
                              Headers headers, long contentLen) {
        // Success goes to the callback first and the header handling second. Anything else is
        // treated as a business error and goes through the hop code lookup.
        if (t.success) {
            successWrapper(callback, t, isNewData, contentLen);
            globalHopHeaderHandle(headers, t);
        } else {
            //服务端返回业务错误
            handleHopCode(callback, t, headers.toMultimap());
        }
    }

    protected void successWrapper(final ResponseCallback<BaseResponse<T>> callback, final BaseResponse<T> t,
                                  final boolean isNewData, long contentLen) {
        super.successWrapper(callback, t, isNewData);
    }

    @Override
    protected void failureWrapper(final ResponseCallback<BaseResponse<T>> callback, final Throwable ex) {
        super.failureWrapper(callback, ex);
    }

    private String cacheKey() {
        //如果api不为空，就用API作key，否则用最终请求路径作为key
        if (!TextUtils.isEmpty(api)) {
            return api;
        }
        return url;
    }
}
