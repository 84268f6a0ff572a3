/*
 * Overlays one full-size state view (empty, loading, no network or error) on top of the layout's
 * normal content, inflating each view once and reusing it. changeState is the entry point: it
 * turns Error into NoNetwork when there is no connection, adds and binds the new overlay, removes
 * the previous one, then records the new state. The retry buttons in the no-network and error
 * views switch to Loading, call the abstract retry and then notify the click listener. Icons and
 * texts come from setters that must be called before the state is shown; the no-network and error
 * views fall back to built-in texts. An optional listener can stop touches from reaching the
 * children.
 */
package com.syvatro.baseui.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.util.NetworkUtil;
import com.syvatro.baseui.R;

/**
 * 多种页面状态布局：正常加载/空数据/加载中/无网络/加载错误
 */
public abstract class StateLayout extends FrameLayout {
    /**
     * Overlay views stay null until their state is first shown, then are reused on later changes.
     */
    private View emptyLayout, loadingLayout, noNetworkLayout, errorLayout;

    /**
     * 空数据布局资源ID
     */
    private int emptyLayoutID = R.layout.default_empty_layout;

    /**
     * Zero keeps whatever icon the empty layout already defines; bindEmptyView only replaces it
     * when non-zero.
     */
    private int emptyLogoRes;

    /**
     * 空数据布局显示文字
     */
    private String emptyTitle;

    private String emptyContent;

    /**
     * Layout resource ids used for lazy inflation; a state can only be shown while its id is
     * positive or its view already exists.
     */
    private int loadingLayoutID = R.layout.default_loading_layout;

    private int noNetworkLayoutID = R.layout.default_crm_no_network_layout;

    private int errorLayoutID = R.layout.default_error_layout;

    private LayoutInflater inflater;

    /**
     * Starts at INIT so that the first changeState to any other state differs and adds an overlay.
     */
    private State state = State.INIT;

    private OnClickStateLayoutListener mOnClickStateLayoutListener;

    private InterceptTouchEventListener mInterceptTouchEventListener;

    /**
     * Zero keeps the no-network layout's own icon, like the error and empty icon fields.
     */
    private int noNetworkIconRes;

    private String noNetworkTitle;

    private String noNetworkDesc;

    private int errorIconRes;

    private String errorTitle;

