/*
 * Drives the street-level brand layout screen under Robolectric against a local mock HTTP server.
 * setUp starts the server, initialises the application and points HttpConfig.sBaseUrl at it, so
 * every request the screen makes reaches the dispatcher. The dispatcher records the path and
 * decoded body in requests, answers the jurisdiction call with one city and answers the shop-count
 * call with two streets. The first test opens the screen through the CrmScheme route, waits for
 * the list to fill, checks the request that was sent, then clicks a row. The second test checks
 * how the screen reacts to a link with and without brand query parameters.
 */
package com.zalrerio.crm_map.layout.street;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.base.scheme.CrmScheme;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.zalrerio.crm_map.R;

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
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The brand layout map (streets of a city for one brand), opened from the brand list by CrmScheme. */
@RunWith(RobolectricTestRunner.class)
public class BLayoutStreetActivityTest {
    /**
     * Created fresh in each setUp and shut down in tearDown, so no answers or recorded requests
     * leak between tests.
     */
    private MockWebServer server;
    /**
     * A copy-on-write list, because the dispatcher adds entries on the server's thread while the
     * test thread iterates over them.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body;
                try {
                    // The body is URL-decoded so assertions can look for plain JSON fragments such
                    // as "areaId":"3301". A request whose body cannot be read falls back to an
                    // empty string, so its path is still recorded.
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    body = "";
                }
                // Each entry is the path, one space, then the body; the test's prefix checks rely
                // on that single space after the path.
                requests.add(request.getPath() + " " + body);
                // Any path the branches below do not match gets an empty data array.
                String data = "[]";
                if (request.getPath().endsWith("judgeInJurisdiction.get")) {
                    // The city returned here has areaId 3301, which is the id the shop-count
                    // request is later expected to carry.
                    data = "{\"inArea\":true,\"areaId\":\"3301\",\"areaName\":\"杭州市\","
                            + "\"simpleAreaTOList\":[{\"areaId\":\"3301\",\"areaName\":\"杭州市\"}]}";
                } else if (request.getPath().endsWith("btypeMap.shopCount.get")) {
                    // Two streets, with area ids 1 and 2, so the list should show two rows and row
                    // index 1 is street 2.
                    data = "[{\"areaId\":\"1\",\"areaName\":\"西湖街道\",\"canLayoutShopCounts\":5,"
                            + "\"notCooperateBrandShopCounts\":2,\"coverageRate\":\"40%\",\"canLayout\":true,"
                            + "\"longitude\":\"120.1\",\"latitude\":\"30.2\"},"
                            + "{\"areaId\":\"2\",\"areaName\":\"湖滨街道\",\"canLayoutShopCounts\":1,"
                            + "\"notCooperateBrandShopCounts\":0,\"coverageRate\":\"90%\",\"canLayout\":false,"
                            + "\"longitude\":\"120.2\",\"latitude\":\"30.3\"}]";
                }
                // Every answer shares the same envelope, with code 200 and success true around the
                // chosen data.
                return new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":" + data + "}");
            }
        });
        server.start();
        ((BaseApplication) RuntimeEnvironment.getApplication()).init();
        // Assigned after init, so later requests use the mock server's root URL, which ends in a
        // slash.
        HttpConfig.sBaseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls at most 250 rounds of a 20 ms sleep plus 20 ms of main-looper time, about 5 s in all.
     * It returns silently on timeout, so each caller asserts afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // The sleep lets the network thread finish, and idleFor runs the main-thread callbacks
            // it posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void brandRoute_loadsTheStreetsOfTheCityForTheBrand() throws Exception {
        // The route is fired from a plain Activity so that its shadow records the intent it
        // starts.
        Activity brandList = Robolectric.buildActivity(Activity.class).setup().get();
        CrmScheme.INSTANCE.goVisitMapBLayout(brandList, 88L, "可口可乐");
        Intent intent = shadowOf(brandList).getNextStartedActivity();
        // Resolving through the package manager proves the manifest maps this intent to the
        // screen, not only that an intent was built.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(BLayoutStreetActivity.class.getName(), info.activityInfo.name);

        BLayoutStreetActivity act = Robolectric.buildActivity(BLayoutStreetActivity.class, intent).setup().get();
        // The brand name is shown right after setup, before any network answer arrives.
        assertEquals("可口可乐", ((TextView) act.findViewById(R.id.searchView)).getText().toString());
        RecyclerView list = act.findViewById(R.id.rvSearch);
        // Two rows are expected, one per street in the shop-count answer.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("杭州市", ((TextView) act.findViewById(R.id.tvTitle)).getText().toString());
        boolean asked = false;
        for (String r : requests) {
            // At least one shop-count request must carry the city id from the jurisdiction answer
            // and the brand id 88 sent as a string.
            asked |= r.startsWith("/1.0.0/zalrerio.crmapp.btypeMap.shopCount.get ")
                    && r.contains("\"areaId\":\"3301\"") && r.contains("\"brandId\":\"88\"");
        }
        // The message prints every recorded request if the check fails.
        assertTrue(requests.toString(), asked);

        // a street row opens its shops (for a result), narrowed to that street, the city kept here
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        // Measuring and laying out gives the RecyclerView child views; without this, getChildAt
        // would have nothing to return.
        list.layout(0, 0, 1080, 1920);
        // Child 1 is the second street, areaId 2, name 湖滨街道.
        list.getChildAt(1).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult shops = shadowOf(act).getNextStartedActivityForResult();
        assertEquals("com.zalrerio.crm_map.layout.shop.BLayoutShopActivity", shops.intent.getComponent().getClassName());
        // The shop screen is started for a result with request code 3.
        assertEquals(3, shops.requestCode);
        com.zalrerio.crm_map.base.BdTerritory street = shops.intent.getParcelableExtra("paramBdTerritory");
        assertEquals("2", street.getAreaId());
        assertEquals("湖滨街道", street.getAreaName());
        // The screen's own territory is still the city 3301 after it hands the street on.
        assertEquals("3301", act.getMBdTerritory().getAreaId());
    }

    @Test
    public void withoutBrand_closesAtOnce_brandFromLinkQueryWorks() {
        // A link with no query gives no brand, and the screen is already finishing once setup
        // returns.
        BLayoutStreetActivity none = Robolectric.buildActivity(BLayoutStreetActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/VisitMapBLayoutStreet"))).setup().get();
        assertTrue(none.isFinishing());

        // The brandId and brandName query parameters are enough to keep the screen open and show
        // the name.
        BLayoutStreetActivity linked = Robolectric.buildActivity(BLayoutStreetActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("hipaccrmapp://crm/VisitMapBLayoutStreet?brandId=5&brandName=Cola"))).setup().get();
        assertTrue(!linked.isFinishing());
        assertEquals("Cola", ((TextView) linked.findViewById(R.id.searchView)).getText().toString());
    }
}
