package cn.zalrerio.ui.widget.util;

import android.content.res.Resources;

/** dp to px with the system display metrics, rounded to the nearest pixel. */
public class DensityUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