    private String errorDesc;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        // Passes StateLayoutStyle as the default style attribute, so a theme can style every
        // instance.
        this(context, attrs, R.attr.StateLayoutStyle);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(getContext());
    }

    public void setEmptyLogoRes(int emptyLogoRes) {
        this.emptyLogoRes = emptyLogoRes;
    }

    public void setEmptyContent(String content) {
        this.emptyContent = content;
    }

    public void setEmptyTitle(String emptyTitle) {
        this.emptyTitle = emptyTitle;
    }


    public void setNoNetworkLogoRes(int noNetworkLogoRes) {
        this.noNetworkIconRes = noNetworkLogoRes;
    }

    public void setNoNetworkTitle(String noNetworkTitle) {
        this.noNetworkTitle = noNetworkTitle;
    }

    public void setNoNetworkDesc(String noNetworkDesc) {
        this.noNetworkDesc = noNetworkDesc;
    }

    public void setErrorLogoRes(int errorLogoRes) {
        this.errorIconRes = errorLogoRes;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public View getEmptyLayout() {
        return emptyLayout;
    }

    public View getNoNetworkLayout() {
        return noNetworkLayout;
    }

    /**
     * Called by the no-network and error retry buttons after the layout has already switched to
     * Loading.
     */
    public abstract void retry(View view);

    /**
     * 状态变化
     */
    public boolean changeState(State newState) {
        // 无网络时以无网络布局代替错误布局
        if (newState == State.Error && !NetworkUtil.isNetworkConnected(getContext())) {
            // Done before comparing with the current state, so Error while offline shows the
            // no-network view and stores NoNetwork.
            newState = State.NoNetwork;
        }
        // 获取当前状态
        State preState = state;
        boolean result = false;
        // Asking for the current state again adds and removes nothing and returns false. The new
        // overlay is added and brought to front before the old one is detached; when leaving INIT
        // nothing is detached.
        if (preState != newState) {
            // 添加新布局
            result = addNewState(newState);
            // 删除老布局
            removeState(preState);
        }
        // 保存新状态也布局
        state = newState;

        // True only when an overlay was added; false when the state is unchanged or its layout id
        // is not positive and no view is cached.
        return result;
    }

    /**
     * 加载不同状态的布局
     */
    private boolean addNewState(State state) {
        // INIT detaches the empty, no-network and loading overlays so the plain content shows, and
        // reports success.
        switch (state) {
            case INIT:
                removeView(emptyLayout);
                removeView(noNetworkLayout);
                removeView(loadingLayout);
                return true;
            case Empty:
                // The first time, the view is inflated without attaching (false), so it can be
                // added below with explicit full-size params.
                if (emptyLayoutID > 0 || (emptyLayout != null)) {
                    if (emptyLayout == null) {
                        emptyLayout = inflater.inflate(emptyLayoutID, this, false);
                    }
                    if (emptyLayout != null) {
                        // 设置背景 使其不能点击
                        emptyLayout.setBackgroundColor(0xffffffff);
                        // addView throws IllegalStateException for a view that already has a
                        // parent, so a cached view is detached from any parent first.
                        try {
                            // 先判断父布局是否存在
                            if(emptyLayout.getParent() != null) {
                                ((ViewGroup)emptyLayout.getParent()).removeView(emptyLayout);
                            }
                        }catch (Exception e){
                        }

                        this.addView(emptyLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                        // Being clickable keeps taps from falling through to the content
                        // underneath.
                        emptyLayout.setClickable(true);
                        bindEmptyView(emptyLayout);
                        // Raises the overlay above the content children so it draws and receives
                        // touches on top.
                        emptyLayout.bringToFront();
                    }

                    return true;
                }
                break;
            case Loading:
                if (loadingLayoutID > 0 || (loadingLayout != null)) {
                    if (loadingLayout == null) {
                        loadingLayout = inflater.inflate(loadingLayoutID, this, false);
                    }
                    if (loadingLayout != null) {
                        try {
                            // 先判断父布局是否存在
                            if(loadingLayout.getParent() != null) {
                                ((ViewGroup)loadingLayout.getParent()).removeView(loadingLayout);
                            }
                        }catch (Exception e){
                        }
                        this.addView(loadingLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        loadingLayout.setClickable(true);
                        loadingLayout.bringToFront();
                        // TODO 根据实际需求手动设置数据
                    }

                    return true;
                }
                break;
            case NoNetwork:
                if (noNetworkLayoutID > 0 || (noNetworkLayout != null)) {
                    if (noNetworkLayout == null) {
                        noNetworkLayout = inflater.inflate(noNetworkLayoutID, this, false);
                    }
                    if (noNetworkLayout != null) {
                        try {
                            // 先判断父布局是否存在
                            if(noNetworkLayout.getParent() != null) {
                                ((ViewGroup)noNetworkLayout.getParent()).removeView(noNetworkLayout);
                            }
                        }catch (Exception e){
                        }
                        this.addView(noNetworkLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        noNetworkLayout.setClickable(true);
                        noNetworkLayout.bringToFront();
                        bindNetworkView(noNetworkLayout);
                        // TODO 根据实际需求手动设置数据
                        TextView retry = noNetworkLayout.findViewById(R.id.reload_button);
                        retry.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PluginAgent.onClick(view);
                                // Order of a retry click: show the loading overlay, run the
                                // subclass's retry, then report which state the click came from.
                                changeState(State.Loading);
                                retry(view);
                                if(mOnClickStateLayoutListener != null){
                                    mOnClickStateLayoutListener.onClick(State.NoNetwork);
                                }
                            }
                        });
                    }
                    return true;
                }
                break;
            case Error:
                if (errorLayoutID > 0 || (errorLayout != null)) {
                    if (errorLayout == null) {
                        errorLayout = inflater.inflate(errorLayoutID, this, false);
                    }
                    if (errorLayout != null) {
                        try {
                            // 先判断父布局是否存在
                            if(errorLayout.getParent() != null) {
                                ((ViewGroup)errorLayout.getParent()).removeView(errorLayout);
                            }
                        }catch (Exception e){
                        }
                        this.addView(errorLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        errorLayout.setClickable(true);
                        errorLayout.bringToFront();
                        // Bound after being attached, so the connection check inside bindErrorView
                        // can switch straight to the no-network view.
                        bindErrorView(errorLayout);
                        // TODO 根据实际需求手动设置数据
                        TextView retry = errorLayout.findViewById(R.id.reload_button);
                        retry.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PluginAgent.onClick(view);
                                changeState(State.Loading);
                                retry(view);
                                if(mOnClickStateLayoutListener != null){
                                    mOnClickStateLayoutListener.onClick(State.Error);
                                }
                            }
                        });
                    }

                    return true;
                }
                break;
        }

        return false;
    }

    /**
     * Applies the empty icon and title; a null title clears the title text instead of keeping the
     * layout's default.
     */
    private void bindEmptyView(View emptyLayout){
        ImageView ivIcon = emptyLayout.findViewById(R.id.iv_icon);
        if(emptyLogoRes != 0){
            ivIcon.setImageResource(emptyLogoRes);
        }
        TextView tvTitle = emptyLayout.findViewById(R.id.tv_title);
        if(tvTitle != null){
            tvTitle.setText(emptyTitle);
        }
    }
    /**
     * Empty or null custom texts fall back to the built-in no-network title and description;
     * missing title or description views are skipped.
     */
    private void bindNetworkView(View noNetworkLayout){
        ImageView ivIcon = noNetworkLayout.findViewById(R.id.iv_icon);
        if(noNetworkIconRes != 0){
            ivIcon.setImageResource(noNetworkIconRes);
        }
        TextView tvTitle = noNetworkLayout.findViewById(R.id.tv_title);
        if(tvTitle != null){
            if (TextUtils.isEmpty(noNetworkTitle)) {
                tvTitle.setText("网络不给力～");
            } else {
                tvTitle.setText(noNetworkTitle);
            }
        }
        TextView tvDesc = noNetworkLayout.findViewById(R.id.tv_desc);
        if(tvDesc != null){
            if (TextUtils.isEmpty(noNetworkDesc)) {
                tvDesc.setText("业务跑得太勤快，信号都追不上了!");
            } else {
                tvDesc.setText(noNetworkDesc);
            }
        }
    }

    private void bindErrorView(View errorLayout){
        // If the connection dropped after changeState's check, it switches to NoNetwork and leaves
        // the error texts unset.
        if(!NetworkUtil.isNetworkConnected(getContext())){
            changeState(State.NoNetwork);
            return;
        }
        ImageView ivIcon = errorLayout.findViewById(R.id.iv_icon);
        if(errorIconRes != 0){
            ivIcon.setImageResource(errorIconRes);
        }

        TextView tvTitle = errorLayout.findViewById(R.id.tv_title);
        if(tvTitle != null){
            if (TextUtils.isEmpty(errorTitle)) {
                tvTitle.setText("接口调取失败");
            } else {
                tvTitle.setText(errorTitle);
            }
        }
        TextView tvDesc = errorLayout.findViewById(R.id.tv_desc);
        if(tvDesc != null){
            if (TextUtils.isEmpty(errorDesc)) {
                tvDesc.setText("刷新一下试试看？");
            } else {
                tvDesc.setText(errorDesc);
            }
        }
    }

    public void setOnClickStateLayoutListener(OnClickStateLayoutListener onClickStateLayoutListener) {
        mOnClickStateLayoutListener = onClickStateLayoutListener;
    }

    /**
     * 删除需要隐藏的布局
     */
    private boolean removeState(State state) {
        // Leaving INIT needs no removal. For the other states the same id-or-view check as when
        // adding decides whether the overlay is detached.
        switch (state) {
            case INIT:
                return true;
            case Empty:
                if (emptyLayoutID > 0 || (emptyLayout != null)) {
                    removeView(emptyLayout);
                    return true;
                }
                break;
            case Loading:
                if (loadingLayoutID > 0 || (loadingLayout != null)) {
                    removeView(loadingLayout);
                    return true;
                }
                break;
            case NoNetwork:
                if (noNetworkLayoutID > 0 || (noNetworkLayout != null)) {
                    removeView(noNetworkLayout);
                    return true;
                }
                break;
            case Error:
                if (errorLayoutID > 0 || (errorLayout != null)) {
                    removeView(errorLayout);
                    return true;
                }
                break;
        }

        return false;
    }

    /**
     * Compared by identity in changeState, so setting the same state twice is a no-op.
     */
    public enum State {
        /**
         * 如果设置初始值时最好将其设置为INIT保证第一次可以正确的修改为其他状态布局
         */
        INIT,
        Empty,
        Loading,
        NoNetwork,
        Error
    }

    public void setInterceptTouchEventListener(InterceptTouchEventListener interceptTouchEventListener){
        mInterceptTouchEventListener = interceptTouchEventListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Asked on every intercept pass; returning true sends the gesture to this layout's own
        // onTouchEvent instead of its children.
        if ((mInterceptTouchEventListener != null && mInterceptTouchEventListener.isInterceptTouchEvent())) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Receives NoNetwork or Error, naming the overlay whose retry button was pressed.
     */
    public interface OnClickStateLayoutListener {
        void onClick(State state);
    }

    public interface InterceptTouchEventListener{
        boolean isInterceptTouchEvent();
    }
}
