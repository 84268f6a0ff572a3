package com.yt.chome.home;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.yt.chome.R;
import com.yt.chome.fight.FightRoomFragment;
import com.yt.chome.fight.FightRoomViewModel;
import com.yt.chome.me.MeFragment;
import com.yt.chome.workspace.WorkspaceFragment;
import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.base.scheme.CrmScheme;
import com.yt.kit_rxhttp.http.Http;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.utils.SPUtil;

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

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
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
    /**
     * A new server for each test, shut down in tearDown.
     */
    private MockWebServer server;
    /**
     * Written from the server's dispatch threads while the test thread reads it, hence a
     * copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /** The fight room's layout and data, as the layout CDN and queryBattleRoom answer them. */
    private static final String FIGHT_LAYOUT = "[{\"groupType\":\"CRMBattleRoom.StatCell\",\"id\":\"g1\",\"column\":2,"
            + "\"type\":\"AcView\",\"height\":\"72\",\"subviews\":[{\"type\":\"Text\",\"id\":\"g1_title\",\"width\":\"wrap\",\"height\":\"wrap\"}]}]";
    /**
     * Keyed by the layout's group id g1, two items each filling g1_title, so the fight room shows
     * two cells with these texts.
     */
    private static final String FIGHT_DATA = "{\"g1\":[{\"g1_title\":{\"text\":\"合作门店\"}},{\"g1_title\":{\"text\":\"待处理工单\"}}]}";
    /** The https layout CDN is asked on this test's server; the thread asking it is kept. */
    private static volatile HttpUrl cdn;
    /**
     * Static because the static interceptor sets it; volatile since an HTTP thread writes it and
     * the test thread reads and joins it.
     */
    private static volatile Thread layoutThread;
    /**
     * One lambda instance for all tests, so the contains check in setUp finds it; requests to
     * other hosts pass unchanged, and CDN ones are switched to http on this server's host and
     * port, where the dispatcher answers paths under /dsl_layout/ with FIGHT_LAYOUT.
     */
    private static final Interceptor CDN_HOST = chain -> {
        HttpUrl url = chain.request().url();
        if (!url.host().equals("dsl-layout-cdn.example")) return chain.proceed(chain.request());
        // Lets the cache test wait until the layout fetch has finished on this thread.
        layoutThread = Thread.currentThread();
        return chain.proceed(chain.request().newBuilder()
                .url(url.newBuilder().scheme("http").host(cdn.host()).port(cdn.port()).build()).build());
    };

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // the app's hop calls go to this server; outside https hosts (the layout CDN) are sent to it as a
        // proxy, which refuses the tunnel, so nothing leaves the machine
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Logged before any branch, so refused CONNECT attempts show in the list as well.
                requests.add(request.getMethod() + " " + request.getPath());
                // A CONNECT is the proxy tunnel request for an https host; answering 502 refuses
                // it.
                if ("CONNECT".equals(request.getMethod())) {
                    return new MockResponse().setResponseCode(502);
                }
                String data = "{}";
                // One group "常用" of five items 菜单0 to 菜单4, whose actions end in ?i=0 to ?i=4; five
                // items lay out as a row of four and a row of one.
                if (request.getPath().endsWith("zalrerio.ustone.hop.menu.get")) {
                    StringBuilder items = new StringBuilder();
                    for (int i = 0; i < 5; i++) {
                        // A comma goes before every item but the first.
                        items.append(i == 0 ? "" : ",").append("{\"title\":\"菜单").append(i)
                                .append("\",\"action\":\"hipaccrmapp://crm/OpportunityList?i=").append(i).append("\"}");
                    }
                    data = "[{\"title\":\"常用\",\"childList\":[" + items + "]}]";
                } else if (request.getPath().endsWith("zalrerio.crm.adminUser.getMyInfo.app")) {
                    data = "{\"modules\":[{\"title\":\"业绩\",\"type\":\"perf\",\"showEye\":true,"
                            + "\"children\":[{\"title\":\"本月\",\"value\":\"1234\"}]}]}";
                } else if (request.getPath().endsWith("crmapp.menu.getMenuCount")) {
                    // 150 is over 99, which the workspace header shows as "99+".
                    data = "{\"unVisitPlanCount\":3,\"taskWaitFinishCount\":150}";
                } else if (request.getPath().startsWith("/dsl_layout/")) {
                    data = FIGHT_LAYOUT;
                } else if (request.getPath().endsWith("zalrerio.crm.app.worktable.queryBattleRoom")) {
                    data = FIGHT_DATA;
                }
                // Unmatched paths still get a success envelope, with an empty object as data.
                return new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":" + data + "}");
            }
        });
        server.start();
        cdn = server.url("/");
        // The contains check keeps a single copy of the interceptor when setUp runs again for
        // later tests.
        if (!Http.getCustomerInterceptors().contains(CDN_HOST)) Http.getCustomerInterceptors().add(CDN_HOST);
        // behind the privacy consent: the app's own setup that the splash runs once the user agrees
        ((BaseApplication) RuntimeEnvironment.getApplication()).init();
        // Assigned after BaseApplication.init has run.
        HttpConfig.sBaseUrl = server.url("/").toString();
        System.setProperty("https.proxyHost", server.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so the proxy settings do not carry into other tests in the same JVM.
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        // Runs after every test, since hspWorkspace stores a token and a user.
        com.yt.crm.base.user.CrmUserInfo.logout();
        server.shutdown();
    }

    /**
     * Idles 200 ms of main-looper time so posted fragment transactions commit, then returns
     * whatever sits in homeContainer.
     */
    private static Fragment shown(HomeActivity home) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return home.getSupportFragmentManager().findFragmentById(R.id.homeContainer);
    }

    @Test
    public void homeRoute_opensFightRoom_tabsSwitch_backFromMeGoesToWorkspace() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The route is started from a bare caller; resolving its intent through the manifest
        // proves it reaches HomeActivity.
        CrmScheme.INSTANCE.goHome(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(HomeActivity.class.getName(), info.activityInfo.name);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        BottomNavigationView nav = home.findViewById(R.id.nav);
        // The fight room is the tab selected on opening.
        assertEquals(R.id.nav_fight_room, nav.getSelectedItemId());
        assertTrue(shown(home) instanceof FightRoomFragment);

        nav.setSelectedItemId(R.id.nav_workspace);
        // no stored user counts as a BD user: the BD workspace
        assertTrue(shown(home) instanceof WorkspaceFragment);

        nav.setSelectedItemId(R.id.nav_me);
        assertTrue(shown(home) instanceof MeFragment);

        // Back from the me tab selects the workspace instead of finishing; only a second back
        // finishes the activity.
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
        // Paths carry a version segment before the method name.
        assertTrue(requests.toString(), requests.contains("POST /1.0.0/zalrerio.ustone.hop.menu.get"));
        assertTrue(requests.toString(), requests.contains("POST /2.0.0/zalrerio.crm.adminUser.getMyInfo.app"));
    }

    @Test
    public void workspaceTab_showsServerMenusFourARow_andCounts_menuOpensItsScheme() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("hipaccrmapp://crm/Home"))).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav)).setSelectedItemId(R.id.nav_workspace);
        android.view.ViewGroup header = null;
        // At most 250 rounds, each sleeping 20 ms and idling 200 ms; it stops once the header has
        // four cells and the second shows "99+", meaning the counts have arrived.
        for (int i = 0; i < 250; i++) {
            shown(home);
            header = home.findViewById(R.id.headerView);
            if (header != null && header.getChildCount() == 4
                    && "99+".equals(((android.widget.TextView) header.getChildAt(1).findViewById(R.id.tvNum)).getText().toString())) {
                break;
            }
            Thread.sleep(20);
        }
        // plan 3, task 150 shown capped
        assertEquals("计划", ((android.widget.TextView) header.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("3", ((android.widget.TextView) header.getChildAt(0).findViewById(R.id.tvNum)).getText().toString());
        assertEquals("99+", ((android.widget.TextView) header.getChildAt(1).findViewById(R.id.tvNum)).getText().toString());

        androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.rvList);
        // Measured and laid out at a fixed 1080 by 4000 so the RecyclerView creates its item
        // views; without a layout it has no children.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The first item is the "常用" group: its title view, then one view per row.
        android.widget.LinearLayout group = (android.widget.LinearLayout) list.getChildAt(0);
        // the group title and two rows: 4 + 1
        assertEquals(3, group.getChildCount());
        assertEquals(4, ((android.view.ViewGroup) group.getChildAt(1)).getChildCount());
        assertEquals(1, ((android.view.ViewGroup) group.getChildAt(2)).getChildCount());

        ((android.view.ViewGroup) group.getChildAt(2)).getChildAt(0).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals("hipaccrmapp://crm/OpportunityList?i=4", opened.getDataString());
    }

    @Test
    public void hspWorkspace_listsNearbyStores_tapOpensThem() throws Exception {
        // This test uses the Backend instance's url instead of the mock server, and stores the
        // token its logIn returns before saving the user.
        com.galrovex.Backend backend = new com.galrovex.Backend();
        HttpConfig.sBaseUrl = backend.url;
        com.yt.crm.base.user.UserDefault.setToken(backend.logIn("wangwu", "hsp123456", "hsp"));
        com.yt.crm.base.user.CrmUserInfo.INSTANCE.save(new com.yt.crm.base.user.login.UserInfo(
                "20001", true, true, false, null, 301L, "wangwu", "王五", 2, null, null));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("hipaccrmapp://crm/Home"))).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav)).setSelectedItemId(R.id.nav_workspace);
        android.view.ViewGroup list = null;
        // Loops until the list has children, measuring and laying it out each round so items can
        // appear.
        for (int i = 0; i < 250 && (list == null || list.getChildCount() == 0); i++) {
            Thread.sleep(20);
            shown(home);
            list = home.findViewById(R.id.rvList);
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        }
        // the server's 服务商工作台 row: 拜访记录, 门店列表, 附近门店, ...
        android.view.View nearby = ((android.view.ViewGroup) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(1)).getChildAt(2);
        assertTrue(texts(nearby), texts(nearby).contains("附近门店"));
        nearby.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        // Resolving the started intent shows the tapped item leads to NearbyStoreListActivity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(opened, 0);
        assertEquals(com.yt.crm.visit.nearby.NearbyStoreListActivity.class.getName(), info.activityInfo.name);
    }

    /**
     * Lays the root out at a fixed size before the lookup so RecyclerView items exist; returns
     * null while the id is absent.
     */
    private static android.widget.TextView find(android.view.View root, int id) {
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return root.findViewById(id);
    }

    @Test
    public void meTab_listsMyModules_eyeMasksTheAmounts() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("hipaccrmapp://crm/Home"))).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav)).setSelectedItemId(R.id.nav_me);
        android.view.View root = home.getWindow().getDecorView();
        android.widget.TextView value = null;
        // Polls until the module's value view has been created from the getMyInfo answer.
        for (int i = 0; i < 250 && value == null; i++) {
            shown(home);
            value = find(root, R.id.tvChildValue);
            Thread.sleep(20);
        }
        assertEquals("1234", value.getText().toString());

        // The eye toggles masking; after 100 ms of looper time the same view shows "****" instead
        // of "1234".
        find(root, R.id.iconEye).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("****", find(root, R.id.tvChildValue).getText().toString());
    }

    @Test
    public void fightRoomCards_jumpOpensTheLink_showTipShowsTheTip() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("hipaccrmapp://crm/Home"))).setup().get();
        android.view.View card = shown(home).requireView();
        // A shared channel instance; each message names a fun and its params, and the card view is
        // passed as the sender.
        cn.zalrerio.dynamiclayout.method.DefaultMethodChannel channel = cn.zalrerio.dynamiclayout.method.DefaultMethodChannel.Companion.getInstance();

        // what a dashboard card sends through the layout's method channel
        channel.methodChannel(card, com.google.gson.JsonParser.parseString(
                "{\"fun\":\"jump\",\"params\":{\"linkUrl\":\"hipaccrmapp://crm/OpportunityList\"}}").getAsJsonObject());
        // jump starts an activity whose data is the given linkUrl.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals("hipaccrmapp://crm/OpportunityList", opened.getDataString());

        channel.methodChannel(card, com.google.gson.JsonParser.parseString(
                "{\"fun\":\"showTip\",\"params\":{\"title\":\"战力说明\",\"content\":\"按月统计\"}}").getAsJsonObject());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // showTip opens a dialog containing both the title and the content.
        android.app.Dialog tip = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertTrue(texts(tip.getWindow().getDecorView()).contains("战力说明"));
        assertTrue(texts(tip.getWindow().getDecorView()).contains("按月统计"));
    }

    /** Layout and data cached, the server answering the same, both results posted before the main looper runs: the cached cards show. */
    @Test
    public void fightRoom_cachedAndUnchanged_bothPostedBeforeMainRuns_showsCachedCards() throws Exception {
        // The cache holds exactly what the server returns, so cached and fresh results are
        // identical.
        SPUtil.putStringWithKey(FightRoomViewModel.key_layout_info, FIGHT_LAYOUT);
        SPUtil.putStringWithKey(FightRoomViewModel.key_data_info, FIGHT_DATA);
        // LiveData's hand-offs to the main thread wait here until the worker thread is done
        List<Runnable> held = new CopyOnWriteArrayList<>();
        // Disk work runs on new threads, while posts to the main thread are kept in held instead
        // of run; isMainThread is true only on the main looper's thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable r) { new Thread(r).start(); }
            @Override public void postToMainThread(Runnable r) { held.add(r); }
            @Override public boolean isMainThread() { return Looper.getMainLooper().isCurrentThread(); }
        });
        try {
            layoutThread = null;
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                    new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("hipaccrmapp://crm/Home"))).setup().get();
            // Waits up to 5 s for the interceptor to record the layout thread, then up to 5 s more
            // for that thread to end.
            for (int i = 0; i < 250 && layoutThread == null; i++) Thread.sleep(20);
            layoutThread.join(5000);
            assertFalse(layoutThread.isAlive());
            // The data request has also been made before any held post runs.
            assertTrue(requests.toString(), requests.contains("POST /1.0.0/zalrerio.crm.app.worktable.queryBattleRoom"));
            // Runs the held posts in the order they were queued, on the test's main thread.
            for (Runnable r : held) r.run();
            android.view.View list = shown(home).requireView().findViewById(R.id.recycler_view);
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            // Each text is followed by '|', so "合作门店|" matches a whole TextView text.
            assertTrue(texts(list), texts(list).contains("合作门店|") && texts(list).contains("待处理工单|"));
        } finally {
            // Restores the default executor whatever the outcome, so later tests are not left
            // holding posts.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
    }

    /**
     * Depth-first concatenation of every TextView's text, each followed by '|'.
     */
    private static String texts(android.view.View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof android.widget.TextView) out.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }
}
