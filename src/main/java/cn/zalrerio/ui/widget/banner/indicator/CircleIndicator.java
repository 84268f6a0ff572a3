/*
 * Draws one circle per banner page in a row. The radii are half the configured normal and selected
 * widths, and the circle at the current position is drawn with the selected color and radius.
 * onMeasure recomputes the radii from config before sizing, so config changes take effect on the
 * next layout, and onDraw reuses those values. With one page or none, both methods return early,
 * leaving the superclass's measured size in place.
 */
package cn.zalrerio.ui.widget.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * 圆形指示器。
 * 不支持选中指示器的宽是普通状态宽的倍数。
 */
public class CircleIndicator extends BaseIndicator {
    private float mNormalRadius;
    private float mSelectedRadius;
    private float maxRadius;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNormalRadius = config.getNormalWidth() / 2f;
        mSelectedRadius = config.getSelectedWidth() / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int count = config.getIndicatorSize();
        if (count <= 1) {  // 如果数不大于1，不进行绘制
            return;
        }

        mNormalRadius = config.getNormalWidth() / 2f;
        mSelectedRadius = config.getSelectedWidth() / 2f;

        // 这里应该用最大的半径计算，否则会导致部分情况下绘制不全
        maxRadius = Math.max(mSelectedRadius, mNormalRadius);

        // Example: widths 10 and 16, space 6 and 4 pages give radii 5 and 8, so the width is 30 +
        // 16 + 18 = 64 and the height is 16.
        float width = mNormalRadius * 2 * (count - 1) + maxRadius * 2 + config.getIndicatorSpace() * (count - 1);
        float height = maxRadius * 2;

        setMeasuredDimension((int) width, (int) height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        // Centres are spaced by one normal diameter plus the gap. With the numbers above they fall
        // at 8, 24, 40 and 56, so a selected last circle ends exactly at 64.
        float mCentreDis = mNormalRadius * 2 + config.getIndicatorSpace();

        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            float radius = config.getCurrentPosition() == i ? mSelectedRadius : mNormalRadius;

            float centreX = mCentreDis * i + maxRadius;
            float centreY = maxRadius;

            canvas.drawCircle(centreX, centreY, radius, mPaint);
        }
    }
}
