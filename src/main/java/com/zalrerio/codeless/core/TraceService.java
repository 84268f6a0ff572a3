/*
 * Acts as one shared hub for event tracing. init stores the configuration, opens the event
 * databases, registers activity lifecycle callbacks and loads page mappings. The static entry
 * points then route page, click, hybrid-container, APM, behavior-playback and hop events to the
 * thread pool for storage, or straight to LogSender when storage cannot or should not be used.
 * Readiness is shared through the static flags hasDbReady and apmDatabaseReady plus the instance
 * field mContext, so most entry points drop events until init has run and the database callback
 * has reported success. TraceHandler drives uploading on the main looper by resubmitting a
 * ReaderTask while the app is in the foreground. TraceLifeCallback counts started activities to
 * start that loop on entering the foreground and to stop it on entering the background, and it
 * forwards activity and fragment start and stop to InnerProxy.
 */
package com.zalrerio.codeless.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.codeless.config.RunningDeviceInfo;
import com.zalrerio.codeless.config.StrategyConfig;
import com.zalrerio.codeless.define.IReporter;
import com.zalrerio.codeless.define.PageEntry;
import com.zalrerio.codeless.define.ShareInterface;
import com.zalrerio.codeless.exception.IErrorHandler;
import com.zalrerio.codeless.hop.HopTraceEvent;
import com.zalrerio.codeless.hop.HopTraceService;
import com.zalrerio.codeless.playback.EventTracker;
import com.zalrerio.codeless.playback.PlayBackHelper;
import com.zalrerio.codeless.playback.TextViewRecognizer;
import com.zalrerio.codeless.playback.model.EventData;
import com.zalrerio.codeless.redpil.DataPairs;
import com.zalrerio.codeless.redpil.RedpilEvent;
import com.zalrerio.codeless.redpil.RedpilTraceService;
import com.zalrerio.codeless.store.EventDatabase;
import com.zalrerio.codeless.update.DataConvertAdapter;
import com.zalrerio.codeless.update.TraceEvent;
import com.zalrerio.codeless.update.YTStatisticsBean;
import com.zalrerio.codeless.util.AssetsUtil;
import com.zalrerio.codeless.util.CollectionUtil;
import com.zalrerio.codeless.util.MsgLogger;
import com.zalrerio.codeless.util.SharedPreferenceUtil;
import com.zalrerio.codeless.util.StringUtil;
import com.zalrerio.codeless.util.ThreadPoolManager;
import com.zalrerio.codeless.util.TraceCarrier;
import com.zalrerio.codeless.util.TraceHolder;
import com.zalrerio.codeless.worker.ReaderTask;
import com.zalrerio.heatmap.AbstractHeatMapManager;
import com.zalrerio.heatmap.BehaviorPlayManager;
import com.zalrerio.heatmap.BehaviorPlayWidget;
import com.zalrerio.trace.apm.ApmDatabase;
import com.zalrerio.trace.apm.ApmEvent;
import com.zalrerio.trace.apm.ApmTraceService;
import com.zalrerio.trace.apm.BehaviorNetworkEvent;
import com.zalrerio.trace.apm.BehaviorNetworkService;
import com.zalrerio.trace.apm.BehaviorPlaybackEvent;
import com.zalrerio.trace.apm.BehaviorTraceService;
import com.yt.statistics.InnerProxy;
import com.yt.statistics.RedpilStatisticsHandler;
import com.yt.statistics.check.RedPillVerifyManager;
import com.yt.statistics.config.IExposeParser;
import com.yt.statistics.viewpager.ViewPagerWrapper;
import com.yt.util.Logs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import kotlin.Pair;

/**
 * Only one instance exists, created lazily through Holder, and the private constructor forces
 * every caller through instance(); fields below mix static state with instance state, but since
 * the instance is unique both behave as process-wide.
 */
public final class TraceService {

    /**
     * Message codes for TraceHandler: the schedule code reposts itself after each run, while the
     * immediate code runs one reader pass with no repost.
     */
    private static final int MSG_SCHEDULE_EXECUTE = 65670;
    private static final int MSG_IMMEDIATELY_EXECUTE = 65552;
    private static final String TAG = "TraceService";
    /**
     * Written from a pool thread in initializeApm; volatile so other threads see the assignment.
     * The readiness flag lets a later init retry when the lookup returned null.
     */
    public static volatile ApmDatabase apmDatabase = null;
    private static volatile boolean apmDatabaseReady = false;
    /**
     * Keyed by Activity.hashCode(); filled by injectViewPagerWrapper and cleared in
     * onActivityDestroyed.
     */
    private static SparseArray<ViewPagerWrapper> viewPagerRecords = new SparseArray<>();
    /**
     * Empty until the first init or an explicit applicationBootstrap call; init only fills it when
     * empty, so a value set earlier is kept.
     */
    private static String bootstrapTime = "";
    /**
     * Remembers which Application already carries a TraceLifeCallback, so repeated init with the
     * same application does not register duplicate callbacks that would double-count activity
     * starts.
     */
    private static Application lifeCallbackApplication;
    public StrategyConfig baseConfig;
    /**
     * Set by the database init callback; it gates ready(), the storage path of the event
     * collectors and the start of the upload loop.
     */
    private volatile static boolean hasDbReady = false;
    public volatile static EventDatabase mDataBase;

    /**
     * When non-empty, onEvent and collectWebViewEvent skip the database and send each event at
     * once.
     */
    private volatile static String monitorCode;

