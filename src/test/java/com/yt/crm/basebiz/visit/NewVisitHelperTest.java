/*
 * Drives NewVisitHelper against a local MockWebServer, with a simulated network location fix.
 * setUp routes each request by its API path to a JSON answer from answers and records its body in
 * bodies, so tests can assert both what was sent and what the screen shows. start sends the
 * pre-visit check request and, when the check passes, the sign-in request; signInShop goes
 * straight to the sign-in. Results are read from started activities, toasts and the latest dialog,
 * polled with await because responses arrive on network threads.
 */
package com.yt.crm.basebiz.visit;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.mall.AppCoreRuntime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Enter-shop visit: locate, run the server's pre-visit check, then sign in at the shop. */
@RunWith(RobolectricTestRunner.class)
public class NewVisitHelperTest {

    /**
     * API paths as the dispatcher sees them, with the leading slash and the query removed. They
     * key both answers and bodies.
     */
    private static final String CHECK = "1.0.0/zalrerio.crm.common.getData.app";
    private static final String SIGN_IN = "1.0.0/zalrerio.crm.visit.enterShopSignInV2.app";

    private final MockWebServer server = new MockWebServer();
    /**
     * Concurrent maps, because the dispatcher writes from the server's thread while the test
     * thread fills and reads them. Entries persist across the calls within one test.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    private AppCompatActivity act;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A path such as /1.0.0/x.app?a=1 becomes the key 1.0.0/x.app.
                String api = request.getPath().substring(1).replaceAll("\\?.*", "");
                // Only the latest body per API is kept.
                bodies.put(api, request.getBody().readUtf8());
                String json = answers.get(api);
                // An API with no stored answer gets a 404 instead of a body.
                return json == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(json);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        AppCoreRuntime.context = AppCoreRuntime.application = app;
        // Consent is stored before init runs, and the base URL is pointed at this server after it,
        // so requests built later go here.
        new CrmPrivacySp().setAgree(app, true);
        ((BaseApplication) app).init();
        HttpConfig.sBaseUrl = server.url("/").toString();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The fix at 30.25, 120.15 is what the check and sign-in bodies are later asserted to
        // contain.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);
        act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls done up to 200 times. Each round advances the main looper 50 ms and sleeps 25 ms of
     * real time so network threads can deliver; a condition that never holds costs about 5 s of
     * sleep. It does not fail on timeout, so callers assert afterwards. The final idle runs
     * whatever the last round posted.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text contains the given piece.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Looks only at the most recent dialog, and only while it is showing, so text from an earlier
     * dialog does not count.
     */
    private static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && shows(d.getWindow().getDecorView(), text);
    }

    @Test
    public void checkedShopIsSignedInAndOpensTheLeaveShopPage() throws Exception {
        // attendanceStatus 2, with no unfinished visit and with the shop's coordinates, lets the
        // check pass. The sign-in answer supplies visitId v9 for the next page's link.
        answers.put(CHECK, "{\"code\":200,\"data\":{\"attendanceStatus\":2,\"shopLatitude\":30.2,\"shopLongitude\":120.1,\"code\":0}}");
        answers.put(SIGN_IN, "{\"code\":200,\"data\":{\"visitId\":\"v9\"}}");
        new NewVisitHelper("s1").start(act);
        // peek leaves the intent queued so it can be taken below.
        await(() -> shadowOf(act).peekNextStartedActivity() != null);

        String check = bodies.get(CHECK);
        // The check request carries the check's name, the shop id and the simulated latitude.
        assertTrue(check, check.contains("enterShopSignInCheck") && check.contains("s1") && check.contains("30.25"));
        assertTrue(bodies.get(SIGN_IN).contains("120.15"));
        assertEquals("进店签到成功", ShadowToast.getTextOfLatestToast());
        Intent leave = shadowOf(act).getNextStartedActivity();
        assertTrue(leave.getDataString(), leave.getDataString().startsWith("hipaccrmapp://crm/LeaveShopSignOff?")
                && leave.getDataString().contains("shopId=s1&visitId=v9"));
    }

    /**
     * Each start below reuses the same activity and the same answers map; dialogShows reads
     * whichever dialog came last.
     */
    @Test
    public void checksStopTheVisitInTheirOrderAndSignInErrorsAreShown() throws Exception {
        // not signed in for work: asked to sign in first, even with an unfinished visit elsewhere
        answers.put(CHECK, "{\"code\":200,\"data\":{\"attendanceStatus\":1,\"hasUnFinishVisitId\":5,\"unFinishShopId\":\"s0\"}}");
        new NewVisitHelper("s1").start(act);
        await(() -> dialogShows("今日还未签到上班"));
        assertTrue(dialogShows("今日还未签到上班"));

        // With attendance signed, the unfinished visit at s0 is the next blocker, and its dialog
        // offers the leave-shop sign-off.
        answers.put(CHECK, "{\"code\":200,\"data\":{\"attendanceStatus\":2,\"hasUnFinishVisitId\":5,\"unFinishShopId\":\"s0\"}}");
        new NewVisitHelper("s1").start(act);
        await(() -> dialogShows("离店签退"));
        assertTrue(dialogShows("你有正在进店中的拜访"));

        // With neither blocker, an answer without shop coordinates stops at the not-located
        // dialog. Across all three cases the sign-in was never requested.
        answers.put(CHECK, "{\"code\":200,\"data\":{\"attendanceStatus\":2}}");
        new NewVisitHelper("s1").start(act);
        await(() -> dialogShows("该门店还未定位"));
        assertTrue(dialogShows("该门店还未定位"));
        assertTrue(!bodies.containsKey(SIGN_IN));

        // sign-in refused with 1111: the server's words in a dialog; other codes: a toast
        answers.put(SIGN_IN, "{\"code\":1111,\"message\":\"不在营业时间\"}");
        // signInShop skips the check and sends the sign-in request directly.
        new NewVisitHelper("s1").signInShop(act);
        await(() -> dialogShows("不在营业时间"));
        assertTrue(dialogShows("不在营业时间"));
        answers.put(SIGN_IN, "{\"code\":500,\"message\":\"忙\"}");
        new NewVisitHelper("s1").signInShop(act);
        await(() -> "进店签到失败：忙".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("进店签到失败：忙", ShadowToast.getTextOfLatestToast());
        // Neither failed sign-in opened the leave-shop page.
        assertNull(shadowOf(act).getNextStartedActivity());
    }
}
