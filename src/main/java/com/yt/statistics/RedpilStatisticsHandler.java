/*
 * Records page-exposure and page-lifecycle tracking events for activities and fragments and sends
 * them through TraceService. Start and stop hooks resolve a page code from the given RpPageExtra,
 * or else from two parse interceptors in turn. They then emit an enter event tagged forward or
 * back, and a lifecycle event that carries a per-page unique id and foreground/background
 * durations. Shared static maps keyed by object hashCode hold each page's unique id and start
 * count, plus the scheme parameters saved for web pages. Right after an app foreground/background
 * switch, exposure events are suppressed unless the top activity is the third-party entry activity
 * or the source is "push".
 */
package com.yt.statistics;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.zalrerio.codeless.core.DataCore;
import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.redpil.DataPairs;
import com.zalrerio.codeless.util.DefaultParseInterceptor;
import com.zalrerio.codeless.util.JsonUtil;
import com.zalrerio.codeless.util.MsgLogger;
import com.zalrerio.codeless.util.NavRouterInterceptor;
import com.yt.statistics.annotation.AutoTracePage;
import com.yt.statistics.annotation.IgnoreTracePage;
import com.yt.statistics.annotation.ManualTracePage;
import com.yt.statistics.config.IExposeParser;
import com.yt.statistics.config.IHopMonitorRegistry;
import com.yt.statistics.storage.ExposeRecord;
import com.yt.statistics.storage.RedpillVO;
import com.yt.statistics.storage.RpPageExtra;
import com.yt.statistics.viewpager.MultiTabHelper;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Singleton reached through getInstance(), yet most page state lives in static fields, so every
 * caller shares one set of records whether it goes through the instance or the static methods.
 */
public class RedpilStatisticsHandler {

    /**
     * Tried first when no RpPageExtra is given; its result also supplies extendFields.
     */
    private DefaultParseInterceptor defaultParseInterceptor = new DefaultParseInterceptor();
    /**
     * Consulted only when the default interceptor yields an empty page code; it contributes code
     * and title but not extendFields.
     */
    private NavRouterInterceptor navRouterInterceptor = new NavRouterInterceptor();
    /**
     * Compared against the stored top-activity name so that exposure after a foreground switch
     * into this activity is not suppressed.
     */
    private static final String THIRD_ENTRY_ACTIVITY = "com.yt.defaultpage.ThirdEnterActivity";

    /**
     * Written as page_expose_flag when the page's start count is above one.
     */
    private static final String EXPOSE_BACK_FLAG = "back";
    private static final String EXPOSE_FORWARD_FLAG = "forward";
    /**
     * Serves two purposes: the fixed key for the single scheme entry, and the simple class name
     * that interceptWebPage skips.
     */
    private static final String MALL_SCHEME_ACTIVITY = "MallSchemeActivity";
    
    /**
     * Sent as applicationState on lifecycle events when a switch has occurred; it is empty
     * otherwise.
     */
    private static final String SWITCH_BACKGROUND = "background";
    private static final String SWITCH_FOREGROUND = "foreground";
    
    /**
     * Millisecond timestamps kept as strings. They stay empty until the first switched start or
     * stop sets them, and while empty the matching duration is reported as "-1".
     */
    private static String lastForegroundTime = "";
    private static String lastBackgroundTime = "";

    /**
     * Keyed by page object hashCode; each ExposeRecord holds the page id "<hash>_<millis>" and how
     * many times recordPageStart counted the page.
     */
    private static SparseArray<ExposeRecord> pageRecords = new SparseArray<>();

    /**
     * Holds at most the one entry under MALL_SCHEME_ACTIVITY, so each update replaces the previous
     * scheme parameters.
     */
    private static HashMap<String, HashMap<String, Object>> schemeCachedMap = new HashMap<>(2);
    /**
     * Keyed by activity hashCode. interceptWebPage fills it, parseWebPageExposeSource consumes it,
     * and releasePageRecord(Activity) drops it.
     */
    private static HashMap<Integer, HashMap<String, Object>> webPageSchemeBackup = new HashMap<>();

    /**
     * Holder class, so the instance is created once, when getInstance first loads it.
     */
    private static class Holder {
        private static final RedpilStatisticsHandler INSTANCE = new RedpilStatisticsHandler();
    }

    private RedpilStatisticsHandler() {
    }

    public static RedpilStatisticsHandler getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Set by appForeAndBackgroundSwitch and left unchanged until the next call; it gates both
     * exposure suppression and the duration fields on lifecycle events.
     */
    private boolean isAppStatusSwitched;
    private String activityFullName;
    
