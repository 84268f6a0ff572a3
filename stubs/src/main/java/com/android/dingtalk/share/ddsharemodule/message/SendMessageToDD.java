// Stand-in for the DingTalk open SDK (not served here; DingTalk sign-in and share are a host app): a share request and its answer.
package com.android.dingtalk.share.ddsharemodule.message;

public class SendMessageToDD {
    public static class Req extends BaseReq {
        public DDMediaMessage mMediaMessage;

        @Override
        public int getSupportVersion() {
            return 1;
        }
    }

    public static class Resp extends BaseResp {
    }
}
