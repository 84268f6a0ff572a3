/*
 * Shows toast messages, centred by default. Every overload leads to one of two full versions that
 * take gravity and offsets. The short forms use the application-wide context from AppCoreRuntime.
 */
package com.yt.crm.basebiz.utils;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.yt.mall.AppCoreRuntime;

@Deprecated
public class ToastUtil {

    public static void toast(int textResId) {
        toast(AppCoreRuntime.context, textResId, Toast.LENGTH_SHORT);
    }

    public static void toast(String text) {
        toast(AppCoreRuntime.context, text, Toast.LENGTH_SHORT);
    }

    public static void toast(Context context, int textResId, int lengthToast) {
        toast(context, textResId, lengthToast, Gravity.CENTER, 0, 0);
    }

    public static void toast(Context context, String text, int lengthToast) {
        toast(context, text, lengthToast, Gravity.CENTER, 0, 0);
    }

    public static void toast(Context context, int textResId, int lengthToast, int gravity, int xOffset, int yOffset) {
        // A call off the main thread is dropped silently rather than posted, and a null context
        // shows nothing.
        if (context == null || !isOnMainThread()) return;
        Toast toast = Toast.makeText(context, textResId, lengthToast);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    public static void toast(Context context, String text, int lengthToast, int gravity, int xOffset, int yOffset) {
        if (context == null || text == null || !isOnMainThread()) return;
        Toast toast = Toast.makeText(context, text, lengthToast);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    /**
     * Compares the calling thread's Looper with the main Looper; a thread without a Looper gets
     * null and so counts as not main.
     */
    private static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
