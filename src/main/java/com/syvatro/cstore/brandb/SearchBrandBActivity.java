/*
 * Screen for picking a BrandB by searching its name, returning the choice under BRAND_B_SELECTED
 * with RESULT_OK. It shows results in a RecySwipeRefreshLayout backed by BrandBAdapter and serves
 * as the view for SearchBrandBPresenter: a refresh, fired on open and on each search, calls
 * start(), and load-more calls loadMore(). A brand passed in under the same key fills the search
 * box and is marked in the list.
 */
package com.syvatro.cstore.brandb;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yt.crm.basebiz.utils.Util;
import com.yt.utils.ResourceUtil;
import com.syvatro.baseui.base.BaseToolBarActivity;
import com.syvatro.baseui.base.CustomUiConfig;
import com.syvatro.baseui.base.recy.BaseItemDecoration;
import com.syvatro.baseui.widgets.swipelist.RecySwipeRefreshLayout;
import com.syvatro.cstore.R;
import com.syvatro.cstore.model.BrandB;

import java.util.List;

public class SearchBrandBActivity extends BaseToolBarActivity implements SearchBrandBContract.View {

    RecySwipeRefreshLayout vSwipRec;
    private SearchBrandBPresenter mPresenter;
    BrandBAdapter mAdapter;

    BrandB mSelected;
    public static final String BRAND_B_SELECTED = "brandb_selected";

    public static final int REQUEST_CODE = 1609;

    @Override
    public int setLayoutResId() {
        return R.layout.act_search_brandb;
    }

    @Override
    public CustomUiConfig initCustomConfig() {
        CustomUiConfig config = new CustomUiConfig();
        config.mTopbarLeftAreaName = getString(R.string.toolbar_back);
        config.mRightStyle = 1;//右侧按钮样式
        config.mTopbarRightAreaName = "取消";
        config.isNeedSearch = true;
        return config;
    }

    // 取消
    @Override
    protected void onToolbarRightPress(View v) {
        super.onToolbarRightPress(v);
        // No result is set before finishing, so the caller receives the default canceled result.
        finish();
    }

    @Override
    protected void searchContent(String searchText) {
        super.searchContent(searchText);

        // The refresh calls mPresenter.start(), which reads the search word from the toolbar.
        vSwipRec.refreshWithAnim();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        super.initView();

        vSwipRec = findViewById(R.id.srec_brandb);

        // mPresenter must exist before any refresh fires, because onRefresh and onLoadMore call it
        // with no null check.
        mPresenter = new SearchBrandBPresenter(this);
    }

    @Override
    public void initListener() {
        super.initListener();

        mAdapter = new BrandBAdapter();
        vSwipRec.setAdapter(mAdapter);
        vSwipRec.setLayoutManager(new LinearLayoutManager(this));
        BaseItemDecoration line = new BaseItemDecoration(vSwipRec.getLayoutManager(), ResourceUtil.getColor(R.color.gray_divider));
        vSwipRec.addItemDecoration(line);
        mAdapter.setOnItemClickListener(new BrandBAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BrandB item) {
                Intent data = new Intent();
                // The item is sent back as a Serializable extra, the same form initData reads for
                // the preselected brand.
                data.putExtra(BRAND_B_SELECTED, item);
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });

        // Pull-to-refresh is off, so refreshes come only from refreshWithAnim when the screen
        // opens and on each search.
        vSwipRec.setAllowPullRefresh(false);
        vSwipRec.setLoadingListener(new RecySwipeRefreshLayout.LoadingListener() {

            @Override
            public void onRefresh() {
                mPresenter.start();
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        mSelected = (BrandB) getIntent().getSerializableExtra(BRAND_B_SELECTED);
        if (mSelected != null) {
            // Filling in the search word makes the first refresh search for the preselected
            // brand's name.
            mToolBarController.setSearchWord(mSelected.name);
        }

        vSwipRec.refreshWithAnim();
    }

    @Override
    public void finish() {
        // Both cancel and item selection end here, so the keyboard is closed on either path.
        Util.closeSoftKeyboard(this);
        super.finish();
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showNoNetwork() {
    }

    @Override
    public String getBrandBName() {
        // Returns an empty string before the toolbar controller exists.
        return mToolBarController == null ? "" : mToolBarController.getSearchWord();
    }

    @Override
    public void updateItems(boolean success, List<BrandB> items, int count) {
        // On success the rows are replaced and mSelected stays marked; for example, a count of 45
        // with 20 rows loaded keeps load-more on, while a count of 20 with 20 rows turns it off.
        if (success) {
            mAdapter.setItems(items, mSelected);
            vSwipRec.stopRefresh(count > mAdapter.getItemCount()); //总数大于已加载数量时还有更多数据
        } else {
            // Failure empties the list and turns load-more off.
            mAdapter.setItems(null, mSelected);
            vSwipRec.stopRefresh(false);
        }
    }

    @Override
    public void addItems(boolean success, List<BrandB> items, int count) {
        if (success) {
            mAdapter.addItems(items);
            vSwipRec.stopRefresh(count > mAdapter.getItemCount()); //总数大于已加载数量时还有更多数据
        } else {
            // On failure the rows already shown are kept, and stopRefresh is called with no
            // argument.
            mAdapter.addItems(null);
            vSwipRec.stopRefresh();
        }
    }
}
