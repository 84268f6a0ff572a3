/*
 * Models a network response envelope with a status code, message, success flag and a generic
 * payload. Paging fields come from PageModel, and optional monitoring info can be attached.
 */
package com.yt.simple_network_lib.retrofit.config;

import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * 网络响应基类
 * 支持分页信息和性能监控
 *
 * @param <T> 数据类型
 */
public class BaseResponse<T> extends PageModel {

    public int code;
    public String message;
    public boolean success;
    public String v;
    public String api;
    public T data;
    public JsonObject models;
    public MonitorInfo monitorInfo;

    @Override
    public String toString() {
        // Paging values come from the PageModel superclass. The v, api, models and monitorInfo
        // fields are left out of this string.
        return "BaseResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", success=" + success +
                ", totalCount=" + totalCount +
                ", totalPage=" + totalPage +
                ", pageNo=" + pageNo +
                ", data=" + data +
                '}';
    }

    /**
     * 性能监控信息
     */
    public static class MonitorInfo implements Serializable {
        public String ppTraceId;
        public Long processTime;
    }
}
