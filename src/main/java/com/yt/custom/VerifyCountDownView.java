/*
 * Text view used as a verification-code button. A click only reports to the listener; the caller
 * then calls start, which runs a countdown that disables the view and shows the remaining seconds
 * followed by textAfter. When the countdown ends, or destory is called, the view shows textBefore
 * and is enabled again. The texts and the total seconds come from XML attributes, and string
 * resources are the fallback texts.
 */
package com.yt.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import cn.zalrerio.ui.R;

import com.zalrerio.codeless.agent.PluginAgent;

/**
 * 验证码倒数按钮控件
 * <p>
 * 类似拿到的验证码 60s 后 重新获取 效果
 */

public class VerifyCountDownView extends AppCompatTextView implements View.OnClickListener {

    // 默认倒时时间 60s
    private static final int DEFAULT_TOTAL_TIME = 60;
    /**
     * Seconds, not milliseconds; start multiplies by 1000. Overwritten in init by the
     * totalSecondsTime attribute, with 60 as the fallback.
     */
    private long totalTime = DEFAULT_TOTAL_TIME;
    // 倒计时之前的文本
    private String textBefore = "点击获取验证码";
    // 倒计时之后的文本
    private String textAfter = "秒后重新获取";

    /**
     * At most one timer runs at a time, because start cancels the previous timer before replacing
     * it.
     */
    private CustomCountdownTimer timer;

    /**
     * Notified on every click; clicking does not start the countdown by itself.
     */
    private OnCountDownViewClickListener mListener;

    public VerifyCountDownView(Context context) {
        this(context, null);
    }

    public VerifyCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerifyCountDownView);
        totalTime = ta.getInteger(R.styleable.VerifyCountDownView_totalSecondsTime, DEFAULT_TOTAL_TIME);
        // getString yields null for an unset attribute, so the field initialisers are always
        // overwritten here and the empty checks below supply string resources instead.
        textBefore = ta.getString(R.styleable.VerifyCountDownView_textBefore);
        textAfter = ta.getString(R.styleable.VerifyCountDownView_textAfter);

        ta.recycle();

        if (TextUtils.isEmpty(textBefore)) {
            textBefore = context.getString(R.string.default_textbefore);
        }

        if (TextUtils.isEmpty(textAfter)) {
            textAfter = context.getString(R.string.default_textafter);
        }

        setText(textBefore);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        PluginAgent.onClick(v);
        if (null != mListener) {
            mListener.onCountViewClick();
        }
    }

    /**
     * 开始倒计时
     */
    public void start() {
        if (null != timer) {
            timer.cancel();
        }
        // Example: a totalTime of 60 gives a 60000 ms timer that ticks every 1000 ms.
        timer = new CustomCountdownTimer(totalTime * 1000, 1000);
        timer.start();
    }

    /**
     * 销毁定时器
     */
    public void destory() {
        if (null != timer) {
            timer.cancel();
        }
        // A cancelled CountDownTimer does not call onFinish, so the idle text and enabled state
        // are restored here directly.
        setText(textBefore);
        setEnabled(true);
    }


    /**
     * Inner, non-static class, so its callbacks change the enclosing view's text and enabled
     * state.
     */
    class CustomCountdownTimer extends CountDownTimer {

        public CustomCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabled on every tick, so the view stays unclickable for the whole countdown.
            setEnabled(false);
            // Integer division truncates, so 59500 ms remaining shows 59 followed by textAfter.
            setText(millisUntilFinished / 1000 + textAfter);
        }

        @Override
        public void onFinish() {
            setEnabled(true);
            setText(textBefore);
        }
    }

    /**
     * 点击获取验证码
     */
    public void setOnCountDownViewClickListener(OnCountDownViewClickListener listener) {
        this.mListener = listener;
    }

    public interface OnCountDownViewClickListener {
        void onCountViewClick();
    }
}
