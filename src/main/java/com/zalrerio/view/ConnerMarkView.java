/*
 * Draws a centered glyph from an icon font, a text label below it, or either one alone, plus an
 * optional rounded count badge near the top-right of that content. The constructor reads sizes and
 * color from XML attributes before initView builds the four paints, because the paints take those
 * values. The setters update both the field and the paint that onDraw reads. onDraw derives every
 * position from font metrics, text bounds and the view size at draw time.
 */
package com.zalrerio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.zalrerio.ui.R;

import com.yt.util.DensityUtil;

public class ConnerMarkView extends View {

    String iconText;
    String labelText;
    String markText;
    Paint iconPaint;
    Paint labelPaint;
    Paint markPaint;
    Paint markShapePaint;

    float iconSize;
    float labelSize;
    int iconTextColor;
    int itemPadding;
    int markRadius;
    /**
     * These rects are reused on every draw so that onDraw allocates no objects. iconRect holds the
     * content bounds and markRect holds the badge text bounds.
     */
    private final Rect iconRect = new Rect();
    private final Rect markRect = new Rect();
    private final RectF rectF = new RectF();

    public ConnerMarkView(Context context) {
        this(context, null);
    }

    public ConnerMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConnerMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ConnerMarkView);
        iconText = ta.getString(R.styleable.ConnerMarkView_iconText);

        labelText = ta.getString(R.styleable.ConnerMarkView_labelText);

        // The defaults are 24dp for the icon and 12dp for the label, converted to pixels.
        iconSize = ta.getDimensionPixelSize(R.styleable.ConnerMarkView_iconSize, DensityUtil.dp2px(context, 24.0F));
        labelSize = ta.getDimensionPixelSize(R.styleable.ConnerMarkView_labelSize, DensityUtil.dp2px(context, 12.0F));
        iconTextColor = ta.getColor(R.styleable.ConnerMarkView_iconTextColor, getResources().getColor(R.color.gray_666666));
        // The attributes are read into fields before initView, which copies them into the paints.
        ta.recycle();
        initView(context);
    }

    public void setIconTextColor(int color) {
        this.iconTextColor = color;
        iconPaint.setColor(color);
        invalidate();
    }

    public void setIconText(String iconText) {
        // This only stores the text, which appears at the next onDraw.
        this.iconText = iconText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setIconSize(float iconSize) {
        this.iconSize = iconSize;
        iconPaint.setTextSize(iconSize);
        invalidate();
    }

    public void setLabelSize(float labelSize) {
        this.labelSize = labelSize;
        labelPaint.setTextSize(labelSize);
        invalidate();
    }

    private void initView(Context context) {
        // markRadius and itemPadding also fix the badge height at 2*(markRadius+itemPadding), for
        // example 22dp.
        markRadius = DensityUtil.dp2px(context, 7.0F);
        itemPadding = DensityUtil.dp2px(context, 4.0F);

        Typeface typeface = WidgetConstant.typeface;
        if (typeface == null) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        }

        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        iconPaint.setTextSize(iconSize);
        // When WidgetConstant.typeface is null, the icon font is loaded from the assets.
        iconPaint.setTypeface(typeface);
        iconPaint.setTextAlign(Paint.Align.CENTER);
        iconPaint.setColor(iconTextColor);


        labelPaint = new Paint();
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(labelSize);
        labelPaint.setColor(getResources().getColor(R.color.gray_666666));

        markPaint = new Paint();
        markPaint.setAntiAlias(true);
        markPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setTextSize(DensityUtil.dp2px(context, 8.0F));
        markPaint.setColor(getResources().getColor(R.color.pure_white));

        markShapePaint = new Paint();
        markShapePaint.setAntiAlias(true);
        markShapePaint.setColor(getResources().getColor(R.color.red_fb5d68));

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measure(widthMeasureSpec, true), measure(heightMeasureSpec, false));
    }

    /**
     * EXACTLY uses the given size. Otherwise the result is the suggested minimum plus padding.
     * Under AT_MOST the width takes the larger of that and the offered size, so it fills the
     * space, while the height takes the smaller. For example, padding 8+8, a zero minimum and
     * AT_MOST 300/200 give a width of 300 and a height of 16.
     */
    protected int measure(int measureSpec, boolean isWidth) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int padding = isWidth ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = isWidth ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight();
            result += padding;
            if (mode == MeasureSpec.AT_MOST) {
                result = isWidth ? Math.max(result, size) : Math.min(result, size);
            }
        }
        return result;
    }

    public void setMarkCount(int markCount) {
        String markText = String.valueOf(markCount);
        // Counts above 999 show as "...", other counts above 99 as "99+". Zero and negative counts show as their digits.
        if (markCount > 999) {
            markText = "...";
        } else if (markCount > 99) {
            markText = "99+";
        }
        setMarkText(markText);
    }

    public void setMarkText(String markText) {
        this.markText = markText;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint.FontMetrics labPaintFontMetrics = labelPaint.getFontMetrics();
        Paint.FontMetrics iconPaintFontMetrics = iconPaint.getFontMetrics();

        // hasIconText tells the label and badge code whether the icon occupies the top of the
        // stack.
        boolean hasIconText = false;
        if (!TextUtils.isEmpty(iconText)) {
            hasIconText = true;
            if (TextUtils.isEmpty(labelText)) {
                float left = getWidth() / 2f;
                // This centers the icon line box vertically. With a height of 100, top -20 and
                // bottom 5, the line is 25 high, (100-25)/2 = 37.5, and subtracting top gives a
                // baseline of 57.5.
                float baseline = (getHeight() - iconPaintFontMetrics.bottom + iconPaintFontMetrics.top) / 2f - iconPaintFontMetrics.top;
                canvas.drawText(iconText, left, baseline, iconPaint);
            } else {
                float left = getWidth() / 2f;
                // h is the full stack: icon line height plus label line height plus itemPadding.
                // The stack's top is at (height-h)/2, and subtracting top puts the icon baseline
                // there.
                float h = iconPaintFontMetrics.bottom - iconPaintFontMetrics.top + labPaintFontMetrics.bottom - labPaintFontMetrics.top + itemPadding;
                float baseline = (getHeight() - h) / 2f - iconPaintFontMetrics.top;
                canvas.drawText(iconText, left, baseline, iconPaint);
            }
        }
        if (!TextUtils.isEmpty(labelText)) {
            if (!hasIconText) {
                float left = getWidth() / 2f;
                // The label is alone, so it is centered the same way as a lone icon.
                float baseline = (getHeight() - labPaintFontMetrics.bottom + labPaintFontMetrics.top) / 2f - labPaintFontMetrics.top;
                canvas.drawText(labelText, left, baseline, labelPaint);
            } else {
                float left = getWidth() / 2f;
                // The label baseline sits one icon line height plus itemPadding below the top
                // of the centered stack.
                float h = iconPaintFontMetrics.bottom - iconPaintFontMetrics.top + labPaintFontMetrics.bottom - labPaintFontMetrics.top + itemPadding;
                float baseline = (getHeight() - h) / 2f + iconPaintFontMetrics.bottom - iconPaintFontMetrics.top - labPaintFontMetrics.top + itemPadding;
                canvas.drawText(labelText, left, baseline, labelPaint);

            }
        }

        if (!TextUtils.isEmpty(markText)) {
            iconRect.setEmpty();
            // With an icon, the content box is the icon's tight text bounds, extended downward by
            // the padding and the label line height. Without an icon, it is the label's bounds.
            // Otherwise it stays empty and the badge sits at the view center.
            if (hasIconText) {
                iconPaint.getTextBounds(iconText, 0, iconText.length(), iconRect);
                iconRect.bottom += itemPadding + (int) (labPaintFontMetrics.bottom - labPaintFontMetrics.top);
            } else if (!TextUtils.isEmpty(labelText)) {
                labelPaint.getTextBounds(labelText, 0, labelText.length(), iconRect);
            }

            markRect.setEmpty();
            Paint.FontMetrics paintFontMetrics = markPaint.getFontMetrics();
            markPaint.getTextBounds(markText, 0, markText.length(), markRect);

            // The badge's left edge starts markRadius inside the content's right edge and its top
            // starts markRadius below the content's top, so it overlaps the corner.
            float x = (getWidth() + iconRect.width()) / 2f - markRadius;
            float y = (getHeight() - iconRect.height()) / 2f + markRadius;


            // After the shift, the width equals markRect.right, the text extent, and the height is
            // fixed at 2*(markRadius+itemPadding).
            rectF.set(markRect);
            rectF.top = y;
            rectF.left = x + itemPadding;
            rectF.right += x + itemPadding;
            rectF.bottom = y + (markRadius + itemPadding) * 2;
            // Short text, such as one digit, has its right edge moved out to x + 2*markRadius.
            if (rectF.width() < markRadius * 2) {
                rectF.right = x + markRadius * 2;
            }
            // The corner radius is half the badge height, so the ends are fully rounded.
            canvas.drawRoundRect(rectF, markRadius + itemPadding, markRadius + itemPadding, markShapePaint);

            // markPaint centers horizontally on centerX, and the baseline is placed from the text
            // bounds height and the font's top metric.
            canvas.drawText(markText, 0, markText.length(), rectF.centerX(), rectF.top + ((rectF.height() - markRect.height()) / 2f) - paintFontMetrics.top, markPaint);
        }
    }
}
