package com.zalrerio.queue;

/**
 * Called for each dequeued item while WorkQueue holds its handler-set lock.
 */
public interface WorkHandler<T> {
    /**
     * handler worker
     *
     * @param w worker
     */
    void handle(T w);
}
