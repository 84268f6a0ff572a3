/*
 * Bottom popup whose texts say the material was saved to the photo album, with one action button.
 * init picks the title, description, button label and button colour from the item's typeName and
 * fades the title and description in one after the other. It also hides the animation and preview
 * when the item has more than one picture. Pressing the button calls
 * OpenGalleryClickListener.openGallery() for every type, and the close icon dismisses the popup.
 */
package com.syvatro.cmarketing.material.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.crm.base.stat.CrmTrace;
import com.yt.custom.view.IconTextView;
import com.yt.utils.ResourceUtil;
import com.syvatro.baseui.widgets.BasePopupWindow;
import com.syvatro.cmarketing.R;
import com.syvatro.cmarketing.material.model.MaterialItem;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MaterialSharePopupWindow extends BasePopupWindow implements View.OnClickListener {

    private OpenGalleryClickListener mListener;
    private TextView tvButton;
    private Activity mActivity;

    public MaterialSharePopupWindow(Context context, MaterialItem materialItem) {
        super(context);
        // The cast requires an Activity context; any other context makes the constructor throw
        // ClassCastException.
        this.mActivity = (Activity) context;
        init(context, materialItem);
    }

    private void init(Context context, MaterialItem materialItem) {

        View popView = LayoutInflater.from(context).inflate(R.layout.pop_material_share, null);

        TextView tvTitle = popView.findViewById(R.id.tv_share_title);
        TextView tvShareDesc = popView.findViewById(R.id.tv_share_desc);
        LottieAnimationView lottieViewMaterialShare = popView.findViewById(R.id.lottieview_material_share);
        ImageView ivPopPreview = popView.findViewById(R.id.iv_material_pop_preview);
        tvButton = popView.findViewById(R.id.tv_button);
        // Registers the button with the tracing component under a fixed label and event code.
        CrmTrace.traceClick(tvButton, "素材专区_分享弹出_打开微信按钮", "901.1.2.3.9");
        // The layout must give tv_button a GradientDrawable background; the branches below
        // recolour that drawable and set it back on the button.
        GradientDrawable buttonBackgroundDrawable =  (GradientDrawable) tvButton.getBackground();
        //设置动画
        Animation titleAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_alpha_0_1);
        // The title fades in after 200 ms and the description after 600 ms, so they appear one
        // after the other.
        titleAnimation.setStartOffset(200);
        tvTitle.setAnimation(titleAnimation);

        Animation descAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_alpha_0_1);
        descAnimation.setStartOffset(600);
        tvShareDesc.setAnimation(descAnimation);

        ExecutorService threadPool = new ThreadPoolExecutor(10
                , 100
                , 4
                , TimeUnit.SECONDS
                , new ArrayBlockingQueue<Runnable>(10));
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
            }
        };
        threadPool.execute(runnable);
        threadPool.shutdown();

        // typeName must not be null, because switching on a null String throws
        // NullPointerException. PICTURE and any unknown type get the same
        // copied-text-and-saved-image message with the R.string.operation_open_wechat label. VIDEO
        // uses that label and colour but video texts, and POSTER uses an open-the-album label and
        // a different colour.
        switch (materialItem.typeName) {

            case "PICTURE":
                // Every branch shows the animation and hides the preview image; only the
                // multi-picture check below hides the animation.
                lottieViewMaterialShare.setVisibility(View.VISIBLE);
                ivPopPreview.setVisibility(View.GONE);

                tvShareDesc.setText("打开微信前往朋友圈选择图片进行分享");
                tvTitle.setText("素材文案已复制，图片已保存至手机相册");
                tvButton.setText(R.string.operation_open_wechat);
                buttonBackgroundDrawable.setColor(ResourceUtil.getColor(R.color.green_1aad19));
                tvButton.setBackground(buttonBackgroundDrawable);
                break;
            case "POSTER":
                lottieViewMaterialShare.setVisibility(View.VISIBLE);
                ivPopPreview.setVisibility(View.GONE);

                tvTitle.setText("素材已保存至手机相册");
                tvShareDesc.setText("找到打印店，打印素材并粘贴至门店宣传");
                tvButton.setText("打开相册查看");
                buttonBackgroundDrawable.setColor(ResourceUtil.getColor(R.color.color_blue_4a));
                tvButton.setBackground(buttonBackgroundDrawable);
                break;
            case "VIDEO":
                lottieViewMaterialShare.setVisibility(View.VISIBLE);
                ivPopPreview.setVisibility(View.GONE);

                tvTitle.setText("视频已保存至手机相册");
                tvShareDesc.setText("打开微信前往朋友圈选择视频进行分享");
                tvButton.setText(R.string.operation_open_wechat);
                buttonBackgroundDrawable.setColor(ResourceUtil.getColor(R.color.green_1aad19));
                tvButton.setBackground(buttonBackgroundDrawable);
                break;
            default:
                lottieViewMaterialShare.setVisibility(View.VISIBLE);
                ivPopPreview.setVisibility(View.GONE);

                tvTitle.setText("素材文案已复制，图片已保存至手机相册");
                tvShareDesc.setText("打开微信前往朋友圈选择图片进行分享");
                tvButton.setText(R.string.operation_open_wechat);
                buttonBackgroundDrawable.setColor(ResourceUtil.getColor(R.color.green_1aad19));
                tvButton.setBackground(buttonBackgroundDrawable);
                break;
        }

        // More than one picture hides both views: with 3 pictures both are GONE, while with 1
        // picture or a null list the animation stays visible from the switch.
        if (materialItem.pictureList != null && materialItem.pictureList.size() > 1) {
            lottieViewMaterialShare.setVisibility(View.GONE);
            ivPopPreview.setVisibility(View.GONE);
        }

        IconTextView icClose = popView.findViewById(R.id.icon_close);
        icClose.setOnClickListener(this);

        tvButton.setOnClickListener(this);

        // Full width and content height; focusable with outside touches enabled, and the empty
        // BitmapDrawable background lets a tap outside close the popup.
        setContentView(popView);
        //设置宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        //设置默认的背景
        setBackgroundDrawable(new BitmapDrawable());

        //设置弹出动画
        setAnimationStyle(R.style.bottom_popwindow_anim_style);
    }

    @Override
    public void onClick(View v) {
        // The click is reported to the analytics agent first.
        PluginAgent.onClick(v);
        if (v.getId() == R.id.tv_button) {
            // The listener must be set through setOpenGalleryClickListener before the button is
            // pressed; this branch does not call dismiss().
            mListener.openGallery();
        } else if (v.getId() == R.id.icon_close) {
            dismiss();
        }
    }

    public void setOpenGalleryClickListener(OpenGalleryClickListener listener) {
        mListener = listener;
    }

    /**
     * Callback for the single action button, used for every material type.
     */
    public interface OpenGalleryClickListener {
        void openGallery();
    }
}
