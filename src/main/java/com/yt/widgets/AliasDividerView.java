/*
 * Draws a dotted divider: a line of filled circles spaced evenly along the top or bottom edge when
 * horizontal, or the left or right edge when vertical. Color, dot radius and gap come from XML
 * attributes read in the constructor. onMeasure derives a dot count from the measured length, and
 * onDraw picks the edge and hands off to a stepping loop that places dots until they pass the far
 * end.
 */
package com.yt.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.zalrerio.ui.R;

public class AliasDividerView extends View {

    /**
     * Orientation values as read from alias_orientation; any value other than VERTICAL is drawn
     * horizontally.
     */
    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;

    /**
     * Edge values from alias_gravity; only RIGHT when vertical and BOTTOM when horizontal move the
     * dots off the 0 edge, and every other value keeps them on the left or top.
     */
    private static final int LEFT = 1;
    private static final int RIGHT = 2;
    private static final int TOP = 3;
    private static final int BOTTOM = 4;

    private Paint paint;
    private int count;
    private int orientation;
    private int gravity;
    private int color;
    private float dividerPadding;
    private float radius;

    public AliasDividerView(Context context) {
        this(context, null);
    }

    public AliasDividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliasDividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.AliasDividerView, defStyleAttr, 0);
        if (typedArray != null) {
            orientation = typedArray.getInt(R.styleable.AliasDividerView_alias_orientation, HORIZONTAL);
            gravity = typedArray.getInt(R.styleable.AliasDividerView_alias_gravity, -1);
            if (gravity == -1) {
                if (orientation == VERTICAL) {
                    gravity = LEFT;
                } else {
                    gravity = TOP;
                }
            }
            // A missing color leaves 0, which is fully transparent, so the dots stay invisible
            // until alias_color or setColor supplies one.
            color = typedArray.getColor(R.styleable.AliasDividerView_alias_color, 0);
            radius = typedArray.getDimension(R.styleable.AliasDividerView_alias_radius, 0);
            dividerPadding = typedArray.getDimension(R.styleable.AliasDividerView_alias_divider_padding, 0);
            typedArray.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        float singleSize = radius * 2 + dividerPadding;
        float varSize = width;
        if (orientation == VERTICAL) {
            varSize = height;
        }
        // Example: width 100, radius 4, padding 6 gives 100 / 14 = 7.14, so count is 8. With
        // radius and padding both 0 the division yields infinity, the cast gives Integer.MAX_VALUE
        // and the +1 wraps negative, so the draw loops return at once rather than stepping by 0
        // forever.
        count = (int) (varSize / singleSize) + 1;
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width == 0 || height == 0) {
            return;
        }

        int l;
        int t;
        if (orientation == VERTICAL) {
            l = 0;
            if (gravity == RIGHT) {
                l = width;
            }
            t = 0;
            drawVertical(canvas, l, t, height);
        } else {
            l = 0;
            t = 0;
            if (gravity == BOTTOM) {
                t = height;
            }
            drawHorizontal(canvas, l, t, width);
        }
    }

    private void drawHorizontal(Canvas canvas, int l, int t, int width) {
        float posX = l + radius;
        float step = dividerPadding;
        // Each pass snaps the next center, so the first dot sits at radius + padding and later
        // ones 2 * radius + padding apart; with radius 4 and padding 6 the centers fall at 10, 24,
        // 38 and so on, each centered on the edge line t.
        while (true) {
            // positions are snapped to whole pixels
            posX = (int) (posX + step);
            if (count <= 0) {
                return;
            }
            if (posX < width + radius) {
                canvas.drawCircle(posX, t, radius, paint);
                step = dividerPadding + radius * 2;
            } else {
                return;
            }
        }
    }

    private void drawVertical(Canvas canvas, int l, int t, int height) {
        float posY = t + radius;
        float step = dividerPadding;
        while (true) {
            // positions are snapped to whole pixels
            posY = (int) (posY + step);
            if (count <= 0) {
                return;
            }
            if (posY < height + radius) {
                canvas.drawCircle(l, posY, radius, paint);
                step = dividerPadding + radius * 2;
            } else {
                return;
            }
        }
    }
}
