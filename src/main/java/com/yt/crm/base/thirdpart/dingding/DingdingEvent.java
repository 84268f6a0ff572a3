/*
 * Carries one DingTalk SDK response, either a login-auth result or a share result; each
 * constructor fills its own field and leaves the other null.
 */
package com.yt.crm.base.thirdpart.dingding;

import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

public class DingdingEvent {
    public SendAuth.Resp authResp;
    public SendMessageToDD.Resp shareResp;

    public DingdingEvent(SendAuth.Resp authResp) {
        this.authResp = authResp;
    }

    public DingdingEvent(SendMessageToDD.Resp sendMessageToDDResp){
        this.shareResp = sendMessageToDDResp;
    }
}