    /**
     * Replaced as a whole by parsePageMapping, possibly from a pool thread; null until the first
     * parse finishes.
     */
    private static Map<String, PageEntry> pageEntryMap;
    public Context mContext;
    private String mCurrentPage = "";
    /**
     * Bound to the main looper, so its messages run on the main thread whichever thread posts
     * them.
     */
    private TraceHandler mHandler = new TraceHandler();
    /**
     * 设备信息：设备ID，用户ID
     */
    private RunningDeviceInfo runningDeviceInfo;
    /**
     * 事件观察者
     */
    private List<ShareInterface> mObservable = new ArrayList<>();
    /**
     * Counter maintained through the onMainLifecycle* methods; TraceLifeCallback copies it over
     * its own count only after onMainLifecycleInit has set initMainLifecycle.
     */
    private int mainLifecycleStartActivity = 0;
    private boolean initMainLifecycle = false;
    /**
     * Holds one of the ServiceState strings; WORK_SCHEDULE stops onActivityStarted from posting a
     * second schedule loop, and any other value lets it start one.
     */
    private String serviceInnerState = ServiceState.INITIALIZE;
    /**
     * One-shot listener: the next activity resume calls it and then clears it.
     */
    private BehaviorPlayWidget.WindowCheckListener mWindowCheckListener;
    /**
     * Ordered by most recent start, so the last element is the top activity; destroyed activities
     * are removed.
     */
    private List<Activity> mActivityRecords = new ArrayList<>();
    /**
     * Makes the behavior-playback switch check run for the first created activity only.
     */
    private boolean hasInitBehaviorSwitch = false;

    private TraceService() {

    }

    public static TraceService instance() {
        return TraceService.Holder.INSTANCE;
    }

    /**
     * Configuration and state are stored before validation, so the failure branch can still read
     * the error handler from the given config. On a repeated call with the same application, the
     * config is replaced and the state is reset to INITIALIZE. Database and APM setup are skipped
     * once they have succeeded, callbacks are not registered again, and page mappings are parsed
     * again.
     */
    public synchronized static void init(final Application application, StrategyConfig baseConfig,
                                         RunningDeviceInfo runningDeviceInfo, boolean debugLog) {
        TraceService.instance().baseConfig = baseConfig;
        TraceService.instance().serviceInnerState = ServiceState.INITIALIZE;
        if (application != null && baseConfig != null) {
            // Setting mContext satisfies half of ready(); the other half waits for the database
            // callback.
            TraceService.instance().mContext = application.getApplicationContext();
            if (TextUtils.isEmpty(bootstrapTime)) {
                applicationBootstrap(System.currentTimeMillis());
            }
            // A failed earlier attempt leaves hasDbReady false, so each later init retries the
            // database.
            if (!hasDbReady) {
                TraceService.instance().initialize();
            }
            // The flag is set inside a pool task, so it stays false until that task has run.
            if (!apmDatabaseReady) {
                TraceService.instance().initializeApm();
            }
            List<String> pages = baseConfig.getIgnorePages();
            // A null or empty ignore list leaves PluginAgent's existing list untouched; a
            // non-empty one replaces it entirely.
            if (pages != null && pages.size() > 0) {
                PluginAgent.getIgnorePages().clear();
                PluginAgent.getIgnorePages().addAll(pages);
            }

            MsgLogger.setDebug(debugLog);
            if (lifeCallbackApplication != application) {
                lifeCallbackApplication = application;
                application.registerActivityLifecycleCallbacks(new TraceService.TraceLifeCallback());
            }

            // With async loading the parse moves to a pool thread and getPageEntryMap may return
            // null for a while; otherwise init blocks until the assets are parsed.
            TraceService.instance().parsePageMapping(baseConfig.isAsyncLoadAssets());

            /*红包丢失校验:清除上报记录，同时拉取配置文件*/
            if (baseConfig.isVerifyRedPill() || MsgLogger.isDebug()) {
                // Debug logging alone is enough to turn on verification, even when the config
                // disables it.
                instance().initRedPillVerifyManager();
            }
        } else {
            // Both checks can fire for one call; with a null config neither is reported, because
            // getErrorHandler then returns null and the log line sits inside the handler check.
            boolean context = application == null;
            boolean sender = baseConfig == null || baseConfig.getReporter() == null;
            if (context) {
                IErrorHandler handler = getErrorHandler();
                if (handler != null) {
                    Logs.e("MsgLogger", "context can't be  null, and TraceService init failed");
                    handler.onError(8001, "context can't be  null, and TraceService init failed");
                }
            }
            if (sender) {
                IErrorHandler handler = getErrorHandler();
                if (handler != null) {
                    Logs.e("MsgLogger", "StrategyConfig can't be  null,IReporter must be set!!!," +
                        "and TraceService init failed");
                    handler.onError(8001,
                        " Trace Error StrategyConfig can't be  null,IReporter must be set!!! traceService init failed");
                }
            }
        }

    }

    /**
     * Dropped unless ready() and the page name is non-empty; the call passes the fixed type value
     * "1" and an empty page refer id to Analyser.
     */
    public void onPageStart(String pageName, String rPage, String utrp, String utrpUrl, String extendsFields) {
        if (this.ready() && !StringUtil.empty(pageName)) {
            Analyser.onPageStart(pageName, rPage, "1", utrp, utrpUrl, "", extendsFields);
        }

    }

