package com.yt.kit.webview;

import android.webkit.JavascriptInterface;

import com.yt.utils.JsonUtil;

/**
 * The object added to the page under {@link #JS_BRIDGE}: jsMethod(input) takes {func, params, jsCallbackFunName} and runs
 * the handler registered for func in YtJsRegister.
 */
public class YtWebViewJsInterface implements YtJsInterface {
    public static final String JS_BRIDGE = "YtJsBridge";

    protected YtJsCallbackHandler mYtJsCallbackHandler;

    @Override
    public void resetContext() {
        mYtJsCallbackHandler = null;
    }

    @Override
    public void setYtJsCallbackHandler(YtJsCallbackHandler ytJsCallbackHandler) {
        mYtJsCallbackHandler = ytJsCallbackHandler;
    }

    @JavascriptInterface
    public void jsMethod(String input) {
        YtJsCallbackHandler handler = mYtJsCallbackHandler;
        JsBean bean = JsonUtil.jsonToBean(input, JsBean.class);
        if (handler == null || bean == null || bean.getFunc() == null) return;
        String params = bean.getParamsStr();
        if (handler.handleJsFunctionSelf(input, bean.getFunc(), params, bean.getJsCallbackFunName())) return;
        YtJavaScriptFactory.handleFunction(input, handler, bean.getFunc(), params, bean.getJsCallbackFunName());
    }
}
