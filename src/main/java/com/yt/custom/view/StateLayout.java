/*
 * FrameLayout base that lays one of three full-size state views over its content: empty, loading
 * or no network. Each view is inflated from a layout id the first time it is needed; the ids come
 * from style attributes or setters. changeState adds the new state's view in front and then
 * removes the old one, and INIT removes all three. A tap on the no-network view switches to
 * Loading, calls the subclass's retry and notifies the click listener. An external listener can
 * make the layout swallow every touch.
 */
package com.yt.custom.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.zalrerio.ui.R;

import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.nav.Nav;
import com.yt.util.NetworkUtil;

/**
 * 空页面、错误页面、loading:根据InterceptTouchEventListener监听来决定是否拦截事件。
 *
 * 1. 继承FrameLayout
 */
public abstract class StateLayout extends FrameLayout {

    /**
     * The -1 defaults are replaced in the constructor by the attribute or a default layout; a
     * positive id lets a state be shown before its view exists.
     */
    private int emptyLayoutID = -1;
    private int noNetworkLayoutID = -1;
    private int loadingLayoutID = -1;
    /**
     * The current state; INIT means no state view is attached.
     */
    private State state = State.INIT;
    private boolean isShowAction = true;
    /**
     * Each state view is inflated once, on first use, and reused after that.
     */
    private View emptyLayout, noNetworkLayout, loadingLayout;

    private LayoutInflater inflater;
    /**
     * emptyTitle goes into the empty view's tv_title; errorTitle goes into the no-network view
     * only while a network is connected.
     */
    private String emptyTitle, emptyContent, errorTitle;
    /**
     * Resource ids read from attributes, -1 when unset.
     */
    private int emptyActionRes, emptyLogoRes;
    private InterceptTouchEventListener mInterceptTouchEventListener;
    private OnClickStateLayoutListener mOnClickStateLayoutListener;
    private Action action;
    private ObjectAnimator loadingAnimator;

    /**
     * INIT is the starting state and shows none of the three state views.
     */
    public enum State {
        Empty, Loading, NoNetwork, INIT
    }

