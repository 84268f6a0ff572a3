/*
 * Subscriber that passes a parsed HttpRes to onSuccess, or maps a stream error to a numeric code
 * and message. The Type used to parse data comes either from the constructor argument or from the
 * generic argument of the concrete subclass. Network and other non-API errors also go to the
 * global HTTP error handler, and API errors go to each registered API error handler; in both cases
 * this happens after the failure callback.
 */
package com.yt.kit_rxhttp.http.req;

import android.text.TextUtils;

import com.google.gson.internal.$Gson$Types;
import com.yt.kit_rxhttp.http.ApiException;
import com.yt.kit_rxhttp.http.Http;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.kit_rxhttp.http.res.HttpApiErrorHandler;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.yt.util.Logs;

import io.reactivex.subscribers.DisposableSubscriber;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

public abstract class ReqCallback<T> extends DisposableSubscriber<HttpRes<T>> {

    /**
     * HttpReq reads this to pick the Gson adapter for the data field.
     */
    Type type;

    /**
     * Works only for a subclass that fixes T. For example, new ReqCallback<User>(){...} yields
     * User, while a raw subclass throws.
     */
    public ReqCallback() {
        type = getSuperclassTypeParameter(getClass());
    }

    public ReqCallback(Type type) {
        this.type = type;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public abstract void onFailed(int code, String message);

    /**
     * 网络异常
     */
    public void onTimeOut(int code, String netErrTip) {
        // By default a timeout is routed to onFailed; subclasses can handle it separately.
        onFailed(code, netErrTip);
    }

    public abstract void onSuccess(HttpRes<T> httpRes);

    @Override
    public void onNext(HttpRes<T> tHttpRes) {
        if (HttpConfig.isDebug()) {
            Logs.d("http_logs", "observer on thread:" + Thread.currentThread().getName());
        }
        onSuccess(tHttpRes);
    }

    @Override
    public void onError(Throwable t) {
        if (t == null) {
            onFailed(-911, "未知网络异常");
            return;
        }
        // Connection failures and timeouts both use code -504, but a timeout goes through
        // onTimeOut.
        if (t instanceof ConnectException) {
            onFailed(-504, "网络信号较弱");
            handHttpError(t);
        } else if (t instanceof SocketTimeoutException) {
            onTimeOut(-504, "网络信号较弱");
            handHttpError(t);
        } else if (t instanceof ApiException) {
            ApiException e = (ApiException) t;
            onFailed(e.code, e.getMessage());
            if (Http.getApiErrorHandlers() != null && !Http.getApiErrorHandlers().isEmpty()) {
                for (HttpApiErrorHandler apiErrorHandler : Http.getApiErrorHandlers()) {
                    apiErrorHandler.preHandleApiError(e.code, e.getMessage());
                }
            }
        } else {
            // Other errors use code -911 with their own message. An empty message gets the generic
            // text, and one containing the certificate-chain failure text gets a hint to check the
            // phone's clock.
            String msg = t.getMessage();
            onFailed(-911, TextUtils.isEmpty(msg) ? "未知网络异常" :
                    (msg.contains("chain valid failed") ? "证书异常，请检查手机系统时间是否正确" : msg));
            handHttpError(t);
        }
    }

    private void handHttpError(Throwable t) {
        if (Http.mHttpErrorHandler != null) {
            Http.mHttpErrorHandler.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (HttpConfig.isDebug()) {
            Logs.d("http_logs", "onComplete");
        }
    }

    /**
     * Only the direct superclass is read, so new ReqCallbackWithTimeOut<List<Item>>(){} gives
     * List<Item>, canonicalized by Gson.
     */
    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

}
