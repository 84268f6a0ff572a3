/*
 * LinearLayout whose background is a YTRoundDrawable built from XML attributes or the theme style
 * when the view is constructed. Later colour changes are applied to that same drawable rather than
 * replacing the background.
 */
package cn.zalrerio.ui.widget.roundwidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import cn.zalrerio.ui.R;
import cn.zalrerio.ui.widget.util.YTViewHelper;

/**
 * 支持圆角、边框的 LinearLayout
 */
public class YTRoundLinearLayout extends LinearLayout {

    private YTRoundDrawable bg;

    public YTRoundLinearLayout(Context context) {
        this(context, null);
    }

    public YTRoundLinearLayout(Context context, AttributeSet attrs) {
        // The two-argument inflation path supplies YTUIRoundStyle as the default style attribute,
        // so values missing from XML can come from the theme.
        this(context, attrs, R.attr.YTUIRoundStyle);
    }

    public YTRoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        bg = YTRoundDrawable.fromAttributeSet(context, attrs, defStyleAttr);
        // The setter below reads the drawable back through getBackground, not through this field.
        YTViewHelper.setBackgroundKeepingPadding(this, bg);
    }

    public YTRoundLinearLayout setYtBackgroundColor(@ColorInt int color) {
        Drawable oldDrawable = getBackground();

        // If the background has since been replaced by another drawable type, the call does
        // nothing; the view is returned either way so calls can be chained.
        if (oldDrawable instanceof YTRoundDrawable) {
            ColorStateList list = ColorStateList.valueOf(color);
            ((YTRoundDrawable) oldDrawable).setBgData(list);
        }
        return this;
    }
}
