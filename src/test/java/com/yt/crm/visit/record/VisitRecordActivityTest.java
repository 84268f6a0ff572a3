/*
 * Tests VisitRecordActivity against a MockWebServer whose dispatcher answers by API path from
 * answers and records request bodies. The screen depends on a filter entry in
 * BizCloudConfigsManager. fetchFilterConfig serves a config tree and waits for getConfigs to load
 * it; only after that does an opened record list stay open and send its first page request. route
 * produces the opening intent through CrmScheme. The second test rebinds one row with a different
 * record to check that leftover fields are cleared.
 */
package com.yt.crm.visit.record;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.base.config.backend.BizCloudConfigsManager;
import com.yt.crm.base.scheme.CrmScheme;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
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

/** Visit records: the filter comes from the server's config tree; the first page is loaded with it. */
@RunWith(RobolectricTestRunner.class)
public class VisitRecordActivityTest {

    private static final String RECORDS = "1.0.0/zalrerio.crm.visit.queryVisitHistoryByParam.app";
    /**
     * FILTER is also the prefix of its child key visit_person in the served tree.
     */
    private static final String FILTER = "crmappv2/visit_record_list/filter";
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, String> bodies = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String api = request.getPath().substring(1).replaceAll("\\?.*", "");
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

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets CrmScheme start the screen from the application context and returns the intent it
     * started, so extras can be added before the activity is built.
     */
    private static Intent route() {
        Application app = RuntimeEnvironment.getApplication();
        CrmScheme.INSTANCE.goVisitRecord(app);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The config tree as the app fetches it at home. */
    private void fetchFilterConfig() throws InterruptedException {
        // The tree nests root crmappv2, then FILTER, then FILTER/visit_person with type 11, sort 1
        // and a display name. The answers key ends in a slash because the dispatcher strips only
        // the leading slash and the query.
        answers.put("1.0.0/zalrerio.crm.resource.queryResourceByKey/", "{\"code\":200,\"data\":{\"key\":\"crmappv2\","
                + "\"children\":{\"" + FILTER + "\":{\"key\":\"" + FILTER + "\",\"children\":{\"" + FILTER + "/visit_person\":"
                + "{\"key\":\"" + FILTER + "/visit_person\",\"type\":11,\"sort\":1,\"name\":\"拜访人\"}}}}}}");
        // A one-element array gives the lambda a flag it can set.
        final boolean[] fetched = {false};
        // Errors are only printed, so a failed fetch shows up as the assertNotNull below.
        BizCloudConfigsManager.getConfigs().subscribe(c -> fetched[0] = true, Throwable::printStackTrace);
        await(() -> fetched[0]);
        assertNotNull(BizCloudConfigsManager.getBizConfig(FILTER));
    }

    @Test
    public void withoutTheFilterConfigTheScreenClosesWithItTheFirstPageLoads() throws Exception {
        // Without the config, the screen finishes at once and shows a server-config toast.
        VisitRecordActivity act = Robolectric.buildActivity(VisitRecordActivity.class, route()).setup().get();
        assertTrue(act.isFinishing());
        assertEquals("服务器配置出错", ShadowToast.getTextOfLatestToast());

        fetchFilterConfig();

        answers.put(RECORDS, "{\"code\":200,\"totalCount\":2,\"data\":[{\"id\":\"r1\",\"shopName\":\"Shop 1\",\"visitName\":\"Li\"},"
                + "{\"id\":\"r2\",\"shopName\":\"Shop 2\",\"visitName\":\"Li\"}]}");
        // visitPersonName and visitPersonId preset the filter; u77 is then expected in the request
        // body.
        Intent intent = route().putExtra("visitPersonName", "Li").putExtra("visitPersonId", "u77");
        VisitRecordActivity list = Robolectric.buildActivity(VisitRecordActivity.class, intent).setup().get();
        await(() -> bodies.containsKey(RECORDS));
        // await with a condition that never holds runs all 200 rounds: about 5 s of real sleep and
        // 10 s of looper time, so the response gets bound to the list.
        await(() -> false);
        assertFalse(list.isFinishing());
        String body = bodies.get(RECORDS);
        assertTrue(body, body.contains("u77") && body.contains("pageNo") && body.contains("searchType"));
        RecyclerView rv = list.findViewById(com.yt.crm.visit.R.id.list_records);
        // Only a lower bound on the row count is checked.
        assertTrue(rv.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void anUnfinishedVisitsRowShowsNoAimOfTheRowBoundBefore() throws Exception {
        // The config has to be loaded first, or the activity would finish.
        fetchFilterConfig();
        answers.put(RECORDS, "{\"code\":200,\"totalCount\":1,\"data\":[{\"id\":\"r1\",\"shopName\":\"文三路食品店\","
                + "\"visitStatus\":2,\"visitAims\":\"电话回访补货需求\"}]}");
        VisitRecordActivity list = Robolectric.buildActivity(VisitRecordActivity.class, route()).setup().get();
        RecyclerView rv = list.findViewById(com.yt.crm.visit.R.id.list_records);
        // Waiting for the holder at adapter position 1 means the first page has been bound there.
        await(() -> rv.findViewHolderForAdapterPosition(1) != null);
        TextView aim = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(com.yt.crm.visit.R.id.tvVisitAim);
        assertTrue(aim.isShown() && aim.getText().toString().equals("电话回访补货需求"));

        // the filter is confirmed and the first page now holds an unfinished visit, bound into the same row
        answers.put(RECORDS, "{\"code\":200,\"totalCount\":1,\"data\":[{\"id\":\"r2\",\"shopName\":\"北山超市\",\"visitStatus\":1}]}");
        // Removing the old body lets the wait below see only the request that confirm sends.
        bodies.remove(RECORDS);
        list.getConditions().confirm();
        await(() -> bodies.containsKey(RECORDS));
        await(() -> false);
        // The same adapter position as before, now bound with the unfinished visit that has no
        // visitAims.
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("北山超市", ((TextView) row.findViewById(com.yt.crm.visit.R.id.tv_shop_name)).getText().toString());
        assertFalse(row.findViewById(com.yt.crm.visit.R.id.tvVisitAim).isShown());
    }
}
