/*
 * Shows a pull-to-refresh list of opportunities with a count header, a keyword field, two
 * drop-downs (type and sort) that share one list, and an end-side filter drawer that hosts a
 * filter fragment. Refresh and load-more read the trimmed search text, the fragment's time and
 * region values and afterServerList, and pass them to the presenter. updateStores renders a first
 * page and addStores appends a page. Drop-down picks, clearing the search, returning from keyword
 * search or location settings, and a condition-change event all go through refresh(). Listeners
 * use views and the fragment set in initView, so initView must run before initListener.
 */
package com.yt.copportunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.codeless.util.StringUtil;
import com.yt.copportunity.OpportunityConditions;
import com.yt.copportunity.OpportunityListContract;
import com.yt.copportunity.OpportunityPresenter;
import com.yt.copportunity.R;
import com.yt.copportunity.adapter.OpportunityListAdapter;
import com.yt.copportunity.adapter.SortOpportunityAdapter;
import com.yt.copportunity.fragment.OpportunityFilterFragment;
import com.yt.copportunity.model.OpportunityBean;
import com.yt.copportunity.model.OrderConfigs;
import com.yt.copportunity.model.Staff;
import com.yt.crm.base.config.backend.BizCloudConfigs;
import com.yt.crm.base.config.backend.BizCloudConfigsManager;
import com.yt.crm.base.scheme.CrmScheme;
import com.yt.crm.base.search.KeywordSearchActivity;
import com.yt.crm.basebiz.utils.Util;
import com.yt.custom.view.IconTextView;
import com.yt.util.ToastUtils;
import com.yt.utils.ResourceUtil;
import com.syvatro.baseui.base.BaseToolBarActivity;
import com.syvatro.baseui.base.recy.BaseItemDecoration;
import com.syvatro.baseui.widgets.dialogbuilder.BtnCoupleItemView;
import com.syvatro.baseui.widgets.dialogbuilder.CommonDialog;
import com.syvatro.baseui.widgets.dialogbuilder.TextItemView;
import com.syvatro.baseui.widgets.swipelist.RecySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpportunityListActivity extends BaseToolBarActivity implements View.OnClickListener, OpportunityListContract.View {

    /**
     * Request code for the system location settings screen; onActivityResult checks it before
     * resultCode, so coming back from settings always reloads the list.
     */
    private static final int GPS_REQUEST_CODE = 901;

    /**
     * Created at the end of initView; both loading callbacks call it with the current filter
     * values.
     */
    OpportunityPresenter mPresenter;

    DrawerLayout vDrawer;
    IconTextView vTvTitleRight;

    TextView vTvSearch;
    View vBtnClearSearch;
    View vBtnStoreType;
    TextView vTvStoreType;
    IconTextView vDropStoreType;
    View vBtnSort;
    TextView vTvSort;
    IconTextView vDropSort;
    IconTextView vTvFilter;

    View vSortContent;
    RecyclerView vRvSort;
    RecySwipeRefreshLayout vSwipeRv;
    TextView vTvAccount;
    SortOpportunityAdapter searchTypeAdapter;
    private BaseItemDecoration mItemDecoration;
    private OpportunityListAdapter mStoreAdapter;

    private OpportunityFilterFragment mFilterFragment;
    /**
     * This class only reads this list, passing it unchanged to every start and loadMore call.
     */
    public List<String> afterServerList = new ArrayList<>();


    @Override
    public int setLayoutResId() {
        return R.layout.act_opportunity_management_list;
    }

    @Override
    public void initView() {
        // The fragment is placed into the drawer below, and its getters supply the time and region
        // arguments for every load.
        mFilterFragment = new OpportunityFilterFragment();
        vDrawer = findViewById(R.id.drawer_layout);
        vTvTitleRight = findViewById(R.id.title_bar_right_icon);
        vTvTitleRight.setVisibility(View.VISIBLE);
        vTvSearch = findViewById(R.id.tv_search_key);
        vBtnClearSearch = findViewById(R.id.btn_clear_search);
        vBtnStoreType = findViewById(R.id.btn_store_type);
        vTvStoreType = findViewById(R.id.tv_store_type);
        vDropStoreType = findViewById(R.id.drop_store_type);

        vBtnSort = findViewById(R.id.btn_time_distance_sort);
        vTvSort = findViewById(R.id.tv_time_distance_sort);
        // Config lists must be initialized before the loop reads sortTypes; the label ends up with
        // the last selected entry's name, or keeps its layout text if none is selected.
        OpportunityConditions.getInstance().initConfig();

        for (int i = 0; i < OpportunityConditions.getInstance().sortTypes.size(); i++) {
            if (OpportunityConditions.getInstance().sortTypes.get(i).select) {
                vTvSort.setText(OpportunityConditions.getInstance().sortTypes.get(i).name);
            }
        }

        vDropSort = findViewById(R.id.drop_time_distance_sort);
        vTvFilter = findViewById(R.id.tv_filter);

        //门店列表
        vSwipeRv = findViewById(R.id.store_recycler_view);
        //添加头布局
        addHeadView();
        //下拉列表外层容器
        vSortContent = findViewById(R.id.sort_content);
        //下拉列表
        vRvSort = findViewById(R.id.recycler_view_sort);
        // The filter fragment fills the drawer container, so the drawer shows it when opened.
        getSupportFragmentManager().beginTransaction().replace(R.id.drawer_content, mFilterFragment).commit();

        mPresenter = new OpportunityPresenter(this);
    }

    /**
     * Inflates the header row that holds the result count, hidden until updateStores has data.
     */
    private void addHeadView() {
        View view = View.inflate(this, R.layout.act_opportunity_header, null);
        vTvAccount = view.findViewById(R.id.tv_acount);
        vSwipeRv.addHeaderView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        // Emptying the text also hides this button through the watcher below, then reloads the
        // list without a keyword.
        vBtnClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                vTvSearch.setText("");
                refresh();
            }
        });

        vTvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the search text is non-empty.
                vBtnClearSearch.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });


        // Tapping the search text opens the keyword search screen instead of editing in place.
        vTvSearch.setOnClickListener(OpportunityListActivity.this);
        findViewById(R.id.title_bar_left_btn).setOnClickListener(OpportunityListActivity.this);
        vTvTitleRight.setOnClickListener(OpportunityListActivity.this);
        vBtnStoreType.setOnClickListener(OpportunityListActivity.this);
        vBtnSort.setOnClickListener(OpportunityListActivity.this);
        vTvFilter.setOnClickListener(OpportunityListActivity.this);


        vRvSort.setLayoutManager(new LinearLayoutManager(this));
        BaseItemDecoration itemDecoration = new BaseItemDecoration(vRvSort.getLayoutManager(), ResourceUtil.getColor(R.color.gray_divider));
        vRvSort.addItemDecoration(itemDecoration);

        searchTypeAdapter = new SortOpportunityAdapter();
        vRvSort.setAdapter(searchTypeAdapter);
        // Handles a pick in whichever drop-down is open; openAdapterType says which one, and a
        // null item is ignored.
        searchTypeAdapter.setOnItemClickListener(new SortOpportunityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrderConfigs config) {
                if (config != null) {
                    // Type list: the "我的商机" entry hides the after-server option in the filter
                    // fragment, any other entry shows it, and the chosen server is cleared in both
                    // cases.
                    if (openAdapterType == 0) {
                        if ("我的商机".equals(config.name)) {
                            mFilterFragment.setAfterServerVisible(false);
                        } else {
                            mFilterFragment.setAfterServerVisible(true);
                        }
                        mFilterFragment.renderServer(null);
                        vTvStoreType.setText(config.name);
                    } else {
                        vTvSort.setText(config.name);
                    }
                    // Closes the drop-down before reloading, so the reload starts with the overlay
                    // gone.
                    refreshDropDownView(-1);
                    refresh();
                }
            }
        });

        // Tapping the dimmed area around the drop-down closes it.
        vSortContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                refreshDropDownView(-1);
            }
        });

        // Swiping cannot open the drawer; only the filter button opens it through openDrawer.
        vDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        vDrawer.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Opening the drawer closes any open drop-down so the two never overlap.
                refreshDropDownView(-1);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // On every close the fragment's initData runs again.
                mFilterFragment.initData();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        vSwipeRv.setLayoutManager(new LinearLayoutManager(this));
        mStoreAdapter = new OpportunityListAdapter(this);
        // Items are spaced 12 dp apart; updateStores turns the bottom divider on or off.
        mItemDecoration = new BaseItemDecoration(vSwipeRv.getLayoutManager(), 0, Util.dp2Px(12.0F));
        vSwipeRv.setAdapter(mStoreAdapter);
        vSwipeRv.addItemDecoration(mItemDecoration);

        // The empty state uses these icon and texts.
        vSwipeRv.setEmptyIcon(R.drawable.store_empty);
        vSwipeRv.setEmptyTitle("暂无相关商机");
        vSwipeRv.setEmptyMessage("光看手机，门店不会变多哦～");
        vSwipeRv.setLoadingListener(new RecySwipeRefreshLayout.LoadingListener() {
            @Override
            public void onRefresh() {
                // A first-page load uses the trimmed keyword and the fragment's current time and
                // region values.
                mPresenter.start(vTvSearch.getText().toString().trim(), mFilterFragment.getStarTime(), mFilterFragment.getEndTime(), mFilterFragment.getProvinceId(), mFilterFragment.getCityId(), mFilterFragment.getCountyId(), mFilterFragment.getStreetId(), afterServerList);
            }

            @Override
            public void onLoadMore() {
                // Load-more sends the same arguments as onRefresh, so the next page matches the
                // current filters.
                mPresenter.loadMore(vTvSearch.getText().toString().trim(), mFilterFragment.getStarTime(), mFilterFragment.getEndTime(), mFilterFragment.getProvinceId(), mFilterFragment.getCityId(), mFilterFragment.getCountyId(), mFilterFragment.getStreetId(), afterServerList);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        vTvSearch.setHint("输入商机名称、号码");
        // Registered here and unregistered in onDestroy, so the two onEvent methods receive events
        // only while the screen exists.
        EventBus.getDefault().register(this);
        vTvTitleRight.setText("新增");
    }

    public void openDrawer() {
        // Skips opening when the end drawer is already open.
        if (!vDrawer.isDrawerOpen(Gravity.END)) {
            vDrawer.openDrawer(Gravity.END);
        }
    }

    public void closeDrawer() {
        vDrawer.closeDrawer(Gravity.END);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, so an activity destroyed before initData is left
        // alone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onClick(View v) {
        PluginAgent.onClick(v);
        if (v.getId() == R.id.title_bar_left_btn) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_search_key) {
            // Request code 0 matches the keyword branch in onActivityResult; the current text is
            // passed, or an empty string when the text is null.
            KeywordSearchActivity.startMeForResult(this, 0, vTvSearch.getText() == null ? "" : vTvSearch.getText().toString(), "输入商机名称、号码");
        } else if (v.getId() == R.id.title_bar_right_icon) {
            CrmScheme.INSTANCE.goAddOpportunity(this);
        } else if (v.getId() == R.id.btn_store_type) {
            refreshDropDownView(0);
        } else if (v.getId() == R.id.btn_time_distance_sort) {
            refreshDropDownView(1);
        } else if (v.getId() == R.id.tv_filter) {
            openDrawer();
        }
    }

    /**
     * Which drop-down is open: -1 none, 0 the type list, 1 the sort list.
     */
    int openAdapterType = -1;

    /**
     * Toggles the drop-down: asking for the type that is already open, or passing -1, closes it.
     * For example, with the type list open (0), tapping type again closes it, while tapping sort
     * (1) swaps the list to sortTypes and keeps the overlay visible.
     */
    void refreshDropDownView(int openType) {
        if (openType != -1 && openAdapterType != openType) {
            vSortContent.setVisibility(View.VISIBLE);
            openAdapterType = openType;

            List<OrderConfigs> configs = openType == 0 ? OpportunityConditions.getInstance().shopTypes : OpportunityConditions.getInstance().sortTypes;
            searchTypeAdapter.setItems(configs);
        } else {
            openAdapterType = -1;
            vSortContent.setVisibility(View.GONE);
        }
        // Only the open drop-down's arrow points up; with -1 both point down.
        vDropStoreType.setText(ResourceUtil.getString(openAdapterType == 0 ? R.string.drop_up : R.string.drop_down));
        vDropSort.setText(ResourceUtil.getString(openAdapterType == 1 ? R.string.drop_up : R.string.drop_down));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpportunityConditions.OrderStartLoadEvent event) {
        if (event != null) {
            for (int i = 0; i < OpportunityConditions.getInstance().shopTypes.size(); i++) {
                if (OpportunityConditions.getInstance().shopTypes.get(i).select) {
                    vTvStoreType.setText(OpportunityConditions.getInstance().shopTypes.get(i).name);
                }
            }
            vSwipeRv.refreshWithAnim();
        }
    }

    @Override
    public void showNoNetwork() {

        // The view can be null if the presenter reports before initView has run.
        if (vSwipeRv != null) {
            vSwipeRv.stopRefresh();
        }

        ToastUtils.showShortToast(R.string.network_time_out);
    }

    @Override
    public void onBackPressed() {
        // Back closes the filter drawer first and leaves the screen only when the drawer is
        // already closed.
        if (vDrawer.isDrawerOpen(Gravity.END)) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void updateStores(boolean show, List<OpportunityBean> data, int total) {
        // Only a non-empty result with show set replaces the list and shows the count header. The
        // refresh is stopped with whether total exceeds the loaded item count: total 25 with 10
        // items passes true, and total 10 with 10 items passes false.
        if (show && data != null && data.size() > 0) {
            mItemDecoration.isShowBottomDivider(true);
            mStoreAdapter.setItems(data);
            vSwipeRv.stopRefresh(total > mStoreAdapter.getItemCount());
            // The header reads as one sentence with only the total number colored red.
            SpannableStringBuilder builder = new SpannableStringBuilder("按条件共搜筛选出");
            SpannableString span = new SpannableString(String.valueOf(total));
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_red)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(span);
            builder.append("家门店");
            vTvAccount.setText(builder);
            vTvAccount.setVisibility(View.VISIBLE);

        } else {
            // Any other case clears the list, hides the count and bottom divider, and stops the
            // refresh with false.
            vTvAccount.setVisibility(View.GONE);
            mItemDecoration.isShowBottomDivider(false);
            mStoreAdapter.setItems(null);
            vSwipeRv.stopRefresh(false);
        }

    }

    @Override
    public void addStores(boolean show, List<OpportunityBean> data, int total) {
        // Appends a page and again passes whether total still exceeds the item count; when show is
        // false it passes null to addItems and stops the refresh without a flag.
        if (show) {
            mStoreAdapter.addItems(data);
            vSwipeRv.stopRefresh(total > mStoreAdapter.getItemCount());
        } else {
            mStoreAdapter.addItems(null);
            vSwipeRv.stopRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpportunityConditions.StoreOrderConditionChangeEvent event) {
        if (event != null) {
            refresh();
        }
    }

    /**
     * Shared reload path: closes the drawer, scrolls the list back to its first row, then starts
     * the animated refresh.
     */
    void refresh() {
        closeDrawer();
        //使recyclerView返回顶部
        vSwipeRv.getRecyclerView().smoothScrollToPosition(0);
        vSwipeRv.refreshWithAnim();
    }

    /**
     * Returns the config's children sorted in BizCloudConfigs' natural order, or null when the
     * config or its children are missing.
     */
    private List<BizCloudConfigs> getConfigs(String key) {
        BizCloudConfigs bizConfig = BizCloudConfigsManager.getBizConfig(this, key);
        if (bizConfig != null && bizConfig.children != null) {
            ArrayList<BizCloudConfigs> result = new ArrayList<>(bizConfig.children.values());
            Collections.sort(result);
            return result;
        }
        return null;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The location settings code is checked first, so returning from settings reloads whatever
        // result code comes back.
        if (requestCode == GPS_REQUEST_CODE) {
            refresh();
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            // The keyword result always replaces the search text, but an empty result does not
            // reload the list.
            if (requestCode == 0) {
                String result = data.getStringExtra("result");
                vTvSearch.setText(result);
                if (!StringUtil.empty(result)) {
                    refresh();
                }
            } else if (requestCode == 100) {
                // The picked staff member is rebuilt from the value and display text and handed to
                // the filter fragment as the chosen server.
                String value = data.getStringExtra("value");
                String showValue = data.getStringExtra("showValue");
                Staff staff = new Staff();
                staff.userId = value;
                staff.realName = showValue;
                if (mFilterFragment != null) {
                    mFilterFragment.renderServer(staff);
                }
            }
        }
    }

    @Override
    public void showGpsDisable() {
        // Stops the refresh spinner, then offers to open location settings; the right button
        // starts settings for a result so onActivityResult reloads on return.
        if (vSwipeRv != null) {
            vSwipeRv.stopRefresh();
        }
        CommonDialog dialog = new CommonDialog();
        dialog.addItem(new TextItemView("检测到手机GPS定位服务未开启,是否前往开启?"));
        dialog.addItem(new BtnCoupleItemView(getString(R.string.cancel), "开启GPS") {
            @Override
            public void clickRightBtn() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, GPS_REQUEST_CODE);
            }

            @Override
            public void clickLeftBtn() {
                super.clickLeftBtn();
                hideDialog(dialog);
            }
        });
        showDialog(dialog);
    }

    @Override
    public void showLocationError(String message) {
        // The right button, labelled for time sorting, only calls refresh on the list view and
        // changes no sort selection here; both guards return early when the adapter or list view
        // is missing.
        CommonDialog dialog = new CommonDialog();
        dialog.addItem(new TextItemView(message));
        dialog.addItem(new BtnCoupleItemView(getString(R.string.cancel), "时间排序查看") {
            @Override
            public void clickRightBtn() {
                if (searchTypeAdapter == null) {
                    return;
                }
                if (vSwipeRv == null) {
                    return;
                }
                vSwipeRv.refresh();
            }

            @Override
            public void clickLeftBtn() {
                // The left button does nothing beyond the dialog's own handling.
                return;
            }
        });
        showDialog(dialog);

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Activity getOppActivity() {
        return this;
    }
}