    /**
     * Asked on every intercept, so its answer can change while the layout is in use.
     */
    public interface InterceptTouchEventListener {
        boolean isInterceptTouchEvent();
    }

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        // The theme's StateLayoutStyle attribute is the default style, and the three-argument
        // constructor falls back to StateLayout_Default.
        this(context, attrs, R.attr.StateLayoutStyle);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.StateLayout, defStyle, R.style.StateLayout_Default);
        emptyLayoutID = typedArray.getResourceId(
                R.styleable.StateLayout_empty_layout, R.layout.default_empty_layout);
        loadingLayoutID = typedArray.getResourceId(
                R.styleable.StateLayout_loading_layout, R.layout.default_loading_layout);
        noNetworkLayoutID = typedArray.getResourceId(
                R.styleable.StateLayout_no_network_layout, R.layout.default_no_network_layout);
        int emptyTitleRes = typedArray.getResourceId(R.styleable.StateLayout_empty_title, -1);
        // getResourceId returns the -1 default for an absent attribute, and only positive ids are
        // turned into strings.
        if (emptyTitleRes > 0) {
            emptyTitle = getResources().getString(emptyTitleRes);
        }
        int emptyContentRes = typedArray.getResourceId(R.styleable.StateLayout_empty_content_text, -1);
        if (emptyContentRes > 0) {
            emptyContent = getResources().getString(emptyContentRes);
        }
        emptyActionRes = typedArray.getResourceId(R.styleable.StateLayout_empty_action_text, -1);
        emptyLogoRes = typedArray.getResourceId(R.styleable.StateLayout_empty_logo, -1);
        typedArray.recycle();

        inflater = LayoutInflater.from(getContext());
    }


    /**
     * Takes effect only until the empty view is first inflated, because addNewState reuses an
     * existing emptyLayout.
     */
    public void setEmptyLayoutID(int emptyLayoutID) {
        this.emptyLayoutID = emptyLayoutID;
    }

    public void setEmptyLogoRes(int emptyLogoRes) {
        this.emptyLogoRes = emptyLogoRes;
    }

    /**
     * Resolves the resource at once and sets the content text, not the title.
     */
    public void setEmptyContentRes(int emptyTitleRes) {
        this.emptyContent = getResources().getString(emptyTitleRes);
    }

    public void setEmptyContent(String emptyContent) {
        this.emptyContent = emptyContent;
    }

    public void setEmptyTitle(String emptyTitle) {
        this.emptyTitle = emptyTitle;
    }

    public void setEmptyTitleRes(int emptyTitleRes) {
        this.emptyTitle = getResources().getString(emptyTitleRes);
    }

    /**
     * Read each time the no-network view is bound; it is shown only while a connection exists.
     */
    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    public void showAction() {
        this.isShowAction = true;
    }

    public void hideAction() {
        this.isShowAction = false;
    }

    /**
     * Null until the Empty state has been shown once.
     */
    public View getEmptyLayout() {
        return this.emptyLayout;
    }

    public View getNoNetworkLayout() {
        return this.noNetworkLayout;
    }

    /**
     * Example: going from Loading to Empty adds the empty view first and then removes the loading
     * view. Asking for the current state again changes nothing and returns false. The state field
     * is updated even when addNewState returns false.
     */
    public boolean changeState(State state) {
        boolean changeSuccess = false;
        if (this.state != state) {
            State old = this.state;
            changeSuccess = addNewState(state);
            removeState(old);
        }
        this.state = state;
        return changeSuccess;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child.getParent() != null) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        super.addView(child, index, params);
    }

    //空页面绑定data
    private void bindEmptyView(View emptyView) {
        // Only the title is bound, and only when the layout has a tv_title view.
        TextView emptyTitle = emptyView.findViewById(R.id.tv_title);
        if (emptyTitle != null) emptyTitle.setText(this.emptyTitle);
    }

    /**
     * Returns false only when the state has neither a positive layout id nor an existing view;
     * otherwise it returns true.
     */
    private boolean addNewState(State newState) {
        switch (newState) {
            case Empty:
                if (this.emptyLayoutID > 0
                        || this.emptyLayout != null) {
                    if (this.emptyLayout == null) {
                        // Inflated with this layout as the parent for layout params but not
                        // attached; addView below attaches it.
                        emptyLayout = inflater.inflate(emptyLayoutID, this, false);
                    }
                    if (emptyLayout != null) {
                        try {
                            if (emptyLayout.getParent() != null) {
                                ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
                            }
                        } catch (Exception e) {}
                        addView(emptyLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                        // Clickable, so taps on the overlay are consumed and do not reach the
                        // content beneath it.
                        emptyLayout.setClickable(true);
                        // Binding again on every show picks up a title set since the last show.
                        bindEmptyView(emptyLayout);
                        emptyLayout.bringToFront();
                    }

                    return true;
                }
                break;
            case Loading:
                if (this.loadingLayoutID > 0
                        || this.loadingLayout != null) {
                    if (this.loadingLayout == null) {
                        this.loadingLayout = inflater.inflate(loadingLayoutID, this, false);
                    }
                    if (loadingLayout != null) {
                        try {
                            if (loadingLayout.getParent() != null) {
                                ((ViewGroup) loadingLayout.getParent()).removeView(loadingLayout);
                            }
                        } catch (Exception e) {}
                        addView(loadingLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                        loadingLayout.setClickable(true);
                        loadingLayout.bringToFront();
                    }
                    return true;
                }
                break;
            case NoNetwork:
                if (noNetworkLayoutID > 0
                        || noNetworkLayout != null) {
                    if (this.noNetworkLayout == null) {
                        noNetworkLayout = inflater.inflate(noNetworkLayoutID, this, false);
                    }
                    if (noNetworkLayout != null) {
                        try {
                            if (noNetworkLayout.getParent() != null) {
                                ((ViewGroup) noNetworkLayout.getParent()).removeView(noNetworkLayout);
                            }
                        } catch (Exception e) {}
                        addView(noNetworkLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                        noNetworkLayout.setClickable(true);
                        noNetworkLayout.bringToFront();

                        // Bound again on every show, so connectivity is rechecked and the message
                        // matches the network state at display time.
                        this.bindNetworkView(noNetworkLayout);

                        TextView textview = noNetworkLayout.findViewById(R.id.reload_button);
                        View checknet = noNetworkLayout.findViewById(R.id.check_net);
                        if(checknet != null) {
                            // Listeners are set again on each show, and each new one replaces the
                            // previous one.
                            checknet.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    PluginAgent.onClick(view);
                                    Nav.from(getContext()).to("/NetCheck");
                                }
                            });
                        }
                        // A tap anywhere on the view first switches to Loading, which removes this
                        // view; it then asks the subclass to reload and tells the listener which
                        // state was tapped.
                        noNetworkLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PluginAgent.onClick(view);
                                changeState(State.Loading);
                                retry();
                                if (mOnClickStateLayoutListener != null) {
                                    mOnClickStateLayoutListener.onClick(State.NoNetwork);
                                }
                            }
                        });
                    }

                    return true;
                }
                break;
            case INIT:
                // INIT detaches all three state views in one step.
                this.removeView(emptyLayout);
                this.removeView(noNetworkLayout);
                this.removeView(loadingLayout);
                return true;
        }
        return false;
    }

    private void bindNetworkView(View networkView) {
        TextView textview = networkView.findViewById(R.id.no_network_text);
        if (textview != null) {
            // NetworkUtil picks the message: when connected, errorTitle is shown, and a null
            // errorTitle gives empty text; when not connected, a fixed offline message is shown.
            if (NetworkUtil.isNetworkConnected(getContext())) {
                textview.setText(errorTitle);
            } else {
                textview.setText("网络开小差了～");
            }
        }
    }

    public void setOnClickStateLayoutListener(OnClickStateLayoutListener mOnClickStateLayoutListener) {
        this.mOnClickStateLayoutListener = mOnClickStateLayoutListener;
    }

    public interface OnClickStateLayoutListener{
        void onClick(State state);
    }

    /**
     * Views are only detached, not discarded, so a later addNewState reuses them. changeState
     * ignores the return value.
     */
    private boolean removeState(State maybeDeleteState) {
        switch (maybeDeleteState) {
            case Empty:
                if (this.emptyLayoutID > 0
                        || this.emptyLayout != null) {
                    this.removeView(emptyLayout);
                    return true;
                }
                break;
            case Loading:
                if (this.loadingLayoutID > 0
                        || this.loadingLayout != null) {
                    this.removeView(loadingLayout);
                    return true;
                }
                break;
            case NoNetwork:
                if (noNetworkLayoutID > 0
                        || noNetworkLayout != null) {
                    this.removeView(noNetworkLayout);
                    return true;
                }
                break;
            case INIT:
                return true;
        }
        return false;
    }

    public void setInterceptTouchEventListener(InterceptTouchEventListener interceptTouchEventListener) {
        this.mInterceptTouchEventListener = interceptTouchEventListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the listener returns true, this layout takes every touch and its children receive
        // none; with no listener, normal dispatch applies.
        if (mInterceptTouchEventListener != null && mInterceptTouchEventListener.isInterceptTouchEvent()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Subclasses reload their content here; it runs after a no-network tap has already switched
     * the layout to Loading.
     */
    public abstract void retry();

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any running loading animation when the view leaves the window and drops the
        // reference.
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
            loadingAnimator = null;
        }
    }

    public interface Action {
        /**
         * 空页按钮
         */
        void performEmptyAction();
    }
}