    public void onPageEnd(String pageName, String rPage, String utrp, String utrpUrl, String extendsFields) {
        if (this.ready() && !StringUtil.empty(pageName)) {
            Analyser.onPageEnd(pageName, rPage, "1", utrp, utrpUrl, "", extendsFields);
        }
    }

    /**
     * Unlike onPageStart, the caller supplies the page type and refer id.
     */
    public void onResume(String pageName, String rPage, String pageType, String utrp, String utrpUrl, String pageReferId,
                         String extendsFields) {
        if (this.ready() && !StringUtil.empty(pageName)) {
            Analyser.onResume(pageName, rPage, pageType, utrp, utrpUrl, pageReferId, extendsFields);
        }

    }

    public void onPause(String pageName, Map<String, String> prop) {
        if (this.ready() && !StringUtil.empty(pageName)) {
            Analyser.onPause(pageName, prop);
        }
    }

    /**
     * Only readiness is checked here; the page and event name are passed through unvalidated.
     */
    public void onEvent(String page, String ref, String eventName, String utrp, String utrpUrl, String url,
                        String viewPath, String extendsFields) {
        if (this.ready()) {
            Analyser.onEvent(page, ref, eventName, utrp, utrpUrl, url, viewPath, extendsFields);
        }
    }

    /**
     * Does not check ready(): both an event id and an event type are required, otherwise the pairs
     * are dropped silently. Observers in mObservable are notified only in debug mode,
     * synchronously on the caller's thread.
     */
    public static void onEvent(final DataPairs dataPairs) {
        if (dataPairs == null) {
            return;
        }
        if (!TextUtils.isEmpty(dataPairs.getEventId()) && !TextUtils.isEmpty(dataPairs.getEventType())) {
            // Storage is chosen only when no monitor code is set and the database is ready. For
            // example, monitor code "m" with the database ready sends immediately, and an empty
            // monitor code with the database not ready also sends immediately.
            boolean immediately = TextUtils.isEmpty(monitorCode) && hasDbReady;
            if (immediately) {
                //入库
                ThreadPoolManager.instance().submit(new Runnable() {
                    @Override
                    public void run() {
                        RedpilEvent event = new RedpilEvent();
                        event.data = DataConvertAdapter.covert2JsonObject(dataPairs);
                        RedpilTraceService.instance().saveData(event);
                    }
                }, "");
            } else {
                MsgLogger.e("TraceService onEvent() dataBase not ready 立即上报");
                List<YTStatisticsBean> items = new ArrayList<>();
                YTStatisticsBean bean = DataConvertAdapter.convert(dataPairs);
                items.add(bean);
                // The immediate path wraps the single converted bean in a one-item list for the
                // buffered sender.
                LogSender.sendBufferedData(items);
            }

            if (MsgLogger.debugMode() && instance().mObservable != null) {
                List<ShareInterface> items = instance().mObservable;
                for (ShareInterface item : items) {
                    item.onReceivedEvent(dataPairs);
                }
            }
        }
    }

