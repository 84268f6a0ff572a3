package com.yt.http;

import com.yt.simple_network_lib.retrofit.config.BaseResponse;

import java.util.List;
import java.util.Map;

/**
 * Handlers are looked up by the code field of BaseResponse.
 */
public interface IHopCodeHandler<T> {
    /**
     * 处理 hop 业务 code
     *
     * @return true 时请求按失败回调
     */
    boolean handleHttpCode(int hopCode, BaseResponse<T> response, Map<String, List<String>> headers);

}
