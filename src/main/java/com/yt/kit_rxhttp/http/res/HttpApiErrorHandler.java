/*
 * Builds an HttpRes from a non-200 code and message and hands it to the subclass's handleApiError
 * on the Android main thread through a one-item RxJava Flowable. Any exception thrown by
 * handleApiError is caught and logged, and so is any error from the stream, so a failing handler
 * never propagates to the caller.
 */
package com.yt.kit_rxhttp.http.res;

import com.yt.kit_rxhttp.http.util.HttpUtil;
import com.yt.util.Logs;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public abstract class HttpApiErrorHandler {
    /**
     * code != 200的情况下，才会被调用，主动切换到主线程
     */
    public void preHandleApiError(int code, String msg) {
        // A 200 code counts as success and returns before anything is scheduled.
        if (code == 200) {
            return;
        }

        HttpRes httpRes = new HttpRes();
        httpRes.code = code;
        httpRes.message = msg;

        // Because of observeOn, handleApiError runs as a task posted to the main thread, not
        // inside this call, even when this call is already on the main thread.
        Flowable.just(httpRes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpRes>() {
                    @Override
                    public void accept(HttpRes res) throws Exception {
                        try {
                            HttpUtil.verboseLog("preHandleApiError:" + Thread.currentThread().getName());
                            handleApiError(res.code, res.message);
                        } catch (Exception e) {
                            Logs.e(e.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logs.e(throwable.getMessage());
                    }
                });
    }

    public abstract void handleApiError(int code, String msg) throws Exception;
}
