package cn.zalrerio.detail.widget.banner;

import android.widget.FrameLayout;

/**
 * Contract that Banner2 uses to build a page indicator for a page count inside a container, and
 * then to mark the selected page.
 */
public interface BannerIndicator {
    void setup(FrameLayout container, int count);
    void setCurrentItem(int position);
}
