/*
 * Entry points fall into two groups that share the IGNORE_PAGES list: view-event hooks, which
 * mostly funnel into onViewEvent, and activity and fragment lifecycle hooks. Most view hooks first
 * drop events whose listener class carries IgnoreClick, then resolve the concrete view (dialog
 * button or row, checked radio, tab) before the shared path runs. Lifecycle create, resume and
 * pause reach InnerProxy before any page filter. TraceService page calls are skipped for ignored
 * classes, and fragments are traced only while getUserVisibleHint is true. Failures inside
 * onViewEvent are logged and swallowed.
 */
package com.zalrerio.codeless.agent;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zalrerio.codeless.R;
import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.playback.EventTracker;
import com.zalrerio.codeless.playback.PlayBackConstants;
import com.zalrerio.codeless.playback.PlayBackHelper;
import com.zalrerio.codeless.playback.ReflectWindowUtil;
import com.zalrerio.codeless.playback.listener.PlayBackLongClickListenerKt;
import com.zalrerio.codeless.playback.model.EventData;
import com.zalrerio.codeless.redpil.DataPairs;
import com.zalrerio.codeless.update.DataConvertAdapter;
import com.zalrerio.codeless.util.MsgLogger;
import com.zalrerio.codeless.util.TraceCarrier;
import com.zalrerio.codeless.util.TraceHolder;
import com.zalrerio.heatmap.BehaviorPlayManager;
import com.zalrerio.trace.apm.BehaviorPlaybackEvent;
import com.yt.statistics.InnerProxy;
import com.yt.statistics.RedpilStatisticsHandler;
import com.yt.statistics.annotation.IgnoreClick;
import com.yt.statistics.config.ExtrasDataProvider;
import com.yt.statistics.storage.RpPageExtra;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Click and page hooks called from listeners and lifecycle methods. Clicks on views tagged with
 * trace data become redpil events (TraceService.onEvent); while recording, every click is also a
 * playback step. Page hooks feed the page trace (TraceService page events) and the heat map.
 */
public final class PluginAgent {

    /**
     * Mutable and shared: callers add class names through getIgnorePages. Matching uses the exact
     * getClass().getName(), so subclasses of a listed page are not ignored.
     */
    private static final List<String> IGNORE_PAGES = new ArrayList<>();

    private PluginAgent() {
    }

    /** Tag key: a view (or any parent, or its window's decor view) tagged true reports nothing. */
    public static int getIgnoreEventId() {
        return R.id.zalrerio_trace_view_ignore_tag;
    }

    /** Tag key under which TraceCarrier binds a view's trace data. */
    public static int getEventAttrsId() {
        return R.id.zalrerio_trace_view_tag;
    }

    /** Class names of pages whose events are not traced. */
    public static List<String> getIgnorePages() {
        return IGNORE_PAGES;
    }

    public static void onClick(View view) {
        onViewEvent(view, PlayBackConstants.EventType.CLICK);
    }

    public static void onClick(Object thiz, DialogInterface dialog, int which) {
        // The annotation is read from the listener object's class, not from the dialog.
        if (thiz != null && thiz.getClass().isAnnotationPresent(IgnoreClick.class)) {
            return;
        }
        // which follows DialogInterface: negative values name a button, and non-negative values
        // are list positions.
        onViewEvent(findDialogView(dialog, which), PlayBackConstants.EventType.CLICK);
    }

    public static void onCheckedChanged(Object thiz, RadioGroup group, int checkedId) {
        if (group == null || (thiz != null && thiz.getClass().isAnnotationPresent(IgnoreClick.class))) {
            return;
        }
        // checkedId is -1 when the selection is cleared; findViewById then returns null and the
        // group itself is reported.
        View checked = group.findViewById(checkedId);
        onViewEvent(checked != null ? checked : group, PlayBackConstants.EventType.CLICK);
    }

    public static void onCheckedChanged(Object thiz, CompoundButton button, boolean isChecked) {
        if (thiz != null && thiz.getClass().isAnnotationPresent(IgnoreClick.class)) {
            return;
        }
        onViewEvent(button, PlayBackConstants.EventType.CLICK);
    }

