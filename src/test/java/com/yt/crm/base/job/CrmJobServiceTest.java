/*
 * Drives CrmJobService through the app's own scheduling call. Each test schedules a job id, reads
 * the pending JobInfo back from the Robolectric JobScheduler, builds JobParameters from it and
 * calls onStartJob directly. Async jobs are then awaited through the shadow's finished flag and
 * must finish without asking for a reschedule. Setup resets the database, records consent,
 * initialises the application and points HTTP at a mock server for each test, so the responses
 * each test enqueues answer the job's requests in order. Covered cases: job 104 uploads and
 * deletes logs, job 106 keeps locations on a server error, and ids with nothing to do return false
 * at once. Job 107 forces logout, and job 101 saves a download to the pictures directory.
 */
package com.yt.crm.base.job;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PersistableBundle;

import com.yt.crm.base.application.ActivitiesInfo;
import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.base.database.AppDb;
import com.yt.crm.base.job.location.collect.CollectLocMgr;
import com.yt.crm.base.job.location.collect.CollectedLoc;
import com.yt.crm.base.job.logs.Logs;
import com.yt.crm.base.job.logs.LogsMgr;
import com.yt.crm.base.network.ApiManager;
import com.yt.crm.base.user.login.LoginAct;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.kit_rxhttp.http.config.HttpConfig;

import org.junit.After;
import com.yt.mall.AppCoreRuntime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadow.api.Shadow.extract;

