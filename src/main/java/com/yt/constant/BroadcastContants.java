/*
 * Holds one broadcast action string as a shared public constant.
 */
package com.yt.constant;

public class BroadcastContants {
    /**
     * 关闭混合的h5
     */
    public static final String CLOSE_H5_WHEN_START_PAY = "com.zalrerio.pay.CLOSE";
}
