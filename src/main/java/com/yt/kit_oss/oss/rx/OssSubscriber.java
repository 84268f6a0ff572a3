/*
 * Subscriber for upload streams that routes each ProgressOrResult to onProgress or onSuccess by
 * its flag. Completion is ignored, and subclasses must still supply onError.
 */
package com.yt.kit_oss.oss.rx;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class OssSubscriber<T> extends DisposableSubscriber<ProgressOrResult<T>> {

    @Override
    public void onNext(ProgressOrResult<T> progressOrResult) {
        if (progressOrResult.isProgress) {
            onProgress(progressOrResult.progress, progressOrResult.progressStr);
        } else {
            onSuccess(progressOrResult.result);
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T result);

    /**
     * Optional hook that does nothing unless it is overridden.
     */
    public void onProgress(int progress, String progressStr) {

    }

}
