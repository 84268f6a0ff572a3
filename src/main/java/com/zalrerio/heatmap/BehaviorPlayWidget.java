/*
 * Provides a small draggable overlay window with buttons to start or stop recording events, start
 * playback, upload recorded data and open a function dialog. onTouchEvent handles every touch
 * itself. Movement within 10 px counts as a tap, which is hit-tested against the children and sent
 * to the matching button. Larger movement moves the window through WindowManager. mAction switches
 * between idle (START) and recording (STOP): handleNextAction starts or stops EventTracker,
 * records the time, then flips the state and relabels the start button. hasAdded prevents adding
 * or removing the window twice.
 */
package com.zalrerio.heatmap;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrerio.codeless.R;
import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.playback.EventTracker;
import com.zalrerio.codeless.playback.PlayBackHelper;
import com.zalrerio.codeless.playback.widget.BehaviorFunctionDialog;
import com.zalrerio.codeless.util.MsgLogger;
import com.zalrerio.heatmap.utils.DeviceUtils;
import com.zalrerio.heatmap.utils.PermissionsUtil;
import com.yt.util.ToastUtils;

public class BehaviorPlayWidget extends FrameLayout {

    /**
     * The window manager comes from the application context. The same layout params object is
     * changed and passed again on every drag update.
     */
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mParams;
    /**
     * The touch point inside the widget at ACTION_DOWN. It is subtracted from raw positions so the
     * spot the finger pressed stays under the finger while dragging.
     */
    private float mTouchStartX;
    private float mTouchStartY;
    private int mTouchSlop;
    /**
     * The latest raw touch position. y is reduced by statusBarHeight.
     */
    private float y;
    private float x;
    /**
     * The position at ACTION_DOWN, measured in the same coordinates as x and y. ACTION_UP compares
     * against it to tell a tap from a drag.
     */
    private float mDownRawX;
    private float mDownRawY;
    /**
     * The top edge of the visible display frame, read by getStatusBarHeight.
     */
    private int statusBarHeight;
    /**
     * True while the widget is attached to the window manager. It blocks a second addView and a
     * removeView on a detached view.
     */
    private boolean hasAdded;

    /**
     * START means no recording is running, so the next start tap begins one. STOP means a
     * recording is running.
     */
    private static final int ACTION_START = 0;
    private static final int ACTION_STOP = 1;

    /**
     * A tap that comes within 500 ms of the previous tap-sized ACTION_UP is ignored.
     */
    private static final int INTERVAL = 500;

    private int mAction = ACTION_START;

    /**
     * Times in epoch milliseconds, stored as decimal strings and passed to the upload. They are
     * empty until the first start or stop.
     */
    private String mStartRecordTime = "";
    private String mEndRecordTime = "";

    // 正在上传时为 true，防止重复上传
    private boolean isUploadingData;

    /**
     * The time of the last tap-sized ACTION_UP. It is updated even when that tap was ignored, so
     * taps that keep arriving under 500 ms apart stay ignored.
     */
    private long lastEventTime;

    private OnTapListener mListener;

    private TextView btnStart;

    public BehaviorPlayWidget(Context context) {
        this(context, null);
    }