/** CrmJobService: a job scheduled by id runs the matching job; 104/106 report the stored logs/locations. */
@RunWith(RobolectricTestRunner.class)
public class CrmJobServiceTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // one process per run in the app: point its runtime at this test's application
        AppCoreRuntime.context = AppCoreRuntime.application = RuntimeEnvironment.getApplication();
        // Resets the database singleton so stored rows from earlier tests do not reach the report
        // jobs.
        AppDb.destroy();
        Application app = RuntimeEnvironment.getApplication();
        new CrmPrivacySp().setAgree(app, true);
        ((BaseApplication) app).init();
        // Set after init so the base URL chosen during init is replaced by the mock server's root.
        HttpConfig.sBaseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Schedules the job the way the app does, then lets the service run what the scheduler holds. */
    private static boolean runScheduled(CrmJobService service, int id, PersistableBundle extras) {
        // Schedules the job through the same entry point the app uses, so the extras tested are
        // the ones it actually stores.
        CrmJobService.schedulerJob(id, extras);
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo info = scheduler.getPendingJob(id);
        // Confirms the scheduled job targets this service.
        assertEquals(CrmJobService.class.getName(), info.getService().getClassName());
        // JobParameters has no public constructor, so the hidden one is called by reflection with
        // the job id and the scheduled extras; the argument list must match that constructor on
        // the SDK the test runs against.
        JobParameters params = ReflectionHelpers.callConstructor(JobParameters.class,
                ClassParameter.from(android.os.IBinder.class, null), ClassParameter.from(String.class, null),
                ClassParameter.from(int.class, id), ClassParameter.from(PersistableBundle.class, info.getExtras()),
                ClassParameter.from(android.os.Bundle.class, null), ClassParameter.from(android.content.ClipData.class, null),
                ClassParameter.from(int.class, 0), ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                ClassParameter.from(android.net.Uri[].class, null), ClassParameter.from(String[].class, null),
                ClassParameter.from(android.net.Network.class, null));
        // Under the JobService contract, true means work goes on in the background and jobFinished
        // comes later, and false means the job is already done.
        return service.onStartJob(params);
    }

    private static void awaitFinished(CrmJobService service) throws InterruptedException {
        ShadowJobService shadow = extract(service);
        // Up to 200 rounds of 50 ms looper time plus a 25 ms real sleep, about 5 s of wall time,
        // for the background work to call jobFinished.
        for (int i = 0; i < 200 && !shadow.getIsJobFinished(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        // A final idle runs anything posted when the job finished, such as starting the login
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadow.getIsJobFinished());
        // Even on a server error the job must not ask to be rescheduled.
        assertFalse(shadow.getIsRescheduleNeeded());
    }

    @Test
    public void logsJobReportsStoredLogsAndDeletesThem() throws Exception {
        LogsMgr.saveLog(new Logs(7, "gps off"));
        LogsMgr.saveLog(new Logs(8, "net down"));
        // One queued response answers the single upload of both logs.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":true}"));
        CrmJobService service = Robolectric.buildService(CrmJobService.class).create().get();

        assertTrue(runScheduled(service, 104, null));
        awaitFinished(service);

        RecordedRequest req = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/" + ApiManager.UPLOAD_CLIENT_LOGS, req.getPath());
        String body = req.getBody().readUtf8();
        // The body may encode the space as itself, "+" or "%20", so all three forms are accepted.
        assertTrue(body, body.contains("gps off") || body.contains("gps+off") || body.contains("gps%20off"));
        // Rows are deleted after a successful upload.
        assertTrue(AppDb.getInstance().logsDao().query(100).isEmpty());
    }

    @Test
    public void locationJobKeepsRowsWhenTheServerFails() throws Exception {
        CollectLocMgr.saveLoc(new CollectedLoc("120.1", "30.2", 1));
        // The HTTP status is 200, but code 500 in the body marks the request as failed.
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"message\":\"busy\"}"));
        CrmJobService service = Robolectric.buildService(CrmJobService.class).create().get();

        assertTrue(runScheduled(service, 106, null));
        awaitFinished(service);

        assertEquals("/" + ApiManager.LOCATION_REPORT, server.takeRequest(5, TimeUnit.SECONDS).getPath());
        List<CollectedLoc> left = AppDb.getInstance().locsDao().query(100);
        // After the failure the row stays in the store for a later run.
        assertEquals(1, left.size());
        assertEquals("120.1", left.get(0).longitude);
    }

    @Test
    public void unknownIdOrImageJobWithoutUrlEndsAtOnce() {
        CrmJobService service = Robolectric.buildService(CrmJobService.class).create().get();
        // An unknown id returns false without starting any work.
        assertFalse(runScheduled(service, 999, null));
        PersistableBundle noUrl = new PersistableBundle();
        // A url made only of a space counts as missing for job 101.
        noUrl.putString("url", " ");
        assertFalse(runScheduled(service, 101, noUrl));
        // Neither case made any request.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void userSyncJobLogsOutOnBadUserInfoOrAnExpiredSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CrmJobService service = Robolectric.buildService(CrmJobService.class).create().get();
        // user info without its required fields: back to login, on a fresh task
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"id\":\"u1\",\"isHsp\":false}}"));
        // Job 107 fetches user info from the queued response and finishes asynchronously.
        assertTrue(runScheduled(service, 107, null));
        awaitFinished(service);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginAct.class.getName(), login.getComponent().getClassName());
        // The clear-task flag removes the existing screens under login.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // session codes 9001006/9001007 force logout, but not while the login screen is showing
        ActivitiesInfo acts = ((BaseApplication) app).getActivitiesInfo();
        // Recording the login screen as current suppresses the forced logout.
        acts.setCurrentActName(LoginAct.class.getName());
        server.enqueue(new MockResponse().setBody("{\"code\":9001006,\"message\":\"expired\"}"));
        service = Robolectric.buildService(CrmJobService.class).create().get();
        runScheduled(service, 107, null);
        awaitFinished(service);
        // No screen started, because login was already showing.
        assertNull(shadowOf(app).getNextStartedActivity());

        // With any other screen current, the session code forces logout again.
        acts.setCurrentActName("com.yt.chome.home.HomeActivity");
        server.enqueue(new MockResponse().setBody("{\"code\":9001007,\"message\":\"kicked\"}"));
        service = Robolectric.buildService(CrmJobService.class).create().get();
        runScheduled(service, 107, null);
        awaitFinished(service);
        assertEquals(LoginAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void imageJobSavesTheDownloadedPictureToTheGallery() throws Exception {
        // The served body is the bytes below, sent with an image/png content type.
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(png)));
        CrmJobService service = Robolectric.buildService(CrmJobService.class).create().get();
        PersistableBundle extras = new PersistableBundle();
        // Job 101 reads the download address from the "url" extra.
        extras.putString("url", server.url("/pic/p.png").toString());

        assertTrue(runScheduled(service, 101, extras));
        awaitFinished(service);

        java.io.File[] saved = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.startsWith("sample_crm_") && name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        // The file is the same length as the served bytes, so the download is written as received.
        assertEquals(png.length, saved[0].length());
        // A success toast reports the save.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith("图片保存成功"));
    }
}
