/*
 * Holds shared keys and type codes: the string keys name the extras that ShareCodeDialogActivity
 * writes in showShare and reads in initData, and the int types choose the option layout in
 * ShareDialog.initView.
 */
package com.yt.mall.share;

public class ShareConstants {

    public static final String SHARE_GOODS = "SHARE_GOODS";
    public static final String IMAGE_URL_GOODS = "IMAGE_URL_GOODS";
    public static final String IMAGE_URL_CODE = "IMAGE_URL_CODE";
    public static final String TITLE = "TITLE";
    public static final String SUBTITLE = "SUBTITLE";
    public static final String PRICE = "price";

    public static final String SHARE_OBJECT = "share_object";
    public static final String INIT_TRACE = "init_trace";

    /**
     * These int values are the case labels of the shareType switch in ShareDialog.
     */
    public static final int TYPE_CLOSE_OPERATION = 2; //分享闭店动作
    public static final int TYPE_OPEN_OPERATION = 1;
    public static final int TYPE_ONLY_SHARE = 3; //仅分享
    public static final int TYPE_ACTIVITY_SHARE = 4; //活动分享
    public static final String SHARE_TYPE = "share_type";

    public static final int TYPE_SHARE_GOODS = 0;

    /**
     * ShareDialog's switch has no case for 5, so this type leaves the layout as inflated.
     */
    public static final int TYPE_SHOP_SHARE_GOODS = 5; //店铺码分享商品

    public static final String H5_SHARE_OBJECT = "H5ShareObject";
    public static final String H5_SHAE_TYPE_ALL = "ALL";  //分享所有选项
    public static final String H5_SHAE_TYPE_NONE = "NONE";  //不分享任何选项
    public static final String H5_SHAE_TYPE_LOW = "LOW";
    public static final String H5_SHAE_TYPE_PART ="PART";

}
