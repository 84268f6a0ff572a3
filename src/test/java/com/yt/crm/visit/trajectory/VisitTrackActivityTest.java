/*
 * Tests VisitTrackActivity, opened through CrmScheme.goVisitTrace, against a MockWebServer. The
 * dispatcher records each track request body in order in tracks and answers it with trackAnswer
 * when that is set. It returns 1 for the user-function API and an empty success for everything
 * else. One test counts track requests as the person picker returns cancelled and OK results. The
 * other taps a track-point marker through the map's registered listener and checks that the screen
 * stays put.
 */
package com.yt.crm.visit.trajectory;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.syvatro.baseui.widgets.YtMap;
import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.base.scheme.CrmScheme;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.crm.visit.R;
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
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Visit track: loads the chosen person's track for the day; a picked colleague reloads it, a cancelled pick does not. */
@RunWith(RobolectricTestRunner.class)
public class VisitTrackActivityTest {

    private static final String TRACK = "1.0.0/zalrerio.crm.maptrack.queryVisitorMapTrack.app";
    private final MockWebServer server = new MockWebServer();
    /**
     * A thread-safe list and a volatile field, because the dispatcher runs on the server's thread
     * while the test reads tracks and sets trackAnswer.
     */
    private final List<String> tracks = new CopyOnWriteArrayList<>();
    private volatile String trackAnswer;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String api = request.getPath().substring(1).replaceAll("\\?.*", "");
                // Recorded for every track call, whether or not a custom answer is set.
                if (api.equals(TRACK)) tracks.add(request.getBody().readUtf8());
                if (api.equals(TRACK) && trackAnswer != null) {
                    return new MockResponse().setBody(trackAnswer);
                }
                if (api.equals("1.0.0/zalrerio.crmapp.common.getUserFunction")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":1}");
                }
                // Any other API, and track calls when trackAnswer is null, get a success with an
                // empty data object.
                return new MockResponse().setBody("{\"code\":200,\"data\":{}}");
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        AppCoreRuntime.context = AppCoreRuntime.application = app;
        new CrmPrivacySp().setAgree(app, true);
        ((BaseApplication) app).init();
        HttpConfig.sBaseUrl = server.url("/").toString();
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void trackFollowsThePickedPersonOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Person u1, named Li, on the given day; both the id and the date must appear in the first
        // track request.
        CrmScheme.INSTANCE.goVisitTrace(app, "u1", "Li", "2026-12-01");
        VisitTrackActivity act = Robolectric.buildActivity(VisitTrackActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> tracks.size() == 1);
        // A full wait after the first request gives any further request time to arrive before the
        // body is checked.
        await(() -> false);
        assertTrue(tracks.get(0), tracks.get(0).contains("u1") && tracks.get(0).contains("2026-12-01"));

        // Tapping the name starts the staff search for a result, with searchType 1 and the
        // SearchStaff scheme path.
        act.findViewById(R.id.tv_person_name).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(1, pick.intent.getIntExtra("searchType", -1));
        assertTrue(pick.intent.getDataString().endsWith(act.getString(R.string.scheme_path_SearchStaff)));

        // a cancelled pick keeps the person
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_CANCELED,
                new Intent().putExtra("showValue", "Wang").putExtra("value", "u2"));
        // A full wait lets any reload go out before checking that the count is still 1.
        await(() -> false);
        assertEquals(1, tracks.size());

        // An OK result reloads for u2, keeping the date from the route.
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("showValue", "Wang").putExtra("value", "u2"));
        await(() -> tracks.size() == 2);
        assertTrue(tracks.get(1), tracks.get(1).contains("u2") && tracks.get(1).contains("2026-12-01"));
    }

    @Test
    public void tappingATrackPointKeepsTheScreen() throws Exception {
        // Two points, so there are markers on the map to tap.
        trackAnswer = "{\"code\":200,\"data\":{\"searchTime\":\"2026-12-01\",\"visitorName\":\"Li\",\"bdTrackVoList\":[{\"latitude\":30.25,\"longitude\":120.15},"
                + "{\"latitude\":30.26,\"longitude\":120.16}]}}";
        Application app = RuntimeEnvironment.getApplication();
        CrmScheme.INSTANCE.goVisitTrace(app, "u1", "Li", "2026-12-01");
        VisitTrackActivity act = Robolectric.buildActivity(VisitTrackActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        AMap aMap = ((YtMap) act.findViewById(R.id.map)).getMap();
        // getMapScreenMarkers lists the markers now on screen; the first one is taken as a track
        // point.
        await(() -> !aMap.getMapScreenMarkers().isEmpty());
        Marker point = aMap.getMapScreenMarkers().get(0);

        // the blue track points carry no title: a tap on one is taken and nothing opens
        AMap.OnMarkerClickListener listener = ReflectionHelpers.getField(aMap, "markerClickListener");
        assertTrue(listener.onMarkerClick(point));
        await(() -> false);
        assertFalse(act.isFinishing());
        // The tap started no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
