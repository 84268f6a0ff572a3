/*
 * Grid adapter whose items carry a view type and a span size. A DataBuilder collects items and
 * installs its list into the adapter by reference, either replacing the current data or appending
 * to it.
 */
package com.yt.mall.common.recyadapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行n列的网格排列视图模型
 */
public class SimpleGridAdapter extends RecyAdapter {

    public SimpleGridAdapter(Builder builder) {
        super(builder);
    }


    /**
     * Every item must be a RecyGridItem or the cast throws. Each span is set to 1 and the list is
     * stored by reference.
     */
    public void setDatas(int viewType, List<? extends RecyItem> datas) {
        for (RecyItem recyItem : datas) {
            recyItem.setViewType(viewType);
            ((RecyGridItem)recyItem).setSpanSize(1);
        }
        mDatas = (List<RecyItem>) datas;
    }

    public DataBuilder dataBuilder() {
        return new DataBuilder(this);
    }

    public DataBuilder dataBuilderNew() {
        return new DataBuilder(this, true);
    }

    public static class DataBuilder {
        SimpleGridAdapter mAdapter;
        List<RecyItem> mDatas;

        /**
         * Shares the adapter's list, so adds change the adapter's data before build is called.
         */
        public DataBuilder(SimpleGridAdapter adapter) {
            this.mAdapter = adapter;
            if (adapter.mDatas != null) {
                mDatas = adapter.mDatas;
            } else {
                mDatas = new ArrayList<>();
            }
        }

        /**
         * Starts from an empty list whatever isNew is, so build replaces the adapter's data.
         */
        public DataBuilder(SimpleGridAdapter adapter, boolean isNew) {
            this.mAdapter = adapter;
            mDatas = new ArrayList<>();
        }

        public DataBuilder addRecyItems(int viewType, List<? extends RecyGridItem> recyItems) {
            return addRecyItems(viewType, recyItems, 1);
        }

        /**
         * Sets the type and span on every item, then appends them in order.
         */
        public DataBuilder addRecyItems(int viewType, List<? extends RecyGridItem> recyItems, int spanSize) {
            for (RecyItem recyItem : recyItems) {
                recyItem.setViewType(viewType);
                ((RecyGridItem)recyItem).setSpanSize(spanSize);
            }
            mDatas.addAll(recyItems);
            return this;
        }

        public DataBuilder addRecyItem(int viewType, RecyGridItem recyItem) {
            return addRecyItem(viewType, recyItem, 1);
        }

        public DataBuilder addRecyItem(int viewType, RecyGridItem recyItem, int spanSize) {
            recyItem.setViewType(viewType);
            recyItem.setSpanSize(spanSize);
            mDatas.add(recyItem);
            return this;
        }

        public void build() {
            mAdapter.mDatas = mDatas;
        }

        /**
         * A builder that shares the adapter's list already added its items there, so the list is
         * just reassigned. For example, 3 existing items plus 2 from dataBuilderNew gives 5 items.
         */
        public void buildIncrement() {
            if (mAdapter.mDatas != null && mAdapter.mDatas != mDatas) {
                mAdapter.mDatas.addAll(mDatas);
            } else {
                mAdapter.mDatas = mDatas;
            }
        }

        /**
         * Same effect as build.
         */
        public void buildInit() {
            mAdapter.mDatas = mDatas;
        }

        /**
         * On a shared list this also empties the adapter's data.
         */
        public DataBuilder clear() {
            if (mDatas != null) {
                mDatas.clear();
            }
            return this;
        }

        public int dataSize() {
            return mDatas == null ? 0 : mDatas.size();
        }

    }
}
