// Stand-in for the DingTalk open SDK (not served here; DingTalk sign-in and share are a host app): DingTalk's answer.
package com.android.dingtalk.share.ddsharemodule.message;

public abstract class BaseResp {
    public static final int ERR_OK = 0;
    public static final int ERR_USER_CANCEL = -2;
    public static final int ERR_SENT_FAILED = -3;
    public static final int ERR_UNSUPPORT = -5;

    public int mErrCode;
    public String mErrStr;
    public String mTransaction;
}
