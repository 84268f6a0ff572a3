/*
 * Runs BrandListActivity against a MockWebServer. Each test queues canned JSON answers, opens the
 * screen by its scheme route, reads back the form body of each request, and then waits for the
 * main looper before checking views. List requests go to the queryBrandBListV2 method, and their
 * decoded bodies carry paging, sort, check-box, category and drawer choices, which the tests match
 * as substrings. The other tests cover the error view and retry, the category screen round trip,
 * the filter drawer, row actions with the datum sheet, and the share request.
 */
package com.syvatro.cbrand.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.android.controller.ActivityController;

/** The "B类品牌" brand list: opened by its scheme route, it pages brands from the server and filters them. */
@RunWith(RobolectricTestRunner.class)
public class BrandListActivityTest {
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
     * Builds one page of the list answer with a totalCount and brands whose brandId counts up from
     * 1; page(35, "Alpha", "Beta") gives ids 1 and 2 with a total of 35.
     */
    private static String page(int total, String... names) {
        StringBuilder sb = new StringBuilder("{\"code\":200,\"success\":true,\"totalCount\":" + total + ",\"data\":[");
        for (int i = 0; i < names.length; i++) {
            sb.append(i > 0 ? "," : "").append("{\"brandId\":").append(i + 1).append(",\"brandName\":\"").append(names[i]).append("\"}");
        }
        return sb.append("]}").toString();
    }

    /** The "data" form field of the next request the screen sent. */
    private String nextData() throws Exception {
        RecordedRequest r = server.takeRequest(10, TimeUnit.SECONDS);
        // The body is URL-decoded as a whole, so JSON fragments such as "pageNo":1 can be matched
        // as plain text.
        String body = URLDecoder.decode(r.getBody().readUtf8(), "UTF-8");
        // The path is passed as the failure message, so a wrong method name shows up in the
        // failure.
        assertTrue(r.getPath(), r.getPath().contains("zalrerio.crmapp.brand.queryBrandBListV2.get"));
        return body;
    }

    private void settle() throws Exception {
        // Forty rounds of a 10 ms real sleep and 20 ms of looper time let server answers reach the
        // views.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private BrandListActivity open() {
        Intent route = new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/BrandList"));
        // Resolving the route checks that it maps to BrandListActivity before the activity is
        // built directly.
        String cls = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(route, 0).activityInfo.name;
        assertEquals(BrandListActivity.class.getName(), cls);
        return Robolectric.buildActivity(BrandListActivity.class, route).setup().get();
    }

    @Test
    public void routeOpensListAndShowsFirstPage() throws Exception {
        server.enqueue(new MockResponse().setBody(page(35, "Alpha", "Beta")));
        BrandListActivity a = open();
        String data = nextData();
        // The first request asks for page 1, 20 per page, with sortType 1.
        assertTrue(data, data.contains("\"pageNo\":1") && data.contains("\"pageSize\":20") && data.contains("\"sortType\":1"));
        settle();
        // tv_total shows the server's totalCount of 35, not the two rows received.
        assertEquals("35", ((TextView) a.findViewById(R.id.tv_total)).getText().toString());
        assertNotNull(find(a.findViewById(R.id.list), "Alpha"));
        assertNotNull(find(a.findViewById(R.id.list), "Beta"));
    }

