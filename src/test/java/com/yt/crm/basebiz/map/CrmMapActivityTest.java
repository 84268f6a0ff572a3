/*
 * Checks the map address picker under Robolectric with a simulated network location and a
 * MockWebServer that answers only the transReceiverInfo lookup. In select mode (type 2) the screen
 * looks up the fix, shows the address and returns it with coordinates as strings. In remark mode
 * (type 3) it shows the old address and logs a failed lookup. It refuses to confirm without
 * coordinates and places two markers on the map. Each test sets the volatile geo answer before
 * opening the activity.
 */
package com.yt.crm.basebiz.map;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.syvatro.baseui.R;
import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.base.database.AppDb;
import com.yt.crm.base.job.logs.Logs;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Map address picker: centres on the fix, looks the address up, and returns it (coordinates as strings). */
@RunWith(RobolectricTestRunner.class)
public class CrmMapActivityTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Read on the server thread. Each test assigns it before any request can arrive.
     */
    private volatile String geo;
    /**
     * Set when any request body contains the simulated latitude, which proves the fix itself was
     * sent for lookup.
     */
    private volatile boolean lookedUpTheFix;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The body is read before the path check, so the flag covers requests to any
                // endpoint.
                if (request.getBody().readUtf8().contains("30.25")) lookedUpTheFix = true;
                return request.getPath().contains("transReceiverInfo") ? new MockResponse().setBody(geo)
                        : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        AppCoreRuntime.context = AppCoreRuntime.application = app;
        AppDb.destroy();
        new CrmPrivacySp().setAgree(app, true);
        ((BaseApplication) app).init();
        HttpConfig.sBaseUrl = server.url("/").toString();
        // Location permissions are granted so the activity can use the simulated fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.15);
        // The current time keeps the fix fresh.
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled before simulateLocation, so the fix is reported for an active
        // provider.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    /**
     * Type 2 opens select mode, with no starting coordinates or address.
     */
    private static CrmMapActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrmMapActivity.class).putExtra("type", 2);
        return Robolectric.buildActivity(CrmMapActivity.class, intent).setup().get();
    }

    @Test
    public void selectModeReturnsTheLookedUpAddressAtTheFix() throws Exception {
        geo = "{\"code\":200,\"data\":{\"formattedAddress\":\"1 West Lake Rd\",\"city\":\"Hangzhou\"}}";
        CrmMapActivity act = open();
        TextView address = act.findViewById(R.id.tv_location);
        // Waits for both the lookup of the fix and the address text, since the geo answer would
        // fit any coordinates.
        await(() -> lookedUpTheFix && "1 West Lake Rd".equals(address.getText().toString()));
        assertEquals("1 West Lake Rd", address.getText().toString());

        act.findViewById(R.id.btn_choose_address).performClick();
        ShadowActivity shadow = shadowOf(act);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        // The result carries coordinates as strings, e.g. "30.25", not as doubles.
        assertEquals("30.25", result.getStringExtra("latitude"));
        assertEquals("120.15", result.getStringExtra("longitude"));
        assertEquals("1 West Lake Rd", result.getStringExtra("mapAddress"));
        // Choosing sets RESULT_OK and finishes the picker.
        assertTrue(act.isFinishing());
    }

    @Test
    public void remarkWithAFailedLookupIsRefusedAndTheFailureLogged() throws Exception {
        geo = "{\"code\":500,\"message\":\"geo down\"}";
        // Remark mode gets the old coordinates as double extras and the old address as text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrmMapActivity.class).putExtra("type", 3)
                .putExtra("latitude", 30.2).putExtra("longitude", 120.1).putExtra("mapAddress", "Old St");
        CrmMapActivity act = Robolectric.buildActivity(CrmMapActivity.class, intent).setup().get();
        assertEquals("Old St", ((TextView) act.findViewById(R.id.tv_location)).getText().toString());

        act.findViewById(R.id.btn_relocate).performClick(); // switch to re-marking the address
        assertEquals(View.VISIBLE, act.findViewById(R.id.btn_confirm_locate).getVisibility());
        assertEquals("Old St", ((TextView) act.findViewById(R.id.tv_old_location)).getText().toString());
        // The failed lookup is written to the logs table with code 104 and the server's message.
        // It is awaited because it appears only after the request returns.
        await(() -> !AppDb.getInstance().logsDao().query(10).isEmpty());
        List<Logs> logs = AppDb.getInstance().logsDao().query(10);
        assertEquals(104, logs.get(0).code);
        assertTrue(logs.get(0).message, logs.get(0).message.contains("geo down"));

        act.findViewById(R.id.btn_confirm_locate).performClick();
        // Confirming without looked-up coordinates is refused with a toast, and the activity stays
        // open.
        assertEquals("重新标注失败:经纬度信息错误", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
    }

    @Test
    public void switchingToRemarkShowsOneOldAndOneCentreMarker() throws Exception {
        geo = "{\"code\":200,\"data\":{\"formattedAddress\":\"1 West Lake Rd\",\"city\":\"Hangzhou\"}}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrmMapActivity.class).putExtra("type", 3)
                .putExtra("latitude", 30.2).putExtra("longitude", 120.1).putExtra("mapAddress", "Old St");
        CrmMapActivity act = Robolectric.buildActivity(CrmMapActivity.class, intent).setup().get();
        act.findViewById(R.id.btn_relocate).performClick();
        com.amap.api.maps.AMap map = ((com.amap.api.maps.TextureMapView) act.findViewById(R.id.map_view)).getMap();
        // Exactly two screen markers after switching: the old position and the centre.
        assertEquals(2, map.getMapScreenMarkers().size());
    }
}
