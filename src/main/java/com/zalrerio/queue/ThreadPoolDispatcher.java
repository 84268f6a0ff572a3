/*
 * Starts threadPoolSize AsyncDispatcher threads on the same blocking queue. Each item is taken by
 * exactly one thread, and priority order is not kept across threads.
 */
package com.zalrerio.queue;

import java.util.ArrayList;
import java.util.List;

class ThreadPoolDispatcher<T> implements Dispatcher {
    private final List<AsyncDispatcher<T>> dispatcherList;
    private final WorkQueue<T> workQueue;
    private final int threadPoolSize;

    ThreadPoolDispatcher(WorkQueue<T> workQueue ,int threadPoolSize) {
        this.threadPoolSize = threadPoolSize;
        this.dispatcherList = new ArrayList<>();
        this.workQueue = workQueue;
    }

    @Override
    public void start() {
        for (int size = 0; size < threadPoolSize;) {
            // The pre-increment numbers the threads from 1. For example, size 3 on queue "q" gives
            // "watch-q-1", "watch-q-2" and "watch-q-3".
            AsyncDispatcher<T> dispatcher = new AsyncDispatcher<>(workQueue, "-" + ++size);
            dispatcherList.add(dispatcher);
            dispatcher.start();
        }
    }

    @Override
    public void quit() {
        if (dispatcherList.isEmpty()) {
            return;
        }
        for (AsyncDispatcher<T> dispatcher : dispatcherList) {
            if (dispatcher != null) {
                dispatcher.quit();
            }
        }
        // Clearing the list lets a later start build fresh threads. Calling start again without
        // quit appends more threads to the list.
        dispatcherList.clear();
    }
}
