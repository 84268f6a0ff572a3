/*
 * Draws a gray circle with white centred text: topText alone, or topText above a short divider and
 * bottomText below it when bottomText is set. The constructor reads text size, line width, both
 * texts and background alpha from attributes before init builds the two paints from them. onDraw
 * derives every position from the canvas size and font metrics on each pass.
 */
package com.zalrerio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.zalrerio.ui.R;

import com.yt.util.DensityUtil;

public class GrayLabelView extends View {

   Paint mPaint;

   Paint mTextPaint;
   /** * background alpha (0-255) */
   int bgAlpha = 255;

   /**
    * Pixels, default 6dp; it sizes the text and also sets how far below the centre the bottom
    * text's baseline sits.
    */
   float textSize;

   float lineWidth;

    String topText;
    String bottomText;

    public GrayLabelView(Context context) {
        this(context, null);
    }

    public GrayLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrayLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.GrayLabelView);
        textSize = ta.getDimensionPixelSize(R.styleable.GrayLabelView_textSize,
                DensityUtil.dp2px(context, 6));
        lineWidth = ta.getDimensionPixelSize(R.styleable.GrayLabelView_lineWidth,
                DensityUtil.dp2px(context, 1));
        topText = ta.getString(R.styleable.GrayLabelView_topText);
        bottomText = ta.getString(R.styleable.GrayLabelView_bottomText);
        bgAlpha = ta.getInt(R.styleable.GrayLabelView_bg_alpha, 255);
        ta.recycle();
        init(context);
    }

    public void setLabelTextSize(float textSize) {
        this.textSize = textSize;
        mTextPaint.setTextSize(textSize);
        invalidate();
    }

    public void setBottomText(String str) {
       this.bottomText = str;
    }

    public void setTopText(String str) {
       this.topText = str;
    }

    public void setBgAlpha(int bgAlpha) {
       this.bgAlpha = bgAlpha;
       mPaint.setAlpha(bgAlpha);
       invalidate();
    }

    public void init(Context context) {
	   mPaint = new Paint();
	   mPaint.setAntiAlias(true);
	   mPaint.setColor(Color.parseColor("#7C706E"));
	   // setAlpha comes after setColor because setColor replaces the alpha with that of the color.
	   mPaint.setAlpha(bgAlpha);

	   mTextPaint = new Paint();
	   mTextPaint.setColor(Color.parseColor("#ffffff"));
	   mTextPaint.setAntiAlias(true);
	   mTextPaint.setTextAlign(Paint.Align.CENTER);
	   mTextPaint.setStrokeWidth(lineWidth);
	   mTextPaint.setTextSize(textSize);
   }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = canvas.getWidth();
        int h = canvas.getHeight();

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        final int centerX = w >> 1;
        final int centerY = h >> 1;
        canvas.drawCircle(centerX, centerY, centerX, mPaint);
        if (TextUtils.isEmpty(bottomText)) {
            // Centres the text box: with h 40, top -10 and bottom 3 the baseline is (40 - 3 + 10)
            // / 2 = 23.5.
            canvas.drawText(topText, centerX, (h - fontMetrics.bottom - fontMetrics.top) / 2,
                    mTextPaint);
        } else {
            // Drawn with the text paint, so the divider is white and lineWidth thick; for w 40 it
            // runs from 10 to 30.
            canvas.drawLine(w >> 2, centerY, (3 * w) >> 2, centerY, mTextPaint);
            // The descent plus lineWidth gap keeps descenders of the top text clear of the
            // divider.
            canvas.drawText(topText, centerX, centerY - fontMetrics.descent - lineWidth,
                    mTextPaint);
            canvas.drawText(bottomText, centerX, centerY + textSize, mTextPaint);
        }
    }
}
