/*
 * Tests the leave-shop sign-off route with Robolectric against a MockWebServer that answers every
 * request with code 200. setUp points HttpConfig's base URL at that server and sets the user id,
 * token and name. The test then routes through CrmScheme, builds the activity from the started
 * intent and checks the loaded URL and the hidden toolbar. It uses the server's recorded requests
 * to count in-shop checks before and after finish. The CrmFlows flag must be set while the page
 * lives, and cleared both on finish and on a plain destroy.
 */
package cn.zalrerio.biz.crm.webview.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.base.scheme.CrmScheme;
import com.yt.crm.base.user.UserDefault;
import com.yt.crm.basebiz.flows.CrmFlows;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.kit_rxhttp.http.config.HttpConfig;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Leave-shop sign-off: the visit opens the departure page; while it is up the in-shop bubble waits, and closing it restarts the in-shop check. */
@RunWith(RobolectricTestRunner.class)
public class LeaveShopSignOffActivityTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own server and its own
     * request log.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // A dispatcher, unlike enqueued responses, never runs out, so every call made during init
        // or by the page gets the same success body.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":200}");
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // The privacy consent is stored before init, so init runs with consent already given.
        new CrmPrivacySp().setAgree(app, true);
        ((BaseApplication) app).init();
        // This is set after init, so requests built from sBaseUrl from here on go to the mock
        // server.
        HttpConfig.sBaseUrl = server.url("/").toString();
        // These user values are in place before any route or page is opened.
        UserDefault.serUserId("u1");
        UserDefault.setToken("t1");
        UserDefault.setUserRealName("Li Lei");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** In-shop checks the server got within the wait. */
    private int inShopChecks(long waitMs) throws InterruptedException {
        // Each takeRequest blocks for up to waitMs, and the loop ends at the first wait that
        // returns null. It therefore drains every queued request. For example, three queued
        // requests with one matching path return 1 after one idle wait of waitMs.
        int n = 0;
        for (RecordedRequest r; (r = server.takeRequest(waitMs, TimeUnit.MILLISECONDS)) != null; ) {
            if (r.getPath().contains("queryInShopQcDetail")) n++;
        }
        return n;
    }

    @Test
    public void signOffPageFlagsTheVisitAndClosingRestartsTheInShopCheck() throws Exception {
        // The shadow records activities started from this bare host instead of launching them.
        Activity visit = Robolectric.buildActivity(Activity.class).setup().get();
        CrmScheme.INSTANCE.goLeaveShopSignOff(visit, "v1", "s1", Boolean.TRUE);
        Intent route = shadowOf(visit).getNextStartedActivity();
        // The route is resolved through the manifest, so this checks that the intent filter
        // reaches LeaveShopSignOffActivity.
        assertEquals(LeaveShopSignOffActivity.class.getName(),
                visit.getPackageManager().resolveActivity(route, 0).activityInfo.name);

        ActivityController<LeaveShopSignOffActivity> c = Robolectric.buildActivity(LeaveShopSignOffActivity.class, route).setup();
        LeaveShopSignOffActivity a = c.get();
        // Idling the main looper lets posted work, such as the page load, run before the flag and
        // URL are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(CrmFlows.INSTANCE.isInLeaveShopSignOffActivity());
        String url = shadowOf(a.getWebView()).getLastLoadedUrl();
        // The URL must carry the shop, visit and visitMode=2 and must not contain a showTitle
        // parameter.
        assertTrue(url, url.contains("/crm-shop/") && url.contains("/departure-visit.html?shopId=s1")
                && url.contains("visitId=v1") && url.contains("visitMode=2") && !url.contains("showTitle"));
        // showTitle=false hides the toolbar
        assertEquals(View.GONE, a.findViewById(cn.zalrerio.vm.webview.R.id.widget_toolbar).getVisibility());

        // Requests made so far are drained and their count dropped, so the next count only sees
        // requests sent after finish.
        inShopChecks(500);
        a.finish();
        assertFalse(CrmFlows.INSTANCE.isInLeaveShopSignOffActivity());
        // Exactly one in-shop query must reach the server within the idle wait after the page
        // closes.
        assertEquals("in-shop check restarted", 1, inShopChecks(3000));

        // destroyed without finish (e.g. by the system): the flag is cleared too
        ActivityController<LeaveShopSignOffActivity> d = Robolectric.buildActivity(LeaveShopSignOffActivity.class, route).setup();
        assertTrue(CrmFlows.INSTANCE.isInLeaveShopSignOffActivity());
        // The activity goes through pause, stop and destroy without finish(), and the flag still
        // has to clear.
        d.pause().stop().destroy();
        assertFalse(CrmFlows.INSTANCE.isInLeaveShopSignOffActivity());
    }
}
