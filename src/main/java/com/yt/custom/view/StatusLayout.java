/*
 * A FrameLayout that lays loading, empty and error screens over a content view, using either its
 * own built-in status view or layouts supplied by the caller. The built-in status view is inflated
 * into this layout as child 0. Content is either declared as an XML child or moved in by the
 * anchor constructor, which takes an Activity, Fragment or View out of its parent and puts this
 * layout in its place. changeState is the one public way to switch states: in TYPE_DEFAULT it
 * reconfigures the built-in views and reorders them against the content, and in other types it
 * adds the new state's layout and removes the previous one. Content is recognised by the tag
 * "oldContent", and each reload button switches to loading and then calls the ErrorListener.
 */
package com.yt.custom.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import cn.zalrerio.ui.R;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.util.Logs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 带状态的布局（加载中，错误，空内容）
 * <p>
 * ps: 内置了两套状态UI
 */
public class StatusLayout extends FrameLayout {

    /**
     * TYPE_DEFAULT drives the built-in status view through stateChanged; any other value makes
     * changeState inflate, add and remove separate per-state layouts instead.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_CUSTOM = 1;

    @IntDef({TYPE_DEFAULT, TYPE_CUSTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface type {
    }

    /**
     * Only consulted on the built-in error screen when errorLogoRes is 0: DEFAULT reuses the
     * empty-page Lottie animation, while NETWORK plays the network one.
     */
    public static final int ERROR_LOGO_DEFAULT = 1;  //  空白内容
    public static final int ERROR_LOGO_NETWORK = 2;  //  网络异常

