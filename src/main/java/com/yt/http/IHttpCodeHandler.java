/*
 * Handles an HTTP status code, given the raw response text and the headers.
 */
package com.yt.http;

import java.util.List;
import java.util.Map;

public interface IHttpCodeHandler {
    boolean handleHttpCode(int code, String responseString, Map<String, List<String>> headers);

}
