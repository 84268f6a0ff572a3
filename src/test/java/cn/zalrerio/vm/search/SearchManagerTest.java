/*
 * Drives the search/filter engine in two ways. The first three tests open the real order screen
 * from a route, serve the PAGE filter config from a MockWebServer, and check that picks made in
 * the side drawer, on a picker screen and in a top pop reach the next request body. The remaining
 * tests bind SearchManager onto a bare Activity, feed it filters through an Update action, and
 * read state back through Refresh actions, the rows on screen and the action recorder. Every step
 * that posts to the engine must be followed by idle or settle, since results reach the main looper
 * only after the worker thread hands them over.
 */
package cn.zalrerio.vm.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalrerio.vm.model.search.SearchFilterOptionVO;
import cn.zalrerio.vm.model.search.SearchFilterVO;
import cn.zalrerio.vm.search.top.TopPopRecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvatro.cstore.R;
import com.syvatro.cstore.order.OrderActivity;
import com.yt.cstaff.search.PersonSelectActivity;
import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.utils.DisplayUtil;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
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
import org.robolectric.shadows.ShadowDialog;

/** The search/filter engine on the store-order screen: filters come from the server, the picks go back in the next query. */
@RunWith(RobolectricTestRunner.class)
public class SearchManagerTest {
    /**
     * A first-page response with an empty list and one filter in each of three scopes: a
     * two-option sort in the top bar, an expanded two-option radio in the second top bar, and a
     * three-option checkbox group in the side drawer.
     */
    private static final String PAGE = "{\"code\":200,\"success\":true,\"totalCount\":1,\"totalPage\":1,\"data\":{\"list\":[],"
            + "\"topFilterList\":[{\"filterCode\":\"sort_time\",\"filterName\":\"下单时间\",\"isExpand\":0,\"optionList\":["
            + "{\"optionCode\":\"time_asc\",\"optionName\":\"最早\"},{\"optionCode\":\"time_desc\",\"optionName\":\"最新\"}]}],"
            + "\"top2FilterList\":[{\"filterCode\":\"pay\",\"filterName\":\"支付方式\",\"filterType\":\"radio\",\"isExpand\":1,\"optionList\":["
            + "{\"optionCode\":\"pay_online\",\"optionName\":\"在线支付\"},{\"optionCode\":\"pay_cod\",\"optionName\":\"货到付款\"}]}],"
            + "\"sidebarFilterList\":[{\"filterCode\":\"status\",\"filterName\":\"订单状态\",\"filterType\":\"checkbox\",\"filterStatus\":\"expand\",\"optionList\":["
            + "{\"optionCode\":\"st_sent\",\"optionName\":\"已发货\"},{\"optionCode\":\"st_done\",\"optionName\":\"已完成\"},"
            + "{\"optionCode\":\"st_new\",\"optionName\":\"待发货\"}]}]}}";
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Each test gets a fresh server on its own port, so the static base URL is reset before
        // any screen is built.
        HttpConfig.sBaseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Lets the queue, the network and the drawer's slide run (the slide moves only when the window draws). */
    private void settle(Activity a) throws Exception {
        View d = a.getWindow().getDecorView();
        // The bitmap matches the decor view's size and only gives draw a target.
        Canvas c = new Canvas(Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888));
        // In each of the thirty rounds, the real sleep lets background threads post, the 20 ms
        // looper advance runs what they posted, and the draw advances the drawer's slide.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            d.draw(c);
        }
    }

    private String nextQuery() throws Exception {
        // Waits up to ten seconds for the next request and URL-decodes its body; if none arrives,
        // takeRequest returns null and the chained call throws, failing the test.
        return URLDecoder.decode(server.takeRequest(10, TimeUnit.SECONDS).getBody().readUtf8(), "UTF-8");
    }

    private OrderActivity openOrdersAndTheirFilter(String page) throws Exception {
        // The response is queued before the activity is built, because the screen sends its first
        // query during setup.
        server.enqueue(new MockResponse().setBody(page));
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("hipaccrmapp://crm/StoreOrderList?shopId=S1&shopName=东门店"))).setup().get();
        // Consumes the first query, so later nextQuery calls see only requests caused by the
        // test's own actions.
        nextQuery();
        settle(a);
        // Opens the side drawer; the settle after it lets the slide finish before callers check
        // isDrawerOpen.
        a.findViewById(R.id.includeOpenSideFilterLayout).performClick();
        settle(a);
        return a;
    }

    @Test
    public void sideFilterPicksAreConfirmedIntoTheNextQuery() throws Exception {
        OrderActivity a = openOrdersAndTheirFilter(PAGE);
        DrawerLayout drawer = a.findViewById(R.id.storeOrderDrawerLayout);
        assertTrue(drawer.isDrawerOpen(Gravity.END));

        View side = a.findViewById(R.id.orderDrawerContainer);
        // Each tap is followed by settle, so the engine's update reaches the rows before the next
        // tap or check.
        find(side, "已发货").performClick();
        settle(a);
        find(side, "已完成").performClick();
        settle(a);
        assertTrue(find(side, "已发货").isSelected() && !find(side, "待发货").isSelected());
        // The summary line joins the picked names with commas, in the order they were picked.
        assertEquals("已发货,已完成", ((TextView) side.findViewById(cn.zalrerio.vm.search.R.id.selectName)).getText().toString());

        // Queued before confirming, so the query the confirm triggers gets a reply.
        server.enqueue(new MockResponse().setBody(PAGE));
        side.findViewById(cn.zalrerio.vm.search.R.id.confirmFilter).performClick();
        settle(a);
        String q = nextQuery();
        // the two checked statuses, in the order picked; the shop the route preselected was for the first page only
        assertTrue(q, q.contains("\"optionList\":[{\"optionCode\":\"st_sent\"},{\"optionCode\":\"st_done\"}],\"pageNo\":1"));
        // Confirming also closes the drawer.
        assertFalse(drawer.isDrawerOpen(Gravity.END));
    }

    @Test
    public void pickerFilterTakesTheValueThePickerScreenHandsBack() throws Exception {
        // Inserts a side filter ahead of the status one; its single option carries a route in
        // extValue instead of choices to tap.
        OrderActivity a = openOrdersAndTheirFilter(PAGE.replace("\"sidebarFilterList\":[", "\"sidebarFilterList\":[{\"filterCode\":\"#schema#_SALER\","
                + "\"filterName\":\"业务员\",\"optionList\":[{\"optionCode\":\"#schema#_SALER\",\"extValue\":\"hipaccrmapp://crm/SearchStaff\"}]},"));
        View side = a.findViewById(R.id.orderDrawerContainer);
        side.findViewById(cn.zalrerio.vm.search.R.id.clickLayout).performClick();
        settle(a);
        // The engine starts the route for a result; resolveActivity shows which activity the route
        // maps to.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PersonSelectActivity.class.getName(), a.getPackageManager().resolveActivity(pick, 0).activityInfo.name);
        // The result hands back value and showValue extras; the row shows showValue, while the
        // query carries both.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("value", "U7").putExtra("showValue", "王五"));
        settle(a);
        assertEquals("王五", ((TextView) side.findViewById(cn.zalrerio.vm.search.R.id.selectValue)).getText().toString());

        server.enqueue(new MockResponse().setBody(PAGE));
        side.findViewById(cn.zalrerio.vm.search.R.id.confirmFilter).performClick();
        settle(a);
        String q = nextQuery();
        // Both extras come back as optionValue and showValue on the option whose code is the
        // filter's own code.
        assertTrue(q, q.contains("\"optionList\":[{\"optionCode\":\"#schema#_SALER\",\"optionValue\":\"U7\",\"showValue\":\"王五\"}]"));
    }

    @Test
    public void topFilterPopPickQueriesAtOnce() throws Exception {
        OrderActivity a = openOrdersAndTheirFilter(PAGE);
        // This bar is built from top2FilterList; its only child is the payment filter.
        RecyclerView top = a.findViewById(R.id.includeTopFilterLayout2);
        top.getChildAt(0).performClick();
        settle(a);
        // The latest PopupWindow the application has seen is the one that tap opened.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        server.enqueue(new MockResponse().setBody(PAGE));
        // Unlike the side drawer, a pick in the pop needs no confirm: it closes the pop and sends
        // the query.
        find(pop.getContentView(), "货到付款").performClick();
        settle(a);
        assertFalse(pop.isShowing());
        String q = nextQuery();
        assertTrue(q, q.contains("\"optionList\":[{\"optionCode\":\"pay_cod\"}]"));
    }

    // ---- the engine's rules, on a bare screen that binds the engine as the filter screens do ----

    private Activity host;
    /**
     * Set by bindSide or inline in a test; JUnit builds a new test instance for each test method,
     * so these never carry over between tests.
     */
    private SearchManager sm;
    private View side;

    private void bindSide(String filtersJson) {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflated without a parent and then set as the content view, so the engine binds to views
        // already in the window.
        side = LayoutInflater.from(host).inflate(R.layout.store_side_filter, null);
        host.setContentView(side);
        // bindSideFilter runs before the Update, so the filters arrive with the side view already
        // bound.
        sm = SearchManager.attach(host);
        sm.bindSideFilter(side);
        // Gson's lenient parsing accepts the unquoted keys and values used in the tests' filter
        // strings.
        List<SearchFilterVO> list = new Gson().fromJson(filtersJson, new TypeToken<List<SearchFilterVO>>() {}.getType());
        sm.addAction(new SearchAction.Update(list, ActionScope.SIDE, null));
        idle();
    }

    /** The engine's queue hands each action from a worker thread to the main thread: give it a few turns. */
    private void idle() {
        // Twenty rounds, each a 10 ms real sleep for the worker thread and 20 ms of looper time
        // for what it posted.
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Codes (and values) of the options a Refresh reports for a scope. */
    private String refreshed(ActionScope scope) {
        // A Refresh scoped to ALL is queued like any other action; once it has run, it holds each
        // scope's picked options, which getOptionList reads after idle.
        SearchAction.Refresh r = new SearchAction.Refresh(ActionScope.ALL);
        sm.addAction(r);
        idle();
        StringBuilder b = new StringBuilder();
        // Each option becomes its code, plus "=value" when it has a value, with spaces between; no
        // picks gives an empty string after trim.
        for (SearchFilterOptionVO o : r.getOptionList(scope)) b.append(o.getOptionCode()).append(o.getOptionValue() == null ? "" : "=" + o.getOptionValue()).append(' ');
        return b.toString().trim();
    }

    private String summary(int row) {
        RecyclerView rows = side.findViewById(cn.zalrerio.vm.search.R.id.filterRecyclerView);
        // The row index is the filter's position in the list; the rows must already be laid out,
        // so call this after idle.
        return ((TextView) rows.getChildAt(row).findViewById(cn.zalrerio.vm.search.R.id.selectName)).getText().toString();
    }

    private void tap(String text) {
        // find returns null when no row shows the text, and the click then throws.
        find(side, text).performClick();
        idle();
    }

    @Test
    public void radioKeepsOnePickCheckboxKeepsManyCancelGoesBackToTheConfirmedOnes() {
        // Type is a radio filter preset to its first option; status is a two-option checkbox.
        bindSide("[{filterCode:type,filterName:类型,filterType:radio,optionList:[{optionCode:A,optionName:甲,isChecked:1},{optionCode:B,optionName:乙}]},"
                + "{filterCode:st,filterName:状态,filterType:checkbox,optionList:[{optionCode:X,optionName:子},{optionCode:Y,optionName:丑}]}]");
        assertEquals("甲", summary(0));
        // On the radio, picking another option moves the selection, and tapping the picked one
        // again clears it, leaving an empty summary.
        tap("乙");
        assertEquals("乙", summary(0));
        assertTrue(find(side, "乙").isSelected() && !find(side, "甲").isSelected());
        tap("乙");
        assertEquals("", summary(0));
        // Next the radio goes back to its second option, the checkbox gets its first, and its
        // second is checked and unchecked again, giving B and X.
        tap("乙");
        tap("子");
        tap("丑");
        tap("丑");
        assertEquals("子", summary(1));
        assertEquals("B X", refreshed(ActionScope.SIDE));

        // Confirm stores the current picks; the next taps add Y and move the radio back to A, all
        // unconfirmed.
        sm.addAction(new SearchAction.ConfirmFilter(ActionScope.SIDE));
        tap("丑");
        tap("甲");
        assertEquals("A X Y", refreshed(ActionScope.SIDE));
        // Cancel restores the confirmed picks, both in the engine and on the rows.
        sm.addAction(new SearchAction.CancelFilter(ActionScope.SIDE));
        idle();
        assertEquals("B X", refreshed(ActionScope.SIDE));
        assertTrue(find(side, "乙").isSelected() && !find(side, "丑").isSelected());
    }

    @Test
    public void priceAndDateRangesAreTypedOrPickedAndResetBringsBackTheirDefaults() {
        // The price input option holds low and high bounds separated by a semicolon, with -1 for
        // an empty bound; the date option holds start and end separated by a comma.
        bindSide("[{filterCode:price_filter,filterName:价格,filterType:radio,optionList:[{optionCode:price_filter_input,optionValue:'-1;-1'},"
                + "{optionCode:p10,optionName:'0-10元',optionValue:'0;10'}]},"
                + "{filterCode:'#date#_d',filterName:日期,optionList:[{optionCode:'#date#_d',optionValue:','}]}]");
        EditText low = side.findViewById(cn.zalrerio.vm.search.R.id.inputLow);
        EditText high = side.findViewById(cn.zalrerio.vm.search.R.id.inputHigh);
        // Typing updates the input option without any tap; idle lets the text change reach the
        // engine.
        low.setText("5");
        idle();
        assertEquals("price_filter_input=5;-1", refreshed(ActionScope.SIDE));
        // typing exactly a preset's range picks that preset
        low.setText("0");
        high.setText("10");
        idle();
        assertTrue(find(side, "0-10元").isSelected());
        assertEquals("price_filter_input=0;10 p10=0;10", refreshed(ActionScope.SIDE));

        side.findViewById(cn.zalrerio.vm.search.R.id.startDate).performClick();
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker is found by walking the dialog's view tree; the positive button writes its
        // date into the start field.
        datePicker(picker.getWindow().getDecorView()).updateDate(2026, Calendar.MARCH, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2026-03-05", ((TextView) side.findViewById(cn.zalrerio.vm.search.R.id.startDate)).getText().toString());
        // The date value is the start and end joined by a comma, with the end still empty.
        assertEquals("price_filter_input=0;10 p10=0;10 #date#_d=2026-03-05,", refreshed(ActionScope.SIDE));

        // Reset clears every pick, the typed bounds and the date text, and unselects the preset.
        side.findViewById(cn.zalrerio.vm.search.R.id.resetFilter).performClick();
        idle();
        assertEquals("", refreshed(ActionScope.SIDE));
        assertEquals("", low.getText().toString() + high.getText() + ((TextView) side.findViewById(cn.zalrerio.vm.search.R.id.startDate)).getText());
        assertFalse(find(side, "0-10元").isSelected());
    }

    @Test
    public void withoutAConfiguredRangeTheDatePickersStillKeepTheEndFromGoingBeforeTheStart() {
        // Only a date filter, with no minimum or maximum configured on its option.
        bindSide("[{filterCode:'#date#_d',filterName:日期,optionList:[{optionCode:'#date#_d',optionValue:','}]}]");
        side.findViewById(cn.zalrerio.vm.search.R.id.startDate).performClick();
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        datePicker(picker.getWindow().getDecorView()).updateDate(2026, Calendar.MARCH, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // The end picker, opened after a start is set, is expected to take that start as its
        // minimum date.
        side.findViewById(cn.zalrerio.vm.search.R.id.endDate).performClick();
        idle();
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(datePicker(((AlertDialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView()).getMinDate());
        // Calendar.MONTH is zero-based, so the expected string shows the month one lower than the
        // one picked.
        assertEquals("2026-2-5", min.get(Calendar.YEAR) + "-" + min.get(Calendar.MONTH) + "-" + min.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void showingAPickedDatePresetClicksNothingAndKeepsThePresetTheOnlyPick() {
        // The preset option arrives already checked, with a start and an end in its value.
        bindSide("[{filterCode:'#date#_d',filterName:日期,filterType:radio,optionList:[{optionCode:'#date#_d',optionValue:','},"
                + "{optionCode:d7,optionName:近7天,optionValue:'2026-03-01,2026-03-07',isChecked:1}]}]");
        // The end field shows the preset's end on its own.
        assertEquals("2026-03-07", ((TextView) side.findViewById(cn.zalrerio.vm.search.R.id.endDate)).getText().toString());
        // Showing the preset records no ClickOption in the recorder, and only the preset stays
        // picked, not the custom date option.
        for (SearchAction action : sm.actionRecorder()) assertFalse(action instanceof SearchAction.ClickOption);
        assertEquals("d7=2026-03-01,2026-03-07", refreshed(ActionScope.SIDE));
    }

    @Test
    public void theTopPopListIsCappedToTheSameHeightOnEveryMeasure() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(host);
        // The anchor is a 40-pixel-high strip at the top of the window.
        host.setContentView(anchor, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
        idle();
        // Fifty 100-pixel rows total 5000 pixels, more than the measure spec allows, so the
        // measured height comes from the list's own cap.
        TopPopRecyclerView list = new TopPopRecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 50; }
        });
        list.anchor(anchor);
        int height = DisplayUtil.getDisplayHeight();
        int[] measured = new int[3];
        for (int i = 0; i < 3; i++) {
            // requestLayout before each measure forces a fresh measure instead of a cached one.
            list.requestLayout();
            list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            measured[i] = list.getMeasuredHeight();
        }
        // The cap must be under four fifths of the display height, and repeated measures must give
        // the same value, so the cap cannot drift with the previous measured size.
        assertTrue(measured[0] + " of " + height, measured[0] < height * 4 / 5);
        assertEquals(measured[0], measured[1]);
        assertEquals(measured[0], measured[2]);
    }

    @Test
    public void sortTapGoesUpThenDownAndSingleSelectDropsTheOtherSort() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView bar = new RecyclerView(host);
        bar.setLayoutManager(new LinearLayoutManager(host, RecyclerView.HORIZONTAL, false));
        host.setContentView(bar);
        sm = SearchManager.attach(host);
        // The sort bar is bound on its own here, with no side drawer.
        sm.bindSort(bar, null, true);
        List<SearchFilterVO> list = new Gson().fromJson("[{filterCode:time,filterName:下单时间,optionList:[{optionCode:time_asc,optionName:最早},{optionCode:time_desc,optionName:最新}]},"
                + "{filterCode:amount,filterName:金额,optionList:[{optionCode:amount_desc,optionName:金额最高}]}]",
                new TypeToken<List<SearchFilterVO>>() {}.getType());
        sm.addAction(new SearchAction.Update(list, ActionScope.SORT, null));
        idle();

        // The first tap on the two-option sort picks its first option, and the cell shows that
        // option's name in place of the filter name.
        bar.getChildAt(0).performClick();
        idle();
        // a tap on a sort refreshes the list at once
        assertTrue(sm.actionRecorder().getLast() instanceof SearchAction.Refresh);
        assertEquals("time_asc", refreshed(ActionScope.SORT));
        assertEquals("最早", ((TextView) bar.getChildAt(0).findViewById(cn.zalrerio.vm.search.R.id.text)).getText().toString());
        // A second tap on the same sort moves to its second option.
        bar.getChildAt(0).performClick();
        idle();
        assertEquals("time_desc", refreshed(ActionScope.SORT));

        // Tapping the other sort replaces the first, whose cell goes back to showing the filter
        // name.
        bar.getChildAt(1).performClick();
        idle();
        assertEquals("amount_desc", refreshed(ActionScope.SORT));
        assertEquals("下单时间", ((TextView) bar.getChildAt(0).findViewById(cn.zalrerio.vm.search.R.id.text)).getText().toString());
        // a sort with a single option can't be tapped off
        bar.getChildAt(1).performClick();
        idle();
        assertEquals("amount_desc", refreshed(ActionScope.SORT));
    }

    private static DatePicker datePicker(View v) {
        // Depth-first search for the first DatePicker; returns null if there is none.
        if (v instanceof DatePicker) return (DatePicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            DatePicker p = datePicker(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    /** The option row (clickable, at most two levels up) that shows text. */
    static View find(View v, String text) {
        // A match is a TextView whose whole text equals the argument; the match returns its parent
        // if that is clickable, otherwise its grandparent if that is clickable.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            View row = (View) v.getParent();
            if (!row.isClickable()) row = (View) row.getParent();
            if (row.isClickable()) return row;
        }
        // Depth-first in child order, so with duplicate texts the earliest row wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
