/*
 * Receives the outcome of one location attempt: a LocInfo or a LocError.
 */
package com.yt.kit.location;

public interface LocCallback {
    void onSuccess(LocInfo info);

    void onFailed(LocError error);
}
