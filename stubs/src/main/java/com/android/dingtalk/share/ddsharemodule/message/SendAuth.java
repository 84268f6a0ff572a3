// Stand-in for the DingTalk open SDK (not served here; DingTalk sign-in and share are a host app): a sign-in request and its answer.
package com.android.dingtalk.share.ddsharemodule.message;

public class SendAuth {
    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getSupportVersion() {
            return 20160101;
        }
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;
    }
}
