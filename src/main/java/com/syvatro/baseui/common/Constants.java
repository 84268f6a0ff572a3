/*
 * Holds shared static constants: addresses of web pages opened in the app, image host prefixes and
 * a bucket name, an intent extra key, a bundle key, a file provider authority string and integer
 * request codes. Every member is a compile-time constant, so any module that reads one must be
 * recompiled after a value changes.
 */
package com.syvatro.baseui.common;

public class Constants {

    public static final String MODIFY_PROFIT_TEACHING_H5_URL = "http://mp.weixin.qq.com/s/qS35ff1HDuqYsG-7fzWfrQ?title=批量改收益帮助";

    public static final String MY_MODULE_USING_HELPER_H5_URL = "http://mp.weixin.qq.com/mp/homepage?__biz=MzAxOTQ5MjI0MA==&hid=8&sn=942e23fd233b7fb795292d9ffca99969&title=使用帮助";

    public static final String ADDRESS_LIST_MANAGE_H5_URL = "http://static-test.example/view/mine/addressList.html?addressId=&sourceEnum=2&sourceFrom=operation&sourceType=mine&v=583033";

    //增加新地址页面H5页面URL
    public static final String ADD_NEW_ADDRESS_H5_URL = "http://static-test.example/view/mine/addAddress.html?sourceEnum=2&sourceFrom=bonded&sourceType=replaceOperation&v=786831";

    public final static String AVATAR_OSSPREX = "http://picserver.example/";
    public final static String AVATAR_YANGTUO_BUCKET = "site-pic-pro";

    public final static String OSSPREX = "https://img.cdn.example/";

    public static final String DELIVERY_TYPE = "deliveryType";

    /**
     * The four request codes, 10010 through 10013, are distinct, so a callback that switches on
     * the request code can tell these requests apart. A new code must avoid all four values.
     */
    public static final int RC_SAVE_IMAGE = 10013;

    /** Handle permissions requests */
    public static final int RC_CAMERA_PERMS = 10010;
    public static final int RC_PICK_PERMS   = 10011;

    /**
     * The column alignment of the next lines is only visual; each constant is read independently.
     */
    public static final String PROVIDER                        = "cn.zalrerio.base.fileProvider";
    public static final String INTENT_BUNDLE                   = "Bundle";
    /** Handle Activity Result requests */
    public static final String INTENT_EXTRA_KEY_QR_SCAN        = "qrcode";
    public static final int    RC_SCAN_QRCODE                  = 10012;
}