    /**
     * Replaces whatever was saved before; interceptWebPage later copies the current value into
     * webPageSchemeBackup.
     */
    public static void updateSchemeRecord(HashMap<String, Object> params) {
        schemeCachedMap.put(MALL_SCHEME_ACTIVITY, params);
    }

    public static HashMap<String, Object> getSchemeRecord() {
        return schemeCachedMap.get(MALL_SCHEME_ACTIVITY);
    }

    /**
     * Stores null rather than removing, so getSchemeRecord returns null until the next update.
     */
    public static void resetSchemeRecord() {
        schemeCachedMap.put(MALL_SCHEME_ACTIVITY, null);
    }

    /**
     * 提供外部调用
     */
    public void autoPageEvent(Activity activity, RpPageExtra rpPageExtra) {
        //只打日志，不做任何处理
        MsgLogger.d("autoPageEvent,activity=" + activity + ",extras="+rpPageExtra);
    }

    /**
     * 提供外部调用
     */
    public void autoPageEvent(Fragment fragment, RpPageExtra rpPageExtra) {
        //只打日志，不做任何处理
        MsgLogger.d("autoPageEvent,fragment=" + fragment + ",extras="+rpPageExtra);
    }

    /**
     * 提供外部调用
     */
    public static void customPageEvent(Activity activity, RpPageExtra rpPageExtra) {
        String exposeSource = InnerProxy.parseSource(activity);
        // Stops here when the app just switched foreground/background and the source is neither
        // the third-party entry nor push.
        if (RedpilStatisticsHandler.getInstance().shouldInterceptPageExposed(exposeSource)) {
            return;
        }

        customPageParse(activity, rpPageExtra, exposeSource);
    }

    /**
     * 提供外部调用
     */
    public static void customPageEvent(Fragment fragment, RpPageExtra rpPageExtra) {
        String exposeSource = InnerProxy.parseSource(fragment);
        if (RedpilStatisticsHandler.getInstance().shouldInterceptPageExposed(exposeSource)) {
            return;
        }

        customPageParse(fragment, rpPageExtra, exposeSource);
    }

    /**
     * 客户埋点可以在Activity/Fragment中调用，或者是手动调用，所以其event_type=0
     */
    private static void customPageParse(Object page, RpPageExtra rpPageExtra, String exposeSource) {
        // A null page sends nothing; with a page, RpPageExtra takes precedence over the
        // ManualTracePage annotation.
        if (page == null)
            return;

        String extendFields;
        String eventName;
        String pageCode;
        if (rpPageExtra != null) {
            pageCode = rpPageExtra.statisticsCode !=null ? rpPageExtra.statisticsCode : "";
            extendFields = rpPageExtra.extendFields !=null ? rpPageExtra.extendFields : "";
            eventName = rpPageExtra.title !=null ? rpPageExtra.title : "";
        } else {
            // The annotation is read only when no RpPageExtra was passed; an extra with a null
            // code does not fall back to it.
            ManualTracePage manualTracePage = page.getClass().getAnnotation(ManualTracePage.class);
            if (manualTracePage != null) {
                pageCode = manualTracePage.eventId();
                eventName = manualTracePage.title();
                extendFields = "";
            } else {
                pageCode = "";
                eventName = "";
                extendFields = "";
            }
        }

        // Without a page code no event is sent, e.g. an extra with only a title and no
        // statisticsCode.
        if (TextUtils.isEmpty(pageCode)) {
            return;
        }

        // Custom page events always carry event type "0", like the exposure events.
        DataPairs dataPairs = StatisticsLogger.convertModel(eventName,
                "0", "6.0.0.0.0", pageCode, extendFields, exposeSource);

        TraceService.onEvent(dataPairs);
    }

    /**
     * Page code precedence is RpPageExtra, then the default interceptor, then the nav-router
     * interceptor. For example, if the default interceptor returns an empty code but some
     * extendFields, and the nav-router returns code "A", the result has code "A" together with the
     * default interceptor's extendFields.
     */
    private DataPairs parsePageEvent(Object page, RpPageExtra rpPageExtra, String exposeSource, String eventType) {
        String extendFields = "";
        String eventName = "";
        String pageCode = "";
        // Captured once here; sdkAutoPage reuses this value as the timestamp of the lifecycle
        // event, so enter and lifecycle events share one time.
        String requestTime = "" + System.currentTimeMillis();
        
        if (rpPageExtra != null) {
            pageCode = rpPageExtra.statisticsCode != null ? rpPageExtra.statisticsCode : "";
            extendFields = rpPageExtra.extendFields != null ? rpPageExtra.extendFields : "";
            eventName = rpPageExtra.title != null ? rpPageExtra.title : "";

        } else {
            RedpillVO redpillVO = defaultParseInterceptor.parse(page);
            if (redpillVO != null) {
                pageCode = redpillVO.utrp;
                eventName = redpillVO.uttl;
                extendFields = redpillVO.extendFields;
            }
            // The fallback also runs when the default interceptor returned null.
            if (TextUtils.isEmpty(pageCode)) {
                redpillVO = navRouterInterceptor.parse(page);
                if (redpillVO != null) {
                    pageCode = redpillVO.utrp;
                    eventName = redpillVO.uttl;
                }
            }
        }

        DataPairs dataPairs = DataPairs.getInstance();
        dataPairs.requestTime(requestTime)
                .eventName(eventName)
                .eventType(eventType)
                .eventId(pageCode)
                .extendFields(extendFields)
                .exposeSource(exposeSource);

        return dataPairs;
    }

