/*
 * Keeps the background thread that takes work, but runs the handlers on a Handler's looper by
 * posting each item.
 */
package com.zalrerio.queue;

import android.os.Handler;

import java.util.Objects;

class HandlerDispatcher<T> extends AsyncDispatcher<T> {
    private final Handler handler;

    HandlerDispatcher(WorkQueue<T> workQueue, Handler handler) {
        super(workQueue);
        this.handler = handler;
        // The superclass constructor has already run here, so a null handler fails after the
        // thread object is created, yet before it can start.
        Objects.requireNonNull(handler, "handler must not be null");
    }

    @Override
    protected void processWork(T t) {
        // The taking thread does not wait for the post to run. It may take further items before
        // earlier handlers have finished.
        handler.post(() -> HandlerDispatcher.super.processWork(t));
    }
}
