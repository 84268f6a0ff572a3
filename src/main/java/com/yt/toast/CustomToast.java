/*
 * Shows a toast-like message by adding an inflated view straight to the window manager and
 * removing it after a delay. makeText or makeTextWithImg must run first: they inflate the shared
 * layout once, fill it, and set mNextView and the duration that show reads. show adds the view
 * only when it has no parent, then posts this object on a main-thread handler so run calls cancel
 * once the duration ends. cancel clears mNextView, so a new make call is needed before the next
 * show.
 */
package com.yt.toast;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yt.util.Logs;
import com.yt.util.R;
import com.yt.utils.DisplayUtil;
import com.yt.utils.ResourceUtil;

public class CustomToast implements Runnable {
    /**
     * Durations are milliseconds, passed straight to postDelayed.
     */
    public static final int LENGTH_LONG = 3000;
    public static final int LENGTH_SHORT = 1500;

    /**
     * Toast的最小宽度
     */
    private int minWidth;

    /**
     * Toast的最大宽度
     */
    private int maxWidth;
    private WindowManager wm;

    /**
     * Bound to the main looper, so the delayed removal runs on the UI thread whichever thread
     * called show.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    private Application mContext;
    private int mDuration;
    private View mNextView;
    private View rootView;
    private TextView tvMessage;
    private ImageView ivToastImg;
    private TextView mTextView;
    private final int space;
    private int gravity = Gravity.CENTER;
    private View container;

    private final WindowHelper windowHelper;

    public CustomToast(Application context) {
        mContext = context;
        // windowHelper supplies the WindowManager used both to add and to remove the view.
        windowHelper = new WindowHelper(this,mContext);
        minWidth = DisplayUtil.dip2px(150);
        maxWidth = DisplayUtil.dip2px(250);
        space = DisplayUtil.dip2px(12);
    }


    public CustomToast makeText(CharSequence s, int duration) {
        try {
            if (s == null) {
                s = "";
            }
            // The layout is inflated only once and shared by both make methods; later calls just
            // refill the same views.
            if (null == rootView) {
                rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_toast_withicon, null);
                container = rootView.findViewById(R.id.ll_toast_container);
                tvMessage = rootView.findViewById(R.id.tv_toast_message);
                ivToastImg = rootView.findViewById(R.id.iv_toast_img);
            }
            // Hides any icon an earlier makeTextWithImg call showed, because the view is shared.
            ivToastImg.setVisibility(View.GONE);
            container.setBackground(ResourceUtil.getDrawable(R.drawable.shape_toast_custom));
            container.setPadding(0, DisplayUtil.dip2px(10), 0, DisplayUtil.dip2px(10));

            // Centres the container with 37.5 dp side margins; the params are rebuilt on every
            // call.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.setMargins(DisplayUtil.dip2px(37.5f), 0, DisplayUtil.dip2px(37.5f), 0);
            container.setLayoutParams(params);

            mNextView = rootView;
            tvMessage.setText(s);
            mDuration = duration;
        } catch (Exception e) {
            Logs.e("CustomToast", e.toString());
        }
        return this;
    }

    public CustomToast makeText(int resId, int duration) throws Resources.NotFoundException {
        return makeText(mContext.getResources().getText(resId), duration);
    }

    /**
     * Passes 0, so whatever image the view already holds is kept.
     */
    public CustomToast makeTextWithImg(String s) {
        return makeTextWithImg(0, s == null ? "" : s);
    }

    public CustomToast makeTextWithImg(int imgRes, String s) {
        try {
            if (s == null) {
                s = "";
            }
            if (null == rootView) {
                rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_toast_withicon, null);
                container = rootView.findViewById(R.id.ll_toast_container);
                tvMessage = rootView.findViewById(R.id.tv_toast_message);
                ivToastImg = rootView.findViewById(R.id.iv_toast_img);
            }
            // A non-zero image replaces the current one; with 0 the current image is kept.
            if (0 != imgRes) {
                ivToastImg.setImageResource(imgRes);
            }
            ivToastImg.setVisibility(View.VISIBLE);
            tvMessage.setText(s);

            int w1 = (int) Math.ceil(tvMessage.getPaint().measureText(s));

            container.setBackground(ResourceUtil.getDrawable(R.drawable.shape_toast_bg));
            container.setPadding(0, DisplayUtil.dip2px(10), 0, DisplayUtil.dip2px(10));

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.setMargins(DisplayUtil.dip2px(37.5f), 0, DisplayUtil.dip2px(37.5f), 0);
            container.setLayoutParams(params);

            mNextView = rootView;
            // Image toasts always use LENGTH_SHORT; there is no duration parameter.
            mDuration = LENGTH_SHORT;
        } catch (Exception e) {
            Logs.e("CustomToast", e.toString());
        }
        return this;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void show() {
        // A parent means the view is already on screen, so a second show adds nothing; before any
        // make call, or after cancel, nothing happens.
        if (mNextView != null && mNextView.getParent() == null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.gravity = gravity;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            // The window takes neither focus nor touches, so taps go to the window behind it.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            ;
            params.format = PixelFormat.TRANSLUCENT;
            params.windowAnimations = R.style.ToastAnimation;
            params.y = DisplayUtil.dip2px(64);

            // The first add uses the default window type; on failure it retries once as
            // TYPE_TOAST, and a second failure is only logged.
            try {
                windowHelper.getWindowManager().addView(mNextView, params);
            } catch (Exception e) {
                Logs.e("CustomToast", "addViewSafely() error=" + e.toString());
                try {
                    params.type = WindowManager.LayoutParams.TYPE_TOAST;
                    windowHelper.getWindowManager().addView(mNextView, params);
                } catch (Exception e2) {
                    Logs.e("CustomToast", "addViewSafely() error=" + e2.toString());
                }
            }
            // Drops a removal still pending from an earlier show, so a new toast gets its full
            // duration instead of vanishing on the old timer.
            mHandler.removeCallbacks(this);
            mHandler.postDelayed(this, mDuration);
        }
    }

    @Override
    public void run() {
        cancel();
    }

    /**
     * mNextView is cleared only after a successful removal; if removeView throws, it stays set and
     * the error is logged.
     */
    public void cancel() {
        if (mNextView != null && windowHelper != null) {
            try {
                windowHelper.getWindowManager().removeView(mNextView);
                mNextView = null;
                Logs.e("custom", "removed");
            } catch (Exception e) {
                Logs.e("custom", "" + e.toString());
            }
        }
    }
}
