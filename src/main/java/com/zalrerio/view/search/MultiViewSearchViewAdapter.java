/*
 * Base list adapter whose subclasses supply three hooks: getViewType names the View class an item
 * needs, newView creates one, and bindView fills it with the item. getView reuses the recycled
 * convertView only when it is an instance of that class and otherwise builds a new view, then
 * always calls bindView. The item list is held by reference, so setData, addAll and clear read and
 * change the caller's own list.
 */
package com.zalrerio.view.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * @Description: 可多种view类型的adapter
 */
@Deprecated
public abstract class MultiViewSearchViewAdapter extends BaseAdapter {
    protected WeakHashMap<String, List<View>> viewCache;
    protected List<Object> data;
    protected Context context;

    public MultiViewSearchViewAdapter() {
        data = new ArrayList<>();
        viewCache = new WeakHashMap<>();
    }

    protected abstract void bindView(View view, Context context, Object value, int position);

    protected abstract View newView(Context context, ViewGroup vg, Object val, int position);

    protected abstract Class<? extends View> getViewType(Object val);

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Out-of-range positions yield null, which getView then hands to getViewType and bindView as
     * the item.
     */
    public Object getItem(int pos) {
        return pos < 0 || pos >= this.data.size() ? null : this.data.get(pos);
    }

    public long getItemId(int pos) {
        return pos;
    }

    /**
     * Example: an item whose type is TextView.class, with a recycled TextView as convertView, gets
     * only bindView; with a recycled LinearLayout, retView is replaced by newView's result before
     * binding.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        Object val = this.getItem(position);
        Class<? extends View> viewType = this.getViewType(val);
        View retView = null;
        boolean reView = false;
        if (convertView != null) {
            retView = convertView;

            if (viewType.isInstance(convertView)) {
                reView = true;
            }
        }

        if (reView) {
            this.bindView(retView, this.context, val, position);
        } else {
            retView = this.newView(this.context, parent, val, position);
            this.bindView(retView, this.context, val, position);
        }

        return retView;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * The list is adopted as-is, so later clear or addAll calls change the caller's list too.
     */
    public void setData(List<Object> datas) {
        this.clearViewCache();
        this.data = datas;
    }

    /**
     * Empties the list in place, so a list passed to setData is emptied as well.
     */
    public void clear() {
        if (this.data != null) {
            this.data.clear();
        }

        this.viewCache.clear();
    }

    /**
     * With no list yet, addDatas itself becomes the backing list and later additions go into it.
     */
    public void addAll(List<Object> addDatas) {
        if (this.data == null) {
            this.data = addDatas;
        } else {
            this.data.addAll(addDatas);
        }

    }
}
