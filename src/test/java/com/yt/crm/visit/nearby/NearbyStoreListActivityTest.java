/*
 * Opens NearbyStoreListActivity through the Nav route /ServiceShopSelect and watches its shop-name
 * search requests on a MockWebServer. Responses are queued in order, and each request is taken
 * with nextData, which checks the search API path and returns the decoded body. One test checks
 * that the first load searches an empty name and that the keyboard's action key searches the typed
 * text. The other checks that a failed search stops the refresh spinner.
 */
package com.yt.crm.visit.nearby;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.yt.crm.visit.R;
import com.syvatro.baseui.widgets.swipelist.RecySwipeRefreshLayout;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.zalrerio.nav.Nav;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Nearby store picking (/ServiceShopSelect): the search box searches by the typed name. */
@RunWith(RobolectricTestRunner.class)
public class NearbyStoreListActivityTest {
    /**
     * A successful page with no shops, enough to complete one search.
     */
    private static final String EMPTY = "{\"code\":200,\"success\":true,\"totalCount\":0,\"data\":[]}";
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test, so queued responses and recorded requests never carry over.
        server = new MockWebServer();
        server.start();
        // Set before the activity is built, so its requests go to this server.
        HttpConfig.sBaseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Waits at most 10 seconds for the next request; if none arrives, takeRequest returns null and
     * r.getPath() throws. The body is URL-decoded so the JSON inside can be matched as plain text.
     */
    private String nextData() throws Exception {
        RecordedRequest r = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(r.getPath(), r.getPath().contains("zalrerio.crmapp.orderList.searchShopByName.get"));
        return URLDecoder.decode(r.getBody().readUtf8(), "UTF-8");
    }

    @Test
    public void theKeyboardsSearchKeySearchesTheTypedName() throws Exception {
        // One queued answer for the first load and one for the search.
        server.enqueue(new MockResponse().setBody(EMPTY));
        server.enqueue(new MockResponse().setBody(EMPTY));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 9 makes the route start the screen for a result, which is why its intent is
        // read with getNextStartedActivityForResult.
        Nav.from(host).to("/ServiceShopSelect", 9);
        NearbyStoreListActivity a = Robolectric.buildActivity(NearbyStoreListActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The first load searches with an empty shopName.
        assertTrue(nextData().contains("\"shopName\":\"\""));
        EditText et = a.findViewById(R.id.storeEdtNearbySearch);
        et.setText("东");
        // the action key the layout gives the keyboard
        et.onEditorAction(et.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(nextData().contains("\"shopName\":\"东\""));
    }

    @Test
    public void aFailedSearchEndsTheRefreshSpinner() throws Exception {
        // The one-second header delay holds the response back, so the spinner is seen refreshing
        // before the failure arrives.
        server.enqueue(new MockResponse().setHeadersDelay(1, TimeUnit.SECONDS)
                .setBody("{\"code\":500,\"success\":false,\"message\":\"服务繁忙\"}"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Nav.from(host).to("/ServiceShopSelect", 9);
        NearbyStoreListActivity a = Robolectric.buildActivity(NearbyStoreListActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        RecySwipeRefreshLayout list = a.findViewById(R.id.storeRvStoreNearby);
        assertTrue(list.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Taking the request confirms the search was sent before the spinner is watched.
        nextData();
        // Polls up to 100 rounds of 50 ms looper time plus 20 ms of sleep for the error to reach
        // the list.
        for (int i = 0; i < 100 && list.isRefreshing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertFalse(list.isRefreshing());
    }
}
