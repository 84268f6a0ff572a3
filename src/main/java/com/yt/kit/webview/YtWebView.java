/*
 * Host behaviour comes through one listener. The inner clients forward each callback when a
 * listener is set; without one, SSL errors cancel, urls load normally and nothing is intercepted.
 * File choosing spans the host. onShowFileChooser stores the page's callback, then asks for
 * permission or opens the picker. The host must forward onRequestPermissionsResult and
 * onActivityResult here to finish it. Bridge objects are built by reflection and unhooked through
 * clearJavascriptInterface.
 */
package com.yt.kit.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import okhttp3.Cookie;

/**
 * The app's web view: page events go to a YtWebViewLoadListener, load/HTTP/console errors to H5ErrorReporter. A file
 * chooser the listener leaves unhandled is served here with the system picker (asking for storage permission first).
 * The hosting activity, when it is a YtJsCallbackHandler, handles the bridge calls of the JS interface added here.
 */
public class YtWebView extends WebView {
    /**
     * Request codes used with the hosting activity; forwarded results with other codes are
     * ignored.
     */
    private static final int REQUEST_FILE_CHOOSER = 0x7701;
    private static final int REQUEST_STORAGE_PERMISSION = 0x7702;

    /** The host's hooks into page loading and the chrome client. */
    public interface YtWebViewLoadListener {
        void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

        boolean shouldOverrideUrlLoading(WebView view, String url);

        WebResourceResponse shouldInterceptRequest(WebView view, String url);

        WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);

        void onPageFinished(WebView view, String url);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onReceivedTitle(WebView view, String title);

        void onProgressChanged(WebView view, int newProgress);

        boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params);

        boolean openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture);

        void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback);

        void onHideCustomView();
    }

    /**
     * Opens the picker, asks for permission and, when it is a YtJsCallbackHandler, serves the
     * bridge.
     */
    private final Activity activity;
    private YtWebViewLoadListener ytWebViewLoadListener;
    private YtJsInterface jsInterface;
    /**
     * The page's file callback awaiting an answer; this class answers it at most once and then
     * drops it.
     */
    private ValueCallback<Uri[]> pendingFileCallback;

    public YtWebView(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public static YtWebView createWebView(Activity activity, boolean debug) {
        YtWebView webView = new YtWebView(activity);
        // A static setting, so it turns remote debugging on or off for every web view in the
        // process.
        WebView.setWebContentsDebuggingEnabled(debug);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        // The clients are inner instances that read the current listener at each callback, so
        // setting the listener later still works.
        webView.setWebViewClient(webView.new Client());
        webView.setWebChromeClient(webView.new ChromeClient());
        return webView;
    }

    public YtWebViewLoadListener getYtWebViewLoadListener() {
        return ytWebViewLoadListener;
    }

    public void setYtWebViewLoadListener(YtWebViewLoadListener listener) {
        ytWebViewLoadListener = listener;
    }

    /** Runs a script in the page, on the UI thread. */
    public void invokeJsCallback(final String script) {
        // post moves the call onto this view's UI thread, so other threads may call it; the
        // script's result is not received.
        post(() -> evaluateJavascript(script, null));
    }

    public YtJsCallbackHandler getYtJsCallbackHandler() {
        return activity instanceof YtJsCallbackHandler ? (YtJsCallbackHandler) activity : null;
    }

    /** Creates the bridge object of this class (no-arg constructor), hands it the callback handler and adds it under name. */
    public void addJavascriptInterface(Class<?> jsInterfaceClass, String name) {
        Object bridge;
        try {
            // Needs an accessible no-argument constructor; any failure is rethrown as
            // IllegalArgumentException.
            bridge = jsInterfaceClass.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create " + jsInterfaceClass, e);
        }
        if (bridge instanceof YtJsInterface) {
            jsInterface = (YtJsInterface) bridge;
            // Only YtJsInterface bridges get the handler and are kept for
            // clearJavascriptInterface. The handler is null when the activity does not implement
            // YtJsCallbackHandler.
            jsInterface.setYtJsCallbackHandler(getYtJsCallbackHandler());
        }
        addJavascriptInterface(bridge, name);
    }

    public void clearJavascriptInterface() {
        if (jsInterface != null) {
            jsInterface.resetContext();
            jsInterface = null;
        }
        // Removes only the JS_BRIDGE name, whatever name addJavascriptInterface was given.
        removeJavascriptInterface(YtWebViewJsInterface.JS_BRIDGE);
    }

    /** Copies the cookies into the web view's cookie store for the url and for the domain. */
    public void setCookies(String url, String domain, List<Cookie> cookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Each cookie is written under the url, and also under the domain when it is non-null;
        // flush then persists them.
        cookieManager.setAcceptCookie(true);
        for (Cookie cookie : cookies) {
            cookieManager.setCookie(url, cookie.toString());
            if (domain != null) cookieManager.setCookie(domain, cookie.toString());
        }
        cookieManager.flush();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other requests, or with nothing pending, are ignored, so the host can
        // forward every result.
        if (requestCode != REQUEST_FILE_CHOOSER || pendingFileCallback == null) return;
        // parseResult gives null for a cancelled or empty result; clearing the field afterwards
        // lets a later chooser start fresh.
        pendingFileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        pendingFileCallback = null;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_STORAGE_PERMISSION || pendingFileCallback == null) return;
        // Only the first result is read, since a single permission was requested. When it is
        // granted, the picker opens with the callback still pending; when it is denied or empty,
        // the page gets null.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startFileChooser();
        } else {
            pendingFileCallback.onReceiveValue(null);
            pendingFileCallback = null;
        }
    }

    private void startFileChooser() {
        // Any MIME type, openable content only; the page's accept types are not applied.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_FILE_CHOOSER);
    }

    private class Client extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // With no listener, the SSL error cancels the load instead of proceeding.
            if (ytWebViewLoadListener != null) ytWebViewLoadListener.onReceivedSslError(view, handler, error);
            else handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // false lets the web view load the url itself.
            return ytWebViewLoadListener != null && ytWebViewLoadListener.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return ytWebViewLoadListener == null ? null : ytWebViewLoadListener.shouldInterceptRequest(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return ytWebViewLoadListener == null ? null : ytWebViewLoadListener.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (ytWebViewLoadListener != null) ytWebViewLoadListener.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (ytWebViewLoadListener != null) ytWebViewLoadListener.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Errors are reported whether or not a listener is set; the listener interface has no
            // error callback.
            H5ErrorReporter.reportError(errorCode, failingUrl, YtWebView.this);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            H5ErrorReporter.reportError(request, error, YtWebView.this);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            H5ErrorReporter.reportHttpError(request, errorResponse, YtWebView.this);
        }
    }

    private class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (ytWebViewLoadListener != null) ytWebViewLoadListener.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (ytWebViewLoadListener != null) ytWebViewLoadListener.onReceivedTitle(view, title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
            // A listener that returns true takes over the callback; otherwise this class answers
            // it.
            if (ytWebViewLoadListener != null && ytWebViewLoadListener.onShowFileChooser(webView, callback, params)) return true;
            // An earlier unanswered callback gets null first, so no earlier request is left
            // waiting.
            if (pendingFileCallback != null) pendingFileCallback.onReceiveValue(null);
            pendingFileCallback = callback;
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                startFileChooser();
            } else {
                // The picker opens later from onRequestPermissionsResult, once the host forwards
                // it.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
            }
            // true tells the web view the callback will be answered, even while permission is
            // pending.
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
            // Without a listener, this older single-file chooser gets no answer here.
            if (ytWebViewLoadListener != null) ytWebViewLoadListener.openFileChooser(uploadFile, acceptType, captureType);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            if (ytWebViewLoadListener != null) ytWebViewLoadListener.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            if (ytWebViewLoadListener != null) ytWebViewLoadListener.onHideCustomView();
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Only ERROR-level messages are reported; every message still goes on to the default
            // handling.
            if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                H5ErrorReporter.reportConsole(consoleMessage, YtWebView.this);
            }
            return super.onConsoleMessage(consoleMessage);
        }
    }
}
