/*
 * Main-thread Handler that schedules window checks. The MSG_CHECK_WINDOW message carries the
 * activity and, when handled, calls HeatMapService.checkWindow on it. Each schedule call cancels
 * the pending check first, so at most one is queued at a time.
 */
package com.zalrerio.heatmap.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalrerio.heatmap.HeatMapService;

public class HeatMapUIHandler extends Handler {

    public static final int MSG_CHECK_WINDOW = 0x8080;

    public static HeatMapUIHandler getInstance(){
        return Holder.INSTANCE;
    }

    private HeatMapUIHandler(){}

    public HeatMapUIHandler(Looper looper){
        super(looper);
    }

    private static final class Holder{
        /**
         * Created on the first getInstance call and bound to the main looper, so checks run on the
         * UI thread.
         */
        private static final HeatMapUIHandler INSTANCE = new HeatMapUIHandler(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        Object data = msg.obj;
        int what = msg.what;
        if (MSG_CHECK_WINDOW == what){
            HeatMapService.getInstance().checkWindow((Activity) data);
        }
    }

    public void startCheckWindow(Activity activity,long delayMills){
        // Cancelling comes before the null check, so a null or finishing activity still clears any
        // pending check.
        removeMessages(MSG_CHECK_WINDOW);
        if ((activity == null) || activity.isFinishing()) return;
        Message newMsg = Message.obtain();
        newMsg.what = MSG_CHECK_WINDOW;
        newMsg.obj = activity;
        if (delayMills <=0){
            sendMessage(newMsg);
        }else {
            sendMessageDelayed(newMsg,delayMills);
        }

    }

    public void postUiThreadDelayed(Runnable runnable,long delayMills){
        postDelayed(runnable,delayMills);
    }

    public void repeatCheckWindow(Activity activity,long delayMills){
        removeMessages(MSG_CHECK_WINDOW);
        if ((activity == null) || activity.isFinishing()) return;
        Message newMsg = Message.obtain();
        newMsg.what = MSG_CHECK_WINDOW;
        newMsg.obj = activity;
        sendMessageDelayed(newMsg,delayMills);
    }

    public void stopCheckWindow(){
        removeMessages(MSG_CHECK_WINDOW);
    }

    public void quit(){
        // Clears every pending message and posted runnable, including those from
        // postUiThreadDelayed.
        removeCallbacksAndMessages(null);
    }
}
