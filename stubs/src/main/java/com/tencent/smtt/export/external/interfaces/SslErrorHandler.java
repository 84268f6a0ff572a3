// Stand-in for the X5 (Tencent TBS) SslErrorHandler: proceeds or cancels the system WebView's load.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
