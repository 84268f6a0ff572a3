/*
 * Integer share-target codes: 0 and 1 for WeChat targets, -1 for NONE.
 */
package com.yt.mall.share;

public interface Platform {
    /**
     * 微信好友
     */
    int WEICHAT = 0;
    /**
     * 微信朋友圈
     */
    int WEICHAT_MOMENTS = 1;

   int NONE = -1;
}
