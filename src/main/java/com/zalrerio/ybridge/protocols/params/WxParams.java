package com.zalrerio.ybridge.protocols.params;

/**
 * 微信参数<br/>
 * Section: Wechat<br/>
 */
public interface WxParams {
    String getAppId();
}
