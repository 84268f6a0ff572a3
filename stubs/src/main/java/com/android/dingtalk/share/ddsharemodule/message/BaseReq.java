// Stand-in for the DingTalk open SDK (not served here; DingTalk sign-in and share are a host app): a request to DingTalk.
package com.android.dingtalk.share.ddsharemodule.message;

public abstract class BaseReq {
    public String mTransaction;

    public abstract int getSupportVersion();
}
