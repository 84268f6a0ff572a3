/*
 * Factories that WorkQueue.start calls to build a fresh dispatcher bound to that queue. The
 * options are a single background thread, several background threads, handlers run on the main
 * looper, or handlers run on a supplied Handler. Each generate call returns a new, unstarted
 * dispatcher.
 */
package com.zalrerio.queue;

public interface DispatcherGenerator {
    <T> Dispatcher generate(WorkQueue<T> workQueue);

    class ThreadPool implements DispatcherGenerator {

        /**
         * The number of AsyncDispatcher threads to start. With zero or a negative value, the start
         * loop runs no times and nothing drains the queue.
         */
        private final int threadPoolSize;

        ThreadPool(int threadPoolSize) {
            this.threadPoolSize = threadPoolSize;
        }

        @Override
        public <T> Dispatcher generate(WorkQueue<T> workQueue) {
            return new ThreadPoolDispatcher<>(workQueue, threadPoolSize);
        }
    }

    class Async implements DispatcherGenerator {

        @Override
        public <T> Dispatcher generate(WorkQueue<T> workQueue) {
            return new AsyncDispatcher<>(workQueue);
        }
    }

    class MainThread implements DispatcherGenerator {

        @Override
        public <T> Dispatcher generate(WorkQueue<T> workQueue) {
            return new MainThreadDispatcher<>(workQueue);
        }
    }

    class Handler implements DispatcherGenerator {

        /**
         * Shared by every dispatcher this factory builds. A null handler is rejected only when
         * generate constructs the HandlerDispatcher.
         */
        private final android.os.Handler handler;

        Handler(android.os.Handler handler) {
            this.handler = handler;
        }

        @Override
        public <T> Dispatcher generate(WorkQueue<T> workQueue) {
            return new HandlerDispatcher<>(workQueue, handler);
        }
    }
}
