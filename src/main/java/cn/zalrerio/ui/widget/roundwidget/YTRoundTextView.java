/*
 * TextView that builds a YTRoundDrawable from attributes or the theme style at construction and
 * exposes chainable setters that change that drawable in place. Each setter first checks that the
 * current background is still a YTRoundDrawable; otherwise it only returns this view. Both radius
 * setters clear the drawable's radius-adjust-bounds flag when they apply a positive radius. To
 * turn that mode back on, call setYtIsRadiusAdjustBounds(true) after them.
 */
package cn.zalrerio.ui.widget.roundwidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import cn.zalrerio.ui.R;
import cn.zalrerio.ui.widget.util.YTViewHelper;

/**
 * 支持圆角、边框的 TextView
 */
public class YTRoundTextView extends AppCompatTextView {

    public YTRoundTextView(Context context) {
        this(context, null);
    }

    public YTRoundTextView(Context context, AttributeSet attrs) {
        // Supplying YTUIRoundStyle as the default style attribute lets the theme provide values
        // that the XML omits.
        this(context, attrs, R.attr.YTUIRoundStyle);
    }

    public YTRoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // The drawable is kept only as the background; the setters fetch it back with
        // getBackground.
        YTRoundDrawable bg = YTRoundDrawable.fromAttributeSet(context, attrs, defStyleAttr);
        YTViewHelper.setBackgroundKeepingPadding(this, bg);
    }

    public YTRoundTextView setYtBackgroundColor(@ColorInt int bgColor) {
        Drawable oldDrawable = getBackground();

        if (oldDrawable instanceof YTRoundDrawable) {
            ColorStateList list = ColorStateList.valueOf(bgColor);
            ((YTRoundDrawable) oldDrawable).setBgData(list);
        }
        return this;
    }

    public YTRoundTextView setYtBorderWidthColor(int borderWidth, @ColorInt int borderColor) {
        Drawable oldDrawable = getBackground();

        if (oldDrawable instanceof YTRoundDrawable) {
            // The colour becomes a single-state list, and borderWidth is passed through unchanged.
            ColorStateList list = ColorStateList.valueOf(borderColor);
            ((YTRoundDrawable) oldDrawable).setStrokeData(borderWidth, list);
        }
        return this;
    }

    public YTRoundTextView setYtIsRadiusAdjustBounds(boolean isRadiusAdjustBounds) {
        Drawable oldDrawable = getBackground();

        if (oldDrawable instanceof YTRoundDrawable) {
            ((YTRoundDrawable) oldDrawable).setIsRadiusAdjustBounds(isRadiusAdjustBounds);
        }
        return this;
    }

    public YTRoundTextView setYtRadius(int radiusAll) {
        Drawable oldDrawable = getBackground();

        if (oldDrawable instanceof YTRoundDrawable) {
            ((YTRoundDrawable) oldDrawable).setCornerRadius(radiusAll);
            // A zero or negative radius is still applied but leaves the flag as it was. For
            // example, setYtRadius(8) sets 8 and clears the flag, while setYtRadius(0) sets 0 and
            // keeps it.
            if (radiusAll > 0) {
                ((YTRoundDrawable) oldDrawable).setIsRadiusAdjustBounds(false);
            }
        }
        return this;
    }

    public YTRoundTextView setYtRadius(int topLeftRadius, int topRightRadius, int bottomRightRadius, int bottomLeftRadius) {
        Drawable oldDrawable = getBackground();

        // The call is skipped when all four radii are zero or less, so (0,0,0,0) leaves the
        // existing corners untouched. One positive corner is enough to apply all four values.
        if (oldDrawable instanceof YTRoundDrawable
                && (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0)) {
            // Each corner gets an x and y pair, in the order top-left, top-right, bottom-right,
            // bottom-left, which matches the parameter order here. For example, (4, 4, 0, 0)
            // rounds only the top corners.
            float[] radiusArray = new float[8];
            radiusArray[0] = radiusArray[1] = topLeftRadius;
            radiusArray[2] = radiusArray[3] = topRightRadius;
            radiusArray[4] = radiusArray[5] = bottomRightRadius;
            radiusArray[6] = radiusArray[7] = bottomLeftRadius;

            ((YTRoundDrawable) oldDrawable).setCornerRadii(radiusArray);
            ((YTRoundDrawable) oldDrawable).setIsRadiusAdjustBounds(false);
        }
        return this;
    }

}
