/*
 * Exercises XRecyclerView's wrapping adapter and its gestures under Robolectric. Items is a caller
 * adapter that records bound positions and returns view type 7 for every row, so any other type at
 * a wrapped position marks the header or the footer. layout() forces a fixed measure and layout so
 * that children exist, and drag() feeds synthetic touches straight to onTouchEvent. The tests
 * check position shifting and change notifications, then refresh and load-more through
 * LoadingListener counters, and finally full-row spans in a grid.
 */
package com.jcodecraeer.xrecyclerview;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** XRecyclerView: pull-to-refresh and load-more around the caller's adapter, which sits between a header (position 0) and a footer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XRecyclerViewTest {

    static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> data = new ArrayList<>(List.of("a", "b", "c"));
        /**
         * Positions in binding order, so a test can see they arrive as the caller's own indices
         * (0, 1, 2) rather than wrapped ones (1, 2, 3).
         */
        final List<Integer> bound = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bound.add(position);
            ((TextView) holder.itemView).setText(data.get(position));
        }

        @Override
        public int getItemViewType(int position) {
            // A single fixed type lets the tests tell caller rows from header and footer by type
            // alone.
            return 7;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    private static void layout(View v) {
        // EXACTLY specs make the size independent of any parent; 2000 px tall leaves room for the
        // header and the first rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 2000);
    }

    @Test
    public void headerAndFooterShiftTheCallersPositions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XRecyclerView list = new XRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        Items items = new Items();
        list.setAdapter(items);
        RecyclerView.Adapter<?> wrap = list.getAdapter();
        layout(list);

        // Three caller items plus header plus footer gives 5.
        assertEquals(5, wrap.getItemCount());
        assertEquals(7, wrap.getItemViewType(1));
        // Position 0 is the header and position 4, the last, is the footer.
        assertTrue(wrap.getItemViewType(0) != 7 && wrap.getItemViewType(4) != 7);
        assertTrue(list.getChildAt(0) instanceof YtRefreshHeader);
        assertEquals("a", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals(List.of(0, 1, 2), items.bound);

        // a change in the caller's adapter is reported one position further on
        final int[] inserted = {-1};
        // The observer is on the wrapper, so it sees positions after the header offset.
        wrap.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
            }
        });
        items.data.add(0, "z");
        items.notifyItemInserted(0);
        // An insert at caller position 0 arrives as wrapped position 1.
        assertEquals(1, inserted[0]);

        // without load-more there is no footer: the last position is the caller's last item
        list.setLoadingMoreEnabled(false);
        // There are now four caller items after the insert; with the header and no footer the
        // count is still 5.
        assertEquals(5, wrap.getItemCount());
        // Position 4 is now the caller's last item, so it has the caller's type.
        assertEquals(7, wrap.getItemViewType(4));
    }

    @Test
    public void pullPastTheHeaderRefreshesAndScrollingToTheEndLoadsMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XRecyclerView list = new XRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        Items items = new Items();
        // Adds 60 rows to the three defaults, giving 63, so the list outgrows 2000 px and the end
        // must be scrolled to.
        for (int i = 0; i < 60; i++) items.data.add("i" + i);
        list.setAdapter(items);
        int[] refresh = {0}, more = {0};
        list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override public void onRefresh() { refresh[0]++; }
            @Override public void onLoadMore() { more[0]++; }
        });
        activity.setContentView(list);
        layout(list);
        YtRefreshHeader header = (YtRefreshHeader) list.getChildAt(0);
        // The release height, 86 dp in pixels; at density 1.0 this is 86 px, and the second drag
        // below moves 3 × 86 + 30 = 288 px.
        float release = 86 * activity.getResources().getDisplayMetrics().density;

        // a short pull springs back without a refresh; a pull past the release height refreshes
        drag(list, release);
        assertEquals(0, refresh[0]);
        // One second of looper time lets the header spring back to zero visible height.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, header.getVisibleHeight());
        drag(list, release * 3 + 30);
        assertEquals(1, refresh[0]);
        assertEquals(BaseRefreshHeader.STATE_REFRESHING, header.getState());
        // refreshComplete must be called for the header to leave the refreshing state and
        // collapse.
        list.refreshComplete();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, header.getVisibleHeight());
        assertEquals(BaseRefreshHeader.STATE_NORMAL, header.getState());

        // reaching the end loads more once until the load completes
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Laying out again makes the scroll take effect, so the last rows, including the footer,
        // become children.
        layout(list);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Two idle notifications in a row give a single onLoadMore, because a load in progress
        // blocks another.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, more[0]);
        LoadingMoreFooter footer = (LoadingMoreFooter) list.getChildAt(list.getChildCount() - 1);
        assertEquals(View.VISIBLE, footer.getVisibility());
        list.loadMoreComplete();
        assertEquals(View.GONE, footer.getVisibility());
        // After loadMoreComplete hides the footer, the next idle at the end triggers a second
        // load.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(2, more[0]);
    }

    private static void drag(XRecyclerView list, float by) {
        // Starts at (10, 100), makes ten moves each by/10 further down, then lifts at 100 + by;
        // with by = 86, the fifth move is at y = 143.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        for (int i = 1; i <= 10; i++) {
            list.onTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE, 10, 100 + by * i / 10, 0));
        }
        list.onTouchEvent(MotionEvent.obtain(0, 11, MotionEvent.ACTION_UP, 10, 100 + by, 0));
    }

    @Test
    public void gridGivesHeaderAndFooterAFullRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XRecyclerView list = new XRecyclerView(activity);
        // The adapter is set before the layout manager; setting the GridLayoutManager afterwards
        // must still install span sizes.
        list.setAdapter(new Items());
        GridLayoutManager grid = new GridLayoutManager(activity, 3);
        list.setLayoutManager(grid);
        GridLayoutManager.SpanSizeLookup spans = grid.getSpanSizeLookup();
        // With 3 columns the header (0) and footer (4) span all 3, while a caller row spans 1.
        assertEquals(3, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(1));
        assertEquals(3, spans.getSpanSize(4));
    }
}
