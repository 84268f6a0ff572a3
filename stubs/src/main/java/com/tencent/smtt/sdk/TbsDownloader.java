// Stand-in for the X5 (Tencent TBS) core downloader: the X5 core is never downloaded, the system WebView serves.
package com.tencent.smtt.sdk;

import android.content.Context;

public class TbsDownloader {
    public static final int DOWNLOAD_OVERSEA_TBS = 1;

    public static boolean needDownload(Context context, int flag) {
        return false;
    }
}
