package cn.zalrerio.vm.webview.sonic;

import android.os.Bundle;

import com.tencent.sonic.sdk.SonicSessionClient;
import com.tencent.smtt.sdk.WebView;

/** Sonic session client for the web container: the session loads its pages into the bound web view. */
public class SonicSessionClientImpl extends SonicSessionClient {
    private WebView webView;

    public void bindWebView(WebView webView) {
        this.webView = webView;
    }

    public void unbindWebView() {
        webView = null;
    }

    @Override
    public void loadUrl(String url, Bundle extraData) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }
}
