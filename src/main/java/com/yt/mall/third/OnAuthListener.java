package com.yt.mall.third;

/**
 * 授权的回调接口
 */

public interface OnAuthListener {
    /**
     * 授权完成回调
     *
     * @param thirdAccount
     */
    void onComplete(ThirdAccount thirdAccount);

    /**
     * 取消回调
     */
    void onCancel();

    /**
     * 错误回调
     *
     * @param info
     */
    void onError(String info);
}
