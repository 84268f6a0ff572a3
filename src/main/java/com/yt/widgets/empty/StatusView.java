/*
 * Lays a full-size overlay over a given content view to show one of three lazily inflated child
 * views: empty, loading or error. The public constructor moves the content view into a new
 * FrameLayout at the same place in its parent and adds this overlay on top. The set methods fill
 * texts, images and listeners; the show methods record the wanted state in mCurrentEmptyType and
 * make the overlay visible. onVisibilityChanged then inflates the child for that state if needed
 * and hides the other two, so the state must be recorded before the visibility change.
 */
package com.yt.widgets.empty;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zalrerio.ui.R;

import com.yt.util.Logs;
import com.yt.widgets.flowlayout.ViewIdGenerator;

/**
 * 统一定义empty样式
 */
public class StatusView extends FrameLayout {

    /**
     * Held only until the content view has been wrapped, then cleared so the overlay does not keep
     * the activity.
     */
    private Activity mActivity;
    public interface EmptyListener {
        void onEmptyViewClick();
    }

    public interface ErrorListener {
        void onErrorViewClick();
    }

    private View mEmptyView;
    private EmptyListener mEmptyListener;


    private View mLoadingView;

    private View mErrorView;
    private ErrorListener mErrorListener;

    //记录当前显示的empty view
    private StatusType mCurrentEmptyType = StatusType.EMPTY;

    private void setCurrentEmptyType(StatusType type) {
        this.mCurrentEmptyType = type;
    }

    private void setEmptyView(View view) {
        mEmptyView = view;
    }

    private void setLoadingView(View view) {
        mLoadingView = view;
    }

    private void setErrorView(View view) {
        mErrorView = view;
    }

    public void setErrorListener(ErrorListener listener) {
        this.mErrorListener = listener;
    }

    public void setEmptyListener(EmptyListener listener) {
        this.mEmptyListener = listener;
    }

    private void setTypeWithView(StatusType type, View view) {
        this.mCurrentEmptyType = type;
        if (type == StatusType.LOADING) {
            setLoadingView(view);
        } else if (type == StatusType.EMPTY) {
            setEmptyView(view);
        } else if (type == StatusType.ERROR) {
            setErrorView(view);
        }
    }

    private int getStatusBarHeight() {

        Resources resources = mActivity.getResources();
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return -1;
    }

    /**
     * Uses the one text as both title and description. For example, showEmpty("No data") sets both
     * to "No data", keeps the layout's image because 0 is passed, and keeps the current listener
     * because null is passed.
     */
    public void setEmpty(String emptyDesc, int emptyImgRid, EmptyListener listener) {
        setEmpty(emptyDesc, emptyDesc, emptyImgRid, listener);
    }

    /**
     * 作废
     *
     * @deprecated
     */
    @Deprecated
    public void setEmpty(String emptyTitle, String emptyDesc, int emptyImgRid, EmptyListener listener) {
        // Inflates the empty view on first use, so the findViewById calls below have a view to
        // search.
        ifInitView(StatusType.EMPTY);
        TextView tvTitle = mEmptyView.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(emptyTitle)) {
            tvTitle.setText(emptyTitle);
            tvTitle.setVisibility(VISIBLE);
        } else {
            tvTitle.setVisibility(GONE);
        }
        TextView tv = mEmptyView.findViewById(R.id.tv_empty_desc);
        if (!TextUtils.isEmpty(emptyDesc)) {
            tv.setText(emptyDesc);
            tv.setVisibility(VISIBLE);
        } else {
            tv.setVisibility(GONE);
        }

        // A resource id of zero or less keeps whatever image is already shown.
        if (emptyImgRid > 0) {
            ImageView imgView = mEmptyView.findViewById(R.id.empty_iv);
            imgView.setImageResource(emptyImgRid);
        }

