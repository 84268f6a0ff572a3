package com.yt.kit.webview;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** A pool of up to the CPU count (at least the asked size is queued) for scanning dex files. */
class DefaultPoolExecutor {

    static ThreadPoolExecutor newDefaultPoolExecutor(int taskCount) {
        int threads = Math.max(1, Math.min(taskCount, Runtime.getRuntime().availableProcessors()));
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threads, threads, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
