/*
 * Drives the real app init against a local MockWebServer and checks that one screen's lifecycle
 * reaches the trace endpoint as four page records, which then leave the store. The dispatcher
 * appends each request body to a shared list. The Env cache is rewritten before init so the trace
 * URL resolves to the server. The test then polls two things in turn: the posted bodies, until
 * every page type shows up with this screen's name, and then the trace store, until it holds no
 * record for the screen. idle advances the simulated main looper and also sleeps, so sends and
 * database writes on real threads can land between checks.
 */
package com.zalrerio.codeless.agent;

import android.app.Application;
import android.os.Looper;

import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.base.user.password.modify.ModifyPwdAct;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.mall.AppCoreRuntime;
import com.zalrerio.codeless.core.DataCore;
import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.update.TraceEvent;

import org.junit.After;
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

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Page trace as the app sets it up (BaseApplication.init -> TraceBuilder): a CRM screen's start, resume, pause and
 * stop become page records that the report loop sends to the trace server and then deletes.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginAgentPageTest {
    /**
     * Started inside the test and shut down in tearDown; its URL serves as both the trace URL and
     * the HTTP base URL.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Synchronized because the dispatcher thread appends bodies while the test thread streams over
     * them with anyMatch.
     */
    private final List<String> posted = Collections.synchronizedList(new ArrayList<>());

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Runs main-looper tasks due within the given simulated time, then sleeps a fixed 50 ms of
     * real time so work on background threads can catch up.
     */
    private static void idle(int millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(50);
    }

    /** Page records of the page still in the trace store (read off the main thread, as Room asks). */
    private static int stored(String page) throws Exception {
        // A one-element array lets the lambda on the reader thread hand its count back after join.
        int[] count = {0};
        Thread reader = new Thread(() -> {
            List<TraceEvent> events = DataCore.instance().getDataManager().readEvents();
            // A null read counts as zero; matching on the data's text form counts any record that
            // names the page.
            if (events != null) count[0] = (int) events.stream().filter(e -> String.valueOf(e.data).contains(page)).count();
        });
        reader.start();
        reader.join();
        return count[0];
    }

    @Test
    public void screenLifecycleIsTracedAsPageStartResumePauseEndAndSent() throws Exception {
        // Every request gets a success body, so the report loop treats each batch as sent and
        // deletes it.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                posted.add(request.getBody().readUtf8());
                return new MockResponse().setBody("{\"code\":200,\"success\":true}");
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // Both static fields point at the Robolectric application before init runs.
        AppCoreRuntime.context = AppCoreRuntime.application = app;
        new CrmPrivacySp().setAgree(app, true);
        // the env setting of the trace URL points at the local server
        Field cache = Class.forName("com.zalrerio.config.Env").getDeclaredField("CACHE_STRING");
        cache.setAccessible(true);
        // One key per environment, so whichever of the three init picks reads the server URL.
        for (String env : new String[]{"online", "pre", "dev"}) {
            ((Map<String, String>) cache.get(null)).put(env + "_getTraceUrl", server.url("/trace").toString());
        }
        ((BaseApplication) app).init();
        // Set after init has run, so the general HTTP base URL also ends at the local server.
        HttpConfig.sBaseUrl = server.url("/").toString();
        // Waits at most 200 rounds of 50 ms for the trace database; the test goes on even if it
        // never becomes ready.
        for (int i = 0; i < 200 && !TraceService.instance().ready(); i++) idle(50);

        // a second screen keeps the app in the foreground, so the report loop keeps running
        Robolectric.buildActivity(ModifyPwdAct.class).setup();
        // Only this second instance goes through pause and stop, so it produces all four page
        // types while the first stays resumed.
        Robolectric.buildActivity(ModifyPwdAct.class).setup().pause().stop();
        String page = "\"page\":\"" + ModifyPwdAct.class.getName() + "\"";
        String[] types = {"pageStart", "pageResume", "pagePause", "pageEnd"};
        // Up to 80 rounds of 5 s of looper time each, stopping as soon as every type has been
        // posted together with this page.
        for (int i = 0; i < 80; i++) {
            boolean all = true;
            for (String type : types) {
                all &= posted.stream().anyMatch(s -> s.contains("\"type\":\"" + type + "\"") && s.contains(page));
            }
            if (all) break;
            idle(5000);
        }
        // Each type must appear in a body that names the page and carries an appKey; the failure
        // message lists every posted body.
        for (String type : types) {
            assertTrue(type + " in " + posted, posted.stream().anyMatch(s -> s.contains("\"type\":\"" + type + "\"")
                    && s.contains(page) && s.contains("\"appKey\"")));
        }
        // Records are deleted only after a successful send, so the store is polled until no record
        // of the page is left.
        for (int i = 0; i < 100 && stored(page) > 0; i++) idle(50);
        assertTrue(stored(page) == 0);
    }
}
