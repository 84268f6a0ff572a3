/*
 * Sets a two-item adapter that builds TextViews on a TagLayout, then replaces it with a three-item
 * adapter that builds FrameLayouts. The child count must follow the new adapter, and every child
 * must come from the new adapter's holders. A layout that reused the old children would still hold
 * TextViews, which the instanceof check catches.
 */
package cn.zalrerio.ui.widget.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tag flow layout builds one child per adapter item through the adapter's own holders. */
@RunWith(RobolectricTestRunner.class)
public class TagLayoutTest {

    static class TextHolder extends RecyclerView.ViewHolder {
        TextHolder(View v) { super(v); }
    }

    static class TextTags extends RecyclerView.Adapter<TextHolder> {
        @Override public TextHolder onCreateViewHolder(ViewGroup parent, int type) { return new TextHolder(new TextView(parent.getContext())); }
        @Override public void onBindViewHolder(TextHolder holder, int position) { ((TextView) holder.itemView).setText("新店"); }
        @Override public int getItemCount() { return 2; }
    }

    static class BoxHolder extends RecyclerView.ViewHolder {
        BoxHolder(View v) { super(v); }
    }

    static class BoxTags extends RecyclerView.Adapter<BoxHolder> {
        @Override public BoxHolder onCreateViewHolder(ViewGroup parent, int type) { return new BoxHolder(new FrameLayout(parent.getContext())); }
        /**
         * Binds nothing, so only the child type and count show whose holders built the children.
         */
        @Override public void onBindViewHolder(BoxHolder holder, int position) { }
        @Override public int getItemCount() { return 3; }
    }

    @Test
    public void aNewAdapterBuildsItsOwnChildrenInsteadOfBindingTheOldAdaptersOnes() {
        TagLayout layout = new TagLayout(RuntimeEnvironment.getApplication());
        layout.setAdapter(new TextTags());
        // One child per item of the first adapter.
        assertEquals(2, layout.getChildCount());
        layout.setAdapter(new BoxTags());
        assertEquals(3, layout.getChildCount());
        for (int i = 0; i < 3; i++) assertTrue(layout.getChildAt(i) instanceof FrameLayout);
    }
}
