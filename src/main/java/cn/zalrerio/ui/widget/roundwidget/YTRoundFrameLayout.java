/*
 * A FrameLayout whose background is a YTRoundDrawable built from the same attributes, keeping any
 * padding set in XML. It can optionally clip its children to the background's outline.
 */
package cn.zalrerio.ui.widget.roundwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.zalrerio.ui.R;
import cn.zalrerio.ui.widget.util.YTViewHelper;

/**
 * 支持圆角、边框的 FrameLayout; yt_child_radius_enable clips the children to the rounded background.
 */
public class YTRoundFrameLayout extends FrameLayout {

    public YTRoundFrameLayout(Context context) {
        this(context, null);
    }

    public YTRoundFrameLayout(Context context, AttributeSet attrs) {
        // The YTUIRoundStyle theme attribute is the default style, so a theme can style every
        // instance at once.
        this(context, attrs, R.attr.YTUIRoundStyle);
    }

    public YTRoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        YTViewHelper.setBackgroundKeepingPadding(this, YTRoundDrawable.fromAttributeSet(context, attrs, defStyleAttr));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YTRoundTextView, defStyleAttr, 0);
        // When enabled, children are clipped to the outline of the rounded background.
        setClipToOutline(a.getBoolean(R.styleable.YTRoundTextView_yt_child_radius_enable, false));
        a.recycle();
    }
}
