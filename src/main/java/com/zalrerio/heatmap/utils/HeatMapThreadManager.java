package com.zalrerio.heatmap.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * One background thread for heat map matching. Jobs are kept by tag so a page's pending job can
 * be cancelled when a newer one replaces it.
 */
public final class HeatMapThreadManager {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, Future<?>> jobs = new ConcurrentHashMap<>();

    private HeatMapThreadManager() {
    }

    public static HeatMapThreadManager instance() {
        return Holder.INSTANCE;
    }

    public void submit(final Runnable job, final String tag) {
        if (job == null) {
            return;
        }
        final Future<?>[] self = new Future<?>[1];
        Future<?> future = new FutureTask<Void>(new Runnable() {
            @Override
            public void run() {
                try {
                    job.run();
                } finally {
                    if (tag != null) {
                        jobs.remove(tag, self[0]);
                    }
                }
            }
        }, null);
        self[0] = future;
        if (tag != null && !future.isDone()) {
            jobs.put(tag, future);
        }
        executor.execute((Runnable) future);
    }

    /** Cancels the job under the tag if it has not finished; a null or unknown tag does nothing. */
    public void cancel(String tag) {
        if (tag == null) {
            return;
        }
        Future<?> future = jobs.remove(tag);
        if (future != null) {
            future.cancel(false);
        }
    }

    private static class Holder {
        private static final HeatMapThreadManager INSTANCE = new HeatMapThreadManager();
    }
}
