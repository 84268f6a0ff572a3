/*
 * Tests DynamicAdapter with a three-group LAYOUT: a Head without a column, Cell with column 2 and
 * Tag with column 3. getMaxSpanCount derives the grid width from the layout. setData and addData
 * turn items into RecyInfo entries, and shape() flattens each entry to
 * "groupId:spanSize:groupIndex" for comparison. Two more tests check ParserHelper's attribute
 * parsing on YtTextView and price text in YtSpannableTextView.
 */
package cn.zalrerio.dynamiclayout;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;

import cn.zalrerio.dynamiclayout.lable.YtSpannableTextView;
import cn.zalrerio.dynamiclayout.lable.YtTextView;
import cn.zalrerio.dynamiclayout.module.RecyInfo;
import cn.zalrerio.dynamiclayout.util.AdapterHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dynamic layout as the fight room drives it: the layout's columns set the grid, the data fills groups with spans and group positions. */
@RunWith(RobolectricTestRunner.class)
public class DynamicAdapterTest {
    /**
     * Group ids here are the keys the data JSON must use; data keys absent from the layout are
     * expected to produce no rows.
     */
    private static final String LAYOUT = "[{\"groupType\":\"Head\",\"id\":\"head\"},"
            + "{\"groupType\":\"Cell\",\"id\":\"cells\",\"column\":2},{\"groupType\":\"Tag\",\"id\":\"tags\",\"column\":3}]";

    private static List<String> shape(DynamicAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (RecyInfo info : adapter.getDataList()) {
            out.add(info.getGroupId() + ":" + info.getSpanSize() + ":" + info.getGroupIndex());
        }
        return out;
    }

    @Test
    public void columnsSetTheGridAndDataFillsTheGroups() {
        int max = AdapterHelper.Companion.getMaxSpanCount(LAYOUT);
        // 6 divides evenly by both columns 2 and 3.
        assertEquals(6, max);
        DynamicAdapter adapter = new DynamicAdapter(LAYOUT, max);
        // Example: head spans the full 6, each cell spans 6/2=3 and each tag spans 6/3=2. Three
        // cells give first, middle and last. The lone tag is only-one, and "other" adds nothing.
        adapter.setData("{\"head\":{\"t\":\"h\"},\"cells\":[{\"n\":1},{\"n\":2},{\"n\":3}],\"tags\":[{\"n\":9}],\"other\":[{}]}");
        int only = RecyInfo.Companion.getGROUP_ONLY_ONE(), first = RecyInfo.Companion.getGROUP_INDEX_FIRST(), mid = RecyInfo.Companion.getGROUP_INDEX_MIDDLE(), last = RecyInfo.Companion.getGROUP_INDEX_LAST();
        assertEquals(java.util.Arrays.asList("head:6:" + only, "cells:3:" + first, "cells:3:" + mid, "cells:3:" + last, "tags:2:" + only),
                shape(adapter));
        // 1 head + 3 cells + 1 tag = 5 rows.
        assertEquals(5, adapter.getItemCount());

        // a next page of the last group continues it: its old last item becomes a middle one
        adapter.addData("{\"tags\":[{\"n\":10}]}");
        // The old only-one tag becomes first, and the new tag becomes last.
        assertEquals("tags:2:" + first, shape(adapter).get(4));
        assertEquals("tags:2:" + last, shape(adapter).get(5));
        // Two more tags make the previous last a middle one and end the group on the newest tag.
        adapter.addData("{\"tags\":[{\"n\":11},{\"n\":12}]}");
        assertEquals(java.util.Arrays.asList("tags:2:" + first, "tags:2:" + mid, "tags:2:" + mid, "tags:2:" + last),
                shape(adapter).subList(4, 8));
    }

    @Test
    public void aNextPageEndingTheLastGroupWithOneItemClosesIt() {
        DynamicAdapter adapter = new DynamicAdapter(LAYOUT, AdapterHelper.Companion.getMaxSpanCount(LAYOUT));
        // A single cell starts as an only-one row.
        adapter.setData("{\"cells\":[{\"n\":1}]}");
        // the page's one cell closes the cells group, then the tags follow
        adapter.addData("{\"cells\":[{\"n\":2}],\"tags\":[{\"n\":9}]}");
        int only = RecyInfo.Companion.getGROUP_ONLY_ONE(), first = RecyInfo.Companion.getGROUP_INDEX_FIRST(), last = RecyInfo.Companion.getGROUP_INDEX_LAST();
        assertEquals(java.util.Arrays.asList("cells:3:" + first, "cells:3:" + last, "tags:2:" + only), shape(adapter));
    }

    @Test
    public void aFractionalCornerRadiusOnATextIsDrawnAndTheOtherAttributesStay() {
        YtTextView text = new YtTextView(RuntimeEnvironment.getApplication());
        // The Kotlin callback must return Unit; here it ignores every key and value.
        ParserHelper.Companion.parseAttribute(text, com.google.gson.JsonParser.parseString(
                "{\"cornerRadius\":\"2.5\",\"height\":\"20\"}").getAsJsonObject(), (k, v) -> kotlin.Unit.INSTANCE);
        float density = Resources.getSystem().getDisplayMetrics().density;
        // 2.5 is kept as a fraction rather than truncated, then scaled by density.
        assertEquals(2.5f * density, ((GradientDrawable) text.getBackground()).getCornerRadius(), 0.01f);
        // The height is scaled by density and truncated to int by the cast, matching the (int)
        // here.
        assertEquals((int) (20 * density), text.getLayoutParams().height);
    }

    @Test
    public void aPriceWithoutDecimalsBeforeTheDashIsShownWithItsYuanSign() {
        YtSpannableTextView text = new YtSpannableTextView(RuntimeEnvironment.getApplication());
        // Each form, with or without decimals or a dash, must come out as the same text with only
        // the yuan sign added in front.
        for (String price : new String[] {"12", "12-15", "12-15.80", "12.50-15.80"}) {
            text.setJsonData(com.google.gson.JsonParser.parseString("{\"richType\":\"price\",\"text\":\"" + price + "\"}").getAsJsonObject());
            assertEquals("\u00a5" + price, text.getText().toString());
        }
    }
}
