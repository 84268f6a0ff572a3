/*
 * Tests MaterialShareActivity by launching it through its static starter from a bare host
 * activity, then building the captured intent under Robolectric. The server has no dispatcher, so
 * enqueued responses are served in order, one per request. Copying must take the edited text. One
 * share tap must send two requests, and the test files them by path so their order doesn't matter.
 */
package com.syvatro.cmarketing.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.syvatro.cmarketing.R;
import com.yt.kit_rxhttp.http.config.HttpConfig;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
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
import org.robolectric.shadows.ShadowToast;

/** "创建分享": copy the text, and a share records the share and finishes the duty task before handing over to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class MaterialShareActivityTest {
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

    @Test
    public void copyThenShareRecordsItAndClosesTheTask() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The arguments are the text, two image paths, "55" and 9; the later assertions show 55
        // reaching the duty request and 9 the share record.
        MaterialShareActivity.startActivity(host, "夏日文案", new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg")), "55", 9L);
        Intent started = shadowOf(host).getNextStartedActivity();
        MaterialShareActivity a = Robolectric.buildActivity(MaterialShareActivity.class, started).setup().get();

        EditText content = a.findViewById(R.id.et_material_share_content);
        assertEquals("夏日文案", content.getText().toString());
        content.setText("夏日文案!");
        a.findViewById(R.id.tv_material_copy).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the edited text rather than the text the page opened with.
        assertEquals("夏日文案!", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // Two responses are queued because the single share tap issues two requests.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":true}"));
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":true}"));
        a.findViewById(R.id.tv_material_share_moment).performClick();
        Map<String, String> calls = new HashMap<>();
        for (int i = 0; i < 2; i++) {
            // takeRequest waits up to 10 s and returns null if nothing arrives, which then fails
            // the test on getPath.
            RecordedRequest r = server.takeRequest(10, TimeUnit.SECONDS);
            calls.put(r.getPath().contains("finishSubDutyDeal") ? "duty" : r.getPath().contains("recordShare") ? "share" : r.getPath(),
                    URLDecoder.decode(r.getBody().readUtf8(), "UTF-8"));
        }
        assertTrue(calls.toString(), calls.get("duty").contains("\"id\":55"));
        assertTrue(calls.toString(), calls.get("share").contains("\"id\":9"));
        // Checked only after both requests were received, so recording happens even when the
        // hand-off then fails with this toast.
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
    }
}
