/*
 * Static factory for the three request kinds, plus cancellation by key. Both cancel methods remove
 * the request from CancelableList before cancelling it, so a second call with the same key does
 * nothing.
 */
package com.yt.http;

import com.yt.kit_rxhttp.http.config.HttpConfig;

public final class ZalrerioRequestHelper {

    /**
     * 创建一个rpc请求对象
     *
     * @param <T>
     */
    public static <T> HopRequest<T> createHopRequest() {
        return new HopRequest<T>();
    }

    /**
     * 创建一个JsonRequest的builder
     *
     * @param <Req>请求类型
     * @param <Resp>接收的数据类型
     */
    public static <Req, Resp> JsonRequest.BUILD<Req, Resp> createJsonRequestBuilder() {
        return new JsonRequest.BUILD<Req, Resp>();
    }

    /**
     * 创建一个http请求的builder类型，构建后可以使用裸http请求
     * (raw: the data type comes from the callback set on it)
     */
    public static RestfulRequest.BUILD createRestfulRequestBuilder() {
        return new RestfulRequest.BUILD<>();
    }

    public static void cancelRequest(String requestKey) {
        BaseRequest baseRequest = CancelableList.cancelableList.remove(requestKey);
        if (baseRequest != null) {
            baseRequest.cancelRequest();
        }
    }

    public static void cancelHopRequest(String api) {
        // The key is the configured base URL followed by the API path. It matches only requests
        // stored under that same concatenation.
        String key = HttpConfig.getBaseUrl()+api;
        BaseRequest baseRequest = CancelableList.cancelableList.remove(key);
        if(baseRequest!=null){
            baseRequest.cancelRequest();
        }
    }
}
