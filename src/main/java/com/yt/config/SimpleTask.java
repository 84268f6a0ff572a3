/*
 * A base for synchronous heartbeat tasks: execute wraps executeTask with the executing flag. Here
 * isSleep never re-arms, so once the count reaches zero the task runs every tick.
 */
package com.yt.config;

public abstract class SimpleTask implements HeartbeatTask {

    protected boolean mIsExecuting = false;
    protected long mSleepTimeSecond;

    @Override
    public void execute() {
        mIsExecuting = true;
        executeTask();
        mIsExecuting = false;
    }

    @Override
    public boolean isExecuting() {
        return mIsExecuting;
    }

    @Override
    public boolean isSleep() {
        return mSleepTimeSecond > 0;
    }

    @Override
    public void awakeTime(long time) {
        mSleepTimeSecond -= time;
    }

    abstract void executeTask();
}
