/*
 * Sends timeouts to a separate abstract onTimeOut with swapped arguments instead of onFailed.
 */
package com.yt.kit_rxhttp.http.req;

public abstract class ReqCallbackWithTimeOut<T> extends ReqCallback<T> {

    @Override
    public void onTimeOut(int code, String netErrTip) {
        onTimeOut(netErrTip, code);
    }

    public abstract void onTimeOut(String msg, int code);
}
