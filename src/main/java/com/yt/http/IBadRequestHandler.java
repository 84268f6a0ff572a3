/*
 * Receives network failures, which HopRequest passes in wrapped as a Throwable.
 */
package com.yt.http;

public interface IBadRequestHandler {
    void catchBadRequest(Throwable throwable);
}
