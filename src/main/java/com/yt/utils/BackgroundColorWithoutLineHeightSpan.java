/*
 * Draws a run of text as a smaller badge, with the text shrunk to about 71% of the paint's size
 * and centred on a red gradient rectangle. getSize measures the shrunken text and stores its
 * width, ascent, descent and the line-height difference in fields, and draw reads those fields, so
 * draw depends on getSize having run first for the same text and paint.
 */
package com.yt.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class BackgroundColorWithoutLineHeightSpan extends ReplacementSpan {

    private final int mBgColor;
    private final int mTextColor;
    private final int mSpacing;
    /**
     * Scale for the badge text, so a 28 px paint gives 28 * 0.7143 ≈ 20 px.
     */
    private final float smallRelate = 0.7143f;

    public BackgroundColorWithoutLineHeightSpan(int bgColor, int textColor, int spacingPixel) {
        mBgColor = bgColor;
        mTextColor = textColor;
        mSpacing = spacingPixel;
        startColor = Color.parseColor("#FF5C5C");
        endColor = Color.parseColor("#E83562");
    }
    /**
     * draw subtracts half of dy from the baseline, which lifts the smaller text and its rectangle
     * toward the middle of the full-size line.
     */
    float dy ;
    int startColor;
    int endColor;
    float smallAscent;
    float smallDescent;
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        final Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float oriLineHeight = Math.min(fontMetrics.descent - fontMetrics.ascent, fontMetrics.bottom - fontMetrics.top);

        float size = paint.getTextSize();
        // The size is shrunk only while measuring and is put back before returning, so the shared
        // paint keeps its size for the rest of the line.
        paint.setTextSize(size * smallRelate);
        // Adds 20 px of padding. A 40.3 px measure rounds to 40 and gives 60, and with 8 px
        // spacing getSize returns 68, while the drawn rectangle stays 60 wide.
        smallFontWidth = Math.round(measureText(paint, text, start, end)) + 20;

        final Paint.FontMetrics afontMetrics = paint.getFontMetrics();
        smallAscent = afontMetrics.ascent;
        smallDescent = afontMetrics.descent;
        float curLineHeight = Math.min(afontMetrics.descent - afontMetrics.ascent, afontMetrics.bottom - afontMetrics.top);

        int result = smallFontWidth + mSpacing;
        paint.setTextSize(size);

        dy = oriLineHeight - curLineHeight;


        return result;
    }

    private int smallFontWidth;

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float tmpX = x;

        Math.ceil(paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
        double density = ((TextPaint) paint).density;

        // The rectangle's height runs from the small ascent to the small descent around the
        // shifted baseline, with 2 px extra above and 3 px below.
        RectF rectF = new RectF(tmpX , y - dy / 2.f + smallAscent-2, tmpX + smallFontWidth, y - dy / 2.f + smallDescent+3);
        Shader mLinearGradient = new LinearGradient(rectF.left, rectF.top, rectF.right, rectF.bottom, startColor, endColor, Shader.TileMode.MIRROR);
        paint.setShader(mLinearGradient);
        canvas.drawRect(rectF, paint);
        // The shader is cleared so the text drawn next takes the plain text colour instead of the
        // gradient.
        paint.setShader(null);

        paint.setColor(mTextColor);
        float textSize = paint.getTextSize();
        paint.setTextSize(textSize * smallRelate);
        paint.getFontMetrics();
        float measureText = measureText(paint, text, start, end);
        // Centres the shrunken text within the rectangle's width.
        canvas.drawText(text, start, end, tmpX + (rectF.right - rectF.left - measureText) / 2, y - dy / 2.f, paint);


    }

    private float measureText(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }
}
