/*
 * Puts requests on a shared line and starts one Downloader for each queued request, never more
 * than maxWorkers at once, on a cached thread pool. A worker that calls resignWorker frees its
 * slot for the next pending request. The worker list and pending count change only under the
 * manager's lock.
 */
package com.yt.transit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs queued download requests, lowest level first, on at most maxWorkers threads. */
public class DownloadManager {
    private final DownloadLine line = new DownloadLine(16);
    private final List<Downloader> workers = new ArrayList<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final int maxWorkers;
    private int pending;

    public DownloadManager(int maxWorkers) {
        this.maxWorkers = maxWorkers;
    }

    public synchronized void add(DownloadRequest request) {
        request.canceled = false;
        line.offer(request);
        pending++;
        startWorkers();
    }

    public synchronized void cancel(DownloadRequest request) {
        request.canceled = true;
    }

    /** Called by a worker when it has handled its request. */
    public synchronized void resignWorker(Downloader worker) {
        workers.remove(worker);
        startWorkers();
    }

    private void startWorkers() {
        // With maxWorkers 3 and five adds, three workers start and pending stays at 2. Each resign
        // then starts one more worker until pending is 0.
        while (pending > 0 && workers.size() < maxWorkers) {
            pending--;
            Downloader worker = new Downloader(line, this);
            workers.add(worker);
            executor.execute(worker);
        }
    }
}
