// Stand-in for the X5 (Tencent TBS) DownloadListener: the system WebView's listener under X5's name.
package com.tencent.smtt.sdk;

public interface DownloadListener extends android.webkit.DownloadListener {
}
