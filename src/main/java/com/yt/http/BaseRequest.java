/*
 * Drives one OkHttp call for a request whose parsed result has type T and delivers outcomes to a
 * ResponseCallback. Subclasses fill url, headers, method and body, then start the call with
 * asyncOkhttpRequest or syncOkhttpRequest; cancelable requests are also registered by URL in
 * CancelableList. When bound to a LifecycleOwner, the owner event matching lifeCycleFlag cancels
 * the call, the background tasks under cachedTag and the list entry. The wrappers deliver success,
 * failure or cached data either directly or through handler when onMainThread is set, and success
 * and failure report to the global response listener.
 */
package com.yt.http;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.zalrerio.codeless.playback.HttpResponseHandler;
import com.yt.env.NetWorkConfigServer;
import com.yt.mall.base.OperableUI;
import com.yt.util.BackgroundExecutor;
import com.yt.util.Logs;
import com.yt.utils.JsonUtil;
import com.yt.utils.OkHttpHelper;
import com.yt.utils.XUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BaseRequest<T> implements LifecycleObserver {
    protected okhttp3.MediaType mediaType;//post请求时的mediatype
    protected RequestBody okhttpBody;//okhttp方法的body
    protected Headers headers; //okhttp的请求头
    /**
     * Also the key under which cancelable requests are kept in CancelableList.
     */
    protected String url;   //完整的URL(包含query 参数)
    /**
     * When true, handler must be set, since the wrappers post to it.
     */
    protected boolean onMainThread; //是否在主线程回调
    protected LifecycleOwner owner;//生命周期管理器
    protected boolean cancelable;//标记post请求队列是否可以被取消（全局性取消）
    protected boolean formEncoded = false;

    protected String cachedTag; //本地缓存并发执行时的tag，唯一标识
    /**
     * Receives the posted callbacks when onMainThread is true.
     */
    protected Handler handler;

    //生命周期响应的敏感度
    protected LifeCycleFlag lifeCycleFlag = LifeCycleFlag.ON_STOP;
    /**
     * Set by cancelOnStop(owner) and never cleared here; when true the wrappers check the owner's
     * validity before delivering.
     */
    boolean cancelOnStop = false; //是否响应生命周期事件

    //请求主体
    private volatile Call call;
    protected String method = "POST"; //请求方法

    /**
     * Only the handler whose event matches lifeCycleFlag cancels; with the default ON_STOP the
     * pause and destroy handlers do nothing.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    void onStopped() {
        Logs.d("base request onStopped");
        if (this.lifeCycleFlag == LifeCycleFlag.ON_STOP) {
            cancelRequest();
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    void onPaused() {
        Logs.d("base request onPaused");
        if (this.lifeCycleFlag == LifeCycleFlag.ON_PAUSE) {
            cancelRequest();
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    void onDestroyed() {
        Logs.d("base request onDestroyed");
        if (this.lifeCycleFlag == LifeCycleFlag.ON_DESTROY) {
            cancelRequest();
        }
    }

    /**
     *
     * <br>Explanation: 使得Request的生命周期跟随LifecycleOwner
     *
     * @param owner lifecycleOwner
     */
    protected void cancelOnStop(LifecycleOwner owner) {
        // Detaches from the previous owner so its events no longer cancel this request.
        if (this.owner != null) {
            this.owner.getLifecycle().removeObserver(this);
        }
        this.owner = owner;
        // A null owner only detaches; cancelOnStop keeps its earlier value.
        if (owner != null) {
            cancelOnStop = true;
            //观察所在页面的生命周期事件
            owner.getLifecycle().addObserver(this);
        }
    }
    /**
     * Can be called repeatedly: cancels a live call and clears it, so isCanceled reports true
     * afterwards and pending posted callbacks are dropped.
     */
    protected synchronized void cancelRequest() {
        if (!isCanceled()) {
            call.cancel();
            call = null;
        }

        //取消该tag下的本地缓存任务
        if (!TextUtils.isEmpty(cachedTag)) {
            // Also stops background cache tasks registered under the same tag.
            BackgroundExecutor.cancelAll(cachedTag, true);
        }
        if (cancelable) {
            // Removes the entry only if it still points here, since a later request for the same
            // URL may have replaced it.
            if (CancelableList.cancelableList.get(url) == this) {
                CancelableList.cancelableList.remove(url);
            }
        }
        // Detaching last means no further lifecycle event reaches this request.
        if (this.owner != null) {
            this.owner.getLifecycle().removeObserver(this);
            this.owner = null;
        }
    }

    /**
     *
     * <br>Explanation:Call是否正在执行
     *
     * @return 1.Call初始化失败
     *  2.没有走到同步调用，应该设置了异步调用
     *  3.Call是否取消
     */
    public boolean isExecuted() {
        Call call = this.call;
        // A null call counts as executed, so this is true both before a call exists and after
        // cancelRequest.
        return call == null || call.isExecuted();
    }

    /**
     *
     * <br>Explanation: Call是否已经取消
     *
     * @return 1. 接口已经取消 或者 从没有初始化Call
     *         0. 接口仍在执行中
     */
    public boolean isCanceled() {
        Call call = this.call;
        // A null call counts as canceled; after a delivered success or failure cancelRequest has
        // cleared it, so this returns true.
        return call == null || call.isCanceled();
    }

    protected void asyncOkhttpRequest(final Callback callback) {
        // url, headers, method and body must all be set first; OkHttp rejects a body on GET and a
        // missing body on POST.
        final Request request = new Request.Builder()
                .url(url)
                .headers(headers)
                .method(method, okhttpBody)
                .build();
        call = OkHttpHelper.getInstance().createCall(request);
        if (cancelable) {
            // Replaces any request registered earlier for the same URL.
            CancelableList.cancelableList.put(this.url, this);
        }
        call.enqueue(callback);
    }

    protected Response syncOkhttpRequest() throws IOException {
        final Request request = new Request.Builder()
                .url(url)
                .headers(headers)
                .method(method, okhttpBody)
                .build();
        call = OkHttpHelper.getInstance().createCall(request);
        if (cancelable) {
            CancelableList.cancelableList.put(this.url, this);
        }
        // Blocks the calling thread until the response arrives.
        Response response = call.execute();
        //Call已被取消
        if (call.isCanceled()) {
            response.close();
            throw new IOException("Call has been canceled");
        }

        //通知响应监听
        Map<String, Object> dataList = new HashMap<>();
        dataList.put("request_url", url);
        dataList.put("request_life_cycle_owner", owner);
        HttpResponseHandler.INSTANCE.getMHttpResponseListener().onHttpResponse(dataList);
        return response;
    }

    /**
     *  成功缓存和请求后回调的方法
     *
     * @param successCallback 成功回调
     * @param t 缓存还有网络返回的数据
     * @param fromCache 是不是从缓存回调回来的
     */
    protected void successWrapper(final ResponseCallback<T> successCallback, final T t, final boolean fromCache) {
        if (successCallback == null) return;

        // Set before posting so a later cachedWrapper cannot deliver cached data over this result,
        // even before the posted runnable runs.
        successCallback.successCalled = true;
        // Captured now because cancelRequest clears the field before the listener below is
        // notified.
        final LifecycleOwner owner = this.owner;
        if (onMainThread) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked on the main thread at run time, so a cancel after posting suppresses
                    // the callback.
                    if (isCanceled()) {
                        return;
                    }
                    //页面已失效时不再回调
                    if (cancelOnStop && !(BaseRequest.this.owner == null || BaseRequest.this.owner instanceof OperableUI && ((OperableUI)BaseRequest.this.owner).isValid())) {
                        return;
                    }
                    successCallback.onSuccess(t, fromCache);
                    // Releasing after delivery makes later lifecycle events do nothing.
                    cancelRequest();
                }
            });
        } else {
            // The direct path delivers without the cancel or owner checks.
            successCallback.onSuccess(t, fromCache);
            cancelRequest();
        }

        //通知响应监听
        Map<String, Object> dataList = new HashMap<>();
        dataList.put("request_url", url);
        dataList.put("request_life_cycle_owner", owner);
        HttpResponseHandler.INSTANCE.getMHttpResponseListener().onHttpResponse(dataList);
    }

    /**
     *  响应失败后都会调这个方法
     *
     * @param failureCallback 失败回调
     * @param e 失败原因
     */
    protected void failureWrapper(final ResponseCallback<T> failureCallback, Throwable e) {
        if (failureCallback == null) return;
        // Rewrites known exception messages into user-facing ones; the text is lowercased first so
        // that e.g. "java.lang.IllegalStateException" matches. Certificate errors containing
        // "chain valid failed" get the more specific text, and connection and DNS failures become
        // NoConnectionException.
        if (e != null) {
            String msg = e.toString();
            if (!TextUtils.isEmpty(msg)) {
                msg = msg.toLowerCase(Locale.getDefault());
            }
            if (msg.contains("java.lang.illegalstateexception")) {
                e = new Throwable("数据异常");
            } else if (msg.contains("java.security")) {
                e = new Throwable("证书异常");
                if (msg.contains("chain valid failed")) {
                    e = new Throwable("证书异常，请检查手机系统时间是否正确");
                }
            } else if (msg.contains("failed to connect") || msg.contains("unable to resolve") || msg.contains("getaddrinfo failed")) {
                //手机没网时的异常
                e = new NoConnectionException("网络开小差了～");
            }
        }

        // Captured for the listener before cancelRequest can clear the field.
        final LifecycleOwner owner = this.owner;
        final Throwable throwable = e;
        if (onMainThread) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (isCanceled()) {
                        return;
                    }
                    if (cancelOnStop && !(BaseRequest.this.owner == null || BaseRequest.this.owner instanceof OperableUI && ((OperableUI)BaseRequest.this.owner).isValid())) {
                        return;
                    }
                    failureCallback.onFailure(throwable);
                    cancelRequest();
                }
            });
        } else {
            failureCallback.onFailure(throwable);
            cancelRequest();
        }

        //通知响应监听
        Map<String, Object> dataList = new HashMap<>();
        dataList.put("request_url", url);
        dataList.put("request_life_cycle_owner", owner);
        HttpResponseHandler.INSTANCE.getMHttpResponseListener().onHttpResponse(dataList);
    }

    protected void handleHttpError(Response response, ResponseCallback<T> failureCallback, SparseArray<IHttpCodeHandler> localHttpCodeHandler) throws IOException {
        String bodyStr = null;
        try {
            // The body is read once here; a RuntimeException while reading leaves it empty, while
            // an IOException propagates to the caller.
            bodyStr = null != response.body() ? response.body().string() : "";
        } catch (RuntimeException runtimeException) {
            Logs.e("BaseRequest", "error", runtimeException);
        }
        if (bodyStr == null) {
            bodyStr = "";
        }

        //优先采用局部注册的HttpCodeHandler进行异常处理
        boolean showToast = true;
        // A non-empty local table takes precedence: the global table is then not consulted even
        // when the local one has no entry for this code, so such a code falls through to the
        // generic failure.
        if (null != localHttpCodeHandler && localHttpCodeHandler.size() > 0) {
            IHttpCodeHandler handler = localHttpCodeHandler.get(response.code());
            if (null != handler) {
                // The handler's return value decides whether the generic failure below is still
                // delivered.
                showToast = handler.handleHttpCode(response.code(), bodyStr, response.headers().toMultimap());
            }
        } else if (HttpCodeRegistry.HTTP_CODE_HANDLER.size() > 0) { //全局配置的IHttpCodeHandler处理
            IHttpCodeHandler handler = HttpCodeRegistry.HTTP_CODE_HANDLER.get(response.code());
            if (null != handler) {
                showToast = handler.handleHttpCode(response.code(), bodyStr, response.headers().toMultimap());
            }
        } else if (response.isSuccessful()) {
            successWrapper(failureCallback, null, false);
            showToast = false;
        }

        //如果异常处理函数认为某种http code提示toast，
        if (showToast) {
            // E.g. code 500 with no matching handler gives the failure text "http error,code is:
            // 500".
            failureWrapper(failureCallback, new Throwable("http error,code is: " + response.code()));
        }
        // The configured bad-request handler is told about every response that reaches this
        // method, whatever branch ran above.
        IBadRequestHandler handler = NetWorkConfigServer.getInstance().getHandler();
        if (null != handler) {
            handler.catchBadRequest(new Throwable("网络异常：" + response.toString()));
        }
    }

    protected void cachedWrapper(final ResponseCallback<T> successCallback, final T t) {
        if (successCallback == null) return;
        // Cached data is dropped once a success has been delivered, so it never follows network
        // data.
        if (successCallback.successCalled) return;

        // Unlike the success and failure wrappers, this does not call cancelRequest, so the
        // network call keeps running.
        if (onMainThread) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (isCanceled()) {
                        return;
                    }
                    if (cancelOnStop && !(BaseRequest.this.owner == null || BaseRequest.this.owner instanceof OperableUI && ((OperableUI)BaseRequest.this.owner).isValid())) {
                        return;
                    }
                    successCallback.onCached(t);
                }
            });
        } else {
            if (isCanceled()) {
                return;
            }
            if (cancelOnStop && !(BaseRequest.this.owner == null || BaseRequest.this.owner instanceof OperableUI && ((OperableUI)BaseRequest.this.owner).isValid())) {
                return;
            }
            successCallback.onCached(t);
        }
    }

    /**
     * Hands the response text to the local cache along with its key and digest.
     */
    protected void canceledWrapper(ILocalCache<T> localCache, String data, String key, String md5) {
        if (localCache == null) return;
        localCache.cache(data, key, md5);
    }

    protected T parseResponse(String response, Type type) throws IOException {
        // The cast is unchecked; the adapter produces whatever type the given Type describes.
        TypeAdapter<T> adapter = (TypeAdapter<T>) JsonUtil.getGson().getAdapter(TypeToken.get(type));
        return adapter.fromJson(response);
    }

    public static abstract class ResponseCallback<CALLBACK> {
        /**
         * Resolved from the generic superclass of the concrete subclass when the callback is
         * constructed.
         */
        protected Type responseType = XUtils.getCallResponseType(getClass().getGenericSuperclass());
        /**
         * Set by successWrapper and read by cachedWrapper.
         */
        protected boolean successCalled;

        /**
         * By default cached data goes to onSuccess with fromCache true.
         */
        protected void onCached(CALLBACK cb) {
            onSuccess(cb, true);
        }
        public abstract void onSuccess(CALLBACK cb, boolean fromCache);

        public abstract void onFailure(Throwable e);

        public Type getResponseType() {
            return responseType;
        }

        public boolean getSuccessCalled() {
            return this.successCalled;
        }
    }
}
