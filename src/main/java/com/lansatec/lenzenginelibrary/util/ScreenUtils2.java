/*
 * Screen measurement and unit helpers. getScreenHeight adds the navigation bar height when
 * hasNavigationBar reports a bar, and scaleToScreen scales design sizes against that height or the
 * display width. computeFocusRect maps a touch point on a view to a box in a -1000 to 1000
 * coordinate space, bounded with clamp.
 */
package com.lansatec.lenzenginelibrary.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;

import java.lang.reflect.Method;

public class ScreenUtils2 {
    /**
     * 获取屏幕高度(px)
     */
    public static int getScreenHeight(Context context) {
        int realHeight = context.getResources().getDisplayMetrics().heightPixels;
        if (hasNavigationBar(context)) {
            realHeight += getNavigationBarHeight(context);
        }
        return realHeight;
    }

    /**
     * 获取屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取导航栏高度
     */
    private static int getNavigationBarHeight(Context context) {
        int result = 0;
        try {
            Resources resources = context.getResources();
            // getIdentifier returns 0 when the dimen is absent; getDimensionPixelSize then throws
            // and the catch returns 0.
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            result = resources.getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            return result;
        }
        return result;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static boolean hasNavigationBar (Context context) {
        boolean hasNavigationBar = false;
        try {
            Resources resources = context.getResources();
            int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
            boolean showNavigationBar = false;
            if (id > 0) {
                showNavigationBar = resources.getBoolean(id);
            }

            // The system property qemu.hw.mainkeys, read by reflection, overrides the resource
            // flag: "1" means no bar, "0" means a bar, and anything else keeps the resource value.
            // Any exception leaves the result false even when the resource flag was true, because
            // the result is assigned only after the property is read.
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method method = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) method.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            } else {
                hasNavigationBar = showNavigationBar;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }


    /**
     * 计算对焦区域
     *
     * @param width        被点击View的宽度（像素）
     * @param height       被点击View的高度（像素）
     * @param scaling      焦点区域粗略大小（尺寸会微调）
     * @param x            触点x坐标（像素）
     * @param y            触点y坐标（像素）
     * @param left         被点击View左边在屏幕上的位置（像素）
     * @param right        被点击View右边在屏幕上的位置（像素）
     * @param top          被点击View上边在屏幕上的位置（像素）
     * @param bottom       被点击View下边在屏幕上的位置（像素）
     * @return 返回指定大小个区域
     */


    public static Rect computeFocusRect(int width, int height, float scaling, float x, float y, int left, int right, int top, int bottom) {
        // The box size is scaling times the view size, and the view spans 2000 units, so
        // scaleWidth is pixels per unit and viewWidth is the view's centre x. Example: left 0,
        // right 1000, width 1000, scaling 0.1 and x 500 give centerWidth 100, scaleWidth 0.5,
        // focusLeft (500 - 50 - 500) / 0.5 = -100 and focusRight -100 + 200 = 100.
        int centerWidth = (int)(width * scaling);
        int centerHeight = (int)(height * scaling);

        int viewWidth = (left + right) / 2;
        int viewHeight = (top + bottom) / 2;
        double scaleWidth = ((double) right - left) / 2000.0D;
        double scaleHeight = ((double) bottom - top) / 2000.0D;

        int focusLeft = clamp((int)((x - centerWidth / 2 - viewWidth) / scaleWidth), -1000, 1000);
        // Each far edge is measured from the already clamped near edge, so a box pushed past 1000
        // shrinks, down to zero width when focusLeft is clamped to 1000.
        int focusRight = clamp((int) (focusLeft + centerWidth / scaleWidth), -1000, 1000);
        int focusTop = clamp((int)((y - centerHeight / 2 - viewHeight) / scaleHeight), -1000, 1000);
        int focusBottom = clamp((int) (focusTop + centerHeight / scaleHeight), -1000, 1000);

        return new Rect(focusLeft, focusTop, focusRight, focusBottom);
    }

    /**
     * Bounds are inclusive: clamp(1200, -1000, 1000) is 1000 and clamp(-5, -1000, 1000) is -5.
     */
    public static int clamp(int x, int min, int max) {
        if (x > max) {
            return max;
        }
        if (x < min) {
            return min;
        }
        return x;
    }


    /**
     * Returns the unrounded float from TypedValue.applyDimension, scaled by the display density.
     */
    public static float dipToPixels(float dipValue, Context context) {
        Resources r = context.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, r.getDisplayMetrics());
    }


    /**
     * 将dp转换为与之相等的px
     */
    public static int dpToPixelSize(Context context, float dpValue) {
        // 获得手机屏幕像素密度，即DisplayMetrics类的density
        float scale = context.getResources().getDisplayMetrics().density;

        // scale是一个像素转换因子，不同均辨率转换因子也不同
        // 给原dp值加上0.5f，是为防止数据丢失造成的误差，通过(int)取整.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 按1080*1920的设计尺寸换算为当前屏幕大小
     * isWidth为true时按屏幕宽度换算，否则按屏幕高度换算
     */
    public static int scaleToScreen(Context context, int desirePicSize, boolean isWidth) {
        // A null context gives 0. Otherwise the design size is taken as a fraction of 1080 or
        // 1920, multiplied by the current width or height and rounded, so 540 on a 720-pixel-wide
        // screen gives 360. The height path uses getScreenHeight and so includes the navigation
        // bar when one is detected.
        if (context != null) {
            if (isWidth) {
                return Math.round((desirePicSize / 1080f) * getScreenWidth(context));
            }
            return Math.round((desirePicSize / 1920f) * getScreenHeight(context));
        }
        return 0;
    }


}
