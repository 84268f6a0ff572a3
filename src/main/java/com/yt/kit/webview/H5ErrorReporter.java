/*
 * Turns WebView failures into APM events: the public entry points drop calls with missing data,
 * pick a type label (Error, HttpError or Console) and pass the pieces to report. report builds one
 * JSON object and sends it through TraceService. When the reporting view has a non-empty original
 * URL, report also adds the page address, its host suffix and the address without its query, so
 * events can be grouped by page. No state is kept between calls.
 */
package com.yt.kit.webview;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.trace.apm.ApmEvent;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.net.URL;

class H5ErrorReporter {

    /**
     * Older-callback variant: only the code and URL are known, so method and detail stay null and
     * are left out of the event. An empty URL drops the report.
     */
    public static void reportError(int errorCode,String failingUrl, YtWebView webView) {
        if (TextUtils.isEmpty(failingUrl)) {
            return;
        }
        report("Error", webView,null, failingUrl, errorCode, null);
    }

    public static void reportError(WebResourceRequest request, WebResourceError webResourceError, YtWebView webView) {
        if (request == null || webResourceError == null) {
            return;
        }
        // Below API 23 the event is dropped entirely rather than reported with partial data.
        if (Build.VERSION.SDK_INT >= 23) {
            String url = request.getUrl() != null ? request.getUrl().toString() : "";
            report("Error", webView,request.getMethod(),url, webResourceError.getErrorCode(),
                    webResourceError.getDescription());
        }
    }

    public static void reportHttpError(WebResourceRequest request, WebResourceResponse errorResponse, YtWebView webView) {
        if (request == null) {
            return;
        }
        // A missing response is still reported, with code -1 and the fixed fallback reason text,
        // so the failed request is still recorded.
        if (Build.VERSION.SDK_INT >= 21) {
            String url = request.getUrl() != null ? request.getUrl().toString() : "";
            report("HttpError", webView,request.getMethod(), url,
                    errorResponse == null ? -1 : errorResponse.getStatusCode(),
                    errorResponse == null ? "未知" : errorResponse.getReasonPhrase());
        }
    }

    public static void reportConsole(ConsoleMessage consoleMessage, YtWebView webview) {
        if (consoleMessage == null) {
            return;
        }
        // Only ERROR-level console messages with non-empty text are reported. They carry no URL,
        // and code -1 marks the absence of a status.
        if (consoleMessage.messageLevel() != ConsoleMessage.MessageLevel.ERROR) {
            return;
        }
        String message = consoleMessage.message();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        report("Console", webview,null, null, -1, message);
    }


    private static void report(String type, YtWebView webView,String method, String url, int code,
                               CharSequence detail) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("tag", "H5Error");
        jsonObject.addProperty("type", type);
        if (webView != null && !TextUtils.isEmpty(webView.getOriginalUrl())){
            String originalUrl = webView.getOriginalUrl();
            jsonObject.addProperty("page",originalUrl);
            // A malformed page URL only loses pageType and pageName, because page was added before
            // parsing.
            try {
                URL urlObj = new URL(originalUrl);
                if (!TextUtils.isEmpty(urlObj.getHost())) {
                    // Keeps the host from just after its first dot, e.g. m.example.com gives
                    // example.com. A host without a dot gives indexOf -1, so the whole host is
                    // kept.
                    jsonObject.addProperty("pageType",
                            urlObj.getHost().substring(urlObj.getHost().indexOf(".")+1));
                }
                if (!TextUtils.isEmpty(urlObj.getQuery())) {
                    jsonObject.addProperty("pageName",
                            originalUrl.substring(0,originalUrl.indexOf(urlObj.getQuery())-1));
                } else {
                    jsonObject.addProperty("pageName", originalUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(method)) {
            jsonObject.addProperty("method", method);
        }
        if (!TextUtils.isEmpty(url)) {
            jsonObject.addProperty("url", url);
        }

        // resCode is always present as a string, even when the code is the -1 placeholder.
        jsonObject.addProperty("resCode", String.valueOf(code));

        if (!TextUtils.isEmpty(detail)) {
            jsonObject.addProperty("detail", detail.toString());
        }
        // The event's second argument is the current time in milliseconds, as a string.
        TraceService.apmEvent(new ApmEvent("1004", String.valueOf(System.currentTimeMillis()), jsonObject));
    }
}
