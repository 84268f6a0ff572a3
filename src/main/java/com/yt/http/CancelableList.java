/*
 * Process-wide map from URL to the cancelable request last started for it.
 */
package com.yt.http;

import java.util.concurrent.ConcurrentHashMap;

/**
 * <br>Explanation: 需要全局取消的请求，注意取消标志位要置为true
 */
class CancelableList {
    static ConcurrentHashMap<String, BaseRequest> cancelableList = new ConcurrentHashMap<>();
}
