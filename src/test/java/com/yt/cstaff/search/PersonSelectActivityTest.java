/*
 * Tests how the staff picker gets its search type and what a pick returns. Opened through
 * goSelectPerson, the screen first requests a config resource, then requests the staff list with
 * the type taken from it. Opened from a link carrying searchType, it requests only the staff list.
 * Each test queues responses on a fresh mock server and waits with waitForRows for the expected
 * row count; it then inspects the recorded requests or taps a row to read the result intent. The
 * last test points at a Backend instance instead and searches by a typed name.
 */
package com.yt.cstaff.search;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galrovex.Backend;
import com.yt.crm.base.scheme.CrmScheme;
import com.yt.crm.base.user.UserDefault;
import com.yt.crm_search_staff.R;
import com.yt.kit_rxhttp.http.config.HttpConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

/** The staff picker, opened through CrmScheme.goSelectPerson (scheme_path_SearchStaff). */
@RunWith(RobolectricTestRunner.class)
public class PersonSelectActivityTest {
    /**
     * A two-person list served by both mock-server tests; tapping the first row is expected to
     * return u1 and its realName.
     */
    private static final String STAFF = "{\"code\":200,\"success\":true,\"data\":["
            + "{\"userId\":\"u1\",\"realName\":\"张三\"},{\"userId\":\"u2\",\"realName\":\"李四\"}]}";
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

    /**
     * Polls up to 250 rounds of 20 ms real sleep plus 20 ms looper time until the adapter holds
     * the given number of rows. It then measures and lays out the list at 1080x1920 so child views
     * exist for getChildAt and clicks. A timeout does not fail here; callers assert afterwards.
     */
    private static RecyclerView waitForRows(Activity act, int rows) throws InterruptedException {
        RecyclerView list = act.findViewById(R.id.list);
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() != rows; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Request bodies are URL-encoded; decoding them lets the checks search for plain fragments
     * such as "searchType":3.
     */
    private static String form(RecordedRequest req) throws Exception {
        return URLDecoder.decode(req.getBody().readUtf8(), "UTF-8");
    }

    @Test
    public void searchTypeFromServerConfig_thenStaffList_pickReturnsIdAndName() throws Exception {
        // Responses are served in queue order: the config answer comes first, and its nested
        // extraValue 3 must reappear as the searchType of the staff query.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":"
                + "{\"children\":{\"a\":{\"extraValue\":3}}}}"));
        server.enqueue(new MockResponse().setBody(STAFF));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CrmScheme.INSTANCE.goSelectPerson(caller, 7);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // Resolving the started intent through the package manager confirms the manifest routes it
        // to PersonSelectActivity, not just that some intent was fired.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started.intent, 0);
        assertEquals(PersonSelectActivity.class.getName(), info.activityInfo.name);
        PersonSelectActivity act = Robolectric.buildActivity(PersonSelectActivity.class, started.intent).setup().get();

        RecyclerView list = waitForRows(act, 2);
        // takeRequest hands back requests in arrival order, so the config request is checked
        // before the staff request.
        RecordedRequest config = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/1.0.0/zalrerio.crm.resource.queryResourceByKey/", config.getPath());
        assertTrue(form(config).contains("crmappv2/staff_search"));
        RecordedRequest staff = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/1.0.0/crm.user.listAdminUserByName.app", staff.getPath());
        assertTrue(form(staff).contains("\"searchType\":3"));

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertEquals("u1", shadowOf(act).getResultIntent().getStringExtra("value"));
        assertEquals("张三", shadowOf(act).getResultIntent().getStringExtra("showValue"));
        assertTrue(act.isFinishing());
    }

    @Test
    public void searchTypeFromTheLink_skipsTheConfigRequest() throws Exception {
        server.enqueue(new MockResponse().setBody(STAFF));
        // With searchType in the link's query there is no config lookup, so one queued response is
        // enough and the request count must stay 1.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/SearchStaff?searchType=2"));
        PersonSelectActivity act = Robolectric.buildActivity(PersonSelectActivity.class, intent).setup().get();
        android.content.res.ColorStateList sheet = ((android.graphics.drawable.GradientDrawable) act.findViewById(R.id.root).getBackground()).getColor();
        // A null colour maps to 0, so the comparison fails with a value instead of throwing.
        assertEquals(0xFFFFFFFF, sheet == null ? 0 : sheet.getDefaultColor());
        waitForRows(act, 2);
        RecordedRequest staff = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/1.0.0/crm.user.listAdminUserByName.app", staff.getPath());
        assertTrue(form(staff).contains("\"searchType\":2"));
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void typedNameFindsThatPersonOnTheBackend() throws Exception {
        Backend backend = new Backend();
        HttpConfig.sBaseUrl = backend.url;
        UserDefault.setToken(backend.logIn("wangwu", "hsp123456", "hsp"));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/SearchStaff?searchType=1"));
        PersonSelectActivity act = Robolectric.buildActivity(PersonSelectActivity.class, intent).setup().get();
        // The Backend's unfiltered list is expected to hold 5 people, and the typed search must
        // narrow it to 1.
        waitForRows(act, 5);
        EditText input = act.findViewById(R.id.yt_search_input_et);
        input.setText("王");
        // Sending the search IME action to the field starts the query the way the keyboard's
        // search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = waitForRows(act, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("王强", shadowOf(act).getResultIntent().getStringExtra("showValue"));
        assertEquals("10005", shadowOf(act).getResultIntent().getStringExtra("value"));
    }
}
