/*
 * Runs as a worker that takes one request from the shared queue and returns early if it is
 * canceled. If the request waits for Wi-Fi and none is connected, the worker puts it back.
 * Otherwise it passes the URL, save path and request to TransitUtil.getDownloadDrable. Each run
 * handles a single request and resigns from the manager in finally.
 */
package com.yt.transit;

import com.yt.mall.AppCoreRuntime;
import com.yt.util.Logs;
import com.yt.util.NetworkUtil;

public class Downloader implements Runnable {
    private static final String TAG = "Downloader";

    private DownloadLine downloadRequests;

    private DownloadManager downloadManager;

    /**
     * Static count that gives each worker the id equals compares.
     */
    private static int counter = 0;

    private final int id;

    public Downloader(DownloadLine downloadRequests, DownloadManager downloadManager) {
        id = counter++;
        this.downloadRequests = downloadRequests;
        this.downloadManager = downloadManager;
    }

    @Override
    public void run() {
        Logs.d(TAG, "work" + id + " started!");
        DownloadRequest request = null;
        try {
            // Blocks until a request is available; an interrupt skips straight to resigning.
            request = downloadRequests.take();
            if (request.canceled) return;
            if (request.startOnWifiConnect && !NetworkUtil.isWifiConnected(AppCoreRuntime.context)) {
                // Requeued at its same level, while this worker still resigns afterwards.
                downloadRequests.offer(request);
            } else {
                TransitUtil.getDownloadDrable(request.url, request.savePath, request);
            }
        } catch (InterruptedException e) {
            Logs.e(TAG, "error", e);
        } finally {
            downloadManager.resignWorker(this);
        }
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof Downloader && ((Downloader) o).id == this.id;
    }
}