    /**
     * 收集混合App容器内的事件
     *
     * @param cacheData
     */
    public static void collectWebViewEvent(final List<Map<String, Object>> cacheData) {
        // Null or empty input is ignored. All items are converted in one pool task, and storage
        // versus immediate sending is decided per item, so a monitor code set mid-loop switches
        // the remaining items. Each item also goes to the config's ShareInterface through
        // observedEvent, not to mObservable. No readiness or id checks are made here.
        if (CollectionUtil.nullOrEmpty(cacheData)) {
            return;
        }
        // Captured before the task runs, only for the timing log.
        final int size = cacheData.size();
        ThreadPoolManager.instance().submit(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                for (Map<String, Object> dataPairs : cacheData) {
                    DataPairs pairs = TraceCarrier.convert(dataPairs);
                    boolean immediately = TextUtils.isEmpty(monitorCode) && hasDbReady;
                    if (immediately) {
                        RedpilEvent event = new RedpilEvent();
                        event.data = DataConvertAdapter.covert2JsonObject(pairs);
                        RedpilTraceService.instance().saveData(event);
                    } else {
                        MsgLogger.e("TraceService onEvent() dataBase not ready 立即上报");
                        List<YTStatisticsBean> items = new ArrayList<>();
                        YTStatisticsBean bean = DataConvertAdapter.convert(pairs);
                        items.add(bean);
                        LogSender.sendBufferedData(items);
                    }
                    instance().observedEvent(pairs);

                }
                long duration = System.currentTimeMillis() - startTime;
                MsgLogger.d("TraceService collectWebViewEvent() cost time=" + duration + " ms, collection size=" + size);
            }
        }, "");
    }

    /**
     * Also persists the page as the reference page in shared preferences, using the context stored
     * by init.
     */
    public void setCurrentPage(String pageName) {
        mCurrentPage = pageName;
        SharedPreferenceUtil.setRefPage(this.mContext, pageName);
    }

    public static String getCurrentPage() {
        // Never returns null; a null current page becomes an empty string.
        return instance().mCurrentPage == null ? "" : instance().mCurrentPage;
    }

    /**
     * Same pattern as the hop, APM, behavior and redpil entry points below: the event is dropped
     * when not ready(), otherwise it is saved by the matching service on a pool thread.
     */
    public static void hopTraceEvent(final HopTraceEvent event) {
        if (!instance().ready()) {
            return;
        }
        ThreadPoolManager.instance().submit(new Runnable() {
            @Override
            public void run() {
                HopTraceService.instance().saveData(event);
            }
        }, "");
    }

    public static void hopTraceEvents(final List<HopTraceEvent> events) {
        if (!instance().ready()) {
            return;
        }
        ThreadPoolManager.instance().submit(new Runnable() {
            @Override
            public void run() {
                HopTraceService.instance().saveDatas(events);
            }
        }, "");
    }

    public static void apmEvent(final ApmEvent event) {
        if (!instance().ready()) {
            return;
        }
        ThreadPoolManager.instance().submit(new Runnable() {
            @Override
            public void run() {
                ApmTraceService.Companion.getInstance().saveData(event);
            }
        }, "");
    }

    /**
     * 同步写入数据
     *
     * @param event
     */
    public static void apmEventSync(final ApmEvent event) {
        // Runs the save on the caller's thread, blocking it until the service returns.
        if (!instance().ready()) {
            return;
        }
        ApmTraceService.Companion.getInstance().saveData(event);
    }

    public static void apmEvents(final List<ApmEvent> events) {
        if (!instance().ready()) {
            return;
        }
        ThreadPoolManager.instance().submit(new Runnable() {
            @Override
            public void run() {
                ApmTraceService.Companion.getInstance().saveDatas(events);
            }
        }, "");
    }

    public static void behaviorPlaybackEvent(BehaviorPlaybackEvent event) {
        if (!instance().ready()) {
            return;
        }
        ThreadPoolManager.instance().submit(new Runnable() {
            @Override
            public void run() {
                BehaviorTraceService.Companion.getInstance().saveData(event);
            }
        }, "");
    }

    public static void behaviorNetworkEvent(BehaviorNetworkEvent event) {
        if (!instance().ready()) {
            return;
        }
        ThreadPoolManager.instance().submit(new Runnable() {
            @Override
            public void run() {
                BehaviorNetworkService.Companion.getInstance().saveData(event);
            }
        }, "");
    }


    /**
     * The parameter shadows the static bootstrapTime; playback and network events for the given
     * value are both cleared in one pool task.
     */
    public static void clearBehaviorPlaybackEvent(final String bootstrapTime) {
        if (!instance().ready()) {
            return;
        }
        ThreadPoolManager.instance().submit(new Runnable() {
            @Override
            public void run() {
                BehaviorTraceService.Companion.getInstance().getManager().clearEventsByBootstrapTime(bootstrapTime);
                BehaviorNetworkService.Companion.getInstance().getManager().clearEventsByBootstrapTime(bootstrapTime);
            }
        }, "");
    }

    public static void redpilEvent(final RedpilEvent event) {
        if (!instance().ready()) {
            return;
        }
        ThreadPoolManager.instance().submit(new Runnable() {
            @Override
            public void run() {
                RedpilTraceService.instance().saveData(event);
            }
        }, "");
    }

    public static void redpilEvents(final List<RedpilEvent> events) {
        if (!instance().ready()) {
            return;
        }
        ThreadPoolManager.instance().submit(new Runnable() {
            @Override
            public void run() {
                RedpilTraceService.instance().saveDatas(events);
            }
        }, "");
    }

    /**
     * @see ShareInterface
     * @deprecated 使用 {@link #registerEventObservable(ShareInterface)} {@link #unRegisterEventObservable(ShareInterface)}
     */
    @Deprecated
    public static void share(TraceEvent traceEvent) {
    }

    /**
     * Uses the single ShareInterface from the config, which is separate from the observers
     * registered through registerEventObservable.
     */
    private void observedEvent(DataPairs event) {
        if (baseConfig != null && baseConfig.getShareInterface() != null) {
            baseConfig.getShareInterface().onReceivedEvent(event);
        }
    }

    /**
     * Recognition and the XPath lookup read the view hierarchy on the caller's thread; only the
     * loss verification moves to the pool. Without recognized pairs the id passed on is an empty
     * string, and the path is the second element of the pair, cast to String.
     */
    public static void homeTabEvent(final View view) {
        if (view == null) {
            return;
        }
        final DataPairs dataPairs = PluginAgent.recognizeCustomEvent(view, "1");
        final Pair idxPath = EventTracker.INSTANCE.getXPath(view, new EventData());
        final String finalRedPillId = dataPairs != null ? dataPairs.getEventId() : "";

        ThreadPoolManager.instance().submit(new Runnable() {
            @Override
            public void run() {
                RedPillVerifyManager.INSTANCE.verifyRedPillLoss(view, (String) idxPath.getSecond(), finalRedPillId);
            }
        }, "");
    }

    public static void customEvent(final View view) {
        if (view == null) {
            return;
        }
        // Same steps as homeTabEvent.
        final DataPairs dataPairs = PluginAgent.recognizeCustomEvent(view, "1");
        final Pair idxPath = EventTracker.INSTANCE.getXPath(view, new EventData());
        final String finalRedPillId = dataPairs != null ? dataPairs.getEventId() : "";

        ThreadPoolManager.instance().submit(new Runnable() {
            @Override
            public void run() {
                RedPillVerifyManager.INSTANCE.verifyRedPillLoss(view, (String) idxPath.getSecond(), finalRedPillId);
            }
        }, "");
    }

    public static void customPageEvent(Activity activity) {
        PluginAgent.customActPageResume(activity);
    }


    /**
     * Identical to customPageEvent(Fragment); both delegate to PluginAgent.
     */
    public static void customPageEventV4(Fragment fragment) {
        PluginAgent.customFragmentPageResume(fragment);
    }

    public static void customPageEvent(Fragment fragment) {
        PluginAgent.customFragmentPageResume(fragment);
    }

    /**
     * Reads the keys pageName, redpilId, extendFields and utpType, so a missing key passes null.
     * The event is dropped unless ready() and the page name is non-empty, and the refer page comes
     * from TraceHolder.
     */
    public static void customPageEvent(Map<String, String> trackVars) {

        if (trackVars == null || trackVars.size() == 0) {
            return;
        }

        String pageName = trackVars.get("pageName");
        String eventId = trackVars.get("redpilId");
        String properties = trackVars.get("extendFields");
        String utp = trackVars.get("utpType");

        if (instance().ready() && !StringUtil.empty(pageName)) {
            String referPage = TraceHolder.getReferencePage();
            Analyser.customPageResume(pageName, referPage, "1", utp, eventId, "", "", properties);
        }
    }

    /**
     * Like customPageEvent(Map) but passes type "2", the utrp URL from TraceHolder and the map's
     * pageType.
     */
    public static void h5CustomPageEvent(Map<String, String> trackVars) {
        if (trackVars == null || trackVars.size() == 0) {
            return;
        }

        String pageName = trackVars.get("pageName");
        String eventId = trackVars.get("redpilId");
        String properties = trackVars.get("extendFields");
        String utp = trackVars.get("utpType");
        String pageType = trackVars.get("pageType");

        if (instance().ready() && !StringUtil.empty(pageName)) {
            String referPage = TraceHolder.getReferencePage();
            Analyser.customPageResume(pageName, referPage, "2", utp, eventId, TraceHolder.getUtrpUrl(), pageType, properties);
        }
    }


    /**
     * 是否开启采集
     */
    public static boolean openTrace() {
        // False before init, because no config is stored yet.
        return instance().baseConfig != null && instance().baseConfig.isOpenTrace();
    }

    /**
     * 动态设置，设备ID信息
     *
     * @param deviceCode
     */
    @Deprecated
    public static void updateRunningDeviceID(String deviceCode) {
        if (instance().runningDeviceInfo != null) {
            instance().runningDeviceInfo.setDeviceId(deviceCode);
        }
    }

    /**
     * 动态设置，mcode，动态设置就是立即上报
     *
     * @param mcode
     */
    public static void updateRunningDeviceMcode(String mcode) {
        // A non-empty value switches later events to immediate sending; null or empty restores the
        // storage path.
        monitorCode = mcode;
    }

    /**
     * 用户身份发生改变
     *
     * @param userID
     */
    @Deprecated
    public static void updateRunningUserId(String userID) {
        if (instance().runningDeviceInfo != null) {
            instance().runningDeviceInfo.setUserId(userID);
        }
    }

    @Deprecated
    public static boolean runningDeviceAvailable() {
        return instance().runningDeviceInfo != null;
    }

    /**
     * Mirrors the monitor-code test used by onEvent and collectWebViewEvent.
     */
    public static boolean reportImmediately() {
        return !TextUtils.isEmpty(monitorCode);
    }

    /**
     * Returns null before init; the getters below behave the same way.
     */
    public static IExposeParser getExposeParser() {
        if (instance().baseConfig != null) {
            return instance().baseConfig.getExposeParser();
        }
        return null;
    }

    public static AbstractHeatMapManager getHeatMapManager() {
        if (instance().baseConfig != null) {
            return instance().baseConfig.getHeatMapManager();
        }
        return null;
    }


    public static IErrorHandler getErrorHandler() {
        if (instance().baseConfig != null) {
            return instance().baseConfig.getErrorHandler();
        }
        return null;
    }

    public static IReporter getLogSender() {
        if (instance().baseConfig != null) {
            return instance().baseConfig.getReporter();
        }
        return null;
    }

    public static String getMonitorCode() {
        return monitorCode;
    }

    /**
     * Null is ignored and duplicates are kept, so a listener added twice is notified twice;
     * unregistering removes one occurrence.
     */
    public static void registerEventObservable(ShareInterface shareInterface) {
        if (shareInterface != null
            && instance().mObservable != null) {
            instance().mObservable.add(shareInterface);
        }
    }

    public static void unRegisterEventObservable(ShareInterface shareInterface) {
        if (instance().mObservable != null) {
            instance().mObservable.remove(shareInterface);
        }
    }

    /**
     * mContext is set synchronously by init, but hasDbReady only turns true when the database
     * callback reports success, so ready() can be false just after init.
     */
    public boolean ready() {
        return this.mContext != null && hasDbReady;
    }

    private void initialize() {
        // On failure hasDbReady stays false, which makes the next init retry and keeps ready()
        // false; the error handler is called only when one is configured.
        Analyser.initDatabase(new DatabaseInitCallback() {
            @Override
            public void initFinished(boolean success) {
                TraceService.hasDbReady = success;
                //database init finished
                Logs.e("MsgLogger", "database init result success :" + TraceService.hasDbReady);
                IErrorHandler errorHandler = TraceService.getErrorHandler();
                if (!TraceService.hasDbReady && errorHandler != null) {
                    errorHandler.onError(8006,
                        "Trace Error StrategyConfig can't be  null,IReporter must be set!!! traceService init failed");
                }
            }
        });
    }

    /**
     * A null instance leaves apmDatabaseReady false, so the next init submits the lookup again.
     */
    private void initializeApm() {
        ThreadPoolManager.instance().submit(new Runnable() {
            @Override
            public void run() {
                final ApmDatabase dataBase = ApmDatabase.Companion.getInstance();
                apmDatabaseReady = dataBase != null;
                apmDatabase = dataBase;
            }
        }, "");
    }


    private void initRedPillVerifyManager() {
        // Each call creates its own single-thread executor. The report record is cleared before
        // the verify manager loads its remote configuration.
        Executors.newSingleThreadExecutor().submit(new Runnable() {
            @Override
            public void run() {
                RedPillVerifyManager.INSTANCE.clearXPathReportRecord(TraceService.instance().mContext);
                RedPillVerifyManager.INSTANCE.init("https://static.example/android/temp/mall_statistics_ext_server_config.json");
            }
        });
    }

    /**
     * With enable true, a pool task calls this method again with false and the caller returns at
     * once; the parse then runs on the pool thread while holding this instance's lock, so
     * concurrent parses run one after another.
     */
    public synchronized void parsePageMapping(boolean enable) {
        if (enable) {
            ThreadPoolManager.instance().submit(new Runnable() {
                @Override
                public void run() {
                    parsePageMapping(false);
                }
            }, "");
            return;
        }
        long startTime = System.currentTimeMillis();
        MsgLogger.d("TraceService parsePageMapping() ,startTime=" + startTime);
        pageEntryMap = AssetsUtil.prepare();
        long duration = System.currentTimeMillis() - startTime;
        MsgLogger.d("TraceService parsePageMapping() success,sync costTime=" + duration + " ms");
    }

    /**
     * May return null until a parse has finished.
     */
    public Map<String, PageEntry> getPageEntryMap() {
        return this.pageEntryMap;
    }

    /**
     * Returns null when no config or no router parser is set.
     */
    public String getPageRouter(Object page) {
        if (baseConfig != null && baseConfig.getRouterParser() != null) {
            return baseConfig.getRouterParser().parsePageRouter(page);
        }
        return null;
    }

    /**
     * Returns null when no wrapper was injected for that activity hash.
     */
    public static ViewPagerWrapper hasViewPager(int activityId) {
        return viewPagerRecords.get(activityId);
    }

    /**
     * A null activity is ignored; a second injection for the same activity replaces the earlier
     * wrapper.
     */
    public static void injectViewPagerWrapper(Activity activity, ViewPager viewPager, int defaultSelectIndex) {
        if (activity != null) {
            viewPagerRecords.put(activity.hashCode(), new ViewPagerWrapper(viewPager, defaultSelectIndex));
        }
    }

    /**
     * 设置viewpager默认选中的页
     *
     * @param activity
     * @param defaultIndex
     */
    public static void setViewPagerDefaultSelect(Activity activity, int defaultIndex) {
        // Has no effect unless a wrapper was injected for this activity first.
        if (activity != null) {
            ViewPagerWrapper wrapper = viewPagerRecords.get(activity.hashCode());
            if (wrapper != null) {
                wrapper.setDefaultSelectPage(defaultIndex);
            }
        }
    }

    public boolean shouldVerifyRedPill() {
        return baseConfig != null && baseConfig.isVerifyRedPill();
    }

    public void postMainThread(Runnable job) {
        if (mHandler != null) {
            mHandler.post(job);
        }
    }

    public void onMainLifecycleInit() {
        mainLifecycleStartActivity = 0;
        initMainLifecycle = true;
    }

    public void onMainLifecycleCallActivityStart(Activity activity) {
        mainLifecycleStartActivity++;
    }

    public void onMainLifecycleCallActivityStop(Activity activity) {
        mainLifecycleStartActivity--;
    }

    /**
     * Starts the loop only when the database is ready and no schedule message is pending, with the
     * first run three seconds later; unlike onActivityStarted it tests pending messages instead of
     * serviceInnerState.
     */
    public void startMessageLoopForeground() {
        if (hasDbReady) {
            MsgLogger.e("handle when app foreground  ,start message loop");
            if (instance().mHandler != null && !instance().mHandler.hasMessages(MSG_SCHEDULE_EXECUTE)) {
                instance().mHandler.sendEmptyMessageDelayed(MSG_SCHEDULE_EXECUTE, 3 * 1000);
                instance().serviceInnerState = ServiceState.WORK_SCHEDULE;
            }
        }
    }

    public static void applicationBootstrap(long bootstrapTime) {
        // Stored as a decimal string; for example, 1234 becomes "1234".
        TraceService.bootstrapTime = String.valueOf(bootstrapTime);
    }

    public static String getApplicationBootstrapTime() {
        return TraceService.bootstrapTime;
    }

    private boolean allowBackgroundReport() {
        return baseConfig != null && baseConfig.isAllowBackgroundReport();
    }

    public void registerWindowCheckListener(BehaviorPlayWidget.WindowCheckListener listener) {
        mWindowCheckListener = listener;
    }

    public List<Activity> getActiveActivityRecords() {
        return TraceService.instance().mActivityRecords;
    }

    /**
     * Returns the activity most recently started and not yet destroyed, or null when none is
     * recorded.
     */
    public Activity getTopActivity() {
        List<Activity> activityRecords = TraceService.instance().mActivityRecords;
        if (activityRecords.isEmpty()) {
            return null;
        } else {
            int index = activityRecords.size() - 1;
            return activityRecords.get(index);
        }
    }

    public String getXPathMappingUrl() {
        return "http://static.example/android/temp/mall_android_statistics_redpill_server_config.json";
    }

    public interface DatabaseInitCallback {
        /**
         * database init finished
         *
         * @param success
         */
        void initFinished(boolean success);
    }

    /**
     * The JVM initializes Holder only on first use, which makes creating the instance lazy and
     * thread-safe without locking.
     */
    private static class Holder {
        private static final TraceService INSTANCE = new TraceService();
    }

    private static class TraceHandler extends Handler {

        private TraceHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            // Submits a ReaderTask only when the pool is ready for the next job, and skips that
            // run otherwise. It always reposts itself, so the loop continues until
            // onActivityStopped removes the message. With no config the delay is 15 seconds; with
            // a report delay of 30 the next message arrives 30 × 1000 = 30000 ms later.
            if (msg.what == MSG_SCHEDULE_EXECUTE) {
                if (ThreadPoolManager.instance().readyNextJob()) {
                    ThreadPoolManager.instance().submit(new ReaderTask(), "");
                }
                //load config
                StrategyConfig config = TraceService.instance().baseConfig;
                long interval;
                if (config == null) {
                    interval = 15;
                } else {
                    interval = config.getReportDelaySeconds();
                }
                if (TraceService.instance().mHandler != null) {
                    TraceService.instance().mHandler.sendEmptyMessageDelayed(MSG_SCHEDULE_EXECUTE, interval * 1000);
                }
            } else if (msg.what == MSG_IMMEDIATELY_EXECUTE) {
                if (ThreadPoolManager.instance().readyNextJob()) {
                    ThreadPoolManager.instance().submit(new ReaderTask(), "");
                }
            }
        }
    }

    private static class ServiceState {
        private static final String INITIALIZE = "initialize";
        private static final String WORK_SCHEDULE = "schedule";
        private static final String CANCEL_BACKGROUND = "cancel_background";
    }

    /**
     * The start count begins at the main lifecycle counter's value when the callback is
     * constructed.
     */
    private static class TraceLifeCallback implements Application.ActivityLifecycleCallbacks {
        int activityStartCount = TraceService.instance().mainLifecycleStartActivity;

        /**
         * While the main lifecycle mode is on, the external counter overrides the local one. For
         * example, if the local count has just become 1 but the external counter is 2, the count
         * becomes 2 and the foreground branch is skipped.
         */
        private void checkMainLifecycle() {
            if (TraceService.instance().initMainLifecycle) {
                if (activityStartCount != TraceService.instance().mainLifecycleStartActivity) {
                    activityStartCount = TraceService.instance().mainLifecycleStartActivity;
                }
            }
        }

        @Override
        public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
            // Fragment callbacks are registered only for AppCompatActivity; the recursive flag
            // also covers nested child fragments.
            if (activity instanceof AppCompatActivity) {
                FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
                fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentStarted(FragmentManager fm, Fragment f) {
                        super.onFragmentStarted(fm, f);
                        // Inside a ViewPager, only the selected fragment is reported, and only
                        // before the first slide change, unless the wrapper asks to skip the first
                        // layout. Marking the slide as changed keeps later starts of the same
                        // fragment from being reported again here. Fragments outside a ViewPager
                        // are always reported.
                        ViewPagerWrapper wrapper = hasViewPager(activity.hashCode());
                        if (wrapper != null) {
                            boolean isShowingFragment = wrapper.currentFragmentSelected(f);
                            if (isShowingFragment && !wrapper.getPagerSlideChanged()) {
                                wrapper.registerCallback();
                                boolean skipOnStart = wrapper.shouldSkipFirstLayout();
                                if (!skipOnStart) {
                                    //first onstart
                                    wrapper.firstSelect(f);
                                    wrapper.setPagerSlideChanged(true);
                                    InnerProxy.handleOnStart(f);
                                }
                            }

                            if (isShowingFragment) {
                                MsgLogger.d("ViewPagerWrapper", "viewpager current selected  onStart(),fragment=" + f);
                            }
                        } else {
                            InnerProxy.handleOnStart(f);
                            MsgLogger.d(TAG, "Single fragment in Activity current selected  onStart(),fragment=" + f);
                        }

                    }

                    @Override
                    public void onFragmentResumed(FragmentManager fm, Fragment f) {
                        super.onFragmentResumed(fm, f);
                        // Text recognition runs one second after each fragment resume.
                        PlayBackHelper.INSTANCE.postRunnable(() -> {
                            TextViewRecognizer.Companion.handleOnPageRenderComplete(activity, null);
                        }, 1000);
                    }

                    @Override
                    public void onFragmentStopped(FragmentManager fm, Fragment f) {
                        super.onFragmentStopped(fm, f);
                        // Mirrors onFragmentStarted: in a ViewPager the stop is reported only for
                        // the selected fragment while no slide change has been recorded.
                        ViewPagerWrapper wrapper = hasViewPager(activity.hashCode());
                        if (wrapper != null) {
                            boolean isShowingFragment = wrapper.currentFragmentSelected(f);
                            if (isShowingFragment) {
                                if (!wrapper.getPagerSlideChanged()) {
                                    InnerProxy.handleOnStop(f);
                                }
                            }
                            if (isShowingFragment) {
                                MsgLogger.d("ViewPagerWrapper", "viewpager current selected  onStop(),fragment=" + f);
                            }
                        } else {
                            InnerProxy.handleOnStop(f);
                            MsgLogger.d(TAG, "Single fragment in Activity current selected  onStop(),fragment=" + f);
                        }

                    }

                    @Override
                    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                        super.onFragmentDestroyed(fm, f);
                        // Page records for fragments are keyed by the fragment's hash code.
                        RedpilStatisticsHandler.getInstance().releasePageRecord(f.hashCode());
                    }
                }, true);
            }
            RedpilStatisticsHandler.getInstance().interceptWebPage(activity);

            // Checked once per process, on the first created activity: the floating window is
            // installed only when the stored switch is on and playback has not bootstrapped yet.
            if (!instance().hasInitBehaviorSwitch) {
                instance().hasInitBehaviorSwitch = true;
                boolean enable = SharedPreferenceUtil.getBehaviorPlaybackSwitch(activity);
                boolean bootstrapState = BehaviorPlayManager.INSTANCE.getBootstrapState();
                boolean needBootstrap = !bootstrapState && enable;
                if (needBootstrap) {
                    BehaviorPlayManager.INSTANCE.changeBehaviorFunctionMode(1);
                    BehaviorPlayManager.INSTANCE.installFloatingWindow(activity, null);
                }
            }

            BehaviorPlayManager.INSTANCE.checkNoneffectiveActivityLayer(activity);
            // Text recognition runs half a second after creation.
            PlayBackHelper.INSTANCE.postRunnable(() -> {
                TextViewRecognizer.Companion.handleOnPageRenderComplete(activity, null);
            }, 500);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // A count of 1 after the increment marks the move from background to foreground.
            activityStartCount++;
            checkMainLifecycle();
            //activity start 都会执行

            Logs.e("TraceLifecycleCallbacks", "onActivityStarted() activityStartCount:" + activityStartCount);
            if (activityStartCount == 1) {
                RedpilStatisticsHandler.getInstance().appForeAndBackgroundSwitch(true, activity.getClass().getName());

                if (TraceService.hasDbReady) {
                    MsgLogger.e("handle when app foreground, we will start schedule job  ");
                    // After a background cancel the state is CANCEL_BACKGROUND, so returning to
                    // the foreground restarts the loop; while it is WORK_SCHEDULE no second loop
                    // is posted.
                    if (!instance().serviceInnerState.equals(ServiceState.WORK_SCHEDULE) &&
                        instance().mHandler != null) {
                        instance().mHandler.sendEmptyMessageDelayed(MSG_SCHEDULE_EXECUTE, 3 * 1000);
                        instance().serviceInnerState = ServiceState.WORK_SCHEDULE;
                    }
                }

            } else {
                RedpilStatisticsHandler.getInstance().appForeAndBackgroundSwitch(false, activity.getClass().getName());
            }
            RedpilStatisticsHandler.getInstance().recordPageStart(activity);

            InnerProxy.handleOnStart(activity);

            //check viewpager first fragment
            ViewPagerWrapper wrapper = hasViewPager(activity.hashCode());
            // When the pager has already changed slides, the page currently displayed gets its
            // start here, because the fragment callback no longer reports it.
            if (wrapper != null) {
                //viewpager重新选中
                boolean slideChanged = wrapper.getPagerSlideChanged();
                if (slideChanged) {
                    InnerProxy.handleOnStart(wrapper.getCurrentDisPlayPage());
                }
            }
            // Removing before adding moves a restarted activity to the end without creating
            // duplicates.
            instance().mActivityRecords.remove(activity);
            instance().mActivityRecords.add(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            //activity show->window check
            BehaviorPlayWidget.WindowCheckListener listener = TraceService.instance().mWindowCheckListener;
            // The listener is one-shot: it is checked on the next resume and then cleared.
            if (listener != null) {
                listener.checkBehaviorPlayWidgetAdded();
                TraceService.instance().mWindowCheckListener = null;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            // A count of 0 after the decrement marks the move to the background.
            activityStartCount--;
            checkMainLifecycle();
            Logs.e("TraceLifecycleCallbacks", "onActivityStopped() activityStartCount:" + activityStartCount);
            if (activityStartCount == 0) {
                RedpilStatisticsHandler.getInstance().appForeAndBackgroundSwitch(true, activity.getClass().getName());

                if (TraceService.hasDbReady) {
                    // application stop
                    if (instance().allowBackgroundReport()) {
                        MsgLogger.e("handle when app background, allow background report,continue work ");
                    } else {
                        MsgLogger.e("handle when app background, we will cancel next report after last task finished");
                        if (instance().mHandler != null) {
                            instance().mHandler.removeMessages(MSG_SCHEDULE_EXECUTE);
                            instance().mHandler.sendEmptyMessageDelayed(MSG_IMMEDIATELY_EXECUTE, 1 * 1000);
                            instance().serviceInnerState = ServiceState.CANCEL_BACKGROUND;
                        }
                    }
                }
            } else {
                RedpilStatisticsHandler.getInstance().appForeAndBackgroundSwitch(false, activity.getClass().getName());
            }
            InnerProxy.handleOnStop(activity);
            ViewPagerWrapper wrapper = hasViewPager(activity.hashCode());
            // Mirrors onActivityStarted: the displayed pager page gets its stop only after a slide
            // change.
            if (wrapper != null) {
                boolean slideChanged = wrapper.getPagerSlideChanged();
                if (slideChanged) {
                    InnerProxy.handleOnStop(wrapper.getCurrentDisPlayPage());
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Clears page records, the ViewPager wrapper and the activity record, so no entry
            // keyed by this activity outlives it.
            RedpilStatisticsHandler.getInstance().releasePageRecord(activity);

            InnerProxy.handleOnDestroy(activity);
            viewPagerRecords.remove(activity.hashCode());
            instance().mActivityRecords.remove(activity);
        }
    }
}
