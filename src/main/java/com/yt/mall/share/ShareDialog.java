/*
 * Shows share options as a full-width sheet at the bottom of the screen, with shareType deciding
 * in initView which code options are visible. WeChat and Moments clicks set the media on the
 * Share, build a ShareEntry in shareTo and pass it to ShareUtil.shareLinkUrl. The QR, shop and
 * attention clicks are passed on to OnQRCodeClickListener. Every action ends in dismiss, and
 * dismiss and cancel are both repeated on an optional DialogInterface. Because initView runs from
 * onCreate, listeners and the trace flag must be set before the dialog is first shown.
 */
package com.yt.mall.share;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.codeless.util.TraceCarrier;
import com.yt.mall.share.utils.ShareUtil;
import com.yt.mall.third.ShareActionListener;

/**
 * 分享的 dialog
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "LDBShareDialogFragment";
    LinearLayout wechatContainer;
    LinearLayout momentContainer;
    LinearLayout shopContainer;
    LinearLayout attentionContainer;
    LinearLayout llContainer;
    LinearLayout shareType1;
    private LinearLayout qrcodeContainer;
    private ShareListener mShareListener;
    private LinearLayout titleContainer;
    TextView tvTitle;
    private OnQRCodeClickListener mListener;

    private Share shareObject;
    private int shareType;
    private boolean shouldInitTrace = true;

    /**
     * Only the arguments are stored here; views do not exist until onCreate runs on the first
     * show.
     */
    public ShareDialog(@NonNull Context context, Share shareObject, int shareType) {
        super(context, R.style.Base_Share_Dialog);
        this.shareObject = shareObject;
        this.shareType = shareType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setContentView(R.layout.fragment_share);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private DialogInterface mDialogInterface;
    /**
     * Lets a caller's DialogInterface receive the same dismiss and cancel calls this dialog gets.
     */
    public void setDialogInterface(DialogInterface dialogInterface) {
        mDialogInterface = dialogInterface;
    }

    @Override
    public void dismiss() {
        // The dialog closes first, and only then is the dismiss forwarded.
        super.dismiss();
        if(mDialogInterface != null) {
            mDialogInterface.dismiss();
        }


    }

    @Override
    public void cancel() {
        // Cancelling is forwarded separately from dismissing, so the outer interface sees which of
        // the two happened.
        super.cancel();
        if(mDialogInterface != null) {
            mDialogInterface.cancel();
        }
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        llContainer = findViewById(R.id.container);
        shareType1 = findViewById(R.id.share_type);
        wechatContainer = findViewById(R.id.ll_wx_friend);
        momentContainer = findViewById(R.id.ll_wx_moment);
        shopContainer = findViewById(R.id.ll_shop_code);
        attentionContainer = findViewById(R.id.ll_attention_code);
        qrcodeContainer = findViewById(R.id.ll_share_qrcode);
        titleContainer = findViewById(R.id.ll_title_container);

        switch (shareType) {
            // Closing-shop type: of the three code options only the shop code stays visible.
            case ShareConstants.TYPE_CLOSE_OPERATION://运营闭店动作
                tvTitle.setText(getContext().getApplicationContext().getString(R.string.share_title));
                qrcodeContainer.setVisibility(View.GONE);
                attentionContainer.setVisibility(View.GONE);
                shopContainer.setVisibility(View.VISIBLE);
                break;
            // Open type: both the shop code and the attention code are visible, and the QR option
            // is hidden.
            case ShareConstants.TYPE_OPEN_OPERATION:
                tvTitle.setText(getContext().getApplicationContext().getString(R.string.share_title));
                qrcodeContainer.setVisibility(View.GONE);
                attentionContainer.setVisibility(View.VISIBLE);
                shopContainer.setVisibility(View.VISIBLE);
                break;
            // Share-only type hides all three code options and keeps the title from the layout.
            case ShareConstants.TYPE_ONLY_SHARE:
                shopContainer.setVisibility(View.GONE);
                attentionContainer.setVisibility(View.GONE);
                qrcodeContainer.setVisibility(View.GONE);

                break;
            // Activity share sets its own title and leaves the QR option as the layout defines it.
            case ShareConstants.TYPE_ACTIVITY_SHARE: //活动分享
                tvTitle.setText(getContext().getApplicationContext().getString(R.string.share_activity));
                shopContainer.setVisibility(View.GONE);
                attentionContainer.setVisibility(View.GONE);
                break;
            case ShareConstants.TYPE_SHARE_GOODS:
                shopContainer.setVisibility(View.GONE);
                attentionContainer.setVisibility(View.GONE);
                break;
            // Unlisted types, for example TYPE_SHOP_SHARE_GOODS (5), keep the layout exactly as
            // inflated.
            default:
                break;
        }

        // Click listeners are attached to hidden containers too; they just cannot be tapped while
        // gone.
        initListener();
        initTraceAttrs();
    }

    private void initListener() {
        wechatContainer.setOnClickListener(this);
        momentContainer.setOnClickListener(this);
        qrcodeContainer.setOnClickListener(this);
        shopContainer.setOnClickListener(this);
        attentionContainer.setOnClickListener(this);
        titleContainer.setOnClickListener(this);
    }

    /**
     * 分享到微信
     */
    private void shareToWechat() {
        // This changes the media on the caller's own Share object, not on a copy made here.
        if (shareObject != null) {
            shareObject.media = ShareEntry.WECHAT;
        }
        shareTo(shareObject);
        // The listener is told even when shareTo returned early because shareObject is null.
        if (mShareListener != null) {
            mShareListener.shareWeiChat();
        }
        dismiss();
    }

    /**
     * 分享到朋友圈
     */
    private void shareToMoment() {
        if (shareObject != null) {
            shareObject.media = ShareEntry.WECHAT_MOMENTS;
        }
        shareTo(shareObject);
        if (mShareListener != null) {
            mShareListener.shareWXMoments();
        }
        dismiss();
    }

    private void shareQRCode() {
        // The QR click notifies both listeners, in this order, and then dismisses.
        if (mListener != null) {
            mListener.open();
        }
        if (mShareListener != null) {
            mShareListener.shareQrcode();
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        PluginAgent.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_wx_friend) {
            shareToWechat();
        } else if (id == R.id.ll_wx_moment) {
            shareToMoment();
        } else if (id == R.id.ll_share_qrcode) {
            shareQRCode();
        } else if (id == R.id.ll_shop_code) {
            shareShopCode();
        } else if (id == R.id.ll_attention_code) {
            shareAttentionCode();
        } else if (id == R.id.ll_title_container) {
            // Tapping the title area only closes the dialog.
            dismiss();
        }
    }

    public void setShouldInitTrace(boolean init) {
        // Has an effect only if called before the first show, because initTraceAttrs runs during
        // onCreate.
        shouldInitTrace = init;
    }

    public void setOnQRCodeClickListener(OnQRCodeClickListener listener) {
        mListener = listener;
    }

    private void shareShopCode() {
        if (mListener != null) {
            mListener.openShopCode();
        }
        dismiss();
    }


    private void shareAttentionCode() {
        if (mListener != null) {
            mListener.openAttention();
        }

        dismiss();
    }

    private void shareTo(final Share share) {
        if (share == null) {
            return;
        }

        ShareEntry entry = new ShareEntry();
        entry.title = shareObject.title;
        entry.text = shareObject.content;
        entry.shareUrl = shareObject.detailUrl;
        entry.imageUrl = shareObject.imgUrl;
        // Completion goes to this dialog's ShareListener; cancel and error are ignored.
        entry.setShareActionListener(new ShareActionListener() {
            @Override
            public void onComplete() {
                if (mShareListener != null) {
                    mShareListener.shareComplete();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(String message) {

            }
        });
        // Sent as a link share, unlike ShareCodeDialogActivity, which uses shareThirdPlatform.
        ShareUtil.getInstance().shareLinkUrl(entry);
    }

    private void initTraceAttrs() {
        // When off, the three share containers get no trace fields; the codes are passed as given.
        if (shouldInitTrace) {
            TraceCarrier.setExtendFields(wechatContainer, "6.2.2.3.1", "");
            //微信朋友圈
            TraceCarrier.setExtendFields(momentContainer, "6.2.2.3.2", "");
            //分享二维码
            TraceCarrier.setExtendFields(qrcodeContainer, "6.2.2.3.3", "");
        }
    }

    // ------------------------------------分享的回调--------------------------------------//

    public void setShareListener(ShareListener listener) {
        mShareListener = listener;
    }

    public interface ShareListener {
        void shareWeiChat();

        void shareWXMoments();

        void shareQrcode();

        void shareComplete();
    }

    public interface OnQRCodeClickListener {
        void open();

        void openShopCode();

        void openAttention();
    }

}
