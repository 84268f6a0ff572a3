/*
 * Contract for a bridge object whose context can be reset and which can be given a
 * YtJsCallbackHandler.
 */
package com.yt.kit.webview;

public interface YtJsInterface {

    void resetContext();

    void setYtJsCallbackHandler(YtJsCallbackHandler ytJsCallbackHandler);
}
