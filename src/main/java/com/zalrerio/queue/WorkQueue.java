/*
 * A priority work queue that passes each item to every registered handler, on a thread chosen by a
 * DispatcherGenerator. add wraps items in Work and puts them into a PriorityBlockingQueue. The
 * dispatcher built by start takes items from there and calls notifyHandlerSet. Items added before
 * start wait in the queue. stop quits the dispatcher but leaves queued items in place. Handlers
 * registered later do not see items that were already handled.
 */
package com.zalrerio.queue;

import android.os.Handler;

import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;

public final class WorkQueue<T> {
    private final String name;
    private final PriorityBlockingQueue<Work> workQueue;
    private final Set<WorkHandler<T>> handlerSet;
    private final DispatcherGenerator dispatcherGenerator;
    /**
     * Replaced only inside the synchronized start and stop methods.
     */
    private Dispatcher dispatcher;

    /**
     * 创建时并没有开启搬运TOP QUEUE的线程，需要调用start开启
     */
    public WorkQueue(String name, DispatcherGenerator dispatcherGenerator) {
        this(name, dispatcherGenerator, null);
    }

    /**
     * 创建时并没有开启搬运TOP QUEUE的线程，需要调用start开启
     *
     * @param comparator 自定义比较器，如果构造时传入T优先与Comparable
     */
    public WorkQueue(String name, DispatcherGenerator dispatcherGenerator, Comparator<T> comparator) {
        this.name = name;
        // The initial capacity of 10 grows as needed. The cast lets a Comparator of T be applied
        // to each wrapped object.
        this.workQueue = new PriorityBlockingQueue<>(10, Work.comparator((Comparator<Object>) comparator));
        this.handlerSet = new LinkedHashSet<>();
        this.dispatcherGenerator = dispatcherGenerator;
    }

    /**
     * new 一个子线程
     *
     * @return 子线程的工作派发器
     */
    public static DispatcherGenerator asyncDispatcher() {
        return new DispatcherGenerator.Async();
    }

    /**
     * handler
     *
     * @param handler 回调线程
     * @return 工作派发器
     */
    public static DispatcherGenerator handlerDispatcher(Handler handler) {
        return new DispatcherGenerator.Handler(handler);
    }

    /**
     * 主线程，new 一个Handler
     *
     * @return 工作派发器
     */
    public static DispatcherGenerator mainThreadDispatcher() {
        return new DispatcherGenerator.MainThread();
    }

    /**
     * 线程池
     *
     * @param threadPoolSize 线程池大小
     * @return 子线程的工作派发器
     */
    public static DispatcherGenerator threadPoolDispatcher(int threadPoolSize) {
        return new DispatcherGenerator.ThreadPool(threadPoolSize);
    }

    public synchronized void start() {
        // Quitting the old dispatcher first means a repeated start replaces it instead of running
        // two side by side.
        stop();
        dispatcher = dispatcherGenerator.generate(this);
        dispatcher.start();
    }

    public synchronized void stop() {
        if (dispatcher != null) {
            dispatcher.quit();
            dispatcher = null;
        }
    }

    String getName() {
        return name;
    }

    PriorityBlockingQueue<Work> getQueue() {
        return workQueue;
    }

    /**
     * 添加工作对象到队列
     */
    public void add(T t) {
        // Null items are dropped silently, so handlers never receive null.
        if (t == null) return;
        synchronized (workQueue) {
            workQueue.add(Work.obtain(t));
        }
    }

    public void addWorkHandler(WorkHandler<T> workHandler) {
        // LinkedHashSet ignores duplicate handlers and keeps registration order, which is the
        // order the handlers are called in.
        synchronized (handlerSet) {
            handlerSet.add(workHandler);
        }
    }

    public void removeWorkHandler(WorkHandler<T> workHandler) {
        synchronized (handlerSet) {
            handlerSet.remove(workHandler);
        }
    }

    /**
     * 触发。执行回调
     */
    void notifyHandlerSet(T t) {
        // Handlers run while this lock is held, so with a thread pool their calls still happen one
        // at a time. Adding or removing a handler from inside handle would change the set during
        // iteration, and the iterator fails fast on that.
        synchronized (handlerSet) {
            for (WorkHandler<T> handler : handlerSet) {
                handler.handle(t);
            }
        }
    }
}
