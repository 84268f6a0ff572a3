/*
 * Exercises the app's activity lifecycle tracking with Robolectric activities. The first test logs
 * a user in through UserDefault and builds two activities. It checks the current and top activity
 * record, and the watermark list added to logged-in screens. It also checks that report jobs 104
 * and 106 are scheduled only once the last started screen stops, and that a screen built after
 * logout has no watermark. The second test uses reflection on the environment cache to point the
 * trace upload URL at a mock server. It then checks that trace rows are uploaded both by the
 * periodic report loop while a screen is up and when the app goes to the background.
 */
package com.yt.crm.base.application;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syvatro.baseui.R;
import com.yt.crm.base.user.UserDefault;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.mall.AppCoreRuntime;
import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.trace.apm.ApmEvent;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's activity tracking: the watermark overlay on resume, report jobs 104/106 once the app goes to the background,
 * and the trace service's foreground count, which drives its report loop.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesInfoTest {

    @Test
    public void overlayOnLoggedInScreensAndReportJobsWhenTheLastScreenStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both runtime fields point at the test application so code that reads either one gets the
        // same context.
        AppCoreRuntime.context = AppCoreRuntime.application = app;
        // Consent is recorded before init so init runs with the agreed state.
        new CrmPrivacySp().setAgree(app, true);
        ((BaseApplication) app).init();
        MockWebServer server = new MockWebServer(); // the in-shop check asks it when the app comes to the front
        server.start();
        HttpConfig.sBaseUrl = server.url("/").toString();
        // A user id and token make the following screens count as logged in, and the names give
        // the watermark its text.
        UserDefault.serUserId("u1");
        UserDefault.setToken("t1");
        UserDefault.setUserRealName("Li Lei");
        UserDefault.setUserNickName("lilei");
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        ActivitiesInfo info = ((BaseApplication) app).getActivitiesInfo();

        ActivityController<AppCompatActivity> first = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ActivityController<AppCompatActivity> second = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Both screens have the same class, so the name cannot tell them apart; the top activity
        // is the one set up last.
        assertEquals(AppCompatActivity.class.getName(), info.getCurrentActName());
        assertSame(second.get(), info.getTopActivity());
        RecyclerView watermark = second.get().findViewById(R.id.flowWaterMark);
        assertNotNull("logged-in screens carry the name watermark", watermark);
        assertEquals(15, watermark.getAdapter().getItemCount());

        // The second screen is still started, so the app has not gone to the background and no job
        // is pending yet.
        first.pause().stop();
        assertNull(jobs.getPendingJob(104));
        second.pause().stop();
        // Stopping the last started screen is what schedules both report jobs.
        assertNotNull(jobs.getPendingJob(104));
        assertNotNull(jobs.getPendingJob(106));

        // After the user is cleared, new screens are treated as logged out and get no watermark.
        UserDefault.clear();
        AppCompatActivity loggedOut = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertNull(loggedOut.findViewById(R.id.flowWaterMark));
        server.shutdown();
    }

    /** Main-looper time passes (in 5 s steps, the trace pool working in real time) until an upload holds the text. */
    private static boolean uploaded(List<String> posted, String text, int seconds) throws InterruptedException {
        // Runs seconds / 5 rounds, for example 26 rounds for 130 and 2 for 10; each round advances
        // 5 s of looper time and sleeps 100 ms of real time for the trace pool, and the loop stops
        // early once any body holds the text.
        for (int i = 0; i < seconds / 5 && posted.stream().noneMatch(b -> b.contains(text)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Thread.sleep(100);
        }
        return posted.stream().anyMatch(b -> b.contains(text));
    }

    private static ApmEvent row(String tag) {
        JsonObject data = new JsonObject();
        data.addProperty("tag", tag);
        // The current time is the event's timestamp; the tag property is the text the upload
        // checks look for.
        return new ApmEvent("1004", String.valueOf(System.currentTimeMillis()), data);
    }

    @Test
    public void traceRowsGoOutOnTheReportLoopInTheForegroundAndWhenTheAppLeaves_consentAfterTheFirstScreen() throws Exception {
        List<String> posted = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every body is kept whatever its path, since the checks only look for the tag
                // text.
                posted.add(request.getBody().readUtf8());
                return new MockResponse().setBody("{\"code\":200,\"success\":true}");
            }
        });
        server.start();
        // Reflection writes the mock URL into the private static cache for all three environment
        // names, because the test does not fix which environment is active.
        Field cache = Class.forName("com.zalrerio.config.Env").getDeclaredField("CACHE_STRING");
        cache.setAccessible(true);
        for (String env : new String[]{"online", "pre", "dev"}) {
            ((Map<String, String>) cache.get(null)).put(env + "_getTraceUrl", server.url("/trace").toString());
        }
        Application app = RuntimeEnvironment.getApplication();
        // first launch: the splash is up before the user agrees and the app sets up its services
        ActivityController<AppCompatActivity> splash = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Consent comes after the splash screen is already up, which is the late-consent case this
        // test covers.
        new CrmPrivacySp().setAgree(app, true);
        ((BaseApplication) app).init();
        HttpConfig.sBaseUrl = server.url("/").toString();
        // Waits up to 5 s (200 × 25 ms) for the trace service to report ready before the next
        // screen opens.
        for (int i = 0; i < 200 && !TraceService.instance().ready(); i++) Thread.sleep(25);
        ActivityController<AppCompatActivity> login = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The splash is destroyed only after the login screen is up, so the app stays in the
        // foreground through the switch.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(1000); // report passes started by the screen switch are done

        TraceService.apmEvent(row("foreground"));
        // 130 s of looper time gives the report loop room to send at least one pass while the
        // screen stays up.
        assertTrue("sent by the report loop while the screen stays up", uploaded(posted, "\"tag\":\"foreground\"", 130));
        TraceService.apmEvent(row("leaving"));
        // A short real-time pause lets the row be stored before the background transition starts
        // its report.
        Thread.sleep(300);
        // The login screen is the only started screen left, so stopping it moves the app to the
        // background.
        login.pause().stop();
        assertTrue("sent when the app goes to the background", uploaded(posted, "\"tag\":\"leaving\"", 10));
        server.shutdown();
    }
}
