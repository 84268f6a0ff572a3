package com.zalrerio.codeless.agent;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zalrerio.codeless.playback.EventTracker;
import com.zalrerio.heatmap.BehaviorPlayManager;
import com.zalrerio.trace.apm.BehaviorTraceService;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalrerio.codeless.config.StrategyConfig;
import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.define.HttpFetchCallback;
import com.zalrerio.codeless.define.TrackSenderCallback;
import com.zalrerio.codeless.playback.model.EventData;
import com.zalrerio.codeless.redpil.DataPairs;
import com.zalrerio.codeless.redpil.RedpilTraceService;
import com.zalrerio.codeless.report.AbstractStatReporter;
import com.zalrerio.codeless.util.TraceCarrier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Codeless tracing: clicks are stored and reported by the report loop; the record button records clicks for playback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PluginAgentTraceTest {

    /** The payload builder under test, with the transport replaced by a recorder. */
    static class Reporter extends AbstractStatReporter {
        final List<String> sent = Collections.synchronizedList(new ArrayList<>());
        volatile boolean accept = true;

        @Override public String getTraceUrl() { return "http://trace.test/"; }
        @Override public String getStatisticsUrl() { return "http://stat.test/"; }
        @Override public void sendHttpRequest(JsonObject json, String url, TrackSenderCallback cb) { sent.add(url + json); cb.handleResult(accept); }
        @Override public void sendHttpRequest(JsonArray json, String url, TrackSenderCallback cb) { sent.add(url + json); cb.handleResult(accept); }
        @Override public void sendHttpFormRequest(TreeMap<String, String> paras, String url, TrackSenderCallback cb) { }
        @Override public void fetchDataRequest(JsonObject json, String url, HttpFetchCallback<List<EventData>> cb) { }
        @Override public String getBehaviorUiTestUrl() { return null; }
        @Override public void fetchVideoUrl(String fileId, HttpFetchCallback<String> cb) { }
        @Override public void uploadVideo(List<Uri> paths, HttpFetchCallback<List<String>> cb) { }
        @Override public void uploadScreenShot(List<String> paths, HttpFetchCallback<List<String>> cb) { }
    }

    private static <T> T offMain(Callable<T> job) throws Exception {
        Object[] out = new Object[1];
        Thread t = new Thread(() -> {
            try { out[0] = job.call(); } catch (Exception e) { throw new RuntimeException(e); }
        });
        t.start();
        t.join();
        return (T) out[0];
    }

    private static Reporter start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.tencent.mmkv.MMKV.initialize(app.getFilesDir().getAbsolutePath(), null);
        com.yt.mall.AppCoreRuntime.init(app);
        Reporter reporter = new Reporter();
        StrategyConfig config = new StrategyConfig();
        config.setReporter(reporter);
        config.setLogCapacity(50);
        config.setReportDelaySeconds(1);
        TraceService.init(app, config, null, false);
        for (int i = 0; i < 100 && !TraceService.instance().ready(); i++) Thread.sleep(50);
        assertTrue("trace database ready", TraceService.instance().ready());
        return reporter;
    }

    /** The first report sent to the URL that holds the text. */
    private static String awaitReport(Reporter reporter, String url, String text) throws InterruptedException {
        for (int i = 0; i < 50 && reporter.sent.stream().noneMatch(s -> s.startsWith(url) && s.contains(text)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
        return reporter.sent.stream().filter(s -> s.startsWith(url) && s.contains(text)).findFirst().orElse("");
    }

    @Test
    public void clickIsStoredThenReportedAndCleared() throws Exception {
        Reporter reporter = start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView buy = new TextView(activity);
        activity.setContentView(buy);
        TraceCarrier.bindDataPairs(buy, DataPairs.getInstance().eventId("6.1.2.3.4").eventName("buy"));
        PluginAgent.onClick(buy);
        TextView ignored = new TextView(activity);
        ignored.setTag(PluginAgent.getIgnoreEventId(), true);
        TraceCarrier.bindDataPairs(ignored, DataPairs.getInstance().eventId("6.9.9.9.9"));
        PluginAgent.onClick(ignored);
        for (int i = 0; i < 40 && (long) offMain(() -> RedpilTraceService.instance().getManager().readCount()) == 0; i++) Thread.sleep(50);
        assertEquals(1L, (long) offMain(() -> RedpilTraceService.instance().getManager().readCount()));

        // the report loop started by the first activity start sends it; a refused report keeps it for the next pass
        reporter.accept = false;
        String redpil = awaitReport(reporter, "http://stat.test/", "6.1.2.3.4");
        assertTrue(redpil, redpil.contains("\"utrp\":\"6.1.2.3.4\"") && redpil.contains("dataRequestTime"));
        assertTrue(redpil, !redpil.contains("6.9.9.9.9"));
        String trace = awaitReport(reporter, "http://trace.test/", "\"type\":\"click\"");
        assertTrue(trace, trace.contains("\"type\":\"click\"") && trace.contains("TextView\"") && trace.contains("\"appKey\""));
        assertEquals(1L, (long) offMain(() -> RedpilTraceService.instance().getManager().readCount()));
        reporter.accept = true;
        reporter.sent.clear();
        assertTrue(!awaitReport(reporter, "http://stat.test/", "6.1.2.3.4").isEmpty());
        for (int i = 0; i < 40 && (long) offMain(() -> RedpilTraceService.instance().getManager().readCount()) > 0; i++) Thread.sleep(50);
        assertEquals(0L, (long) offMain(() -> RedpilTraceService.instance().getManager().readCount()));
    }

    private static void tap(View panel, View button) {
        int[] at = new int[2];
        button.getLocationInWindow(at);
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        panel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        panel.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void recordButtonRecordsClicksUntilStopped() throws Exception {
        start();
        for (int i = 0; i < 100 && TraceService.apmDatabase == null; i++) Thread.sleep(50);
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView view = new TextView(activity);
        view.setText("hello");
        activity.setContentView(view);

        // the floating panel as the app installs it, with the overlay permission granted
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        BehaviorPlayManager.INSTANCE.installFloatingWindow(activity, null);
        Field widget = BehaviorPlayManager.class.getDeclaredField("mWidget");
        widget.setAccessible(true);
        View panel = (View) widget.get(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(panel.isAttachedToWindow());
        TextView record = panel.findViewById(com.zalrerio.codeless.R.id.tv_start);
        String idle = record.getText().toString();
        tap(panel, record);
        assertTrue(EventTracker.INSTANCE.isTracking());
        assertTrue(!record.getText().toString().equals(idle));
        PluginAgent.onClick(view);
        for (int i = 0; i < 40 && ((List<?>) offMain(() -> BehaviorTraceService.Companion.getInstance().readEventsSync())).isEmpty(); i++) Thread.sleep(50);
        List<?> recorded = offMain(() -> BehaviorTraceService.Companion.getInstance().readEventsSync());
        assertEquals(1, recorded.size());

        Thread.sleep(600); // taps closer than the double-tap guard are dropped
        tap(panel, record);
        assertTrue(!EventTracker.INSTANCE.isTracking());
        assertEquals(idle, record.getText().toString());
        PluginAgent.onClick(view);
        Thread.sleep(300);
        assertEquals(1, ((List<?>) offMain(() -> BehaviorTraceService.Companion.getInstance().readEventsSync())).size());
    }
}
