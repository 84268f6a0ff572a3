/*
 * Robolectric tests for the store list screen reached through CrmScheme.goShop with brand id "88".
 * Each test starts a MockWebServer and points HttpConfig.sBaseUrl at it, so the screen's paging
 * calls land there and are answered from enqueued responses in order. A bare host Activity fires
 * the route, and openFromBrand checks that the started intent resolves to StoreListActivity before
 * building it. The GPS provider is set with gps before opening, because the screen checks it as it
 * starts. Because network replies come back on other threads, settle alternates real sleeps with
 * main-looper idling before the views are read, and request bodies are URL-decoded and searched as
 * text.
 */
package com.syvatro.cstore.storelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvatro.cstore.R;
import com.yt.crm.base.scheme.CrmScheme;
import com.yt.kit_rxhttp.http.config.HttpConfig;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The "门店管理" store list: opened from a brand by CrmScheme.goShop, it needs GPS and pages stores with the brand as filter. */
@RunWith(RobolectricTestRunner.class)
public class StoreListActivityTest {
    /**
     * A new server per test, started in setUp and shut down in tearDown; each request takes the
     * next enqueued response.
     */
    private MockWebServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Assigned before any screen is built so every call the screen makes goes to the mock
        // server.
        HttpConfig.sBaseUrl = server.url("/").toString();
        // Used only as the caller of the route, so its shadow records the intent that goShop
        // starts.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Must run before openFromBrand: the gpsOff test shows the check happens as the screen opens.
     */
    private void gps(boolean on) {
        // the app reads GPS through AppCoreRuntime.context, the Application it was started with
        LocationManager lm = (LocationManager) com.yt.mall.AppCoreRuntime.context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /**
     * Forty rounds of 10 ms real sleep and 20 ms of looper time: the sleep lets HTTP threads
     * finish, and the idle then runs whatever they posted to the main thread.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Resolving through the package manager proves the route maps to StoreListActivity in the
     * manifest; setup then drives create, start and resume so the first page load fires.
     */
    private StoreListActivity openFromBrand() {
        CrmScheme.INSTANCE.goShop(host, "88", "农夫");
        Intent route = shadowOf(host).getNextStartedActivity();
        assertEquals(StoreListActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(route, 0).activityInfo.name);
        return Robolectric.buildActivity(StoreListActivity.class, route).setup().get();
    }

    @Test
    public void brandRouteListsItsStoresWithCount() throws Exception {
        gps(true);
        // Total 25 stores over 3 pages, but only one row in the list, so the count text can only
        // come from totalCount.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true,\"totalCount\":25,\"totalPage\":3,\"data\":{\"list\":["
                + "{\"data\":{\"shopId\":\"1\",\"shopName\":\"河西店\",\"shopAddress\":\"长江路1号\"}}]}}"));
        StoreListActivity a = openFromBrand();
        // Waits up to 10 s; a null here means no request arrived and the next line fails.
        RecordedRequest r = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(r.getPath(), r.getPath().contains("zalrerio.crmapp.shop.queryFilterList"));
        // The body is URL-encoded, so it is decoded before looking for JSON fragments as plain
        // text.
        String data = URLDecoder.decode(r.getBody().readUtf8(), "UTF-8");
        // First page of 10, the brand given as an option filter with id 88, and no requestSource
        // key at all.
        assertTrue(data, data.contains("\"pageNo\":1") && data.contains("\"pageSize\":10")
                && data.contains("\"optionCode\":\"#schema#_B_BRAND\"") && data.contains("\"optionValue\":\"88\"")
                && !data.contains("requestSource"));
        settle();
        // Built from totalCount (25), not from the single row received.
        assertEquals("共搜索出25家门店", ((TextView) a.findViewById(R.id.storeTvSearchCount)).getText().toString());
        assertNotNull(find(a.findViewById(R.id.storeRecyclerView), "河西店"));
    }

    @Test
    public void searchWordComesBackAndNarrowsTheList() throws Exception {
        gps(true);
        // An empty first page with zero total, reused for both loads in this test.
        String empty = "{\"code\":200,\"success\":true,\"totalCount\":0,\"totalPage\":1,\"data\":{\"list\":[]}}";
        server.enqueue(new MockResponse().setBody(empty));
        StoreListActivity a = openFromBrand();
        // Consumes the first load so the next takeRequest returns the search request.
        server.takeRequest(10, TimeUnit.SECONDS);
        settle();

        // The tap starts SearchKeyActivity; Robolectric does not launch it, so it is built by hand
        // from the recorded intent.
        a.findViewById(R.id.tv_search_key).performClick();
        Intent search = shadowOf(a).getNextStartedActivity();
        com.syvatro.cstore.SearchKeyActivity s = Robolectric.buildActivity(com.syvatro.cstore.SearchKeyActivity.class, search).setup().get();
        android.widget.EditText box = s.findViewById(com.syvatro.baseui.R.id.et_bar_search);
        box.setText("河西");
        // Submitting with the IME search action makes the search screen set its result and finish.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(s.isFinishing());

        // Enqueued before the result is delivered, because delivering it starts a new page-1 load.
        server.enqueue(new MockResponse().setBody(empty));
        // Hands SearchKeyActivity's result intent back to the list as an activity result.
        shadowOf(a).receiveResult(search, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        settle();
        String data = URLDecoder.decode(server.takeRequest(10, TimeUnit.SECONDS).getBody().readUtf8(), "UTF-8");
        // The word is sent as moreCondition and paging restarts at page 1.
        assertTrue(data, data.contains("\"moreCondition\":\"河西\"") && data.contains("\"pageNo\":1"));
        assertEquals("河西", ((TextView) a.findViewById(R.id.tv_search_key)).getText().toString());
    }

    @Test
    public void gpsOffAsksToTurnItOnAndLoadsNothing() throws Exception {
        gps(false);
        StoreListActivity a = openFromBrand();
        settle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), a.getString(R.string.gps_disable)));
        // 300 ms with no request shows that no page load started while GPS is off.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void aFailedRefreshKeepsTheNextPageGoingOn() throws Exception {
        gps(true);
        String page = "{\"code\":200,\"success\":true,\"totalCount\":25,\"totalPage\":3,\"data\":{\"list\":["
                + "{\"data\":{\"shopId\":\"1\",\"shopName\":\"河西店\"}}]}}";
        server.enqueue(new MockResponse().setBody(page));
        StoreListActivity a = openFromBrand();
        server.takeRequest(10, TimeUnit.SECONDS);
        settle();
        // Read from the private mPresenter field so refresh and load-more can be driven directly.
        com.syvatro.cstore.storelist.presenter.StorePresenter presenter = ReflectionHelpers.getField(a, "mPresenter");

        server.enqueue(new MockResponse().setResponseCode(500));
        // true asks for a refresh, which the 500 above makes fail.
        presenter.getStoreList(true);
        assertNotNull(server.takeRequest(10, TimeUnit.SECONDS));
        settle();

        // page 1 is still shown, so loading more asks for page 2
        server.enqueue(new MockResponse().setBody(page));
        // false asks for the next page; seeing pageNo 2 means the failed refresh neither reset nor
        // advanced the page counter.
        presenter.getStoreList(false);
        String data = URLDecoder.decode(server.takeRequest(10, TimeUnit.SECONDS).getBody().readUtf8(), "UTF-8");
        assertTrue(data, data.contains("\"pageNo\":2"));
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given string exactly,
     * or null when none does.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
