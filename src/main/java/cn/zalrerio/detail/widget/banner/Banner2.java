/*
 * FrameLayout that inflates a ViewPager and an indicator container and can size itself by a fixed
 * aspect ratio. It keeps a number indicator in step with the selected page. setAdapter resets the
 * indicator for the adapter's page count and installs one internal listener. That listener sends
 * each page selection to the indicator and then to an optional outside listener.
 */
package cn.zalrerio.detail.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.zalrerio.ui.R;

public class Banner2 extends FrameLayout {

    private FrameLayout indicatorContainer;
    private ScrollableViewPager viewPager;
    /**
     * Chooses which dimension onMeasure derives: 1 sets height from width, 2 sets width from
     * height, and any other value leaves both as given.
     */
    private int side;
    /**
     * Multiplier for the derived side, read from XML as an absolute value; 0 turns ratio sizing
     * off.
     */
    private float ratio;

    /**
     * Always a NumIndicator, created once and reused for every adapter set later.
     */
    private final BannerIndicator indicator = new NumIndicator();
    /**
     * The internal listener currently attached, kept so that setAdapter can detach it before
     * attaching a new one.
     */
    private PageChangeListener pageChangeListener;

    /**
     * Optional outside listener; only onPageSelected is forwarded to it, with the raw pager
     * position.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener;

    /**
     * 设置banner 是否可拖动
     *
     * @param canScroll
     */
    public void setBannerScroll(boolean canScroll) {
        viewPager.setCanScroll(canScroll);
    }
    /**
     * 设置指示器
     *
     */
    public void setIndicatorVisibility(int visible) {
        indicatorContainer.setVisibility(visible);
    }

    public Banner2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs, defStyleAttr);
        initView();
    }

    private void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Banner2, defStyleAttr, 0);
        side = ta.getInt(R.styleable.Banner2_side, 0);
        ratio = Math.abs(ta.getFloat(R.styleable.Banner2_ratio, 0));
        ta.recycle();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_banner_2, this, true);
        viewPager = findViewById(R.id.view_pager);
        indicatorContainer = findViewById(R.id.indicator_container);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: with side 1, ratio 0.5 and a 1080 px width spec, the height becomes exactly 540
        // px; the product is truncated to int.
        if (ratio > 0) {
            if (side == 1)
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * ratio), MeasureSpec.EXACTLY);
            if (side == 2)
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(heightMeasureSpec) * ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        // Unlike the XML value, this one is not made absolute, so a negative ratio turns sizing
        // off just as 0 does.
        this.ratio = ratio;
        requestLayout();
    }

    public void setAdapter(final PagerAdapter pageAdapter, FragmentManager fm) {
        // The indicator is rebuilt before the adapter is set, so it starts on page 1 of the new
        // count.
        setupIndicator(pageAdapter.getCount());

        viewPager.setAdapter(pageAdapter);

        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener = new PageChangeListener(pageAdapter));
    }

    private void setupIndicator(int count) {
        indicator.setup(indicatorContainer, count);
    }

    private class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        private final PagerAdapter adapter;

        PageChangeListener(PagerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onPageSelected(int position) {
            int count = adapter.getCount();
            // The position is taken modulo count, so with 3 pages, position 4 shows as item 1;
            // this keeps the indicator in range when positions exceed the count.
            indicator.setCurrentItem(position % count);

            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(position);
            }
        }
    }


    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return onPageChangeListener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }
}
