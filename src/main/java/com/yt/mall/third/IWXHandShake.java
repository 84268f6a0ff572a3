/*
 * Two-step handshake contract: trade an auth code for an access token, then fetch the open user
 * info.
 */
package com.yt.mall.third;

public interface IWXHandShake {
    void getAccessToken(String code);
    void getOpenInfo();
}
