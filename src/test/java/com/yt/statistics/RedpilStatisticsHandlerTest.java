/*
 * Starts a local MockWebServer and points three things at it: the statistics upload url, the HTTP
 * base url and the https proxy. It then initialises the application and waits for the trace
 * service to be ready. The tests drive screens and read back the page events the trace manager
 * stored. Stored events are read on a separate thread and reduced to sorted id/type/extendFields
 * strings, so the order in which they were written does not matter. One test follows the home tabs
 * through being shown, switched, left and returned to, then waits for an upload; the other checks
 * that a pager tab moved by an insert is not recorded as left.
 */
package com.yt.statistics;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.yt.chome.R;
import com.yt.chome.home.HomeActivity;
import com.yt.crm.base.application.BaseApplication;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.statistics.config.ExtrasDataProvider;
import com.yt.statistics.storage.RpPageExtra;
import com.yt.statistics.viewpager.TraceBaseFragmentPagerAdapter;
import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.redpil.RedpilEvent;
import com.zalrerio.codeless.redpil.RedpilTraceService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Automatic page trace: pages marked @AutoTracePage are recorded as they are shown and left. */
@RunWith(RobolectricTestRunner.class)
public class RedpilStatisticsHandlerTest {
    private MockWebServer server;
    /**
     * Bodies of the /stat requests. The dispatcher fills it on the server's thread while the test
     * thread reads it, hence the copy-on-write list.
     */
    private final List<String> stats = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only statistics uploads are kept. Every request other than CONNECT gets a JSON
                // body with code 200 and success true.
                if (request.getPath().startsWith("/stat")) stats.add(request.getBody().readUtf8());
                // CONNECT is what an https proxy receives; answering 502 makes tunnels to outside
                // hosts fail instead of reaching the network.
                return "CONNECT".equals(request.getMethod()) ? new MockResponse().setResponseCode(502)
                        : new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":{}}");
            }
        });
        server.start();
        // outside https hosts (the fight room's layout CDN) go to the local server as a proxy, which refuses them
        System.setProperty("https.proxyHost", server.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
        // the env setting of the statistics url points at the local server
        java.lang.reflect.Field cache = Class.forName("com.zalrerio.config.Env").getDeclaredField("CACHE_STRING");
        cache.setAccessible(true);
        ((java.util.Map<String, String>) cache.get(null)).put("online_getStatisticsUrl", server.url("/stat").toString());
        ((BaseApplication) RuntimeEnvironment.getApplication()).init();
        // Assigned after init, so this is the base url in place while the tests run.
        HttpConfig.sBaseUrl = server.url("/").toString();
        // Polls up to 100 times at 50 ms each, about 5 seconds, and then goes on whether or not
        // the service reports ready.
        for (int i = 0; i < 100 && !TraceService.instance().ready(); i++) Thread.sleep(50);
    }

    @After
    public void tearDown() throws Exception {
        // Proxy properties are JVM-wide, so they are cleared to keep them from reaching later
        // tests.
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        server.shutdown();
    }

    /**
     * Runs job on a new single-thread executor and waits at most 10 seconds; a timeout surfaces as
     * TimeoutException from get.
     */
    private static <T> T offMain(Callable<T> job) throws Exception {
        return Executors.newSingleThreadExecutor().submit(job).get(10, TimeUnit.SECONDS);
    }

    /** "eventId/type/extendFields" of the stored events of the home tabs (ids 901.2.*), sorted. */
    private static List<String> pageEvents() throws Exception {
        return pageEvents("901.2.");
    }

    /**
     * Each event's utrp is its id and utp its type, and extendFields is appended when present,
     * e.g. "901.2.4.0.0/5/". Only ids starting with idPrefix are kept, and a null result from
     * readEvents gives an empty list.
     */
    private static List<String> pageEvents(String idPrefix) throws Exception {
        List<String> out = new ArrayList<>();
        List<RedpilEvent> events = offMain(() -> RedpilTraceService.instance().getManager().readEvents());
        if (events != null) for (RedpilEvent e : events) {
            String id = e.data.get("utrp").getAsString();
            if (id.startsWith(idPrefix)) {
                out.add(id + "/" + e.data.get("utp").getAsString() + "/"
                        + (e.data.has("extendFields") ? e.data.get("extendFields").getAsString() : ""));
            }
        }
        // Sorted, so the comparison does not depend on the order in which events were written.
        java.util.Collections.sort(out);
        return out;
    }

    /**
     * Sorts the expected strings the same way pageEvents does, so both lists compare element by
     * element.
     */
    private static List<String> sorted(String... events) {
        List<String> out = new ArrayList<>(List.of(events));
        java.util.Collections.sort(out);
        return out;
    }

    /**
     * Advances the main looper by 300 ms, then sleeps 200 ms so work off the main thread can
     * finish.
     */
    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Thread.sleep(200);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void homeTabs_areRecordedAsTheyAreShownAndLeft_aReturnIsMarkedBack() throws Exception {
        // A plain activity asks the scheme helper for home, and the started Intent builds
        // HomeActivity, just as a real route would.
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.yt.crm.base.scheme.CrmScheme.INSTANCE.goHome(caller);
        ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        settle();
        // shown: an enter event (first time: forward) and a page start (5)
        String fightIn = "901.2.4.0.0/0/{\"page_expose_flag\":\"forward\"}";
        assertEquals(sorted(fightIn, "901.2.4.0.0/5/"), pageEvents());

        ((BottomNavigationView) controller.get().findViewById(R.id.nav)).setSelectedItemId(R.id.nav_me);
        settle();
        String meIn = "901.2.1.0.0/0/{\"page_expose_flag\":\"forward\"}";
        // Switching to the me tab ends the first tab (6) and opens 901.2.1.0.0 with its own
        // forward enter and start: five events in all.
        assertEquals(sorted(fightIn, "901.2.4.0.0/5/", "901.2.4.0.0/6/", meIn, "901.2.1.0.0/5/"), pageEvents());

        // leaving the screen ends the shown tab (6); coming back to it is marked "back"
        controller.pause().stop();
        settle();
        controller.restart().start().resume();
        settle();
        // Only the me tab, which was on screen when the screen was left, gets a 6, a back enter
        // and a second 5. The first tab's three events stay unchanged, giving eight in all.
        assertEquals(sorted(fightIn, "901.2.4.0.0/5/", "901.2.4.0.0/6/",
                "901.2.1.0.0/0/{\"page_expose_flag\":\"back\"}", meIn,
                "901.2.1.0.0/5/", "901.2.1.0.0/5/", "901.2.1.0.0/6/"), pageEvents());

        // the report loop sends them to the statistics server
        String me = "\"utrp\":\"901.2.1.0.0\"";
        // Up to 60 rounds; each advances the main looper by 5 seconds and sleeps 50 ms, until an
        // uploaded body names the me tab.
        for (int i = 0; i < 60 && stats.stream().noneMatch(b -> b.contains(me)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Thread.sleep(50);
        }
        // An upload must carry that tab's end event (utp 6). On failure the message lists every
        // body received.
        org.junit.Assert.assertTrue(stats.toString(), stats.stream().anyMatch(b -> b.contains(me) && b.contains("\"utp\":\"6\"")));
    }

    /** A traced pager tab with its own statistics code. */
    public static class TabPage extends Fragment implements ExtrasDataProvider {
        /**
         * Returns the code 901.9.9.0.0, which pageEvents("901.9.") picks out from all other stored
         * events.
         */
        @Override
        public RpPageExtra provideStatisticExtras() {
            RpPageExtra extra = new RpPageExtra();
            extra.statisticsCode = "901.9.9.0.0";
            return extra;
        }
    }

    @Test
    public void pagerTab_movedByATabInsertedBeforeIt_staysShown() throws Exception {
        // Only created, so the pager and adapter are in place before start and resume.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        AppCompatActivity activity = controller.get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        // The adapter reads this mutable list on every call, so inserting into it and notifying
        // moves the tabs. Only TabPage carries a statistics code.
        List<Fragment> tabs = new ArrayList<>(List.of(new TabPage(), new Fragment()));
        TraceBaseFragmentPagerAdapter adapter = new TraceBaseFragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return tabs.get(position);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public long getItemId(int position) {
                // The identity hash gives each fragment its own item id, and a fragment keeps that
                // id at its new position after an insert.
                return System.identityHashCode(tabs.get(position));
            }

            @Override
            public int getItemPosition(Object object) {
                // After the insert the traced tab is reported at index 1, so the pager sees a
                // move.
                return tabs.indexOf(object);
            }
        };
        // Hooks the pager into the trace service before the adapter is attached.
        TraceService.injectViewPagerWrapper(activity, pager, 0);
        pager.setAdapter(adapter);
        activity.setContentView(pager);
        controller.start().resume().visible();
        settle();
        List<String> shown = pageEvents("901.9.");
        // Exactly one event with the tab's code is stored after it is first shown.
        assertEquals(1, shown.size());

        // the inserted tab moves the shown one to position 1; it stays on screen, so it is not left
        tabs.add(0, new Fragment());
        adapter.notifyDataSetChanged();
        settle();
        assertEquals(1, pager.getCurrentItem());
        // The pager follows the tab to index 1, and the stored 901.9. events are the same list as
        // before, so no end event was written.
        assertEquals(shown, pageEvents("901.9."));
        controller.pause().stop().destroy();
    }
}
