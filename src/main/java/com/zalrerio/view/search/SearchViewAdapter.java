/*
 * Default suggestion adapter with one row type: each row is inflated from
 * widget_search_view_adapter_item, and its item_content TextView shows the item, which must be a
 * CharSequence because bindView casts it.
 */
package com.zalrerio.view.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zalrerio.ui.R;

public class SearchViewAdapter extends MultiViewSearchViewAdapter {
    public SearchViewAdapter() {
    }

    protected View newView(Context context, ViewGroup vg, Object val, int position) {
        return LayoutInflater.from(vg.getContext()).inflate(R.layout.widget_search_view_adapter_item, (ViewGroup) null, false);
    }

    protected void bindView(View view, Context context, Object value, int position) {
        TextView tvContent = (TextView) view.findViewById(R.id.item_content);
        tvContent.setText((CharSequence) value);
    }

    /**
     * Since getView reuses convertView only when it is a TextView instance, recycled rows are
     * rebound only if the item layout's root is a TextView.
     */
    protected Class<? extends View> getViewType(Object val) {
        return TextView.class;
    }
}
