/*
 * Base fragment for the material screens that wraps a subclass's layout in optional decorations
 * and routes lifecycle hooks. onAttach stores the host as a BaseCrmActivity. onCreateView inflates
 * setLayoutResId(), builds the toolbar, and nests the content inside an optional StateLayout and
 * then inside the toolbar's content container. onViewCreated and onActivityCreated then call
 * initView, initListener and initData in that order. Toolbar presses go to overridable hooks,
 * loading and dialogs are delegated to the host activity, and a CompositeDisposable collects Rx
 * subscriptions for the life of the view.
 */
package com.syvatro.cmarketing.material.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.view.titleBar.ZalrerioActionBar;
import com.yt.crm.base.ui.activity.BaseCrmActivity;
import com.yt.crm.base.ui.fragment.BaseCrmDialogFragment;
import com.yt.util.Logs;
import com.syvatro.baseui.base.CustomUiConfig;
import com.syvatro.baseui.base.CustomUiUpdateParam;
import com.syvatro.baseui.base.ICommonOperate;
import com.syvatro.baseui.base.IUIFragWorkFlow;
import com.syvatro.baseui.base.StateLayout;
import com.syvatro.baseui.base.toolbar.ActionBarController;

import io.reactivex.disposables.CompositeDisposable;

@Deprecated
public abstract class BaseMaterialFragment extends Fragment implements IUIFragWorkFlow, ICommonOperate {

    /**
     * Holds Rx subscriptions for the current view; onDestroyView clears and nulls it, so code
     * should reach it through getCompositeDisposable(), which recreates it.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    //顶部导航栏
    protected ActionBarController toolBarController;
    //标题栏下方的内容容器
    protected FrameLayout mLayoutContent;
    //baseview 顶部标题栏+主体内容的外层容器
    protected View mBaseView;
    /**
     * Set only when initCustomConfig() returns a config; otherwise it stays null and
     * getActionBar() returns null.
     */
    private ZalrerioActionBar actionBar;

