/*
 * Response envelope holding a status code, a message, a success flag and a typed payload, plus
 * paging fields inherited from PageModel. fromCache marks a response as served from a cache.
 */
package com.yt.kit_rxhttp.http.res;

import com.google.gson.JsonObject;
import com.yt.simple_network_lib.retrofit.config.PageModel;

import java.io.Serializable;

public class HttpRes<T> extends PageModel {
    //本地扩展
    public boolean fromCache = false;

    public int code;             //响应码
    public String message;
    public boolean success;
    public T data;

    public String v;
    public String api;

    public JsonObject models;

    public MonitorInfo monitorInfo;
    public static class MonitorInfo implements Serializable {
        public String ppTraceId;
        public Long processTime;
    }

    /**
     * Either condition is enough: success false with code 200 returns true, and success true with
     * code 500 also returns true.
     */
    public boolean isSuccessful() {
        return success || code == 200;
    }

    @Override
    public String toString() {
        // The output is labelled BaseResponse and leaves out v, api, models and monitorInfo.
        return "BaseResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", success=" + success +
                ", totalCount=" + totalCount +
                ", totalPage=" + totalPage +
                ", pageNo=" + pageNo +
                ", fromCache=" + fromCache +
                ", data=" + data +
                '}';
    }
}
