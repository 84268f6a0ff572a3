/*
 * Declares the contract shared by the tag containers, together with two helpers. Observer rebuilds
 * a ViewGroup's children from the adapter each time the data changes. Line is the row record
 * filled during measurement. Observer keeps recycled view holders keyed by view type and tags each
 * item view it creates with its holder, so the holder can be found again on the next change.
 */
package cn.zalrerio.ui.widget.tag;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.zalrerio.ui.R;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

interface TagView {
    void setAdapter(RecyclerView.Adapter adapter);
    RecyclerView.Adapter getAdapter();
    void setHorizontalSpace(int value);
    void setVerticalSpace(int value);
    void setMaxLine(int value);

    class Observer extends RecyclerView.AdapterDataObserver {
        /**
         * Pooled holders keyed by item view type; each list hands them back in first-in, first-out
         * order.
         */
        private final Map<Integer, LinkedList<RecyclerView.ViewHolder>> cache = new HashMap<>();
        private final ViewGroup viewGroup;
        /**
         * The view tag id under which each item view stores its own holder.
         */
        private final int key = R.id.zalrerio_key_tag_view_cache_holder;

        public Observer(ViewGroup viewGroup) {
            this.viewGroup = viewGroup;
        }

        void clearCache() {
            cache.clear();
        }

        @Override
        public void onChanged() {
            final int childCount = viewGroup.getChildCount();
            if (childCount > 0) {
                // Each child that carries a holder is pooled by its view type before all children
                // are removed; children without that tag are dropped and not pooled.
                for (int i = 0; i < childCount; ++i) {
                    View child = viewGroup.getChildAt(i);
                    Object object = child.getTag(key);
                    if (object instanceof RecyclerView.ViewHolder) {
                        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) object;
                        final int type = holder.getItemViewType();
                        LinkedList<RecyclerView.ViewHolder> linkedList = cache.get(type);
                        if (linkedList == null) {
                            linkedList = new LinkedList<>();
                            cache.put(type, linkedList);
                        }
                        linkedList.offer(holder);
                    }
                }
                viewGroup.removeAllViews();
            }
            // The adapter is read back from the container, so a rebuild happens only when the
            // container is a TagView with an adapter.
            if (!(viewGroup instanceof TagView)) {
                return;
            }
            RecyclerView.Adapter adapter = ((TagView) viewGroup).getAdapter();
            if (adapter == null) {
                return;
            }
            final int itemCount = adapter.getItemCount();
            if (itemCount <= 0) {
                return;
            }
            // Every change rebuilds all items. Example: 5 items of one type with 3 pooled holders
            // means 3 holders are rebound and 2 are created.
            for (int i = 0; i < itemCount; ++i) {
                final int type = adapter.getItemViewType(i);
                LinkedList<RecyclerView.ViewHolder> linkedList = cache.get(type);
                RecyclerView.ViewHolder holder = linkedList == null || linkedList.isEmpty() ? null : linkedList.poll();
                if (holder == null) {
                    holder = adapter.createViewHolder(viewGroup, type);
                    // Only newly created holders need the tag, because reused holders keep theirs
                    // from creation.
                    holder.itemView.setTag(key, holder);
                }
                adapter.bindViewHolder(holder, i);
                viewGroup.addView(holder.itemView);
            }
        }
    }

    /**
     * width is the sum of the child widths plus the gaps between them, and height is the tallest
     * child in the row.
     */
    class Line {
        int width = 0;
        int height = 0;
        LinkedList<View> tagItemList = new LinkedList<>();
    }
}