    /**
     * Resolves the code with empty source and type, then falls back to ManualTracePage. The page
     * is dereferenced on that fallback, so callers must pass a non-null page.
     */
    public String parsePageCode(Object page, RpPageExtra extra) {
        DataPairs dataPairs = parsePageEvent(page, extra, "", "");
        String pageCode = dataPairs.getEventId();
        if (TextUtils.isEmpty(pageCode)) {
            ManualTracePage manualTracePage = page.getClass().getAnnotation(ManualTracePage.class);
            if (manualTracePage != null) {
                pageCode = manualTracePage.eventId();
            }
        }
        return pageCode;
    }


    /**
     * Entry point for automatic start ("0") and stop ("6") events. A page with a code gets an
     * enter event, which only fires for type "0", and then a lifecycle event. A codeless activity
     * goes through the native-page path, and a codeless fragment produces nothing.
     */
    private void sdkAutoPage(final Object page, final RpPageExtra rpPageExtra, final String exposeSource, String eventType) {
        if (page == null) {
            return;
        }

        // Classes annotated IgnoreTracePage are never tracked by this path.
        IgnoreTracePage ignoreTracePage = page.getClass().getAnnotation(IgnoreTracePage.class);
        if (ignoreTracePage != null) {
            return;
        }

        DataPairs dataPairs = parsePageEvent(page, rpPageExtra, exposeSource, eventType);

        if (!TextUtils.isEmpty(dataPairs.getEventId())) {   //说明有埋点，记录埋点
            pageEnterEventIntercept(page, exposeSource, dataPairs);
            pageLifeCycleEventIntercept(page, dataPairs, dataPairs.getRequestTime(), eventType);
        } else {
            // native时候，记录一次。
            if (page instanceof Activity) {
                // Passes the timestamp from parsePageEvent so the native events match what a coded
                // page would use.
                recordNativePageEvent((Activity) page,dataPairs.getRequestTime(), eventType, exposeSource);
            }
        }
    }

    /**
     * Unlike sdkAutoPage, a slide-in enter event skips the switch suppression check, is always
     * flagged forward, and codeless pages get no native fallback.
     */
    private void viewPagerSlideEvent(Object page, RpPageExtra rpPageExtra, final String exposeSource, String eventType) {
        if (page == null) {
            return;
        }

        IgnoreTracePage ignoreTracePage = page.getClass().getAnnotation(IgnoreTracePage.class);
        if (ignoreTracePage != null) {
            return;
        }

        DataPairs dataPairs = parsePageEvent(page, rpPageExtra, exposeSource, eventType);

        if (!TextUtils.isEmpty(dataPairs.getEventId())) {   //说明有埋点，记录埋点
            // Only a slide-in (type "0") produces an enter event; a slide-out produces only the
            // lifecycle event.
            if ("0".equals(dataPairs.getEventType())) {
                dataPairs = calculateTabSlideExposeFlag(dataPairs);
                TraceService.onEvent(dataPairs);
                MsgLogger.d("PageEvent-pageEnter,dataPairs=" + dataPairs);
            }
            pageLifeCycleEventIntercept(page, dataPairs, dataPairs.getRequestTime(), eventType);
        }

    }

    /**
     * 提供外部调用，自定义节点埋点
     */
    public static void customPageAreaEvent(String title, String type, String point, String extendFields) {
        // Only a null point is rejected; an empty point is still sent.
        if (point == null)
            return;

        DataPairs dataPairs = StatisticsLogger.convertModel(title, type,
                "6.0.0.0.0", point, extendFields, "");
        TraceService.onEvent(dataPairs);
    }

