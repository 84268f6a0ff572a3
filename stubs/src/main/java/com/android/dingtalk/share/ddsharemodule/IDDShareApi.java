// Stand-in for the DingTalk open SDK (not served here; DingTalk sign-in and share are a host app): the API to the DingTalk app.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Intent;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;

public interface IDDShareApi {
    boolean registerApp(String appId);

    boolean isDDAppInstalled();

    boolean isDDSupportAPI();

    boolean isDDSupportDingAPI();

    int getDDSupportAPI();

    boolean openDDApp();

    boolean sendReq(BaseReq req);

    boolean sendReqToDing(BaseReq req);

    boolean handleIntent(Intent intent, IDDAPIEventHandler handler);
}
