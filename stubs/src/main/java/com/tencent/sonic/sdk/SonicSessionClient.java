// Stand-in for Tencent VasSonic's session client (the SDK is not served here): the web view side of a session.
package com.tencent.sonic.sdk;

import android.os.Bundle;

public abstract class SonicSessionClient {
    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    public SonicSession getSession() {
        return session;
    }

    /** The page is to be loaded: the session hands the URL back through {@link #loadUrl}. */
    public void clientReady() {
        if (session != null) session.onClientReady();
    }

    /** The prefetched response for url (the runtime's WebResourceResponse), or null to let the web view load it. */
    public Object requestResource(String url) {
        return session == null ? null : session.onClientRequestResource(url);
    }

    public void pageFinish(String url) {
        if (session != null) session.onClientPageFinished(url);
    }

    public abstract void loadUrl(String url, Bundle extraData);
}
