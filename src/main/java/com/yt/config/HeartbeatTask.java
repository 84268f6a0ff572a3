/*
 * Per-tick contract: skipped while executing, counted down while sleeping, otherwise executed.
 */
package com.yt.config;

public interface HeartbeatTask {

    void execute();

    boolean isExecuting();

    boolean isSleep();

    void awakeTime(long time);
}
