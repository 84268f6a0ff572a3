/*
 * Holds one process-wide DownloadManager limited to three concurrent workers and forwards add and
 * cancel requests to it.
 */
package com.yt.transit;

/** The app-wide downloader: three downloads at once, the rest wait in the queue. */
public class CommonDownloader {
    private static volatile CommonDownloader instance;
    private final DownloadManager manager = new DownloadManager(3);

    /**
     * Double-checked locking: the volatile field makes the instance fully built before any other
     * thread sees it.
     */
    public static CommonDownloader getInsatnce() {
        if (instance == null) {
            synchronized (CommonDownloader.class) {
                if (instance == null) instance = new CommonDownloader();
            }
        }
        return instance;
    }

    public void setDownloadRequest(DownloadRequest request) {
        manager.add(request);
    }

    public void cancelDownloadRequest(DownloadRequest request) {
        manager.cancel(request);
    }
}
