/*
 * A carousel header view that inflates atmosphere_banner and looks up its YTBanner, an activity
 * image, and a colored header with a mask. init gives the banner an ImageAdapter and a
 * GridIndicator, registers this view as page-change listener, and starts it. It then shows the
 * activity image when a container image URL exists, and the header otherwise. While the header is
 * visible, each scroll callback blends its background between the main colors of the current and
 * neighbouring frame. onPageScrollStateChanged arms a one-shot direction check that the next
 * onPageScrolled consumes.
 */
package cn.zalrerio.ui.widget.banner.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.ColorUtils;

import cn.zalrerio.ui.R;
import cn.zalrerio.ui.widget.banner.YTBanner;
import cn.zalrerio.ui.widget.banner.indicator.GridIndicator;
import cn.zalrerio.ui.widget.banner.listener.OnBannerListener;
import cn.zalrerio.ui.widget.banner.listener.OnPageChangeListener;
import cn.zalrerio.ui.widget.banner.loader.BannerLoader;

import com.yt.widgets.FixedRatioFrameLayout;
import com.yt.widgets.FixedRatioImageView;

public class AtmosphereBanner extends FrameLayout implements OnPageChangeListener {
    private YTBanner banner;
    private FixedRatioImageView activityImg;
    private FixedRatioFrameLayout atmosphereHeader;
    private FixedRatioFrameLayout atmosphereHeaderMask;
    private BannerLoader mBannerLoader;
    private BannerUiInfo mBannerUiInfo;
    /**
     * A page offset below this value when the direction is checked means the scroll runs toward
     * the next page.
     */
    private static final float THRESHOLD_OFFSET = 0.5f;
    /**
     * Set when a drag or settle state arrives while no scroll is tracked; any later state change
     * clears it.
     */
    private boolean scrollStarted;
    /**
     * Armed together with scrollStarted and cleared by the first onPageScrolled that reads it.
     */
    private boolean checkDirection;

    public AtmosphereBanner(Context context) {
        this(context, null);
    }

    public AtmosphereBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AtmosphereBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.atmosphere_banner, this);
        banner = view.findViewById(R.id.banner);
        activityImg = view.findViewById(R.id.activityImg);
        atmosphereHeader = view.findViewById(R.id.atmosphereHeader);
        atmosphereHeaderMask = view.findViewById(R.id.atmosphereHeaderMask);

        initFocusable();
    }

    /**
     * Any exception from the focus calls is printed and swallowed, so construction never fails
     * here.
     */
    private void initFocusable() {
        try {

            getRootView().setFocusable(true);
            getRootView().setFocusableInTouchMode(true);
            getRootView().requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores loader and info before the visibility choice, because showActivityImage reads
     * mBannerLoader. A null bannerInfo leaves the banner unconfigured and shows the header.
     */
    public void init(BannerUiInfo bannerInfo, BannerLoader imgLoader,
                     OnBannerListener listener) {
        this.mBannerLoader = imgLoader;
        this.mBannerUiInfo = bannerInfo;

        if (banner != null && bannerInfo != null) {
            banner.setAdapter(new ImageAdapter(getContext(), imgLoader, bannerInfo.getInfoList()));
            banner.setIndicator(new GridIndicator(getContext()));
            banner.setIndicatorNormalColor(Color.parseColor("#51000000"));
            banner.setIndicatorSelectedColor(Color.WHITE);
            banner.addOnPageChangeListener(this);
            banner.setOnBannerListener(listener);
            banner.start();
        }

        // A null info or an empty container URL both lead to the colored header.
        if (mBannerUiInfo == null || TextUtils.isEmpty(mBannerUiInfo.getContainerImgUrl())) {
            showAtmosphereHeader();
        } else {
            showActivityImage(mBannerUiInfo.getContainerImgUrl());
        }
    }

    public YTBanner getBanner() {
        return banner;
    }

    /**
     * Forwards ratio to the image's setmHeightPercentReferW; the call is ignored if the view was
     * not found.
     */
    public void setActivityImgRatio(float ratio) {
        if (activityImg != null) {
            activityImg.setmHeightPercentReferW(ratio);
        }
    }

    /**
     * Header and mask get the same ratio so the mask keeps covering the header exactly.
     */
    public void setAtmosphereHeaderRatio(float ratio) {
        if (atmosphereHeader != null) {
            atmosphereHeader.setmHeightPercentReferW(ratio);
        }

        if (atmosphereHeaderMask != null) {
            atmosphereHeaderMask.setmHeightPercentReferW(ratio);
        }
    }

    /**
     * A null loader skips loading, but the image is still made visible.
     */
    private void showActivityImage(String imgUrl) {
        if (mBannerLoader != null) {
            mBannerLoader.displayActivityImage(getContext(), imgUrl, activityImg);
        }
        activityImg.setVisibility(View.VISIBLE);
        atmosphereHeader.setVisibility(View.GONE);
        atmosphereHeaderMask.setVisibility(View.GONE);
    }

    private void showAtmosphereHeader() {
        // INVISIBLE rather than GONE keeps the activity image's space in the layout.
        activityImg.setVisibility(View.INVISIBLE);
        atmosphereHeader.setVisibility(View.VISIBLE);
        atmosphereHeaderMask.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Defaults to true on every call; only the first callback after checkDirection is armed
        // can set it to false.
        boolean toRight = true;
        if (checkDirection) {
            // 设置滑动方向，滑动过半切换方向
            toRight = THRESHOLD_OFFSET > positionOffset;
            checkDirection = false;
        }

        if (atmosphereHeader.getVisibility() == View.VISIBLE) {
            try {
                // Any failure, such as a null info, an empty list, or an index out of range, is
                // caught and printed, and the color is left unchanged.
                int curColor = mBannerUiInfo.getInfoList().get(position).getMainColor();
                int count = mBannerUiInfo.getInfoList().size();
                int nextPos = toRight ? position + 1 : position - 1;
                // Wraps around the ends: with 3 frames, position 2 moving forward gives 3, which
                // becomes 0; position 0 moving back gives -1, which becomes 2.
                if (nextPos < 0) {
                    nextPos = count - 1;
                } else if (nextPos == count) {
                    nextPos = 0;
                }

                int nextColor = mBannerUiInfo.getInfoList().get(nextPos).getMainColor();
                if (toRight) {
                    // Offset 0.25 gives a color a quarter of the way from curColor to nextColor;
                    // backward scrolls leave the color unchanged.
                    int color = ColorUtils.blendARGB(curColor, nextColor, positionOffset);
                    atmosphereHeader.setBackgroundColor(color);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 1: dragging, 2: settling
        if (!scrollStarted && (state == 1
                || state == 2)) {
            scrollStarted = true;
            checkDirection = true;
        } else {
            scrollStarted = false;
        }
    }

    /**
     * Header color follows onPageScrolled only, so selection needs no work here.
     */
    @Override
    public void onPageSelected(int position) {

    }

}