    /**
     * 该方法作废
     */
    @Deprecated
    public static void saveStatisticsPoint(String title, String type, String module, String point, String extendFields) {
        // Uses an empty exposure source, so a type "0" point is suppressed after any switch unless
        // the top activity is the third-party entry.
        saveStatisticsPoint(title, type, module, point, extendFields, "");
    }

    @Deprecated
    public static void saveStatisticsPoint(String title, String type, String module, String point, String extendFields, String exposeSource) {
        // Only exposure events (type "0") are subject to switch suppression; other types are
        // always sent.
        if ("0".equals(type)) {
            boolean ignoreCheck = getInstance().shouldInterceptPageExposed(exposeSource);
            if (!ignoreCheck) {
                DataPairs dataPairs = StatisticsLogger.convertModel(title, type, module, point, extendFields, exposeSource);
                TraceService.onEvent(dataPairs);
            }
        } else {
            DataPairs dataPairs = StatisticsLogger.convertModel(title, type, module, point, extendFields, exposeSource);
            TraceService.onEvent(dataPairs);
        }

    }

    public static void saveStatisticsPoint(DataPairs dataPairs) {
        // Nothing is sent for null or empty pairs.
        if (dataPairs == null || dataPairs.size() == 0) {
            return;
        }
        if ("0".equals(dataPairs.getEventType())) {
            boolean ignoreCheck = getInstance().shouldInterceptPageExposed(dataPairs.getExposeSource());
            if (!ignoreCheck) {
                TraceService.onEvent(dataPairs);
            }
        } else {
            TraceService.onEvent(dataPairs);
        }
    }

    /**
     * ------------------- 端内跳端内，app前后台的转变的处理  -------------------
     */
    public void appForeAndBackgroundSwitch(boolean appForeAndBackgroundSwitch, String topActivity) {
        // Both values stay in effect for every later check until this is called again.
        isAppStatusSwitched = appForeAndBackgroundSwitch;
        activityFullName = topActivity;
    }

    public boolean isAppForeAndBackgroundSwitched() {
        return isAppStatusSwitched;
    }

    public String getTopActivityFullName() {
        return activityFullName;
    }

    @Deprecated
    public void registryMonitorAK(String mcode, IHopMonitorRegistry registry) {
        TraceService.updateRunningDeviceMcode(mcode);

        // A non-empty code also changes the DataCore buffer size to 1.
        if (!TextUtils.isEmpty(mcode)) {
            DataCore.instance().changeBufferSize(1);
        }

        if (registry != null)
            registry.registryAK(mcode);
    }

    private boolean isThirdAppAwake() {
        return THIRD_ENTRY_ACTIVITY.equals(activityFullName);
    }

    private boolean isPushAwake(String exposeSource) {
        return "push".equals(exposeSource);
    }

    /**
     * Returns true only when a switch is flagged and neither exemption holds. For example,
     * switched with source "push" gives false, switched with source "" and another top activity
     * gives true, and not switched always gives false.
     */
    private boolean shouldInterceptPageExposed(String exposeSource) {

        boolean ignoreCheck = false;
        if (getInstance().isAppForeAndBackgroundSwitched()) {
            if (isThirdAppAwake() != true && isPushAwake(exposeSource) != true) {
                ignoreCheck = true;
            }
        }

        return ignoreCheck;
    }

    //-----------------------------------------------------------------------------------
    //------------------- end 端内跳端内，app前后台的转变的处理  end -----------------------
    //-----------------------------------------------------------------------------------

    public void parseFeatureTracePageEvent(Activity activity) {
        if (activity == null) return;

        // Only pages annotated with undeclaredCode true and extendsBase false get a native
        // exposure, sent as type "0" with the current time.
        AutoTracePage autoTracePage = activity.getClass().getAnnotation(AutoTracePage.class);
        if (autoTracePage != null
                && autoTracePage.undeclaredCode() == true
                && autoTracePage.extendsBase() == false) {
            //如果没有数盟声明，只集成了SPM,才走这个策略
            recordNativePageEvent(activity,String.valueOf(System.currentTimeMillis()), "0", InnerProxy.parseSource(activity));
        }
    }

