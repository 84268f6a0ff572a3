/*
 * Bottom-anchored share dialog driven by an H5Share object. onCreate inflates the layout, finds
 * the views, wires clicks and trace tags, and then fills the profit, reward and tip texts from the
 * share object. A click on a WeChat target starts a link share through ShareUtil, tells the
 * ShareListener and closes the dialog. The QR-code and change-price views only call the listener
 * and close. Every close also forwards to an optional second DialogInterface set by the caller.
 * The share object must be non-null by the time the dialog is created, since initData reads it
 * without a check.
 */
package com.yt.mall.share;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.codeless.util.TraceCarrier;
import com.yt.custom.view.IconTextView;
import com.yt.mall.share.utils.ShareUtil;
import com.yt.mall.third.ShareActionListener;

/**
 * h5Share分享弹层
 */
public class H5ShareDialog extends Dialog implements View.OnClickListener {

    TextView tvProfit;
    TextView plus;
    TextView tvReward;
    TextView tvRewardfont;
    LinearLayout titleContainer;
    IconTextView iconClose;
    RelativeLayout shareTitleContainer;
    LinearLayout wxContainer;
    LinearLayout wxMomentContainer;
    LinearLayout qrcodeContainer;
    LinearLayout shareTypeContainer;
    LinearLayout shareContainer;
    TextView operaTip;
    RelativeLayout changepriceContainer;
    TextView contentDesc;
    TextView changePriceBtn;

    private ShareListener mShareListener;
    /**
     * Optional second dialog that follows this one: dismiss() and cancel() forward to it after
     * this dialog has closed.
     */
    private DialogInterface mDialogInterface;
    /**
     * Read only once, in initTraceAttrs during onCreate, so setShouldInitTrace must be called
     * before the dialog is first shown to have any effect.
     */
    private boolean shouldInitTrace = true;
    /**
     * Shared with the click handler, which writes the chosen media into it before sharing.
     */
    private H5Share shareObject;

