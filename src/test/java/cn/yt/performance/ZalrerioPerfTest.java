/*
 * Robolectric tests for performance tracing. Each test first sets up key-value storage, the app
 * runtime and TraceService, then waits for the APM database. It switches tracing on through
 * ZalrerioPerfConfig.updateConfig and drives activities or the FPS tracer. It sleeps so
 * asynchronous writes can land, then reads the stored APM events by tag and checks how many there
 * are and what they contain.
 */
package cn.yt.performance;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.zalrerio.codeless.config.StrategyConfig;
import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.trace.apm.ApmEvent;
import com.zalrerio.trace.apm.ApmTraceService;

import cn.yt.performance.collect.config.ZalrerioPerfConfig;
import cn.yt.performance.collect.debug.fps.FpsTracer;
import com.yt.crm.base.ui.activity.BaseCrmActivity;
import cn.yt.performance.collect.startUpTracer.StartUpTracer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Performance tracing: start-up cost (first splash start) and page lifecycle times go out as APM events, when switched on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZalrerioPerfTest {

    /**
     * An empty activity whose class name is passed to ZalrerioPerf.init as the splash screen.
     */
    public static class Splash extends Activity { }

    /** The stored APM events of the tag, as JSON. */
    private static List<String> apmEvents(String tag) throws Exception {
        // Filled by the worker thread and read only after join, which makes the writes visible to
        // the test thread.
        List<String> tags = new ArrayList<>();
        Thread t = new Thread(() -> {
            for (ApmEvent e : ApmTraceService.Companion.getInstance().readEventsSync()) {
                // Keeps events whose data has a "tag" field equal to the argument, each turned
                // into its JSON text.
                if (tag.equals(e.getData().get("tag").getAsString())) tags.add(e.getData().toString());
            }
        });
        t.start();
        t.join();
        return tags;
    }

    private static void init(Application app) throws InterruptedException {
        com.tencent.mmkv.MMKV.initialize(app.getFilesDir().getAbsolutePath(), null);
        com.yt.mall.AppCoreRuntime.init(app);
        TraceService.init(app, new StrategyConfig(), null, false);
        // Polls for up to 100 × 50 ms = 5 s for the database. The loop moves on even if the
        // database never appears.
        for (int i = 0; i < 100 && TraceService.apmDatabase == null; i++) Thread.sleep(50);
    }

    @Test
    public void splashStartReportsStartUpOnceWhenSwitchedOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        init(app);

        // switched off (the default): nothing is traced
        ZalrerioPerf.init(app, Splash.class.getName(), false);
        // setup runs create, start, resume and the visible step.
        Robolectric.buildActivity(Splash.class).setup();
        // Gives any asynchronous writes time to happen before the events are read.
        Thread.sleep(300);
        assertEquals(List.of(), apmEvents("startup"));
        assertEquals(List.of(), apmEvents("display"));

        // Enables a set of tracing switches and then runs init again, so the tracer starts with
        // tracing on.
        ZalrerioPerfConfig.INSTANCE.updateConfig(app, true, true, false, false, false, false, false, false);
        ZalrerioPerf.init(app, Splash.class.getName(), false);
        // Marks application creation, the point from which start-up is measured.
        StartUpTracer.onApplicationCreated();
        Robolectric.buildActivity(Activity.class).setup(); // not the splash
        Robolectric.buildActivity(Splash.class).setup();
        // A second splash start in the same process must not add a second start-up event.
        Robolectric.buildActivity(Splash.class).setup(); // a warm start is not counted again
        Thread.sleep(500);
        // Exactly one start-up event and one display event are expected across all three activity
        // starts.
        assertEquals(1, apmEvents("startup").size());
        assertEquals(1, apmEvents("display").size());
    }

    /** App screens get the page tracer through BaseCrmActivity. */
    public static class Page extends BaseCrmActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so it is in place when the base class sets up
            // the window.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    public static class BrokenPage extends Page {
        @Override
        protected void onResume() {
            super.onResume();
            // Starts a timed event that is never ended. The page test expects this page to send no
            // report.
            beginRecordEvent("load"); // never ended
        }
    }

    @Test
    public void pageReportsItsLifecycleTimesAtStopUnlessAnEventIsLeftOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        init(app);
        // Uses a different switch set from the start-up test, one that covers page tracing.
        ZalrerioPerfConfig.INSTANCE.updateConfig(app, true, false, false, true, false, false, false, false);
        // pause and stop bring the page to its stop step, which is when it reports.
        Robolectric.buildActivity(Page.class).setup().pause().stop();
        Robolectric.buildActivity(BrokenPage.class).setup().pause().stop();
        Thread.sleep(500);
        List<String> pages = apmEvents("page");
        // Only Page should report; the message lists the events if the count is wrong.
        assertEquals(pages.toString(), 1, pages.size());
        // The report must name the page class and include the onCreate and onStart entries and a
        // firstScreen value.
        assertTrue(pages.get(0), pages.get(0).contains(Page.class.getName()) && pages.get(0).contains("\"name\":\"onCreate\"")
                && pages.get(0).contains("\"name\":\"onStart\"") && pages.get(0).contains("firstScreen"));
    }

    @Test
    public void fpsSamplesAreTakenOnTheMainThreadAndReportedForThePageThatStopsAfterThem() throws Exception {
        init(RuntimeEnvironment.getApplication());
        ShadowChoreographer.setPaused(true); // frames are held, so idling the main thread runs just the ticks
        FpsTracer fps = new FpsTracer();
        fps.start();
        // The test thread sleeps while the main looper is not run, so ticks that fall due now wait
        // in its queue.
        Thread.sleep(2500);
        // two ticks are due, but they wait for the main thread, so a page stop never runs alongside them
        fps.onPageStop(Robolectric.buildActivity(Activity.class).get());
        // Runs the two queued ticks, which records two samples before any later page stop.
        shadowOf(Looper.getMainLooper()).idle();
        // Splash is the first page to stop after the samples, so the report should carry its name.
        fps.onPageStop(Robolectric.buildActivity(Splash.class).get());
        fps.stop();
        Thread.sleep(300);
        List<String> events = apmEvents("fps");
        assertEquals(events.toString(), 1, events.size());
        com.google.gson.JsonObject detail = com.google.gson.JsonParser.parseString(events.get(0)).getAsJsonObject().getAsJsonObject("detail");
        int samples = 0;
        // Each bucket in detail holds a count, so the sum gives the total number of samples.
        for (String bucket : detail.keySet()) samples += detail.get(bucket).getAsInt();
        assertTrue(events.get(0), events.get(0).contains(Splash.class.getName()) && samples == 2);
    }
}