    /**
     * Sends nothing when there is no expose parser or its native page flag is empty. Otherwise it
     * uses the parser's web-page pairs, naming them after the canonical class name when they have
     * no name, or builds fresh pairs whose event id is the native flag.
     */
    private void recordNativePageEvent(Activity activity, String timeStamp, String type, String exposeSource) {

        IExposeParser exposeParser = TraceService.getExposeParser();
        String parseNativePageCode = "";
        DataPairs dataPairs = null;
        if (exposeParser != null) {
            parseNativePageCode = exposeParser.getNativePageFlag();
            dataPairs = exposeParser.parseWebPageEvent(activity);
        }
        if (TextUtils.isEmpty(parseNativePageCode)) {
            MsgLogger.e("原生页面系统标识为空");
            return;
        }

        String pageCode = "";
        if (dataPairs != null) {
            // Keeps the parser's event id as-is; pageCode is compared with the native flag below.
            String eventName = dataPairs.getEventName() != null ? dataPairs.getEventName() : activity.getClass().getCanonicalName();
            pageCode = dataPairs.getEventId();

            dataPairs.eventName(eventName)
                    .eventType(type)
                    .requestTime(timeStamp)
                    .exposeSource(exposeSource);

        } else {
            dataPairs = DataPairs.getInstance();
            dataPairs.eventName(activity.getClass().getCanonicalName())
                    .eventId(parseNativePageCode)
                    .eventType(type)
                    .requestTime(timeStamp)
                    .exposeSource(exposeSource);
        }

        // An activity that asks to skip exposure still gets the enter event when the parser's
        // event id equals the native flag. When the pairs were built locally, pageCode stays ""
        // and cannot match the non-empty flag.
        boolean ignoreExpose = false;
        if (activity instanceof IWebPageInterceptor) {
            IWebPageInterceptor interceptor = (IWebPageInterceptor) activity;
            ignoreExpose = interceptor.skipPageExpose();
        }

        if (!ignoreExpose) {
            pageEnterEventIntercept(activity, exposeSource, dataPairs);
        } else if (parseNativePageCode.equals(pageCode)) {
            pageEnterEventIntercept(activity, exposeSource, dataPairs);
        }

        // The lifecycle event is sent whether or not the enter event was.
        pageLifeCycleEventIntercept(activity, dataPairs, timeStamp, type);
    }

    //region ----------------- expose management internal logic -----------------------

    private String getPageUniqueCode(Object object) {
        // Returns "" for a null object or for a page that has no record yet.
        if (object == null)
            return "";
        ExposeRecord record = pageRecords.get(object.hashCode());
        return (record != null ? record.getPageId() : "");
    }

    /**
     * Builds "<hashCode>_<timestamp>", e.g. hash 12345 with timestamp "1000" gives "12345_1000",
     * and stores it in the page's record, keeping its start count. A null object gets
     * "_<timestamp>" with nothing stored; an empty timestamp is replaced by the current time.
     */
    private synchronized String generatePageUniqueCode(Object object, String timeStamp) {
        String code = "_" + (TextUtils.isEmpty(timeStamp) ? (""+System.currentTimeMillis()) : timeStamp);

        if (object != null) {
            code = object.hashCode() + code;

            ExposeRecord record = pageRecords.get(object.hashCode());
            if (record == null) {
                record = new ExposeRecord("", 0);
            }
            record.setPageId(code);
            pageRecords.put(object.hashCode(), record);
        }

        return code;
    }
    
    /**
     * Drops both the page record and any web scheme backup for this activity.
     */
    public synchronized void releasePageRecord(Activity object) {
        if (object == null)
            return;
        pageRecords.remove(object.hashCode());
        webPageSchemeBackup.remove(object.hashCode());
    }

    /**
     * Removes only the page record; webPageSchemeBackup keeps any entry under this key.
     */
    public synchronized void releasePageRecord(int hashKey) {
        pageRecords.remove(hashKey);
    }

    /*------------------------ public ------------------------*/
    
    public void onPageStartEvent(Activity activity, RpPageExtra rpPageExtra) {
        // Start hooks pass type "0" and stop hooks pass "6"; pageLifeCycleEventIntercept maps
        // these to lifecycle types 5 and 6.
        sdkAutoPage(activity, rpPageExtra, InnerProxy.parseSource(activity), "0");
    }
    
    public void onPageStopEvent(Activity activity, RpPageExtra rpPageExtra) {
        sdkAutoPage(activity, rpPageExtra, InnerProxy.parseSource(activity), "6");
    }
    
    public void onPageStartEvent(Fragment fragment, RpPageExtra rpPageExtra) {
        sdkAutoPage(fragment, rpPageExtra, InnerProxy.parseSource(fragment), "0");
    }

    public void onPageStopEvent(Fragment fragment, RpPageExtra rpPageExtra) {
        sdkAutoPage(fragment, rpPageExtra, InnerProxy.parseSource(fragment), "6");
    }

    public void onViewPagerSlideIn(Fragment fragment, RpPageExtra rpPageExtra) {
        // Meant for tabs paged in and out, where ordinary start and stop may not reflect
        // visibility.
        viewPagerSlideEvent(fragment, rpPageExtra, InnerProxy.parseSource(fragment), "0");
    }
    public void onViewPagerSlideOut(Fragment fragment, RpPageExtra rpPageExtra) {
        viewPagerSlideEvent(fragment, rpPageExtra,InnerProxy.parseSource(fragment), "6");
    }
    
