/*
 * Runs MaterialActivity under Robolectric against a MockWebServer whose dispatcher answers the
 * group query with two fixed groups (ids 3 and 5) and the material query with whatever JSON the
 * current test last put in materials. Each request body is URL-decoded and kept in seen under
 * "group" or "list", so a test can assert on the last filter the screen sent. Removing the "list"
 * entry before an action shows whether that action queried again. settle() lets background HTTP
 * work and main-looper callbacks both run, and views are then found by their text or by id.
 */
package com.syvatro.cmarketing.material;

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

import com.syvatro.cmarketing.R;
import com.yt.kit_rxhttp.http.config.HttpConfig;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "素材专区" marketing material screen: group menu plus the material list, filtered by the route's query. */
@RunWith(RobolectricTestRunner.class)
public class MaterialActivityTest {
    /**
     * Recreated for every test in setUp and shut down in tearDown, so queued state never leaks
     * between tests.
     */
    private MockWebServer server;
    /** api -> decoded body of the last request to it */
    private final Map<String, String> seen = new ConcurrentHashMap<>();
    /**
     * Written on the test thread and read on the MockWebServer dispatch thread, hence volatile;
     * each test assigns it before the screen's first material request can arrive.
     */
    private volatile String materials;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                String body;
                try {
                    // If the body can't be read or decoded it is recorded as an empty string, so
                    // seen still shows that the request happened.
                    body = URLDecoder.decode(r.getBody().readUtf8(), "UTF-8");
                } catch (Exception e) {
                    body = "";
                }
                String path = r.getPath();
                // Requests are routed by a substring of the path; any other path gets a 404.
                if (path.contains("queryMaterialGroup")) {
                    seen.put("group", body);
                    return new MockResponse().setBody("{\"code\":200,\"success\":true,\"data\":[{\"id\":3,\"groupName\":\"海报\"},{\"id\":5,\"groupName\":\"视频\"}]}");
                }
                if (path.contains("queryMaterialByParam")) {
                    seen.put("list", body);
                    return new MockResponse().setBody(materials);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // HttpConfig.sBaseUrl is a static field, so every request the app makes in this process
        // goes to this test's server; url() is only valid after start().
        HttpConfig.sBaseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Each of the 60 rounds sleeps 10 ms of real time, so the network thread can finish, then
     * advances the paused main looper by 20 ms to run posted results and delayed tasks: about 0.6
     * s real and 1.2 s of looper time in all.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 60; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void routeLoadsGroupsThenFilteredMaterials() throws Exception {
        materials = "{\"code\":200,\"success\":true,\"totalCount\":1,\"data\":[{\"id\":9,\"materialName\":\"夏季海报\",\"materialText\":\"清凉一夏\",\"urlType\":1,\"typeName\":\"PICTURE\",\"pictureList\":[]}]}";
        Intent route = new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/MaterialList?brandId=12&groupId=5&tagStrLike=新品"));
        // Checks that the manifest's intent filter maps this scheme route to MaterialActivity, not
        // only that the class can be built.
        assertEquals(MaterialActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(route, 0).activityInfo.name);
        MaterialActivity a = Robolectric.buildActivity(MaterialActivity.class, route).setup().get();
        settle();
        assertNotNull(seen.get("group"));
        String list = seen.get("list");
        assertNotNull("the material list is asked for after the groups arrive", list);
        // The list request must carry all three route parameters and page 1, and must not name a
        // single material.
        assertTrue(list, list.contains("\"brandId\":12") && list.contains("\"groupId\":5") && list.contains("\"tagStrLike\":\"新品\"")
                && list.contains("\"pageNo\":1") && !list.contains("materialId"));
        View root = a.getWindow().getDecorView();
        assertNotNull(find(root, "视频"));
        assertNotNull(find(root, "清凉一夏"));
        TextView count = a.findViewById(R.id.tv_select_count);
        assertNotNull(count);
        // The count text is built from totalCount, which is 1 in this stub.
        assertEquals("按条件共筛选出1个结果", count.getText().toString());

        // another group replaces the route's brand filter and asks for that group from page 1
        seen.remove("list");
        // Labels sit inside the menu rows, so the test walks up parents until it reaches the view
        // directly under the RecyclerView and clicks that row.
        View poster = find(a.findViewById(R.id.rv_menu), "海报");
        while (!(poster.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) poster = (View) poster.getParent();
        poster.performClick();
        settle();
        list = seen.get("list");
        assertNotNull(list);
        // Id 3 belongs to the other stubbed group; picking it drops brandId and restarts at page
        // 1.
        assertTrue(list, list.contains("\"groupId\":3") && !list.contains("brandId") && list.contains("\"pageNo\":1"));
    }

    @Test
    public void searchPageWordComesBackAsANewQuery() throws Exception {
        materials = "{\"code\":200,\"success\":true,\"totalCount\":0,\"data\":[]}";
        org.robolectric.android.controller.ActivityController<MaterialActivity> c =
                Robolectric.buildActivity(MaterialActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/MaterialList"))).setup();
        MaterialActivity a = c.get();
        settle();
        seen.remove("list");
        a.findViewById(R.id.tv_search_key).performClick();
        // getNextStartedActivity hands back the intent the search tap launched, so the test can
        // check where it resolves and then build that page itself.
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(com.syvatro.baseui.base.SearchKeyActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(search, 0).activityInfo.name);
        com.syvatro.baseui.base.SearchKeyActivity s = Robolectric.buildActivity(com.syvatro.baseui.base.SearchKeyActivity.class, search).setup().get();
        android.widget.EditText box = s.findViewById(com.syvatro.baseui.R.id.et_bar_search);
        assertEquals("请输入关键词搜索", box.getHint().toString());
        box.setText("防晒");
        // Stands in for the keyboard's search key, which is what makes the search page finish.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(s.isFinishing());
        // No activity result is delivered here, so the new word can only reach the screen through
        // its restart and resume.
        c.pause().stop().restart().start().resume();
        settle();
        assertEquals("防晒", ((TextView) a.findViewById(R.id.tv_search_key)).getText().toString());
        String list = seen.get("list");
        assertNotNull(list);
        assertTrue(list, list.contains("\"materialNameLike\":\"防晒\"") && list.contains("\"pageNo\":1"));
    }

    @Test
    public void tappingAPictureOfAThumbnailedItemPreviewsEachFullPicture() throws Exception {
        materials = "{\"code\":200,\"success\":true,\"totalCount\":1,\"data\":[{\"id\":9,\"materialName\":\"夏季海报\",\"materialText\":\"清凉一夏\",\"urlType\":1,\"typeName\":\"PICTURE\","
                + "\"thumbnail\":\"http://img.test/t.jpg\",\"pictureList\":[{\"picture\":\"http://img.test/p1.jpg\",\"width\":300,\"height\":300},{\"picture\":\"http://img.test/p2.jpg\",\"width\":300,\"height\":300}]}]}";
        MaterialActivity a = Robolectric.buildActivity(MaterialActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/MaterialList"))).setup().get();
        settle();
        // Picture views use the String.hashCode of their URL as their id, so this is the second
        // entry of pictureList.
        View second = a.findViewById("http://img.test/p2.jpg".hashCode());
        assertNotNull(second);
        second.performClick();
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertNotNull(preview);
        // index is the tapped picture's position (1 for the second). pics carries the full
        // pictureList URLs in order, not the thumbnail.
        assertEquals(1, preview.getIntExtra("index", -1));
        java.util.ArrayList<com.yt.crm.base.ui.pic.preview.DataPicViewInfo> pics = preview.getParcelableArrayListExtra("pics");
        assertEquals(2, pics.size());
        assertEquals("http://img.test/p1.jpg", pics.get(0).getUrl());
        assertEquals("http://img.test/p2.jpg", pics.get(1).getUrl());
    }

    @Test
    public void searchPageOpensWithTheLastMaterialWord() throws Exception {
        materials = "{\"code\":200,\"success\":true,\"totalCount\":0,\"data\":[]}";
        MaterialActivity a = Robolectric.buildActivity(MaterialActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/MaterialList?materialNameLike=防晒"))).setup().get();
        settle();
        a.findViewById(R.id.tv_search_key).performClick();
        Intent search = shadowOf(a).getNextStartedActivity();
        com.syvatro.baseui.base.SearchKeyActivity s = Robolectric.buildActivity(com.syvatro.baseui.base.SearchKeyActivity.class, search).setup().get();
        android.widget.EditText box = s.findViewById(com.syvatro.baseui.R.id.et_bar_search);
        // The search page opens with the route's materialNameLike word already typed in.
        assertEquals("防晒", box.getText().toString());
    }

    @Test
    public void returningToAScreenOpenedWithoutAWordKeepsItsList() throws Exception {
        materials = "{\"code\":200,\"success\":true,\"totalCount\":0,\"data\":[]}";
        // an earlier visit searched 防晒 and was closed
        Robolectric.buildActivity(MaterialActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/MaterialList?materialNameLike=防晒"))).setup().pause().stop().destroy();
        org.robolectric.android.controller.ActivityController<MaterialActivity> c =
                Robolectric.buildActivity(MaterialActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/MaterialList"))).setup();
        MaterialActivity a = c.get();
        settle();
        seen.remove("list");
        // back from another page
        c.pause().stop().restart().start().resume();
        settle();
        assertEquals("", ((TextView) a.findViewById(R.id.tv_search_key)).getText().toString());
        // Null means that returning to the screen sent no new material request.
        assertEquals(null, seen.get("list"));
    }

    @Test
    public void aRowReusedForAnotherTypeNoLongerShowsThePicturesBefore() throws Exception {
        materials = "{\"code\":200,\"success\":true,\"totalCount\":1,\"data\":[{\"id\":9,\"materialName\":\"夏季海报\",\"materialText\":\"清凉一夏\",\"urlType\":1,\"typeName\":\"PICTURE\","
                + "\"pictureList\":[{\"picture\":\"http://img.test/p1.jpg\",\"width\":300,\"height\":300}]}]}";
        MaterialActivity a = Robolectric.buildActivity(MaterialActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/MaterialList"))).setup().get();
        settle();
        // The first load binds a picture item, so its picture view is on screen.
        assertTrue(a.findViewById("http://img.test/p1.jpg".hashCode()).isShown());
        // another group lists a text material in the same row
        materials = "{\"code\":200,\"success\":true,\"totalCount\":1,\"data\":[{\"id\":10,\"materialName\":\"开业话术\",\"materialText\":\"欢迎光临\",\"urlType\":1,\"typeName\":\"TEXT\"}]}";
        View video = find(a.findViewById(R.id.rv_menu), "视频");
        while (!(video.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) video = (View) video.getParent();
        // Tapping group 5 reloads the list with a text item, which the RecyclerView may bind into
        // the same row holder.
        video.performClick();
        settle();
        assertNotNull(find(a.getWindow().getDecorView(), "欢迎光临"));
        View old = a.findViewById("http://img.test/p1.jpg".hashCode());
        // Passes whether the picture view was removed or only hidden.
        assertTrue("the text row shows the picture of the row before", old == null || !old.isShown());
    }

    /**
     * Depth-first, pre-order search that returns the first TextView whose text equals the given
     * string exactly, or null if none does.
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
