// Stand-in for the X5 (Tencent TBS) WebResourceError: the system WebView's load error under X5's name.
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