    /**
     * Works on a copy without page_expose_flag, so the caller's pairs stay unchanged. Durations
     * are added only after a switch. Example: switched start at "4000" with lastBackgroundTime
     * "1000" gives background_time "3000" and sets lastForegroundTime to "4000". Without a switch,
     * extendFields is left as it was and applicationState is "".
     */
    private void pageLifeCycleEventIntercept(final Object lastPage, final DataPairs dataPairs, final String timeStamp, final String type) {
        boolean isPageStart = "0".equals(type);
        
        //页面进入为5，离开为6
        final String eventType = isPageStart ? "5" : "6";

        DataPairs cleanDataPairs = clearPageExposeFlag(dataPairs);

        String extendFields = cleanDataPairs.getExtendFields();
        
        //定义App前后台切换原状态
        String recordSwitch = "";

        //定义App后台切换到前台停留时长
        String backgroundTime = "-1";

        //定义App前台切换到后台停留时长
        String foregroundTime = "";

        //判断App是否发生前后台切换
        boolean isAfterSwitched = isAppForeAndBackgroundSwitched();

        if (isAfterSwitched) {
            if (isPageStart) {
                recordSwitch = SWITCH_FOREGROUND;

                //后台切换到前台事件
                foregroundTime = "";

                //后台切换到前台停留时间
                if (!TextUtils.isEmpty(lastBackgroundTime)) {
                    // The timestamps must be numeric strings here; Long.parseLong is not guarded
                    // in this method.
                    backgroundTime = String.valueOf(Math.abs(Long.parseLong(timeStamp) - Long.parseLong(lastBackgroundTime)));
                }

                //记录切换到前台的时间
                lastForegroundTime = timeStamp;
            } else {
                recordSwitch = SWITCH_BACKGROUND;

                // A switched stop reports only foreground_time; background_time is blanked so the
                // check below skips it.
                backgroundTime = "";

                //前台切换到后台事件
                lastBackgroundTime = timeStamp;

                //前台停留时间
                foregroundTime = "-1";
                if (!TextUtils.isEmpty(lastForegroundTime)) {
                    foregroundTime = String.valueOf(Math.abs(Long.parseLong(timeStamp) - Long.parseLong(lastForegroundTime)));
                }
            }
        } else {
            backgroundTime = "";
        }

        // On a switched start with no prior background time, background_time is "-1" and is still
        // added.
        if (!TextUtils.isEmpty(backgroundTime) || !TextUtils.isEmpty(foregroundTime)) {
            JsonObject jsonObject = null;
            // Unparsable extendFields leave jsonObject null, so the durations are dropped and the
            // original string is sent.
            if (!TextUtils.isEmpty(extendFields)) {
                try {
                    jsonObject = JsonUtil.jsonToBean(extendFields, JsonObject.class);
                } catch (Exception e) {
                    MsgLogger.e("pageLifeCycleEventIntercept() parse extendFields error=" + e);
                }
            } else {
                jsonObject = new JsonObject();
            }

            if (jsonObject != null) {
                if (!TextUtils.isEmpty(backgroundTime))
                    jsonObject.addProperty("background_time", backgroundTime);
                if (!TextUtils.isEmpty(foregroundTime))
                    jsonObject.addProperty("foreground_time", foregroundTime);

                extendFields = JsonUtil.objectToJson(jsonObject);
            }
        }

        // save pageId
        String pageUniqueCode = getPageUniqueCode(lastPage);
        // A page without an id gets one here, so a stop always carries an id.
        if (TextUtils.isEmpty(pageUniqueCode)) {
            pageUniqueCode = generatePageUniqueCode(lastPage, timeStamp);
        }
        // generate new key
        if (isPageStart) {
            // A start without a switch opens a new id. A start that follows a foreground switch
            // keeps the earlier id, so the return reads as the same visit.
            if (!isAppForeAndBackgroundSwitched()) {
                pageUniqueCode = generatePageUniqueCode(lastPage, timeStamp);
            }
        }

        cleanDataPairs.requestTime(timeStamp)
                .eventType(eventType)
                .extendFields(extendFields)
                .pageUniqueCode(pageUniqueCode)
                .applicationState(recordSwitch);

        TraceService.onEvent(cleanDataPairs);
        MsgLogger.d("PageEvent-pageLifeCycle,dataPairs=" + cleanDataPairs);
    }
    
