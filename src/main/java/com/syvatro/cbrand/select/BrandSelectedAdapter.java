/*
 * Feeds a TagFlowLayout with the selected brands, one inflated tag view per brand. The list given
 * to the constructor is passed to the base adapter and kept in mData; the add and remove methods
 * edit mData in place and then call notifyDataChanged, which also hides the flow layout while the
 * list is empty. Because equality is by brand id, adding a brand already present moves it to the
 * end instead of duplicating it.
 */
package com.syvatro.cbrand.select;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yt.widgets.flowlayout.FlowLayout;
import com.yt.widgets.flowlayout.TagAdapter;
import com.yt.widgets.flowlayout.TagFlowLayout;
import com.syvatro.cbrand.R;

import java.util.ArrayList;
import java.util.List;

public class BrandSelectedAdapter extends TagAdapter<BrandSelected> {
    private List<BrandSelected> mData;

    private TagFlowLayout mList;

    public BrandSelectedAdapter(List<BrandSelected> data, TagFlowLayout list) {
        // A null list is replaced before the super call, so mData is never null.
        super(data = data == null ? new ArrayList<>() : data);
        this.mData = data;
        this.mList = list;
    }

    @Override
    public View getView(FlowLayout parent, int position, BrandSelected s) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_brand_selected, parent, false);
        TextView tvHasSection = layout.findViewById(R.id.tv_has_selected);
        ((TextView) layout.findViewById(R.id.tv_name)).setText(s.brandName);

        // Only the tag at position 0 shows the tv_has_selected label; every other tag uses GONE so
        // the label takes no space.
        if (position == 0) {
            tvHasSection.setVisibility(View.VISIBLE);
        } else {
            tvHasSection.setVisibility(View.GONE);
        }

        return layout;
    }

    public List<BrandSelected> getData() {
        return mData == null ? new ArrayList<>() : mData;
    }

    public boolean addData(BrandSelected item) {
        if (item == null) {
            return false;
        }

        // Removing before adding keeps one entry per brand id and moves an existing one to the
        // end; e.g. [A, B] plus A gives [B, A].
        getData().remove(item);
        getData().add(item);
        notifyDataChanged();
        return true;
    }

    public boolean addData(List<BrandSelected> items) {
        if (items == null || items.isEmpty()) {
            return false;
        }

        // Drops every entry whose id appears in items, then appends items in their own order;
        // duplicates within items are appended as they are.
        getData().removeAll(items);
        getData().addAll(items);
        notifyDataChanged();
        return true;
    }

    public boolean removeData(BrandSelected item) {
        if (item == null) {
            return false;
        }

        getData().remove(item);
        // Notifies even when item was not in the list.
        notifyDataChanged();
        return true;
    }

    @Override
    public void notifyDataChanged() {
        super.notifyDataChanged();
        // mList is null when the adapter was built without a layout; then only the base refresh
        // runs.
        if (mList == null) {
            return;
        }

        mList.setVisibility(getData().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
