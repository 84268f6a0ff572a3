/*
 * Opens the opportunity list through its deep-link URI and checks the first page against a
 * MockWebServer that answers through a dispatcher. The dispatcher records each request as its path
 * plus URL-decoded body in a shared list, and answers by path. It returns a two-shop page with a
 * total of 45, a data-permission tree of two entries, or an empty success body for anything else.
 * The tests read that list to check the parameters the screen sent (searchType, pageNo, sortType)
 * and read views for the count, the chosen search type and the staff filter. The staff-picker test
 * takes the intent started for a result from the shadow and feeds a result back.
 */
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
    /**
     * Filled on the server's thread and read on the test thread, so a copy-on-write list is used.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body;
                try {
                    // Decoding percent escapes lets the tests match plain fragments such as
                    // "pageNo":1 in the body.
                    body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    // A body that cannot be read or decoded is recorded as empty so the dispatcher
                    // still answers.
                    body = "";
                }
                // Path and body are joined by one space, and the tests match on that space after
                // the path prefix.
                requests.add(request.getPath() + " " + body);
                if (request.getPath().contains("applyShop.list.get")) {
                    return new MockResponse().setBody("{\"code\":200,\"success\":true,\"totalCount\":45,\"data\":["
                            + "{\"shopId\":\"1\",\"shopName\":\"一号店\"},{\"shopId\":\"2\",\"shopName\":\"二号店\"}]}");
                }
                if (request.getPath().contains("queryResourceByKey")) {
                    // The entry with sort 2 comes first in the JSON text, so a screen that picks
                    // by text order instead of by sort would choose the wrong entry.
                    return new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":{\"children\":{"
                            + "\"b\":{\"name\":\"我的商机\",\"extraValue\":\"3\",\"sort\":2},"
                            + "\"a\":{\"name\":\"团队商机\",\"extraValue\":\"5\",\"sort\":1}}}}");
                }
                // Every other call gets an empty successful body, so extra requests from the
                // screen do not fail.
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
        // Unlike a plain idle, each round also moves the looper clock on by 20 ms, so delayed
        // posts fire; there are at most 250 rounds.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void route_loadsFirstPage_andShowsTheTotal() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/OpportunityList"));
        // Resolving the URI through the package manager checks that the manifest maps this link to
        // the activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(OpportunityListActivity.class.getName(), info.activityInfo.name);
        OpportunityListActivity act = Robolectric.buildActivity(OpportunityListActivity.class, intent).setup().get();
        // The count view turning visible marks the first page as loaded.
        waitFor(() -> {
            TextView count = act.findViewById(R.id.tv_acount);
            return count != null && count.getVisibility() == View.VISIBLE;
        });
        TextView count = act.findViewById(R.id.tv_acount);
        // 45 comes from totalCount in the mocked list response, not from the two rows it returned.
        assertEquals("按条件共搜筛选出45家门店", count.getText().toString());
        // the data-permission config picks the search type: the first by sort order
        assertEquals("团队商机", ((TextView) act.findViewById(R.id.tv_store_type)).getText().toString());
        boolean asked = false;
        for (String r : requests) {
            // searchType 5 is the extraValue of the sort-1 entry, which ties the list request to
            // the permission pick.
            asked |= r.startsWith("/1.0.0/zalrerio.crmapp.applyShop.list.get/ ") && r.contains("\"searchType\":5")
                    && r.contains("\"pageNo\":1");
        }
        assertTrue(requests.toString(), asked);
    }

    @Test
    public void filterStaff_opensTheStaffPicker_itsResultFiltersByThatStaff() throws Exception {
        OpportunityListActivity act = Robolectric.buildActivity(OpportunityListActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/OpportunityList"))).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView staff = act.findViewById(R.id.tv_service_personnel);
        staff.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(act).getNextStartedActivityForResult();
        // 100 is the request code used to start the picker; receiveResult passes it back so the
        // screen routes the result to the staff filter.
        assertEquals(100, picker.requestCode);
        assertEquals("com.yt.cstaff.search.PersonSelectActivity", RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(picker.intent, 0).activityInfo.name);

        // The result carries the staff id under "value" and the display name under "showValue".
        shadowOf(act).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("value", "u9").putExtra("showValue", "王五"));
        assertEquals("王五", staff.getText().toString());
        // The filter list holds the id, while the label shows the display name.
        assertEquals(java.util.Collections.singletonList("u9"), act.afterServerList);

        // The clear control empties both the label and the id list.
        act.findViewById(R.id.clear_service_personnel).performClick();
        assertEquals("", staff.getText().toString());
        assertTrue(act.afterServerList.isEmpty());
    }

    @Test
    public void firstPageIsAskedInTheChosenSort() throws Exception {
        Robolectric.buildActivity(OpportunityListActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/OpportunityList"))).setup().get();
        // Waits until the first list request arrives; other calls may come before it.
        waitFor(() -> requests.stream().anyMatch(r -> r.startsWith("/1.0.0/zalrerio.crmapp.applyShop.list.get/ ")));
        String first = requests.stream().filter(r -> r.startsWith("/1.0.0/zalrerio.crmapp.applyShop.list.get/ ")).findFirst().get();
        // the default sort is 时间排序 (1)
        assertTrue(first, first.contains("\"pageNo\":1") && first.contains("\"sortType\":1"));
    }
}
