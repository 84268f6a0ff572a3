/*
 * Keeps every submitted task in a static list until it finishes and runs tasks on a scheduled pool
 * of twice as many threads as there are processors. A task counts as started once it has a future.
 * A task with a serial starts only when no other listed task with that serial has started. When a
 * task finishes, the first remaining task with its serial, in list order, starts. All list changes
 * happen under the class lock, while task bodies run outside it.
 */
package com.yt.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on a shared pool. Tasks carry an optional id (for {@link #cancelAll}) and serial key: tasks with the
 * same non-empty serial run one after another in submit order.
 */
public class BackgroundExecutor {

    private static final ScheduledExecutorService EXECUTOR =
            Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors());
    private static final List<Task> TASKS = new ArrayList<>();

    public static void execute(Runnable runnable) {
        execute(runnable, null, null, 0);
    }

    public static void execute(Runnable runnable, int delayMillis) {
        execute(runnable, null, null, delayMillis);
    }

    public static void execute(Runnable runnable, String id, String serial) {
        execute(runnable, id, serial, 0);
    }

    public static synchronized void execute(Runnable runnable, String id, String serial, int delayMillis) {
        Task task = new Task(runnable, id, emptyToNull(serial), delayMillis);
        TASKS.add(task);
        if (task.serial == null || !hasRunningSerial(task.serial, task)) {
            task.start();
        }
    }

    /** Cancels the queued and running tasks with this id. */
    public static synchronized void cancelAll(String id, boolean mayInterruptIfRunning) {
        for (Iterator<Task> it = TASKS.iterator(); it.hasNext(); ) {
            Task task = it.next();
            // A null id matches nothing, so tasks submitted without an id can't be cancelled here.
            if (id != null && id.equals(task.id)) {
                if (task.future != null) task.future.cancel(mayInterruptIfRunning);
                // A running task stays in the list with its future set, so its serial queue waits
                // until the run ends and finished removes it.
                if (!task.running) it.remove();
            }
        }
        // a serial queue whose started task was cancelled goes on with its next task
        for (Task t : new ArrayList<>(TASKS)) {
            // A cancelled task that had not yet run never calls finished, which is why this pass
            // is needed. It walks a copy and starts only unstarted tasks that have no started
            // partner.
            if (t.serial != null && t.future == null && !hasRunningSerial(t.serial, t)) t.start();
        }
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    private static boolean hasRunningSerial(String serial, Task except) {
        for (Task t : TASKS) {
            if (t != except && serial.equals(t.serial) && t.future != null) return true;
        }
        return false;
    }

    private static synchronized void finished(Task task) {
        TASKS.remove(task);
        if (task.serial == null) return;
        for (Task t : TASKS) {
            if (task.serial.equals(t.serial)) {
                // Each task's delay counts from its own start. In a serial queue, a task with 500
                // ms delay waits for its predecessor to finish and then 500 ms more.
                t.start();
                return;
            }
        }
    }

    private static class Task implements Runnable {
        final Runnable runnable;
        final String id;
        final String serial;
        final int delayMillis;
        Future<?> future;
        /**
         * Volatile because cancelAll reads it on a different thread from the one running the task.
         */
        volatile boolean running;

        Task(Runnable runnable, String id, String serial, int delayMillis) {
            this.runnable = runnable;
            this.id = id;
            this.serial = serial;
            this.delayMillis = delayMillis;
        }

        void start() {
            future = EXECUTOR.schedule(this, delayMillis, TimeUnit.MILLISECONDS);
        }

        @Override
        public void run() {
            running = true;
            try {
                runnable.run();
            } finally {
                running = false;
                // In finally, so a task that throws or is interrupted still leaves the list and
                // releases its serial queue.
                finished(this);
            }
        }
    }
}