    public H5ShareDialog(@NonNull Context context, H5Share shareObject) {
        super(context, R.style.Base_Share_Dialog);
        this.shareObject=shareObject;
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_h5share);
        initView();
    }

    public void dismiss() {
        super.dismiss();
        if (mDialogInterface != null) {
            mDialogInterface.dismiss();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        if (mDialogInterface != null) {
            mDialogInterface.cancel();
        }
    }

    /**
     * Views must be looked up before initListener and initData run, since both dereference them
     * without null checks.
     */
    private void initView() {
        tvProfit = findViewById(R.id.tvProfit);
        plus = findViewById(R.id.plus);
        tvReward = findViewById(R.id.tv_reward);
        tvRewardfont = findViewById(R.id.tv_rewardfont);
        titleContainer = findViewById(R.id.titleContainer);
        iconClose = findViewById(R.id.close);
        shareTitleContainer = findViewById(R.id.shareTitleContainer);
        wxContainer = findViewById(R.id.wxContainer);
        wxMomentContainer = findViewById(R.id.wxMomentContainer);
        qrcodeContainer = findViewById(R.id.qrcodeContainer);
        shareTypeContainer = findViewById(R.id.shareTypeContainer);
        shareContainer = findViewById(R.id.shareContainer);
        operaTip = findViewById(R.id.operaTip);
        changepriceContainer = findViewById(R.id.changepriceContainer);
        contentDesc = findViewById(R.id.contentDesc);
        changePriceBtn = findViewById(R.id.change_price_btn);

        initListener();
        initData();
    }

    private void initData() {
        String tvDesc = "";
        // A null or empty reward hides the plus sign and the reward views and leaves only the
        // minimum profit in the tip. With min "5" and reward "3" the tip value is instead "5+3"
        // and the reward text is "¥3".
        if (TextUtils.isEmpty(shareObject.highRewardValue)) {
            tvDesc = shareObject.minProfitValue;
            plus.setVisibility(View.GONE);
            tvReward.setVisibility(View.GONE);
            tvRewardfont.setVisibility(View.GONE);
        } else {
            tvDesc =  shareObject.minProfitValue + "+" + shareObject.highRewardValue;
            plus.setVisibility(View.VISIBLE);
            tvReward.setText("¥" + shareObject.highRewardValue);
            tvReward.setVisibility(View.VISIBLE);
            tvRewardfont.setVisibility(View.VISIBLE);
        }


        String profitText = "";
        // Builds the headline. Equal values give one amount, and different values give a range
        // (min "5", max "8" gives 赚5-8). With one value null the other is used, and with both null
        // the text stays empty.
        if (shareObject.minProfitValue!=null && shareObject.maxProfitValue!=null){
            if (shareObject.minProfitValue.equals(shareObject.maxProfitValue)){
                profitText = "赚"+shareObject.minProfitValue;
            }else {
                profitText="赚"+shareObject.minProfitValue+"-"+shareObject.maxProfitValue;
            }
        }else {
            if (shareObject.minProfitValue!=null){
                profitText = "赚"+shareObject.minProfitValue;
            }
            if (shareObject.maxProfitValue!=null){
                profitText = "赚"+shareObject.maxProfitValue;
            }
        }

        tvProfit.setText(profitText);
        String descContent = "";
        try {
            descContent = String.format(getContext().getApplicationContext().getString(R.string.h5_share_default_tip), tvDesc);
            SpannableString spannableString = new SpannableString(descContent);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext().getApplicationContext(), R.color.red_ed3a4a));
            // The red span starts at the fixed offset 25 of the formatted tip and covers tvDesc's
            // length, so with tvDesc "5+3" it colours 25 to 28. If that range runs past the text,
            // or tvDesc is null, the exception lands in the catch and the tip is shown uncoloured.
            spannableString.setSpan(foregroundColorSpan, 25, tvDesc.length() + 25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            contentDesc.setText(spannableString);
        }catch (Exception e){
            contentDesc.setText(descContent);
        }


        operaTip.setText(shareObject.priceExpTip);

    }




    /**
     * 初始化点击事件监听
     */
    private void initListener() {
        iconClose.setOnClickListener(this);
        wxContainer.setOnClickListener(this);
        wxMomentContainer.setOnClickListener(this);
        qrcodeContainer.setOnClickListener(this);
        changepriceContainer.setOnClickListener(this);
        changePriceBtn.setOnClickListener(this);
        initTraceAttrs();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so each show() re-applies full width, wrap-content height and
        // bottom gravity.
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onClick(View v) {
        // Reports the click to PluginAgent before any branch runs, so the close icon and both
        // change-price views are reported too.
        PluginAgent.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.close) {
            dismiss();
        } else if (viewId == R.id.wxContainer) {
            // The media is stored on the shared object, not in the ShareEntry. shareWX fires right
            // after the share is launched, not on its result; the result arrives later through
            // shareComplete.
            shareObject.media = "Wechat";
            shareTo(shareObject);
            if (mShareListener != null) {
                mShareListener.shareWX();
            }
            dismiss();
        } else if (viewId == R.id.wxMomentContainer) {
            shareObject.media = "WechatMoments";
            shareTo(shareObject);
            if (mShareListener != null) {
                mShareListener.shareWXMoments();
            }
            dismiss();
        } else if (viewId == R.id.qrcodeContainer) {
            if (mShareListener != null) {
                mShareListener.shareQRCode();
            }
            dismiss();
        } else if (viewId == R.id.changepriceContainer) {
            if (mShareListener != null) {
                mShareListener.changePrice(shareObject.itemId);
            }
            dismiss();
        } else if (viewId == R.id.change_price_btn) {
            if (mShareListener != null) {
                mShareListener.changePrice(shareObject.itemId);
            }
            dismiss();
        }
    }

    public void setShouldInitTrace(boolean ShouldInit) {
        shouldInitTrace = ShouldInit;
    }

    public void setShareListener(ShareListener listener) {
        mShareListener = listener;
    }

    /**
     * Pass the dialog that should close together with this one; null stops the forwarding.
     */
    public void setDialogInterface(DialogInterface dialogInterface) {
        mDialogInterface = dialogInterface;
    }


    /**
     * 挂载trace埋点
     */
    private void initTraceAttrs() {
        // Tags only the four option containers with fixed trace codes; the close icon and the
        // change-price button get none.
        if (shouldInitTrace) {
            TraceCarrier.setExtendFields(wxContainer, "6.2.2.3.1", "");
            TraceCarrier.setExtendFields(wxMomentContainer, "6.2.2.3.2", "");
            TraceCarrier.setExtendFields(qrcodeContainer, "6.2.2.3.3", "");
            TraceCarrier.setExtendFields(changepriceContainer, "6.2.2.3.4", "");
        }
    }


    /**
     * @param share 发起分享
     */
    private void shareTo(H5Share share) {
        // A null share returns before anything is built, so no share and no callback happen.
        if (share == null) return;
        // Copies title, content, link and image URL into the entry handed to ShareUtil.
        ShareEntry shareEntry = new ShareEntry();
        shareEntry.title = share.title;
        shareEntry.text = share.content;
        shareEntry.shareUrl = share.shareUrl;
        shareEntry.imageUrl = share.imgUrl;
        // Only a completed share reaches the ShareListener, through shareComplete; cancel and
        // error have no effect here.
        shareEntry.setShareActionListener(new ShareActionListener() {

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
            public void onError(String msg) {

            }
        });
        ShareUtil.getInstance().shareLinkUrl(shareEntry);
    }



    /**
     * Callbacks from the dialog. Each option callback runs before dismiss(), while the dialog is
     * still showing.
     */
    public interface ShareListener {
        void shareWX();
        void shareWXMoments();
        void shareQRCode();
        void changePrice(long itemId);
        void shareComplete();
    }
}
