/*
 * Receives error codes with messages, and supplies the current user id on request.
 */
package com.zalrerio.codeless.exception;

public interface IErrorHandler {

    void onError(int code, String errMsg);

    String acquireUserId();

}
