/*
 * One stream item that is either a progress update or the final result; the constructor used sets
 * the flag that OssSubscriber dispatches on.
 */
package com.yt.kit_oss.oss.rx;

public class ProgressOrResult<T> {
    /**
     * Package-private, so OssSubscriber reads it directly.
     */
    boolean isProgress;
    public int progress;
    public String progressStr;
    public T result;

    public ProgressOrResult(int progress, String progressStr) {
        this.isProgress = true;
        this.progress = progress;
        this.progressStr = progressStr;
    }

    public ProgressOrResult(T result) {
        this.isProgress = false;
        this.result = result;
    }

    public boolean isProgress() {
        return isProgress;
    }
}
