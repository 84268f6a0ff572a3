/*
 * Checks the address search screen against a Backend instance instead of its own MockWebServer.
 * The "amap.inputtips.url" system property points input-tip lookups at the backend's path. The
 * test types a place, fires the IME search action and waits for one result row. It lays out the
 * list and checks that row's texts, then picks it and expects the address and coordinates back as
 * a RESULT_OK intent.
 */
package com.yt.crm.basebiz.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrovex.Backend;
import com.syvatro.baseui.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Address search: a typed place is looked up among the backend's places and the picked one goes back to the map. */
@RunWith(RobolectricTestRunner.class)
public class SearchMapAddressActivityTest {

    @Test
    public void typedPlaceListsTheMatchesAndThePickedOneIsReturned() throws Exception {
        // Must be set before the activity is built, so that its searches use the backend's URL.
        System.setProperty("amap.inputtips.url", new Backend().url + "amap/inputtips");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SearchMapAddressActivity.class).putExtra("city", "杭州市");
        SearchMapAddressActivity act = Robolectric.buildActivity(SearchMapAddressActivity.class, open).setup().get();
        EditText input = act.findViewById(R.id.et_bar_search);
        input.setText("黄龙");
        // The search runs on the editor action, not on setText alone.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = act.findViewById(R.id.list);
        // Waits up to 200 rounds of 20 ms real sleep plus 20 ms of looper time, stopping as soon
        // as the adapter has rows.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) needs this step.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("黄龙烟酒店", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // The row shows district and street with a space between them. The returned address below
        // joins them without one.
        assertEquals("浙江省杭州市西湖区 黄龙路9号", ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());

        row.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        Intent picked = shadowOf(act).getResultIntent();
        assertEquals("浙江省杭州市西湖区黄龙路9号", picked.getStringExtra("address"));
        // Coordinates come back as doubles, unlike the map picker's strings, so they are compared
        // with a 1e-6 tolerance.
        assertEquals(30.2688, picked.getDoubleExtra("latitude", 0), 1e-6);
        assertEquals(120.1478, picked.getDoubleExtra("longitude", 0), 1e-6);
        assertTrue(act.isFinishing());
    }
}
