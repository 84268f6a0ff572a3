package cn.zalrerio.ui.widget.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/** View helpers of the ui kit. */
public class YTViewHelper {

    /** Sets the background and restores the padding that a background with its own padding would reset. */
    public static void setBackgroundKeepingPadding(View view, Drawable drawable) {
        if (view == null) {
            return;
        }
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setBackground(drawable);
        view.setPadding(left, top, right, bottom);
    }

    public static void setViewHeight(View view, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
