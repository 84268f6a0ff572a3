/*
 * Describes one download: URL, save path, headers, level and callbacks, plus a volatile cancel
 * flag checked before work starts. Ordering uses level alone, while equality uses URL and save
 * path.
 */
package com.yt.transit;

import java.util.Map;

public class DownloadRequest implements Comparable<DownloadRequest> {

    public String url;
    public String savePath;
    public Map<String, String> headers;
    public long level;
    public IDownloadRequestComplete requestComplete;
    public boolean disableContinueTransferingFromBreakpoint;
    public ProgressResponseListener progressListener;
    public boolean startOnWifiConnect;

    public volatile boolean canceled;

    @Override
    public int compareTo(DownloadRequest another) {
        long i = this.level;
        long j = another.level;

        // Ascending by level, so the queue's take returns the smallest level first; equal levels
        // have no set order.
        return Long.compare(i, j);
    }

    @Override
    public boolean equals(final Object o) {
        if (o instanceof DownloadRequest) {
            DownloadRequest another = (DownloadRequest) o;
            if (this.url.equals(another.url) && this.savePath.equals(another.savePath)) {
                return true;
            }
        }
        return false;
    }
}
