/*
 * Single-method callback that is handed a Throwable.
 */
package com.yt.kit_rxhttp.http.req;

public interface HttpErrorHandler {

    void onError(Throwable throwable);
}
