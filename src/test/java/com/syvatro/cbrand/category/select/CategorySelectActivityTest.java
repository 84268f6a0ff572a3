/*
 * Runs CategorySelectActivity against a MockWebServer that answers its category list request with
 * three categories: 7 酒水, 8 日化 and 9 零食. Each test first resolves the scheme route through the
 * package manager to check that it reaches this activity. It then queues the canned answer, builds
 * the activity, and waits for the request and for the rows. Multi mode returns the chosen
 * categories only on confirm, while single mode hides confirm and returns as soon as a row is
 * tapped.
 */
package com.syvatro.cbrand.category.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvatro.cbrand.R;
import com.yt.crm.basebiz.model.kv.DataKV;
import com.yt.kit_rxhttp.http.config.HttpConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Category picking (/SelectCategory): multi-select with pre-selected "ids", or single mode that returns at once. */
@RunWith(RobolectricTestRunner.class)
public class CategorySelectActivityTest {
    /**
     * In the canned list, each entry carries its id under "k" and its name under "v", and these
     * come back as DataKV pairs.
     */
    private static final String CATS = "{\"code\":200,\"success\":true,\"data\":[{\"k\":\"7\",\"v\":\"酒水\"},{\"k\":\"8\",\"v\":\"日化\"},{\"k\":\"9\",\"v\":\"零食\"}]}";
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The base URL is a static and each test starts a fresh server, so each test points it at
        // its own server's address.
        HttpConfig.sBaseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private CategorySelectActivity open(Intent route) throws Exception {
        // resolveActivity checks that the route intent maps to this activity before the activity
        // is built directly.
        assertEquals(CategorySelectActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(route, 0).activityInfo.name);
        server.enqueue(new MockResponse().setBody(CATS));
        CategorySelectActivity a = Robolectric.buildActivity(CategorySelectActivity.class, route).setup().get();
        // takeRequest waits up to 10 s for the list request, and its path must contain the
        // getCategoryList method name.
        assertTrue(server.takeRequest(10, TimeUnit.SECONDS).getPath().contains("zalrerio.crmapp.brand.getCategoryList.get"));
        // Forty rounds of a 10 ms real sleep and 20 ms of looper time give the answer time to come
        // back and be bound into rows.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return a;
    }

    private static Intent route() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/SelectCategory"));
    }

    @Test
    public void multiSelectKeepsPreselectedAndTogglesRows() throws Exception {
        // "ids" pre-selects 7 and 9.
        CategorySelectActivity a = open(route().putStringArrayListExtra("ids", new ArrayList<>(Arrays.asList("7", "9"))));
        // Clicks go to each text's parent row: tapping 零食 unselects 9 and tapping 日化 selects 8,
        // which leaves 7 and 8.
        View list = a.findViewById(R.id.rv_category);
        ((View) find(list, "零食").getParent()).performClick();
        ((View) find(list, "日化").getParent()).performClick();
        a.findViewById(R.id.tv_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        // isSingle must be false; the default of true makes the check fail if the extra is
        // missing.
        assertEquals(false, result.getBooleanExtra("isSingle", true));
        ArrayList<DataKV> picked = result.getParcelableArrayListExtra("result");
        // The result lists 7 before 8 and carries the names from the server list.
        assertEquals(Arrays.asList(new DataKV("7", "酒水"), new DataKV("8", "日化")), picked);
        assertTrue(a.isFinishing());
    }

    @Test
    public void singleModeReturnsTheTappedCategory() throws Exception {
        CategorySelectActivity a = open(route().putExtra("singleMode", true));
        // Single mode hides the confirm button.
        assertEquals(View.GONE, a.findViewById(R.id.tv_confirm).getVisibility());
        ((View) find(a.findViewById(R.id.rv_category), "日化").getParent()).performClick();
        // One tap on the 日化 row sets the result and finishes the screen without any confirm.
        Intent result = shadowOf(a).getResultIntent();
        assertTrue(result.getBooleanExtra("isSingle", false));
        // In single mode, "result" holds one DataKV rather than a list.
        assertEquals(new DataKV("8", "日化"), result.getParcelableExtra("result"));
        assertTrue(a.isFinishing());
    }

    /**
     * Depth-first search for the first TextView with the given text, or null.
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
