/*
 * Shows a paged list of visit records that can be filtered. Starting filters come from intent
 * extras or, when those are empty, from the launch URI's query parameters. A VisitRecordPresenter
 * fetches pages and reports back through the View methods. setData replaces the list for page 1
 * and appends for later pages. Scrolling to the last row asks for the next page. A filter dialog
 * shares one CrmFilterConditions object with this screen. Any change event from the filter reloads
 * page 1, and results from shop or staff pickers are written into that same conditions object.
 */
package com.yt.crm.visit.record;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.crm.base.scheme.CrmScheme;
import com.yt.crm.basebiz.model.staff.Staff;
import com.yt.crm.basebiz.model.store.Store;
import com.yt.crm.visit.R;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.syvatro.baseui.base.BaseToolBarActivity;
import com.syvatro.baseui.base.CustomUiConfig;
import com.syvatro.baseui.base.StateLayout;
import com.syvatro.baseui.widgets.YtDividerItemDecoration;
import com.syvatro.baseui.widgets.crmfilter.CrmFilterConditionChangeEvent;
import com.syvatro.baseui.widgets.crmfilter.CrmFilterConditions;
import com.syvatro.baseui.widgets.crmfilter.CrmFilterDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拜访记录列表
 */
public class VisitRecordActivity extends BaseToolBarActivity implements VisitRecordContract.View {

    /**
     * Each key is used both as an intent extra name and as a URI query parameter name.
     */
    private static final String S_VISIT_PERSON_NAME = "visitPersonName";
    private static final String S_VISIT_PERSON_ID = "visitPersonId";
    private static final String S_SHOP_NAME = "shopName";
    private static final String S_SHOP_ID = "shopId";
    private static final String S_VISIT_TIME_START = "visitTimeStart";
    private static final String S_VISIT_TIME_END = "visitTimeEnd";

    @BindView(R.id.list_records) RecyclerView mListRecords;

    private VisitRecordContract.Presenter mPresenter;
    private VisitRecordAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private CrmFilterConditions mConditions;
    private CrmFilterDialogFragment mFilter;

    @Override
    protected StateLayout initStatusLayout() {
        return new StateLayout(this) {
            @Override
            public void retry(View retryView) {
                // mPresenter is null after onDestroy, so retry does nothing then.
                if (mPresenter != null) {
                    mPresenter.load(1);
                }
            }
        };
    }

    private String getPageTitle() {
        return getString(R.string.visit_record);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is added as a lifecycle observer, so it gets this activity's lifecycle
        // events until onDestroy removes it.
        mPresenter = new VisitRecordPresenter(this);
        getLifecycle().addObserver(mPresenter);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setDefaultCondition();
    }

