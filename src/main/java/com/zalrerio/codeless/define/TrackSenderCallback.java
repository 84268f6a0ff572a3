/*
 * Reports whether an upload finished, as a single success boolean.
 */
package com.zalrerio.codeless.define;

public interface TrackSenderCallback {

    void handleResult(boolean isSuccess);

}
