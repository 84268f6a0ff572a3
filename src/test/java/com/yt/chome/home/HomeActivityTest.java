package com.yt.chome.home;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.yt.chome.R;
import com.yt.chome.fight.FightRoomFragment;
import com.yt.chome.me.MeFragment;
import com.yt.chome.workspace.WorkspaceFragment;
import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.base.scheme.CrmScheme;
import com.yt.kit_rxhttp.http.config.HttpConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen, opened through its scheme route, and its three tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // the app's hop calls go to this server; outside https hosts (the layout CDN) are sent to it as a
        // proxy, which refuses the tunnel, so nothing leaves the machine
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getMethod() + " " + request.getPath());
                if ("CONNECT".equals(request.getMethod())) {
                    return new MockResponse().setResponseCode(502);
                }
                return new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":{}}");
            }
        });
        server.start();
        // behind the privacy consent: the app's own setup that the splash runs once the user agrees
        ((BaseApplication) RuntimeEnvironment.getApplication()).init();
        HttpConfig.sBaseUrl = server.url("/").toString();
        System.setProperty("https.proxyHost", server.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        server.shutdown();
    }

    private static Fragment shown(HomeActivity home) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return home.getSupportFragmentManager().findFragmentById(R.id.homeContainer);
    }

    @Test
    public void homeRoute_opensFightRoom_tabsSwitch_backFromMeGoesToWorkspace() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CrmScheme.INSTANCE.goHome(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(HomeActivity.class.getName(), info.activityInfo.name);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        BottomNavigationView nav = home.findViewById(R.id.nav);
        assertEquals(R.id.nav_fight_room, nav.getSelectedItemId());
        assertTrue(shown(home) instanceof FightRoomFragment);

        nav.setSelectedItemId(R.id.nav_workspace);
        // no stored user counts as a BD user: the BD workspace
        assertTrue(shown(home) instanceof WorkspaceFragment);

        nav.setSelectedItemId(R.id.nav_me);
        assertTrue(shown(home) instanceof MeFragment);

        home.onBackPressed();
        assertEquals(R.id.nav_workspace, nav.getSelectedItemId());
        assertTrue(shown(home) instanceof WorkspaceFragment);
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertTrue(home.isFinishing());
        // each tab loads its own data: the BD workspace menu, the "me" info
        for (int i = 0; i < 100 && requests.size() < 5; i++) {
            Thread.sleep(20);
        }
        assertTrue(requests.toString(), requests.contains("POST /1.0.0/zalrerio.ustone.hop.menu.get"));
        assertTrue(requests.toString(), requests.contains("POST /2.0.0/zalrerio.crm.adminUser.getMyInfo.app"));
    }
}
