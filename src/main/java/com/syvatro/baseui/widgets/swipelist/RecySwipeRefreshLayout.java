/*
 * Wraps a RecyclerView in a SwipeRefreshLayout and adds header rows, a load-more footer and an
 * empty-state row around a caller's adapter. setAdapter wraps the given adapter in SwipeAdapter.
 * SwipeAdapter lays rows out as headers, then the wrapped items, then either the footer or the
 * empty row. DataObserver, registered on the wrapped adapter, shifts that adapter's change notices
 * by the header count and sends them again from the wrapper. A refresh moves mStatus to REFRESHING
 * and reaching the bottom while idle moves it to LOADING_MORE. The caller must then call
 * stopRefresh or stopLoadMore to return it to SETTLED before another load-more can start.
 */
package com.syvatro.baseui.widgets.swipelist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvatro.baseui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动加载更多的RecyclerView
 */
public class RecySwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Values held in mStatus; a load-more can only start from SETTLED.
     */
    public static final int SETTLED = 0;
    public static final int REFRESHING = 1;
    public static final int LOADING_MORE = 2;

    protected SelectionRecyclerView vRecyclerView;

    /**
     * Receives both refresh and load-more callbacks, while mPullToRefreshListener below is called
     * only for the pull gesture.
     */
    protected LoadingListener mLoadingListener;
    protected OnRefreshListener mPullToRefreshListener;
    /**
     * Consulted only for ordinary item rows in a GridLayoutManager; header, footer and empty rows
     * always take the full span count.
     */
    protected GridLayoutManager.SpanSizeLookup mGridLayoutSpanSizeLookup;
    /**
     * Starts at 0 (SETTLED) and is changed only by refresh, the scroll listener and the stop
     * methods.
     */
    protected int mStatus;
    // 允许加载更多
    protected boolean mAllowLoadMore = true;
    // 是不是还有更多数据
    protected boolean mHasMore = false;
    // 允许显示空视图
    protected boolean mAllowShowEmpty = true;

    protected View mEmptyView;
    protected View mFootView;

    /**
     * Parallel lists: index i in mHeaderTypes is the view type of the header view at index i in
     * mHeaderViews, and also that header's row position.
     */
    protected ArrayList<View> mHeaderViews = new ArrayList<>();
    protected List<Integer> mHeaderTypes = new ArrayList<>();
    private int mNextHeaderType = 100000;
    protected SwipeAdapter mSwipeAdapter;
    /**
     * One instance is kept for the layout's lifetime so setAdapter can unregister it from the
     * previous adapter.
     */
    DataObserver mDataObserver;

    public RecySwipeRefreshLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public RecySwipeRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(@NonNull Context context) {
        vRecyclerView = new SelectionRecyclerView(context);
        addView(vRecyclerView);

        // The empty view and the footer both start GONE; the footer is shown only while loading
        // more, and the empty view is made visible by DataObserver.onChanged.
        mEmptyView = new EmptyItemView(getContext());
        mEmptyView.setVisibility(GONE);

        LoadMoreFooterView footView = new LoadMoreFooterView(getContext());
        footView.setProgressStyle(-1);
        mFootView = footView;
        mFootView.setVisibility(GONE);

        mDataObserver = new DataObserver();
        setColorSchemeResources(R.color.colorPrimary);
        initListener();
    }

    private void initListener() {
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // refresh runs first, so the status is REFRESHING and LoadingListener.onRefresh
                // has been called before the separate pull listener hears about the gesture.
                refresh();
                if (mPullToRefreshListener != null) {
                    mPullToRefreshListener.onRefresh();
                }
            }
        });

        vRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当前状态为停止滑动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Load-more needs a listener, mAllowLoadMore, no refresh or load in progress,
                    // mHasMore, and a list that cannot scroll further down. Because mHasMore
                    // starts false, the first load-more can only follow stopRefresh(true) or
                    // stopLoadMore(true).
                    if (mLoadingListener != null) {
                        if (mAllowLoadMore && mStatus == SETTLED) {
                            if (mHasMore && !vRecyclerView.canScrollVertically(1)) {
                                // The status is set to LOADING_MORE before the callback, so later
                                // idle events do not trigger again until a stop method resets it.
                                mStatus = LOADING_MORE;
                                mFootView.setVisibility(VISIBLE);
                                mLoadingListener.onLoadMore();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * This observer is registered on the wrapped adapter. It therefore hears the wrapped adapter's
     * changes and passes them on as changes of the wrapper.
     */
    public class DataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            if (mSwipeAdapter != null) {
                mSwipeAdapter.notifyDataSetChanged();
            }
            // Shows the empty view whenever empty display is allowed, but it takes up a row only
            // when the wrapped adapter has no items, because only then does getItemCount add the
            // empty slot.
            if (mSwipeAdapter != null && mEmptyView != null) {
                mEmptyView.setVisibility(mAllowShowEmpty ? VISIBLE : GONE);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Positions are shifted by the header count: with 2 headers, a change at wrapped
            // position 3 is reported at wrapper position 5.
            mSwipeAdapter.notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            mSwipeAdapter.notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mSwipeAdapter.notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mSwipeAdapter.notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mSwipeAdapter.notifyItemMoved(fromPosition + getHeadersCount(), toPosition + getHeadersCount());
        }
    }

    /**
     * 空布局
     *
     * @param emptyView 空视图
     */
    public void setEmptyView(View emptyView) {
        // The new view stays GONE until DataObserver.onChanged runs.
        this.mEmptyView = emptyView;
        emptyView.setVisibility(GONE);
    }

    /**
     * The icon, title and message setters have no effect once setEmptyView has installed a view
     * that is not an EmptyItemView.
     */
    public void setEmptyIcon(@DrawableRes int iconId) {
        if (mEmptyView instanceof EmptyItemView) {
            ((EmptyItemView) mEmptyView).setIcon(iconId);
        }
    }

    public void setEmptyTitle(String title) {
        if (mEmptyView instanceof EmptyItemView) {
            ((EmptyItemView) mEmptyView).setTitle(title);
        }
    }

    public void setEmptyMessage(String message) {
        if (mEmptyView instanceof EmptyItemView) {
            ((EmptyItemView) mEmptyView).setMessage(message);
        }
    }

    /**
     * 尾部正在加载视图 - 进度条
     */
    public void setFootView(View footView) {
        // The given view's visibility is left as it is; the stop methods later set it GONE and the
        // scroll listener sets it VISIBLE.
        this.mFootView = footView;
    }

    public RecyclerView getRecyclerView() {
        return vRecyclerView;
    }

    /**
     * 允许显示空视图
     */
    public void setAllowShowEmpty(boolean allowShowEmpty) {
        // Read on every getItemCount call, so a change takes effect after the next notify on the
        // adapter.
        mAllowShowEmpty = allowShowEmpty;
    }

    public void setAllowPullRefresh(boolean allow) {
        // Disabling the SwipeRefreshLayout turns off the pull gesture; refreshWithAnim and refresh
        // still work.
        setEnabled(allow);
    }

    public void setAllowLoadMore(boolean allowLoadMore) {
        // Also changes the wrapper's row count, since the footer slot exists only while this is
        // true.
        this.mAllowLoadMore = allowLoadMore;
    }

    public void refreshWithAnim() {
        // Shows the spinner without a gesture and then follows the same refresh path; the pull
        // listener is not called here.
        setRefreshing(true);
        refresh();
    }

    /**
     * 执行刷新操作
     */
    public void refresh() {
        // REFRESHING blocks load-more until stopRefresh or stopLoadMore sets the status back to
        // SETTLED.
        mStatus = REFRESHING;
        if (mLoadingListener != null) {
            mLoadingListener.onRefresh();
        }
    }

    public void stopRefresh() {
        setRefreshing(false);
        mStatus = SETTLED;
        mFootView.setVisibility(GONE);
    }

    /**
     * Also stores hasMore, so the caller says after a refresh whether load-more may follow.
     */
    public void stopRefresh(boolean hasMore) {
        stopRefresh();
        stopLoadMore(hasMore);
    }

    public void stopLoadMore(boolean hasMore) {
        mStatus = SETTLED;
        mHasMore = hasMore;
        mFootView.setVisibility(GONE);
    }

    public void setGridLayoutSpanSizeLookup(GridLayoutManager.SpanSizeLookup lookup) {
        mGridLayoutSpanSizeLookup = lookup;
    }

    public void addHeaderView(View view) {
        // Each header gets its own view type counting up from 100000, e.g. the third header added
        // gets 100002. getHeaderViewByType finds the view again through the type's index.
        mHeaderTypes.add(mNextHeaderType++);
        mHeaderViews.add(view);
        if (mSwipeAdapter != null) {
            mSwipeAdapter.notifyDataSetChanged();
        }
    }

    public void removeHeaderView(View view) {
        // A view that was never added gives index -1, and the remove calls then throw
        // IndexOutOfBoundsException.
        int itemIndex = mHeaderViews.indexOf(view);
        // Both lists are trimmed at the same index so each remaining type stays paired with its
        // view.
        mHeaderTypes.remove(itemIndex);
        mHeaderViews.remove(itemIndex);
        if (mSwipeAdapter != null) {
            mSwipeAdapter.notifyDataSetChanged();
        }
    }

    public int getHeadersCount() {
        return mHeaderViews == null ? 0 : mHeaderViews.size();
    }

    public void scrollToPosition(int position) {
        vRecyclerView.scrollToPosition(position);
    }

    public void scrollTo(int x, int y) {
        vRecyclerView.scrollTo(x, y);
    }

    public void scrollBy(int x, int y) {
        vRecyclerView.scrollBy(x, y);
    }

    protected boolean isHeaderType(int itemViewType) {
        // A type counts as a header only while it is still in mHeaderTypes; types of removed
        // headers are not handed out again because mNextHeaderType only grows.
        return getHeadersCount() > 0 && mHeaderTypes.contains(itemViewType);
    }

    protected View getHeaderViewByType(int itemType) {
        if (!isHeaderType(itemType)) {
            return null;
        }
        // The type's index in mHeaderTypes is also the view's index in mHeaderViews.
        return mHeaderViews != null ? mHeaderViews.get(mHeaderTypes.indexOf(itemType)) : null;
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        mLoadingListener = loadingListener;
    }

    public void addItemDecoration(@NonNull RecyclerView.ItemDecoration decor) {
        // Index -1 appends the decoration after any already added.
        vRecyclerView.addItemDecoration(decor, -1);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // The one DataObserver moves from the old wrapped adapter to the new one, so only the
        // current adapter's changes are forwarded. It is registered on the raw adapter, not on the
        // wrapper that the RecyclerView itself observes.
        if (mSwipeAdapter != null) {
            mSwipeAdapter.adapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mSwipeAdapter = new SwipeAdapter(adapter);
        vRecyclerView.setAdapter(mSwipeAdapter);
        adapter.registerAdapterDataObserver(mDataObserver);
    }

    /**
     * The adapter given to setAdapter, without the header/footer/empty wrapper.
     */
    public RecyclerView.Adapter getAdapter() {
        return mSwipeAdapter == null ? null : mSwipeAdapter.adapter;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return vRecyclerView.getLayoutManager();
    }

    /**
     * For a GridLayoutManager this must come before setAdapter, because the full-width span lookup
     * is installed only when the wrapper attaches to the RecyclerView.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        vRecyclerView.setLayoutManager(layout);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        vRecyclerView.addOnScrollListener(listener);
    }

    public void setPullToRefreshListener(OnRefreshListener pullToRefreshListener) {
        mPullToRefreshListener = pullToRefreshListener;
    }

    /**
     * Row order is headers, then wrapped items, then one footer when load-more is allowed and
     * items exist. With no items, the headers are followed by one empty row if empty display is
     * allowed.
     */
    private class SwipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_HEADER_VIEW = 100000;
        private static final int TYPE_LOAD_MORE = 200000; // 底部上拉加载提示视图
        private static final int TYPE_EMPTY = 300000;
        private RecyclerView.Adapter adapter;

        public SwipeAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
        }

        boolean isHeader(int position) {
            return position < getHeadersCount();
        }

        boolean isFooter(int position) {
            // The footer is the last row and exists only when the wrapped adapter has items; it
            // stays in the list while hidden and is shown only during loading.
            return mAllowLoadMore && adapter != null && adapter.getItemCount() > 0 && position == getItemCount() - 1;
        }

        /**
         * 是否空数据
         */
        boolean isEmpty(int position) {
            // A non-header row counts as the empty row only when the wrapped adapter is missing or
            // has no items.
            if (isHeader(position)) {
                return false;
            }
            if (isFooter(position)) {
                return false;
            }
            if (adapter == null || adapter.getItemCount() == 0) {
                return mAllowShowEmpty;
            }
            return false;
        }

        @Override
        public int getItemCount() {
            // With 2 headers, 5 items and load-more allowed this gives 2 + 5 + 1 = 8 rows (0-1
            // headers, 2-6 items, 7 footer); with 0 items and empty allowed it gives 2 + 1 = 3,
            // row 2 being the empty row.
            int count = getHeadersCount();
            if (adapter != null && adapter.getItemCount() != 0) {
                count += adapter.getItemCount();
                if (mAllowLoadMore) {
                    count++;
                }
            } else {
                if (mAllowShowEmpty) {
                    count++;
                }
            }
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            if (isHeader(position)) {
                // A header's position indexes mHeaderTypes directly, giving the type that
                // onCreateViewHolder maps back to the same view.
                return mHeaderTypes.get(position);
            }
            if (isFooter(position)) {
                return TYPE_LOAD_MORE;
            }
            if (isEmpty(position)) {
                return TYPE_EMPTY;
            }
            // Item rows pass the shifted position to the wrapped adapter, so its own view types
            // must not match header types (100000 and up), 200000 or 300000, or onCreateViewHolder
            // would treat them as those rows.
            if (adapter != null && adapter.getItemCount() > 0) {
                int adjPosition = position - getHeadersCount();
                if (adjPosition < adapter.getItemCount()) {
                    return adapter.getItemViewType(adjPosition);
                }
            }
            return TYPE_EMPTY;
        }

        public long getItemId(int position) {
            // Header, footer and empty rows report -1, the value RecyclerView uses for no id.
            if (adapter != null && position >= getHeadersCount()) {
                int adjPosition = position - getHeadersCount();
                if (adjPosition < adapter.getItemCount()) {
                    return adapter.getItemId(adjPosition);
                }
            }
            return -1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Header, footer and empty rows wrap the one View instance this layout holds for each,
            // not a newly inflated view.
            if (isHeaderType(viewType)) {
                return new SimpleViewHolder(getHeaderViewByType(viewType));
            }
            if (viewType == TYPE_LOAD_MORE) {
                return new SimpleViewHolder(mFootView);
            } else if (viewType == TYPE_EMPTY) {
                return new SimpleViewHolder(mEmptyView);
            } else {
                // Every other type is created by the wrapped adapter.
                return adapter.onCreateViewHolder(parent, viewType);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (isHeader(position)) {
                return;
            }
            // Footer and empty rows fail the bounds check below: a footer after 5 items has
            // adjusted position 5, and an empty row has 0 against an item count of 0, so neither
            // is bound.
            int adjPosition = position - getHeadersCount();
            if (adapter != null && adjPosition < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, adjPosition);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (isHeader(position)) {
                return;
            }
            int adjPosition = position - getHeadersCount();
            if (adapter != null && adjPosition < adapter.getItemCount()) {
                // An empty payload list means a full bind, so it goes to the two-argument method.
                if (payloads.isEmpty()) {
                    adapter.onBindViewHolder(holder, adjPosition);
                } else {
                    adapter.onBindViewHolder(holder, adjPosition, payloads);
                }
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Replaces any lookup already set on the grid; a lookup from
            // setGridLayoutSpanSizeLookup receives wrapper positions, which include the headers.
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return isHeader(position) || isFooter(position) || isEmpty(position)
                                ? gridManager.getSpanCount()
                                : (mGridLayoutSpanSizeLookup != null ? mGridLayoutSpanSizeLookup.getSpanSize(position) : 1);
                    }
                });
            }
            adapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // In a staggered grid, header, footer and empty rows are stretched across all spans
            // when they come on screen.
            if (lp != null
                    && lp instanceof StaggeredGridLayoutManager.LayoutParams
                    && (isHeader(holder.getLayoutPosition()) || isFooter(holder.getLayoutPosition()) || isEmpty(holder.getLayoutPosition()))) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
            adapter.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            adapter.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            adapter.onViewRecycled(holder);
        }

        @Override
        public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
            return adapter.onFailedToRecycleView(holder);
        }

        @Override
        public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
            super.unregisterAdapterDataObserver(observer);
        }

        @Override
        public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
            // Observers see the notifications sent on this wrapper.
            super.registerAdapterDataObserver(observer);
        }

        private class SimpleViewHolder extends RecyclerView.ViewHolder {
            public SimpleViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

    public interface LoadingListener {
        /**
         * 刷新
         */
        void onRefresh();

        /**
         * 加载更多
         */
        void onLoadMore();
    }
}
