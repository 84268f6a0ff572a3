/*
 * Assorted UI helpers. They convert dp to pixels with the system display density, read the status
 * bar height and the screen size, show and hide the soft keyboard, and clear the HTTP client's
 * cookies and session.
 */
package com.yt.crm.basebiz.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.yt.utils.OkHttpHelper;

public class Util {
    public static int dp2Px(float dipValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. 10dp at
        // density 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dipValue * scale + 0.5f);
    }

    public static int getStatusHeight() {
        // Stays -1 if the reflective lookup fails in any way, so callers must handle a negative
        // height.
        int statusHeight = -1;
        try {
            // Reads the framework's internal resource id for status_bar_height by reflection, then
            // resolves it to pixels with the system Resources.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = Resources.getSystem().getDimensionPixelSize(height);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    public static int[] getScreenWH(Context context) {
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Returned as {width, height} in pixels.
        return new int[]{outMetrics.widthPixels, outMetrics.heightPixels};
    }

    public static void showSoftKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view , InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeSoftKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to pass, so the keyboard is not hidden.
        if (imm != null && context.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static void clearUserCache(){
        OkHttpHelper.getInstance().clearCookie();
        OkHttpHelper.getInstance().clearSession();
    }
}