    @Test
    public void reachingTheEndLoadsTheNextPageAndAppendsIt() throws Exception {
        String[] twenty = new String[20];
        for (int i = 0; i < 20; i++) twenty[i] = "B" + i;
        // Two pages make up the total of 25: twenty brands and then five, 20 + 5 = 25.
        server.enqueue(new MockResponse().setBody(page(25, twenty)));
        server.enqueue(new MockResponse().setBody(page(25, "C0", "C1", "C2", "C3", "C4")));
        BrandListActivity a = open();
        nextData();
        settle();
        RecyclerView rv = ((com.syvatro.baseui.widgets.swipelist.RecySwipeRefreshLayout) a.findViewById(R.id.list)).getRecyclerView();
        // Bringing index 19, the last row of page 1, into view is what sends the next-page request
        // checked below.
        rv.scrollToPosition(19); // the last brand comes into view
        settle();
        String data = nextData();
        // Page 2 keeps the page size of 20.
        assertTrue(data, data.contains("\"pageNo\":2") && data.contains("\"pageSize\":20"));
        settle();
        rv.scrollToPosition(24);
        settle();
        assertNotNull(find(rv, "C4"));
        // Once 25 of 25 are loaded, no further request arrives within 300 ms, so takeRequest
        // returns null.
        assertEquals("all 25 are loaded, no third page", null, server.takeRequest(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void serverFailureShowsItsMessageAndRetryReloads() throws Exception {
        // The failed answer has code 500, success false and a message.
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"success\":false,\"message\":\"品牌服务异常\"}"));
        BrandListActivity a = open();
        nextData();
        settle();
        View root = a.getWindow().getDecorView();
        assertNotNull("the server's message is shown", find(root, "品牌服务异常"));
        server.enqueue(new MockResponse().setBody(page(1, "Gamma")));
        // The "重新加载" button asks for page 1 again.
        find(root, "重新加载").performClick();
        assertTrue(nextData().contains("\"pageNo\":1"));
        settle();
        assertNotNull(find(a.findViewById(R.id.list), "Gamma"));
    }

    @Test
    public void checksCategoriesAndFilterDrawerNarrowTheQuery() throws Exception {
        server.enqueue(new MockResponse().setBody(page(1, "Alpha")));
        BrandListActivity a = open();
        nextData();
        settle();

        // the "素材" check box asks again with hasMaterial
        server.enqueue(new MockResponse().setBody(page(1, "Alpha")));
        a.findViewById(R.id.brand_b_icon_check1).performClick();
        assertTrue(nextData().contains("\"hasMaterial\":true"));
        settle();

        // the category screen's result is shown on top and sent as categoryIds; reopening pre-selects it
        a.findViewById(R.id.brand_b_tv_category).performClick();
        // The category text starts CategorySelectActivity, and its result is delivered by hand
        // below.
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(com.syvatro.cbrand.category.select.CategorySelectActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<DataKV> cats = new ArrayList<>();
        cats.add(new DataKV("7", "酒水"));
        cats.add(new DataKV("9", "零食"));
        server.enqueue(new MockResponse().setBody(page(1, "Alpha")));
        // receiveResult hands the chosen categories to the activity as if the category screen had
        // returned, and this starts a fresh query.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("result", cats));
        String data = nextData();
        // categoryIds is sent while hasMaterial stays true, so the earlier check box choice is
        // kept.
        assertTrue(data, data.contains("\"categoryIds\":[\"7\",\"9\"]") && data.contains("\"hasMaterial\":true"));
        // The chosen names are joined with "/".
        assertEquals("酒水/零食", ((TextView) a.findViewById(R.id.brand_b_tv_category)).getText().toString());
        settle();
        a.findViewById(R.id.brand_b_icon_cate).performClick();
        // The current ids are passed as "ids", the extra CategorySelectActivity pre-selects from.
        assertEquals(java.util.Arrays.asList("7", "9"), shadowOf(a).getNextStartedActivity().getStringArrayListExtra("ids"));

        // the filter drawer sends only the checked policy options
        find(a.getWindow().getDecorView(), "筛选").performClick();
        settle();
        com.syvatro.baseui.widgets.filter.FilterDialogFragment drawer = null;
        // The drawer is found by type among the host's fragments.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof com.syvatro.baseui.widgets.filter.FilterDialogFragment) drawer = (com.syvatro.baseui.widgets.filter.FilterDialogFragment) f;
        View panel = drawer.getView();
        find(panel, "满减").performClick();
        find(panel, "其他").performClick();
        // The second tap on "其他" unchecks it again, so only "满减" is sent, as policyTypes ["2"].
        find(panel, "其他").performClick();
        server.enqueue(new MockResponse().setBody(page(1, "Alpha")));
        find(panel, a.getString(R.string.confirm)).performClick();
        data = nextData();
        // applyShopTypes is left out entirely because nothing was chosen in that group.
        assertTrue(data, data.contains("\"policyTypes\":[\"2\"]") && !data.contains("applyShopTypes"));
        settle();

        // reset in the drawer clears the choices again
        find(a.getWindow().getDecorView(), "筛选").performClick();
        settle();
        // The test reuses the drawer object it found earlier and takes its view again after
        // reopening.
        panel = drawer.getView();
        find(panel, a.getString(R.string.reset)).performClick();
        server.enqueue(new MockResponse().setBody(page(1, "Alpha")));
        find(panel, a.getString(R.string.confirm)).performClick();
        data = nextData();
        // Reset removes policyTypes, but categoryIds, which was set outside the drawer, is still
        // sent.
        assertTrue(data, !data.contains("policyTypes") && data.contains("categoryIds"));
    }

    @Test
    public void rowActionsOpenDetailStoresAndTheDatumSheet() throws Exception {
        // Counts for the datum sheet: materialCount 2, ddsqCount 0, brandPolicyCount 1.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true,\"totalCount\":1,\"data\":[{\"brandId\":7,\"brandName\":\"Alpha\","
                + "\"materialCount\":2,\"ddsqCount\":0,\"brandPolicyCount\":1}]}"));
        BrandListActivity a = open();
        nextData();
        settle();
        // Climbs from the name text to the direct child of the RecyclerView, so clicks and
        // findViewById act on the whole row.
        View row = find(a.findViewById(R.id.list), "Alpha");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();

        row.performClick();
        // Tapping the row opens a page whose address names brand-detail.html with brandId=7.
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().contains("brand-detail.html&brandId=7"));
        row.findViewById(R.id.adapter_brand_b_check_container).performClick();
        Intent stores = shadowOf(a).getNextStartedActivity();
        assertEquals("hipaccrmapp://crm/StoreList", stores.getDataString());
        // The stores route passes brandId as the string "7", while the material route below passes
        // it as the long 7.
        assertEquals("7", stores.getStringExtra("brandId"));

