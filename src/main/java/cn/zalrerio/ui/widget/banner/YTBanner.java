package cn.zalrerio.ui.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import cn.zalrerio.ui.widget.banner.adapter.BannerAdapter;
import cn.zalrerio.ui.widget.banner.indicator.Indicator;
import cn.zalrerio.ui.widget.banner.listener.OnBannerListener;
import cn.zalrerio.ui.widget.banner.listener.OnPageChangeListener;
import cn.zalrerio.ui.widget.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A looping, auto-playing image banner on ViewPager2 with an indicator at the bottom centre.
 * Listeners get real positions.
 */
public class YTBanner extends FrameLayout {
    private static final long LOOP_TIME = 3000;
    private final ViewPager2 mViewPager;
    private final List<OnPageChangeListener> mPageListeners = new ArrayList<>();
    private BannerAdapter mAdapter;
    private Indicator mIndicator;
    private boolean mStarted;

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && mAdapter.getRealCount() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                postDelayed(this, LOOP_TIME);
            }
        }
    };

    public YTBanner(Context context) {
        this(context, null);
    }

    public YTBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YTBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mAdapter == null) {
                    return;
                }
                int real = mAdapter.getRealPosition(position);
                for (OnPageChangeListener l : mPageListeners) {
                    l.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mAdapter == null) {
                    return;
                }
                int real = mAdapter.getRealPosition(position);
                for (OnPageChangeListener l : mPageListeners) {
                    l.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Jumps from a loop copy to the real page once the pager settles.
                if (state == ViewPager2.SCROLL_STATE_IDLE && mAdapter != null && mAdapter.getRealCount() > 1) {
                    int current = mViewPager.getCurrentItem();
                    if (current == 0) {
                        mViewPager.setCurrentItem(mAdapter.getRealCount(), false);
                    } else if (current == mAdapter.getItemCount() - 1) {
                        mViewPager.setCurrentItem(1, false);
                    }
                }
                for (OnPageChangeListener l : mPageListeners) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public YTBanner setAdapter(BannerAdapter adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(adapter.getRealCount() > 1 ? 1 : 0, false);
        if (mIndicator != null) {
            mIndicator.onPageChanged(0, adapter.getRealCount());
        }
        return this;
    }

    public YTBanner setIndicator(Indicator indicator) {
        if (mIndicator != null) {
            removeView(mIndicator.getIndicatorView());
            mPageListeners.remove(mIndicator);
        }
        mIndicator = indicator;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = DensityUtil.dp2px(10);
        addView(indicator.getIndicatorView(), lp);
        mPageListeners.add(indicator);
        if (mAdapter != null) {
            indicator.onPageChanged(mAdapter.getRealPosition(mViewPager.getCurrentItem()), mAdapter.getRealCount());
        }
        return this;
    }

    public YTBanner setIndicatorNormalColor(int color) {
        if (mIndicator != null) {
            mIndicator.getIndicatorConfig().setNormalColor(color);
        }
        return this;
    }

    public YTBanner setIndicatorSelectedColor(int color) {
        if (mIndicator != null) {
            mIndicator.getIndicatorConfig().setSelectedColor(color);
        }
        return this;
    }

    public YTBanner addOnPageChangeListener(OnPageChangeListener listener) {
        mPageListeners.add(listener);
        return this;
    }

    @SuppressWarnings("unchecked")
    public YTBanner setOnBannerListener(OnBannerListener listener) {
        if (mAdapter != null) {
            mAdapter.setOnBannerListener(listener);
        }
        return this;
    }

    /** Starts auto play; it stops while the banner is detached. */
    public YTBanner start() {
        mStarted = true;
        removeCallbacks(mLoopTask);
        postDelayed(mLoopTask, LOOP_TIME);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mLoopTask);
        super.onDetachedFromWindow();
    }
}