    public BehaviorPlayWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BehaviorPlayWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.trace_behavior_play_widget, this, true);

        btnStart = root.findViewById(R.id.tv_start);

        initWindowLayoutParams(context);

        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        MsgLogger.d("mTouchSlop=" + mTouchSlop);
    }

    private void initWindowLayoutParams(Context context) {
        mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        // Starts at 50x120 dp. The height is later set to 240 dp and the width to 50 dp.
        mParams = new WindowManager.LayoutParams(DeviceUtils.dip2px(context, 50), DeviceUtils.dip2px(context, 120));
        // Chooses the overlay type by API level. API 26 and above uses TYPE_APPLICATION_OVERLAY.
        // API 24–25 uses TYPE_PHONE. Older versions use TYPE_PHONE when SYSTEM_ALERT_WINDOW is
        // granted and TYPE_TOAST when it is not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                String pkg = context.getPackageName();
                PackageManager pm = context.getPackageManager();
                boolean granted = pm.checkPermission(Manifest.permission.SYSTEM_ALERT_WINDOW, pkg) == PackageManager.PERMISSION_GRANTED;
                if (granted) {
                    mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                } else {
                    mParams.type = WindowManager.LayoutParams.TYPE_TOAST;
                }
            }
        }

        mParams.format = PixelFormat.RGBA_8888;
        // Because the window is not focusable, key input stays with the app underneath. Because it
        // is not touch-modal, touches outside the widget pass through to that app.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // With start/top gravity, mParams.x and mParams.y are offsets from the top-left corner,
        // which is what updateViewPosition sets.
        mParams.gravity = Gravity.START | Gravity.TOP;
        DeviceUtils.getScreenWidthHeight(context);

        mParams.x = 0;
        mParams.y = DeviceUtils.dip2px(context, 50);
        mParams.height = DeviceUtils.dip2px(context, 240);
        mParams.width = DeviceUtils.dip2px(context, 50);

        statusBarHeight = getStatusBarHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        x = event.getRawX();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The offset is read again at the start of each gesture instead of only once at setup.
            statusBarHeight = getStatusBarHeight();
        }
        // y is measured from the top of the visible frame and not from the top of the screen.
        y = event.getRawY() - statusBarHeight;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                mDownRawX = x;
                mDownRawY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                // Dragging starts once the finger has moved at least 10 px on either axis, in
                // view-local coordinates. For example, a press at (20,30) followed by a move to
                // (25,42) gives dy = 12, so the window moves.
                if (Math.abs(moveX - mTouchStartX) >= 10f || Math.abs(moveY - mTouchStartY) >= 10f) {
                    updateViewPosition();
                }
                break;
            case MotionEvent.ACTION_UP:
                float upX = x;
                float upY = y;
                long currentTime = System.currentTimeMillis();
                // A press at raw (100,400) released at (104,407) is within 10 px on both axes, so
                // it counts as a tap. A larger gap counts as a drag, and the window is moved to
                // its final position.
                if (Math.abs(upX - mDownRawX) <= 10f && Math.abs(upY - mDownRawY) <= 10f) {
                    //快速连点拦截
                    if (currentTime - lastEventTime >= INTERVAL) {
                        // For example, taps at t=1000 and t=1300 are 300 ms apart, so the second
                        // is ignored and lastEventTime becomes 1300.
                        handleChildViewClick(event);
                    }
                    lastEventTime = currentTime;
                } else {
                    updateViewPosition();
                }

                break;
        }
        // Every event is consumed, so the child buttons never get touches themselves. They react
        // only through handleChildViewClick.
        return true;
    }


    /**
     * 处理 BehaviorPlayWidget 内部的子 View 点击
     * 根据 MotionEvent 的位置找到被点中的子 View，并手动触发其点击处理
     *
     * @param event 触摸事件
     */
    private void handleChildViewClick(MotionEvent event) {
        // Compares the widget-local touch point with each child's position in the overlay window.
        // Only direct children of this widget's first child are tested. Edges count as inside, and
        // every child that contains the point gets a click.
        float eventX = event.getX();
        float eventY = event.getY();

        ViewGroup viewGroup = (ViewGroup) getChildAt(0);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            int[] location = new int[2];
            child.getLocationInWindow(location);
            int childEndX = location[0] + child.getWidth();
            int childEndY = location[1] + child.getHeight();

            if (eventX >= location[0] && eventX <= childEndX && eventY >= location[1] && eventY <= childEndY) {
                performViewClick(child);
            }
        }
    }

    private void performViewClick(View view) {
        int id = view.getId();
        // The start button switches between starting and stopping a recording.
        if (id == R.id.tv_start) {
            handleNextAction();
        } else if (id == R.id.tv_play) {
            if (mAction == ACTION_STOP) {
                //回放前先停止录制
                handleNextAction();
            }
            // Playback starts with the application context, and the listener is told after it has
            // started.
            Application application = (Application) getContext().getApplicationContext();
            PlayBackHelper.INSTANCE.startPlayBack(application);
            if (mListener != null) {
                mListener.startPlay();
            }

        } else if (id == R.id.tv_upload) {
            // Upload is refused while an earlier upload is still pending or while a recording is
            // running. It therefore sends the times of the last finished recording.
            if (isUploadingData) {
                ToastUtils.showShortToast("正在上传...,请稍后");
                return;
            }

            if (mAction != ACTION_START) {
                ToastUtils.showShortToast("请先停止录制，再进行上传");
                return;
            }
            // The flag is set before the async call and cleared only in that call's callback.
            isUploadingData = true;
            handleUploadUitestData();
            if (mListener != null) {
                mListener.startUpload();
            }
        } else if (id == R.id.tv_more) {
            // 已弹出行为回放弹窗，不再继续弹窗
            if (BehaviorPlayManager.INSTANCE.getBehaviorFunctionDialogIsShowing()) {
                return;
            }
            Activity topActivity = TraceService.instance().getTopActivity();
            // The dialog needs a live top activity to attach to. If there is none, or it is
            // finishing or destroyed, nothing is shown.
            if (topActivity == null || topActivity.isFinishing() || topActivity.isDestroyed()) {
                return;
            }

            BehaviorFunctionDialog behaviorFunctionDialog = new BehaviorFunctionDialog(topActivity);
            behaviorFunctionDialog.show();
        }
    }

    private void handleNextAction() {
        Application application = (Application) getContext().getApplicationContext();
        // Starting a recording stops playback first, begins tracking and saves the start time.
        // Stopping it first handles page edit events, then stops tracking and saves the end time.
        if (mAction == ACTION_START) {
            // 点击录制按钮之前，停止回放功能
            PlayBackHelper.INSTANCE.stopPlayBack(application);

            EventTracker.INSTANCE.startTrack(application);
            if (mListener != null) {
                mListener.startTrace();
            }
            mStartRecordTime = System.currentTimeMillis() + "";

        } else {
            //结束录制前先处理页面编辑事件
            EventTracker.INSTANCE.handlePageEditEventBeforeStop();
            EventTracker.INSTANCE.stopTrack(application);
            if (mListener != null) {
                mListener.stopTrace();
            }
            mEndRecordTime = System.currentTimeMillis() + "";
        }
        // The state flips after the tracker call, so the label shows the next action. For example,
        // after a recording starts, mAction is STOP and the button reads "停止\n记录".
        performNextAction();
        btnStart.setText(getDisplayText());

    }

    private void updateViewPosition() {
        // Puts the window's top-left corner so the pressed spot stays under the finger. For
        // example, raw x 300 with a touch start of 20 gives mParams.x = 280.
        mParams.x = (int) (x - mTouchStartX);
        mParams.y = (int) (y - mTouchStartY);
        mWindowManager.updateViewLayout(this, mParams);
    }


    private int getStatusBarHeight() {
        Rect rect = new Rect();
        // The top of this view's visible display frame is used as the status bar height.
        getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    public void addToWindow(Context context) {
        // Without overlay permission, this shows a toast, opens the permission settings and
        // registers a TraceService listener. That listener adds the widget only once permission is
        // granted and the widget is not yet added. With permission, the widget is added at once.
        if (PermissionsUtil.shouldRequestDrawOverlayPerms(context)) {
            Toast.makeText(context, "行为回放需要悬浮窗权限，请开启浮窗应用权限,下次启动应用生效!", Toast.LENGTH_LONG).show();
            PermissionsUtil.requestSettingCanDrawOverlays(context);

            TraceService.instance().registerWindowCheckListener(()->{
                if (!PermissionsUtil.shouldRequestDrawOverlayPerms(context) && !hasAdded) {
                    mWindowManager.addView(BehaviorPlayWidget.this, mParams);
                    hasAdded = true;
                }
            });
        } else {
            if (!hasAdded) {
                mWindowManager.addView(this, mParams);
                hasAdded = true;
            }
        }
    }

    public void removeFromWindow() {
        if (hasAdded) {
            mWindowManager.removeView(this);
            hasAdded = false;
        }
    }

    /**
     * Returns the start button's label for the current state, or an empty string for any value
     * other than the two states.
     */
    private String getDisplayText() {
        String result = "";

        switch (mAction) {
            case ACTION_START:
                result = "开始\n记录";
                break;
            case ACTION_STOP:
                result = "停止\n记录";
                break;
            default:
                break;
        }
        return result;
    }


    /**
     * Switches between START and STOP. Any other value is left as it is.
     */
    private void performNextAction() {
        switch (mAction) {
            case ACTION_START:
                mAction = ACTION_STOP;
                break;
            case ACTION_STOP:
                mAction = ACTION_START;
                break;
            default:
                break;
        }
    }

    /**
     * 处理悬浮窗点击上传UI测试数据
     */
    private void handleUploadUitestData() {
        // Uploads the saved start and end times in the background. The callback clears the pending
        // flag and shows a toast for success or failure.
        PlayBackHelper.INSTANCE.handleUiTestUploadAsync(mStartRecordTime, mEndRecordTime, result -> {
            isUploadingData = false;
            ToastUtils.showShortToast(result ? "上传成功" : "上传失败");
            return null;
        });
    }

    public void setOnTapListener(OnTapListener listener) {
        mListener = listener;
    }


    /**
     * Called after a recording starts or stops, after an upload begins and after playback starts.
     */
    public interface OnTapListener {
        void startTrace();

        void stopTrace();

        void startUpload();

        void startPlay();
    }

    public interface WindowCheckListener {
        void checkBehaviorPlayWidgetAdded();
    }
}