        // A null listener leaves any earlier listener in place rather than clearing it.
        if (listener != null) {
            this.mEmptyListener = listener;
        }
    }

    public void setError(String errorDesc, int errorImgRid, ErrorListener listener) {
        ifInitView(StatusType.ERROR);

        // As in setEmpty, zero keeps the current image and an empty description keeps the previous
        // text.
        if (errorImgRid > 0) {
            ImageView imgView = mErrorView.findViewById(R.id.error_iv);
            imgView.setImageResource(errorImgRid);
        }

        if (!TextUtils.isEmpty(errorDesc)) {
            TextView tv = mErrorView.findViewById(R.id.error_desc);
            tv.setText(errorDesc);
        }

        if (listener != null) {
            this.mErrorListener = listener;
        }
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String desc) {
        ifInitView(StatusType.LOADING);
        // An empty or null text leaves the loading text as it was, whether that is the layout's
        // default or the last text set.
        if (!TextUtils.isEmpty(desc)) {
            TextView tv = mLoadingView.findViewById(R.id.loading_desc);
            tv.setText(desc);
        }
        // The type must be set before show(), because onVisibilityChanged reads it to choose which
        // child to display.
        setCurrentEmptyType(StatusType.LOADING);
        show();
    }

    /**
     * Shows whatever the empty view last held; if setEmpty was never called, the view is inflated
     * with its layout defaults on the visibility change.
     */
    public void showEmtpy() {
        setCurrentEmptyType(StatusType.EMPTY);
        show();
    }


    public void showEmpty(String emptyDesc) {
        setEmpty(emptyDesc, 0, null);
        showEmtpy();
    }

    public void showError() {
        setCurrentEmptyType(StatusType.ERROR);
        show();
    }

    public void showError(String errorDesc) {
        setError(errorDesc, 0, null);
        showError();
    }


    public void hide() {
        // The overlay is made INVISIBLE rather than GONE, and its children keep their state, so
        // the next show only toggles which child is visible.
        setVisibility(View.INVISIBLE);
    }

    private void show() {
        // Setting the same visibility again does not call onVisibilityChanged. Going to INVISIBLE
        // first forces the VISIBLE change to dispatch, so switching from loading to error while
        // the overlay is already showing still swaps the children.
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.INVISIBLE);
        }
        setVisibility(View.VISIBLE);
    }

    boolean mIsLayoutUpdated = false;

    private void ifUpdateLayoutParams2() {
        if (mIsLayoutUpdated) {
            return;
        }
        if (mActivity == null) {
            return;
        }
        ViewGroup decorView = mActivity.findViewById(android.R.id.content);
        if (decorView == null) {
            return;
        }
        int[] location = new int[2];
        contentView.getLocationInWindow(location);
        int height = contentView.getHeight();
        if (height == 0) {
            return;
        }
        LayoutParams params = new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        int topMargin = location[1] - getStatusBarHeight();
        params.topMargin = topMargin;
        setLayoutParams(params);
        if (getParent() != null) {
            return;
        }
        decorView.addView(this);
        mIsLayoutUpdated = true;
        mActivity = null;
        contentView = null;
    }

    private View contentView;

    /**
     * Wraps the content view in a new FrameLayout at its original position and
     * overlays this view on top of it.
     */
    private void ifUpdateLayoutParams() {
        if (mIsLayoutUpdated) {
            return;
        }
        if (mActivity == null) {
            return;
        }
        ViewGroup oriParent = (ViewGroup) contentView.getParent();
        int childIndex = oriParent.indexOfChild(contentView);
        ViewGroup.LayoutParams lps = contentView.getLayoutParams();
        oriParent.removeView(contentView);
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setId(ViewIdGenerator.generateViewId());
        oriParent.addView(frameLayout, childIndex, lps);
        frameLayout.addView(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        frameLayout.addView(this);
        mIsLayoutUpdated = true;
        mActivity = null;
        contentView = null;
    }

    public StatusView(Activity context, View contentView) {
        // Inflates the container layout and hides it first. The activity and content view must be
        // stored before ifUpdateLayoutParams, which reads both.
        this(context);
        this.mActivity = context;
        this.contentView = contentView;

        ifUpdateLayoutParams();
    }

    private StatusView(Context context) {
        this(context, null);
    }

    private StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private StatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates the layout into this view with attachToRoot true, so its ViewStubs become
        // children that ifInitView looks up by id.
        LayoutInflater.from(getContext()).inflate(R.layout.list_empty_view, this, true);
        setVisibility(View.INVISIBLE);
    }

    private void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * ViewStub.inflate replaces the stub in the hierarchy, so a second findViewById for the stub
     * would return null. The cached field prevents that second lookup. A type without a case here
     * inflates nothing.
     */
    private void ifInitView(StatusType type) {
        switch (type) {
            case EMPTY:
                if (mEmptyView == null) {
                    ViewStub emptyVs = findViewById(R.id.stub_list_empty);
                    View view = emptyVs.inflate();
                    mEmptyView = view;
                }
                break;
            case ERROR:
                if (mErrorView == null) {
                    ViewStub errorVs = findViewById(R.id.stub_list_error);
                    View view = errorVs.inflate();
                    mErrorView = view;
                }
                break;
            case LOADING:
                if (mLoadingView == null) {
                    ViewStub loadingVs = findViewById(R.id.stub_list_loading);
                    View view = loadingVs.inflate();
                    mLoadingView = view;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        Logs.d("empty", "onVisibilityChanged");
        // Reacts only to becoming visible, which can also be reported when an ancestor's
        // visibility changes. The current type's view is inflated if needed and shown. The other
        // two are hidden only if they were already inflated, which is why they go through
        // setViewVisibility's null check.
        if (visibility == View.VISIBLE) {
            ifInitView(mCurrentEmptyType);
            Logs.d("empty", "onVisibilityChanged-----true");
            switch (mCurrentEmptyType) {
                case EMPTY:
                    mEmptyView.setVisibility(View.VISIBLE);
                    setViewVisibility(mLoadingView, View.GONE);
                    setViewVisibility(mErrorView, View.GONE);
                    break;
                case ERROR:
                    mErrorView.setVisibility(View.VISIBLE);
                    setViewVisibility(mLoadingView, View.GONE);
                    setViewVisibility(mEmptyView, View.GONE);
                    break;
                case LOADING:
                    mLoadingView.setVisibility(View.VISIBLE);
                    setViewVisibility(mEmptyView, View.GONE);
                    setViewVisibility(mErrorView, View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

}