    public static void onItemClick(Object thiz, AdapterView<?> parent, View view, int position, long id) {
        if (thiz != null && thiz.getClass().isAnnotationPresent(IgnoreClick.class)) {
            return;
        }
        // A null row view falls back to the AdapterView.
        onViewEvent(view != null ? view : parent, PlayBackConstants.EventType.CLICK);
    }

    public static void onStopTrackingTouch(Object thiz, SeekBar seekBar) {
        if (thiz != null && thiz.getClass().isAnnotationPresent(IgnoreClick.class)) {
            return;
        }
        // Only the end of a drag is reported, as a single click on the SeekBar.
        onViewEvent(seekBar, PlayBackConstants.EventType.CLICK);
    }

    public static void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            onViewEvent(tab.view, PlayBackConstants.EventType.CLICK);
        }
    }

    /**
     * In playback active mode a long press on a TextView opens the text verification dialog, whose
     * commit calls {@link #recognizeTextSuccess}. Otherwise the long click is traced like a click.
     */
    public static void onLongClick(View view) {
        // Ignore tags are checked before the playback branch, so ignored views open no
        // verification dialog either.
        if (view == null || isIgnoredView(view)) {
            return;
        }
        if (BehaviorPlayManager.INSTANCE.isActiveMode() && view instanceof TextView) {
            EventData event = new EventData();
            event.eventType = PlayBackConstants.EventType.CLICK;
            // getXPath returns a pair; only its first element is kept.
            event.xPath = EventTracker.INSTANCE.getXPath(view, event).getFirst();
            event.resourceId = view.getId();
            event.resourceIdName = EventTracker.INSTANCE.getResourceName(view.getContext(), view.getId());
            Activity page = ReflectWindowUtil.INSTANCE.getTopActivity(view.getContext());
            // Falls back to the view's context class when no top activity is found.
            event.page = page != null ? page.getClass().getName() : view.getContext().getClass().getName();
            PlayBackLongClickListenerKt.handleUiTestLongClick(view, event);
            return;
        }
        onViewEvent(view, PlayBackConstants.EventType.LONG_CLICK);
    }

    /** Adds a confirmed text verification step to the recording. */
    public static void recognizeTextSuccess(EventData event) {
        // Steps are added only while EventTracker is recording. The event goes to the playback
        // helper first and then out through saveBehaviorEvent.
        if (event == null || !EventTracker.INSTANCE.isTracking()) {
            return;
        }
        PlayBackHelper.INSTANCE.receiveTrackEvent(event);
        saveBehaviorEvent(event);
    }

    /**
     * Builds the redpil event bound to the view (TraceCarrier), or null when the view carries no
     * trace data. A DataPairs tag is copied; a map tag (redpilId, redpilEventName, extendFields,
     * utpType) is converted. The event type defaults to the given type; the time is now.
     */
    public static DataPairs recognizeCustomEvent(View view, String type) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(getEventAttrsId());
        DataPairs dataPairs;
        if (tag instanceof DataPairs) {
            // The copy keeps the type, name and time set below from changing the tag stored on the
            // view.
            dataPairs = DataPairs.copyData((DataPairs) tag);
        } else if (tag instanceof Map) {
            Map<?, ?> attrs = (Map<?, ?>) tag;
            // Missing map keys become empty strings through valueOf, never the text "null".
            dataPairs = DataPairs.getInstance()
                .eventId(valueOf(attrs.get(TraceCarrier.KEY_REPIL_ID)))
                .eventName(valueOf(attrs.get(TraceCarrier.KEY_REDPIL_EVENT_NAME)))
                .extendFields(valueOf(attrs.get(TraceCarrier.KEY_EXTENDFIELDS)))
                .eventType(valueOf(attrs.get(TraceCarrier.KEY_UTP_TYPE)));
        } else {
            return null;
        }
        if (dataPairs.getEventType().isEmpty()) {
            dataPairs.eventType(type);
        }
        // Only a TextView can supply a fallback name, which is its trimmed text; for example, "
        // Buy now " yields "Buy now".
        if (dataPairs.getEventName().isEmpty() && view instanceof TextView) {
            dataPairs.eventName(((TextView) view).getText().toString().trim());
        }
        // Stamped on every call, so each click gets its own time even when the tag is reused.
        dataPairs.requestTime(String.valueOf(System.currentTimeMillis()));
        return dataPairs;
    }

    public static void customActPageResume(Activity activity) {
        if (activity != null) {
            // Pages that implement ExtrasDataProvider pass their extras; other pages pass null.
            RedpilStatisticsHandler.customPageEvent(activity, extrasOf(activity));
        }
    }

    public static void customFragmentPageResume(Fragment fragment) {
        if (fragment != null) {
            RedpilStatisticsHandler.customPageEvent(fragment, extrasOf(fragment));
        }
    }

    public static void onActivityCreate(Activity activity) {
        // There is no null or ignore-list check here; the activity goes to InnerProxy as given.
        InnerProxy.handleOnCreate(activity);
    }

    public static void onActivityStart(Activity activity) {
        if (activity != null && !isIgnoredPage(activity)) {
            TraceService.instance().onPageStart(pageName(activity), TraceHolder.getReferencePage(),
                pageCode(activity), TraceHolder.getUtrpUrl(), "");
        }
    }

    public static void onActivityResume(Activity activity) {
        // InnerProxy runs before the ignore check inside pageResume, so ignored pages still reach
        // it.
        InnerProxy.handleOnResume(activity);
        pageResume(activity);
    }

    public static void onActivityPause(Activity activity) {
        InnerProxy.handleOnPause(activity);
        pagePause(activity);
    }

    public static void onActivityStop(Activity activity) {
        if (activity != null && !isIgnoredPage(activity)) {
            TraceService.instance().onPageEnd(pageName(activity), TraceHolder.getReferencePage(),
                pageCode(activity), TraceHolder.getUtrpUrl(), "");
        }
    }

    /** Drops the page's exposure record, so a new instance of the page counts as a forward entry. */
    public static void onActivityDestroy(Activity activity) {
        if (activity != null) {
            RedpilStatisticsHandler.getInstance().releasePageRecord(activity);
        }
    }

    public static void onFragmentActivityCreated(Fragment fragment) {
        InnerProxy.handleOnCreate(fragment);
    }

    public static void onFragmentResume(Fragment fragment) {
        InnerProxy.handleOnResume(fragment);
        // Fragments whose user-visible hint is false get no page trace, but InnerProxy still sees
        // every resume.
        if (fragment != null && fragment.getUserVisibleHint()) {
            pageResume(fragment);
        }
    }

    public static void onFragmentPause(Fragment fragment) {
        InnerProxy.handleOnPause(fragment);
        if (fragment != null && fragment.getUserVisibleHint()) {
            pagePause(fragment);
        }
    }

    public static void onFragmentStop(Fragment fragment) {
        if (fragment != null && fragment.getUserVisibleHint() && !isIgnoredPage(fragment)) {
            TraceService.instance().onPageEnd(pageName(fragment), TraceHolder.getReferencePage(),
                pageCode(fragment), TraceHolder.getUtrpUrl(), "");
        }
    }

    private static void pageResume(Object page) {
        if (page == null || isIgnoredPage(page)) {
            return;
        }
        String name = pageName(page);
        // The hashCode string distinguishes live instances of the same page class.
        TraceService.instance().onResume(name, TraceHolder.getReferencePage(), "1", pageCode(page),
            TraceHolder.getUtrpUrl(), String.valueOf(page.hashCode()), "");
        // Stored as the current page, which onViewEvent falls back to when a view has no top
        // activity.
        TraceService.instance().setCurrentPage(name);
    }

    private static void pagePause(Object page) {
        if (page != null && !isIgnoredPage(page)) {
            TraceService.instance().onPause(pageName(page), null);
        }
    }

    /** The common click path: redpil event, loss check, playback step and page trace event. */
    private static void onViewEvent(View view, String type) {
        if (view == null || isIgnoredView(view)) {
            return;
        }
        // Resolved once and reused for both the page ignore check and the page name of the event.
        Activity activity = ReflectWindowUtil.INSTANCE.getTopActivity(view.getContext());
        if (activity != null && isIgnoredPage(activity)) {
            return;
        }
        try {
            // The steps below run in order, and an exception in any of them skips the rest,
            // including the page event, after being logged.
            DataPairs dataPairs = recognizeCustomEvent(view, type);
            if (dataPairs != null) {
                TraceService.onEvent(dataPairs);
            }
            // customEvent runs for every non-ignored view, tagged or not, whenever red pill
            // verification is on or MsgLogger reports debug.
            if (TraceService.instance().shouldVerifyRedPill() || MsgLogger.isDebug()) {
                TraceService.customEvent(view);
            }
            if (EventTracker.INSTANCE.isTracking()) {
                EventData event = new EventData();
                event.eventType = type;
                EventTracker.INSTANCE.createEvent(view, event);
                // Steps whose xPath EventTracker rejects are left out of the recording but are
                // still traced below.
                if (EventTracker.INSTANCE.xPathValid(event.xPath)) {
                    saveBehaviorEvent(event);
                }
            }
            String page = activity != null ? pageName(activity) : TraceService.getCurrentPage();
            // A fresh EventData is passed here because only the returned path is needed.
            String xPath = EventTracker.INSTANCE.getXPath(view, new EventData()).getFirst();
            // Untagged views still produce a page event, with empty name, id and extend fields but
            // a real xPath.
            TraceService.instance().onEvent(page, TraceHolder.getReferencePage(),
                dataPairs != null ? dataPairs.getEventName() : "", dataPairs != null ? dataPairs.getEventId() : "",
                TraceHolder.getUtrpUrl(), "", xPath, dataPairs != null ? dataPairs.getExtendFields() : "");
        } catch (Exception e) {
            MsgLogger.e("PluginAgent onViewEvent() error=" + e);
        }
    }

    private static void saveBehaviorEvent(EventData event) {
        // Wraps the step with the send time and the app bootstrap time after DataConvertAdapter
        // converts it.
        TraceService.behaviorPlaybackEvent(new BehaviorPlaybackEvent("1004",
            String.valueOf(System.currentTimeMillis()), TraceService.getApplicationBootstrapTime(),
            DataConvertAdapter.convertBehaviorPlaybackEvent(event)));
    }

    private static boolean isIgnoredView(View view) {
        Object current = view;
        // Walks up the parent chain while parents are Views, stopping at the first parent that is
        // not one, such as the view root. Boolean.TRUE.equals means a missing or non-Boolean tag
        // does not count.
        while (current instanceof View) {
            if (Boolean.TRUE.equals(((View) current).getTag(getIgnoreEventId()))) {
                return true;
            }
            current = ((View) current).getParent();
        }
        return false;
    }

    private static boolean isIgnoredPage(Object page) {
        // Callers check for null first, because page.getClass() would throw on null.
        return IGNORE_PAGES.contains(page.getClass().getName());
    }

    private static View findDialogView(DialogInterface dialog, int which) {
        View view = null;
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) dialog;
            // Both AlertDialog flavours are handled the same way, since each offers getButton and
            // getListView.
            view = which < 0 ? alert.getButton(which) : listItem(alert.getListView(), which);
        } else if (dialog instanceof android.app.AlertDialog) {
            android.app.AlertDialog alert = (android.app.AlertDialog) dialog;
            view = which < 0 ? alert.getButton(which) : listItem(alert.getListView(), which);
        }
        // When no button or row is found, such as a scrolled-off row or another Dialog type, the
        // whole decor view is reported as the clicked view.
        if (view == null && dialog instanceof Dialog && ((Dialog) dialog).getWindow() != null) {
            view = ((Dialog) dialog).getWindow().getDecorView();
        }
        return view;
    }

    private static View listItem(ListView listView, int position) {
        // Adapter positions map to child indexes by subtracting the first visible position;
        // position 12 with row 10 at the top is child 2. An off-screen position gives null.
        return listView == null ? null : listView.getChildAt(position - listView.getFirstVisiblePosition());
    }

    private static RpPageExtra extrasOf(Object page) {
        return page instanceof ExtrasDataProvider ? ((ExtrasDataProvider) page).provideStatisticExtras() : null;
    }

    private static String pageName(Object page) {
        return page.getClass().getName();
    }

    private static String pageCode(Object page) {
        try {
            // Any failure while parsing yields an empty code instead of stopping the page event.
            return RedpilStatisticsHandler.getInstance().parsePageCode(page, extrasOf(page));
        } catch (Exception e) {
            MsgLogger.e("PluginAgent pageCode() error=" + e);
            return "";
        }
    }

    private static String valueOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