    /**
     * Only type "0" pairs produce an enter event, and only outside switch suppression. An activity
     * with an active multi-tab is always flagged forward; other pages are flagged by the start
     * count under their page key.
     */
    private void pageEnterEventIntercept(final Object lastPage, String exposeSource, DataPairs dataPairs) {
        boolean ignoreCheck = shouldInterceptPageExposed(exposeSource);
        if(!ignoreCheck) {
            if ("0".equals(dataPairs.getEventType())) {
                DataPairs newDataPairs;
                boolean isTabClicked = lastPage instanceof Activity? MultiTabHelper.Companion.checkMultiTabActive((Activity)lastPage):false;
                if (isTabClicked) {
                    newDataPairs = calculateTabSlideExposeFlag(dataPairs);
                } else {
                    newDataPairs = calculatePageExposeFlag(calculatePageKey(lastPage), dataPairs);
                }

                TraceService.onEvent(newDataPairs);
                MsgLogger.d("PageEvent-pageEnter,dataPairs=" + newDataPairs);
            }
        }
    }

    /**
     * A fragment maps to its host activity's hashCode, so it shares the activity's start count.
     * Detached fragments and other objects map to 0.
     */
    private int calculatePageKey(Object lastPage) {
        int pageKey = 0;
        if (lastPage instanceof Activity) {
            pageKey = lastPage.hashCode();
        }else if (lastPage instanceof Fragment) {
            FragmentActivity activity = ((Fragment) lastPage).getActivity();
            if (activity != null) {
                pageKey = activity.hashCode();
            }
        }
        return pageKey;
    }

    /**
     * Returns the timestamp part of the stored page id, e.g. "12345_1000" gives "1000", or the
     * current time when there is no id.
     */
    public String acquireWebRequestTime(int pageHashKey) {
        ExposeRecord record = pageRecords.get(pageHashKey);
        String pageId = record != null ? record.getPageId() : "";
        if (pageId != null && pageId.length() > 0) {
            return pageId.split("_")[1];
        }else {
            return String.valueOf(System.currentTimeMillis());
        }
    }

    /**
     * Places the time just after the page's recorded start, e.g. "12345_1000" gives "1002"; the
     * current time is used when there is no id.
     */
    public String acquireSimilarNativeRequestTime(final int pageHashKey) {
        long requestTime = System.currentTimeMillis();

        ExposeRecord record = pageRecords.get(pageHashKey);
        String pageId = record != null ? record.getPageId() : "";
        if (pageId != null && pageId.length() > 0) {
            requestTime = Long.parseLong(pageId.split("_")[1]) + 2;
        }
        return String.valueOf(requestTime);
    }

    /**
     * Returns the parser's web-page pairs, which may be null. When the activity has a web URL or
     * is the web tab activity, it also saves the current scheme parameters under the activity's
     * hashCode. The scheme activity itself is skipped.
     */
    public DataPairs interceptWebPage(Activity activity) {
        if (activity == null)
            return null;

        if (MALL_SCHEME_ACTIVITY.equals(activity.getClass().getSimpleName()))
            return null;

        boolean hasWebUrl = false;
        DataPairs dataPairs = null;

        IExposeParser exposeParser = TraceService.getExposeParser();
        if (exposeParser != null) {
            dataPairs = exposeParser.parseWebPageEvent(activity);
            hasWebUrl = dataPairs!=null && !TextUtils.isEmpty(dataPairs.getUtUrl());
        }

        // Intent extras count too, so a web URL is detected even when the parser yields none.
        String parseUrl = getWebLinkOfActivity(activity);
        hasWebUrl = hasWebUrl || !TextUtils.isEmpty(parseUrl);

        boolean isWebtab = "com.yt.mall.webview.webtab.WebTabActivity".equals(activity.getClass().getName());

        if (hasWebUrl || isWebtab) {
            webPageSchemeBackup.put(activity.hashCode(), getSchemeRecord());
        }

        return dataPairs;
    }

    public String getWebLinkOfActivity(Activity activity) {
        String formatLink = "";
        if (activity == null)
            return formatLink;
        try {
            Bundle bundle = activity.getIntent().getExtras();
            Iterator<String> iterator = bundle.keySet().iterator();
            while (iterator.hasNext()) {
                Object value = bundle.get(iterator.next());
                String link = "";
                if (value instanceof String) {
                    link = (String) value;
                }
                if (webLink(link) == true) {
                    formatLink = link;
                    break;
                }
            }
        }catch (Exception e) {
            MsgLogger.e("RedpilStatisticsHandler isWebActivity() error ="+e);
        }
        return formatLink;
    }

