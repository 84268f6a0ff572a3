/*
 * A Runnable that passes an activity, its view list and heat data to WindowHelper.refresh, then
 * schedules the next window check three seconds later.
 */
package com.zalrerio.heatmap.utils;

import android.app.Activity;
import android.view.View;

import com.zalrerio.codeless.util.MsgLogger;
import com.zalrerio.heatmap.HeatData;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RefreshRunnable implements Runnable{
    private WeakReference<Activity> ref;
    /**
     * The view list is held weakly and may already be null when run; it is passed on as it is,
     * while datas is held strongly.
     */
    private WeakReference<List<View>> viewRef;
    private List<HeatData> datas;

    public RefreshRunnable(Activity activity, List<View> list,List<HeatData> datas){
        ref = new WeakReference<Activity>(activity);
        viewRef = new WeakReference<List<View>>(list);
        this.datas = datas;
    }

    @Override
    public void run() {
        Activity activity = ref.get();
        List<View> list = viewRef.get();
        if (activity == null || activity.isFinishing()) return;
        if (MsgLogger.isDebug()){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            MsgLogger.d("RefreshRunnable",activity.toString()+"开始刷新..."+sdf.format(new Date()));
        }

        WindowHelper.refresh(activity,list, datas);
        // Replaces any pending window check with one 3000 ms from now.
        HeatMapUIHandler.getInstance().repeatCheckWindow(activity,3000);
    }
}
