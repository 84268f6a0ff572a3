/*
 * Opens the visit map home through its deep-link route against a local MockWebServer, then checks
 * both the requests the screen makes and what it shows. setUp starts the server and runs the app
 * init, then points the HTTP base URL at the server. The dispatcher URL-decodes each request and
 * records it as path plus body. It answers the territory call with the current test's territory
 * JSON and every other call with an empty data list. Each test sets territory first, opens the
 * screen, then advances the looper until the expected request or view state appears.
 */
package com.zalrerio.crm_map.home;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.yt.crm.base.application.BaseApplication;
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

/** The visit map home, opened by its route: territory check, then fence and street counts for the area. */
@RunWith(RobolectricTestRunner.class)
public class VisitMapHomeActivityTest {
    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Volatile because the dispatcher thread reads it, while the test thread sets it before
     * opening the screen.
     */
    private volatile String territory;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body;
                try {
                    // Bodies are URL-decoded so form-encoded JSON can be matched as plain text; a
                    // failed decode records an empty body.
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    body = "";
                }
                requests.add(request.getPath() + " " + body);
                // Only the territory call gets the test's JSON as its data; other calls get an
                // empty list.
                if (request.getPath().endsWith("shopMap.judgeInJurisdiction.get")) {
                    return new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":" + territory + "}");
                }
                return new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":[]}");
            }
        });
        server.start();
        ((BaseApplication) RuntimeEnvironment.getApplication()).init();
        // Set after init has run, so the screen's requests go to the local server.
        HttpConfig.sBaseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private VisitMapHomeActivity open() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/VisitMap"));
        // Resolving the route through the package manager checks that the URI maps to this
        // activity before it is built with the same intent.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(VisitMapHomeActivity.class.getName(), info.activityInfo.name);
        return Robolectric.buildActivity(VisitMapHomeActivity.class, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms of sleep plus 20 ms of looper time, about 5 s; it returns
        // without failing, so the assertions after it report a timeout.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private boolean asked(String api, String param) {
        for (String r : requests) {
            // The path must be /1.0.0/ plus the API name followed by the space that starts the
            // body, so an API name cannot match a longer one.
            if (r.startsWith("/1.0.0/" + api + " ") && r.contains(param)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void inArea_showsTheAreaAndLoadsItsFenceAndStreets() throws Exception {
        // The caller is inside area 3301, which is also its only listed area.
        territory = "{\"inArea\":true,\"areaId\":\"3301\",\"areaName\":\"杭州市\","
                + "\"simpleAreaTOList\":[{\"areaId\":\"3301\",\"areaName\":\"杭州市\"}]}";
        VisitMapHomeActivity act = open();
        TextView title = act.findViewById(R.id.tvTitle);
        // Waits for the shop count request for the area before the title and the earlier requests
        // are checked.
        waitFor(() -> asked("zalrerio.crmapp.normalMap.shopCount.get", "3301"));

        assertEquals("杭州市", title.getText().toString());
        // no location permission: the territory is asked for with 0/0
        assertTrue(requests.toString(), asked("zalrerio.crmapp.shopMap.judgeInJurisdiction.get", "\"latitude\":\"0\""));
        // The fence and the street counts are both requested for the area id taken from the
        // territory reply.
        assertTrue(requests.toString(), asked("zalrerio.crmapp.shopMap.enclosure.get", "\"areaId\":\"3301\""));
        assertTrue(requests.toString(), asked("zalrerio.crmapp.normalMap.shopCount.get", "\"areaId\":\"3301\""));
    }

    @Test
    public void outsideAnyArea_withoutAreas_showsNoPermission() throws Exception {
        // Outside any area, with an empty list of areas to pick from.
        territory = "{\"inArea\":false,\"simpleAreaTOList\":[]}";
        VisitMapHomeActivity act = open();
        TextView noTerritory = act.findViewById(R.id.tvNoTerritory);
        // Polls until the no-territory view becomes visible, then checks it together with the
        // title text.
        waitFor(() -> noTerritory.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, noTerritory.getVisibility());
        assertEquals("暂无辖区权限", ((TextView) act.findViewById(R.id.tvTitle)).getText().toString());
    }
}
