/*
 * Holds the string parameters for one page's heat-map request. It keeps the requesting activity
 * only through a weak reference, so the request does not stop it from being garbage-collected.
 * getPageActivity returns null once the activity has been collected.
 */
package com.zalrerio.heatmap;

import android.app.Activity;

import java.io.Serializable;
import java.lang.ref.WeakReference;

/**
 * 页面热力图请求依赖数据模型
 */
public class HeatPageReq implements Serializable {
    public String pageId;
    public String moduleId;
    public String appId;
    public String api;
    public String startDate;
    public String endDate;

    //请求所属Activity
    public WeakReference<Activity> reference;

    public HeatPageReq(Activity activity) {
        this.reference = new WeakReference<>(activity);
    }

    public Activity getPageActivity() {
        return reference != null ? reference.get() : null;
    }
}
