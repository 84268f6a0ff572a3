/*
 * Exercises the codeless tracing agent end to end under Robolectric. start initializes
 * TraceService with a Reporter that records sends instead of making them, then marks every
 * leftover event as sent. Each test then drives the PluginAgent hooks, the JS bridge entry or the
 * floating panel, and checks stored events, sent payloads or recorded playback steps. Database
 * reads run on a helper thread through offMain, and the polling helpers await, awaitReport and
 * awaitRecorded put a bound on every wait. Screens opened through open are torn down after each
 * test, and ReflectWindowUtil's flag is reset so the next test starts from a fresh window lookup.
 */
package com.zalrerio.codeless.agent;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zalrerio.codeless.playback.EventTracker;
import com.zalrerio.codeless.playback.ReflectWindowUtil;
import com.zalrerio.heatmap.BehaviorPlayManager;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.zalrerio.trace.apm.BehaviorPlaybackEvent;
import com.zalrerio.trace.apm.BehaviorTraceService;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalrerio.codeless.config.StrategyConfig;
import com.zalrerio.codeless.core.DataCore;
import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.define.HttpFetchCallback;
import com.zalrerio.codeless.define.TrackSenderCallback;
import com.zalrerio.codeless.playback.model.EventData;
import com.zalrerio.codeless.redpil.DataPairs;
import com.zalrerio.codeless.redpil.RedpilEvent;
import com.zalrerio.codeless.redpil.RedpilTraceService;
import com.zalrerio.codeless.report.AbstractStatReporter;
import com.zalrerio.codeless.update.TraceEvent;
import com.zalrerio.codeless.util.TraceCarrier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Codeless tracing: clicks and H5 events are stored and sent by the report loop; the floating panel records clicks,
 * text checks and found texts, and plays the recording back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PluginAgentTraceTest {

    /** The payload builder under test, with the transport replaced by a recorder. */
    static class Reporter extends AbstractStatReporter {
        /**
         * Copy-on-write because sends arrive from the report loop's thread while tests stream over
         * the list and clear it.
         */
        final List<String> sent = new CopyOnWriteArrayList<>();
        /**
         * Passed to every callback: false makes the report loop keep the events for a later pass,
         * and true lets it delete them.
         */
        volatile boolean accept = true;

        @Override public String getTraceUrl() { return "http://trace.test/"; }
        @Override public String getStatisticsUrl() { return "http://stat.test/"; }
        /**
         * The URL is prefixed to the JSON text, so tests tell statistics sends from trace sends
         * with startsWith.
         */
        @Override public void sendHttpRequest(JsonObject json, String url, TrackSenderCallback cb) { sent.add(url + json); cb.handleResult(accept); }
        @Override public void sendHttpRequest(JsonArray json, String url, TrackSenderCallback cb) {
            sent.add(url + json);
            // A null callback is skipped here; the object variant above calls its callback
            // unconditionally.
            if (cb != null) cb.handleResult(accept);
        }
        /**
         * The form, fetch and upload transports do nothing and never invoke their callbacks.
         */
        @Override public void sendHttpFormRequest(TreeMap<String, String> paras, String url, TrackSenderCallback cb) { }
        @Override public void fetchDataRequest(JsonObject json, String url, HttpFetchCallback<List<EventData>> cb) { }
        @Override public String getBehaviorUiTestUrl() { return null; }
        @Override public void fetchVideoUrl(String fileId, HttpFetchCallback<String> cb) { }
        @Override public void uploadVideo(List<Uri> paths, HttpFetchCallback<List<String>> cb) { }
        @Override public void uploadScreenShot(List<String> paths, HttpFetchCallback<List<String>> cb) { }
    }

    /**
     * Controllers of the screens opened by the current test instance, torn down in closeScreens.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens are closed after each test, so playback and search see only the current test's screens. */
    private <A extends Activity> A open(Class<A> page) {
        // setup takes the screen through create, start and resume before it is handed back.
        ActivityController<A> controller = Robolectric.buildActivity(page).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() throws Exception {
        // Each opened screen is paused, stopped and destroyed, in that order.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        // ReflectWindowUtil keeps the window list of the process, which Robolectric replaces for each test
        Field initFlag = ReflectWindowUtil.class.getDeclaredField("initFlag");
        initFlag.setAccessible(true);
        initFlag.set(null, false);
    }

    private static <T> T offMain(Callable<T> job) throws Exception {
        // A one-element holder carries the job's result from the helper thread to the caller.
        Object[] out = new Object[1];
        Thread t = new Thread(() -> {
            // A checked exception is rethrown on the helper thread only; the caller just sees join
            // return and gets null back.
            try { out[0] = job.call(); } catch (Exception e) { throw new RuntimeException(e); }
        });
        t.start();
        t.join();
        // Unchecked cast: the caller's type parameter decides what the result is taken to be.
        return (T) out[0];
    }

    /** Waits up to 10 s for the condition (a busy machine is slow); whether it holds. */
    private static boolean await(Callable<Boolean> condition) throws Exception {
        // 200 checks spaced 50 ms apart; the condition is checked once more after the loop, and
        // that final check decides the result.
        for (int i = 0; i < 200 && !condition.call(); i++) Thread.sleep(50);
        return condition.call();
    }

    private static Reporter start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV and the app core runtime are initialized before TraceService.init runs on the same
        // application.
        com.tencent.mmkv.MMKV.initialize(app.getFilesDir().getAbsolutePath(), null);
        com.yt.mall.AppCoreRuntime.init(app);
        Reporter reporter = new Reporter();
        StrategyConfig config = new StrategyConfig();
        config.setReporter(reporter);
        // Room for 50 log entries, and reports delayed by only 1 s, so report passes fall within
        // the tests' polling windows.
        config.setLogCapacity(50);
        config.setReportDelaySeconds(1);
        TraceService.init(app, config, null, false);
        // Null clears any monitor code, so onEvent stores events for the report loop instead of
        // sending them at once.
        TraceService.updateRunningDeviceMcode(null); // no monitor code left by an earlier screen: events are stored
        assertTrue("trace database ready", await(() -> TraceService.instance().ready()));
        // events left by earlier screens of the process go first, as sent, so a report pass reaches this test's events
        offMain(() -> {
            List<RedpilEvent> redpil;
            // Batches are read and marked sent until a read returns null or an empty list; the cap
            // of 100 batches bounds the loop if the store keeps filling.
            for (int i = 0; i < 100 && (redpil = RedpilTraceService.instance().getManager().readEvents()) != null && !redpil.isEmpty(); i++) {
                RedpilTraceService.instance().clearSentEvents(redpil);
            }
            List<TraceEvent> trace;
            // The same drain for the page and click trace store, which is a separate store from
            // the redpil events.
            for (int i = 0; i < 100 && (trace = DataCore.instance().getDataManager().readEvents()) != null && !trace.isEmpty(); i++) {
                DataCore.instance().getDataManager().clearSentEvents(trace);
            }
            return null;
        });
        return reporter;
    }

    /** How many stored redpil events carry the event id. */
    private static int stored(String eventId) throws Exception {
        // The read runs on a helper thread, and matching is on the utrp field, which holds the id
        // set by eventId and by the web map below.
        List<RedpilEvent> events = offMain(() -> RedpilTraceService.instance().getManager().readEvents());
        return (int) events.stream().filter(e -> eventId.equals(e.data.get("utrp").getAsString())).count();
    }

    /** The first report sent to the URL that holds the text. */
    private static String awaitReport(Reporter reporter, String url, String text) throws InterruptedException {
        // Up to 50 rounds of 500 ms of looper time plus 150 ms of sleep; an empty string comes
        // back when nothing matches, so the callers' contains checks then fail.
        for (int i = 0; i < 50 && reporter.sent.stream().noneMatch(s -> s.startsWith(url) && s.contains(text)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(150);
        }
        return reporter.sent.stream().filter(s -> s.startsWith(url) && s.contains(text)).findFirst().orElse("");
    }

    @Test
    public void clickIsStoredThenReportedAndCleared() throws Exception {
        Reporter reporter = start();
        Activity activity = open(Activity.class);
        TextView buy = new TextView(activity);
        activity.setContentView(buy);
        // The event id and name bound to the view are what the click hook turns into a stored
        // redpil event.
        TraceCarrier.bindDataPairs(buy, DataPairs.getInstance().eventId("6.1.2.3.4").eventName("buy"));
        PluginAgent.onClick(buy);
        TextView ignored = new TextView(activity);
        // The ignore tag set to true keeps this click out of the store; the report check further
        // down confirms its id is never sent.
        ignored.setTag(PluginAgent.getIgnoreEventId(), true);
        TraceCarrier.bindDataPairs(ignored, DataPairs.getInstance().eventId("6.9.9.9.9"));
        PluginAgent.onClick(ignored);
        // an H5 page's events come through the JS bridge into the same store
        Map<String, Object> web = new HashMap<>();
        // Keys use the redpil field names; utrp carries the event id that stored() matches on.
        web.put("utrp", "6.5.5.5.5");
        web.put("utp", "1");
        web.put("uttl", "h5");
        TraceService.collectWebViewEvent(List.of(web));
        // Waits until both ids are stored, for at most 200 rounds of 50 ms.
        for (int i = 0; i < 200 && stored("6.1.2.3.4") + stored("6.5.5.5.5") < 2; i++) Thread.sleep(50);
        assertEquals(1, stored("6.1.2.3.4"));
        assertEquals(1, stored("6.5.5.5.5"));

        // the report loop started by the first activity start sends it; a refused report keeps it for the next pass
        reporter.accept = false;
        // awaitReport keeps the looper moving so the report loop's delayed pass runs and sends the
        // click.
        String redpil = awaitReport(reporter, "http://stat.test/", "6.1.2.3.4");
        assertTrue(redpil, redpil.contains("\"utrp\":\"6.1.2.3.4\"") && redpil.contains("dataRequestTime"));
        assertTrue(awaitReport(reporter, "http://stat.test/", "6.5.5.5.5").contains("\"uttl\":\"h5\""));
        // Checked against the same statistics send that carried the bound click, which must not
        // contain the ignored view's id.
        assertTrue(redpil, !redpil.contains("6.9.9.9.9"));
        // The click is also sent to the trace URL, named by its view class and carrying an appKey.
        String trace = awaitReport(reporter, "http://trace.test/", "\"type\":\"click\"");
        assertTrue(trace, trace.contains("\"type\":\"click\"") && trace.contains("TextView\"") && trace.contains("\"appKey\""));
        // A refused send leaves the click in the store exactly once, neither dropped nor
        // duplicated.
        assertEquals(1, stored("6.1.2.3.4"));
        reporter.accept = true;
        // Clearing removes the refused sends, so the next awaitReport only matches a send made
        // while accept is true.
        reporter.sent.clear();
        assertTrue(!awaitReport(reporter, "http://stat.test/", "6.1.2.3.4").isEmpty());
        // Deletion after an accepted send can trail the send itself, so the store is polled before
        // asserting.
        for (int i = 0; i < 200 && stored("6.1.2.3.4") > 0; i++) Thread.sleep(50);
        assertEquals(0, stored("6.1.2.3.4"));
        // The H5 event, sent in the same accepted pass, is deleted as well.
        assertEquals(0, stored("6.5.5.5.5"));
    }

    @Test
    public void anH5UrlStoredUnderItsKeyIsReadAsTheUrlAndKeepsThePageType() {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(TraceCarrier.KEY_PAGE_TYPE, "2");
        attrs.put(TraceCarrier.KEY_H5URL, "https://h5.mall.example/a.html");
        // convert reads the value under the H5 URL key as the UT URL.
        assertEquals("https://h5.mall.example/a.html", TraceCarrier.convert(attrs).getUtUrl());
        // The map passed in is checked afterwards, so convert must leave the page type entry in it
        // untouched.
        assertEquals("2", attrs.get(TraceCarrier.KEY_PAGE_TYPE));
    }

    @Test
    public void withMonitorCodeEventsGoOutAtOnceAndOfflineNothingIsSent() throws Exception {
        Reporter reporter = start();
        // With a monitor code set, the event is looked up in the sends right after onEvent
        // returns, without any polling.
        TraceService.updateRunningDeviceMcode("m1");
        try {
            TraceService.onEvent(DataPairs.getInstance().eventId("6.7.7.7.7").eventType("1").eventName("now"));
            String sent = reporter.sent.stream().filter(s -> s.contains("6.7.7.7.7")).findFirst().orElse("");
            // The array form is used: the text starts with the statistics URL followed directly by
            // '['.
            assertTrue(sent, sent.startsWith("http://stat.test/[") && sent.contains("dataRequestTime"));
            // An event that went out at once must not stay in the store.
            assertTrue(await(() -> stored("6.7.7.7.7") == 0));

            ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network, the next event must not be sent at all.
            shadowOf(net).setActiveNetworkInfo(null);
            TraceService.onEvent(DataPairs.getInstance().eventId("6.8.8.8.8").eventType("1").eventName("offline"));
            assertTrue(reporter.sent.stream().noneMatch(s -> s.contains("6.8.8.8.8")));
        } finally {
            // Reset in finally so later tests store their events instead of sending them.
            TraceService.updateRunningDeviceMcode(null);
        }
    }

    @Test
    public void longPressOnTextInActiveModeAddsATextCheckStepToTheRecording() throws Exception {
        start();
        // Waits up to 5 s for the APM database that holds playback steps; the test goes on even if
        // it is still null.
        for (int i = 0; i < 100 && TraceService.apmDatabase == null; i++) Thread.sleep(50);
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = open(Activity.class);
        TextView price = new TextView(activity);
        price.setText("price 9");
        activity.setContentView(price);
        // Taken before tracking starts, so only steps recorded from here on are counted.
        long since = System.currentTimeMillis();
        EventTracker.INSTANCE.startTrack(app);
        // Mode 1 is the active mode named by the test, in which a long press opens the text-check
        // dialog; finally sets the mode back to 0.
        BehaviorPlayManager.INSTANCE.changeBehaviorFunctionMode(1);
        try {
            PluginAgent.onLongClick(price);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            ((EditText) dialog.findViewById(com.zalrerio.codeless.R.id.et_input)).setText("checked 9");
            dialog.findViewById(com.zalrerio.codeless.R.id.btn_commit).performClick();
            // Commit closes the dialog and adds the step, which is written asynchronously and
            // polled for below.
            assertTrue(!dialog.isShowing());
            List<String> steps = awaitRecorded(since, 1);
            assertEquals(1, steps.size());
            String step = steps.get(0);
            // The single new step is a verify step that carries the text typed into the dialog.
            assertTrue(step, step.contains("verify") && step.contains("checked 9"));
        } finally {
            BehaviorPlayManager.INSTANCE.changeBehaviorFunctionMode(0);
            EventTracker.INSTANCE.stopTrack(app);
        }
    }

    /** The recorded playback steps since the time, newest first. */
    private static List<String> recordedSince(long since) throws Exception {
        // Request times are parsed as longs and compared with since, which comes from
        // System.currentTimeMillis.
        List<BehaviorPlaybackEvent> events = offMain(() -> BehaviorTraceService.Companion.getInstance().readEventsSync());
        List<String> steps = new ArrayList<>();
        for (BehaviorPlaybackEvent e : events) {
            if (Long.parseLong(e.getRequestTime()) >= since) steps.add(String.valueOf(e.getData()));
        }
        return steps;
    }

    private static List<String> awaitRecorded(long since, int count) throws Exception {
        // Polls for at most 200 rounds of 50 ms until at least count steps are newer than since,
        // then reads them once more.
        for (int i = 0; i < 200 && recordedSince(since).size() < count; i++) Thread.sleep(50);
        return recordedSince(since);
    }

    /** Clicks the view through the hook and returns the step it recorded ("" if none). */
    private static String recordClick(View view) throws Exception {
        // Taken just before the click, so only the step this click causes is picked up.
        long since = System.currentTimeMillis();
        PluginAgent.onClick(view);
        List<String> steps = awaitRecorded(since, 1);
        // An empty string means nothing was recorded within the wait.
        return steps.isEmpty() ? "" : steps.get(0);
    }

    /** The floating panel as the app installs it, with the overlay permission granted. */
    private static View installPanel(Activity activity) throws Exception {
        Application app = activity.getApplication();
        // Grants the overlay app-op to this app's uid and package before the panel is installed.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        BehaviorPlayManager.INSTANCE.installFloatingWindow(activity, null);
        // The panel is read from the manager's static mWidget field.
        Field widget = BehaviorPlayManager.class.getDeclaredField("mWidget");
        widget.setAccessible(true);
        View panel = (View) widget.get(null);
        // Idling runs any queued main-thread work before the attachment check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(panel.isAttachedToWindow());
        return panel;
    }

    /** Opens the function dialog from the panel's "more" button and runs a text search in it. */
    private static void findText(View panel, String text) throws InterruptedException {
        Thread.sleep(600); // taps closer than the double-tap guard are dropped
        // The tap goes through the panel's own touch handling, as the tap helper below does.
        tap(panel, panel.findViewById(com.zalrerio.codeless.R.id.tv_more));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RadioButton) dialog.findViewById(com.zalrerio.codeless.R.id.rb_find)).setChecked(true);
        ((EditText) dialog.findViewById(com.zalrerio.codeless.R.id.et_input)).setText(text);
        dialog.findViewById(com.zalrerio.codeless.R.id.btn_commit).performClick();
        assertTrue(!dialog.isShowing());
        // Gives the search 1.1 s of looper time to finish before the next tap or click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void foundTextIsBoundToTheNextRecordedClick() throws Exception {
        start();
        for (int i = 0; i < 100 && TraceService.apmDatabase == null; i++) Thread.sleep(50);
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = open(Activity.class);
        TextView coupon = new TextView(activity);
        coupon.setText("coupon 5");
        activity.setContentView(coupon);
        View panel = installPanel(activity);
        EventTracker.INSTANCE.startTrack(app);
        try {
            // a search that finds nothing binds nothing to the next click
            findText(panel, "nothing like it");
            // A failed search shows this toast.
            assertEquals("文本匹配查找失败", ShadowToast.getTextOfLatestToast());
            String step = recordClick(coupon);
            // A step is still recorded, but the failed search bound no findText to it.
            assertTrue(step, !step.isEmpty() && !step.contains("findText"));

            // a found text is bound to the next click only
            findText(panel, "coupon 5");
            step = recordClick(coupon);
            // The found text is written into the very next recorded step.
            assertTrue(step, step.contains("\"findText\":\"coupon 5\""));
            // The 5 ms pause moves since past the previous step's time, so recordedSince cannot
            // pick that step up again.
            Thread.sleep(5);
            step = recordClick(coupon);
            // The binding is used up by one click; the following click records no findText.
            assertTrue(step, !step.isEmpty() && !step.contains("findText"));
        } finally {
            EventTracker.INSTANCE.stopTrack(app);
            // Uninstalled in finally, so a failed assertion does not leave the panel to later
            // tests.
            BehaviorPlayManager.INSTANCE.unInstallFloatingWindow(app);
        }
    }

    @Test
    public void aSecondInitTracksEachStartedScreenOnce() throws Exception {
        start();
        // the splash screen runs the app's init again after the Application did
        TraceService.init(RuntimeEnvironment.getApplication(), TraceService.instance().baseConfig, null, false);
        Activity activity = open(Activity.class);
        // The screen is counted in the active records exactly once, even after two inits.
        assertEquals(1, TraceService.instance().getActiveActivityRecords().stream().filter(a -> a == activity).count());
    }

    @Test
    public void clickOnAViewRightInACoordinatorLayoutIsRecorded() throws Exception {
        start();
        for (int i = 0; i < 100 && TraceService.apmDatabase == null; i++) Thread.sleep(50);
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = open(Activity.class);
        CoordinatorLayout root = new CoordinatorLayout(activity);
        TextView fab = new TextView(activity);
        root.addView(fab);
        // The TextView is a direct child of the CoordinatorLayout, which is the content view.
        activity.setContentView(root);
        EventTracker.INSTANCE.startTrack(app);
        try {
            String step = recordClick(fab);
            // The recorded path must hold the segment CoordinatorLayout_i_0_s_TextView for a view
            // placed directly in the layout.
            assertTrue(step, step.contains("CoordinatorLayout_i_0_s_TextView"));
        } finally {
            EventTracker.INSTANCE.stopTrack(app);
        }
    }

    private static void tap(View panel, View button) {
        // Taps the centre of the button in window coordinates: a down at time 0 and an up at 10
        // ms, both sent to the panel's onTouchEvent.
        int[] at = new int[2];
        button.getLocationInWindow(at);
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        panel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        panel.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void recordButtonRecordsClicksUntilStoppedAndPlayReplaysThem() throws Exception {
        start();
        for (int i = 0; i < 100 && TraceService.apmDatabase == null; i++) Thread.sleep(50);
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = open(Activity.class);
        TextView view = new TextView(activity);
        view.setText("hello");
        int[] clicks = {0};
        view.setOnClickListener(v -> {
            PluginAgent.onClick(v); // as the build-time hook adds to every click listener
            clicks[0]++;
        });
        activity.setContentView(view);
        // Idles so the content view is in place before the panel is added on top.
        shadowOf(Looper.getMainLooper()).idle();

        View panel = installPanel(activity);
        TextView record = panel.findViewById(com.zalrerio.codeless.R.id.tv_start);
        // The idle label is kept so the test can check that recording changes it and stopping
        // restores it.
        String idle = record.getText().toString();
        long since = System.currentTimeMillis();
        tap(panel, record);
        assertTrue(EventTracker.INSTANCE.isTracking());
        assertTrue(!record.getText().toString().equals(idle));
        view.performClick();
        // Exactly one step after since: the click made while recording.
        assertEquals(1, awaitRecorded(since, 1).size());

        Thread.sleep(600); // taps closer than the double-tap guard are dropped
        // Tapping the same button again stops recording.
        tap(panel, record);
        assertTrue(!EventTracker.INSTANCE.isTracking());
        assertEquals(idle, record.getText().toString());
        view.performClick();
        Thread.sleep(300);
        // A click made after stopping adds no step; the 300 ms sleep gives a stray write time to
        // show up.
        assertEquals(1, recordedSince(since).size());

        // play replays the recorded click on the same view
        Thread.sleep(600);
        tap(panel, panel.findViewById(com.zalrerio.codeless.R.id.tv_play));
        // Playback first shows this toast.
        assertEquals("即将开始回放...", ShadowToast.getTextOfLatestToast());
        // Up to 40 rounds of 500 ms of looper time, waiting for the playback-end toast.
        for (int i = 0; i < 40 && !ShadowToast.getTextOfLatestToast().startsWith("回放结束"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // Three clicks: two from performClick and one from replaying the single recorded step.
        assertEquals(3, clicks[0]);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("回放结束"));
        // Playback does not record the click it replays.
        assertEquals(1, recordedSince(since).size());
        // The panel is removed at the end of the test.
        BehaviorPlayManager.INSTANCE.unInstallFloatingWindow(app);
    }
}
