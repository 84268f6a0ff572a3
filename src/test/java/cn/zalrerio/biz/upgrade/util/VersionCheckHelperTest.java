/*
 * Drives VersionCheckHelper.checkVersionUpdate with a request from UGReq.Builder.crmReq against a
 * MockWebServer, one enqueued response per check. The callback records "show/checked" pairs in
 * calls. check() waits for a new entry, then returns the next activity started on the application,
 * or null when no prompt opened. The tests build CrmUpgradeActivity from that intent to check its
 * views, back key and download, and read the JobScheduler for the hidden update. upgradeType 5
 * leads to a dismissable prompt, 6 to a prompt without cancel, 7 to a scheduled job and 0 to
 * nothing.
 */
package cn.zalrerio.biz.upgrade.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.zalrerio.biz.upgradeui.crm.CrmUpgradeActivity;

import com.galrovex.Backend;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.mall.AppCoreRuntime;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Upgrade check as UpdateJob runs it (crmReq to the version-update url): normal and forced updates open the upgrade prompt. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckHelperTest {
    private MockWebServer server;
    /**
     * The list spans every check in one test, so a test with two checks sees both entries in
     * order.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Points the HTTP layer at this test's server, which setUp creates and starts again for
        // each test.
        HttpConfig.sBaseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Intent check(String body) throws Exception {
        // One response is enqueued per check, matching the single request the check sends.
        server.enqueue(new MockResponse().setBody(body));
        UGReq req = new UGReq.Builder().crmReq(server.url("/version/update").toString(), 0, CrmUpgradeActivity.class);
        // The size before the call lets the poll below detect this check's own callback.
        int before = calls.size();
        VersionCheckHelper.Companion.checkVersionUpdate(RuntimeEnvironment.getApplication(), req,
                (show, checked) -> calls.add(show + "/" + checked));
        // The request must arrive within 10 s. A timeout returns null and the test fails on
        // getPath.
        assertTrue(server.takeRequest(10, TimeUnit.SECONDS).getPath().startsWith("/version/update"));
        // The loop polls up to 40 times, each with a 10 ms sleep and a 20 ms looper idle, and
        // stops as soon as a callback is added. If none comes, it returns anyway and the later
        // assertions fail.
        for (int i = 0; i < 40 && calls.size() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // getNextStartedActivity consumes the intent, so each check reads only the prompt it
        // caused.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Both halves of the key press are sent, since Activity's default back handling acts on the
     * key-up.
     */
    private static void back(android.app.Activity a) {
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void normalUpdateOpensThePromptWithALaterButton() throws Exception {
        Intent prompt = check("{\"code\":200,\"success\":true,\"data\":{\"upgradeType\":5,\"latestVersion\":\"9.9.9\",\"upgradeDesc\":\"修复问题\",\"andDownLoadUrl\":\"http://127.0.0.1:1/a.apk\"}}");
        // Exactly one callback, with both values true.
        assertEquals("[true/true]", calls.toString());
        assertEquals(CrmUpgradeActivity.class.getName(), prompt.getComponent().getClassName());
        CrmUpgradeActivity a = Robolectric.buildActivity(CrmUpgradeActivity.class, prompt).setup().get();
        assertTrue(((TextView) a.findViewById(cn.zalrerio.ui.R.id.upgrade_title)).getText().toString().contains("9.9.9"));
        assertEquals("修复问题", ((TextView) a.findViewById(cn.zalrerio.ui.R.id.upgrade_desc)).getText().toString());
        // A normal update shows the cancel button.
        assertEquals(View.VISIBLE, a.findViewById(cn.zalrerio.ui.R.id.upgrade_cancel_btn).getVisibility());
        back(a);
        assertTrue(a.isFinishing());
    }

    @Test
    public void forcedUpdateCannotBeDismissed() throws Exception {
        Intent prompt = check("{\"code\":200,\"success\":true,\"data\":{\"upgradeType\":6,\"latestVersion\":\"9.9.9\"}}");
        CrmUpgradeActivity a = Robolectric.buildActivity(CrmUpgradeActivity.class, prompt).setup().get();
        assertEquals(View.GONE, a.findViewById(cn.zalrerio.ui.R.id.upgrade_cancel_btn).getVisibility());
        back(a);
        // A forced prompt ignores back and stays open.
        assertFalse(a.isFinishing());
    }

    @Test
    public void hiddenUpdateSchedulesTheBackgroundJobInsteadOfAPrompt() throws Exception {
        // No prompt is started; job id 10 is read from the JobScheduler instead.
        assertNull(check("{\"code\":200,\"success\":true,\"data\":{\"upgradeType\":7,\"latestVersion\":\"9.9.9\"}}"));
        assertEquals("[false/true]", calls.toString());
        JobInfo job = ((JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(10);
        assertEquals(UpdateJobService.class.getName(), job.getService().getClassName());
        // The job waits for an unmetered network and an idle device.
        assertEquals(JobInfo.NETWORK_TYPE_UNMETERED, job.getNetworkType());
        assertTrue(job.isRequireDeviceIdle());
    }

    @Test
    public void noUpdateOrAFailedCheckOpensNothing() throws Exception {
        assertNull(check("{\"code\":200,\"success\":true,\"data\":{\"upgradeType\":0}}"));
        assertNull(check("{\"code\":500,\"success\":false,\"message\":\"x\"}"));
        // A successful answer with no update gives false/true, while a failed answer gives
        // false/false.
        assertEquals("[false/true, false/false]", calls.toString());
    }

    @Test
    public void aSuccessfulAnswerWithoutDataStillAnswersTheCaller() throws Exception {
        assertNull(check("{\"code\":200,\"success\":true}"));
        // A success without data gives false/false, the same as a failed check.
        assertEquals("[false/false]", calls.toString());
    }

    @Test
    public void updateButtonDownloadsThePackageAndOpensItsInstall() throws Exception {
        String apk = new Backend().url + "static/crm-3.28.3.apk";
        Intent prompt = check("{\"code\":200,\"success\":true,\"data\":{\"upgradeType\":5,\"latestVersion\":\"9.9.9\",\"andDownLoadUrl\":\"" + apk + "\"}}");
        AppCoreRuntime.context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CrmUpgradeActivity a = Robolectric.buildActivity(CrmUpgradeActivity.class, prompt).setup().get();
        Button update = a.findViewById(cn.zalrerio.ui.R.id.upgrade_btn);
        update.performClick();
        // The label changes as soon as the button is clicked, before any download work runs.
        assertEquals("正在下载...", update.getText().toString());
        Intent install = null;
        // The loop polls up to 250 times, each with a 20 ms sleep and a 20 ms looper idle, until
        // an activity starts.
        for (int i = 0; i < 250 && install == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The started intent carries the Android package-archive MIME type, so it is the install
        // step.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The button is usable again once the download has finished.
        assertTrue(update.isEnabled());
    }
}
