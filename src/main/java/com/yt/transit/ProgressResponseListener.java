/*
 * Callback for download progress: bytes read, total length and whether reading is done.
 */
package com.yt.transit;

public interface ProgressResponseListener {
    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
