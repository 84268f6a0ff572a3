/*
 * Checks the service-provider picker as launched by goChooseHsp. open() starts it from a plain
 * host activity, confirms request code 5 and the manifest target, and builds the screen from that
 * intent. One test serves two providers, checks the initial spFilter request, taps the second row
 * and reads its id and name from the result. The other serves an empty list and checks the empty
 * hint and a cancelled back press.
 */
package com.yt.hsp.select;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yt.crm.base.scheme.CrmScheme;
import com.yt.crm.visit.R;
import com.yt.kit_rxhttp.http.config.HttpConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service-provider picker, opened the way the JS bridge opens it (CrmScheme.goChooseHsp). */
@RunWith(RobolectricTestRunner.class)
public class HspSelectActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Each test enqueues its response before calling open(), so any request the screen makes
        // on setup finds the response waiting.
        HttpConfig.sBaseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private HspSelectActivity open() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CrmScheme.INSTANCE.goChooseHsp(caller, 5);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // goChooseHsp is expected to pass its second argument through as the request code.
        assertEquals(5, started.requestCode);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started.intent, 0);
        assertEquals(HspSelectActivity.class.getName(), info.activityInfo.name);
        ActivityController<HspSelectActivity> c = Robolectric.buildActivity(HspSelectActivity.class, started.intent).setup();
        return c.get();
    }

    /**
     * Up to 250 rounds of 20 ms real sleep and 20 ms looper time, about 5 s of real time in all;
     * it returns silently if the condition never holds, leaving the failure to the following
     * assertion.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void searchesProviders_andReturnsThePickedOne() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":["
                + "{\"spId\":11,\"spName\":\"东区服务商\",\"companyName\":\"A\"},"
                + "{\"spId\":12,\"spName\":\"西区服务商\",\"companyName\":\"B\"}]}"));
        HspSelectActivity act = open();
        RecyclerView list = act.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        RecordedRequest req = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/1.0.0/zalrerio.hsp.visit.front.visit.spFilter", req.getPath());
        // An empty fuzzName shows that the first load is an unfiltered search.
        assertTrue(URLDecoder.decode(req.getBody().readUtf8(), "UTF-8").contains("\"fuzzName\":\"\""));

        // Without an explicit measure and layout the RecyclerView has no children, and
        // getChildAt(1) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        ShadowActivity shadow = shadowOf(act);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // spId 12 from the second row comes back as the string "12" under value, with spName under
        // showValue.
        assertEquals("12", shadow.getResultIntent().getStringExtra("value"));
        assertEquals("西区服务商", shadow.getResultIntent().getStringExtra("showValue"));
        assertTrue(act.isFinishing());
    }

    @Test
    public void emptyResult_showsEmptyHint_andBackSetsNoResult() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":[]}"));
        HspSelectActivity act = open();
        // The sheet background must be a GradientDrawable with a solid white colour; a missing
        // colour compares as 0 and fails.
        android.content.res.ColorStateList sheet = ((android.graphics.drawable.GradientDrawable) act.findViewById(R.id.root).getBackground()).getColor();
        assertEquals(0xFFFFFFFF, sheet == null ? 0 : sheet.getDefaultColor());
        TextView empty = act.findViewById(R.id.tvEmpty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());

        // Backing out after an empty load finishes the picker with RESULT_CANCELED, so the caller
        // receives no value.
        act.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(act.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(act).getResultCode());
    }
}
