package cn.zalrerio.biz.crm.webview.js.share;

import android.text.TextUtils;

import com.yt.util.ToastUtils;

import java.io.Serializable;
import java.util.List;

/**
 * h5分享实体，集合了h5分享的常用属性
 */
public class CommonShareVO implements Serializable {


    public static class ShareLink implements Serializable {
        public String linkUrl;
        public int shareType = 0;
        public String title;
        public String content;
        public String imageUrl;
    }

    /**
     * 小程序
     */
    public static class MiniProgram implements Serializable {
        public String title;
        public String description;
        public String miniProgramWebpageUrl;
        public String miniProgramPath;
        public String miniProgramThumbImage;
        public String userName;
        public int miniProgramType;
        public int platform;
    }

    /**
     * Used by the multi-image timeline share and by share2WechatMoment; the latter only reads
     * imageUrls.get(0).
     */
    public static class ShareTextAndImg implements Serializable {
        public List<String> imageUrls;
        public String content;
    }

    /**
     * shareType here is a String, unlike the int type fields elsewhere; only "1" selects the
     * timeline.
     */
    public static class SingleImage implements Serializable {
        public String imageUrl;
        public String shareType = "0"; //0.分享到微信会话 1.分享到微信朋友圈

        public boolean shareWechatMoment() {
            return "1".equals(shareType);
        }
    }

    public static final int TYPE_SHARE_LINK = 0;//链接
    public static final int TYPE_SHARE_TEXT_IMG = 1;//图文混合
    public static final int TYPE_SHARE_MINIPROGRAM = 2;//小程序
    public static final int TYPE_SHARE_SINGLE_IMG = 3;//分享单张图片


    /**
     * -1 matches no TYPE_SHARE_* constant, so an object whose type was never set fails
     * supportShare.
     */
    public int shareType = -1;
    public ShareLink shareLink;
    public ShareTextAndImg shareTextAndImages;
    public MiniProgram shareMiniProgram;
    public SingleImage shareSingleImage;


    /**
     * Only a null object or an unsupported type shows a toast. A missing field for a supported
     * type returns false silently. Because supportShare has already passed, the switch needs no
     * default.
     */
    public static boolean canShare(CommonShareVO shareVO) {
        if (shareVO == null || !shareVO.supportShare()) {
            ToastUtils.showShortToast("参数为空或者不支持的分享类型");
            return false;
        }
        switch (shareVO.shareType) {
            case TYPE_SHARE_LINK:
                // A link needs both a link URL and an image URL; title and content may be empty.
                if (shareVO.shareLink == null || TextUtils.isEmpty(shareVO.shareLink.linkUrl) ||
                        TextUtils.isEmpty(shareVO.shareLink.imageUrl)) {
                    return false;
                }
                break;
            case TYPE_SHARE_TEXT_IMG:
                // Individual URLs are not checked here; share2WechatMoment rejects an empty first
                // URL later.
                if (shareVO.shareTextAndImages == null ||
                        shareVO.shareTextAndImages.imageUrls == null ||
                        shareVO.shareTextAndImages.imageUrls.size() == 0) {
                    return false;
                }
                break;
            case TYPE_SHARE_MINIPROGRAM:
                if (shareVO.shareMiniProgram == null || TextUtils.isEmpty(shareVO.shareMiniProgram.title) ||
                        TextUtils.isEmpty(shareVO.shareMiniProgram.description) ||
                        TextUtils.isEmpty(shareVO.shareMiniProgram.userName)) {
                    return false;
                }
                break;
            case TYPE_SHARE_SINGLE_IMG:
                if (shareVO.shareSingleImage == null || TextUtils.isEmpty(shareVO.shareSingleImage.imageUrl)) {
                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * 是否支持该分享属性
     *
     * @return true支持
     */
    public boolean supportShare() {
        return shareType == TYPE_SHARE_LINK
                || shareType == TYPE_SHARE_TEXT_IMG
                || shareType == TYPE_SHARE_MINIPROGRAM
                || shareType == TYPE_SHARE_SINGLE_IMG;
    }

    @Override
    public String toString() {
        return "CommonShareVO{" +
                "shareType=" + shareType +
                ", shareLink=" + shareLink +
                ", shareTextAndImages=" + shareTextAndImages +
                ", shareMiniProgram=" + shareMiniProgram +
                ", shareSingleImage=" + shareSingleImage +
                '}';
    }
}