        row.findViewById(R.id.brand_b_adapter_datum_container).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Alpha", ((TextView) sheet.findViewById(R.id.brand_b_bottom_title)).getText().toString());
        // num1 shows ddsqCount 0, num3 shows materialCount 2 and num4 shows brandPolicyCount 1.
        assertEquals("0", ((TextView) sheet.findViewById(R.id.brand_b_bottom_tv_num1)).getText().toString());
        assertEquals("2", ((TextView) sheet.findViewById(R.id.brand_b_bottom_tv_num3)).getText().toString());
        assertEquals("1", ((TextView) sheet.findViewById(R.id.brand_b_bottom_tv_num4)).getText().toString());
        sheet.findViewById(R.id.brand_b_bottom_material_container).performClick();
        Intent material = shadowOf(a).getNextStartedActivity();
        assertEquals("hipaccrmapp://crm/MaterialList", material.getDataString());
        assertEquals(7L, material.getLongExtra("brandId", 0));
        // Opening the material list also closes the sheet.
        assertTrue(!sheet.isShowing());

        // sharing asks the server for the brand's mini-program data; a refusal is told to the user
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"success\":false,\"message\":\"无分享配置\"}"));
        row.findViewById(R.id.brandShare).performClick();
        RecordedRequest share = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(share.getPath(), share.getPath().contains("zalrerio.mall.brand.shareUrl.get"));
        // The share request sends the brandId as the string "7".
        assertTrue(URLDecoder.decode(share.getBody().readUtf8(), "UTF-8").contains("\"brandId\":\"7\""));
        settle();
        // The toast is the get_share_info_failed text with the server's message appended directly.
        assertEquals(a.getString(R.string.get_share_info_failed) + "无分享配置", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void brandWithPolicyTagsShowsTheTagsAndItsActions() throws Exception {
        // Here policyTypes holds tag names, and each name is shown on the row.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"success\":true,\"totalCount\":1,\"data\":[{\"brandId\":7,\"brandName\":\"Alpha\","
                + "\"policyTypes\":[\"满减\",\"返利\"]}]}"));
        BrandListActivity a = open();
        nextData();
        settle();
        View list = a.findViewById(R.id.list);
        for (String shown : new String[] {"Alpha", "满减", "返利", "查看", "素材", "分享"}) {
            // isShown needs the view and all its ancestors to be visible, so each text must
            // actually be on screen, not only present in the tree.
            assertTrue(shown, find(list, shown).isShown());
        }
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
