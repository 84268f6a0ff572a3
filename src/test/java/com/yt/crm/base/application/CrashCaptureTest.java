/*
 * Checks crash capture end to end. A handler is installed as the default before init, so the crash
 * setup that init installs sits in front of it. A worker thread then throws, and the mock server
 * receives the report. The report is read as a JSON array of one entry. Its type, message and
 * stack come from the exception's cause, and it also carries the thread name, a logged breadcrumb
 * and the app name. Finally the original exception must reach the earlier handler unchanged.
 */
package com.yt.crm.base.application;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.mall.AppCoreRuntime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's crash setup: an uncaught exception is posted as a crash report with its stack and breadcrumbs, then passed on to the handler before. */
@RunWith(RobolectricTestRunner.class)
public class CrashCaptureTest {

    /**
     * Created with the test object so tearDown can shut it down even when the test fails early.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // The system property routes crash uploads to the mock server; clearing it keeps later
        // tests on their normal path.
        System.clearProperty("crashlytics.url");
        server.shutdown();
    }

    @Test
    public void uncaughtExceptionIsReportedThenPassedOn() throws Exception {
        server.start();
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true}"));
        System.setProperty("crashlytics.url", server.url("/crashlytics/upload").toString());
        List<Throwable> passedOn = new CopyOnWriteArrayList<>();
        // Installed before init, so this is the handler that receives the exception after it has
        // been reported.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.add(e));
        Application app = RuntimeEnvironment.getApplication();
        AppCoreRuntime.context = AppCoreRuntime.application = app;
        new CrmPrivacySp().setAgree(app, true);
        ((BaseApplication) app).init();
        // A breadcrumb logged before the crash must show up in the report's customLog.
        FirebaseCrashlytics.getInstance().log("onTrimMemory:15");

        // The outer exception wraps a cause, and the report is expected to describe the cause
        // rather than the wrapper.
        IllegalStateException crash = new IllegalStateException("visit list failed", new NullPointerException("shop is null"));
        Thread worker = new Thread(() -> {
            throw crash;
        }, "visit-worker");
        worker.start();
        // The uncaught handler runs on the worker before it ends, so the join waits for reporting,
        // bounded at 20 s.
        worker.join(20000);

        RecordedRequest req = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", req.getMethod());
        assertEquals("/crashlytics/upload", req.getPath());
        JsonArray reports = JsonParser.parseString(req.getBody().readUtf8()).getAsJsonArray();
        assertEquals(1, reports.size());
        JsonObject report = reports.get(0).getAsJsonObject();
        // the app's report takes the cause's type, message and stack
        assertEquals("java.lang.NullPointerException", report.get("exceptionType").getAsString());
        assertEquals("shop is null", report.get("exceptionDesc").getAsString());
        assertEquals("visit-worker", report.get("exceptionThread").getAsString());
        assertTrue(report.get("exceptionStackTrace").getAsString(),
                report.get("exceptionStackTrace").getAsString().startsWith(getClass().getName() + ".uncaughtExceptionIsReportedThenPassedOn(CrashCaptureTest.java:"));
        assertTrue(report.get("customLog").getAsString().contains("onTrimMemory:15"));
        assertEquals("crmandroid", report.get("appName").getAsString());
        // The very same exception object, not a copy or a wrapper, must reach the earlier handler,
        // and only once.
        assertEquals(List.of(crash), passedOn);
    }
}
