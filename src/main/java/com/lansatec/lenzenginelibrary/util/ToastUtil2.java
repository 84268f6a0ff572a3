/*
 * Text toasts reuse one shared Toast that a delayed task cancels, so rapid calls replace the text
 * instead of stacking. Image toasts create a new Toast on every call.
 */
package com.lansatec.lenzenginelibrary.util;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.Toast;

public class ToastUtil2 {
    private static Handler handler;
    
    
    private static Toast toast;
    
    
    static {
        // new Handler() binds to the calling thread's Looper, so this class must first be loaded
        // on a thread that has one, such as the main thread.
        handler = new Handler();
    }
    
    private static Runnable cancelToastTask = new Runnable() {
        
        @Override
        public void run() {
            toast.cancel();
        }
    };
    
    
    /**
     * Null or empty text is ignored. Otherwise the toast lasts until 1500 ms after the latest
     * call.
     */
    public static void showToast(Context context, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showToastWithDuration(context, msg, 1500);
        }
    }
    
    private static void showToastWithDuration(Context context, String msg, int duration) {
        try {
            // Removing the pending cancel restarts the timer: a second call 1000 ms after the
            // first keeps the toast up until 2500 ms.
            handler.removeCallbacks(cancelToastTask);
            if (toast != null) {
                toast.setText(msg);
            } else {
                toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG);
            }
            handler.postDelayed(cancelToastTask, duration);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void showImageToast(Context context, int imageId) {
        try {
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(imageId);
            toast.setView(imageView);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
