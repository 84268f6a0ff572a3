/*
 * Builds a 48 dp round PV/UV overlay button in its own WindowManager window, which callers add and
 * remove with addToWindow and removeFromWindow. onTouchEvent handles every gesture itself. A drag
 * moves the window by rewriting mParams and calling updateViewLayout. A release near the press
 * point counts as a click, throttled by interval, and runs handleClickSelf and then each
 * registered OnTouchEventListener. Positions are screen pixels from the top-left, with the status
 * bar height subtracted from raw y.
 */
package com.zalrerio.heatmap;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalrerio.codeless.R;
import com.zalrerio.heatmap.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class TouchWidget extends AppCompatTextView {

    private WindowManager mWindowManager;
    private float mTouchStartX;
    private float mTouchStartY;
    private float x;
    private float y;
    private float xStart;
    private float yStart;
    private int statusBarHeight;
    private WindowManager.LayoutParams mParams;
    private long lastEventTime;
    /**
     * In seconds; compared with the whole seconds since the previous tap.
     */
    private int interval = 5;//view点击事件触发间隔，默认5秒
    private boolean hasAdded;
    private List<OnTouchEventListener> listeners = new ArrayList<>();

    public interface OnTouchEventListener{
        public void performClick();
    }

    public TouchWidget(Context context) {
        this(context, null);
    }

    public TouchWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        } else {
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        //设置大小为48dp X 48dp
        mParams = new WindowManager.LayoutParams(DeviceUtils.dip2px(context,48f),DeviceUtils.dip2px(context,48f));
        // Overlay window type by API level: application overlay from O, phone from N, and below N
        // phone only if SYSTEM_ALERT_WINDOW is granted, otherwise a toast window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            boolean result = true;
            String packageName = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(permission.SYSTEM_ALERT_WINDOW, packageName) != PackageManager.PERMISSION_GRANTED) {
                result = false;
            }
            if (result) {
                mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                mParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        }
        mParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so keys keep going to the app; not touch modal, so touches outside the 48
        // dp square reach the windows behind.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mParams.gravity = Gravity.START | Gravity.TOP;// 调整悬浮窗显示的停靠位置为左侧置顶
        int[] screenSize = DeviceUtils.getScreenWidthHeight(context);
        mParams.x = screenSize[0];// 初始坐标
        mParams.y = screenSize[1]/2;
        mParams.height = DeviceUtils.dip2px(context,48f);
        mParams.width = DeviceUtils.dip2px(context,48f);
        // Read at construction and refreshed on each touch-down, once the view is attached.
        statusBarHeight = getStatusBarHeight();
        setBackgroundResource(R.drawable.shape_oval_green_bg);
        setText("PV/UV");
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        setTextColor(Color.parseColor("#ffffff"));
        setGravity(Gravity.CENTER);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            statusBarHeight = getStatusBarHeight();
        }
        x = event.getRawX();
        // Raw screen y minus the status bar height; updateViewPosition uses x and y to place the
        // window's new origin.
        y = event.getRawY() - statusBarHeight;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                xStart = x;
                yStart = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                // The view moves only once the finger is 10 px or more from its press point inside
                // the view on either axis.
                if (Math.abs(moveX - mTouchStartX) >= 10.0F
                        || Math.abs(moveY - mTouchStartY)>=10f) {
                    updateViewPosition();
                }
                break;
            case MotionEvent.ACTION_UP:
                moveX = event.getX();
                moveY = event.getY();
                long nowTime = System.currentTimeMillis();
                // A release within 10 px of the press point on both axes is a click; anything
                // farther ends a drag and sets the final position.
                if (Math.abs(x - xStart) <= 10.0F
                        && Math.abs(y - yStart)<=10f) {
                    // Throttle in whole seconds: with interval 5, a tap 4.9 s after the last one
                    // gives 4900/1000 = 4 and is ignored. The first tap always passes because
                    // lastEventTime starts at 0.
                    long timeDiff = (nowTime - lastEventTime)/1000;
                    if (timeDiff >= interval){ //防抖动处理
                        onViewClick();
                    }
                    // Updated even for ignored taps, so rapid repeated tapping keeps pushing back
                    // the next accepted click.
                    lastEventTime = nowTime;
                } else {
                    updateViewPosition();
                }
                break;
        }
        // Every event is consumed and super.onTouchEvent is never called, so clicks arrive only
        // through onViewClick and never through a normal click listener.
        return true;
    }

    private void onViewClick(){
        //单机本身点击事件
        handleClickSelf();

        //通知注册的TouchListener
        if (listeners != null){
            for (OnTouchEventListener e : listeners){
                e.performClick();
            }
        }
    }

    //局部刷新，以小方框的左上角为支点顺着移动方向偏移
    private void updateViewPosition() {
        // Keeps the grab offset: a finger at x 530 with a 20 px offset puts the window's left edge
        // at 510.
        this.mParams.x = (int) (x - mTouchStartX);
        this.mParams.y = (int) (y - mTouchStartY);
        mWindowManager.updateViewLayout(this, this.mParams);
    }

    //获取状态栏高度
    private int getStatusBarHeight() {
        Rect frame = new Rect();
        getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    public void addToWindow(){
        if (hasAdded != true){
            mWindowManager.addView(this,mParams);
            hasAdded = true;
        }
    }

    public void removeFromWindow(){
        if (hasAdded == true){
            mWindowManager.removeView(this);
            hasAdded = false;
        }
    }


    /**
     * Empty hook for subclasses, run before the listeners on each accepted click.
     */
    protected void handleClickSelf(){

    }

    public void setDisplayText(String text){
        setText(text);
    }

    public void setInitLocation(int [] location){
        if (mParams != null){
            // Only edits mParams, so a view already on screen moves at its next updateViewLayout,
            // which is the next drag. The array needs at least two entries.
            mParams.x = location[0];
            mParams.y = location[1];
        }
    }

    public void addOnTouchEventListener(OnTouchEventListener l){
       if (l != null){
           // Nulls are skipped but duplicates are kept, so a listener added twice runs twice per
           // click.
           listeners.add(l);
       }
    }

    public void removeTouchEventListener(OnTouchEventListener l){
        listeners.remove(l);
    }

    public void clearTouchEventListeners(){
        listeners.clear();
    }

    //设置view事件触发最小间隔,默认5秒
    public void setTouchEventInterval(int second){
        interval = second;
    }

    public boolean isHasAdded(){
        return hasAdded;
    }

}
