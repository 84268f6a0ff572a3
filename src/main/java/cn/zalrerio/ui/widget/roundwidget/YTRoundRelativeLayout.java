/*
 * RelativeLayout whose background is a YTRoundDrawable built from attributes or the theme style at
 * construction. Its chainable setters change that drawable's corners or fill in place. They act
 * only while the current background is still a YTRoundDrawable; otherwise they just return this
 * view.
 */
package cn.zalrerio.ui.widget.roundwidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;

import cn.zalrerio.ui.R;
import cn.zalrerio.ui.widget.util.YTViewHelper;

/**
 * 支持圆角、边框的 RelativeLayout
 */
public class YTRoundRelativeLayout extends RelativeLayout {

    private YTRoundDrawable bg;

    public YTRoundRelativeLayout(Context context) {
        this(context, null);
    }

    public YTRoundRelativeLayout(Context context, AttributeSet attrs) {
        // Passing YTUIRoundStyle as the default style attribute lets the theme fill in values that
        // the XML omits.
        this(context, attrs, R.attr.YTUIRoundStyle);
    }

    public YTRoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        bg = YTRoundDrawable.fromAttributeSet(context, attrs, defStyleAttr);
        YTViewHelper.setBackgroundKeepingPadding(this, bg);
    }

    public YTRoundRelativeLayout setYtCornerRadii(float topLeftRadius, float topRightRadius,
                                                  float bottomLeftRadius, float bottomRightRadius) {
        Drawable oldDrawable = getBackground();

        // Any other background type makes this a silent no-op, and the view is still returned for
        // chaining.
        if (oldDrawable instanceof YTRoundDrawable) {
            // The array holds eight values, an x and y radius per corner, in the order top-left,
            // top-right, bottom-right, bottom-left. The parameters list bottom-left before
            // bottom-right, so (1, 2, 3, 4) yields [1,1,2,2,4,4,3,3].
            float[] radiusArray = new float[8];
            radiusArray[0] = radiusArray[1] = topLeftRadius;
            radiusArray[2] = radiusArray[3] = topRightRadius;
            radiusArray[4] = radiusArray[5] = bottomRightRadius;
            radiusArray[6] = radiusArray[7] = bottomLeftRadius;

            ((YTRoundDrawable) oldDrawable).setCornerRadii(radiusArray);
        }
        return this;
    }

    public YTRoundRelativeLayout setYtBackgroundColor(@ColorInt int color) {
        Drawable oldDrawable = getBackground();

        if (oldDrawable instanceof YTRoundDrawable) {
            // A single-colour state list shows the same colour in every view state.
            ColorStateList list = ColorStateList.valueOf(color);
            ((YTRoundDrawable) oldDrawable).setBgData(list);
        }
        return this;
    }
}
