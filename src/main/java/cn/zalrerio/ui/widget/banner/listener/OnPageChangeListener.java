package cn.zalrerio.ui.widget.banner.listener;

/** Page callbacks of YTBanner, with real (not looped) positions. */
public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
