/*
 * Draws a rounded background track with a rounded filled part whose length is progress out of
 * maxProgress, painted with a three-stop gradient. Optional milestone values with parallel labels
 * are written below the bar, with the last reached milestone in the highlight paint, and an
 * optional state text with the raw score is written above it at the progress position. setProgress
 * stores the value, picks the highlighted milestone and invalidates. onDraw then recomputes the
 * bar rectangles that the text methods read for their baselines, while onMeasure sizes the view
 * and builds the gradient for the measured width.
 */
package com.zalrerio.view.progressbar;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.zalrerio.ui.R;

import com.yt.util.DensityUtil;

public class MileStoneProgressBar extends View {

    //总进度
    int maxProgress = 100;

    //当前进度
    int progress = 0;

    //进度条高度
    int barHeight;

    //画笔
    Paint backgroundPaint;
    Paint progressPaint;
    Paint highLightTextPaint;
    Paint normalTextPaint;

    //颜色
    int progressColor;
    int normalTextColor;
    int progressBackgroundColor;
    float stateTextSize;
    String stateText;


    int progressStartColor;
    int progressEndColor;

    //两端圆角半径
    int roundRadius;
    //两边文字和进度条 距离
    int mileSpace;

    //未达到和已达到两段进度的矩形
    RectF unreachedRect = new RectF();
    RectF reachedRect = new RectF();

    /**
     * Scratch bounds reused by every getTextBounds call while drawing; each call overwrites it, so
     * any width or center needed later must be copied out before the next call.
     */
    Rect textRect = new Rect();


    //进度条分段点
    int[] mileStones;
    /**
     * Must match mileStones index for index and in length, or drawMileStone draws nothing.
     */
    String[] mileStoneLabel;
    //高亮数字
    int highLightIndex;
    /**
     * Raw value last passed to setProgress, kept even when negative; highLightIndex above holds a
     * milestone value, not an array position, since it is set from and compared with mileStones
     * entries.
     */
    int score;


    int[] colors = new int[]{
            Color.parseColor("#ff8484"),
            Color.parseColor("#fd595a"),
            Color.parseColor("#e93762")};
    /**
     * Places the three gradient colors at the start, middle and end of the measured width.
     */
    float[] positions = new float[]{0, .5f, 1};

    public MileStoneProgressBar(Context context) {
        this(context, null);
    }

