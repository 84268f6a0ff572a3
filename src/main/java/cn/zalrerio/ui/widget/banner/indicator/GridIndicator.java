/*
 * Draws one flat bar per banner page, 2dp tall. Every bar uses the selected width, and only its
 * color marks the current page. Bars are separated by the indicator space. With one page or none,
 * measuring and drawing return early.
 */
package cn.zalrerio.ui.widget.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import cn.zalrerio.ui.widget.util.DensityUtil;

public class GridIndicator extends BaseIndicator{
    public GridIndicator(Context context) {
        this(context, null);
    }

    public GridIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int count = config.getIndicatorSize();
        if (count <= 1) {  // 如果数不大于1，不进行绘制
            return;
        }
        // Example: selected width 20, space 4 and 3 pages give 60 + 8 = 68.
        float width = config.getSelectedWidth() * count + config.getIndicatorSpace() * (count - 1);
        float height = DensityUtil.dp2px(2);
        setMeasuredDimension((int) width, (int) height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            // Each bar starts one bar width plus one gap after the previous one. With the numbers
            // above the bars span 0–20, 24–44 and 48–68.
            float left = i * (config.getSelectedWidth() + config.getIndicatorSpace());
            float right = i * (config.getSelectedWidth() + config.getIndicatorSpace()) + config.getSelectedWidth();
            float top = 0f;
            // Uses the actual view height, so the bars fill whatever height layout gave the view.
            float bottom = getHeight();
            canvas.drawRect( left, top, right, bottom, mPaint);
        }
    }
}
