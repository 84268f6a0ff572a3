package com.zalrerio.view.pickerview.utils;

import android.view.Gravity;

import cn.zalrerio.ui.R;

public class PickerViewAnimateUtil {
    private static final int INVALID = -1;

    /**
     * Get default animation resource when just passing Gravity param
     *
     * @return animation res id
     */
    public static int getAnimationResource(int gravity, boolean animIn) {
        // Only BOTTOM gravity has slide animations; any other gravity returns INVALID (-1), which
        // is not a resource id.
        if (gravity == Gravity.BOTTOM) {
            return animIn ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;
        } else {
            return INVALID;
        }
    }

}
