package com.lansatec.lenzenginelibrary.exception;

/** An SDK failure: code 0 busy, 1000 network/arguments, 2000 HTTP, 3000 upload. */
public class LenzException extends Exception {
    private final int code;

    public LenzException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
