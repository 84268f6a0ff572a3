/*
 * Lays out six cells in a three-column GridLayoutManager with a YTBaseItemDecoration of 30, inside
 * a 330-pixel-wide RecyclerView, and checks that every cell comes out 90 pixels wide. The
 * decoration's gaps must therefore be split evenly across the columns.
 */
package cn.zalrerio.ui.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The grid decoration's gaps between columns. */
@RunWith(RobolectricTestRunner.class)
public class YTBaseItemDecorationTest {

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View v) { super(v); }
    }

    static class Cells extends RecyclerView.Adapter<Holder> {
        @Override public Holder onCreateViewHolder(ViewGroup parent, int type) {
            View cell = new View(parent.getContext());
            // The fixed 50-pixel height lets all six cells fit in the 500-pixel-tall list, so each
            // is laid out as a child.
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
            return new Holder(cell);
        }
        @Override public void onBindViewHolder(Holder holder, int position) { }
        @Override public int getItemCount() { return 6; }
    }

    @Test
    public void aThreeColumnGridWithLinesKeepsAllColumnsTheSameWidth() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 3));
        list.addItemDecoration(new YTBaseItemDecoration(30));
        list.setAdapter(new Cells());
        // Measure and layout are run by hand because the list is never attached to a window.
        // Worked: 330 minus two 30-pixel gaps leaves 270, shared by three columns as 90 each.
        list.measure(View.MeasureSpec.makeMeasureSpec(330, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 330, 500);

        // Six children means two rows of three cells.
        assertEquals(6, list.getChildCount());
        for (int i = 0; i < 6; i++) {
            assertEquals("width of item " + i, 90, list.getChildAt(i).getWidth());
        }
    }
}
