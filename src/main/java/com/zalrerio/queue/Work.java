/*
 * Wraps each queued item with an enqueue sequence number and recycles the wrappers through a small
 * shared free list. obtain reuses a pooled instance or allocates a new one. recycle clears the
 * instance and pushes it back while the pool holds fewer than five. The comparator orders wrappers
 * by the caller's comparator if one is given, otherwise by natural ordering, otherwise by enqueue
 * number.
 */
package com.zalrerio.queue;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicInteger;

final class Work {
    private static final Object LOCK = new Object();
    private static final int MAX_POOL_SIZE = 5;
    /**
     * Incremented on each obtain, so items added earlier get smaller numbers.
     */
    private static final AtomicInteger sequence = new AtomicInteger();
    private static Work pool;
    private static int poolSize = 0;

    /**
     * 当前数据对象
     */
    Object obj;
    /**
     * Links pooled instances together, and is null while the instance is in use.
     */
    private Work next;
    /**
     * 入队列序列号，PriorityBlockingQueue无排序时生效
     */
    private int no;

    private Work() {
    }

    private static Work obtain() {
        synchronized (LOCK) {
            if (pool != null) {
                Work p = pool;
                pool = p.next;
                p.next = null;
                poolSize--;
                return p;
            }
        }
        return new Work();
    }

    static Work obtain(Object obj) {
        final Work work = obtain();
        work.obj = obj;
        work.no = sequence.incrementAndGet();
        return work;
    }

    void recycle() {
        this.no = 0;
        this.obj = null;
        synchronized (LOCK) {
            // Once five instances are pooled, extra ones are simply dropped and left for garbage
            // collection.
            if (poolSize < MAX_POOL_SIZE) {
                this.next = pool;
                pool = this;
                poolSize++;
            }
        }
    }

    static Comparator<Work> comparator(Comparator<Object> comparator) {
        return (o1, o2) -> {
            final Object a = o1.obj;
            final Object b = o2.obj;
            if (comparator != null) {
                return comparator.compare(a, b);
            }
            // Natural ordering applies only when both items are Comparable. A mixed pair falls
            // through to the sequence order.
            if (a instanceof Comparable && b instanceof Comparable) {
                return ((Comparable) a).compareTo(b);
            }
            // For example, numbers 3 and 7 give -4, so the earlier item comes out first, keeping
            // first-in-first-out order.
            return o1.no - o2.no;
        };
    }
}
