package com.zalrerio.codeless.util;

import com.zalrerio.codeless.define.JobState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Background pool for store writes and report passes. The job state lets only one report pass
 * (ReaderTask) run at a time; it starts as FINISHED so the first pass may run.
 */
public final class ThreadPoolManager {

    private final JobState jobState = new JobState(JobState.FINISHED);

    private final ExecutorService executor = Executors.newFixedThreadPool(3, new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "zalrerio-trace-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager instance() {
        return Holder.INSTANCE;
    }

    /** Runs the job on the pool; a failure is logged with the tag and does not kill the thread. */
    public void submit(final Runnable job, final String tag) {
        if (job == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    job.run();
                } catch (Throwable e) {
                    MsgLogger.e("ThreadPoolManager job " + tag + " error=" + e);
                }
            }
        });
    }

    public synchronized boolean readyNextJob() {
        return !jobState.isWorking();
    }

    public synchronized void changeJobState(int state) {
        jobState.changeState(state);
    }

    private static class Holder {
        private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    }
}
