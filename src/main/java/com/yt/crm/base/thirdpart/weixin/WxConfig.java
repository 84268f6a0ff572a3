/*
 * Holds WeChat identifiers as constants; APP_ID and the mini-program origin ID are public, while
 * the mini-program ID and secret stay private.
 */
package com.yt.crm.base.thirdpart.weixin;

public class WxConfig {
    public static final String APP_ID = "YOUR_WX_APP_ID";
    private static final String PRODUCT_MINI_PROGRAM_APP_ID = "YOUR_MINI_PROGRAM_APP_ID";
    private static final String PRODUCT_MINI_PROGRAM_APP_SECRET = "YOUR_MINI_PROGRAM_APP_SECRET";

    public static final String SHARE_PRODUCT_MINI_PROGRAM_ORIGIN_ID = "YOUR_MINI_PROGRAM_ORIGIN_ID";

}
