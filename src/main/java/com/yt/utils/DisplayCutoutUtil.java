/*
 * Window helpers for full-screen display on notched screens. One lays the activity out edge to
 * edge and into the short-edge cutout, one reads the system status bar height, and one reports
 * whether the window insets contain a display cutout. The cutout check relies on the decor view's
 * root insets, so it gives a real answer only once the window is attached.
 */
package com.yt.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.yt.util.Logs;

public class DisplayCutoutUtil {

    public static void openFullScreenModel(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            // requestWindowFeature must run before the activity's content is set, so this method
            // has to be called before setContentView.
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Short-edge mode exists only from API 28, and older versions keep their default
                // cutout handling.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            activity.getWindow().setAttributes(lp);
            int flag = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // The flags are OR-ed onto the current visibility so flags already set stay on.
            activity.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility() | flag);
        }
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the framework dimension by name. When it is not found the id is 0 and the
        // height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        Logs.d("DisplayCutoutUtil" ,"**getStatusBarHeight**"+result);
        return result;
    }

    public static boolean hasDisplayCutout(Activity activity) {
        boolean result = false;
        if (activity != null && activity.getWindow() != null) {
            View rootView = activity.getWindow().getDecorView();
            WindowInsets windowInsets = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Root insets exist from API 23 and are null while the view is not attached, and
                // in that case false is returned.
                windowInsets = rootView.getRootWindowInsets();
            }
            if (windowInsets == null) {
                return result;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout == null) {
                    return false;
                }
                Logs.d("DisplayCutoutUtil" ,"**controlView**"+displayCutout.getBoundingRects() );
                Logs.d("DisplayCutoutUtil" ,"**controlView**"+displayCutout.getSafeInsetBottom() );
                Logs.d("DisplayCutoutUtil" ,"**controlView**"+displayCutout.getSafeInsetLeft() );
                Logs.d("DisplayCutoutUtil" ,"**controlView**"+displayCutout.getSafeInsetRight() );
                Logs.d("DisplayCutoutUtil" ,"**controlView**"+displayCutout.getSafeInsetTop() );
                // Only a non-empty list of bounding rectangles counts as a cutout. Below API 28
                // the result stays false.
                if (displayCutout.getBoundingRects() != null && displayCutout.getBoundingRects().size() > 0) {
                    result = true;
                }
            }
        }
        return result;
    }
}
