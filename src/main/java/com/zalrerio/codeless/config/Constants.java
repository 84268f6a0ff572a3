/*
 * String codes shared across the tracking config: a pipe separator, event kinds (page or element),
 * business states (exposure or click) and page kinds (native or H5).
 */
package com.zalrerio.codeless.config;

public interface Constants {
    public static final String STR_SEPARATOR = "|";
    // 事件类型 0-页面事件，1-元素事件
    public static final String EVENT_TYPE_PAGE = "0";
    public static final String EVENT_TYPE_CLICK = "1";

    // 事件状态 1000-曝光，1001-点击
    public static final String BUSINESS_TYPE_PAGE_EXPOSURE = "1000";
    public static final String BUSINESS_TYPE_ELEMENT_CLICK = "1001";

    // 页面类型
    public static final String BUSINESS_TYPE_NATIVE_PAGE = "1";
    public static final String BUSINESS_TYPE_H5PAGE = "2";
}
