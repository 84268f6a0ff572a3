/*
 * A background thread blocks on the queue, takes each item in priority order, passes it to
 * processWork, and then returns the wrapper to the pool. quit sets a flag and interrupts the
 * thread, which wakes the blocking take and ends the loop. An interrupt without the flag is only
 * logged.
 */
package com.zalrerio.queue;

import android.os.Process;
import android.util.Log;

class AsyncDispatcher<T> extends Thread implements Dispatcher {
    private final WorkQueue<T> workQueue;
    /**
     * Volatile, so the flag set by quit on another thread is seen by run.
     */
    private volatile boolean mQuit = false;

    AsyncDispatcher(WorkQueue<T> workQueue, String nameTail) {
        // For example, queue "log" with tail "-2" gives the name "watch-log-2".
        super("watch-" + workQueue.getName() + (nameTail == null ? "" : nameTail));
        this.workQueue = workQueue;
    }

    AsyncDispatcher(WorkQueue<T> workQueue) {
        this(workQueue, "");
    }

    @Override
    public void quit() {
        mQuit = true;
        interrupt();
    }

    @Override
    public void run() {
        //设置线程的优先级，防止抢占UI线程的CPU资源
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            try {
                processWork();
            } catch (InterruptedException e) {
                if (mQuit) {
                    // Restores the interrupt status that catching the exception cleared, before
                    // the thread exits.
                    Thread.currentThread().interrupt();
                    return;
                }
                Log.e(AsyncDispatcher.class.getName(), "ReportDispatcher quit");
            }
        }
    }

    private void processWork() throws InterruptedException {
        Work work = workQueue.getQueue().take();
        processWork((T) work.obj);
        // The item was already read out, so clearing it here does not affect work posted
        // elsewhere.
        work.recycle();
    }

    protected void processWork(T t) {
        workQueue.notifyHandlerSet(t);
    }
}
