/*
 * Callback given the DownloadResult once a download request finishes.
 */
package com.yt.transit;

public interface IDownloadRequestComplete {
    void onRequestComplete(DownloadResult result);
}