    @IntDef({ERROR_LOGO_DEFAULT, ERROR_LOGO_NETWORK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorLogoType {
    }

    /**
     * currentState starts at STATE_INIT, the state in which only the content is meant to show.
     */
    public static final int STATE_INIT = 0;
    public static final int STATE_EMPTY = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_ERROR = 3;

    @IntDef({STATE_INIT, STATE_EMPTY, STATE_LOADING, STATE_ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface state {
    }

    /**
     * inflate with attachToRoot true returns the root passed in, so this is this layout itself and
     * the lookups below search all of its children.
     */
    private View defaultView;
    private LottieAnimationView ivLogo;
    private TextView tvContent, btnReload;
    private ProgressBar progressBar;

    private int type = TYPE_DEFAULT;

    /**
     * Compared in changeState so that a request for the state already shown does nothing.
     */
    private int currentState = STATE_INIT;

    /**
     * Set only by the anchor constructor; ifUpdateLayoutParams does nothing while this is null, so
     * the XML and one-argument constructors never re-parent anything.
     */
    private Activity mActivity;
    /**
     * The Activity, Fragment or View whose content gets wrapped; changeAnchor compares it by
     * reference.
     */
    private Object contentView;

    /**
     * Custom overlays are inflated once on first use and then reused, so changing a layout id
     * after that has no effect.
     */
    private View mEmptyView, mLoadingView, mErrorView;

    private int emptyLayoutID, loadingLayoutID, errorLayoutId;

    private int emptyLogoRes, loadingLogoRes, errorLogoRes;

    private LayoutInflater inflater;

    private int btnRes;

    private ErrorListener mErrorListener;

    private int errorLogoType = ERROR_LOGO_NETWORK; //  默认错误工具为网络错误样式

    private String emptyContent, errorContent;

    private boolean fromXmlInit = false;  // 是否由XML初始化（若是，则要移除XML布局的一个直接子控件）

    public StatusLayout(Context context) {
        super(context);
        fromXmlInit = false;
        init();
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        fromXmlInit = true;
        init();
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fromXmlInit = true;
        init();
    }

    /**
     * @param anchor   可为Activity，Fragment，普通View控件；   ps:此View的父布局需为ViewGroup，才能替换到新的布局
     * @param type     @type
     */
    public StatusLayout(Activity activity, Object anchor, int type) {
        // Chaining to this(activity) runs init first, so the status view is child 0 before the
        // anchor's content is appended after it.
        this(activity);
        this.mActivity = activity;
        this.contentView = anchor;
        this.type = type;
        ifUpdateLayoutParams();
    }

    /**
     * Made clickable in init so taps on the status overlay are consumed rather than reaching the
     * content behind it; STATE_INIT hides it.
     */
    private FrameLayout stateContainer;

    private void init() {
        inflater = LayoutInflater.from(getContext());
        defaultView = inflater.inflate(R.layout.default_status_view, this, true);
        stateContainer = defaultView.findViewById(R.id.status_fl_container);
        ivLogo = defaultView.findViewById(R.id.iv_logo);
        tvContent = defaultView.findViewById(R.id.tv_content);
        btnReload = defaultView.findViewById(R.id.tv_reload);
        progressBar = defaultView.findViewById(R.id.progress);
        // Switches to loading before calling onRetry, so the retry work starts with the spinner
        // already showing; setErrorListener must have been called before the button can be tapped.
        btnReload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                changeState(STATE_LOADING);
                mErrorListener.onRetry();
            }
        });
        stateContainer.setClickable(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // XML children are added after the built-in status view, which stays at index 0.
        if (fromXmlInit && getChildCount() > 1) {
            // Only the first XML child is tagged; ifUpdateLayoutParams and stateChanged use this
            // tag to tell content apart from the status view.
            View firstChild = getChildAt(1);
            firstChild.setTag("oldContent");
        }
    }

    /**
     * Returns whether a custom layout was shown or removed; in TYPE_DEFAULT the result stays
     * false. Repeating the current state is ignored.
     */
    public boolean changeState(int state) {
        boolean res = false;
        if (currentState != state) {
            if (type != TYPE_DEFAULT) {
                // The new overlay is attached and brought forward before the old one is detached.
                // If the new state has no layout, addNewState returns false but the old overlay is
                // still removed, leaving the content visible.
                res = addNewState(state);
                removeState(currentState);
            } else {
                stateChanged(state);
            }
        }
        // Updated even when no overlay could be shown, so the next call compares against the
        // requested state.
        currentState = state;
        return res;
    }

    private boolean addNewState(int state) {
        switch (state) {
            case STATE_EMPTY:
                // With no layout id and no view set there is nothing to show, so the caller
                // receives false.
                if (emptyLayoutID <= 0 && mEmptyView == null) {
                    return false;
                }
                if (mEmptyView == null) {
                    mEmptyView = inflater.inflate(emptyLayoutID, this, false);
                }
                if (mEmptyView != null) {
                    try {
                        // addView throws if the child already has a parent, so a reused view is
                        // detached from wherever it was first.
                        if (mEmptyView.getParent() != null) {
                            ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
                        }
                    } catch (Exception e) {
                        Logs.e("StatusView", e.toString());
                    }
                    addView(mEmptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    // Clickable so touches stop at the overlay instead of passing through to the
                    // content below.
                    mEmptyView.setClickable(true);
                    bindEmptyView(mEmptyView);
                    // Moves the overlay to the end of the child list, which FrameLayout draws
                    // last, on top of the content.
                    mEmptyView.bringToFront();
                }
                return true;
            case STATE_LOADING:
                if (loadingLayoutID <= 0 && mLoadingView == null) {
                    return false;
                }
                if (mLoadingView == null) {
                    mLoadingView = inflater.inflate(loadingLayoutID, this, false);
                }
                if (mLoadingView != null) {
                    try {
                        if (mLoadingView.getParent() != null) {
                            ((ViewGroup) mLoadingView.getParent()).removeView(mLoadingView);
                        }
                    } catch (Exception e) {
                    }
                    addView(mLoadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    mLoadingView.setClickable(true);
                    mLoadingView.bringToFront();
                }
                return true;
            case STATE_ERROR:
                if (errorLayoutId <= 0 && mErrorView == null) {
                    return false;
                }
                if (mErrorView == null) {
                    mErrorView = inflater.inflate(errorLayoutId, this, false);
                }
                if (mErrorView != null) {
                    try {
                        if (mErrorView.getParent() != null) {
                            ((ViewGroup) mErrorView.getParent()).removeView(mErrorView);
                        }
                    } catch (Exception e) {
                    }
                    addView(mErrorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    mErrorView.setClickable(true);
                    mErrorView.bringToFront();
                    // The custom error layout must contain a view with id tv_reload; it gets the
                    // same loading-then-retry handler as the built-in button.
                    TextView btnReload = mErrorView.findViewById(R.id.tv_reload);
                    btnReload.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PluginAgent.onClick(v);
                            changeState(STATE_LOADING);
                            mErrorListener.onRetry();
                        }
                    });
                    // Unlike the built-in error screen, this keeps errorContent, so the same text
                    // appears on every later custom error.
                    bindErrorView(mErrorView);
                }
                return true;
            // Returning to INIT removes all three custom overlays, whichever one is current.
            case STATE_INIT:
                removeView(mEmptyView);
                removeView(mErrorView);
                removeView(mLoadingView);
                return true;
        }
        return false;
    }

    /**
     * Gives the same false result as addNewState when the state has no layout; STATE_INIT has no
     * overlay to remove.
     */
    private boolean removeState(int state) {
        switch (state) {
            case STATE_EMPTY:
                if (emptyLayoutID <= 0 && mEmptyView == null) {
                    return false;
                }
                removeView(mEmptyView);
                return true;
            case STATE_LOADING:
                if (loadingLayoutID <= 0 && mLoadingView == null) {
                    return false;
                }
                removeView(mLoadingView);
                return true;
            case STATE_ERROR:
                if (errorLayoutId <= 0 && mErrorView == null) {
                    return false;
                }
                removeView(mErrorView);
                return true;
            case STATE_INIT:
                return true;
        }
        return false;
    }

    /**
     * Keeps the layout's own text when emptyContent is null or empty, or when the layout has no
     * tv_content view.
     */
    private void bindEmptyView(View emptyView) {
        TextView tv_content = emptyView.findViewById(R.id.tv_content);
        if (tv_content != null && !TextUtils.isEmpty(emptyContent)) {
            tv_content.setText(emptyContent);
        }
    }

    private void bindErrorView(View errorView) {
        TextView tv_content = errorView.findViewById(R.id.tv_content);
        if (tv_content != null && !TextUtils.isEmpty(errorContent)) {
            tv_content.setText(errorContent);
        }
    }

    private void setEmptyView(View mEmptyView) {
        this.mEmptyView = mEmptyView;
    }

    private void setLoadingView(View mLoadingView) {
        this.mLoadingView = mLoadingView;
    }

    private void setErrorView(View mErrorView) {
        this.mErrorView = mErrorView;
    }

    public void setErrorListener(ErrorListener mErrorListener) {
        this.mErrorListener = mErrorListener;
    }

    public interface ErrorListener {
        void onRetry();
    }

    /**
     * Looks up the framework dimension by name and returns -1 when it is absent; mActivity must be
     * set.
     */
    private int getStatusBarHeight() {
        int result = -1;
        int resourceId = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = mActivity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Swaps the anchor's content for this layout in the same parent slot and moves the content
     * inside it. If this layout already held an XML content child, that child takes this layout's
     * old place in its own parent.
     */
    private void ifUpdateLayoutParams() {
        if (mActivity != null) {
            ViewGroup content_view;
            View content_old;
            ViewGroup.LayoutParams lp;
            int index = 0;
            if (contentView instanceof Activity) {
                content_view = ((Activity) contentView).findViewById(android.R.id.content);
            } else if (contentView instanceof Fragment) {
                // The fragment's root view must already exist, so this only works after
                // onCreateView has returned it.
                content_view = (ViewGroup) ((Fragment) contentView).getView().getParent();
            } else if (contentView instanceof View) {
                content_view = (ViewGroup) ((View) contentView).getParent();
            } else {
                throw new IllegalArgumentException("the argument's type must be one of View, Fragment ,Activity");
            }

            if (contentView instanceof View) {
                content_old = (View) contentView;
                // A View anchor keeps its position in its parent. For an Activity or Fragment,
                // index stays 0 and the container's first child is treated as the content.
                index = content_view.indexOfChild(content_old);
            } else {
                content_old = content_view.getChildAt(0);
            }

            content_view.removeView(content_old);
            lp = content_old.getLayoutParams();

            // More than one child means an XML content child sits beside the built-in status view.
            if (getChildCount() > 1) {  // 存在自定义布局
                ViewGroup.LayoutParams frameParams = getLayoutParams();
                View frameOld;
                View tempView = getChildAt(0);
                // The tag check finds the XML content whether or not bringToFront has already
                // moved it to index 0; otherwise it is assumed to be at index 1.
                if ("oldContent".equals(tempView.getTag())) {
                    frameOld = tempView;
                    removeView(frameOld);
                } else {
                    frameOld = getChildAt(1);
                    removeView(frameOld);
                }

                // Only when attached: this layout leaves its parent, and the former XML child is
                // inserted at the same index with this layout's layout params.
                if (getParent() != null) {
                    ViewGroup oldParentView = (ViewGroup) getParent();
                    int frameIdx = oldParentView.indexOfChild(this);
                    oldParentView.removeView(this);
                    oldParentView.addView(frameOld, frameIdx, frameParams);
                }
            }
            content_old.setTag("oldContent");
            addView(content_old);
            // Example: a View at index 2 of a LinearLayout is moved inside this layout, and this
            // layout is inserted at index 2 with the View's former layout params.
            content_view.addView(this, index, lp);
        }
    }

    /**
     * Re-wraps only when a different object is given; passing the current anchor again does
     * nothing.
     */
    public void changeAnchor(Object anchor) {
        if (contentView != anchor) {
            contentView = anchor;
            ifUpdateLayoutParams();
        }
    }

    /**
     * Built-in mode. Index 0 is the backmost child and bringToFront moves a child to the end, so
     * checking whether child 0 carries the content tag tells which of the two is on top.
     */
    private boolean stateChanged(int stateType) {
        View child;
        boolean ret = false;
        child = getChildAt(0);
        stateContainer.setVisibility(VISIBLE);
        switch (stateType) {
            case STATE_INIT:
                if ("oldContent".equals(child.getTag())) {
                    // The content is at the back, so the status container is hidden and the
                    // content is raised above it.
                    stateContainer.setVisibility(GONE);
                    child.bringToFront();
                }
                ret = true;
                break;
            case STATE_EMPTY:
                // If the status view is at the back, it is raised above the content; otherwise it
                // is already in front.
                if (!"oldContent".equals(child.getTag())) {
                    child.bringToFront();
                }
                if (emptyLogoRes != 0) {
                    ivLogo.setImageResource(emptyLogoRes);
                } else {
                    // A running animation is paused before a new one is loaded into the same view.
                    if (ivLogo.isAnimating()) {
                        ivLogo.pauseAnimation();
                    }
                    ivLogo.setImageAssetsFolder("currency_page_empty");
                    ivLogo.setAnimation("currency_page_empty/data.json");
                    ivLogo.playAnimation();
                }

                ivLogo.setVisibility(VISIBLE);
                tvContent.setText(emptyContent);
                tvContent.setVisibility(VISIBLE);

                btnReload.setVisibility(GONE);
                progressBar.setVisibility(GONE);
                break;
            case STATE_LOADING:
                if (!"oldContent".equals(child.getTag())) {
                    child.bringToFront();
                }
                // With no loadingLogoRes the progress bar keeps whatever drawable it already has.
                if (loadingLogoRes != 0) {
                    Drawable progressDrawable = ResourcesCompat.getDrawable(getContext().getResources(),
                            loadingLogoRes, null);
                    progressBar.setProgressDrawable(progressDrawable);
                }
                ivLogo.setVisibility(GONE);
                tvContent.setVisibility(GONE);
                btnReload.setVisibility(GONE);
                progressBar.setVisibility(VISIBLE);
                ret = true;
                break;
            case STATE_ERROR:
                if (!"oldContent".equals(child.getTag())) {
                    child.bringToFront();
                }
                if (errorLogoRes != 0) {
                    ivLogo.setImageResource(errorLogoRes);
                } else {
                    if (ivLogo.isAnimating()) {
                        ivLogo.pauseAnimation();
                    }
                    if (errorLogoType == ERROR_LOGO_DEFAULT) {
                        ivLogo.setImageAssetsFolder("currency_page_empty");
                        ivLogo.setAnimation("currency_page_empty/data.json");
                    } else {
                        ivLogo.setImageAssetsFolder("network_page_empty");
                        ivLogo.setAnimation("network_page_empty/data.json");
                    }
                    ivLogo.playAnimation();
                }
                if (TextUtils.isEmpty(errorContent)) {
                    // Built-in fallback message, used when no errorContent is set.
                    tvContent.setText("\u7f51\u7edc\u5f00\u5c0f\u5dee\u4e86\uff5e");
                } else {
                    tvContent.setText(errorContent);
                }
                // Cleared after display, so text from setErrorContent applies to one built-in
                // error screen only; the next error shows the fallback unless it is set again.
                errorContent = null;  // 重置
                tvContent.setVisibility(VISIBLE);
                ivLogo.setVisibility(VISIBLE);
                if (btnRes != 0) {
                    btnReload.setBackgroundResource(btnRes);
                }
                btnReload.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                ret = true;
                break;
        }
        return ret;
    }

    /**
     * Only read in custom mode, and only until the empty view has been inflated once.
     */
    public void setEmptyLayoutID(int emptyLayoutID) {
        this.emptyLayoutID = emptyLayoutID;
    }

    public void setEmptyLogoRes(int emptyLogoRes) {
        this.emptyLogoRes = emptyLogoRes;
    }

    public void setEmptyContent(String emptyContent) {
        this.emptyContent = emptyContent;
    }

    public void setErrorContent(String errorContent) {
        this.errorContent = errorContent;
    }

    public void setErrorLogoRes(int errorLogoRes) {
        this.errorLogoRes = errorLogoRes;
    }

    public void setErrorLogoType(@ErrorLogoType int type) {
        this.errorLogoType = type;
    }

    /**
     * Used only in built-in mode, as the progress bar's progress drawable on the next loading
     * screen.
     */
    public void setLoadingRes(int loadingRes) {
        this.loadingLogoRes = loadingRes;
    }

    /**
     * Background resource applied to the built-in reload button on the next error screen; 0 keeps
     * the current background.
     */
    public void setReloadBtnRes(int loadingRes) {
        this.btnRes = loadingRes;
    }

    /**
     * Acts on the built-in button immediately, but the next built-in error screen makes it visible
     * again.
     */
    public void setBtnReloadVisibility(boolean visibility) {
        btnReload.setVisibility(visibility ? VISIBLE : GONE);
    }

}
