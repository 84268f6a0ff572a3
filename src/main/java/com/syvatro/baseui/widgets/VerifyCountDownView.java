/*
 * Text button for a verification code that shows a countdown once started. A click reports to
 * PluginAgent and forwards to the registered listener. The countdown itself begins only when
 * start() is called. On each tick the timer disables the view and shows the remaining seconds
 * followed by textAfter. When it finishes it enables the view again and shows textAgain. destory
 * cancels the timer and restores the initial text and enabled state.
 */
package com.syvatro.baseui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.syvatro.baseui.R;

/**
 * 验证码计时器
 */
public class VerifyCountDownView extends AppCompatTextView implements View.OnClickListener {

    /**
     * In seconds; start() multiplies by 1000 for the timer.
     */
    private static final int DEFAULT_TOTAL_TIME = 60;

    /**
     * 倒计时总时间单位：秒
     */
    private long totalTime = DEFAULT_TOTAL_TIME;

    /**
     * 点击前的文案
     */
    private String textBefore = "点击获取验证码";

    /**
     * 点击后的文案
     */
    private String textAfter = "秒后重新获取";

    /**
     * 倒计时结束后的文案
     */
    private String textAgain;


    /**
     * 自定义倒计时类
     */

    private CustomCountdownTimer timer;

    /**
     * Set true by start() right away instead of waiting for the first tick, and cleared by
     * onFinish or destory.
     */
    private boolean isCountDowning;

    /**
     * An inner class so its callbacks can call setEnabled and setText on the enclosing view.
     */
    class CustomCountdownTimer extends CountDownTimer {

        /**
         * @param millisInFuture 从开始调用start()到倒计时完成并回调onFinish（）方法的毫秒数
         * @param countDownInterval 接收onTick(long)回调的时间间隔（毫秒）
         */
        public CustomCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * 定时回调
         */
        @Override
        public void onTick(long millisUntilFinished) {
            isCountDowning = true;
            setEnabled(false);
            // Integer division truncates. For example, 59,998 ms left shows "59" before textAfter,
            // so a 60-second run can show 59 first.
            setText((millisUntilFinished / 1000) + textAfter);
        }

        /**
         * 倒计时结束时调用
         */
        @Override
        public void onFinish() {
            isCountDowning = false;
            setEnabled(true);
            // textAgain falls back to textBefore when its attribute is missing or empty.
            setText(textAgain);
        }

    }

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
        // No default style is passed, so missing attributes return null strings, and these are
        // replaced below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyCountDownView);
        totalTime = typedArray.getInteger(R.styleable.VerifyCountDownView_totalSecondsTime, DEFAULT_TOTAL_TIME);
        textBefore = typedArray.getString(R.styleable.VerifyCountDownView_textBefore);
        textAfter = typedArray.getString(R.styleable.VerifyCountDownView_textAfter);
        textAgain = typedArray.getString(R.styleable.VerifyCountDownView_textAgain);
        typedArray.recycle();
        // An empty or missing attribute restores the built-in prompt text.
        if (TextUtils.isEmpty(textBefore)) {
            textBefore = "点击获取验证码";
        }

        if (TextUtils.isEmpty(textAfter)) {
            textAfter = "秒后重新获取";
        }

        if (TextUtils.isEmpty(textAgain)) {
            textAgain = textBefore;
        }
        setText(textBefore);
        // The view listens to its own clicks. Calling setOnClickListener from outside would
        // replace this and bypass mListener.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        PluginAgent.onClick(v);
        // A click does not start the timer. While a countdown runs the view is disabled, and a
        // disabled view does not deliver clicks.
        if (mListener != null) {
            mListener.onCountViewClick();
        }
    }

    /**
     * 开始执行计时
     */
    public void start() {
        // Cancelling the old timer first stops two timers from writing to the text at the same
        // time.
        if (timer != null) {
            timer.cancel();
        }
        // Converts seconds to milliseconds and ticks once a second; 60 gives 60000 ms.
        timer = new CustomCountdownTimer(totalTime * 1000, 1000);
        timer.start();
        isCountDowning = true;
    }

    /**
     * Restores textBefore rather than textAgain, and works even if start() was never called.
     */
    public void destory() {
        if (timer != null) {
            timer.cancel();
        }
        setText(textBefore);
        setEnabled(true);
        isCountDowning = false;
    }

    public boolean isCountDowning() {
        return isCountDowning;
    }

    /**
     * 回调接口
     */
    private OnCountDownViewClickListener mListener;

    public interface OnCountDownViewClickListener {
        void onCountViewClick();
    }

    /**
     * Passing null removes the listener, so clicks then only reach PluginAgent.
     */
    public void setOnCountDownViewClickListener(OnCountDownViewClickListener listener) {
        this.mListener = listener;
    }
}
