/*
 * Exercises the visit worktable against a mock server whose dispatcher answers by API path. Tests
 * put canned JSON per path into answers and read bodies to see what the screen sent. setUp wires
 * the app to that server, the grant helper supplies permissions and one network location, and
 * await pumps the main looper until a condition holds. The tests cover three cases: loading
 * today's data only once permissions and a location exist, a daily sign-in carrying the location,
 * and the drive sign-in ending either in a toast or in a battle picker.
 */
package com.yt.crm.visit.visit;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.crm.visit.battle.BattleSelectFragment;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.mall.AppCoreRuntime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The daily visit worktable: locate, load today's visit data, drive (battle) sign-in. */
@RunWith(RobolectricTestRunner.class)
public class VisitActivityTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Canned responses keyed by API path without its leading slash or query; a path with no entry
     * gets a 404.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Holds the last request body per API path. The dispatcher writes it on the server thread,
     * hence the concurrent map, and a later request to the same path overwrites it.
     */
    private final Map<String, String> bodies = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Turns a path such as /1.0.0/a.b?x=1 into 1.0.0/a.b, the key format used by TODAY
                // and by the answers map.
                String api = request.getPath().substring(1).replaceAll("\\?.*", "");
                // The body is recorded before the answer lookup, so even a request answered with
                // 404 shows up in bodies; the first test relies on this to prove no request was
                // sent.
                bodies.put(api, request.getBody().readUtf8());
                String json = answers.get(api);
                return json == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(json);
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

    /**
     * Waits up to 200 rounds of 50 ms looper time plus 25 ms real sleep, then drains the looper
     * once more so work posted by the last response runs before the assertions. Passing () ->
     * false simply runs the full wait.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void grantPermissionsAndFix() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A fixed network-provider location; the tests look for 30.25 and 120.15 in request bodies
        // to confirm it reached the server.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);
    }

    private static final String TODAY = "1.0.0/zalrerio.crm.app.worktable.getTodayVisit";

    @Test
    public void withoutPermissionsNothingLoadsWithThemTodaysVisitIsFetchedAtTheFix() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VisitActivity act = Robolectric.buildActivity(VisitActivity.class).setup().get();
        // Without grants the full wait runs, then the toast and the missing TODAY body show the
        // load never started.
        await(() -> false);
        assertEquals("请授予定位权限", ShadowToast.getTextOfLatestToast());
        assertFalse(bodies.containsKey(TODAY));

        grantPermissionsAndFix();
        answers.put(TODAY, "{\"code\":200,\"data\":{\"attendanceStatus\":2,\"needWorkVideo\":false}}");
        // The same activity, now with grants and a location, is asked to load again; the wait ends
        // once getVisitData holds the parsed canned answer.
        act.refreshData();
        await(() -> act.getVisitData() != null);

        String body = bodies.get(TODAY);
        assertNotNull(body);
        assertTrue(body, body.contains("30.25") && body.contains("120.15"));
        assertEquals(Integer.valueOf(2), act.getVisitData().getAttendanceStatus());
    }

    @Test
    public void dailySignInSendsTheFixAndReportsSuccess() throws Exception {
        grantPermissionsAndFix();
        String signIn = "1.0.0/zalrerio.crm.attendance.signInNew.app";
        answers.put(signIn, "{\"code\":200,\"data\":true}");
        VisitActivity act = Robolectric.buildActivity(VisitActivity.class).setup().get();
        // The wait ends on the success toast rather than on the request alone, so both the send
        // and the handling of the reply are covered.
        act.getPresenter().signWork(null, false);
        await(() -> ShadowToast.showedToast("上班签到成功"));
        String body = bodies.get(signIn);
        assertNotNull(body);
        assertTrue(body, body.contains("30.25") && body.contains("120.15"));
    }

    @Test
    public void driveSignNeedsABattleAndOffersThePickerWhenThereAreSome() throws Exception {
        VisitActivity act = Robolectric.buildActivity(VisitActivity.class).setup().get();
        String wars = "1.0.0/zalrerio.crm.war.queryDriveWarList.app";
        answers.put(wars, "{\"code\":200,\"data\":[]}");
        act.getPresenter().driveSign(false);
        await(() -> ShadowToast.showedToast("没有需要执行的战斗，请选择日常签到"));
        assertTrue(ShadowToast.showedToast("没有需要执行的战斗，请选择日常签到"));

        answers.put(wars, "{\"code\":200,\"data\":[{\"id\":11,\"name\":\"Spring push\",\"typeStr\":\"drive\"}]}");
        // Cleared so the next wait passes only on a fresh battle-list request, not on the body
        // recorded for the empty answer.
        bodies.clear();
        act.getPresenter().driveSign(true);
        await(() -> bodies.containsKey(wars) && battlePicker(act) != null);
        BattleSelectFragment picker = battlePicker(act);
        assertNotNull(picker);
        // A further full wait lets the picker bind its list; the RecyclerView is then measured and
        // laid out by hand, because without a layout pass it has no child views to read.
        await(() -> false);
        androidx.recyclerview.widget.RecyclerView list = picker.requireView().findViewById(com.yt.crm.visit.R.id.rvList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(com.yt.crm.visit.R.id.tvName);
        assertEquals("Spring push", name.getText().toString());
    }

    /**
     * Returns the first BattleSelectFragment in the activity's fragment manager, or null while
     * none is attached, so await can poll on it.
     */
    private static BattleSelectFragment battlePicker(VisitActivity act) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof BattleSelectFragment) return (BattleSelectFragment) f;
        }
        return null;
    }
}
