// Stand-in for the DingTalk open SDK (not served here; DingTalk sign-in and share are a host app): a text to share.
package com.android.dingtalk.share.ddsharemodule.message;

public class DDTextMessage implements DDMediaMessage.IMediaObject {
    public String mText;
}
