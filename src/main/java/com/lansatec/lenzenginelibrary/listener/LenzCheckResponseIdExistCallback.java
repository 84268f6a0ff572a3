package com.lansatec.lenzenginelibrary.listener;

import com.lansatec.lenzenginelibrary.exception.LenzException;

/**
 * 校验responseId是否存在的接口
 */
public interface LenzCheckResponseIdExistCallback {
    /**
     * 网络请求成功回调
     *
     * @param isExisted 返回该responseId是否已经存在
     */
    public void onSuccess(boolean isExisted);

    /**
     * 网络请求失败的回调
     *
     * @param error 错误信息
     */
    public void onFailure(LenzException error);
}
