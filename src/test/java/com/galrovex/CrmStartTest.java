/*
 * Runs the real app start under Robolectric, with the application from the manifest, which the
 * first test asserts is CrmApp. Each test builds SplashActivity, advances the main looper with
 * idle() and finds the privacy dialogs among the activity's fragments with find(). Consent is
 * stored through CrmPrivacySp, and its flag decides whether the dialog appears at all. The tests
 * cover agreeing (HTTP base URL set, job 100 scheduled, login opened), disagreeing twice (process
 * killed and exit status 0 caught by a temporary SecurityManager), and a consented start that
 * routes by the stored user and stops for a blacklisted app or an emulator fingerprint.
 */
package com.galrovex;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.zalrerio.storage.MmkvCache;

import com.google.gson.JsonObject;
import com.syvatro.baseui.R;
import com.yt.crm.base.application.AppProtector;
import com.yt.crm.base.job.CrmJobService;
import com.yt.crm.base.user.UserDefault;
import com.yt.mall.AppCoreRuntime;
import com.yt.crm.base.user.login.LoginAct;
import com.yt.crm.basebiz.privacy.CrmPrivacyDialog;
import com.yt.crm.basebiz.privacy.CrmPrivacyDisagreeDialog;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.crm.basebiz.splash.SplashActivity;
import com.yt.kit_rxhttp.http.config.HttpConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start path: CrmApp -> SplashActivity -> privacy consent -> LoginAct. */
@RunWith(RobolectricTestRunner.class)
public class CrmStartTest {

    /**
     * 500 ms of looper time runs posted and delayed work such as showing dialogs and fragment
     * transactions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentActivity act, Class<T> cls) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
        }
        return null;
    }

    @Test
    public void splashAsksConsentAndAgreeingInitsAppAndOpensLogin() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CrmApp);
        // Points the shared runtime at this application before the splash reads it.
        AppCoreRuntime.context = AppCoreRuntime.application = app;
        assertFalse(new CrmPrivacySp().isAgree(app));
        // Cleared so that a base URL left over from earlier cannot satisfy the check after
        // agreeing.
        HttpConfig.sBaseUrl = "";

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        CrmPrivacyDialog dialog = find(splash, CrmPrivacyDialog.class);
        assertNotNull("no privacy dialog without consent", dialog);
        // Nothing may be started while consent is still missing.
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.requireView().findViewById(R.id.btnAgree).performClick();
        idle();
        assertTrue(new CrmPrivacySp().isAgree(app));
        // App.init() ran the builders: the HTTP client has the env server as its base URL.
        String server = app.getString(R.string.zalrerio_env_server);
        assertTrue(HttpConfig.getBaseUrl().endsWith(server.substring(server.indexOf("//"))));
        // ...and handed the async init (job 100) to CrmJobService
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // getPendingJob returns null when no job 100 was scheduled, so a missing job fails here
        // with a NullPointerException.
        assertEquals(CrmJobService.class.getName(), jobs.getPendingJob(100).getService().getClassName());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginAct.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(find(splash, CrmPrivacyDialog.class));
    }

    @Test
    public void disagreeingOnceAsksAgainAndTwiceEndsTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        find(splash, CrmPrivacyDialog.class).requireView().findViewById(R.id.btnDisagree).performClick();
        idle();
        CrmPrivacyDisagreeDialog second = find(splash, CrmPrivacyDisagreeDialog.class);
        assertNotNull(second);
        assertNull(find(splash, CrmPrivacyDialog.class));

        // "view again" on the second dialog brings the policy dialog back
        second.requireView().findViewById(R.id.btnAgree).performClick();
        idle();
        assertNotNull(find(splash, CrmPrivacyDialog.class));
        assertNull(find(splash, CrmPrivacyDisagreeDialog.class));

        find(splash, CrmPrivacyDialog.class).requireView().findViewById(R.id.btnDisagree).performClick();
        idle();
        // -1 means System.exit was never reached.
        final int[] exitStatus = {-1};
        SecurityManager old = System.getSecurityManager();
        // Allows every permission check except exit, whose status it records and then blocks by
        // throwing, so the test JVM keeps running; the previous manager is restored in finally
        // even if the click throws.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkPermission(Permission perm, Object context) { }
            @Override public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit blocked in test");
            }
        });
        try {
            find(splash, CrmPrivacyDisagreeDialog.class).requireView().findViewById(R.id.btnDisagree).performClick();
        } finally {
            System.setSecurityManager(old);
        }
        assertTrue(splash.isFinishing());
        // Both ways of ending are checked: the process kill recorded by ShadowProcess and the exit
        // status.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(0, exitStatus[0]);
        // Disagreeing twice leaves consent unset, so the next start asks again.
        assertFalse(new CrmPrivacySp().isAgree(app));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashWithConsentRoutesByLoginAndStopsOnUnsafeDevices() {
        Application app = RuntimeEnvironment.getApplication();
        AppCoreRuntime.context = AppCoreRuntime.application = app;
        // With consent already stored the dialog is skipped and the splash routes at once, without
        // any idle().
        new CrmPrivacySp().setAgree(app, true);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(find(splash, CrmPrivacyDialog.class));
        assertEquals(LoginAct.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // With a stored user id, token and real name, the splash opens the home scheme link
        // instead of LoginAct.
        UserDefault.serUserId("u1");
        UserDefault.setToken("t1");
        UserDefault.setUserRealName("Real");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, home.getAction());
        assertEquals(app.getString(R.string.scheme_path_Home), home.getData().getPath());

        // an app on the black list is installed: a toast names it and the splash ends there
        PackageInfo bad = new PackageInfo();
        bad.packageName = "com.example.fakegps";
        shadowOf(app.getPackageManager()).installPackage(bad);
        JsonObject black = new JsonObject();
        black.addProperty("com.example.fakegps", "FakeGps");
        // The blacklist maps package names to display names; the toast has to carry the name of
        // the package that is installed.
        MmkvCache.putJsonBean(AppProtector.BLACK_APP_CONFIG, black);
        try {
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertTrue(splash.isFinishing());
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("FakeGps"));
        } finally {
            // Reset in finally so the blacklist does not carry into the emulator check below or
            // into other tests.
            MmkvCache.putJsonBean(AppProtector.BLACK_APP_CONFIG, new JsonObject());
        }

        // an emulator build is refused before anything else
        ShadowBuild.setFingerprint("generic/sdk_phone/generic:15/test");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        // Only a fragment of the toast text is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("模拟器"));
    }
}
