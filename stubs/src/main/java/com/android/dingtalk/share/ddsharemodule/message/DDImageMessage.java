// Stand-in for the DingTalk open SDK (not served here; DingTalk sign-in and share are a host app): an image to share, as a bitmap, a local path or a URL.
package com.android.dingtalk.share.ddsharemodule.message;

import android.graphics.Bitmap;

public class DDImageMessage implements DDMediaMessage.IMediaObject {
    public Bitmap mImageBitmap;
    public String mImagePath;
    public String mImageUrl;

    public DDImageMessage() {
    }

    public DDImageMessage(Bitmap bitmap) {
        mImageBitmap = bitmap;
    }
}
