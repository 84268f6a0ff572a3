package com.syvatro.baseui.widgets;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow base: drops down under an anchor, or shows at a location while dimming the page behind it.
 */
public class BasePopupWindow extends PopupWindow {

    private static final float DIM_ALPHA = 0.5f;
    private static final long DIM_DURATION = 200;

    private View dimView;

    public BasePopupWindow(Context context) {
        super(context);
        setOnDismissListener(null);
    }

    /** Shows the popup below the anchor view. */
    public void show(View anchor) {
        if (anchor == null || isShowing()) {
            return;
        }
        showAsDropDown(anchor);
    }

    /** Shows the popup at a location in parent and fades the page view behind it until dismissed. */
    public void showAtLocationWithBgAnimate(View parent, View decorView, int gravity, int x, int y) {
        if (parent == null || isShowing()) {
            return;
        }
        showAtLocation(parent, gravity, x, y);
        dimView = decorView;
        if (dimView != null) {
            dimView.animate().alpha(DIM_ALPHA).setDuration(DIM_DURATION).start();
        }
    }

    @Override
    public void setOnDismissListener(final OnDismissListener listener) {
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dimView != null) {
                    dimView.animate().alpha(1f).setDuration(DIM_DURATION).start();
                    dimView = null;
                }
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }
}
