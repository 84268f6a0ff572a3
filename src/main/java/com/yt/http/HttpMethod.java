/*
 * The constants are upper case to match what setHttpMethod stores, so equals checks in build
 * match.
 */
package com.yt.http;

/** HTTP method names for RestfulRequest.BUILD.setHttpMethod. */
public final class HttpMethod {
    public static final String GET = "GET";
    public static final String POST = "POST";
    public static final String HEAD = "HEAD";
    public static final String PUT = "PUT";
    public static final String DELETE = "DELETE";
}