    private boolean webLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return true;
        }
        return false;
    }

    public String parseWebPageExposeSource(Activity activity) {
        String exposeSource = "";
        if (activity == null)
            return exposeSource;

        // remove makes this a one-time read: a second call for the same activity returns "".
        HashMap<String, Object> schemeModel = webPageSchemeBackup.remove(activity.hashCode());
        if (schemeModel!=null && !schemeModel.isEmpty()) {
            Object temp = schemeModel.get("expose_source");
            exposeSource = temp!=null ? temp.toString():"";
        }
        
        return exposeSource;
    }

    /**
     * Counts starts per object hashCode. The first call gives 1, and a later call for the same
     * page gives 2, which turns its next enter flag to back.
     */
    public void recordPageStart(Object lastPage) {

        if (lastPage == null)
            return;


        ExposeRecord record = pageRecords.get(lastPage.hashCode());
        if (record == null) {
            record = new ExposeRecord("", 0);
        }

        int startCount = record.getPageStartCount() + 1;

        record.setPageStartCount(startCount);
        pageRecords.put(lastPage.hashCode(), record);
    }

    /**
     * Start count 0 or 1 gives forward and anything higher gives back. The flag is merged into the
     * existing extendFields JSON, or into a new object when there is none. Unparsable extendFields
     * are left without a flag. The passed pairs are updated and returned.
     */
    public DataPairs calculatePageExposeFlag(int pageKey, DataPairs dataPairs) {
        int startCount = 0;
        ExposeRecord record = pageRecords.get(pageKey);
        if (record != null) {
            startCount = record.getPageStartCount();
        }

        String flag = EXPOSE_FORWARD_FLAG;
        if (startCount > 1) {
            flag = EXPOSE_BACK_FLAG;
        }

        String extendFields = dataPairs.getExtendFields();
        if (!TextUtils.isEmpty(extendFields)) {
            try {
                JsonObject jsonObject = JsonUtil.jsonToBean(extendFields, JsonObject.class);
                if (jsonObject != null) {
                    jsonObject.addProperty("page_expose_flag", flag);

                    extendFields = JsonUtil.objectToJson(jsonObject);
                    dataPairs.extendFields(extendFields);
                }
            } catch (Exception e) {
                MsgLogger.e("calculatePageExposeFlag() error="+e);
            }
        } else {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("page_expose_flag", flag);
            extendFields = JsonUtil.objectToJson(jsonObject);
            dataPairs.extendFields(extendFields);
        }

        return dataPairs;
    }

    /**
     * Same merge as calculatePageExposeFlag, but always with the forward flag, since tab switches
     * ignore the start count.
     */
    public DataPairs calculateTabSlideExposeFlag(DataPairs dataPairs) {
        String flag = EXPOSE_FORWARD_FLAG;

        String extendFields = dataPairs.getExtendFields();
        if (!TextUtils.isEmpty(extendFields)) {
            try {
                JsonObject jsonObject = JsonUtil.jsonToBean(extendFields, JsonObject.class);
                if (jsonObject != null) {
                    jsonObject.addProperty("page_expose_flag", flag);

                    extendFields = JsonUtil.objectToJson(jsonObject);
                    dataPairs.extendFields(extendFields);
                }
            } catch (Exception e) {
                MsgLogger.e("calculatePageExposeFlag() error="+e);
            }
        } else {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("page_expose_flag", flag);
            extendFields = JsonUtil.objectToJson(jsonObject);
            dataPairs.extendFields(extendFields);
        }

        return dataPairs;
    }

    /**
     * Strips the enter-only flag from a copy. If it was the only key, extendFields becomes "", and
     * unparsable strings pass through unchanged.
     */
    private DataPairs clearPageExposeFlag(DataPairs dataPairs) {
        DataPairs copyDataPairs = DataPairs.copyData(dataPairs);
        String extendFields = copyDataPairs.getExtendFields();
        if (!TextUtils.isEmpty(extendFields)) {
            try {
                JsonObject jsonObject = JsonUtil.jsonToBean(extendFields, JsonObject.class);
                if (jsonObject != null && jsonObject.has("page_expose_flag")) {
                    jsonObject.remove("page_expose_flag");
                    extendFields = jsonObject.size() == 0 ? "" : JsonUtil.objectToJson(jsonObject);
                    copyDataPairs.extendFields(extendFields);
                }

            } catch (Exception e) {
                MsgLogger.e("clearPageExposeFlag() error="+e);
            }

        }
        return copyDataPairs;
    }

    @Deprecated
    public boolean shouldIgnoreCurPage(String eventId) {
        // Always false, whatever the event id.
        return false;
    }
}
