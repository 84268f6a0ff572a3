/*
 * Centred text view that draws a filled, anti-aliased circle behind its text and sets an icon-font
 * typeface, so a glyph sits inside a round coloured badge. Background calls are redirected into
 * the circle's paint: a colour or a ColorDrawable sets the fill, and other backgrounds are
 * dropped. The typeface is the shared WidgetConstant one when set; otherwise it is loaded from the
 * iconfont asset.
 */
package com.yt.custom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalrerio.view.WidgetConstant;

public class CircleIconTextView extends AppCompatTextView {
    /**
     * Set on the canvas in onDraw so the circle edge is drawn with anti-aliasing and bitmap
     * filtering.
     */
    PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Paint mBgPaint;

    public CircleIconTextView(Context context) {
        this(context, null);
    }

    public CircleIconTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void setBackgroundColor(int color) {
        // Only recolours the circle; the view's own background stays unchanged.
        mBgPaint.setColor(color);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        if (background instanceof ColorDrawable) {
            ColorDrawable background1 = (ColorDrawable) background;
            int color = background1.getColor();
            // View's constructor can set a background before initView runs, so the paint may not
            // exist yet at this point.
            if (mBgPaint == null) {
                mBgPaint = new Paint();
            }
            mBgPaint.setColor(color);
        }

    }

    @Override
    public void setBackgroundResource(int resId) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(pfd);
        // The radius is half the larger side. For a 40x30 view the circle is centred at (20,15)
        // with radius 20, so it extends past the shorter side.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2, mBgPaint);
        // The circle is drawn before super.onDraw, so the text paints over it.
        super.onDraw(canvas);
    }

    private void initView() {
        if (mBgPaint == null) {
            mBgPaint = new Paint();

        }
        setGravity(Gravity.CENTER);
        mBgPaint.setAntiAlias(true);

        Typeface typeface = WidgetConstant.typeface;
        if (typeface == null) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        }
        setTypeface(typeface);
    }
}