    /**
     * Created lazily by getStatusLayout() and dropped in onDestroyView, so each new view gets a
     * fresh one.
     */
    private StateLayout mStateLayout;
    /**
     * Set in onAttach and cleared in onDetach and onDestroy; methods that use it without a null
     * check, such as onToolbarLeftPress and onBackPress, work only while attached.
     */
    protected BaseCrmActivity mActivity;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a BaseCrmActivity; any other host makes onAttach throw
        // ClassCastException.
        mActivity = (BaseCrmActivity) context;
    }

    @Override
    public void onDetach() {
        mActivity = null;
        if (mStateLayout != null) {
            mStateLayout.removeAllViews();
        }
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the view is added to a wrapper below instead of
        // to container.
        final View view = inflater.inflate(setLayoutResId(), container, false);
        // Runs after onAttach, so mActivity is already set when the controller is initialised with
        // it.
        initToolbar();
        // Each wrapping step replaces wrapperView with its parent: with both a state layout and a
        // toolbar config the result is mBaseView > mLayoutContent > StateLayout > inflated view,
        // and with neither it is the inflated view itself.
        View wrapperView = view;
        StateLayout stateLayout = getStatusLayout();
        if (stateLayout != null) {
            stateLayout.addView(wrapperView);
            wrapperView = getStatusLayout();
        }
        if (mBaseView != null && mLayoutContent != null) {
            mLayoutContent.addView(wrapperView);
            wrapperView = mBaseView;
        }
        return wrapperView;
    }

    /**
     * A non-null result is cached until onDestroyView, so initStatusLayout is not called again for
     * the same view; the default null result is requested again on every call.
     */
    protected StateLayout getStatusLayout() {
        if (mStateLayout == null) {
            mStateLayout = initStatusLayout();
        }
        return mStateLayout;
    }

    protected StateLayout initStatusLayout() {
        return null;
    }


    /**
     * 初始化标题栏
     */
    public void initToolbar() {
        // Each callback forwards to an overridable hook on this fragment, so subclasses react to
        // toolbar presses without subclassing the controller; search input is ignored.
        toolBarController = new ActionBarController() {
            @Override
            protected void search(String str) {
            }

            @Override
            public CustomUiConfig initCustomUiConfig() {
                return initCustomConfig();
            }

            @Override
            public void onLeftIcon1Press() {
                onToolbarLeftPress();
            }

            @Override
            public void onLeftIcon2Press(View view) {
                onToolbarLeft2Press();
            }

            @Override
            public void onRightIcon1Press(View view) {
                onToolbarRightPress(view);
            }

            @Override
            public void onRightIcon2Press(View view) {
                onToolbarRight2Press(view);
            }

            @Override
            public void onMiddlePress() {
                onToolbarMiddlePress();
            }

        };
        toolBarController.internalInit(mActivity);
        // With a null config the base and content views stay unset, and onCreateView returns the
        // content without any toolbar around it.
        if (initCustomConfig() != null) {
            mBaseView = toolBarController.getBaseView();
            mLayoutContent = toolBarController.getLayoutContent();
            actionBar = toolBarController.getActionBar();
        }
    }

    public ActionBarController getToolBarController() {
        return toolBarController;
    }

    public ZalrerioActionBar getActionBar() {
        return actionBar;
    }

    /**
     * 设置toolbar参数
     */
    @Nullable
    public CustomUiConfig initCustomConfig() {
        return null;
    }

    /**
     * 构建顶部导航栏的更新参数
     *
     * @return
     */
    @Nullable
    protected CustomUiUpdateParam buildUpdateParam() {
        return null;
    }

    /**
     * 更新顶部导航栏
     */
    protected void updateToolbar() {
        // Does nothing after onDestroy; otherwise it passes buildUpdateParam(), null by default,
        // to the controller.
        if (toolBarController != null) {
            toolBarController.update(buildUpdateParam());
        }
    }

    /**
     * 顶部导航栏回退点击事件
     */
    public void onToolbarLeftPress() {
        mActivity.onBackPressed();
    }

    /**
     * 顶部导航栏左2点击事件
     */
    public void onToolbarLeft2Press() {

    }

    /**
     * 顶部导航栏右侧点击事件
     */
    public void onToolbarRightPress(View view) {

    }

    /**
     * 顶部导航栏右2侧点击事件
     */
    public void onToolbarRight2Press(View view) {

    }

    /**
     * 顶部导航栏标题侧点击事件
     */
    public void onToolbarMiddlePress() {

    }

    public boolean isValid() {
        // True only while the fragment is resumed, so a paused but still attached fragment reports
        // false.
        return isResumed();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The view passed in is the one onCreateView returned, which may be the outer toolbar
        // wrapper rather than the inflated layout.
        initView(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are set before initData, and both run after initView, so data loading can rely
        // on the views and listeners existing.
        initListener();
        initData();
        PluginAgent.onFragmentActivityCreated(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        PluginAgent.onFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        PluginAgent.onFragmentPause(this);
    }

    @Override
    public void showLoading(boolean flag) {
        if (mActivity != null) {
          mActivity.showLoading(flag);
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }


    public void showDialogFragment(@Nullable BaseCrmDialogFragment dialogFragment) {
        // Requires the fragment to be added and attached; any exception from the activity is
        // logged and swallowed, so a failed show does not reach the caller.
        if (dialogFragment != null && isAdded() && mActivity != null) {
            try {
                mActivity.showDialog(dialogFragment);
            } catch (Exception e) {
                Logs.e("BaseMaterialFragment", e.toString());
            }
        }
    }

    public void hideDialogFragment(@Nullable BaseCrmDialogFragment dialogFragment) {
        // Unlike showing, hiding does not check isAdded(), so a dialog can still be hidden during
        // removal as long as mActivity is set.
        if (dialogFragment != null && mActivity != null) {
            try {
                mActivity.hideDialog(dialogFragment);
            } catch (Exception e) {
                Logs.e("BaseMaterialFragment", e.toString());
            }
        }
    }

    public void onBackPress() {
        mActivity.onBackPressed();
    }

    public CompositeDisposable getCompositeDisposable() {
        // Rebuilds the container after onDestroyView has nulled it, so subscriptions added for a
        // new view are tracked again.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    @Override
    public void onDestroyView() {
        if (mCompositeDisposable != null) {
            // clear() disposes every subscription; nulling the field makes the next
            // getCompositeDisposable() call build a new container.
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
        // Forces a new StateLayout on the next onCreateView, since the old one contains the
        // previous view.
        mStateLayout = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (toolBarController != null) {
            toolBarController = null;
        }
        if (actionBar != null) {
            actionBar = null;
        }
        if (mActivity != null) {
            mActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Layout that onCreateView inflates before any wrapping.
     */
    public abstract int setLayoutResId();
}
