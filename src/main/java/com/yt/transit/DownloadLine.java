/*
 * Blocking queue that hands out download requests, lowest level first.
 */
package com.yt.transit;

import java.util.concurrent.PriorityBlockingQueue;

public class DownloadLine extends PriorityBlockingQueue<DownloadRequest> {
    public DownloadLine(int initialCapacity) {
        super(initialCapacity);
    }
}
