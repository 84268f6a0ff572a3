/*
 * Draws a progress ring whose colours, sizes, max and style are read once from XML attributes in
 * the constructor. Each onDraw works out the ring, arc and percentage from the current progress
 * and max. setProgress clamps the value and requests a redraw from any thread; the getter and
 * setter share the object lock.
 */
package com.zalrerio.view.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.zalrerio.ui.R;

/**
 * Circular progress: a ring in roundColor with an arc in roundProgressColor from 12 o'clock, and
 * optionally the percentage in the middle. style 0 draws a stroke arc, 1 a filled sector.
 */
public class RoundProgressBar extends View {
    public static final int STROKE = 0;
    public static final int FILL = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int roundColor;
    private int roundProgressColor;
    private int textColor;
    private float textSize;
    private float roundWidth;
    private int max;
    private int progress;
    private boolean textIsDisplayable;
    private int style;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        // The defaults passed to each getter below apply when attrs is null or leaves an attribute
        // out.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        roundColor = a.getColor(R.styleable.RoundProgressBar_roundColor, Color.LTGRAY);
        roundProgressColor = a.getColor(R.styleable.RoundProgressBar_roundProgressColor, Color.RED);
        textColor = a.getColor(R.styleable.RoundProgressBar_roundTextColor, Color.DKGRAY);
        textSize = a.getDimension(R.styleable.RoundProgressBar_rountTextSize, 14 * density);
        roundWidth = a.getDimension(R.styleable.RoundProgressBar_roundWidth, 5 * density);
        max = a.getInteger(R.styleable.RoundProgressBar_max, 100);
        textIsDisplayable = a.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);
        style = a.getInt(R.styleable.RoundProgressBar_style, STROKE);
        // The TypedArray must be recycled once every value has been read.
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses the smaller side and places the circle in the top-left square. A 200×300 view gets
        // its centre at (100,100).
        float center = Math.min(getWidth(), getHeight()) / 2f;
        // Insets the radius by half the stroke so the stroke stays inside the view. With a width
        // of 10 the radius is 95.
        float radius = center - roundWidth / 2;
        paint.setStrokeWidth(roundWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(roundColor);
        canvas.drawCircle(center, center, radius, paint);

        paint.setColor(roundProgressColor);
        oval.set(center - radius, center - radius, center + radius, center + radius);
        // The max > 0 guard avoids dividing by zero. For example, progress 25 of 100 sweeps 90
        // degrees clockwise.
        float sweep = max > 0 ? 360f * progress / max : 0;
        if (style == FILL) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // useCenter true closes the arc through the centre, which makes a filled sector.
            canvas.drawArc(oval, -90, sweep, true, paint);
        } else {
            canvas.drawArc(oval, -90, sweep, false, paint);
        }

        // The cast truncates, so progress 2 of 3 shows 66%.
        int percent = max > 0 ? (int) (100f * progress / max) : 0;
        // Only the stroke style shows text, since a filled sector would cover it.
        if (textIsDisplayable && style == STROKE) {
            // Resets the stroke so the text is drawn as solid glyphs without an outline.
            paint.setStrokeWidth(0);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            String text = percent + "%";
            canvas.drawText(text, center - paint.measureText(text) / 2, center + textSize / 3, paint);
        }
    }

    public synchronized int getProgress() {
        return progress;
    }

    /** Clamped to 0..max; may be called off the main thread. */
    public synchronized void setProgress(int progress) {
        // Clamped against max at call time. With max 100, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        // postInvalidate can be called from any thread, which is what lets this setter run off the
        // main thread.
        postInvalidate();
    }
}
