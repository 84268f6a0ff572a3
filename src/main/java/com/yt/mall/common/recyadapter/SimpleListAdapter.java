/*
 * List adapter whose DataBuilder tags each item with a view type and puts its list into the
 * adapter by reference.
 */
package com.yt.mall.common.recyadapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表视图模型
 */
public class SimpleListAdapter extends RecyAdapter {

    public SimpleListAdapter(Builder builder) {
        super(builder);
    }


    public DataBuilder dataBuilder() {
        return new DataBuilder(this);
    }

    public static class DataBuilder {
        SimpleListAdapter mAdapter;
        List<RecyItem> mDatas;

        /**
         * Shares the adapter's list when there is one, so adds show up there before build.
         */
        public DataBuilder(SimpleListAdapter adapter) {
            this.mAdapter = adapter;
            if (adapter.mDatas != null) {
                mDatas = adapter.mDatas;
            } else {
                mDatas = new ArrayList<>();
            }
        }

        public DataBuilder addRecyItems(int viewType, List<? extends RecyListItem> recyItems) {
            for (RecyItem recyItem : recyItems) {
                recyItem.setViewType(viewType);
            }
            mDatas.addAll(recyItems);
            return this;
        }

        public DataBuilder addRecyItem(int viewType, RecyListItem recyItem) {
            recyItem.setViewType(viewType);
            mDatas.add(recyItem);
            return this;
        }

        /**
         * index must be between 0 and the current size.
         */
        public DataBuilder addRecyItem(int index, int viewType, RecyListItem recyItem) {
            recyItem.setViewType(viewType);
            mDatas.add(index, recyItem);
            return this;
        }

        public void build() {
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
    }
}
