/*
 * A heartbeat task that calls the patch manager's queryAndPatch and re-arms its countdown on each
 * run; an interval of 5 runs it every sixth tick.
 */
package com.yt.config;

import cn.zalrerio.patchsdk.PatchManager;

public class TinkerTask extends SimpleTask {

    private long intervalTime = 5;

    public TinkerTask(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    @Override
    public boolean isSleep() {
        if (mSleepTimeSecond > 0) {
            return true;
        }
        mSleepTimeSecond = intervalTime;
        return false;
    }

    @Override
    void executeTask() {
        PatchManager.get().queryAndPatch();
    }
}
