/*
 * Every constructor chains to the three-argument one, which applies the icon typeface after the
 * superclass has finished its own setup. So setText with icon-font code points draws glyphs.
 */
package com.yt.custom.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalrerio.view.WidgetConstant;

/** A TextView that draws its text with the icon font (the shared typeface, else the iconfont asset). */
public class IconTextView extends AppCompatTextView {

    public IconTextView(Context context) {
        this(context, null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        // Passing the platform text view style as defStyleAttr keeps the usual TextView defaults.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = WidgetConstant.typeface;
        if (typeface == null) {
            // The asset is loaded again for each view created while the shared typeface is null.
            typeface = Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");
        }
        setTypeface(typeface);
    }
}
