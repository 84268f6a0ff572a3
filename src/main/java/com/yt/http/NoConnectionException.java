package com.yt.http;

/** The device has no network connection. */
public class NoConnectionException extends Throwable {
    public NoConnectionException(String message) {
        super(message);
    }
}
