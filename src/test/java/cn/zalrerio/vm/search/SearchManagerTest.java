package cn.zalrerio.vm.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvatro.cstore.order.OrderActivity;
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

/** The search/filter engine, as the store order screen binds it: server filters fill the top bar, a tap on a one-option filter applies it and reloads. */
@RunWith(RobolectricTestRunner.class)
public class SearchManagerTest {
    private static final String PAGE = "{\"code\":200,\"success\":true,\"totalCount\":0,\"totalPage\":1,\"data\":{\"list\":[],"
            + "\"top2FilterList\":[{\"filterCode\":\"status\",\"filterName\":\"状态\",\"filterType\":\"radio\",\"isExpand\":1,\"optionList\":["
            + "{\"filterCode\":\"status\",\"optionCode\":\"#schema#_STATUS\",\"optionValue\":\"1\",\"optionName\":\"待发货\"}]}]}}";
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
        assertTrue(r.getPath(), r.getPath().contains("queryTradeFilterList"));
        return URLDecoder.decode(r.getBody().readUtf8(), "UTF-8");
    }

    private void settle() throws Exception {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void serverTopFilterIsShownAndATapAppliesItAndReloads() throws Exception {
        server.enqueue(new MockResponse().setBody(PAGE));
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/StoreOrderList"))).setup().get();
        assertTrue(nextData().contains("\"optionList\":[]"));
        settle();
        View bar = a.findViewById(com.syvatro.cstore.R.id.includeTopFilterLayout2);
        TextView status = (TextView) find(bar, "状态");
        assertNotNull(status);

        server.enqueue(new MockResponse().setBody(PAGE));
        View item = status;
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) item = (View) item.getParent();
        item.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        String data = nextData();
        assertTrue(data, data.contains("\"optionCode\":\"#schema#_STATUS\"") && data.contains("\"optionValue\":\"1\"") && data.contains("\"pageNo\":1"));
    }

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
