/*
 * Start and stop contract that WorkQueue uses for whatever drains it.
 */
package com.zalrerio.queue;

public interface Dispatcher {
    void start();

    void quit();
}
