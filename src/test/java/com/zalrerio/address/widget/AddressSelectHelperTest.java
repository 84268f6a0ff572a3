/*
 * Builds the address picker through AddressSelectHelper.Builder with a test Selector that answers
 * each level from a fixed table and records every level and parentId it is asked for. Rows are
 * clicked straight on the selector's ListView, and the main looper is drained after each click.
 * The test then checks the province, city, area and street captured by the listener, and whether
 * the dialog closed. The AddressConstant cache is cleared before each test, because the second
 * test shows a later picker reusing the province list an earlier one loaded.
 */
package com.zalrerio.address.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import com.zalrerio.address.AddressConstant;
import com.zalrerio.address.R;
import com.zalrerio.address.bean.AreaBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address picker: AddressSelectHelper shows the bottom dialog, levels load through the selector. */
@RunWith(RobolectricTestRunner.class)
public class AddressSelectHelperTest {

    /** Answers each level from a fixed table, as a caller's subclass answers from its server. */
    static class Selector extends AbstractAddressSelector {
        /**
         * Each request is recorded as "level:parentId"; the province request has an empty parent
         * and is recorded as "0:".
         */
        final List<String> asked = new ArrayList<>();

        Selector(Context context) {
            super(context);
        }

        /**
         * Answers at once through setDataList. Level 0 gets two provinces, level 1 under 33 gets
         * two cities, and every other request gets an empty list.
         */
        @Override
        public void getHttpAddressList(String parentId, int level) {
            asked.add(level + ":" + parentId);
            List<AreaBean> list = new ArrayList<>();
            if (level == 0) {
                list.addAll(Arrays.asList(new AreaBean("33", "浙江"), new AreaBean("32", "江苏")));
            } else if (level == 1 && "33".equals(parentId)) {
                list.addAll(Arrays.asList(new AreaBean("3301", "杭州"), new AreaBean("3302", "宁波")));
            }
            // Called even with an empty list. In the second test, the empty city list of 32 is
            // what ends the choice at 江苏.
            setDataList(parentId, list, level);
        }
    }

    /**
     * Slots 0 to 3 hold the province, city, area and street from the last callback, and called
     * records whether the callback fired.
     */
    private final AreaBean[] picked = new AreaBean[4];
    private boolean called;
    private final OnAddressSelectedListener listener = new OnAddressSelectedListener() {
        @Override
        public void onAddressSelected(AreaBean province, AreaBean city, AreaBean area, AreaBean street) {
            called = true;
            picked[0] = province;
            picked[1] = city;
            picked[2] = area;
            picked[3] = street;
        }

        @Override
        public void onCloseBtnClick() {
        }
    };

    @Before
    public void clearCache() {
        AddressConstant.getInstance().clear();
    }

    /**
     * Clicks the row at position with a null view and the position as its id, then drains the
     * looper so anything the click posted runs before the assertions.
     */
    private static void click(Selector selector, int position) {
        ListView list = selector.getView().findViewById(R.id.listView);
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickProvinceThenCity_upToMaxLevel_reportsAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Selector selector = new Selector(activity);
        // Level 0 is provinces and level 1 is cities, so a maximum of 1 ends the choice at the
        // city.
        new AddressSelectHelper.Builder(activity)
                .setMaxSelectLevel(1)
                .setAddressSelector(selector)
                .setAddressListener(listener)
                .build();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView list = selector.getView().findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());

        click(selector, 0);
        // Clicking 浙江 (id 33) requests its cities. The listener has not fired yet, and the list
        // now holds those two cities.
        assertEquals(Arrays.asList("0:", "1:33"), selector.asked);
        assertFalse(called);
        assertEquals(2, list.getAdapter().getCount());

        // Position 1 is 宁波 at the maximum level. The listener gets province 33, that city and a
        // null area, and the dialog is dismissed.
        click(selector, 1);
        assertTrue(called);
        assertEquals("33", picked[0].getId());
        assertEquals("宁波", picked[1].getAreaName());
        assertNull(picked[2]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unlimitedRow_andLeafWithoutChildren_endTheChoice_listsAreCached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Selector selector = new Selector(activity);
        new AddressSelectHelper.Builder(activity).setLimitConfig(true, false)
                .setAddressSelector(selector).setAddressListener(listener).build();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = selector.getView().findViewById(R.id.listView);
        // With this limit config a 不限 row leads the province list: 1 plus 2 provinces gives 3
        // rows.
        assertEquals("不限", ((AreaBean) list.getAdapter().getItem(0)).getAreaName());
        assertEquals(3, list.getAdapter().getCount());

        click(selector, 0); // 不限: done at the province level
        assertTrue(called);
        // The 不限 row itself is reported as the province, with no city.
        assertEquals("不限", picked[0].getAreaName());
        assertNull(picked[1]);

        // another picker: provinces come from the cache; 江苏 has no cities, so it ends there
        called = false;
        Selector second = new Selector(activity);
        // No limit config here, so there is no 不限 row and position 1 is 江苏.
        new AddressSelectHelper.Builder(activity).setAddressSelector(second).setAddressListener(listener).build();
        shadowOf(Looper.getMainLooper()).idle();
        click(second, 1);
        // Only the city request was made, because the provinces came from the cache filled by the
        // first picker. The empty city list ends the choice at 江苏 with no city.
        assertEquals(Arrays.asList("1:32"), second.asked);
        assertTrue(called);
        assertEquals("江苏", picked[0].getAreaName());
        assertNull(picked[1]);
    }
}
