/*
 * Helpers for image screens: one pads a toolbar below a translucent status bar, the other sends
 * image loading to a content uri on Android 10 and later or to a file path before it. The status
 * bar size comes from a resource id found by reflection, with a public identifier lookup as
 * fallback.
 */
package com.common.image.imagepacker.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.common.image.imagepacker.IGalleryLoader;
import com.common.image.imagepacker.bean.PhotoInfo;
import com.common.image.imagepacker.widget.GalleryImageView;

import java.lang.reflect.Field;

public class UIUtils {
    /**
     * 反射获取statusBar高度
     */
    private static int getStatusBarHeight() {
        int ret = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field holds a dimen resource id, not a pixel height; any failure, such as the
            // class not being reachable, leaves the result 0.
            ret = Integer.parseInt(field.get(obj).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    /**
     * 隐藏标题栏
     */
    public static void hideTitleBar(Activity activity, int toolbarRes) {
        // Runs only on API 19 and above; older versions leave the window and toolbar untouched.
        if (Build.VERSION.SDK_INT > 18) {
            //状态栏透明
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup toolbar  = activity.findViewById(toolbarRes);
            int statusBarRes = getStatusBarHeight();
            if (statusBarRes == 0) {
                // Falls back to the framework's public dimen lookup when reflection yields no id.
                statusBarRes = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            }
            // If neither lookup finds an id, the toolbar gets no top padding.
            int statusBarPx = statusBarRes != 0 ? activity.getResources().getDimensionPixelSize(statusBarRes) : 0;
            toolbar.setPadding(0, statusBarPx, 0, 0);
        }
    }

    /**
     * 图片显示适配Android10
     * @param loader 图片加载器
     * @param activity Activity对象
     * @param context 上下文
     * @param info 图片信息
     * @param imageView 图片预览视图
     * @param screenWidth 宽
     * @param screenHeight 高
     */
    public static void loadImageCompatible(
            IGalleryLoader loader, Activity activity, Context context,PhotoInfo info, GalleryImageView imageView,int screenWidth, int screenHeight) {
        if(loader == null){
            return;
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            // From Android 10 the loader gets the uri built from the id instead of the file path.
            loader.displayImageWithUri(activity,context,info.getCompatibleUri(),imageView,screenWidth,screenHeight);
        }else{
            loader.displayImage(activity,context,info.path,imageView,screenWidth,screenHeight);
        }
    }
}
