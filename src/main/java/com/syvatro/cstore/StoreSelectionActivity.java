/*
 * Store picker list screen with a search box. Refresh and load-more both call the presenter with
 * the trimmed search text. The presenter answers through updateStores for a fresh list and
 * addStores for appended pages, and these fill the adapter and decide whether load-more stays on.
 * Picking a store ends the screen: either it returns the store fields as a result, or, when
 * started with a JS callback name, it posts a JsEvent with the store as JSON on EventBus. initData
 * starts an animated refresh to load the list the first time.
 */
package com.syvatro.cstore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.codeless.util.StringUtil;
import com.yt.crm.base.events.JsEvent;
import com.yt.crm.basebiz.utils.Util;
import com.yt.util.ToastUtils;
import com.yt.utils.JsonUtil;
import com.yt.widgets.ClearEditText;
import com.syvatro.baseui.base.BaseToolBarActivity;
import com.syvatro.baseui.base.CustomUiConfig;
import com.syvatro.baseui.base.recy.BaseItemDecoration;
import com.syvatro.baseui.widgets.swipelist.RecySwipeRefreshLayout;
import com.syvatro.cstore.model.StoreSelection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 门店选择列表活动界面
 */
public class StoreSelectionActivity extends BaseToolBarActivity implements View.OnClickListener, StoreSelectionListContract.View, StoreSelectionAdapter.onItemClickListener {
    /**
     * Intent extra key; when it carries a callback name, the selection goes out through EventBus
     * instead of the activity result.
     */
    public static final String JSCALLNAME="JSCALLNAME";
    RecySwipeRefreshLayout vSwipeRv;
    ClearEditText          et_search_key;
    StoreSelectionListPresenter                   mPresenter;
    private StoreSelectionAdapter mStoreSelectionAdapter;//Adapter
    //list分割线
    private BaseItemDecoration mItemDecoration;
    private String jsCallbackFuncName;

    /**
     * This launcher sets no JSCALLNAME, so the selection comes back as an activity result.
     */
    public static void startMeForResult(Activity activity, int requestcode) {
        Intent intent = new Intent(activity, StoreSelectionActivity.class);
        activity.startActivityForResult(intent, requestcode);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.act_store_selection_list;
    }


    @Override
    public void initView() {
        // Read first, so clickBean knows which delivery path to use.
        if(getIntent()!=null){
            jsCallbackFuncName=getIntent().getStringExtra(JSCALLNAME);
        }
        et_search_key=findViewById(R.id.et_search_key);
        vSwipeRv=findViewById(R.id.store_recycler_view);
        // Created here because the loading listener below and the search action in initListener
        // both call it.
        mPresenter = new StoreSelectionListPresenter(this);

        mStoreSelectionAdapter = new StoreSelectionAdapter();
        mStoreSelectionAdapter.setOnItemClickListener(this);
        vSwipeRv.setLayoutManager(new LinearLayoutManager(this));
        // Divider of 1dp between rows.
        mItemDecoration = new BaseItemDecoration(vSwipeRv.getLayoutManager(), 0, Util.dp2Px(1));
        vSwipeRv.setAdapter(mStoreSelectionAdapter);
        vSwipeRv.addItemDecoration(mItemDecoration);
        vSwipeRv.setEmptyIcon(R.drawable.store_empty);
        vSwipeRv.setEmptyTitle("暂无相关门店");
        vSwipeRv.setEmptyMessage("光看手机，门店不会变多哦～");
        vSwipeRv.setLoadingListener(new RecySwipeRefreshLayout.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts the query from the current trimmed text; load-more uses the
                // same text to fetch the next page.
                mPresenter.start( et_search_key.getText().toString().trim());
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore( et_search_key.getText().toString().trim());
            }
        });
    }

    /**
     * 1.配置自定义所配置的项和返回的按钮类型等等,返回配置
     *
     * @return CustomUiConfig
     */
    @Override
    public CustomUiConfig initCustomConfig() {
        CustomUiConfig config = new CustomUiConfig();
        config.mDisMissTopbarBottomLine = true;
        config.mTopbarMiddleAreaName=getString(R.string.title_store_selection);
        config.showLeftBtn = true; //是否显示返回按钮
        config.mLeftStyle = 0; //左侧按钮样式
        config.mTopbarLeftAreaName = getString(R.string.toolbar_back); //topbar左边文字
        config.mIsDisplayRightIcon=true;//显示右侧Icon
        config.mTopbarBgResId = R.drawable.tpv_statusbar_background;//设置统一bg资源，统一顶部渐变色
        return config;//返回配置
    }

    @Override
    public void initListener() {
        et_search_key.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled; other actions return false so
                // default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    mPresenter.start( et_search_key.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        vSwipeRv.refreshWithAnim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        PluginAgent.onClick(v);
        switch (v.getId()) {

        }
    }

    @Override
    public void showNoNetwork() {
        // Checked for null before stopping the refresh; the toast is shown either way.
        if (vSwipeRv != null) {
            vSwipeRv.stopRefresh();
        }
        ToastUtils.showInCenter(getResources().getString(R.string.network_time_out));
    }

    @Override
    public void showEmpty() {

    }


    @Override
    public void updateStores(boolean success, List<StoreSelection> stores, int total) {
        // A failure, a null list or an empty list clears the rows, drops the bottom divider and
        // stops refreshing with load-more off.
        if (!success || stores == null || stores.size() <= 0) {
            mItemDecoration.isShowBottomDivider(false);
            mStoreSelectionAdapter.setItems(null);
            vSwipeRv.stopRefresh(false);
        } else {
            mItemDecoration.isShowBottomDivider(true);
            mStoreSelectionAdapter.setItems(stores);
            // Load-more stays on while the total exceeds the rows shown, e.g. total=35 with 20
            // rows gives true.
            vSwipeRv.stopRefresh(total > mStoreSelectionAdapter.getItemCount());
        }
    }

    @Override
    public void addStores(boolean success, List<StoreSelection> stores, int total) {
        // A failed page appends nothing but still notifies the adapter, and stops the refresh
        // through the no-argument form.
        if (success) {
            mStoreSelectionAdapter.addItems(stores);
            vSwipeRv.stopRefresh(total > mStoreSelectionAdapter.getItemCount());
        } else {
            mStoreSelectionAdapter.addItems(null);
            vSwipeRv.stopRefresh();
        }
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void clickBean(StoreSelection bean) {
        // With no callback name, the store goes into the result intent; shopId is also put under
        // "value" and shopName under "showValue". Both branches finish the screen.
        if(StringUtil.empty(jsCallbackFuncName)){
            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            intent.putExtra("shopId", bean.getShopId());
            intent.putExtra("value", bean.getShopId());
            intent.putExtra("shopName", bean.getShopName());
            intent.putExtra("showValue", bean.getShopName());
            setResult(RESULT_OK, intent);
        }else {
            EventBus.getDefault().post(new JsEvent(jsCallbackFuncName,JsonUtil.objectToJson(bean)));
        }
        finish();
    }
}
