package com.yt.mall.third;

/** The WeChat OAuth access token of a user. */
public class WXToken {
    public String accessToken;
    public String openId;
}
