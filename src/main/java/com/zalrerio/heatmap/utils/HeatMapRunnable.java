/*
 * A Runnable that asks HeatMapService to update one activity, holding the activity only weakly so
 * a pending run does not keep it alive.
 */
package com.zalrerio.heatmap.utils;

import android.app.Activity;

import com.zalrerio.heatmap.HeatMapService;

import java.lang.ref.WeakReference;

public class HeatMapRunnable implements Runnable {
    private WeakReference<Activity> ref;
    private String pageKey;

    public HeatMapRunnable(Activity activity){
        ref = new WeakReference<>(activity);
        pageKey = activity.toString();
    }

    @Override
    public void run() {
        if (ref == null) return;
        Activity activity = ref.get();
        // Skips collected or finishing activities.
        if (activity == null || activity.isFinishing()) return;
        HeatMapService.getInstance().update(activity);
    }
}
