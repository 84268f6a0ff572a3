/*
 * Holds string codes for share buttons and share dialogs as public constants, each named by the
 * dialog and the action it marks. Codes that share a prefix belong to the same dialog, so callers
 * can pass a constant rather than a raw code string.
 */
package com.yt.mall.config;

public class RedpilStatisticsCode {

    /**
     * 商品转发弹框:分享给好友
     */
    public static final String 分享弹框_分享给好友 = "6.2.2.3.1";
    /**
     * 商品转发弹框:分享到朋友圈
     */
    public static final String 分享弹框_分享到朋友圈 = "6.2.2.3.2";
    /**
     * 商品转发弹框:分享二维码
     */
    public static final String 分享弹框_分享二维码 = "6.2.2.3.3";
    /**
     * 商品转发弹框:去改价按钮
     */
    public static final String 分享弹框弹框_去改价按钮 = "6.2.2.3.4";

    /**
     * 商品二维码弹框:分享给好友
     */
    public static final String 商品二维码弹框_分享给好友 = "6.2.2.4.1";
    /**
     * 商品二维码弹框:分享到朋友圈
     */
    public static final String 商品二维码弹框_分享到朋友圈 = "6.2.2.4.2";
    /**
     * 商品二维码弹框:保存到相册
     */
    public static final String 商品二维码弹框_保存到相册 = "6.2.2.4.3";

    /**
     * 分享按钮
     */
    public static final String 分享按钮 = "6.4.3.4.2";
    /**
     * 图文分享按钮
     */
    public static final String 图文分享按钮 = "6.4.3.4.3";
    /**
     * 转发分享按钮
     */
    public static final String 转发分享按钮 = "6.4.3.4.4";

    /**
     * 分享活动按钮
     */
    public static final String 分享活动按钮 = "6.4.3.4.5";


}
