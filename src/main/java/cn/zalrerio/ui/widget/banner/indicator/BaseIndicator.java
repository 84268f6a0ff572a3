/*
 * Base view for banner page indicators. It owns an IndicatorConfig and an anti-aliased paint, and
 * maps pager callbacks onto that config. A change in page count updates both size and position and
 * asks for a new layout, because the number of dots can change the measured size. A selection only
 * moves the current position and redraws. Subclasses measure and draw from the config.
 */
package cn.zalrerio.ui.widget.banner.indicator;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.zalrerio.ui.widget.banner.config.IndicatorConfig;

/** An indicator view: keeps the config in step with the pager; subclasses measure and draw. */
public class BaseIndicator extends View implements Indicator {
    protected IndicatorConfig config;
    protected Paint mPaint;

    public BaseIndicator(Context context) {
        this(context, null);
    }

    public BaseIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        config = new IndicatorConfig();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The paint starts in the config's normal colour. Setting a colour on the config later
        // does not touch this paint here.
        mPaint.setColor(config.getNormalColor());
    }

    @Override
    public void onPageChanged(int position, int count) {
        config.setIndicatorSize(count);
        config.setCurrentPosition(position);
        requestLayout();
    }

    @Override
    public View getIndicatorView() {
        return this;
    }

    @Override
    public IndicatorConfig getIndicatorConfig() {
        return config;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        config.setCurrentPosition(position);
        // A new selection leaves the dot count as it was, so a redraw is enough and no remeasure
        // is needed.
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
