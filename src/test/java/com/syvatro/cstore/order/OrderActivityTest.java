/*
 * Tests OrderActivity opened by a scheme route for one shop (id S1). Responses are enqueued in
 * order, and nextData blocks for each request, checks it hit the trade filter list path and
 * returns the decoded body. Tests check the shop filter and page size, search-box queries, a quick
 * filter chip tapped through real touch dispatch, row rebinding, and the error toast.
 */
package com.syvatro.cstore.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvatro.baseui.widgets.swipelist.RecySwipeRefreshLayout;
import com.syvatro.cstore.R;
import com.yt.kit_rxhttp.http.config.HttpConfig;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The "门店订单" store orders: opened for one shop by its route, it pages that shop's orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        HttpConfig.sBaseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private String nextData() throws Exception {
        RecordedRequest r = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(r.getPath(), r.getPath().contains("zalrerio.crm.trade.queryTradeFilterList.app"));
        return URLDecoder.decode(r.getBody().readUtf8(), "UTF-8");
    }

    private void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Checks that the manifest resolves the route to OrderActivity before building it with that
     * route as its intent.
     */
    private OrderActivity open() {
        Intent route = new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/StoreOrderList?shopId=S1&shopName=东门店"));
        assertEquals(OrderActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(route, 0).activityInfo.name);
        return Robolectric.buildActivity(OrderActivity.class, route).setup().get();
    }

    @Test
    public void shopRouteListsThatShopsOrders() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true,\"totalCount\":1,\"totalPage\":1,\"data\":{\"list\":["
                + "{\"data\":{\"tradeNo\":\"T100\",\"shopName\":\"东门店\",\"orderStatusDesc\":\"已发货\"}}]}}"));
        OrderActivity a = open();
        String data = nextData();
        // The shop id, not its name, is sent as optionValue under the shop option code, with pages
        // of 10.
        assertTrue(data, data.contains("\"pageNo\":1") && data.contains("\"pageSize\":10")
                && data.contains("\"optionCode\":\"#schema#_SHOP_NAME\"") && data.contains("\"optionValue\":\"S1\""));
        settle();
        RecySwipeRefreshLayout list = a.findViewById(R.id.storeOrderRv);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(find(list, "已发货"));
    }

    @Test
    public void searchBoxAsksForTheTradeOrItemAndClearingShowsAllAgain() throws Exception {
        String empty = "{\"code\":200,\"success\":true,\"totalCount\":0,\"totalPage\":1,\"data\":{\"list\":[]}}";
        server.enqueue(new MockResponse().setBody(empty));
        OrderActivity a = open();
        nextData();
        settle();
        android.widget.EditText box = a.findViewById(R.id.et_search_key);
        server.enqueue(new MockResponse().setBody(empty));
        box.setText("T100");
        // The keyboard's search action sends the typed text as tradeNoOrItemName from page 1.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
        String data = nextData();
        assertTrue(data, data.contains("\"tradeNoOrItemName\":\"T100\"") && data.contains("\"pageNo\":1"));
        settle();
        // Queued before the box is cleared, because clearing the text alone issues a request with
        // an empty term and no search action.
        server.enqueue(new MockResponse().setBody(empty));
        box.setText("");
        settle();
        data = nextData();
        assertTrue(data, data.contains("\"tradeNoOrItemName\":\"\""));
    }

    @Test
    public void lastQuickChipIsOnScreenAndTickingItAsksForThatStatus() throws Exception {
        // Two radio chips, status_1 and status_4; the second is the one that must fit on screen
        // and be tapped.
        String quick = ",\"top2FilterList\":[" + chip("quick_1", "status_1", "待发货") + "," + chip("quick_4", "status_4", "已发货") + "]";
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true,\"totalCount\":2,\"totalPage\":1,\"data\":{\"list\":["
                + "{\"data\":{\"tradeNo\":\"T1\",\"orderStatusDesc\":\"待发货\"},\"buttonList\":[{\"name\":\"订单通知\"}]},"
                + "{\"data\":{\"tradeNo\":\"T2\",\"orderStatusDesc\":\"已发货\"},\"buttonList\":[]}]" + quick + "}}"));
        OrderActivity a = open();
        nextData();
        settle();
        // The first order's button is visible, so the later check shows a rebound row hiding it.
        assertTrue(find(a.findViewById(R.id.storeOrderRv), "订单通知").isShown());
        View strip = a.findViewById(R.id.includeTopFilterLayout2);
        View shipped = find(strip, "已发货");
        assertNotNull(shipped);
        android.graphics.Rect seen = new android.graphics.Rect();
        // findContainingItemView climbs from the label to the chip cell. A global visible rect as
        // wide as the cell means the last chip is not clipped.
        View cell = ((RecyclerView) strip).findContainingItemView(shipped);
        assertTrue(cell.getGlobalVisibleRect(seen));
        assertEquals(cell.getWidth(), seen.width());
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true,\"totalCount\":1,\"totalPage\":1,\"data\":{\"list\":["
                + "{\"data\":{\"tradeNo\":\"T2\",\"orderStatusDesc\":\"已发货\"}}]" + quick + "}}"));
        // Taps the middle of the visible area through the window so normal hit testing picks the
        // receiver.
        tap(a, seen.centerX(), seen.centerY());
        settle();
        String data = nextData();
        // Only status_4 is sent, so ticking one radio option doesn't also send the other.
        assertTrue(data, data.contains("\"optionCode\":\"status_4\"") && !data.contains("\"optionCode\":\"status_1\""));
        settle();
        assertEquals(1, ((RecySwipeRefreshLayout) a.findViewById(R.id.storeOrderRv)).getAdapter().getItemCount());
        // T2 has no buttons: its row (which may be T1's old holder) shows neither divider nor buttons
        assertFalse(a.findViewById(R.id.store_rvitem_view_divider).isShown());
        assertFalse(a.findViewById(R.id.store_rvitem_tv_order_buttons).isShown());
    }

    /**
     * Builds one radio filter group with a single unchecked option; the option and the group share
     * the same name.
     */
    private static String chip(String code, String option, String name) {
        return "{\"filterCode\":\"" + code + "\",\"filterName\":\"" + name + "\",\"filterType\":\"radio\",\"isExpand\":1,"
                + "\"optionList\":[{\"optionCode\":\"" + option + "\",\"optionName\":\"" + name + "\",\"isChecked\":0}]}";
    }

    /**
     * Sends ACTION_DOWN and, 50 ms later, ACTION_UP at the same point with no meta state,
     * dispatched from the decor view.
     */
    private static void tap(OrderActivity a, int x, int y) {
        long t = android.os.SystemClock.uptimeMillis();
        View root = a.getWindow().getDecorView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void failedPageShowsTheServersMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"success\":false,\"message\":\"订单服务繁忙\"}"));
        open();
        nextData();
        settle();
        // The server's message is shown as the toast when the page request fails.
        assertEquals("订单服务繁忙", ShadowToast.getTextOfLatestToast());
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
