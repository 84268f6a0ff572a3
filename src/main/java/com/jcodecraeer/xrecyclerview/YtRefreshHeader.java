/*
 * Pull-to-refresh header whose height follows the drag and whose Lottie animation tracks the pull.
 * While dragging, onMove grows the height and scrubs frames 0 to RELEASE_FRAME; past
 * mReleaseHeight it switches to release-to-refresh and loops frames RELEASE_FRAME to ALL_FRAME.
 * releaseAction either parks the header at mReleaseHeight for refreshing or collapses it, and
 * refreshComplete collapses it and resets state later. mState is shared by these calls, and height
 * changes go through setVisibleHeight, which notifies the optional listener. If the animation
 * cannot load, a static image replaces it and mAnimView becomes null, so animation calls do
 * nothing.
 */
package com.jcodecraeer.xrecyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.zalrerio.ui.R;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

/**
 * use : 下拉刷新动画控件
 */
public class YtRefreshHeader extends FrameLayout implements BaseRefreshHeader {

    /**
     * Frames 0 to RELEASE_FRAME follow the pull; RELEASE_FRAME to ALL_FRAME loop while refreshing.
     */
    public static final int ALL_FRAME = 89;
    public static final int RELEASE_FRAME = 43;

    private LottieAnimationView mAnimView;
    private int mReleaseHeight;
    private int mState = STATE_NORMAL;
    private OnVisibleHeightChangedListener mHeightChangedListener;

    public YtRefreshHeader(Context context) {
        this(context, null);
    }

