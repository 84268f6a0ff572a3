/*
 * Runs folder deletion and file-handling work on a background thread through a singleton. Callers
 * append requests to locked queues and submit a shared task object; each run takes the queued
 * work, calls StoragePaths outside the lock, then removes what it handled. Batch and cleanup tasks
 * share one single-thread executor, so requests run in submission order.
 */
package com.lansatec.lenzenginelibrary;

import android.content.Context;
import android.text.TextUtils;

import com.lansatec.lenzenginelibrary.util.StoragePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Queue-style background task helper for file persistence operations.
 */
public class TaskScheduler {
    private String pendingCleanupPath;
    /**
     * pendingPaths, pendingFlags and pendingFolders are parallel lists: index i of each describes
     * one request, and all three change only while locked on pendingPaths.
     */
    private List<String> pendingPaths = new ArrayList<>();
    private final List<Boolean> pendingFlags = new ArrayList<>();
    private final List<String> pendingFolders = new ArrayList<>();
    private final List<String> pendingCleanups = new ArrayList<>();
    private BatchTask batchTask;
    private CleanupTask cleanupTask;
    private ExecutorService taskExecutor;
    private boolean overwrite;
    /**
     * Static and replaced on every getInstance call, so queued tasks use whichever context was
     * passed most recently, not the one given with the request.
     */
    private static Context appContext;
    private ExecutorService secondaryExecutor;
    private String targetFolder;

    private TaskScheduler() {
        batchTask = new BatchTask();
        cleanupTask = new CleanupTask();
        // Both tasks are created once and resubmitted for every request, so one object can sit in
        // the executor queue many times.
        ensureTaskExecutor();
        ensureSecondaryExecutor();
    }

    private void ensureSecondaryExecutor() {
        if (secondaryExecutor == null) {
            secondaryExecutor = Executors.newFixedThreadPool(1);
        }
    }

    private void ensureTaskExecutor() {
        if (taskExecutor == null) {
            taskExecutor = Executors.newFixedThreadPool(1);
        }
    }

    private static class InstanceHolder {
        private static final TaskScheduler instance = new TaskScheduler();
    }

    /**
     * Returns the shared instance of {@link TaskScheduler}.
     *
     * @param context context used by queued tasks
     * @return shared scheduler instance
     */
    public static TaskScheduler getInstance(Context context) {
        appContext = context;
        return InstanceHolder.instance;
    }


    /**
     * Enqueues a file path for asynchronous saving.
     *
     * @param filePath source file path
     * @param removeUnmatched flag passed on to the save operation
     * @param businessId target business folder identifier
     */
    public void enqueueFile(String filePath, boolean removeUnmatched, String businessId) {
        synchronized (pendingPaths) {
            pendingPaths.add(filePath);
            pendingFlags.add(removeUnmatched);
            pendingFolders.add(businessId);
            overwrite = removeUnmatched;
            targetFolder = businessId;
        }
        ensureTaskExecutor();
        // Each enqueue submits one run, but a run handles everything queued so far. Example:
        // enqueue A and B before the worker starts; the first run processes both and removes two
        // entries, the second finds the lists empty and does nothing.
        taskExecutor.submit(batchTask);
    }

    /**
     * Schedules an asynchronous cleanup for a record.
     *
     * @param recordId identifier passed to the cleanup operation
     */
    public void scheduleCleanup(String recordId) {
        synchronized (pendingCleanups) {
            pendingCleanupPath = recordId;
            pendingCleanups.add(recordId);
        }
        ensureTaskExecutor();
        taskExecutor.submit(cleanupTask);
    }

    /**
     * Deferred cleanup task for the pending record.
     */
    private class CleanupTask implements Runnable {
        @Override
        public void run() {
            String path;
            synchronized (pendingCleanups) {
                // Takes one id per run in first-in, first-out order, matching the one run
                // submitted per scheduleCleanup call.
                path = pendingCleanups.isEmpty() ? null : pendingCleanups.remove(0);
            }
            // A null or empty id is dropped without calling deleteDirectory.
            if (TextUtils.isEmpty(path)) {
                return;
            }
            StoragePaths.deleteDirectory(path);
            synchronized (pendingCleanups) {
                if (pendingCleanups.isEmpty()) {
                    pendingCleanupPath = null;
                }
            }
        }
    }

    /**
     * Deferred batch task that saves every queued file.
     */
    private class BatchTask implements Runnable {
        @Override
        public void run() {
            List<String> processed = new ArrayList<>();
            List<Boolean> flags = new ArrayList<>();
            List<String> folders = new ArrayList<>();
            // Snapshots the queues so the slow file work below runs without holding the lock,
            // letting enqueueFile keep adding.
            synchronized (pendingPaths) {
                processed.addAll(pendingPaths);
                flags.addAll(pendingFlags);
                folders.addAll(pendingFolders);
            }
            for (int i = 0; i < processed.size(); i++) {
                String source = processed.get(i);
                StoragePaths.deleteByFlag(source, flags.get(i), folders.get(i), appContext);
            }
            synchronized (pendingPaths) {
                // Removing the first processed.size() entries is correct because only this worker
                // removes, and new requests are appended after the snapshot.
                pendingPaths.subList(0, processed.size()).clear();
                pendingFlags.subList(0, processed.size()).clear();
                pendingFolders.subList(0, processed.size()).clear();
            }
        }
    }
}
