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
    private List<String> pendingPaths = new ArrayList<>();
    private BatchTask batchTask;
    private CleanupTask cleanupTask;
    private ExecutorService taskExecutor;
    private boolean overwrite;
    private static Context appContext;
    private ExecutorService secondaryExecutor;
    private String targetFolder;

    private TaskScheduler() {
        batchTask = new BatchTask();
        cleanupTask = new CleanupTask();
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
        pendingPaths.add(filePath);
        overwrite = removeUnmatched;
        targetFolder = businessId;
        ensureTaskExecutor();
        taskExecutor.submit(batchTask);
    }

    /**
     * Schedules an asynchronous cleanup for a record.
     *
     * @param recordId identifier passed to the cleanup operation
     */
    public void scheduleCleanup(String recordId) {
        pendingCleanupPath = recordId;
        ensureTaskExecutor();
        taskExecutor.submit(cleanupTask);
    }

    /**
     * Deferred cleanup task for the pending record.
     */
    private class CleanupTask implements Runnable {
        @Override
        public void run() {
            if (TextUtils.isEmpty(pendingCleanupPath)) {
                return;
            }
            StoragePaths.deleteDirectory(pendingCleanupPath);
            pendingCleanupPath = null;
        }
    }

    /**
     * Deferred batch task that saves every queued file.
     */
    private class BatchTask implements Runnable {
        @Override
        public void run() {
            List<String> processed = new ArrayList<>();
            for (int i = 0; i < pendingPaths.size(); i++) {
                String source = pendingPaths.get(i);
                StoragePaths.deleteByFlag(source, overwrite, targetFolder, appContext);
                processed.add(pendingPaths.get(i));
            }
            pendingPaths.removeAll(processed);
        }
    }
}
