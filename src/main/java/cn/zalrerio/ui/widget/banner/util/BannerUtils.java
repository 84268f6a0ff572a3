/*
 * Inflates a banner page layout and forces it to fill the pager.
 */
package cn.zalrerio.ui.widget.banner.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BannerUtils {

    /** Inflates a page; ViewPager2 pages must fill the pager. */
    public static View getView(ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // The params are replaced after inflating, so the page is MATCH_PARENT both ways whatever
        // size the XML root declares. ViewPager2 requires this.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