    public YtRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YtRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        try {
            LottieAnimationView animView = new LottieAnimationView(getContext());
            // A failed composition load is routed to the static-image fallback; if the reflection
            // itself throws, the catch below does the same.
            LottieReflectUtils.reflectFailureListener(animView, new LottieListener<Throwable>() {
                @Override
                public void onResult(Throwable result) {
                    // 如果动画加载异常，则直接切换为图片静态
                    replaceLottieView();
                }
            });
            animView.setImageAssetsFolder("ytrefresh");
            animView.setAnimation("ytrefresh/ytrefresh.json");
            mAnimView = animView;
            LayoutParams lp = new LayoutParams(dp2px(150), dp2px(66));
            lp.topMargin = lp.bottomMargin = dp2px(10);;
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            addView(mAnimView, 0, lp);
        } catch (Exception e) {
            // 如果动画初始化出错，则直接切换为图片静态
            replaceLottieView();
        }
        // 初始化的时候把高度设置成 0
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // 86dp is the animation's 66dp height plus its 10dp top and bottom margins, so release
        // triggers once all of it fits.
        mReleaseHeight = dp2px(86);
    }

    /**
     * Rounds to the nearest pixel: at density 2.0, 150dp gives 300.5, truncated to 300.
     */
    private int dp2px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Uses the same size, margins and index 0 as the animation view; nulling mAnimView makes later
     * animation calls skip.
     */
    private void replaceLottieView() {
        if (mAnimView != null) {
            removeView(mAnimView);
        }
        mAnimView = null;
        LayoutParams lp = new LayoutParams(dp2px(150), dp2px(66));
        lp.topMargin = lp.bottomMargin = dp2px(10);;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.refresh_header_static);
        addView(imageView, 0, lp);
    }

    @Override
    public void onBindViewHolder() {

        if (mState == STATE_REFRESHING) {
            // 在恢复到列表状态的时候，并且还在刷新的状态下，重新恢复刷新动画
            startRefreshAnim();
        }
    }

    @Override
    public void onMove(float delta) {
        // Growth starts only on a downward pull (positive delta); once visible, negative deltas
        // shrink it, clamped at 0 by setVisibleHeight.
        if (getVisibleHeight() > 0 || delta > 0) {
            float nextHeight = getVisibleHeight() + delta;
            setVisibleHeight((int) nextHeight);
            // 状态 0：正常，1：释放即可刷新
            if (mState <= STATE_RELEASE_TO_REFRESH) {
                if (getVisibleHeight() >= mReleaseHeight) {
                    if (mState != STATE_RELEASE_TO_REFRESH) {
                        mState = STATE_RELEASE_TO_REFRESH;
                        startRefreshAnim();
                    }
                } else {
                    // Dropping back below the threshold also cancels a pending release-to-refresh.
                    normalReset();
                    // With mReleaseHeight 172px, a height of 86px gives 86/172*43 = 21.5,
                    // truncated to frame 21; the min caps it at 43.
                    int frame = Math.min((int) (nextHeight / mReleaseHeight * RELEASE_FRAME), RELEASE_FRAME);
                    if (mAnimView != null && mAnimView.getFrame() != frame) {
                        mAnimView.setFrame(frame);
                    }
                }
            }
        }
    }


    /**
     * Returns true only on the transition into refreshing; an already-refreshing header is
     * re-parked at mReleaseHeight and returns false, and anything short of the threshold collapses
     * to 0.
     */
    @Override
    public boolean releaseAction() {
        boolean isOnRefresh = false;
        // 状态 2：刷新中
        if (getVisibleHeight() >= mReleaseHeight && mState < STATE_REFRESHING) {
            mState = STATE_REFRESHING;
            isOnRefresh = true;
        }
        if (mState == STATE_REFRESHING) {
            if (mAnimView != null && !mAnimView.isAnimating()) {
                startRefreshAnim();
            }
            smoothScrollTo(mReleaseHeight);
        } else {
            normalReset();
            smoothScrollTo(0);
        }
        return isOnRefresh;
    }

    @Override
    public void refreshComplete() {
        // 状态 3：刷新完成
        mState = STATE_DONE;
        smoothScrollTo(0);
        // new Handler() binds to the calling thread's Looper, so this needs a Looper thread; the
        // 500ms delay outlasts the 300ms collapse before state returns to normal.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                normalReset();
            }
        }, 500);
    }

    /**
     * Repeating the current state does nothing; values outside the four cases are stored without
     * other effect.
     */
    public void setState(int state) {
        if (mState == state) return;
        mState = state;
        switch (mState) {
            case STATE_REFRESHING:
            case STATE_RELEASE_TO_REFRESH:
                startRefreshAnim();
                smoothScrollTo(mReleaseHeight);
                break;
            case STATE_DONE:
            case STATE_NORMAL:
                if (mAnimView != null) {
                    mAnimView.setMinAndMaxFrame(0, RELEASE_FRAME);
                    if (mAnimView.isAnimating()) {
                        mAnimView.pauseAnimation();
                    }
                    mAnimView.setFrame(0);
                }
                smoothScrollTo(0);
                break;
        }
    }

    public int getState() {
        return mState;
    }

    /**
     * The listener gets the clamped value on every call, including each frame of smoothScrollTo.
     */
    public void setVisibleHeight(int height) {
        if (height < 0) height = 0;
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;
        setLayoutParams(lp);
        if (mHeightChangedListener != null) {
            mHeightChangedListener.onChanged(height);
        }
    }

    private void startRefreshAnim() {
        if (mAnimView != null) {
            // Loops the refresh segment until normalReset or setState narrows the range and
            // pauses.
            mAnimView.setMinAndMaxFrame(RELEASE_FRAME, ALL_FRAME);
            mAnimView.setRepeatCount(ValueAnimator.INFINITE);
            if (!mAnimView.isAnimating()) {
                mAnimView.playAnimation();
            }
        }
    }

    /**
     * Pauses without rewinding, so onMove's setFrame chooses the frame afterwards.
     */
    private void normalReset() {
        mState = STATE_NORMAL;
        if (mAnimView != null) {
            mAnimView.setMinAndMaxFrame(0, RELEASE_FRAME);
            if (mAnimView.isAnimating()) {
                mAnimView.pauseAnimation();
            }
        }
    }

    private void smoothScrollTo(int finalHeight) {
        // Animates from the current height over 300ms, each step through setVisibleHeight.
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), finalHeight);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((int) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /**
     * @return 当前 View 可视高度
     */
    public int getVisibleHeight() {
        // Reads the layout height set by initView and setVisibleHeight, not the measured height,
        // so it is 0 before any drag.
        ViewGroup.LayoutParams lp = getLayoutParams();
        return lp.height;
    }

    public void setVisibleHeightChangedListener(OnVisibleHeightChangedListener visibleHeightChangedListener) {
        this.mHeightChangedListener = visibleHeightChangedListener;
    }

    public interface OnVisibleHeightChangedListener {
        void onChanged(int visibleHeight);
    }

    public void setProgressStyle(int style) {

    }

    public void setArrowImageView(int resid) {

    }
}
