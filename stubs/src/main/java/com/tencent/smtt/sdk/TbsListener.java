// Stand-in for the X5 (Tencent TBS) TbsListener: the X5 core download/install events (none happen here).
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int code);

    void onInstallFinish(int code);

    void onDownloadProgress(int progress);
}
