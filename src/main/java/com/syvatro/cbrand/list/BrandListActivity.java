/*
 * Shows a paged list of brands that can be narrowed by keyword, category, policy type, shop type,
 * three "has" checkboxes and a sort order. Each of these inputs lives in an activity field. The
 * search screen result, the category picker result, the filter dialog, the checkboxes and the sort
 * popup each update their field and call search(), which asks the presenter for page 1. The
 * presenter answers through setData(), which replaces the list on page 1 and appends on later
 * pages. Scrolling to the last row requests the next page, and onStart() loads the list again
 * whenever the adapter is empty.
 */
package com.syvatro.cbrand.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalrerio.ui.widget.dialog.YTBottomSheet;
import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView;

import com.google.gson.JsonArray;
import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.crm.base.scheme.CrmScheme;
import com.yt.crm.base.search.KeywordSearchActivity;
import com.yt.crm.base.stat.CrmTrace;
import com.yt.crm.basebiz.model.kv.DataKV;
import com.yt.crm.basebiz.utils.CommonUtils;
import com.yt.custom.view.IconTextView;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.syvatro.baseui.base.BaseToolBarActivity;
import com.syvatro.baseui.base.CustomUiConfig;
import com.syvatro.baseui.base.StateLayout;
import com.syvatro.baseui.widgets.filter.FilterData;
import com.syvatro.baseui.widgets.filter.FilterDialogFragment;
import com.syvatro.baseui.widgets.filter.FilterItem;
import com.syvatro.baseui.widgets.swipelist.RecySwipeRefreshLayout;
import com.syvatro.cbrand.R;
import com.syvatro.cbrand.category.select.CategorySelectActivity;
import com.syvatro.cbrand.list.filter.BrandFilterData;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 品牌列表
 */
public class BrandListActivity extends BaseToolBarActivity implements BrandListContract.View, View.OnClickListener {

    String[] names = {"到店神器", "卖货方案", "素材", "品牌政策"};

    ArrayList<BrandDatum> list = new ArrayList<>();

    private RecySwipeRefreshLayout mList;
    private BrandListAdapter mAdapter;
    private BrandListPresenter mPresenter;
    private LinearLayoutManager mLayoutManager;
    private FilterDialogFragment mFilter;

    /**
     * Keyword sent with every load. It comes from the launch intent or the search screen result
     * and can become null, which search() turns back into "".
     */
    private String mBrandName = "";
    /**
     * Category ids from either the filter dialog or the category picker. Both clear the list
     * before refilling it, so whichever ran last wins.
     */
    private ArrayList<String> mCategoryIds = new ArrayList<>();
    /**
     * Holds only the data of checked policy-way children, rebuilt on each filter confirm.
     */
    private ArrayList<String> mPolicyTypes = new ArrayList<>();
    /**
     * Holds only the data of checked policy-shop children, rebuilt on each filter confirm.
     */
    private ArrayList<String> mApplyShopTypes = new ArrayList<>();

    private BrandBSortPopupWindow sortPop;
    private TextView tvSort;
    private IconTextView iconSort;
    private TextView tvCate;
    private IconTextView iconCheck1;
    private IconTextView iconCheck2;
    private IconTextView iconCheck3;
    private TextView tvMaterial;
    private TextView tvPolicy;
    private TextView tvTools;
    /**
     * Each iconNChecked flag starts false like its matching has* flag, and onClick toggles both
     * together, so the two stay equal.
     */
    private boolean icon1Checked;
    private boolean icon2Checked;
    private boolean icon3Checked;

    private TextView mTvTotal;
    private boolean hasMaterial;
    private boolean hasPolicy;
    private boolean hasDdsq;
    /**
     * Sort id sent with every load, starting at 1 until the sort popup reports another choice.
     */
    private int sortType = 1;

    public static final String KEY_BRAND_NAME = "KEY_BRAND_NAME";
    /**
     * Same value as the literal 3 used in startActivityForResult and in onActivityResult for the
     * category picker.
     */
    public static final int REQ_CODE_FOR_CATE_SELECT = 3;

    public static void startMe(Context context) {
        startMe(context, "");
    }