    private void setDefaultCondition() {
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        // If the conditions object can't be obtained, there is nothing to filter by, so the screen
        // closes.
        if (null == getConditions()) {
            finish();
            return;
        }

        String visitPersonName = intent.getStringExtra(S_VISIT_PERSON_NAME);
        String visitPersonId = intent.getStringExtra(S_VISIT_PERSON_ID);
        String shopName = intent.getStringExtra(S_SHOP_NAME);
        String shopId = intent.getStringExtra(S_SHOP_ID);
        String visitTimeStart = intent.getStringExtra(S_VISIT_TIME_START);
        String visitTimeEnd = intent.getStringExtra(S_VISIT_TIME_END);

        // An intent extra wins; a URI query parameter fills only a value whose extra is null or
        // empty.
        Uri uri = intent.getData();
        if (uri != null) {
            if (TextUtils.isEmpty(visitPersonName)) {
                visitPersonName = uri.getQueryParameter(S_VISIT_PERSON_NAME);
            }
            if (TextUtils.isEmpty(visitPersonId)) {
                visitPersonId = uri.getQueryParameter(S_VISIT_PERSON_ID);
            }
            if (TextUtils.isEmpty(shopName)) {
                shopName = uri.getQueryParameter(S_SHOP_NAME);
            }
            if (TextUtils.isEmpty(shopId)) {
                shopId = uri.getQueryParameter(S_SHOP_ID);
            }
            if (TextUtils.isEmpty(visitTimeStart)) {
                visitTimeStart = uri.getQueryParameter(S_VISIT_TIME_START);
            }
            if (TextUtils.isEmpty(visitTimeEnd)) {
                visitTimeEnd = uri.getQueryParameter(S_VISIT_TIME_END);
            }
        }
        // A filter is set only when both its id and display name are present. The same object goes
        // into the new map and the origin map, so both start from this default.
        if (!TextUtils.isEmpty(visitPersonName) && !TextUtils.isEmpty(visitPersonId)) {
            Staff staff = new Staff();
            staff.userId = visitPersonId;
            staff.realName = visitPersonName;
            getConditions().getNewMap().put("crmappv2/visit_record_list/filter/visit_person", staff);
            getConditions().getOriginMap().put("crmappv2/visit_record_list/filter/visit_person", staff);
        }
        if (!TextUtils.isEmpty(shopName) && !TextUtils.isEmpty(shopId)) {
            Store.Shop shop = new Store.Shop();
            shop.shopId = shopId;
            shop.shopName = shopName;
            getConditions().getNewMap().put("crmappv2/visit_record_list/filter/choose_shop", shop);
            getConditions().getOriginMap().put("crmappv2/visit_record_list/filter/choose_shop", shop);
        }
        if (!TextUtils.isEmpty(visitTimeStart) && !TextUtils.isEmpty(visitTimeEnd)) {
            // Both dates are parsed before anything is stored. If either string doesn't match
            // yyyy-MM-dd, the ParseException skips all four puts and no date range is applied.
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                Calendar startDate = Calendar.getInstance(Locale.CHINA),
                        endDate = Calendar.getInstance(Locale.CHINA);
                startDate.setTime(formatter.parse(visitTimeStart));
                endDate.setTime(formatter.parse(visitTimeEnd));
                getConditions().getNewMap().put("KEY_START_DAY", startDate);
                getConditions().getNewMap().put("KEY_END_DAY", endDate);
                getConditions().getOriginMap().put("KEY_START_DAY", startDate);
                getConditions().getOriginMap().put("KEY_END_DAY", endDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int setLayoutResId() {
        return R.layout.act_visit_record;
    }

    @Override
    public CustomUiConfig initCustomConfig() {
        CustomUiConfig uiConfig = new CustomUiConfig();

        uiConfig.mDisMissTopbarBottomLine = true;

        // The right-hand toolbar button is the filter entry; onToolbarRightPress below opens the
        // dialog.
        uiConfig.mTopbarMiddleAreaName = "BD小记";

        uiConfig.showLeftBtn = true;
        uiConfig.mLeftStyle = 0;
        uiConfig.mTopbarLeftAreaName = getString(R.string.toolbar_back);

        uiConfig.mIsDisplayRightIcon = true;
        uiConfig.mRightStyle = 1;
        uiConfig.mTopbarRightAreaName = getString(R.string.filter);

        uiConfig.mTopbarBgResId = R.drawable.tpv_statusbar_background;

        return uiConfig;
    }

    @Override
    public void initView() {
        mAdapter = new VisitRecordAdapter(this);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mListRecords.setLayoutManager(mLayoutManager);
        mListRecords.setAdapter(mAdapter);

        // The divider is a transparent 12dp gap between rows. At a density of 3.0 that is 36
        // pixels high.
        YtDividerItemDecoration decoration = new YtDividerItemDecoration(this, 1);
        RectShape rectShape = new RectShape();
        ShapeDrawable shapeDrawable = new ShapeDrawable(rectShape);
        shapeDrawable.getPaint().setColor(Color.TRANSPARENT);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        shapeDrawable.setIntrinsicHeight((int) (12 * getResources().getDisplayMetrics().density));
        shapeDrawable.setIntrinsicWidth(1);
        decoration.setDrawable(shapeDrawable);
        mListRecords.addItemDecoration(decoration);

        // The result count starts at zero, and the state layout is set to INIT before any page
        // arrives.
        mAdapter.setResultNum(this, 0);
        showData();
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                // The adapter puts the row's VisitRecord in the view tag; a view without one is
                // ignored.
                VisitRecord record = (VisitRecord) v.getTag();
                if (record == null) {
                    return;
                }
                CrmScheme.INSTANCE.goVisitDetail(VisitRecordActivity.this, record.id);
            }
        });

        mAdapter.setOnShopNameClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                VisitRecord record = (VisitRecord) v.getTag();
                if (record == null) {
                    return;
                }
                // applyShop chooses between the business detail and the shop detail, for the same
                // shopId.
                if (record.applyShop) {
                    CrmScheme.INSTANCE.goBizDetail(VisitRecordActivity.this, record.shopId);
                } else {
                    CrmScheme.INSTANCE.goShopDetail(VisitRecordActivity.this, record.shopId, false);
                }
            }
        });

        mListRecords.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // onDestroy sets these fields to null, so late scroll events stop here.
                if (null == mLayoutManager || null == mAdapter || null == mPresenter) {
                    return;
                }
                int lastPosition = mLayoutManager.findLastVisibleItemPosition();
                // The next page is requested only when the last row is visible. With 20 items,
                // lastPosition 19 triggers getNextPageNum() if the adapter has more and isn't
                // already loading. The isLoadingMore check keeps repeated scroll events from
                // sending duplicate requests.
                if (lastPosition == mAdapter.getItemCount() - 1) {
                    if (mAdapter.hasMore() && !mAdapter.isLoadingMore()) {
                        mPresenter.load(mAdapter.getNextPageNum());
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadDataIfEmpty();
    }

    /**
     * Loads page 1 only when the list holds nothing. When the user comes back from a detail
     * screen, the loaded pages and scroll position are kept.
     */
    private void loadDataIfEmpty() {
        boolean emptyAdapterData = mAdapter == null || mAdapter.getData() == null || mAdapter.getData().isEmpty();
        if (emptyAdapterData) {
            mPresenter.load(1);
        }
    }

    @Override
    public void showEmpty() {
        getStatusLayout().setEmptyTitle(getString(R.string.no_visit_record));
        getStatusLayout().changeState(StateLayout.State.Empty);
    }

    @Override
    public void showError(String msg) {
        // The state is switched first, then the error text is set on the error view.
        getStatusLayout().changeState(StateLayout.State.Error);
        getStatusLayout().setErrorDesc(msg);
    }

    @Override
    public void showNoNetwork() {
        getStatusLayout().changeState(StateLayout.State.NoNetwork);
    }

    @Override
    public void showDataLoading() {
        getStatusLayout().changeState(StateLayout.State.Loading);
    }

    @Override
    public void showData() {
        getStatusLayout().changeState(StateLayout.State.INIT);
    }

    @Override
    public void hideLoadMore() {
        if (mAdapter == null) {
            return;
        }
        mAdapter.showLoadMore(false);
    }

    @Override
    public void showLoadMore() {
        if (mAdapter == null) {
            return;
        }
        mAdapter.showLoadMore(true);
    }

    @Override
    public void setData(int pageNum, HttpRes<List<VisitRecord>> res) {
        if (null == mAdapter) {
            showEmpty();
            return;
        }
        if (res == null) {
            mAdapter.setData(null);
            showEmpty();
            return;
        }
        mAdapter.setResultNum(this, res.totalCount);
        if (pageNum <= 1) {
            mAdapter.setData(res);
            if (null != mListRecords) {
                mListRecords.smoothScrollToPosition(0);
            }
        } else {
            mAdapter.addData(res);
        }
        // The empty or data state depends on the adapter's total after the merge. An empty later
        // page still shows the data already loaded.
        if (mAdapter.getDataCount() > 0) {
            showData();
        } else {
            showEmpty();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops filter events from calling into a screen that is being torn
        // down.
        EventBus.getDefault().unregister(this);
        if (mConditions != null) {
            mConditions.destroy();
            mConditions = null;
        }
        if (mFilter != null) {
            mFilter = null;
        }
        if (mPresenter != null) {
            // Removing the observer and setting the fields to null makes the retry, scroll and
            // event callbacks skip their work.
            getLifecycle().removeObserver(mPresenter);
            mPresenter = null;
        }
        if (mAdapter != null) {
            mAdapter = null;
        }
        if (mLayoutManager != null) {
            mLayoutManager = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onToolbarRightPress(View view) {
        openFilter();
    }

    /**
     * The dialog is created once and reused, bound to the same conditions object this screen
     * reads.
     */
    void openFilter() {
        if (mFilter == null) {
            mFilter = CrmFilterDialogFragment.getFilterDialog(getConditions());
        }
        showDialog(mFilter);
    }

    /**
     * Receives every CrmFilterConditionChangeEvent posted to the default bus while registered,
     * delivered on the main thread. Each one reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConditionChange(CrmFilterConditionChangeEvent event) {
        if (mPresenter != null) {
            mPresenter.load(1);
        }
    }

    @Override
    public CrmFilterConditions getConditions() {
        // Created lazily under the "crmappv2/visit_record_list/filter" key. Entries placed by
        // setDefaultCondition and the picker results all land in this one instance.
        if (mConditions == null) {
            mConditions = CrmFilterConditions.getConditions(this, "crmappv2/visit_record_list/filter");
        }
        return mConditions;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results leave the filter unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (null == data) {
            return;
        }
        // Request 100 returns a shop in "shopId"/"shopName". Request 101 returns a staff member in
        // "value"/"showValue". Results with an empty id or name are dropped. The open filter dialog
        // is refreshed only when mFilter is set.
        if (requestCode == 100) {
            String shopId = data.getStringExtra("shopId");
            String shopName = data.getStringExtra("shopName");
            if (TextUtils.isEmpty(shopId) || TextUtils.isEmpty(shopName)) {
                return;
            }
            Store.Shop shop = new Store.Shop();
            shop.shopId = shopId;
            shop.shopName = shopName;
            getConditions().setClickToSelectResult(shop);
            if (mFilter != null) {
                mFilter.notifyDataChange();
            }
        } else if (requestCode == 101) {
            String userId = data.getStringExtra("value");
            String userName = data.getStringExtra("showValue");
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userName)) {
                return;
            }
            Staff staff = new Staff();
            staff.userId = userId;
            staff.realName = userName;
            getConditions().setClickToSelectResult(staff);
            if (mFilter != null) {
                mFilter.notifyDataChange();
            }
        }
    }
}
