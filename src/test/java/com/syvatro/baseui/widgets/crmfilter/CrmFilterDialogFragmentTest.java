/*
 * Builds a filter definition from BizCloudConfigs groups, wraps it in CrmFilterConditions, and
 * drives CrmFilterDialogFragment over it by clicking option texts found in its view tree. Request
 * parameters are read straight from the conditions object. An EventBus subscriber counts each
 * CrmFilterConditionChangeEvent, so the test sees both what would be sent and how often a change
 * is announced. Confirm, dismiss and reset are run in turn on the same conditions object, and each
 * step starts from the state the previous one left.
 */
package com.syvatro.baseui.widgets.crmfilter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.syvatro.baseui.R;
import com.yt.crm.base.config.backend.BizCloudConfigs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The config-driven filter drawer (visit records): edits count only once confirmed. */
@RunWith(RobolectricTestRunner.class)
public class CrmFilterDialogFragmentTest {

    /**
     * Makes one option from an id, the value sent in the request and the shown name, and attaches
     * a single property such as "checked" or "weight" only when prop is not null.
     */
    private static BizCloudConfigs option(int id, String value, String name, String prop, Object propValue) {
        BizCloudConfigs c = new BizCloudConfigs(id, value, name);
        if (prop != null) {
            HashMap<String, Object> p = new HashMap<>();
            p.put(prop, propValue);
            c.properties = p;
        }
        return c;
    }

    /**
     * Makes one group, using sort both as the constructor id and as sort. Each option's key is the
     * group key, a slash and its value, so "2" under "f/visit_way" becomes "f/visit_way/2", and
     * children maps those keys to the options.
     */
    private static BizCloudConfigs group(String key, int type, int sort, String name, BizCloudConfigs... options) {
        BizCloudConfigs g = new BizCloudConfigs(sort, null, name);
        g.key = key;
        g.type = type;
        g.sort = sort;
        g.children = new HashMap<>();
        for (BizCloudConfigs o : options) {
            o.key = key + "/" + o.extraValue;
            g.children.put(o.key, o);
        }
        return g;
    }

    /**
     * Public class and public method so EventBus can call it; it adds one per change event posted.
     */
    public static class Sink {
        int changes;

        @Subscribe
        public void on(CrmFilterConditionChangeEvent e) {
            changes++;
        }
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string, returning null
     * if there is none.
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

    /**
     * Shows the drawer on the host and idles the looper so its view exists before clicks.
     */
    private static CrmFilterDialogFragment open(AppCompatActivity host, CrmFilterConditions conditions) {
        CrmFilterDialogFragment drawer = CrmFilterDialogFragment.getFilterDialog(conditions);
        drawer.show(host.getSupportFragmentManager(), "filter");
        shadowOf(Looper.getMainLooper()).idle();
        return drawer;
    }

    /**
     * Collects the visit-way JsonArray and sorts it, so the checks do not depend on the order
     * selections are stored in.
     */
    private static List<String> ways(CrmFilterConditions c) {
        List<String> out = new ArrayList<>();
        for (com.google.gson.JsonElement e : (JsonArray) c.getReqParams().get("f/visit_way")) out.add(e.getAsString());
        Collections.sort(out);
        return out;
    }

    @Test
    public void confirmedChoicesAreSentAndDismissedEditsAreNot() throws Exception {
        ArrayList<BizCloudConfigs> configs = new ArrayList<>();
        // Visit way yields an array of values and store scope yields a single value, as the checks
        // below show; "到店" starts with "checked" set.
        configs.add(group("f/visit_way", 9, 1, "拜访方式",
                option(1, "1", "到店", "checked", true), option(2, "2", "电话", null, null)));
        configs.add(group("f/is_company", 12, 2, "门店范围",
                option(3, "0", "全部", "weight", 1), option(4, "1", "本公司", "weight", 2)));
        CrmFilterConditions conditions = new CrmFilterConditions(configs);
        // Before any drawer opens, the "checked" property already puts "1" in the request.
        assertEquals(java.util.Arrays.asList("1"), ways(conditions));
        // With nothing checked, store scope starts at "1", the value of the option whose weight is
        // 2 rather than 1.
        assertEquals("1", conditions.getReqParams().get("f/is_company"));

        Sink sink = new Sink();
        EventBus.getDefault().register(sink);
        try {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            CrmFilterDialogFragment drawer = open(host, conditions);
            View panel = drawer.getView();
            // Tapping "电话" adds value 2 beside the checked 1, and tapping "全部" moves store scope
            // to "0"; the checks come only after confirm.
            find(panel, "电话").performClick();
            find(panel, "全部").performClick();
            find(panel, host.getString(R.string.confirm)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // One confirm posts exactly one change event, even though two groups changed.
            assertEquals(1, sink.changes);
            assertEquals(java.util.Arrays.asList("1", "2"), ways(conditions));
            assertEquals("0", conditions.getReqParams().get("f/is_company"));

            // an edit left without confirming changes nothing
            drawer = open(host, conditions);
            find(drawer.getView(), "到店").performClick();
            // Dismissing without confirm throws away the tap on "到店", so the request still holds 1
            // and 2.
            drawer.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(java.util.Arrays.asList("1", "2"), ways(conditions));

            // reset then confirm clears the multi choice and keeps the single choice
            drawer = open(host, conditions);
            find(drawer.getView(), host.getString(R.string.reset)).performClick();
            find(drawer.getView(), host.getString(R.string.confirm)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Reset empties the multi choice but leaves store scope at "0" rather than back at
            // "1", and its confirm is the second change event.
            assertEquals(Collections.emptyList(), ways(conditions));
            assertEquals("0", conditions.getReqParams().get("f/is_company"));
            assertEquals(2, sink.changes);
        } finally {
            // Unregistering in finally means the default bus does not keep this sink after the
            // test, even when an assertion fails.
            EventBus.getDefault().unregister(sink);
        }
    }
}
