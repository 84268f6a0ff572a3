/*
 * Exercises the recommended-visit screen under Robolectric, with a mock server and a simulated GPS
 * fix. The dispatcher records each request and answers the jurisdiction call with a city and the
 * recommend-count call with two tag chips. It answers the shop-list call with a total that depends
 * on the body: 2 when the body filters on code 12, otherwise 6. The test opens the screen by its
 * CrmScheme route, waits for a total of 6, clicks the second chip and waits for 2, which shows the
 * chip's code reached the request.
 */
package com.zalrerio.crm_map.recommand;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.yt.crm.base.application.BaseApplication;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.zalrerio.crm_map.R;
import com.yt.crm.base.scheme.CrmScheme;
import android.view.ViewGroup;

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

/** Recommended visits: opened by its route (from the visit list), tag chips filter the recommended shops. */
@RunWith(RobolectricTestRunner.class)
public class RecommendVisitActivityTest {
    private MockWebServer server;
    /**
     * A concurrent list, because the server thread appends while the test thread reads.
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
                    // Decoding lets body checks such as "visitRecommend":[12] match the JSON text
                    // directly.
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    body = "";
                }
                requests.add(request.getPath() + " " + body);
                String data = "[]";
                if (request.getPath().endsWith("judgeInJurisdiction.get")) {
                    data = "{\"inArea\":true,\"areaId\":\"3301\",\"areaName\":\"杭州市\","
                            + "\"simpleAreaTOList\":[{\"areaId\":\"3301\",\"areaName\":\"杭州市\"}]}";
                } else if (request.getPath().endsWith("shopMap.recommendCount.get")) {
                    // Two chips with codes 11 and 12; the chip at index 1 carries code 12.
                    data = "[{\"title\":\"久未拜访\",\"counts\":4,\"code\":11},{\"title\":\"新店\",\"counts\":2,\"code\":12}]";
                } else if (request.getPath().endsWith("shopMap.shopListVisit.get")) {
                    // The total sits at top level and data stays empty, so the shown count comes
                    // from totalCount alone. A first load gives 6, and a body holding exactly
                    // "visitRecommend":[12] gives 2. A body listing both codes, such as [11,12],
                    // does not match and still gives 6.
                    return new MockResponse().setBody("{\"code\":200,\"success\":true,\"totalCount\":"
                            + (body.contains("\"visitRecommend\":[12]") ? 2 : 6) + ",\"data\":[]}");
                }
                return new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":" + data + "}");
            }
        });
        server.start();
        ((BaseApplication) RuntimeEnvironment.getApplication()).init();
        // Set after init so every request of the screen goes to the mock server.
        HttpConfig.sBaseUrl = server.url("/").toString();
        // a location fix is needed for the search
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is switched on in the shadow LocationManager so it can report the
        // simulated fix.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.15);
        fix.setAccuracy(10f);
        fix.setTime(System.currentTimeMillis());
        // Feeds the fix at 30.25, 120.15 to the shadow LocationManager for the screen to pick up.
        shadowOf(lm).simulateLocation(fix);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Same polling as in the other screen tests, about 5 s at most. It compares text with
     * contentEquals because getText returns a CharSequence, and it returns silently on timeout.
     */
    private static void waitText(TextView view, String text) throws InterruptedException {
        for (int i = 0; i < 250 && !text.contentEquals(view.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void route_loadsTags_thenShops_aTagNarrowsTheShops() throws Exception {
        Activity visits = Robolectric.buildActivity(Activity.class).setup().get();
        CrmScheme.INSTANCE.goVisitMapRecommend(visits);
        Intent intent = shadowOf(visits).getNextStartedActivity();
        // Resolving the intent checks that the manifest maps the route to this screen.
        assertEquals(RecommendVisitActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        RecommendVisitActivity act = Robolectric.buildActivity(RecommendVisitActivity.class, intent).setup().get();
        TextView total = act.findViewById(R.id.tvResultNum);
        // 6 is the totalCount given for the unfiltered first search.
        waitText(total, "6");
        assertEquals("6", total.getText().toString());
        ViewGroup tags = act.findViewById(R.id.tflLabels);
        // One chip per entry in the recommend-count answer.
        assertEquals(2, tags.getChildCount());

        // the second chip: only its code is sent
        tags.getChildAt(1).performClick();
        // The total turns to 2 only if the new request body held exactly "visitRecommend":[12].
        waitText(total, "2");
        assertEquals("2", total.getText().toString());
        boolean asked = false;
        for (String r : requests) {
            // Some shop-list request must carry the city id taken from the jurisdiction answer.
            asked |= r.startsWith("/1.0.0/zalrerio.crmapp.shopMap.shopListVisit.get ") && r.contains("\"areaId\":\"3301\"");
        }
        assertTrue(requests.toString(), asked);
    }
}
