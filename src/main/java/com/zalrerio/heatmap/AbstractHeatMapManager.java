/*
 * Controls an on-screen heat-map overlay for activities and fragments. Static helpers read a PV
 * switch from shared preferences, add or remove a floating TouchWidget, and start or stop a window
 * check through HeatMapUIHandler. State is shared through HeatMapCache, keyed by each Activity's
 * toString(), which holds an entry's TouchWidget and its fetched HeatData. initialize creates and
 * caches the entry and widget, which installHeatMap and getTouchWidget then read. Fetching
 * resolves a page code and builds a HeatPageReq with IDs and a date range for the subclass's
 * sendHttpRequest. dataCallback then stores the result and asks HeatMapService to check the
 * window.
 */
package com.zalrerio.heatmap;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.zalrerio.info.InfoStone;

import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.define.ITabHost;
import com.zalrerio.codeless.util.SharedPreferenceUtil;
import com.zalrerio.heatmap.utils.HeatMapUIHandler;
import com.zalrerio.heatmap.utils.PermissionsUtil;
import com.yt.statistics.RedpilStatisticsHandler;
import com.yt.statistics.annotation.AutoTracePage;
import com.yt.statistics.config.ExtrasDataProvider;
import com.yt.statistics.storage.RpPageExtra;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class AbstractHeatMapManager {

    /**
     * Values of the stored PV switch: 0 is off, 1 queries today's data, and 2 queries the range
     * from yesterday to today. traceSwitchOpen treats any other value as off.
     */
    private static final int PV_SWITCH_OFF = 0;
    private static final int PV_SWITCH_TODAY = 1;
    private static final int PV_SWITCH_YESTERDAY = 2;

    /**
     * API names placed into HeatPageReq.api: TODAY when the switch is 1, YESTERTODAY otherwise.
     */
    public static final String TODAY = "1.0.0/zalrerio.analytics.redpill.queryPv";
    public static final String YESTERTODAY = "1.0.0/zalrerio.datacenter.redpillAnalysis.queryPvUvByPage";

    private static boolean showRedpil = false;

    /**
     * 应用key为1001时，只有这些页面安装热力图
     */
    private static List<String> requiredPageList = Arrays.asList("6.4.1.0.0", "6.5.1.0.0", "6.1.2.0.0", "6.1.9.0.0", "6.4.3.0.0", "6.12.1.0.0");


    public static int getTraceType() {
        // Dereferences TraceService.instance().mContext on every switch check, so
        // TraceService.instance() must return an object by then.
        return SharedPreferenceUtil.getPVSwitch(TraceService.instance().mContext);
    }

    public static boolean traceSwitchOpen() {
        int traceType = getTraceType();
        return traceType == PV_SWITCH_TODAY || traceType == PV_SWITCH_YESTERDAY;
    }

    private static boolean dataBoardSwitchToday() {
        // True only for switch value 1; getPageData uses it to choose the single-day query.
        return PV_SWITCH_TODAY == getTraceType();
    }

    public static void startCheckWindow(Activity activity) {
        // Each overlay helper that checks supportDrawHeatMap returns early below Android M.
        if (!supportDrawHeatMap()) {
            return;
        }

        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (traceSwitchOpen()) {
            HeatMapUIHandler.getInstance().startCheckWindow(activity, 3000);
        }
    }

    public static void stopCheckWindow(Activity activity) {
        if (!supportDrawHeatMap()) {
            return;
        }

        if (traceSwitchOpen()) {
            HeatMapUIHandler.getInstance().stopCheckWindow();
        }
    }

    /**
     * @param widget   缓存中的热力图悬浮
     */
    public static void addTouchWidget(Activity activity, TouchWidget widget) {
        if (!supportDrawHeatMap()) {
            return;
        }

        if (activity == null || activity.isFinishing() || widget == null) {
            return;
        }

        if (traceSwitchOpen()) {
            // Without overlay permission, the user sees a toast and is sent to the settings
            // screen, and the widget is not added during this call.
            if (PermissionsUtil.shouldRequestDrawOverlayPerms(activity)) {
                Toast.makeText(activity, "热力图需要悬浮窗权限，请开启浮窗应用权限,下次启动应用生效!", Toast.LENGTH_LONG).show();
                PermissionsUtil.requestSettingCanDrawOverlays(activity);
                return;
            }

            widget.addToWindow();
        }
    }

    public static void removeTouchWidget(Activity activity, TouchWidget widget) {
        if (!supportDrawHeatMap()) {
            return;
        }

        // Removal does not check the PV switch, so a widget is taken off the window even after the
        // switch is turned off.
        if (widget == null) {
            return;
        }

        widget.removeFromWindow();
    }

    public static void clearTracePageData(Activity activity) {
        if (activity == null) {
            return;
        }
        // Removes the HeatMapCache entry under this activity's toString(), the same key that
        // initialize and dataCallback save under.
        HeatMapCache.getInstance().removeData(activity.toString());
    }

    public static void clearPVSwitch(Context context) {
        SharedPreferenceUtil.clearPVSwitch(context);
    }

    public static void setPVSwitch(Context context, int status) {
        SharedPreferenceUtil.setPVSwitch(context, status);
    }

    public static void setRedpilSwitch(Context context, boolean open) {
        SharedPreferenceUtil.setRedpilSwitch(context, open);
    }

    public static boolean getRedpilSwitch(Context context) {
        return SharedPreferenceUtil.getRedpilSwitch(context);
    }

    public static boolean showRedpil() {
        return getRedpilSwitch(TraceService.instance().mContext);
    }

    /**
     * 是否支持热力图
     */
    private static boolean supportDrawHeatMap() {
        // Overlay drawing is limited to API 23 (Android M) and later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        return true;
    }

    /**
     * 初始化
     */
    public static void initialize(final Activity activity) {

        if (activity == null) {
            return;
        }

        if (!traceSwitchOpen()) {
            return;
        }

        // Each activity instance gets its own entry. An existing entry is reused and only its
        // missing parts are filled in.
        HeatMapEntry data = HeatMapCache.getInstance().getData(activity.toString());
        if (data == null) {
            data = new HeatMapEntry();
            data.key = activity.toString();
        }

        if (data.touchWidget == null) {
            TouchWidget touchWidget = new TouchWidget(activity);
            data.injectTouchWidget(touchWidget);
        }

        // A listener is added on every call. Tapping the widget shows a wait toast and refetches
        // data for this activity through the manager held by TraceService.
        data.touchWidget.addOnTouchEventListener(new TouchWidget.OnTouchEventListener() {
            @Override
            public void performClick() {
                AbstractHeatMapManager heatMapManager = TraceService.getHeatMapManager();
                if (heatMapManager != null) {
                    Toast.makeText(TraceService.instance().mContext, "老板请稍等，正在努力刷新中...", Toast.LENGTH_SHORT).show();
                    heatMapManager.fetchTracePageData(activity);
                }
            }
        });

        // The entry is saved before fetching, so the success callback finds it under the same key
        // and keeps its widget rather than creating a bare entry.
        HeatMapCache.getInstance().saveData(data);

        AbstractHeatMapManager heatMapManager = TraceService.getHeatMapManager();
        if (heatMapManager != null) {
            heatMapManager.fetchTracePageData(activity);
        }
    }

    public static void initialize(final Fragment fragment) {
        if (fragment == null || !fragment.isAdded() || fragment.isDetached()) {
            return;
        }

        // Fragments reuse the host activity's cached widget. When none is cached, no listener is
        // added and only the direct fetch below runs.
        TouchWidget touchWidget = getTouchWidget(fragment.getActivity());

        if (touchWidget != null) {
            touchWidget.addOnTouchEventListener(new TouchWidget.OnTouchEventListener() {
                @Override
                public void performClick() {
                    AbstractHeatMapManager heatMapManager = TraceService.getHeatMapManager();
                    if (heatMapManager != null) {
                        heatMapManager.fetchTracePageData(fragment);
                    }
                }
            });
        }

        AbstractHeatMapManager heatMapManager = TraceService.getHeatMapManager();
        if (heatMapManager != null) {
            heatMapManager.fetchTracePageData(fragment);
        }
    }

    /**
     * 安装热力图
     */
    public static void installHeatMap(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            // Starts the window check and adds the widget cached for this activity. Both steps
            // also need API 23 and an open switch, and addTouchWidget ignores a null widget.
            startCheckWindow(activity);
            addTouchWidget(activity, HeatMapCache.getInstance().getTouchWidget(activity.toString()));
        }
    }

    /**
     * 卸载热力图
     */
    public static void unInstallHeatMap(Activity activity) {
        if (activity == null) {
            return;
        }

        stopCheckWindow(activity);
        removeTouchWidget(activity, HeatMapCache.getInstance().getTouchWidget(activity.toString()));
    }

    /**
     * 从缓存中获取热力图悬浮框
     */
    public static TouchWidget getTouchWidget(Activity activity) {
        if (activity == null) {
            return null;
        }

        return HeatMapCache.getInstance().getTouchWidget(activity.toString());
    }

    public void fetchTracePageData(Activity activity) {
        if (!supportDrawHeatMap()) {
            return;
        }

        if (activity == null || activity.isFinishing()) {
            return;
        }

        RpPageExtra extra = null;
        // Activities implementing ExtrasDataProvider supply extras for page-code parsing; for all
        // others, extra stays null.
        if (activity instanceof ExtrasDataProvider) {
            extra = ((ExtrasDataProvider) activity).provideStatisticExtras();
        }

        String pageCode = RedpilStatisticsHandler.getInstance().parsePageCode(activity, extra);
        AbstractHeatMapManager heatMapManager = TraceService.getHeatMapManager();

        // The request goes through the manager registered with TraceService, not necessarily this
        // instance. It is skipped when the switch is off, no page code was parsed, or no manager
        // is registered.
        if (traceSwitchOpen() &&
                !TextUtils.isEmpty(pageCode) && heatMapManager != null) {
            heatMapManager.getPageData(activity, pageCode, dataCallback);
        }
    }

    public void fetchTracePageData(Fragment fragment) {
        if (!supportDrawHeatMap()) {
            return;
        }

        if (fragment == null || !fragment.isAdded() || fragment.isDetached()) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        // 如果宿主是tab页，需要判断当前Fragment是否显示
        if (activity instanceof ITabHost && !fragment.equals(((ITabHost) activity).getSelectedPage())) {
            return;
        }

        RpPageExtra extra = null;
        if (fragment instanceof ExtrasDataProvider) {
            extra = ((ExtrasDataProvider) fragment).provideStatisticExtras();
        }

        String pageCode = RedpilStatisticsHandler.getInstance().parsePageCode(fragment, extra);
        AbstractHeatMapManager heatMapManager = TraceService.getHeatMapManager();

        if (traceSwitchOpen() &&
                !TextUtils.isEmpty(pageCode) && heatMapManager != null) {
            // The host activity, not the fragment, goes into the request, so results are tied to
            // the activity's cache entry.
            heatMapManager.getPageData(activity, pageCode, dataCallback);
        }
    }

    /**
     * Subclasses perform the request and report through the callback. A success with a null
     * activity is ignored; otherwise the data is stored under that activity's key.
     */
    public abstract void sendHttpRequest(HeatPageReq param, HeatDataCallback callback);

    protected HeatDataCallback dataCallback = new HeatDataCallback() {
        @Override
        public void success(Activity activity, List<HeatData> data) {

            if (activity == null) {
                return;
            }

            HeatMapEntry hmEntry = HeatMapCache.getInstance().getData(activity.toString());
            if (hmEntry == null) {
                hmEntry = new HeatMapEntry();
                hmEntry.key = activity.toString();
            }

            // Replaces any earlier data on the entry, then asks HeatMapService to check the window
            // for this activity.
            hmEntry.data = data;
            HeatMapCache.getInstance().saveData(hmEntry);

            HeatMapService.getInstance().checkWindow(activity);
        }

        @Override
        public void failure(String errorText) {
        }
    };

    public void getPageData(Activity activity, String pageEventId, final HeatDataCallback dataCallback) {
        // A page code that is empty or has no dot is ignored, and no request is sent.
        if (TextUtils.isEmpty(pageEventId) || !pageEventId.contains(".")) {
            return;
        }


        String appId = "";
        String moduleId = "";
        String pageId = "";
        String startDate;
        String endDate;
        String[] split = pageEventId.split("\\.");
        int length = split.length;
        // Only codes with more than three dot-separated parts yield IDs. For example, "6.4.1.0.0"
        // splits into five parts, giving appId "6", moduleId "4" and pageId "1". "6.4.1" has only
        // three parts and leaves all three IDs empty.
        if (length > 3) {
            appId = split[0];
            moduleId = split[1];
            pageId = split[2];
        }

        boolean todaySwitch = dataBoardSwitchToday();
        String api = todaySwitch ? TODAY : YESTERTODAY;

        HeatPageReq req;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Today mode queries a single day. Otherwise the range runs from yesterday to today, both
        // formatted yyyy-MM-dd with ASCII digits.
        if (todaySwitch) {
            String today = simpleDateFormat.format(new Date());
            startDate = today;
            endDate = today;
        } else {
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Subtracting one day through Calendar rolls back across month and year boundaries, so
            // the start is always the previous calendar day.
            calendar.add(Calendar.DATE, -1);
            Date yesterday = calendar.getTime();
            endDate = simpleDateFormat.format(date);
            startDate = simpleDateFormat.format(yesterday);
        }

        req = new HeatPageReq(activity);
        req.api = api;
        req.appId = appId;
        req.moduleId = moduleId;
        req.pageId = pageId;
        req.startDate = startDate;
        req.endDate = endDate;

        // Sends the dataCallback parameter, not the field; the callers in this class pass the
        // field.
        sendHttpRequest(req, dataCallback);
    }

    public static boolean shouldInstallHeatMap(Object object) {
        boolean is1001 = "1001".equals(InfoStone.getAppKey());
        String pageCode = "";
        if (object != null) {
            if (object instanceof RpPageExtra) {
                pageCode = ((RpPageExtra) object).statisticsCode;
            } else {
                // For other objects, the page code comes from an AutoTracePage annotation on the
                // runtime class; without one it stays empty.
                AutoTracePage tracePage = object.getClass().getAnnotation(AutoTracePage.class);
                if (tracePage != null) {
                    pageCode = tracePage.eventId();
                }
            }
        }

        // Under app key "1001", an RpPageExtra with statisticsCode "6.4.1.0.0" returns true, while
        // a null object leaves pageCode empty and returns false. Any other app key always returns
        // true.
        if (is1001) {
            return requiredPageList.contains(pageCode);
        }

        return true;
    }
}
