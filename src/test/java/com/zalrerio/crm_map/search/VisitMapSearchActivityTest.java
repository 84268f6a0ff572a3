/*
 * Tests the map shop search screen, started through VisitMapSearchActivity.Companion.startMe with
 * a keyword and a ready territory, against a mock server and a simulated GPS fix. The dispatcher
 * records each request and answers the shop-list call with a total of 37 and a single row. Two
 * volatile flags make any request with pageNo 2 fail with code 500 or come back empty, which
 * drives the paging adapter into its error and end states. Each test waits until the result count
 * shows 37, then calls loadData(2) directly. It then checks either how many page-2 requests were
 * sent or the adapter's view types and flags.
 */
package com.zalrerio.crm_map.search;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.base.ui.recyclerview.adapter.RecyclerViewAdapterWithStatusAndPage;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.zalrerio.crm_map.R;
import com.zalrerio.crm_map.base.BdTerritory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map shop search, opened from the map home with a keyword and the current territory. */
@RunWith(RobolectricTestRunner.class)
public class VisitMapSearchActivityTest {
    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Set by one test before the screen starts and read on the server thread, hence volatile. It
     * is checked before the path match, so a request to any endpoint with pageNo 2 fails.
     */
    private volatile boolean pageTwoFails;
    /**
     * Like pageTwoFails, but page 2 comes back with totalCount 37 and no rows. If both flags were
     * set, the failure check runs first and wins.
     */
    private volatile boolean pageTwoEmpty;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    body = "";
                }
                requests.add(request.getPath() + " " + body);
                // A page-1 body holds "pageNo":1, so this branch leaves the first load untouched.
                if (pageTwoFails && body.contains("\"pageNo\":2")) {
                    return new MockResponse().setBody("{\"code\":500,\"success\":false,\"message\":\"服务繁忙\"}");
                }
                if (pageTwoEmpty && body.contains("\"pageNo\":2")) {
                    return new MockResponse().setBody("{\"code\":200,\"success\":true,\"totalCount\":37,\"data\":[]}");
                }
                if (request.getPath().endsWith("shopMap.shopListNormal.get")) {
                    // One row against a total of 37, so the count shows 37 while the list holds a
                    // single data row.
                    return new MockResponse().setBody("{\"code\":200,\"success\":true,\"totalCount\":37,\"data\":["
                            + "{\"shopId\":\"9\",\"shopName\":\"奶茶铺\",\"latitude\":\"30.2\",\"longitude\":\"120.1\"}]}");
                }
                // Every other path gets an empty data array.
                return new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":[]}");
            }
        });
        server.start();
        ((BaseApplication) RuntimeEnvironment.getApplication()).init();
        HttpConfig.sBaseUrl = server.url("/").toString();
        // a location fix is needed for the search
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.15);
        fix.setAccuracy(10f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void keywordInTerritory_listsTheShops_withTheTotal() throws Exception {
        BdTerritory territory = new BdTerritory();
        territory.setInArea(true);
        territory.setAreaId("3301");
        territory.setAreaName("杭州市");
        Activity mapHome = Robolectric.buildActivity(Activity.class).setup().get();
        // The territory is passed in ready-made, with inArea set and the city id 3301.
        VisitMapSearchActivity.Companion.startMe(mapHome, "奶茶", territory, null);
        Intent intent = shadowOf(mapHome).getNextStartedActivity();
        VisitMapSearchActivity act = Robolectric.buildActivity(VisitMapSearchActivity.class, intent).setup().get();
        TextView total = act.findViewById(R.id.tvResultNum);
        // Waits up to 250 rounds of 20 ms, about 5 s, for the total from the first page.
        for (int i = 0; i < 250 && !"37".contentEquals(total.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals("37", total.getText().toString());
        assertEquals("杭州市", ((TextView) act.findViewById(R.id.tvTitle)).getText().toString());
        boolean asked = false;
        for (String r : requests) {
            // The keyword travels as moreCondition, together with the city id and a latitude
            // starting 30.25 from the simulated fix. The prefix match allows for any digits that
            // follow.
            asked |= r.startsWith("/1.0.0/zalrerio.crmapp.shopMap.shopListNormal.get ")
                    && r.contains("\"moreCondition\":\"奶茶\"") && r.contains("\"areaId\":\"3301\"")
                    && r.contains("\"latitude\":\"30.25");
        }
        assertTrue(requests.toString(), asked);
        // a territory handed in is used as it is: no jurisdiction check
        for (String r : requests) {
            // Each request is printed as the message, so a failure names the request that asked
            // for jurisdiction.
            assertTrue(r, !r.contains("judgeInJurisdiction"));
        }
    }

    @Test
    public void listEndReachedTwiceBeforeTheFix_loadsTheNextPageOnce() throws Exception {
        BdTerritory territory = new BdTerritory();
        territory.setInArea(true);
        territory.setAreaId("3301");
        territory.setAreaName("杭州市");
        Activity mapHome = Robolectric.buildActivity(Activity.class).setup().get();
        VisitMapSearchActivity.Companion.startMe(mapHome, "奶茶", territory, null);
        Intent intent = shadowOf(mapHome).getNextStartedActivity();
        VisitMapSearchActivity act = Robolectric.buildActivity(VisitMapSearchActivity.class, intent).setup().get();
        TextView total = act.findViewById(R.id.tvResultNum);
        for (int i = 0; i < 250 && !"37".contentEquals(total.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // two scroll events at the list end, the second while the fix for page 2 is on its way
        act.loadData(2);
        // Running the main looper once lets the first call start its work before the pause.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        // The second call comes 300 ms later, while the first is still pending, as the comment
        // above describes.
        act.loadData(2);
        // A fixed wait of about 1 s gives a duplicate page-2 request time to reach the server
        // before counting.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        int page2 = 0;
        for (String r : requests) {
            if (r.contains("shopListNormal.get") && r.contains("\"pageNo\":2")) page2++;
        }
        // Exactly one page-2 request is allowed; two would mean the second loadData call was not
        // held back.
        assertEquals(requests.toString(), 1, page2);
    }

    @Test
    public void aFailedNextPageKeepsTheRowsAndShowsTheErrorBelowThem() throws Exception {
        // Set before the screen starts; the first page still succeeds because its body holds
        // pageNo 1.
        pageTwoFails = true;
        BdTerritory territory = new BdTerritory();
        territory.setInArea(true);
        territory.setAreaId("3301");
        territory.setAreaName("杭州市");
        Activity mapHome = Robolectric.buildActivity(Activity.class).setup().get();
        VisitMapSearchActivity.Companion.startMe(mapHome, "奶茶", territory, null);
        Intent intent = shadowOf(mapHome).getNextStartedActivity();
        VisitMapSearchActivity act = Robolectric.buildActivity(VisitMapSearchActivity.class, intent).setup().get();
        TextView total = act.findViewById(R.id.tvResultNum);
        for (int i = 0; i < 250 && !"37".contentEquals(total.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        RecyclerViewAdapterWithStatusAndPage<?> adapter =
                (RecyclerViewAdapterWithStatusAndPage<?>) ((RecyclerView) act.findViewById(R.id.rvSearch)).getAdapter();
        act.loadData(2);
        // Waits up to about 5 s for the adapter to switch to its error state after the page-2
        // failure.
        for (int i = 0; i < 250 && adapter.getType() != RecyclerViewAdapterWithStatusAndPage.TYPE_ERROR; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // the loaded row stays, and the error row follows it
        assertEquals(2, adapter.getItemCount());
        assertEquals(RecyclerViewAdapterWithStatusAndPage.TYPE_DATA, adapter.getItemViewType(0));
        assertEquals(RecyclerViewAdapterWithStatusAndPage.TYPE_ERROR, adapter.getItemViewType(1));
    }

    @Test
    public void anEmptyNextPageEndsTheLoadMoreFooterAndThePaging() throws Exception {
        // Set before the screen starts, so only the page-2 answer comes back empty.
        pageTwoEmpty = true;
        BdTerritory territory = new BdTerritory();
        territory.setInArea(true);
        territory.setAreaId("3301");
        territory.setAreaName("杭州市");
        Activity mapHome = Robolectric.buildActivity(Activity.class).setup().get();
        VisitMapSearchActivity.Companion.startMe(mapHome, "奶茶", territory, null);
        Intent intent = shadowOf(mapHome).getNextStartedActivity();
        VisitMapSearchActivity act = Robolectric.buildActivity(VisitMapSearchActivity.class, intent).setup().get();
        TextView total = act.findViewById(R.id.tvResultNum);
        for (int i = 0; i < 250 && !"37".contentEquals(total.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        RecyclerViewAdapterWithStatusAndPage<?> adapter =
                (RecyclerViewAdapterWithStatusAndPage<?>) ((RecyclerView) act.findViewById(R.id.rvSearch)).getAdapter();
        act.loadData(2);
        // A fixed wait of 100 rounds, about 2 s, which also gives a repeated page-2 request time
        // to show up in the count below.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // the loaded row stays, the load-more footer is gone and the same page is not asked again
        assertEquals(RecyclerViewAdapterWithStatusAndPage.TYPE_DATA, adapter.getType());
        assertTrue(!adapter.isLoading());
        assertTrue(!adapter.hasMore());
        // Only the page-1 row is left, with no footer item after it.
        assertEquals(1, adapter.getItemCount());
        int page2 = 0;
        for (String r : requests) {
            if (r.contains("shopListNormal.get") && r.contains("\"pageNo\":2")) page2++;
        }
        // The empty page must be asked for once and not requested again.
        assertEquals(requests.toString(), 1, page2);
    }
}
