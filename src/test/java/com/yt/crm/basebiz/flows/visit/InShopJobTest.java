/*
 * Checks the in-shop bubble, which InShopJob fills from the queryInShopQcDetail endpoint of a
 * local MockWebServer. A plain AppCompatActivity already holds the bubble view. The test swaps the
 * volatile answer between phases and calls InShopJob.INSTANCE.start() to make the job query again.
 * It expects minutes in shop, then a QC countdown, then a hidden bubble once the server reports no
 * visit. UserDefault gets a user id, token and name before any activity starts.
 */
package com.yt.crm.basebiz.flows.visit;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvatro.baseui.R;
import com.yt.crm.base.application.BaseApplication;
import com.yt.crm.base.user.UserDefault;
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

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-shop bubble: InShopJob asks the server about the current shop visit and the overlay shows time in shop or QC. */
@RunWith(RobolectricTestRunner.class)
public class InShopJobTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Volatile because the server thread reads it while the test thread replaces it. The default
     * carries no data.
     */
    private volatile String answer = "{\"code\":200}";

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the QC-detail query gets the answer, and every other path gets 404.
                return request.getPath().contains("queryInShopQcDetail") ? new MockResponse().setBody(answer)
                        : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        AppCoreRuntime.context = AppCoreRuntime.application = app;
        new CrmPrivacySp().setAgree(app, true);
        ((BaseApplication) app).init();
        HttpConfig.sBaseUrl = server.url("/").toString();
        // serUserId is used as named, together with the token and real name, so the job has a user
        // to query for.
        UserDefault.serUserId("u1");
        UserDefault.setToken("t1");
        UserDefault.setUserRealName("Li Lei");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Unlike the password tests' helper, it ends without a final idle.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    @Test
    public void bubbleShowsMinutesInShopThenTheQcCountdownAndOpensLeaveShop() throws Exception {
        // Entering 150 000 ms, 2.5 minutes, ago shows as "2分钟", so partial minutes are dropped.
        long enter = System.currentTimeMillis() - 150_000;
        answer = "{\"code\":200,\"data\":{\"visitId\":\"v1\",\"shopId\":\"s1\",\"qcStatus\":1,\"enterTime\":" + enter + "}}";
        AppCompatActivity act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InShopView bubble = act.findViewById(R.id.flowInShop);
        TextView title = bubble.findViewById(R.id.tvTitle);
        await(() -> bubble.getVisibility() == View.VISIBLE);
        assertEquals("进店中\n2分钟", title.getText().toString());

        bubble.performClick();
        Intent leave = shadowOf(act).getNextStartedActivity();
        // The click starts an activity whose data URI carries the shopId and visitId from the
        // answer.
        assertTrue(leave.getDataString(), leave.getDataString().contains("shopId=s1&visitId=v1"));

        // QC running: started 10 s ago, 300 s long
        answer = "{\"code\":200,\"data\":{\"visitId\":\"v2\",\"shopId\":\"s1\",\"qcStatus\":0,\"enterTime\":" + enter
                + ",\"startQcTimeInterval\":-10,\"finishQcTimeLength\":300}}";
        // Called again so the job queries with the new answer.
        InShopJob.INSTANCE.start();
        await(() -> title.getText().toString().startsWith("质检"));
        // Only the prefix is checked, since the remaining seconds depend on wall-clock time.
        assertTrue(title.getText().toString(), title.getText().toString().startsWith("质检: 剩"));

        // no visit any more: the bubble goes away
        answer = "{\"code\":200,\"data\":null}";
        // Null data should hide the bubble.
        InShopJob.INSTANCE.start();
        await(() -> bubble.getVisibility() == View.GONE);
        assertEquals(View.GONE, bubble.getVisibility());
    }
}
