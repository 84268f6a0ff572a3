package com.yt.kit.location;

/**
 * 定位的类型(来源)
 */
public class LocType {
    /**
     * 定位的类型未知
     */
    public static final int TYPE_UNKNOWN =  0;
    /**高德定位
     */
    public static final int TYPE_GAODE =  1;
    /**
     * 系统定位
     */
    public static final int TYPE_SYSTEM =  2;

    /**
     * 混合定位，高德+系统
     */
    public static final int TYPE_MIX =  3;

    /**
     * 缓存定位
     */
    public static final int TYPE_CACHE =  4;
}
