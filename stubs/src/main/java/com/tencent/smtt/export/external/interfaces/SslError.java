// Stand-in for the X5 (Tencent TBS) SslError: the system WebView's SSL error under X5's name.
package com.tencent.smtt.export.external.interfaces;

import android.net.http.SslCertificate;

public interface SslError {
    SslCertificate getCertificate();

    int getPrimaryError();

    boolean hasError(int error);

    String getUrl();
}
