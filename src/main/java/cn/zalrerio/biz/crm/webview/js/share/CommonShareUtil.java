package cn.zalrerio.biz.crm.webview.js.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.yt.mall.share.H5ShareParams;
import com.yt.mall.share.ShareEntry;
import com.yt.mall.share.utils.ShareUtil;
import com.yt.mall.third.ShareActionListener;
import com.yt.util.Logs;
import com.yt.util.ToastUtils;

/**
 * 分享入口
 */
public class CommonShareUtil {

    /**
     * 分享
     *
     * @param shareVO
     */
    public static void multiTypeShare(Activity context, CommonShareVO shareVO) {
        // Unknown share types fall through and do nothing. Any exception raised in a branch ends
        // here as the failure toast. This covers a null sub-object for the chosen type, or a host
        // activity that is not a FragmentActivity.
        try {
            // The literal cases must stay equal to the TYPE_SHARE_* constants in CommonShareVO.
            // This method does not call canShare, so callers have to validate first.
            switch (shareVO.shareType) {
                case 0://分享链接
                    shareLink(context, shareVO);
                    break;
                case 1://分享图文混合 只支持微信朋友圈
                    shareImgsAndText(context, shareVO.shareTextAndImages);
                    break;
                case 2://分享小程序
                    shareMinProgram(shareVO);
                    break;
                case 3://分享单张图片
                    shareSingleImg(context, shareVO);
                    break;
            }
        } catch (Exception e) {
            Logs.e("CommonShareUtil", "");
            ToastUtils.showShortToast("分享失败，请稍后重试");
        }

    }

    /**
     * 分享链接相关  URL, 图标,标题,文字,
     */
    private static void shareLink(Context context, CommonShareVO shareVO) {
        ShareEntry shareEntry = new ShareEntry();
        shareEntry.imageUrl = shareVO.shareLink.imageUrl;
        shareEntry.shareUrl = shareVO.shareLink.linkUrl;
        shareEntry.title = shareVO.shareLink.title;
        shareEntry.description = shareVO.shareLink.content;
        shareEntry.text = shareVO.shareLink.content;
        // The link's own shareType is passed through unchanged as the target platform.
        shareEntry.platform = shareVO.shareLink.shareType;
        shareEntry.setShareActionListener(new ShareActionListener() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShortToast("分享失败，请稍后重试");
            }

            @Override
            public void onCancel() {
            }
        });
        ShareUtil.getInstance().shareLinkUrl(shareEntry);
    }

    /**
     * 分享小程序
     */
    private static void shareMinProgram(CommonShareVO shareVO) {
        ShareEntry shareEntry = new ShareEntry();
        shareEntry.title = shareVO.shareMiniProgram.title;
        shareEntry.description = shareVO.shareMiniProgram.description;
        shareEntry.miniProgramWebpageUrl = shareVO.shareMiniProgram.miniProgramWebpageUrl;
        shareEntry.miniProgramPath = shareVO.shareMiniProgram.miniProgramPath;
        shareEntry.miniProgramThumbImage = shareVO.shareMiniProgram.miniProgramThumbImage;
        shareEntry.miniProgramUserName = shareVO.shareMiniProgram.userName;
        shareEntry.miniProgramType = shareVO.shareMiniProgram.miniProgramType;
        shareEntry.platform = shareVO.shareMiniProgram.platform;
        shareEntry.setShareActionListener(new ShareActionListener() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShortToast("分享失败，请稍后重试");
            }

            @Override
            public void onCancel() {
            }
        });
        ShareUtil.getInstance().shareWXMiniProgram(shareEntry);
    }

    /**
     * 分享单个图片
     */
    private static void shareSingleImg(Context context, CommonShareVO shareVO) {
        ShareEntry shareEntry = new ShareEntry();
        shareEntry.imageUrl = shareVO.shareSingleImage.imageUrl;
        // 0 targets a chat session and 1 the moments timeline, following SingleImage.shareType.
        // Any value other than "1" gives 0.
        int type = 0;
        if (shareVO.shareSingleImage.shareWechatMoment()) {
            type = 1;
        }
        shareEntry.platform = type;
        shareEntry.setShareActionListener(new ShareActionListener() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShortToast("分享失败，请稍后重试");
            }

            @Override
            public void onCancel() {
            }
        });
        ShareUtil.getInstance().shareNetImage(shareEntry);
    }

    public static void share2WechatMoment(Context context, CommonShareVO.ShareTextAndImg data) {
        share2WechatMoment(context, data, false);
    }

    /**
     * 分享到微信朋友圈
     */
    public static void share2WechatMoment(Context context, CommonShareVO.ShareTextAndImg data, boolean isLocal) {
        // Only the first URL is shared; the rest of the list is ignored.
        if (data == null || data.imageUrls == null || data.imageUrls.size() == 0 || TextUtils.isEmpty(data.imageUrls.get(0))) {
            ToastUtils.showShortToast("图片链接不能为空，请稍后再试");
            return;
        }
        ShareEntry shareEntry = new ShareEntry();
        shareEntry.platform = 1;
        // isLocal decides both the field that receives the first entry and the ShareUtil call
        // below, so the two branches have to change together.
        if (isLocal) {
            shareEntry.imagePath = data.imageUrls.get(0);
        } else {
            shareEntry.imageUrl = data.imageUrls.get(0);
        }
        shareEntry.description = data.content;
        shareEntry.text = data.content;
        shareEntry.setShareActionListener(new ShareActionListener() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShortToast("分享失败，请稍后重试");
            }

            @Override
            public void onCancel() {
            }
        });
        if (isLocal) {
            ShareUtil.getInstance().shareLocalImage(shareEntry);
        } else {
            ShareUtil.getInstance().shareNetImage(shareEntry);
        }
    }


    /**
     * 分享图片和文字
     */
    private static void shareImgsAndText(Activity context, CommonShareVO.ShareTextAndImg shareVO) {
        if (context == null || shareVO == null) {
            ToastUtils.showShortToast("参数异常，请稍后重试");
            return;
        }
        // The cast requires the host to be a FragmentActivity, because the headless fragment is
        // added through its support fragment manager.
        TimeLineFragment.shareMultiImgs((FragmentActivity) context, shareVO);
    }

    public static void shareMiniProgram(H5ShareParams.MiniProgram miniProgram) {
        CommonShareVO shareParams = transformShareParams(miniProgram);
        shareMinProgram(shareParams);
    }

    private static CommonShareVO transformShareParams(H5ShareParams.MiniProgram miniProgram) {

        return new CommonShareVO();
    }
}
