/*
 * Base activity that builds its screen in a fixed order. It creates a toolbar controller, inflates
 * the subclass layout, and optionally wraps that layout in a state layout. When a custom UI config
 * exists, the result is nested inside the toolbar's base view. It then binds views with
 * ButterKnife and runs initView, initListener and initData. Toolbar presses reach overridable
 * hooks, and the setState methods switch the state layout or do nothing when there is none.
 */
package com.syvatro.baseui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.yt.crm.base.ui.activity.BaseCrmActivity;
import com.syvatro.baseui.base.toolbar.ActionBarController;

@Deprecated
public abstract class BaseToolBarActivity extends BaseCrmActivity implements IUIWorkFlow {


    private FrameLayout mLayoutContent;
    protected ActionBarController mToolBarController;
    private View mBaseView;
    protected StateLayout mStateLayout = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the root view is chosen, because it decides whether mBaseView and
        // mLayoutContent exist.
        initToolbar();
        int res = setLayoutResId();
        // Inflated with no parent, so the layout's root layout_ attributes are not applied here.
        View contentView = LayoutInflater.from(this).inflate(res, null);
        if (getStatusLayout() != null) {
            // The content becomes a child of the state layout, which then takes its place as the
            // view to show.
            getStatusLayout().addView(contentView);
            contentView = getStatusLayout();
        }
        // Both are set only when initCustomConfig returned non-null; otherwise the content becomes
        // the whole screen with no toolbar.
        if (mBaseView != null && mLayoutContent != null) {
            mLayoutContent.addView(contentView);
            setContentView(mBaseView);
        }
        else
            setContentView(contentView);

        // Runs after setContentView so the views exist, and before the init hooks that may use
        // bound fields.
        ButterKnife.bind(this);
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public abstract int setLayoutResId();

    @Override
    public void initView() {

    }

    protected StateLayout getStatusLayout() {
        // Built lazily on first use; if initStatusLayout returns null, it is asked again on every
        // later call.
        if(mStateLayout == null) {
            mStateLayout = initStatusLayout();
        }
        return mStateLayout;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    private void initToolbar() {
        mToolBarController = new ActionBarController() {
            @Override
            protected void search(String content) {
                searchContent(content);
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
        mToolBarController.internalInit(this);
        // initCustomConfig is called again here; with a null config the toolbar views are not
        // taken, and onCreate shows the content directly.
        if (initCustomConfig() != null) {
            mBaseView = mToolBarController.getBaseView();
            mLayoutContent = mToolBarController.getLayoutContent();
        }

    }

    /**
     * 更新Toolbar
     */
    public void updateToolbar() {
        if (mToolBarController != null) {
            mToolBarController.update(buildUpdateParam());
        }
    }

    /**
     * 搜索框的内容
     *
     * @param searchWord
     */
    protected void searchContent(String searchWord) {
    }

    protected void onToolbarLeftPress() {
        // By default the left toolbar icon acts as the back button.
        onBackPressed();
    }

    protected void onToolbarLeft2Press() {

    }

    protected void onToolbarRightPress(View view) {

    }

    protected void onToolbarRight2Press(View view) {

    }

    protected void onToolbarMiddlePress() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // Toolbar references are dropped only when the activity is finishing, not on an ordinary
        // pause.
        if (isFinishing()) {
            mToolBarController = null;
            mBaseView = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public CustomUiConfig initCustomConfig() {
        return null;
    }

    /**
     * 更新Toolbar
     *
     * @return
     */
    protected CustomUiUpdateParam buildUpdateParam() {
        return null;
    }

    /**
     * 给Toolbar赋一个title
     *
     * @param title
     */
    public void setTitle(String title) {
        if (mToolBarController != null) {
            mToolBarController.setTitle(title);
        }
    }

    public void setListLoadMore(boolean isLoadMore) {

    }

    public void setStateLoading() {
        if(getStatusLayout() == null) {
            return;
        }
        getStatusLayout().changeState(StateLayout.State.Loading);
    }

    public void setStateEmpty(String msg) {
        if(getStatusLayout() == null) {
            return;
        }
        getStatusLayout().setEmptyTitle(msg);
        getStatusLayout().changeState(StateLayout.State.Empty);
    }

    public void setStateInit() {
        if(getStatusLayout() == null) {
            return;
        }
        getStatusLayout().changeState(StateLayout.State.INIT);
    }

    public void setStateError(String msg) {
        if(getStatusLayout() == null) {
            return;
        }
        // Formatting with %s turns a null msg into the text "null" rather than passing null on.
        getStatusLayout().setErrorDesc(String.format("%s", msg));
        getStatusLayout().changeState(StateLayout.State.Error);
    }

    public void setStateNoNetwork(String msg) {
        if(getStatusLayout() == null) {
            return;
        }
        // msg is not used here; only the state changes.
        getStatusLayout().changeState(StateLayout.State.NoNetwork);
    }

    protected StateLayout initStatusLayout() {
        return null;
    }


}
