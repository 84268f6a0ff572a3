/*
 * Callback for the token hop: it receives the parsed access token and openId, or an error message.
 */
package com.yt.mall.third;

public interface ITokenReceiver {
    void receiveWXToken(WXToken wxToken);
    void receiveError(String msg);
}