    /**
     * @param brandName 品牌名
     */
    public static void startMe(Context context, String brandName) {
        // A null context makes this a silent no-op.
        if (context == null) return;
        Intent intent = new Intent(context, BrandListActivity.class);
        // An empty name is not stored, so handleIntent later reads null for the extra.
        if (!TextUtils.isEmpty(brandName)) {
            intent.putExtra(KEY_BRAND_NAME, brandName);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    private void handleIntent(Intent intent) {
        if (intent == null) return;
        // getStringExtra returns null when the extra is absent. search() handles that case.
        mBrandName = intent.getStringExtra(KEY_BRAND_NAME);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.activity_brand_list;
    }

    @Override
    public CustomUiConfig initCustomConfig() {
        CustomUiConfig config = new CustomUiConfig();
        config.mTopbarLeftAreaName = getString(R.string.toolbar_back);
        config.mRightStyle = 1;
        config.mTopbarRightAreaName = "筛选";
        config.mSearchHint = "品牌名称";
        config.isNeedSearch = true;
        return config;
    }

    @Override
    protected StateLayout initStatusLayout() {
        // Retry from the state layout reloads page 1 with all current filters.
        return new StateLayout(this) {
            @Override
            public void retry(View v) {
                BrandListActivity.this.search();
            }
        };
    }

    @Override
    public void initView() {
        super.initView();

        tvMaterial = findViewById(R.id.brand_b_tv_material);
        tvPolicy = findViewById(R.id.brand_b_tv_policy);
        tvTools = findViewById(R.id.brand_b_tv_tools);
        mTvTotal = findViewById(R.id.tv_total);

        // The search field cannot take focus, so a tap reaches the click listener set in
        // initListener, which opens the keyword search screen instead of allowing inline typing.
        mToolBarController.etSearch.setFocusable(false);
        mToolBarController.etSearch.setFocusableInTouchMode(false);
        mToolBarController.etSearch.setClickable(true);

        mList = (RecySwipeRefreshLayout) findViewById(R.id.list);
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mList.setLayoutManager(mLayoutManager);
        mList.setEmptyIcon(R.drawable.default_empty_icon);
        mList.setEmptyTitle("暂无搜索结果");
        mList.setEmptyMessage("");
        // Pull to refresh is off. Reloads come only from filter changes, retry and onStart.
        mList.setAllowPullRefresh(false);
        mAdapter = new BrandListAdapter();
        mList.setAdapter(mAdapter);
        // Row buttons call back here with the row's Brand. One opens the info bottom sheet and the
        // other opens the map page for that brand id and name.
        mAdapter.setOnButtonClickListener(new BrandListAdapter.OnButtonClickListener() {
            @Override
            public void popBottomSheet(Brand brand) {
                showBottomSheet(brand);
            }

            @Override
            public void go2Map(Brand brand) {
                CrmScheme.INSTANCE.goVisitMapBLayout(BrandListActivity.this, brand.brandId, brand.brandName);
            }
        });

        tvSort = findViewById(R.id.brand_b_tv_sort);
        iconSort = findViewById(R.id.brand_b_icon_sort);
        tvCate = findViewById(R.id.brand_b_tv_category);
        IconTextView iconCate = findViewById(R.id.brand_b_icon_cate);
        tvSort.setOnClickListener(this);
        iconSort.setOnClickListener(this);
        tvCate.setOnClickListener(this);
        iconCate.setOnClickListener(this);

        //三个复选框
        iconCheck1 = findViewById(R.id.brand_b_icon_check1);
        iconCheck2 = findViewById(R.id.brand_b_icon_check2);
        iconCheck3 = findViewById(R.id.brand_b_icon_check3);
        iconCheck1.setOnClickListener(this);
        iconCheck2.setOnClickListener(this);
        iconCheck3.setOnClickListener(this);
    }

    private YTBottomSheet ytBottomSheet;


    /**
     * 点击bottom sheet弹窗
     */
    public void showBottomSheet(Brand brand) {
        // The sheet object is created once and reused. Its content view is inflated again on every
        // call, so the click handler always captures the brand that was just tapped.
        if (ytBottomSheet == null) {
            ytBottomSheet = new YTBottomSheet(this);
        }
        // Shared handler for all four sheet views. The close button matches no branch and only
        // reaches hideBottomSheet().
        View.OnClickListener itemClickLis = v -> {
            int id = v.getId();
            if (id == R.id.brand_b_bottom_material_container) {
                CrmScheme.INSTANCE.goMaterial(BrandListActivity.this, (long) brand.getBrandId(), brand.getBrandName());
                CrmTrace.traceOnClick("资料弹窗-素材", "901.1.11.1.18");
            } else if (id == R.id.brand_b_bottom_ddsq_container) {
                // Joins the ids with commas and drops the trailing one. For example, [12, 34]
                // gives "12,34," and then "12,34". With no ids the builder stays empty and
                // relationIds stays null.
                String relationIds = null;
                if (brand != null && brand.ddsqRelationIds != null) {
                    StringBuilder sb = new StringBuilder();
                    for (Long aLong : brand.ddsqRelationIds) {
                        sb.append(aLong.longValue());
                        sb.append(",");
                    }
                    if (sb.length() > 1) {
                        relationIds = sb.toString().substring(0, sb.length() - 1);
                    }
                }
                // The one-argument URLEncoder.encode uses the platform default charset to encode
                // the brand name.
                CommonUtils.startMallApp(BrandListActivity.this, "hipacapp://mall/Web?linkSuffix=tool-ddsq/_version_/new/view/template/brandActivity/index.html?brandName=" + URLEncoder.encode(brand.brandName) + "&itemIds=" + relationIds);
                CrmTrace.traceOnClick("资料弹窗-到店神器", "901.1.11.1.16");

            } else if (id == R.id.brand_b_bottom_policy_container) {
                CrmScheme.INSTANCE.goBrandPolicy(BrandListActivity.this, String.valueOf(brand.brandId), brand.brandName);
                CrmTrace.traceOnClick("资料弹窗-品牌政策", "901.1.11.1.19");

            }
            // Runs after every branch, so any tap in the sheet closes it.
            hideBottomSheet();

        };
        View view = View.inflate(this, R.layout.bottom_sheet_brand_b, null);
        view.findViewById(R.id.brand_b_bottom_close).setOnClickListener(itemClickLis);
        view.findViewById(R.id.brand_b_bottom_ddsq_container).setOnClickListener(itemClickLis);
        view.findViewById(R.id.brand_b_bottom_material_container).setOnClickListener(itemClickLis);
        view.findViewById(R.id.brand_b_bottom_policy_container).setOnClickListener(itemClickLis);

        //titletext
        TextView tvTitle = view.findViewById(R.id.brand_b_bottom_title);

        //dx
        YTRoundTextView tvDdsqCount = view.findViewById(R.id.brand_b_bottom_tv_num1);
        //sc
        YTRoundTextView tvMaterialCount = view.findViewById(R.id.brand_b_bottom_tv_num3);
        //zc
        YTRoundTextView tvPolicyCount = view.findViewById(R.id.brand_b_bottom_tv_num4);

        tvTitle.setText(brand.brandName);
        // Each count badge gets one color when its count is above zero and the other color for
        // zero or less.
        tvDdsqCount.setYtBackgroundColor(brand.ddsqCount > 0 ? Color.parseColor("#fa3246") : Color.parseColor("#a8a8a8"));
        tvMaterialCount.setYtBackgroundColor(brand.materialCount > 0 ? Color.parseColor("#fa3246") : Color.parseColor("#a8a8a8"));
        tvPolicyCount.setYtBackgroundColor(brand.brandPolicyCount > 0 ? Color.parseColor("#fa3246") : Color.parseColor("#a8a8a8"));

        // The counts are shown as plain numbers, so a zero count still shows "0".
        tvDdsqCount.setText(String.valueOf(brand.ddsqCount));
        tvMaterialCount.setText(String.valueOf(brand.materialCount));
        tvPolicyCount.setText(String.valueOf(brand.brandPolicyCount));

        ytBottomSheet.setContentView(view);
        ytBottomSheet.show();
    }

    /**
     * Guarded so it is safe to call before the sheet exists or when it is already hidden.
     */
    void hideBottomSheet() {
        if (ytBottomSheet != null && ytBottomSheet.isShowing()) {
            ytBottomSheet.dismiss();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Opens keyword search with request code 0, prefilled with the current field text or ""
        // when any part of that chain is null. The result comes back through onActivityResult.
        mToolBarController.etSearch.setOnClickListener(v -> {

            //  B类品牌_搜索
            CrmTrace.traceOnClick("B类品牌_搜索", "901.1.11.1.1");
            KeywordSearchActivity.startMeForResult(
                    this,
                    0,
                    (mToolBarController != null && mToolBarController.etSearch != null && mToolBarController.etSearch.getText() != null) ? mToolBarController.etSearch.getText().toString() : "",
                    "请输入品牌名称搜索"
            );
        });
        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mPresenter is created only when search() first runs, so scroll events before
                // that are ignored.
                if (mLayoutManager == null || mAdapter == null || mPresenter == null)
                    return;

                // The next page loads only when the last adapter position is visible, for example
                // position 19 of 20 items. It also needs hasMore true and no load already in
                // flight, so repeated scroll events do not fire duplicate requests.
                if (mLayoutManager.findLastVisibleItemPosition() == (mAdapter.getItemCount() - 1) && mAdapter.hasMore() && !mAdapter.isLoadingMore()) {
                    // 触发加载更多
                    search(mAdapter.getNextPageNum());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        CrmTrace.tracePage("B类品牌", "901.1.11.0.0");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the current query untouched.
        if (resultCode != RESULT_OK || data == null)
            return;

        // Request 0 is the keyword search. Its text arrives in the "result" extra and is echoed
        // into the toolbar field before reloading page 1.
        if (requestCode == 0) {
            // 品牌搜索
            mBrandName = data.getStringExtra("result");
            if (mToolBarController != null && mToolBarController.etSearch != null) {
                mToolBarController.etSearch.setText(mBrandName == null ? "" : mBrandName);
            }
            search();
        } else if (requestCode == 3) {
            // 品类选择收到回调，直接查询
            getFilter();
            // The picker returns DataKV entries. They are kept as cateList so the same selection
            // can be sent back the next time the picker opens.
            cateList = getCateData(data.getParcelableArrayListExtra("result"));
            showCatesOnTop(cateList);
            search();
        }
    }

    /**
     * Builds the header text by joining titles with "/", so titles A and B show "A/B", and an
     * empty list shows "全部类目". It also replaces mCategoryIds with each item's data.
     */
    private void showCatesOnTop(ArrayList<FilterItem> list) {
        if (mCategoryIds == null) {
            mCategoryIds = new ArrayList<>();
        }
        mCategoryIds.clear();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            FilterItem filterItem = list.get(i);
            sb.append(filterItem.getTitle());
            if (i != list.size() - 1) {
                sb.append("/");
            }
            mCategoryIds.add(filterItem.getData());
        }
        String cateTitle = sb.toString();
        if (TextUtils.isEmpty(cateTitle)) {
            cateTitle = "全部类目";
        }
        tvCate.setText(cateTitle);
    }

    private ArrayList<FilterItem> cateList;

    /**
     * The key K becomes both data and key of the item, and the value V becomes its title.
     */
    private ArrayList<FilterItem> getCateData(ArrayList<DataKV> cates) {
        ArrayList<FilterItem> filterItems = new ArrayList<>();
        for (DataKV cate : cates) {
            FilterItem filterItem = new FilterItem();
            filterItem.setTitle(cate.getV());
            filterItem.setData(cate.getK());
            filterItem.setKey(cate.getK());
            filterItems.add(filterItem);
        }
        return filterItems;
    }

    @Override
    protected void onToolbarRightPress(View v) {
        super.onToolbarRightPress(v);
        // The dialog is built on first use and then reused, so it keeps its earlier selections.
        showDialog(getFilter());
        CrmTrace.traceOnClick("B类品牌_顶部栏_筛选按钮", "901.1.11.1.12");
    }

    /**
     * Any change of query restarts from page 1.
     */
    private void search() {
        search(1);
    }

    private void search(int pageNum) {
        // Each field is reset if null, so the loops below and the presenter call never see null
        // input.
        if (mBrandName == null)
            mBrandName = "";
        if (mCategoryIds == null)
            mCategoryIds = new ArrayList<>();
        if (mPolicyTypes == null)
            mPolicyTypes = new ArrayList<>();
        if (mApplyShopTypes == null)
            mApplyShopTypes = new ArrayList<>();

        JsonArray cateIds = new JsonArray();
        for (String item :
                mCategoryIds) {
            cateIds.add(item);
        }
        JsonArray policyTypes = new JsonArray();
        for (String item :
                mPolicyTypes) {
            policyTypes.add(item);
        }
        JsonArray applyShopTypes = new JsonArray();
        for (String item :
                mApplyShopTypes) {
            applyShopTypes.add(item);
        }
        // Empty arrays are passed as null rather than as empty JSON arrays.
        getPresenter().load(pageNum, mBrandName, cateIds.size() == 0 ? null : cateIds, policyTypes.size() == 0 ? null : policyTypes, applyShopTypes.size() == 0 ? null : applyShopTypes, hasPolicy, hasMaterial, hasDdsq, sortType);
    }

    private FilterDialogFragment getFilter() {
        if (mFilter == null) {
            // On confirm, each known key routes its item to a handler that rebuilds one list.
            // Unknown keys are ignored, and page 1 reloads once after all entries are applied.
            mFilter = FilterDialogFragment.Companion.getFilterDialog(new FilterData(BrandFilterData.Companion.generateFilterData()), params -> {
                for (Map.Entry entry : params.entrySet()) {
                    FilterItem filterItem = (FilterItem) entry.getValue();
                    if ("category".equals(entry.getKey())) {
                        handleFilterCategory(filterItem);
                    } else if ("policyWay".equals(entry.getKey())) {
                        handleFilterPolicyWay(filterItem);
                    } else if ("policyShop".equals(entry.getKey())) {
                        handleFilterPolicyShop(filterItem);
                    }
                }
                search();
            });
        }
        return mFilter;
    }

    /**
     * Unlike the policy handlers, this keeps every child's data without checking isChecked().
     */
    private void handleFilterCategory(FilterItem filterItem) {
        if (mCategoryIds == null) {
            mCategoryIds = new ArrayList<>();
        }
        mCategoryIds.clear();
        // A null item, or one with no children, leaves the category list empty, which means no
        // category filter.
        if (filterItem == null || filterItem.getChildren() == null || filterItem.getChildren().isEmpty()) {
            return;
        }
        for (FilterItem item : filterItem.getChildren()) {
            mCategoryIds.add(item.getData());
        }
    }

    private void handleFilterPolicyWay(FilterItem filterItem) {

        if (mPolicyTypes == null) {
            mPolicyTypes = new ArrayList<>();
        }
        mPolicyTypes.clear();
        if (filterItem == null || filterItem.getChildren() == null || filterItem.getChildren().isEmpty()) {
            return;
        }

        for (FilterItem item : filterItem.getChildren()) {
            if (item.isChecked()) {
                mPolicyTypes.add(item.getData());
            }
        }
    }

    private void handleFilterPolicyShop(FilterItem filterItem) {
        if (mApplyShopTypes == null) {
            mApplyShopTypes = new ArrayList<>();
        }
        mApplyShopTypes.clear();
        if (filterItem == null || filterItem.getChildren() == null || filterItem.getChildren().isEmpty()) {
            return;
        }

        for (FilterItem item : filterItem.getChildren()) {
            if (item.isChecked()) {
                mApplyShopTypes.add(item.getData());
            }
        }
    }


    @Override
    public void setData(int pageNum, HttpRes<List<Brand>> datas) {
        // The total is shown only when a response object arrived.
        if (mTvTotal != null)
            if (datas != null) {
                mTvTotal.setText(String.format("%s", datas.totalCount));
            }
        if (mAdapter == null)
            return;
        // A pageNum of 1 or less replaces the data and scrolls to the top. Higher pages are
        // appended to the existing rows.
        if (pageNum <= 1) {
            // 第一页
            mAdapter.setData(datas);
            if (mList != null) {
                mList.scrollToPosition(0);
            }
        } else {
            // 后续页
            mAdapter.addData(datas);
        }
    }


    /**
     * Created on first use, so the presenter exists from the first search() onward.
     */
    private BrandListPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new BrandListPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Loads when the list is empty. This covers the first launch, using the intent keyword,
        // and a return after a stop that left no rows.
        if (mAdapter != null && mAdapter.getDataSize() <= 0) {
            // 重新加载
            search();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping resets the state layout and hides the load-more footer.
        setStateInit();
        setListLoadMore(false);
    }

    @Override
    public void setListLoadMore(boolean isLoadMore) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.showLoadMore(isLoadMore);
    }

    @Override
    public void onClick(View v) {
        // Every click is reported to PluginAgent before it is dispatched by id.
        PluginAgent.onClick(v);
        if (v.getId() == R.id.brand_b_icon_check1) {
            // The first checkbox drives hasMaterial: it updates the icon and the label color, then
            // reloads page 1.
            icon1Checked = !icon1Checked;
            iconCheck1.setText(getString(icon1Checked ? R.string.icon_selected : R.string.icon_unselected));
            iconCheck1.setTextColor(getResources().getColor(icon1Checked ? R.color.blue_4a96f1 : R.color.gray_hint));
            tvMaterial.setTextColor(getResources().getColor(icon1Checked ? R.color.blue_4a96f1 : R.color.gray_hint));

            hasMaterial = !hasMaterial;
            search();
            CrmTrace.traceOnClick("复选", "901.1.11.1.22");

        } else if (v.getId() == R.id.brand_b_icon_check2) {
            // The second checkbox drives hasPolicy in the same way.
            icon2Checked = !icon2Checked;
            iconCheck2.setText(getString(icon2Checked ? R.string.icon_selected : R.string.icon_unselected));
            iconCheck2.setTextColor(getResources().getColor(icon2Checked ? R.color.blue_4a96f1 : R.color.gray_hint));

            hasPolicy = !hasPolicy;
            search();
            CrmTrace.traceOnClick("复选", "901.1.11.1.22");
            tvPolicy.setTextColor(getResources().getColor(icon2Checked ? R.color.blue_4a96f1 : R.color.gray_hint));

        } else if (v.getId() == R.id.brand_b_icon_check3) {
            // The third checkbox drives hasDdsq in the same way.
            icon3Checked = !icon3Checked;
            iconCheck3.setText(getString(icon3Checked ? R.string.icon_selected : R.string.icon_unselected));
            iconCheck3.setTextColor(getResources().getColor(icon3Checked ? R.color.blue_4a96f1 : R.color.gray_hint));

            hasDdsq = !hasDdsq;
            search();
            CrmTrace.traceOnClick("复选", "901.1.11.1.22");
            tvTools.setTextColor(getResources().getColor(icon3Checked ? R.color.blue_4a96f1 : R.color.gray_hint));

        } else if (v.getId() == R.id.brand_b_tv_category || v.getId() == R.id.brand_b_icon_cate) {
            // 多级选择，select
            Intent intent = new Intent(BrandListActivity.this, CategorySelectActivity.class);
            // When a category selection exists, its keys are passed as "ids" so the picker can
            // show them as selected.
            if (cateList != null) {
                //回显选中的
                ArrayList<String> ids = new ArrayList<>();
                for (FilterItem item : cateList) {
                    ids.add(item.getKey());
                }
                intent.putStringArrayListExtra("ids", ids);
            }
            // Request code 3 routes the picker's result to the category branch of
            // onActivityResult.
            startActivityForResult(intent, 3);

            CrmTrace.traceOnClick("多选", "901.1.11.1.21");
        } else if (v.getId() == R.id.brand_b_tv_sort || v.getId() == R.id.brand_b_icon_sort) {
            // The popup is created once, but its listeners are set again on each open.
            if (sortPop == null) {
                sortPop = new BrandBSortPopupWindow(this);
            }
            // Dismissing the popup resets the arrow icon.
            sortPop.setOnDismissListener(() -> iconSort.setText(getString(R.string.icon_drop_down)));
            sortPop.setOnSortListener(data -> {
                // A chosen sort updates sortType and the label, then reloads page 1.
                sortType = data.getSortId();
                tvSort.setText(data.getTitle());
                search();
            });
            sortPop.show(tvSort);
            // The arrow flips up only if show() actually displayed the popup.
            if (sortPop.isShowing()) {
                iconSort.setText(getString(R.string.drop_up));
            }
            CrmTrace.traceOnClick("门店数降序", "901.1.11.1.20");
        }
    }
}
