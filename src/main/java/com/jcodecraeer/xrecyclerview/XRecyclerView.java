/*
 * Wraps the caller's adapter in WrapAdapter, which adds the refresh header at position 0 and,
 * while load-more is on, the footer at the last position, shifting every inner position by one.
 * Finger moves while the header is on screen feed the header a third of the distance; lifting the
 * finger asks the header whether to refresh. When scrolling stops at the end, onLoadMore is called
 * once, until loadMoreComplete. Grid span lookups are installed on attach, in setLayoutManager and
 * in setGridLayoutSpanSizeLookup, so header and footer can span the full row.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with a pull-to-refresh header (adapter position 0) and a load-more footer (last
 * position); the caller's items sit between them.
 */
public class XRecyclerView extends RecyclerView {
    /**
     * An inner view type equal to 10000 or 10001 would get the header or footer view instead of
     * its own.
     */
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    /**
     * Finger travel is divided by this value: a 90-pixel drag moves the header by 30.
     */
    private static final float DRAG_RATE = 3;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    /**
     * True from onLoadMore until loadMoreComplete; while true, no second load starts.
     */
    private boolean isLoadingData;
    /**
     * -1 means no last position is stored; the next touch event then seeds it.
     */
    private float mLastY = -1;
    private YtRefreshHeader mRefreshHeader;
    private LoadingMoreFooter mFootView;
    private LoadingListener mLoadingListener;
    private GridLayoutManager.SpanSizeLookup gridSpanSizeLookup;
    private WrapAdapter mWrapAdapter;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new YtRefreshHeader(context);
        mFootView = new LoadingMoreFooter(context);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        // Turning load-more off also drops the footer from getItemCount at once.
        if (!enabled) {
            mFootView.setState(BaseLoadingFooter.STATE_COMPLETE);
        }
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /** Span sizes by adapter position (the header is position 0). */
    public void setGridLayoutSpanSizeLookup(GridLayoutManager.SpanSizeLookup lookup) {
        // The lookup receives wrapped positions, so inner item i is asked about as i+1. It also
        // replaces the default for the header and footer, so it must size those rows itself.
        gridSpanSizeLookup = lookup;
        LayoutManager manager = getLayoutManager();
        if (manager instanceof GridLayoutManager && mWrapAdapter != null) {
            mWrapAdapter.applySpanLookup((GridLayoutManager) manager);
        }
    }

    /** Ends a refresh started by the pull. */
    public void refreshComplete() {
        // Only the header is told; the listener gets no call.
        mRefreshHeader.refreshComplete();
    }

    /** Ends a load started by scrolling to the end. */
    public void loadMoreComplete() {
        // Clearing the flag allows the next end-of-list stop to start another load.
        isLoadingData = false;
        mFootView.setState(BaseLoadingFooter.STATE_COMPLETE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Every call builds a new wrapper; null clears the adapter.
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager && mWrapAdapter != null) {
            mWrapAdapter.applySpanLookup((GridLayoutManager) layout);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Load-more runs only when scrolling settles, a listener exists, no load is running and
        // load-more is enabled.
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || !loadingMoreEnabled) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids pass this check too.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        // Example: 20 items plus header and footer make 22. The load fires when position 21 (the
        // footer) is visible, there are more items than laid-out children, and the header is below
        // STATE_REFRESHING.
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (last >= layoutManager.getItemCount() - 1 && layoutManager.getItemCount() > layoutManager.getChildCount()
                && mRefreshHeader.getState() < BaseRefreshHeader.STATE_REFRESHING) {
            isLoadingData = true;
            mFootView.setState(BaseLoadingFooter.STATE_LOADING);
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When no position is stored, the current event seeds it, so that event's delta is 0.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (pullRefreshEnabled && isOnTop()) {
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    // While the header is pulled out but not refreshing, returning false keeps the
                    // list from also scrolling with the finger.
                    if (mRefreshHeader.getVisibleHeight() > 0 && mRefreshHeader.getState() < BaseRefreshHeader.STATE_REFRESHING) {
                        return false;
                    }
                }
                break;
            default:
                // Up, cancel and any other action end the drag and clear the stored position.
                mLastY = -1;
                // onRefresh is called only when the header reports that a refresh started.
                if (pullRefreshEnabled && isOnTop() && mRefreshHeader.releaseAction() && mLoadingListener != null) {
                    mLoadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isOnTop() {
        // The header has a parent only while position 0 is laid out, which means the list is at
        // its top.
        return mRefreshHeader.getParent() != null;
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            // Inner changes are forwarded shifted by the header: a change at inner position 3 is
            // reported at position 4. A move triggers a full refresh.
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        void applySpanLookup(final GridLayoutManager manager) {
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (gridSpanSizeLookup != null) {
                        return gridSpanSizeLookup.getSpanSize(position);
                    }
                    // Default span: with 3 columns, the header and footer each take all 3 and
                    // every other item takes 1.
                    return isHeaderOrFooter(position) ? manager.getSpanCount() : 1;
                }
            });
        }

        private boolean isHeaderOrFooter(int position) {
            // The last position counts as the footer only while load-more is on.
            return position == 0 || (loadingMoreEnabled && position == getItemCount() - 1);
        }

        @Override
        public int getItemCount() {
            // One extra row for the header, plus one for the footer when load-more is enabled.
            return adapter.getItemCount() + (loadingMoreEnabled ? 2 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (loadingMoreEnabled && position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            // Inner positions start at wrapped position 1.
            return adapter.getItemViewType(position - 1);
        }

        @Override
        public long getItemId(int position) {
            // The header and footer have no stable id.
            return isHeaderOrFooter(position) ? NO_ID : adapter.getItemId(position - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                // The single header and footer views are wrapped rather than inflated, so every
                // holder of these types shares one view.
                return new SimpleViewHolder(mRefreshHeader);
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(mFootView);
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position == 0) {
                mRefreshHeader.onBindViewHolder();
            } else if (loadingMoreEnabled && position == getItemCount() - 1) {
                mFootView.onBindViewHolder();
            } else {
                // The inner adapter binds its own holder at the unshifted position.
                adapter.onBindViewHolder(holder, position - 1);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                applySpanLookup((GridLayoutManager) recyclerView.getLayoutManager());
            }
            // The inner adapter is told about the attach after the span lookup is set.
            adapter.onAttachedToRecyclerView(recyclerView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // Header and footer use SimpleViewHolder, so only inner holders are forwarded.
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewAttachedToWindow(holder);
            }
        }
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
