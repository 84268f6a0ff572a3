/*
 * Holds the state an indicator draws from: the page count, the selected page, the spacing, the dot
 * widths for normal and selected pages, and their colours. BaseIndicator creates one per view and
 * updates the count and position as the pager moves, and drawing subclasses read the rest.
 */
package cn.zalrerio.ui.widget.banner.config;

import cn.zalrerio.ui.widget.util.DensityUtil;

/** What an indicator draws: page count, current page, sizes and colours. */
public class IndicatorConfig {
    /**
     * Number of pages. BaseIndicator.onPageChanged writes it together with currentPosition.
     */
    private int indicatorSize;
    private int currentPosition;
    /**
     * Spacing and both widths are converted once, at construction, with the system density. They
     * have no setters, so they stay fixed. For example, 5 dp at density 3 gives 15 px.
     */
    private int indicatorSpace = DensityUtil.dp2px(5);
    private int normalWidth = DensityUtil.dp2px(5);
    private int selectedWidth = DensityUtil.dp2px(7);
    /**
     * ARGB values with alpha 0x88, so both default colours are about half transparent.
     */
    private int normalColor = 0x88FFFFFF;
    private int selectedColor = 0x88000000;

    public int getIndicatorSize() {
        return indicatorSize;
    }

    public void setIndicatorSize(int indicatorSize) {
        this.indicatorSize = indicatorSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getIndicatorSpace() {
        return indicatorSpace;
    }

    public int getNormalWidth() {
        return normalWidth;
    }

    public int getSelectedWidth() {
        return selectedWidth;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }
}
