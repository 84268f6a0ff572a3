/*
 * Clips the image drawing to a path rebuilt on every draw and strokes that same path as the
 * border. The setters only store values and invalidate, so type, setConerRadius and border width
 * take effect in onDraw.
 */
package com.yt.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView clipped to a circle (type 0) or a rounded rectangle (type 1), with an optional border. */
public class CircleImageView extends AppCompatImageView {
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private int type = TYPE_CIRCLE;
    private int cornerRadius;
    private int borderWidth;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setConerRadius(int radius) {
        cornerRadius = radius;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the bounds by half the stroke width so the centred border stays inside the view.
        // For example, a 100x80 view with a 4px border gives the rect 2,2 to 98,78.
        float half = borderWidth / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        clipPath.reset();
        // Any type other than TYPE_CIRCLE falls through to the rounded rectangle.
        if (type == TYPE_CIRCLE) {
            // The radius comes from the inset rect: in the example above, min(96, 76) / 2 = 38
            // around the centre 50,40.
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(rect.width(), rect.height()) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        // The border is drawn after restore, so the stroke itself is not clipped.
        if (borderWidth > 0) canvas.drawPath(clipPath, borderPaint);
    }
}
