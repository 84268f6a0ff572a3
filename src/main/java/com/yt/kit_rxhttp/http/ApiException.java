/*
 * Exception for requests whose HTTP status is 200 but whose business result reports a failure.
 * Only the (code, msg) constructor sets code and logs, so the other constructors leave code at 0.
 */
package com.yt.kit_rxhttp.http;

import com.yt.util.Logs;

/**
 * 当http返回码为200，但业务返回标记异常时，请抛出ApiException
 */
public class ApiException extends Exception {
    public int code;

    public ApiException() {
        super(HttpError.ERROR_API);
    }

    public ApiException(String errorMsg) {
        super(errorMsg);
    }

    public ApiException(Throwable originalException) {
        super(originalException);
    }

    public ApiException(Exception e) {
        super(e);
    }

    public ApiException(int code, String msg) {
        // A null msg falls back to HttpError.ERROR_API as the exception message, but the log line
        // still prints the raw msg, which may be "null".
        super(msg == null ? HttpError.ERROR_API : msg);
        this.code = code;
        Logs.e("ApiException: " + code + "_" + msg);
    }
}
