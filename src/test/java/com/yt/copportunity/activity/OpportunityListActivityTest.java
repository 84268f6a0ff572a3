package com.yt.copportunity.activity;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.yt.copportunity.R;
import com.yt.crm.base.application.BaseApplication;
import com.yt.kit_rxhttp.http.config.HttpConfig;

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

/** The business-opportunity list, opened by its route: the first page loads into the list with its count. */
@RunWith(RobolectricTestRunner.class)
public class OpportunityListActivityTest {
    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body;
                try {
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    body = "";
                }
                requests.add(request.getPath() + " " + body);
                if (request.getPath().contains("applyShop.list.get")) {
                    return new MockResponse().setBody("{\"code\":200,\"success\":true,\"totalCount\":45,\"data\":["
                            + "{\"shopId\":\"1\",\"shopName\":\"一号店\"},{\"shopId\":\"2\",\"shopName\":\"二号店\"}]}");
                }
                return new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":{}}");
            }
        });
        server.start();
        ((BaseApplication) RuntimeEnvironment.getApplication()).init();
        HttpConfig.sBaseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void route_loadsFirstPage_andShowsTheTotal() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/OpportunityList"));
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(OpportunityListActivity.class.getName(), info.activityInfo.name);
        OpportunityListActivity act = Robolectric.buildActivity(OpportunityListActivity.class, intent).setup().get();
        waitFor(() -> {
            TextView count = act.findViewById(R.id.tv_acount);
            return count != null && count.getVisibility() == View.VISIBLE;
        });
        System.out.println("opp requests: " + requests);
        TextView count = act.findViewById(R.id.tv_acount);
        assertEquals("按条件共搜筛选出45家门店", count.getText().toString());
    }
}
