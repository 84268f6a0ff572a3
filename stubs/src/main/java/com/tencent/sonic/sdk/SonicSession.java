// Stand-in for Tencent VasSonic's session (the SDK is not served here): it prefetches the page's HTML on a
// runtime thread while the web view starts, and serves it once to the web view's request for that URL.
package com.tencent.sonic.sdk;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SonicSession {
    private static final String TAG = "SonicSession";
    final String url;
    final long createdAt = System.currentTimeMillis();
    private final SonicRuntime runtime;
    private final SonicSessionConfig config;
    private SonicSessionClient client;
    private volatile byte[] html;
    private volatile String mimeType = "text/html";
    private volatile String encoding = "utf-8";
    private final Map<String, String> headers = new HashMap<>();
    private volatile boolean destroyed;

    SonicSession(String url, SonicRuntime runtime, SonicSessionConfig config) {
        this.url = url;
        this.runtime = runtime;
        this.config = config;
        // The prefetch is posted only if the network is valid at construction; otherwise html
        // stays null and every request falls through to the web view's own load.
        if (runtime.isNetworkValid()) runtime.postTaskToThread(this::prefetch, 0);
    }

    boolean isExpired() {
        return System.currentTimeMillis() - createdAt > config.preloadSessionExpiredTimeMillis;
    }

    private void prefetch() {
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(url).openConnection();
            for (Map.Entry<String, String> h : config.customRequestHeaders.entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
            String ua = runtime.getUserAgent();
            if (ua != null) c.setRequestProperty("User-Agent", ua);
            String cookie = runtime.getCookie(url);
            if (cookie != null) c.setRequestProperty("Cookie", cookie);
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK) return;
            List<String> setCookies = c.getHeaderFields().get("Set-Cookie");
            if (setCookies != null) runtime.setCookie(url, setCookies);
            String type = c.getContentType();
            if (type != null) {
                String[] parts = type.split(";");
                mimeType = parts[0].trim();
                for (String p : parts) if (p.trim().startsWith("charset=")) encoding = p.trim().substring(8);
            }
            synchronized (headers) {
                for (Map.Entry<String, List<String>> h : c.getHeaderFields().entrySet())
                    if (h.getKey() != null && !h.getValue().isEmpty()) headers.put(h.getKey(), h.getValue().get(0));
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                if (!destroyed) html = out.toByteArray();
            }
        } catch (Exception e) {
            runtime.log(TAG, Log.ERROR, "prefetch " + url + " failed: " + e);
        } finally {
            if (c != null) c.disconnect();
        }
    }

    public boolean bindClient(SonicSessionClient client) {
        if (this.client != null || destroyed) return false;
        this.client = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return client;
    }

    public String getCurrentUrl() {
        return url;
    }

    void onClientReady() {
        if (client != null) client.loadUrl(url, null);
    }

    Object onClientRequestResource(String requestUrl) {
        byte[] data = html;
        if (data == null || destroyed || !url.equals(requestUrl)) return null;
        // The prefetched HTML is served once and kept only in memory, so a reload goes to the
        // network; VasSonic also keeps pages in a local cache for later sessions.
        html = null;
        synchronized (headers) {
            return runtime.createWebResourceResponse(mimeType, encoding, new ByteArrayInputStream(data), new HashMap<>(headers));
        }
    }

    void onClientPageFinished(String pageUrl) {
        runtime.log(TAG, Log.DEBUG, "page finished " + pageUrl);
    }

    public void destroy() {
        destroyed = true;
        html = null;
        client = null;
        SonicEngine.removePreload(this);
    }
}
