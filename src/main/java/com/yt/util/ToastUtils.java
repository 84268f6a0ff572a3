/*
 * Shows plain, centered and icon toasts from any thread. Each public method drops empty input,
 * then calls a "Safely" method. That method runs the action at once on the main thread, or
 * otherwise posts it to the main-looper handler. The action method uses a system Toast when
 * checkToastAvailable reports notifications enabled. Otherwise it falls back to the shared
 * CustomToast, but only while WindowHelper reports a valid current activity. init must run first
 * because it creates the three static helpers that every later call reads.
 */
package com.yt.util;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.yt.mall.AppCoreRuntime;
import com.yt.toast.CustomToast;
import com.yt.toast.WindowHelper;

import java.lang.reflect.Field;

/**
 * 封装统一调用的Toast,通知被关闭时改用自定义Toast
 */
public class ToastUtils {

    /**
     * Shared with customToast by the fallback path, which needs both fields to be non-null and is
     * skipped otherwise.
     */
    private static WindowHelper windowHelper;
    private static CustomToast customToast;

    /**
     * Created by init on the main looper; while it is null, any request made off the main thread
     * is silently dropped.
     */
    private static Handler mHandler;

    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * 初始化弹窗工具类
     */
    public static void init(Application context) {
        // Each helper is created only when still null, so repeated init calls keep the first
        // instances.
        AppCoreRuntime.init(context);

        if (customToast == null) {
            customToast = new CustomToast(context);
        }

        if (windowHelper == null) {
            windowHelper = new WindowHelper(customToast, context);
        }

        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }

    }

    public static void showShortToast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        showToastSafely(text, true, false);
    }

    public static void showInCenter(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        showToastSafely(text, true, true);
    }

    public static void showShortToast(int msgId) {
        if (msgId <= 0) {
            return;
        }
        // If the lookup throws, text stays empty and toastAction returns at its empty check, so an
        // unknown id shows nothing.
        String text = "";
        try {
            text = AppCoreRuntime.context.getResources().getString(msgId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        showToastSafely(text, true, false);
    }

    public static void showLongToast(int msgId) {
        if (msgId <= 0) {
            return;
        }
        String text = "";
        try {
            text = AppCoreRuntime.context.getResources().getString(msgId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        showToastSafely(text, false, false);
    }

    public static void showLongToast(String text) {

        if (TextUtils.isEmpty(text)) {
            return;
        }
        showToastSafely(text, false, false);
    }

    private static void showToastSafely(final String text, final boolean isShort, final boolean showInCenter) {

        // 非主线程调用时切换到主线程显示
        if (isMainThread()) {
            toastAction(text, isShort, showInCenter);
        } else {
            // The Runnable captures the final parameters, so the toast is built later on the main
            // thread with the same values.
            if (null != mHandler) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        toastAction(text, isShort, showInCenter);
                    }
                });
            }
        }

    }

    private static void toastAction(String text, boolean isShort, boolean showInCenter) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (checkToastAvailable()) {
            // Only this system path uses isShort; the custom fallback always shows for 1500 ms
            // whatever duration was asked for.
            Toast toast = Toast.makeText(AppCoreRuntime.context, text,
                    isShort ? Toast.LENGTH_SHORT
                            : Toast.LENGTH_LONG);
            if (showInCenter) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }

            // Must run before show so the wrapped handler is in place before any window message is
            // processed.
            hookToast(toast);
            toast.show();

        } else if (customToast != null && windowHelper != null && windowHelper.isCurrentActivityValid()) {

            // 系统通知被关闭时,使用自定义Toast
            customToast.makeText(text, 1500).show();
        }
    }

    // 带图标的Toast
    public static void showToastWithImg(final String text) {

        if (TextUtils.isEmpty(text)) {
            return;
        }

        showToastWithImgSafely(0, text);
    }

    public static void showToastWithImg(final int imgId, final String text) {

        if (TextUtils.isEmpty(text)) {
            return;
        }

        showToastWithImgSafely(imgId, text);
    }

    private static void showToastWithImgSafely(final int imgId, final String text) {
        // 非主线程调用时切换到主线程显示
        if (isMainThread()) {
            toastWithImgAction(imgId, text);
        } else {
            if (null != mHandler) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        toastWithImgAction(imgId, text);
                    }
                });
            }
        }
    }

    private static void toastWithImgAction(int imgId, String text) {
        if (checkToastAvailable()) {

            // Inflated without a parent because the Toast itself owns the view once setView is
            // called.
            View mView = LayoutInflater.from(AppCoreRuntime.context).inflate(R.layout.layout_toast_withicon, null);
            TextView tv_toast_message = mView.findViewById(R.id.tv_toast_message);
            ImageView iv_toast_img = mView.findViewById(R.id.iv_toast_img);
            tv_toast_message.setText(text);
            // An imgId of 0 keeps the layout's own image; showToastWithImg(text) passes 0 for
            // exactly this case.
            if (imgId != 0) {
                iv_toast_img.setImageResource(imgId);
            }
            Toast toast = new Toast(AppCoreRuntime.context);
            // 短时长,居中显示
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(mView);
            hookToast(toast);
            toast.show();

        } else if (customToast != null && windowHelper != null && windowHelper.isCurrentActivityValid()) {

            // 系统通知被关闭时,使用自定义Toast
            customToast.makeTextWithImg(imgId, text).show();
        }
    }

    /**
     * 获取通知权限,监测是否开启了系统通知
     */
    private static boolean checkToastAvailable() {

        NotificationManager mNotificationManager = (NotificationManager) AppCoreRuntime.context
                .getSystemService(
                        Context.NOTIFICATION_SERVICE);
        boolean isNotificationEnabled;

        // Android 8.0 及以上判断通知是否开启
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Below API 26 the result is always true, so the custom fallback can only be chosen on
            // API 26 and above.
            isNotificationEnabled = mNotificationManager.areNotificationsEnabled();
        } else {
            isNotificationEnabled = true;
        }

        return isNotificationEnabled;
    }

    /**
     * 避免发生 BadTokenException
     */
    public static void hookToast(Toast toast) {
        // Only runs on API 25; on every other level the toast is shown unmodified. Any reflection
        // failure is printed and the toast still shows unwrapped.
        if (Build.VERSION.SDK_INT == 25) {// 仅 7.1
            try {
                Field field = Toast.class.getDeclaredField("mTN");
                field.setAccessible(true);
                // First reads the toast's mTN object, then the mHandler field inside it.
                Object obj = field.get(toast);
                field = obj.getClass().getDeclaredField("mHandler");
                field.setAccessible(true);
                Handler handler = (Handler) field.get(obj);
                // The replacement handler keeps the original, so message handling is unchanged
                // except for the caught exception.
                field.set(obj, new HandlerProxy(handler));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps a toast's internal handler so that a BadTokenException thrown while handling a message
     * is swallowed, while other exceptions still propagate.
     */
    private static class HandlerProxy extends Handler {

        private Handler mHandler;

        HandlerProxy(Handler h) {
            mHandler = h;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Delegates to the wrapped handler's handleMessage and catches only
                // WindowManager.BadTokenException.
                mHandler.handleMessage(msg);
            } catch (WindowManager.BadTokenException ignored) {/* ignore */}
        }
    }

}
