/*
 * Bottom popup menu for a plain H5 share. The constructor inflates the layout, wires the clicks,
 * and makes the window focusable and dismissible by an outside touch. setData stores the profit
 * values and redraws. A manager sees the profit amount, a highlighted minimum-profit line and a
 * price-reset button; anyone else sees a plain title. WeChat and Moments clicks first check that
 * WeChat is installed and show a toast instead of calling the IconClickListener when it is not.
 * Only the close icon dismisses the popup from here.
 */
package com.yt.mall.share;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.mall.share.utils.ShareUtil;
import com.yt.utils.DisplayUtil;

//普通h5分享
public class ShareBottomPopMenu extends PopupWindow implements View.OnClickListener {
    private TextView tvShareProfit;
    private TextView tvShareProfitDesc;
    private TextView tvShareTitle;
    private TextView tvResetPrice;
    private View divider;
    private IconClickListener iconClickListener;
    private PriceResetClickListener listener;
    private DismissListener dismissListener;
    public Activity mContext;
    String minProfit;
    String maxProfit;
    /**
     * Chooses between the manager layout and the title-only layout in refreshDisplay.
     */
    boolean isManager;

    public ShareBottomPopMenu(Activity context) {
        super(context);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.share_bottom_menu, null, false);
        initView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is what lets outside touches and the back key dismiss a
        // PopupWindow on older Android releases.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.bottom_view_anim_style);
    }

    private void initView(View view) {
        tvShareProfit = view.findViewById(R.id.tv_share_profit);
        tvShareProfitDesc = view.findViewById(R.id.tv_share_profit_desc);
        tvShareTitle = view.findViewById(R.id.tv_share_title);
        divider = view.findViewById(R.id.view_divider);

        view.findViewById(R.id.icon_close).setOnClickListener(this);

        tvResetPrice = view.findViewById(R.id.tv_price_reset_button);
        tvResetPrice.setOnClickListener(this);

        view.findViewById(R.id.ll_wechat).setOnClickListener(this);
        view.findViewById(R.id.ll_moment).setOnClickListener(this);
        view.findViewById(R.id.ll_save).setOnClickListener(this);
    }

    /**
     * minProfit must be non-null, since refreshDisplay calls equals on it. A null maxProfit simply
     * takes the range branch.
     */
    public void setData(boolean isManager, String minProfit, String maxProfit) {
        this.minProfit = minProfit;
        this.maxProfit = maxProfit;
        this.isManager = isManager;
        refreshDisplay();
    }

    private void refreshDisplay() {
        tvShareProfit.setVisibility(isManager ? View.VISIBLE : View.GONE);
        tvShareProfitDesc.setVisibility(isManager ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the reset button's space, because the divider is placed
        // BELOW that button.
        tvResetPrice.setVisibility(isManager ? View.VISIBLE : View.INVISIBLE);
        tvShareTitle.setVisibility(isManager ? View.GONE : View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1);
        // The 1-pixel divider sits 16dp below the button for managers and 6dp below it for others.
        layoutParams.topMargin = DisplayUtil.dip2px(isManager ? 16f : 6f);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_price_reset_button);
        divider.setLayoutParams(layoutParams);
        // Equal values show a single amount. Different values use the range string, so "5" and "8"
        // fill both slots of share_profit_range.
        if (minProfit.equals(maxProfit)) {
            tvShareProfit.setText(mContext.getString(R.string.share_profit, minProfit));
        } else {
            tvShareProfit.setText(mContext.getString(R.string.share_profit_range, minProfit, maxProfit));
        }
        String text = mContext.getString(R.string.share_min_profit, minProfit);
        SpannableString spannableString = new SpannableString(text);
        // Colours the text from the ¥ sign to the end. The formatted share_min_profit text must
        // contain ¥, since indexOf would otherwise return -1 and setSpan would throw.
        int startIndex = text.indexOf("¥");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fa3246")),
                startIndex, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvShareProfitDesc.setText(spannableString);
    }


    @Override
    public void onClick(View v) {
        PluginAgent.onClick(v);
        int id = v.getId();
        // Checked on every click, though only the two WeChat branches use it.
        boolean hasWxInstalled = ShareUtil.getInstance().isWxAppInstalled(v.getContext());
        if (id == R.id.icon_close) {
            dismiss();
        } else if (id == R.id.tv_price_reset_button) {
            if (listener != null) {
                listener.resetClick();
            }
        } else if (id == R.id.ll_wechat) {
            // Without WeChat the click stops at the toast; the listener is not called and the
            // popup stays open.
            if (!hasWxInstalled) {

                Toast.makeText(mContext, "当前微信版本过低或未安装，请先升级或安装微信后再分享", Toast.LENGTH_SHORT).show();
                return;
            }
            if (iconClickListener != null) {
                iconClickListener.wechatClick();
            }
        } else if (id == R.id.ll_moment) {
            if (!hasWxInstalled) {

                Toast.makeText(mContext, "当前微信版本过低或未安装，请先升级或安装微信后再分享", Toast.LENGTH_SHORT).show();
                return;
            }
            if (iconClickListener != null) {
                iconClickListener.momentClick();
            }
        } else if (id == R.id.ll_save) {

            // Saving the picture needs no WeChat check.
            if (iconClickListener != null) {
                iconClickListener.savePicClick();
            }
        }
    }

    @Override
    public void dismiss() {
        // Every call to dismiss(), from the close icon or elsewhere, notifies the DismissListener
        // after the window closes.
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setPriceResetClickListener(PriceResetClickListener listener) {
        this.listener = listener;
    }

    public void setIconClickListener(IconClickListener listener) {
        this.iconClickListener = listener;
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface IconClickListener {
        void wechatClick();

        void momentClick();

        void savePicClick();
    }

    public interface PriceResetClickListener {
        void resetClick();
    }
}
