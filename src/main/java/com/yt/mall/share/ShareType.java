package com.yt.mall.share;

/**
 * @description: 分享类型
 */
public interface ShareType {
    /**
     * Share kinds are plain int codes from 0 to 4, not an enum.
     */
    int LINK_URL = 0;//链接地址
    int NET_IMAGE = 1;//网络图片地址
    int LOCAL_IMAGE = 2;//本地图片地址
    int WECAHT_MINI_PROGRAM = 3;//微信小程序
    int TEXT = 4;//文本
}
