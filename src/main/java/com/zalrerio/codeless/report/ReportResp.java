/*
 * Generic response envelope with a numeric code, two message fields and a typed payload.
 */
package com.zalrerio.codeless.report;

public class ReportResp<T> {
    public int code;
    public String message;
    public String msg;
    public T data;
}
