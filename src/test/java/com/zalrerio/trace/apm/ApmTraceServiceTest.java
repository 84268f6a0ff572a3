/*
 * Tests the trace stores as BaseApplication.init sets them up, against a mock server that receives
 * the trace uploads. setUp writes the server URL into Env's cached settings by reflection before
 * init, stores the privacy agreement, and waits until TraceService and ApmDatabase are ready.
 * Store reads run on a separate thread through offMain, and awaitUpload advances the main looper 5
 * s per round to drive the report loop. The tests cover a page record that is stored, kept while
 * uploads are refused and cleared once one is accepted; a report pass capped at 50 records, newest
 * first; and behaviour and network stores read by start time and window, and cleared by time or by
 * start.
 */
package com.zalrerio.trace.apm;

import android.app.Application;
import android.os.Looper;

import cn.yt.performance.collect.config.ZalrerioPerfConfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.base.user.password.modify.ModifyPwdAct;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.mall.AppCoreRuntime;
import com.zalrerio.codeless.core.TraceService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * APM and behaviour stores as the app sets them up (BaseApplication.init -> TraceBuilder): a CRM screen's
 * page-performance record is stored in ApmDatabase and sent by the report loop to the trace server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApmTraceServiceTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> posted = Collections.synchronizedList(new ArrayList<>());
    /**
     * When false, the server answers 500. It is read on the server thread, hence volatile.
     */
    private volatile boolean accept;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every body is recorded before the answer is chosen, so refused uploads are
                // captured too.
                posted.add(request.getBody().readUtf8());
                return accept ? new MockResponse().setBody("{\"code\":200,\"success\":true}")
                        : new MockResponse().setResponseCode(500);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // Both runtime fields point at the test application before init runs.
        AppCoreRuntime.context = AppCoreRuntime.application = app;
        new CrmPrivacySp().setAgree(app, true);
        // the env setting of the trace URL points at the local server
        Field cache = Class.forName("com.zalrerio.config.Env").getDeclaredField("CACHE_STRING");
        cache.setAccessible(true);
        for (String env : new String[]{"online", "pre", "dev"}) {
            ((Map<String, String>) cache.get(null)).put(env + "_getTraceUrl", server.url("/trace").toString());
        }
        ((BaseApplication) app).init();
        HttpConfig.sBaseUrl = server.url("/").toString();
        // Waits up to 200 rounds of 50 ms of looper time plus 25 ms of sleep.
        await(() -> TraceService.instance().ready() && TraceService.apmDatabase != null);
        assertTrue(TraceService.apmDatabase != null);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    /**
     * Runs the job on a new thread and joins it, passing the result back through a one-element
     * array. If the job throws, that thread ends with the exception and null is returned.
     */
    private static <T> T offMain(Callable<T> job) throws Exception {
        Object[] out = new Object[1];
        Thread t = new Thread(() -> {
            try { out[0] = job.call(); } catch (Exception e) { throw new RuntimeException(e); }
        });
        t.start();
        t.join();
        return (T) out[0];
    }

    private static boolean pageRecordStored(String page) throws Exception {
        List<ApmEvent> events = offMain(() -> ApmTraceService.Companion.getInstance().readEventsSync());
        // A null list counts as not stored; otherwise any event whose data text contains the page
        // name is enough.
        return events != null && events.stream().anyMatch(e -> String.valueOf(e.getData()).contains(page));
    }

    /** Advances the report loop until a trace upload holds the text. */
    private String awaitUpload(String text) throws InterruptedException {
        // Each round advances the main looper by 5 s, for at most 80 rounds. The method returns
        // the first matching body, or an empty string if none arrives.
        for (int i = 0; i < 80 && posted.stream().noneMatch(s -> s.contains(text)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Thread.sleep(100);
        }
        return posted.stream().filter(s -> s.contains(text)).findFirst().orElse("");
    }

    @Test
    public void screenPerformanceRecordIsStoredThenSentAndClearedOnlyWhenAccepted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the "performance" config switch with the page tracer on, as AppConfigBuilder applies it
        ZalrerioPerfConfig.INSTANCE.updateConfig(app, true, false, true, true, false, false, false, false);
        // a first screen stays open (the app stays in the foreground, the report loop runs); a second one is left
        Robolectric.buildActivity(ModifyPwdAct.class).setup();
        Robolectric.buildActivity(ModifyPwdAct.class).setup().pause().stop();
        String page = ModifyPwdAct.class.getName();
        await(() -> {
            // A read that throws counts as not yet stored, so polling goes on.
            try { return pageRecordStored(page); } catch (Exception e) { return false; }
        });
        assertTrue(pageRecordStored(page));

        // a refused upload keeps the record for the next pass
        accept = false;
        // With accept false the server answers 500, but the upload body is still recorded and can
        // be inspected.
        String upload = awaitUpload("\"tag\":\"page\"");
        // The upload must carry type 1004, the page class name, a fullTime field and an appKey.
        assertTrue(upload, upload.contains("\"type\":\"1004\"") && upload.contains(page)
                && upload.contains("\"fullTime\"") && upload.contains("\"appKey\""));
        Thread.sleep(300);
        // After 300 ms the refused record is still in the store.
        assertTrue(pageRecordStored(page));
        accept = true;
        // Cleared so that awaitUpload matches only uploads sent after accept is turned on.
        posted.clear();
        assertTrue(!awaitUpload("\"tag\":\"page\"").isEmpty());
        await(() -> {
            try { return !pageRecordStored(page); } catch (Exception e) { return false; }
        });
        // Once an upload is accepted, the record leaves the store.
        assertTrue(!pageRecordStored(page));
    }

    @Test
    public void aReportPassSendsAtMostCapacityRecordsNewestFirst() throws Exception {
        accept = true;
        List<ApmEvent> events = new ArrayList<>();
        // n runs from 10 to 60, which gives 51 events.
        for (int n = 10; n <= 60; n++) {
            JsonObject data = new JsonObject();
            data.addProperty("tag", "batch");
            data.addProperty("n", n);
            events.add(new ApmEvent("1004", "17000000000" + n, data));
        }
        TraceService.apmEvents(events); // 51 records, one more than the app's capacity of 50
        await(() -> {
            // Waits until all 51 events are stored before the report loop is started.
            try { return offMain(() -> ApmTraceService.Companion.getInstance().getManager().readCount() == 51); } catch (Exception e) { return false; }
        });
        Robolectric.buildActivity(ModifyPwdAct.class).setup(); // the app in the foreground runs the report loop
        JsonArray first = JsonParser.parseString(awaitUpload("\"tag\":\"batch\"")).getAsJsonObject().getAsJsonArray("datas");
        assertEquals(50, first.size());
        // Element 0 holds n 60, the last event added, and n 10, the first added, is left out of
        // this pass.
        assertEquals(60, first.get(0).getAsJsonObject().getAsJsonObject("data").get("n").getAsInt());
        assertTrue(!first.toString().contains("\"n\":10"));
        // the oldest record goes with the next pass
        JsonArray second = JsonParser.parseString(awaitUpload("\"n\":10")).getAsJsonObject().getAsJsonArray("datas");
        // The next pass carries only the single remaining record.
        assertEquals(1, second.size());
    }

    private static BehaviorNetworkEvent network(String time, String boot) {
        // Builds a network event of type 1004 with an empty JSON payload.
        return new BehaviorNetworkEvent("1004", time, boot, new JsonObject());
    }

    private static BehaviorPlaybackEvent step(String time, String boot) {
        // Builds a playback step of type 1004 with an empty JSON payload.
        return new BehaviorPlaybackEvent("1004", time, boot, new JsonObject());
    }

    private static List<String> times(List<BehaviorPlaybackEvent> events) {
        List<String> out = new ArrayList<>();
        // Collects the request times in list order, so the assertions can compare the ordering as
        // one string.
        for (BehaviorPlaybackEvent e : events) out.add(e.getRequestTime());
        return out;
    }

    @Test
    public void behaviourStoresReadNewestFirstByStartAndWindowAndClearByStartOrTime() throws Exception {
        String boot = TraceService.getApplicationBootstrapTime();
        // The start time must already have been set while the application started.
        assertTrue("the start time is set on the start path", !boot.isEmpty());
        // Times 3, 1 and 2 are added out of order under the current start, and each goes to both
        // stores.
        for (String t : new String[]{"1000000000003", "1000000000001", "1000000000002"}) {
            TraceService.behaviorPlaybackEvent(step(t, boot));
            TraceService.behaviorNetworkEvent(network(t, boot));
        }
        // One more row with time 4 under another start value, added to both stores.
        TraceService.behaviorPlaybackEvent(step("1000000000004", "earlier start"));
        TraceService.behaviorNetworkEvent(network("1000000000004", "earlier start"));
        BehaviorTraceService steps = BehaviorTraceService.Companion.getInstance();
        NetworkEventDao net = TraceService.apmDatabase.networkEventDao();
        await(() -> {
            // Waits until both stores hold 4 rows each.
            try { return offMain(() -> net.queryCount() == 4 && steps.getManager().readCount() == 4); } catch (Exception e) { return false; }
        });

        // capacity-limited read is newest first; section reads keep to this start and the inclusive window
        assertEquals("[1000000000004, 1000000000003, 1000000000002, 1000000000001]", "" + times(offMain(steps::readEventsSync)));
        // A section read keeps to this start and to the window from 1 to 2, both ends included,
        // newest first.
        assertEquals("[1000000000002, 1000000000001]",
                "" + times(offMain(() -> steps.readEventsBySection(boot, "1000000000001", "1000000000002"))));
        // A null end leaves the window open, so times 1, 2 and 3 of this start are returned.
        assertEquals(3, offMain(() -> steps.readEventsBySection(boot, "1000000000001", null)).size());

        // the time-window delete drops rows at or before the time; clearing by start drops both stores' rows
        offMain(() -> { steps.getManager().clearEventsByRequestTime("1000000000002"); return null; });
        assertEquals("[1000000000004, 1000000000003]", "" + times(offMain(steps::readEventsSync)));
        // Clearing by start removes this start's rows from both stores: playback keeps only time
        // 4, and network drops its three rows for this start.
        TraceService.clearBehaviorPlaybackEvent(boot);
        await(() -> {
            try { return offMain(() -> net.queryCount() == 1 && steps.getManager().readCount() == 1); } catch (Exception e) { return false; }
        });
        assertEquals("earlier start", offMain(steps::readEventsSync).get(0).getBootstrapTime());
        // The one network row left belongs to the other start.
        assertEquals("earlier start", offMain(() -> net.query(10)).get(0).getBootstrapTime());
    }
}
