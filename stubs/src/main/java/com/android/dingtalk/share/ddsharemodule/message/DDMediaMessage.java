// Stand-in for the DingTalk open SDK (not served here; DingTalk sign-in and share are a host app): a message holding one media object.
package com.android.dingtalk.share.ddsharemodule.message;

public class DDMediaMessage {
    public interface IMediaObject {
    }

    public String mTitle;
    public String mContent;
    public IMediaObject mMediaObject;
}
