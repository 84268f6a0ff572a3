/*
 * Sizes a frame layout to a fixed aspect ratio: the normal measure pass supplies one side, and the
 * other side is that side times a factor read from XML attributes or set through the setters.
 */
package com.yt.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.zalrerio.ui.R;

public class FixedRatioFrameLayout extends FrameLayout {

    // 高度 与 宽度比例系数
    private float mHeightPercentReferW = 0f; // 得出高度 = 宽度 * k
    private float mWidthPercentReferH = 0f; // 得出宽度 = 高度 * k

    /**
     * This constructor skips init, so both factors stay 0 until a setter runs, and measuring then
     * gives a height of 0.
     */
    public FixedRatioFrameLayout(Context context) {
        super(context);
    }

    public FixedRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public FixedRatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public float getmHeightPercentReferW() {
        return mHeightPercentReferW;
    }

    /**
     * requestLayout makes the next measure pass apply the new factor; the view is not resized
     * before then.
     */
    public void setmHeightPercentReferW(float mHeightPercentReferW) {
        this.mHeightPercentReferW = mHeightPercentReferW;
        requestLayout();
    }

    public float getmWidthPercentReferH() {
        return mWidthPercentReferH;
    }

    public void setmWidthPercentReferH(float mWidthPercentReferH) {
        this.mWidthPercentReferH = mWidthPercentReferH;
        requestLayout();
    }

    // 初始化参数
    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.FixedRatioFrameLayout, defStyle, 0);

        mHeightPercentReferW = a.getFloat(R.styleable.FixedRatioFrameLayout_frame_layout_heightPercentReferW, 0f);
        mWidthPercentReferH = a.getFloat(R.styleable.FixedRatioFrameLayout_frame_layout_widthPercentReferH, 0f);

        a.recycle();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // This first pass is needed to learn the side the parent's specs give, which the factor is
        // then applied to. Example for the width branch: height 200 with width ratio 1.5 gives
        // width 300.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A nonzero width ratio wins and the height ratio is ignored. Example: width 333 with
        // height ratio 0.5 gives height 166, because the cast truncates. The children are then
        // measured again for that exact size.
        if (0 != mWidthPercentReferH) { // 得出宽度
            setMeasuredDimension((int) (getMeasuredHeight() * mWidthPercentReferH), getMeasuredHeight());
        } else { // 得出高度
            setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * mHeightPercentReferW));
        }
        // EXACTLY specs make the frame layout keep the derived size as its own measured size as
        // well as passing it to the children.
        super.onMeasure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }
}
