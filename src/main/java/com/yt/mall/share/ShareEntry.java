/*
 * Holds one share request in public fields that callers fill in directly; the boolean methods read
 * those fields to tell what kind of content it is, and covertPlatform maps a media name to a
 * platform code. A completion listener is registered with WXEntryRespHandler rather than kept on
 * the entry.
 */
package com.yt.mall.share;

import android.text.TextUtils;

import com.yt.mall.third.ShareActionListener;
import com.yt.mall.third.WXEntryRespHandler;

public class ShareEntry {

    public static final int TYPE_SHARE_PREVIEW = 2;
    public static final int TYPE_SHARE_RELEASE = 0;
    public static final int TYPE_SHARE_TEST = 1;

    /**
     * Share.media holds one of these names, and covertPlatform matches them exactly.
     */
    public static final String WECHAT = "Wechat";
    public static final String WECHAT_MOMENTS = "WechatMoments";
    public String title, text, description, miniProgramWebpageUrl, miniProgramUserName, miniProgramPath;
    public String imageUrl, imagePath, shareUrl, miniProgramThumbImage, withShareTicket;
    public int miniProgramType;
    public int shareType = -1;
    // 0：微信好友，1：朋友圈
    public int platform = 0;

    private ShareActionListener shareActionListener;

    public ShareEntry() {
    }

    public boolean shareLocalImage() {
        return !TextUtils.isEmpty(imagePath);
    }

    public boolean shareNetImage() {
        return !TextUtils.isEmpty(imageUrl);
    }

    public boolean shareLinkUrl() {
        // Needs both fields: with a shareUrl but an empty imageUrl this returns false.
        return !TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(imageUrl);
    }

    public boolean shareText() {
        // True only for plain text, with no image path, image URL or link set, for example text
        // "hi" with everything else empty.
        return TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(imagePath) && TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(text);
    }

    public boolean shareMiniProgram() {
        return !TextUtils.isEmpty(miniProgramUserName) && !TextUtils.isEmpty(miniProgramPath) && !TextUtils.isEmpty(miniProgramThumbImage);
    }

    /**
     * "Wechat" maps to Platform.WEICHAT; any other name, including null, leaves platform as it was
     * (0 by default) and returns it.
     */
    public int covertPlatform(String platform) {
        if (WECHAT.equals(platform)) {
            this.platform = Platform.WEICHAT;
        } else if (WECHAT_MOMENTS.equals(platform)) {
            this.platform = Platform.WEICHAT_MOMENTS;
        }
        return this.platform;
    }

    public void setShareActionListener(ShareActionListener listener) {
        // Goes to WXEntryRespHandler.addShareActionListener, so the listener stays registered
        // there beyond this entry.
        WXEntryRespHandler.addShareActionListener(listener);
    }

    @Override
    public String toString() {
        return super.toString() + ";{\"shareUrl\":" + shareUrl + ",\"imageUrl\":" + imageUrl + ",\"imagePath\":" + imagePath + ",\"platform\":" + platform + ",\"title\":" + title + ",\"text\":" + text + ",\"description\":" + description + ",\"miniProgramWebpageUrl\":" + miniProgramWebpageUrl + ",\"miniProgramUserName\":" + miniProgramUserName + ",\"miniProgramPath\":" + miniProgramPath + ",\"miniProgramType\":" + miniProgramType + ",\"miniProgramThumbImage\":" + miniProgramThumbImage + ",\"shareType\":" + shareType + "}";
    }
}
