/*
 * Text view that keeps its parent's rounded, bordered background setup and then swaps in an icon
 * font, so its text renders as glyphs from that font.
 */
package cn.zalrerio.ui.widget.roundwidget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import cn.zalrerio.ui.R;

import com.zalrerio.view.WidgetConstant;

/**
 * 支持圆角、边框的 TextView
 */
public class YTRoundIconTextView extends YTRoundTextView {

    public YTRoundIconTextView(Context context) {
        this(context, null);
    }

    public YTRoundIconTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.YTUIRoundStyle);
    }

    public YTRoundIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // A shared typeface is used when one is set; otherwise the font is loaded from the app
        // assets for this view alone and is not stored back for reuse.
        Typeface tf = WidgetConstant.typeface;
        if (tf == null) {
            tf = Typeface.createFromAsset(this.getContext().getAssets(), "iconfont/iconfont.ttf");
        }
        this.setTypeface(tf);

    }

}
