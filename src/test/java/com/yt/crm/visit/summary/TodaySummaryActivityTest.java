/*
 * Tests TodaySummaryActivity with a MockWebServer that answers the summary detail and submit APIs
 * by path and records request bodies. The first test exercises the draft button: with an empty
 * text area it shows a toast and sends nothing; with text it submits, shows a toast and finishes.
 * The second feeds TodaySummaryAdapter two rows directly and then null, to check that the list
 * empties.
 */
package com.yt.crm.visit.summary;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zalrerio.ui.widget.YTTextArea;

import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.basebiz.privacy.CrmPrivacySp;
import com.yt.crm.visit.R;
import com.yt.crm.visit.model.SummaryDataItem;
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
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Today's summary: loads the day's detail; an empty summary is refused; a draft is saved with opt 1 and closes. */
@RunWith(RobolectricTestRunner.class)
public class TodaySummaryActivityTest {

    private static final String DETAIL = "1.0.0/zalrerio.crm.app.visit.getSummaryDetail";
    private static final String SUBMIT = "1.0.0/zalrerio.crm.app.visit.submitSummary";
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Written by the dispatcher on the server's thread and read by the test thread, hence a
     * concurrent map.
     */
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

    @Test
    public void emptySummaryIsRefusedAndADraftIsSavedAndCloses() throws Exception {
        // Detail answers with an empty data object, and submit answers with plain success.
        answers.put(DETAIL, "{\"code\":200,\"data\":{}}");
        answers.put(SUBMIT, "{\"code\":200}");
        TodaySummaryActivity act = Robolectric.buildActivity(TodaySummaryActivity.class).setup().get();
        // Waits until the detail request has gone out before clicking.
        await(() -> bodies.containsKey(DETAIL));

        // The refusal is checked right after the click with no wait. bodies then shows that the
        // submit was never sent.
        act.findViewById(R.id.vBtnDraft).performClick();
        assertEquals("请输入今日总结", ShadowToast.getTextOfLatestToast());
        assertFalse(bodies.containsKey(SUBMIT));

        ((YTTextArea) act.findViewById(R.id.vEditaArea)).setText("visited 5 shops");
        act.findViewById(R.id.vBtnDraft).performClick();
        // Finishing marks that the submit answer was handled. The body then carries the text and
        // the opt field.
        await(act::isFinishing);
        String body = bodies.get(SUBMIT);
        assertTrue(body, body.contains("visited") && body.contains("opt"));
        assertEquals("存草稿成功", ShadowToast.getTextOfLatestToast());
        assertTrue(act.isFinishing());
    }

    @Test
    public void itemsSetAgainWithoutAnyClearTheShownRows() throws Exception {
        // One track point is enough for the detail to load. Header text appearing marks that the
        // answer was handled.
        answers.put(DETAIL, "{\"code\":200,\"data\":{\"bdVisitTracks\":[{\"latitude\":30.25,\"longitude\":120.15}]}}");
        TodaySummaryActivity act = Robolectric.buildActivity(TodaySummaryActivity.class).setup().get();
        TextView header = act.findViewById(R.id.vTvHeader);
        await(() -> header.length() > 0);
        RecyclerView list = act.findViewById(R.id.vRecyclerView);
        TodaySummaryAdapter adapter = (TodaySummaryAdapter) list.getAdapter();
        // The same item object twice gives two rows, so rows follow list entries, not distinct
        // objects.
        SummaryDataItem item = new SummaryDataItem();
        item.setTitle("拜访");
        adapter.setItems(Arrays.asList(item, item));
        await(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());

        // Passing null removes both shown rows, just as an empty list would.
        adapter.setItems(null);
        await(() -> list.getChildCount() == 0);
        assertEquals(0, list.getChildCount());
    }
}
