/*
 * Host side of the bridge: YtJavaScriptFactory takes the activity to run on from it and sends call
 * statistics to it.
 */
package com.yt.kit.webview;

import android.app.Activity;

public interface YtJsCallbackHandler {

    Activity getActivity();

    /**
     * s is the start time in milliseconds. throwable is null on success and holds the failure
     * otherwise.
     */
    void jsStatistics(long s,String func,String paramsStr, Throwable throwable);

    boolean handleJsFunctionSelf(String func,String paramsStr, String jsCallbackFn,
                                       String jsCallbackFunName);
}