    public MileStoneProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MileStoneProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MileStoneProgressBar);

        barHeight = ta.getDimensionPixelSize(R.styleable.MileStoneProgressBar_barHeight, DensityUtil.dp2px(context, 3f));
        progressColor = ta.getColor(R.styleable.MileStoneProgressBar_progressColor, getResources().getColor(R.color.red_fb5d68));
        normalTextColor = ta.getColor(R.styleable.MileStoneProgressBar_normalTextColor, getResources().getColor(R.color.gray_a8a8a8));
        progressBackgroundColor = ta.getColor(R.styleable.MileStoneProgressBar_progressBackgroundColor, getResources().getColor(R.color.gray_divider));
        stateTextSize = ta.getDimensionPixelSize(R.styleable.MileStoneProgressBar_stateTextSizeSize, DensityUtil.dp2px(context, 8f));

        stateText = ta.getString(R.styleable.MileStoneProgressBar_stateText);
        ta.recycle();

        // Must follow the attribute reads: initPaint copies the colors and text size into the
        // paints, and initParams needs barHeight.
        initPaint();
        initParams(context);
    }

    protected void initParams(Context context) {
        // Half the bar height makes each end a full semicircle; a 7px bar gives 3 after integer
        // division.
        roundRadius = barHeight / 2;
        mileSpace = DensityUtil.dp2px(context, 1f);
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        progressPaint.setColor(this.progressColor);
        invalidate();
    }

    public void setHighLightColor(int highLightColor) {
        highLightTextPaint.setColor(highLightColor);
        invalidate();
    }

    /**
     * Redraws nothing and leaves highLightIndex as it is until the next setProgress, whose search
     * needs mileStones in ascending order.
     */
    public void setMileStones(int[] mileStones, String[] mileStoneLabel) {
        this.mileStones = mileStones;
        this.mileStoneLabel = mileStoneLabel;
    }

    public void setHighLightIndex(int highLightIndex) {
        this.highLightIndex = highLightIndex;
    }

    public void setHighLightIndexInvalidate(int highLightIndex) {
        this.highLightIndex = highLightIndex;
        invalidate();
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    /**
     * ObjectAnimator drives the "progress" property through setProgress, so every frame recomputes
     * the highlight and redraws.
     */
    public void setProgressWithAnimation(final int progress, int duration) {
        if (progress == this.progress) return;
        // Going down restarts from 0: from 60 to 30 it runs 0 to 30, from 30 to 60 it runs 30 to
        // 60.
        int start = progress < this.progress ? 0 : this.progress;
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "progress", start, progress);
        animator.setDuration(duration);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setProgress(progress);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public void setProgress(int progress) {
        // score keeps the raw value; progress is clamped only below, at 0, not at maxProgress.
        score = progress;
        this.progress = progress < 0 ? 0 : progress;
        // Keeps the last milestone not above progress and stops at the first one above it: with
        // {0, 50, 100} and progress 70 it keeps 50. If none is reached, highLightIndex keeps its
        // old value.
        if (mileStones != null) {
            for (int mile : mileStones) {
                if (mile > this.progress) {
                    break;
                } else {
                    highLightIndex = mile;
                }
            }
        }
        invalidate();
    }

    public int getProgress() {
        return this.progress;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measure(widthMeasureSpec, true), measure(heightMeasureSpec, false));
        try {
            // The gradient runs along the vertical middle across the full measured width, so it is
            // rebuilt on each measure; if building it throws, the paint falls back to the solid
            // progressColor.
            LinearGradient linearGradient = new LinearGradient(0, getMeasuredHeight() / 2f, getMeasuredWidth(), getMeasuredHeight() / 2f, colors, positions, Shader.TileMode.CLAMP);
            progressPaint.setShader(linearGradient);
        } catch (Exception e) {
            progressPaint.setColor(progressColor);
        }
    }

    /**
     * Returns the given size under EXACTLY, otherwise padding plus the suggested minimum; under
     * AT_MOST the width grows to the whole available size while the height is capped by it.
     */
    protected int measure(int measureSpec, boolean isMeasureWidth) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int padding = isMeasureWidth ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = padding + (isMeasureWidth ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight());
            if (mode == MeasureSpec.AT_MOST) {
                if (isMeasureWidth) {
                    result = Math.max(result, size);
                } else {
                    // Without state text but with labels, one text line plus mileSpace is reserved
                    // twice, since the bar is centered vertically and the labels hang below it: a
                    // 12px line and 1px gap add 26px.
                    if (TextUtils.isEmpty(stateText) && mileStoneLabel != null && mileStoneLabel.length > 0) {
                        Paint.FontMetrics fontMetrics = normalTextPaint.getFontMetrics();
                        result += 2 * (fontMetrics.bottom - fontMetrics.top + mileSpace);
                    }
                    result = Math.min(result, size);
                }
            }
        }
        return result;
    }

    private void initPaint() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(progressBackgroundColor);
        backgroundPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);

        highLightTextPaint = new Paint();
        highLightTextPaint.setAntiAlias(true);
        highLightTextPaint.setTextAlign(Paint.Align.CENTER);
        highLightTextPaint.setTextSize(stateTextSize);
        highLightTextPaint.setColor(Color.parseColor("#ed3a4a"));

        normalTextPaint = new Paint();
        normalTextPaint.setAntiAlias(true);
        normalTextPaint.setTextSize(stateTextSize);
        normalTextPaint.setTextAlign(Paint.Align.CENTER);
        normalTextPaint.setColor(normalTextColor);
    }

    protected void calcRectF() {

        // Both rectangles are vertically centered with height barHeight; with width 300, paddings
        // 10 and progress 50 the filled part ends at 280 * 0.5 + 10 = 150.
        unreachedRect.top = getHeight() / 2.0f - barHeight / 2.0f;
        unreachedRect.bottom = getHeight() / 2.0f + barHeight / 2.0f;
        unreachedRect.left = (getPaddingLeft());
        unreachedRect.right = (getWidth() - getPaddingRight());

        reachedRect.top = getHeight() / 2.0f - barHeight / 2.0f;
        reachedRect.bottom = getHeight() / 2.0f + barHeight / 2.0f;
        reachedRect.left = getPaddingLeft();
        reachedRect.right = (getWidth() - getPaddingLeft() - getPaddingRight()) * 1f * (progress) / maxProgress + getPaddingLeft();
    }

    protected void drawMileStone(Canvas canvas) {
        if (mileStoneLabel == null || mileStones == null || mileStoneLabel.length != mileStones.length) {
            return;
        }
        Paint.FontMetrics fontMetrics = normalTextPaint.getFontMetrics();
        // FontMetrics.top is negative, so subtracting it puts the top of the text mileSpace below
        // the bar.
        float top = reachedRect.bottom + mileSpace - fontMetrics.top;
        for (int i = 0; i < mileStoneLabel.length; i++) {
            String mileString = mileStoneLabel[i];
            int mile = mileStones[i];
            // The reached milestone is drawn as its label in the highlight paint followed by its
            // value in parentheses in the normal paint; the local score string here is that value,
            // not the score field.
            if (highLightIndex == mile) {
                highLightTextPaint.getTextBounds(mileString, 0, mileString.length(), textRect);
                float highLightTextCenterX = textRect.centerX();
                float highLightTextWidth = textRect.width();
                // Text is center-aligned, so x is the center; taking at least the bounds' center,
                // roughly half the text width, keeps the label's left end from passing the left
                // edge.
                float highLightStartX = Math.max(highLightTextCenterX, (getWidth() - getPaddingLeft() - getPaddingRight()) * 1f * mile / maxProgress + getPaddingLeft());

                String score = "(" + mile + ")";
                normalTextPaint.getTextBounds(score, 0, score.length(), textRect);
                float scoreTextCenterX = highLightStartX + highLightTextWidth / 2 + textRect.centerX();
                // If the value's right half would pass the width minus left padding, both pieces
                // shift left by that overflow so they stay side by side.
                if (scoreTextCenterX + textRect.centerX() > getWidth() - getPaddingLeft()) {
                    highLightStartX -= (scoreTextCenterX + textRect.centerX() - getWidth() + getPaddingLeft());
                    scoreTextCenterX -= (scoreTextCenterX + textRect.centerX() - getWidth() + getPaddingLeft());
                }
                canvas.drawText(mileString, highLightStartX, top, highLightTextPaint);
                canvas.drawText(score, scoreTextCenterX, top, normalTextPaint);
            } else {
                // Other milestones become one string in the normal paint, e.g. label A at 50 gives
                // "A(50)", centered at least half its width plus the right padding in.
                mileString += "(" + mile + ")";
                normalTextPaint.getTextBounds(mileString, 0, mileString.length(), textRect);
                float commonTextStartX = Math.max(textRect.centerX() + getPaddingRight(), (getWidth() - getPaddingLeft() - getPaddingRight()) * 1f * mile / maxProgress + getPaddingLeft());
                if (commonTextStartX + textRect.centerX() > getWidth() - getPaddingLeft()) {
                    // Pins the center so the right half ends at the width minus left padding.
                    commonTextStartX = getWidth() - getPaddingLeft() - textRect.centerX();
                }
                canvas.drawText(mileString, commonTextStartX, top, normalTextPaint);
            }

        }

    }

    protected void drawStateText(Canvas canvas) {
        if (TextUtils.isEmpty(stateText)) return;
        Paint.FontMetrics fontMetrics = normalTextPaint.getFontMetrics();
        normalTextPaint.getTextBounds(stateText, 0, stateText.length(), textRect);
        float normalTextWidth = textRect.width();
        // Subtracting FontMetrics.bottom puts the lowest part of the text mileSpace above the bar.
        float top = reachedRect.top - mileSpace - fontMetrics.bottom;

        // Centered on the progress position with the same left clamp as the milestone labels, and
        // followed by the score in the highlight paint.
        float normalTextStartX = Math.max(textRect.centerX() + getPaddingRight(), (getWidth() - getPaddingLeft() - getPaddingRight()) * 1f * progress / maxProgress + getPaddingLeft());
        String score = String.valueOf(this.score);
        normalTextPaint.getTextBounds(score, 0, score.length(), textRect);
        float scoreTextStartX = normalTextStartX + normalTextWidth / 2 + textRect.centerX();
        if (scoreTextStartX + textRect.centerX() > getWidth() - getPaddingLeft()) {
            normalTextStartX -= (scoreTextStartX + textRect.centerX() - getWidth() + getPaddingLeft());
            scoreTextStartX -= (scoreTextStartX + textRect.centerX() - getWidth() + getPaddingLeft());
        }
        canvas.drawText(stateText, normalTextStartX, top, normalTextPaint);
        canvas.drawText(score, scoreTextStartX, top, highLightTextPaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Runs first because the text methods read reachedRect; the track is drawn before the
        // filled part so the filled part covers it.
        calcRectF();
        canvas.drawRoundRect(unreachedRect, roundRadius, roundRadius, backgroundPaint);
        canvas.drawRoundRect(reachedRect, roundRadius, roundRadius, progressPaint);
        drawMileStone(canvas);
        drawStateText(canvas);
    }

}
