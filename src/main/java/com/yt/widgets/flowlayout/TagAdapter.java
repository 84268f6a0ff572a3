/*
 * Holds the tag items and a single change hook that TagFlowLayout installs. notifyDataChanged runs
 * that hook, which rebuilds every tag view; before an adapter is attached it does nothing.
 */
package com.yt.widgets.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Supplies the tag views of a {@link TagFlowLayout}. */
public abstract class TagAdapter<T> {
    protected List<T> mTagDatas;
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public TagAdapter(T[] datas) {
        // The array is copied into an ArrayList, so later edits to the array are not seen and the
        // list can grow.
        mTagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) onDataChanged.run();
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
