/*
 * Tests StoreSelectionActivity reached three ways: a scheme route through Nav, a direct intent,
 * and CrmScheme.goSelectShop for the JS bridge. Responses are enqueued in order without a
 * dispatcher. nextData blocks for each request, checks that it went to the shop search path and
 * returns the decoded body for filter assertions. stores() builds the stubbed pages, and the
 * EventBus Sink captures the JsEvent a JS-started pick posts. Tests cover the first page, paging,
 * failure and keyboard search.
 */
package com.syvatro.cstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.yt.crm.base.events.JsEvent;
import com.yt.crm.base.scheme.CrmScheme;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.zalrerio.nav.Nav;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Store picking (/ShopSelect, /StoresSelect, and the JS bridge's shopSelect through CrmScheme.goSelectShop). */
@RunWith(RobolectricTestRunner.class)
public class StoreSelectionActivityTest {
    private MockWebServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        HttpConfig.sBaseUrl = server.url("/").toString();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds one result page in which every store's shopId is "S" plus its name; stores(2, "A",
     * "B") gives data [{shopId "SA", shopName "A"}, {shopId "SB", shopName "B"}] with totalCount
     * 2. total is independent of names, so a page can claim more stores than it lists.
     */
    private static String stores(int total, String... names) {
        StringBuilder sb = new StringBuilder("{\"code\":200,\"success\":true,\"totalCount\":" + total + ",\"data\":[");
        for (int i = 0; i < names.length; i++) {
            sb.append(i > 0 ? "," : "").append("{\"shopId\":\"S").append(names[i]).append("\",\"shopName\":\"").append(names[i]).append("\"}");
        }
        return sb.append("]}").toString();
    }

    private String nextData() throws Exception {
        RecordedRequest r = server.takeRequest(10, TimeUnit.SECONDS);
        // Fails fast if the activity called any other endpoint.
        assertTrue(r.getPath(), r.getPath().contains("zalrerio.crmapp.orderList.searchShopByName.get"));
        return URLDecoder.decode(r.getBody().readUtf8(), "UTF-8");
    }

    private void settle() throws Exception {
        // Same idea as in the other tests, with 40 rounds of 10 ms sleep plus 20 ms of looper
        // time.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private StoreSelectionActivity start(Intent route) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(route, 0);
        // An explicit component is used as is; otherwise the manifest resolution decides, and null
        // (nothing resolves) fails the check.
        String cls = route.getComponent() != null ? route.getComponent().getClassName() : info == null ? null : info.activityInfo.name;
        assertEquals(StoreSelectionActivity.class.getName(), cls);
        return Robolectric.buildActivity(StoreSelectionActivity.class, route).setup().get();
    }

    @Test
    public void shopSelectRouteListsStoresAndReturnsTheChosenOne() throws Exception {
        server.enqueue(new MockResponse().setBody(stores(1, "东门店")));
        Nav.from(host).to("hipaccrmapp://crm/ShopSelect");
        StoreSelectionActivity a = start(shadowOf(host).getNextStartedActivity());
        String data = nextData();
        // The first load asks for page 1 of 20 with an empty name filter.
        assertTrue(data, data.contains("\"pageNo\":1") && data.contains("\"pageSize\":20") && data.contains("\"shopName\":\"\""));
        settle();
        View row = find(a.findViewById(R.id.store_recycler_view), "东门店");
        assertNotNull(row);
        ((View) row.getParent()).findViewById(R.id.v_item).performClick();
        assertTrue(a.isFinishing());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The chosen store comes back twice over: its id as shopId and value, and its name as
        // shopName and showValue.
        assertEquals("S东门店", result.getStringExtra("shopId"));
        assertEquals("S东门店", result.getStringExtra("value"));
        assertEquals("东门店", result.getStringExtra("shopName"));
        assertEquals("东门店", result.getStringExtra("showValue"));

        // The second route must also open this activity; Nav's intent names the class explicitly.
        Nav.from(host).to("hipaccrmapp://crm/StoresSelect");
        assertEquals(StoreSelectionActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    public static class Sink {
        final List<JsEvent> events = new ArrayList<>();

        @Subscribe
        public void on(JsEvent e) {
            events.add(e);
        }
    }

    @Test
    public void jsShopSelectSendsFilterAndCallsBackThePage() throws Exception {
        Sink sink = new Sink();
        EventBus.getDefault().register(sink);
        try {
            server.enqueue(new MockResponse().setBody(stores(1, "西门店")));
            // The JSON argument must reach the request unchanged, nested under "filter".
            CrmScheme.INSTANCE.goSelectShop(host, -1, "shopCb", "{\"filterType\":1}");
            StoreSelectionActivity a = start(shadowOf(host).getNextStartedActivity());
            String data = nextData();
            assertTrue(data, data.contains("\"filter\":{\"filterType\":1}"));
            settle();
            ((View) find(a.findViewById(R.id.store_recycler_view), "西门店").getParent()).findViewById(R.id.v_item).performClick();
            assertEquals(1, sink.events.size());
            // The script calls the named window callback only if it exists, and its argument
            // contains the chosen store.
            assertTrue(sink.events.get(0).nativeCallJsStr, sink.events.get(0).nativeCallJsStr.startsWith("window.shopCb && window.shopCb('")
                    && sink.events.get(0).nativeCallJsStr.contains("西门店"));
            assertTrue(a.isFinishing());
        } finally {
            // Unregistered in finally so a failed assertion doesn't leave the sink on the shared
            // default bus.
            EventBus.getDefault().unregister(sink);
        }
    }

    @Test
    public void nextPageAppendsAndAFailureClearsWithItsMessage() throws Exception {
        // Twenty stores fill a page of 20 while totalCount says 21, so one more page exists; page
        // 2 holds one store, 20 + 1 = 21 rows.
        String[] twenty = new String[20];
        for (int i = 0; i < 20; i++) twenty[i] = "店" + i;
        server.enqueue(new MockResponse().setBody(stores(21, twenty)));
        StoreSelectionActivity a = start(new Intent(host, StoreSelectionActivity.class));
        nextData();
        settle();
        server.enqueue(new MockResponse().setBody(stores(21, "末店")));
        // Calls the presenter directly rather than scrolling.
        a.mPresenter.loadMore("");
        assertTrue(nextData().contains("\"pageNo\":2"));
        settle();
        assertEquals(21, a.vSwipeRv.getAdapter().getItemCount());

        server.enqueue(new MockResponse().setBody("{\"code\":500,\"success\":false,\"message\":\"查询失败\"}"));
        // A new search restarts from the first page; the failing response must show its message
        // and leave the list empty.
        a.mPresenter.start("东");
        assertTrue(nextData().contains("\"shopName\":\"东\""));
        settle();
        assertEquals("查询失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.vSwipeRv.getAdapter().getItemCount());
    }

    @Test
    public void theKeyboardsSearchKeySearchesTheTypedName() throws Exception {
        server.enqueue(new MockResponse().setBody(stores(0)));
        StoreSelectionActivity a = start(new Intent(host, StoreSelectionActivity.class));
        nextData();
        settle();
        server.enqueue(new MockResponse().setBody(stores(1, "东门店")));
        EditText et = a.findViewById(R.id.et_search_key);
        shadowOf(a).setCurrentFocus(et); // the box the user typed in holds the focus
        // The spaces around the name are trimmed before the request, which sends just the
        // character.
        et.setText(" 东 ");
        // the action key the layout gives the keyboard
        et.onEditorAction(et.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        assertTrue(nextData().contains("\"shopName\":\"东\""));
        settle();
        assertNotNull(find(a.findViewById(R.id.store_recycler_view), "东门店"));
    }

    /**
     * Depth-first search for the first TextView with exactly this text, or null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
