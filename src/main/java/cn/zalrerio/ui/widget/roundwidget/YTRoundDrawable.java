/*
 * A GradientDrawable that keeps its fill and border ColorStateLists and reapplies the matching
 * colour for each new state set. It can also make its corner radius follow its bounds.
 * fromAttributeSet reads the YTRoundTextView attributes: per-corner radii take priority over a
 * single radius, and either one turns off the bounds-following radius.
 */
package cn.zalrerio.ui.widget.roundwidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import cn.zalrerio.ui.R;

/**
 * Rounded background with state colours and a border; with radius-adjust-bounds on, the radius is
 * half the shorter side (a pill).
 */
public class YTRoundDrawable extends GradientDrawable {

    /**
     * Defaults to true, but fromAttributeSet always sets it explicitly.
     */
    private boolean mRadiusAdjustBounds = true;
    private ColorStateList mFillColors;
    /**
     * Kept so that onStateChange can redraw the border at the same width with the state's colour.
     */
    private int mStrokeWidth = 0;
    private ColorStateList mStrokeColors;

    public void setBgData(ColorStateList colors) {
        mFillColors = colors;
        setColor(colors);
    }

    public void setStrokeData(int width, ColorStateList colors) {
        mStrokeWidth = width;
        mStrokeColors = colors;
        setStroke(width, colors);
    }

    public void setIsRadiusAdjustBounds(boolean isRadiusAdjustBounds) {
        mRadiusAdjustBounds = isRadiusAdjustBounds;
        if (isRadiusAdjustBounds) {
            // Applies the pill radius at once using the current bounds. Empty bounds are skipped,
            // and onBoundsChange applies the radius once real bounds arrive.
            adjustRadius(getBounds());
        }
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        boolean superResult = super.onStateChange(stateSet);
        if (mFillColors != null) {
            // Colour for the new state, or 0 (transparent) when the list has no match. Returning
            // true tells the framework to redraw.
            setColor(mFillColors.getColorForState(stateSet, 0));
            superResult = true;
        }
        if (mStrokeColors != null) {
            setStroke(mStrokeWidth, mStrokeColors.getColorForState(stateSet, 0));
            superResult = true;
        }
        return superResult;
    }

    @Override
    public boolean isStateful() {
        // Stateful when either list varies by state, so the host view passes state changes such as
        // pressed or disabled on to this drawable.
        return (mFillColors != null && mFillColors.isStateful())
                || (mStrokeColors != null && mStrokeColors.isStateful())
                || super.isStateful();
    }

    @Override
    protected void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
        if (mRadiusAdjustBounds) {
            adjustRadius(r);
        }
    }

    private void adjustRadius(Rect r) {
        if (!r.isEmpty()) {
            // Half the shorter side makes a pill shape. For example, bounds of 200x60 give a
            // radius of 30.
            setCornerRadius(Math.min(r.width(), r.height()) / 2f);
        }
    }

    public static YTRoundDrawable fromAttributeSet(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YTRoundTextView, defStyleAttr, 0);
        ColorStateList colorBg = a.getColorStateList(R.styleable.YTRoundTextView_yt_backgroundColor);
        ColorStateList colorBorder = a.getColorStateList(R.styleable.YTRoundTextView_yt_borderColor);
        int borderWidth = a.getDimensionPixelSize(R.styleable.YTRoundTextView_yt_borderWidth, 0);
        boolean isRadiusAdjustBounds = a.getBoolean(R.styleable.YTRoundTextView_yt_isRadiusAdjustBounds, false);
        int radius = a.getDimensionPixelSize(R.styleable.YTRoundTextView_yt_radius, 0);
        int radiusTopLeft = a.getDimensionPixelSize(R.styleable.YTRoundTextView_yt_radiusTopLeft, 0);
        int radiusTopRight = a.getDimensionPixelSize(R.styleable.YTRoundTextView_yt_radiusTopRight, 0);
        int radiusBottomLeft = a.getDimensionPixelSize(R.styleable.YTRoundTextView_yt_radiusBottomLeft, 0);
        int radiusBottomRight = a.getDimensionPixelSize(R.styleable.YTRoundTextView_yt_radiusBottomRight, 0);
        a.recycle();

        YTRoundDrawable bg = new YTRoundDrawable();
        bg.setBgData(colorBg);
        bg.setStrokeData(borderWidth, colorBorder);
        if (radiusTopLeft > 0 || radiusTopRight > 0 || radiusBottomLeft > 0 || radiusBottomRight > 0) {
            // GradientDrawable takes an x and a y radius for each corner, in the order top-left,
            // top-right, bottom-right, bottom-left, so each value is repeated.
            bg.setCornerRadii(new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight,
                    radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft});
            // Explicit corner radii win over the pill shape, and so does a positive single radius.
            // yt_isRadiusAdjustBounds takes effect only when no radius is given.
            isRadiusAdjustBounds = false;
        } else {
            bg.setCornerRadius(radius);
            if (radius > 0) {
                isRadiusAdjustBounds = false;
            }
        }
        bg.setIsRadiusAdjustBounds(isRadiusAdjustBounds);
        return bg;
    }
}
