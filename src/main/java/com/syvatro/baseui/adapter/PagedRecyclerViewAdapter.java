/*
 * Base RecyclerView adapter for paged lists fed from HTTP responses. setData replaces the list and
 * addData appends a page; both store the reported total, which hasMore compares with the loaded
 * count. While showLoadMore(true) is on, one extra footer row follows the data and inflates a
 * load-more layout. Data rows are created and bound by the subclass's abstract methods. The click
 * listener is attached only when a holder is created, so it must be set before rows appear.
 */
package com.syvatro.baseui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.yt.kit_rxhttp.http.res.HttpRes;
import com.syvatro.baseui.R;

import java.util.ArrayList;
import java.util.List;

public abstract class PagedRecyclerViewAdapter<E> extends RecyclerView.Adapter {
    /**
     * Public, and reassigned by setData to the response's own list object rather than a copy.
     */
    public List<E> mData = new ArrayList<>(); //面板数据
    protected static final int sTypeData = 0;
    protected static final int sTypeFooter = 1;
    protected boolean mShowLoadMore = false;
    private View.OnClickListener mItemClickListener;
    /**
     * Total from the last non-empty response; reset to 0 when setData gets empty input.
     */
    protected int mTotal;

    public static final int PAGE_SIZE = 20;

    public PagedRecyclerViewAdapter() {
    }

    /**
     * merge data
     *
     * @param data
     */
    public void addData(HttpRes<List<E>> data) {
        // A null or empty page is ignored, leaving both the list and the total unchanged.
        if (data != null && data.data != null && !data.data.isEmpty()) {
            mData.addAll(data.data);
            mTotal = data.totalCount;
            notifyDataSetChanged();
        }
    }

    public List<E> getData() {
        return mData == null ? new ArrayList<E>() : mData;
    }

    /**
     * cover data
     *
     * @param data
     */
    public void setData(HttpRes<List<E>> data) {
        if (data != null && data.data != null && !data.data.isEmpty()) {
            mData = data.data;
            mTotal = data.totalCount;
            notifyDataSetChanged();
        } else {
            mData = new ArrayList<>();
            mTotal = 0;
            notifyDataSetChanged();
        }
    }

    /**
     * replace item
     *
     */
    public void updateData(E t) {
        if(t == null|| getData().isEmpty()) {
            return;
        }
        // indexOf uses E's equals, so a new object equal to the old one takes its place at the
        // same index and only that row is refreshed.
        int index = getData().indexOf(t);
        if (index < 0) {
            return;
        }
        getData().remove(index);
        getData().add(index, t);
        notifyItemChanged(index);
    }


    public void setOnItemClickListener(View.OnClickListener listener) {
        this.mItemClickListener = listener;
    }


    public boolean hasMore() {
        // Example: 40 loaded with total 45 gives true; total 40, total 0 or an empty list gives
        // false.
        return mData != null && !mData.isEmpty() && mTotal != 0 && mTotal > getData().size();
    }

    public int getNextPageNum() {
        // Assumes full pages of PAGE_SIZE. 40 items gives 40/20+1 = 3, and 45 items also gives 3
        // because integer division drops the partial page.
        return getData().size() / PAGE_SIZE + 1;
    }


    public void showLoadMore(boolean show) {
        // Returning on an unchanged state avoids a full refresh on repeated calls.
        if (mShowLoadMore == show) {
            return;
        }
        mShowLoadMore = show;
        notifyDataSetChanged();
    }
    public boolean isLoadingMore() {
        return mShowLoadMore;
    }

    @Override
    public int getItemCount() {
        if (mShowLoadMore)
            return getData().size() + 1;
        else
            return getData().size();
    }

    public int getDataSize() {
        return getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The slot just past the data is the footer; getItemCount only includes it while
        // mShowLoadMore is true.
        if (position == getDataSize()) {
            return sTypeFooter;
        } else {
            return sTypeData;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        if (viewType == sTypeFooter) {
            View view = LayoutInflater.from(context).inflate(R.layout.footer_loadmore, parent, false);
            return new FooterViewHolder(view);
        } else {
            RecyclerView.ViewHolder holder = onCreateDataViewHolder(context, parent, viewType);
            if (this.mItemClickListener != null) {
                // Set once per holder here, so later calls to setOnItemClickListener do not reach
                // holders already created.
                holder.itemView.setOnClickListener(this.mItemClickListener);
            }
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            holder.itemView.setVisibility(mShowLoadMore ? View.VISIBLE : View.GONE);
        } else {
            if (getDataSize() <= 0) {
                return;
            }
            onBindDataViewHolder(holder, position);
        }
    }

    protected abstract RecyclerView.ViewHolder onCreateDataViewHolder(Context context, ViewGroup parent, int viewType);

    protected abstract void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position);


    static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class DataViewHolder extends RecyclerView.ViewHolder {
        public DataViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated view fields of a subclass holder to this row's views.
            ButterKnife.bind(this, itemView);
        }
    }

}
