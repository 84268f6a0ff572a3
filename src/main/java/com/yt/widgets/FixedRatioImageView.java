/*
 * Sizes an image view to a fixed aspect ratio by replacing its measured size: the width times a
 * height factor, or the height times a width factor when that one is nonzero.
 */
package com.yt.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.zalrerio.ui.R;

public class FixedRatioImageView extends AppCompatImageView {

    // 高度 与 宽度比例系数
    private float mHeightPercentReferW = 0f; // 得出高度 = 宽度 * k
    private float mWidthPercentReferH = 0f;  // 得出宽度 = 高度 * k

    /**
     * Every constructor path goes through init, including this one with no attribute set, so the
     * factors are loaded once on creation.
     */
    public FixedRatioImageView(Context context) {
        super(context);
        init(null, 0);
    }

    public FixedRatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public FixedRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // 初始化参数
    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.FixedRatioImageView, defStyle, 0);

        mHeightPercentReferW = a.getFloat(R.styleable.FixedRatioImageView_layout_heightPercentReferW, 0f);
        mWidthPercentReferH = a.getFloat(R.styleable.FixedRatioImageView_layout_widthPercentReferH, 0f);

        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only the view's own size is replaced, with no second measure pass. Example: width 360
        // with height ratio 0.75 gives 270; with both factors 0 the height becomes 0.
        if (0 != mWidthPercentReferH) { // 得出宽度
            setMeasuredDimension((int) (getMeasuredHeight() * mWidthPercentReferH), getMeasuredHeight());
        } else { // 得出高度
            setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * mHeightPercentReferW));
        }
    }

    public float getmHeightPercentReferW() {
        return mHeightPercentReferW;
    }

    /**
     * Each setter requests layout so onMeasure reruns with the new factor.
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
}
