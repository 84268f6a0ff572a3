/*
 * Hosts the material area: a horizontal row of material groups above a MaterialFragment list, with
 * a search bar and an error panel. initData pushes the launch extras into the fragment and starts
 * MaterialPresenter, which delivers the groups to renderMenu; that marks the group matching
 * groupId and triggers the first list refresh. Later group picks from the row or the popup, and
 * search-text changes on restart or clear, go through reSearch, which drops the brand and material
 * filters and refreshes the fragment. initData uses tvSearch, clearIcon and materialFragment, so
 * initView has to run first.
 */
package com.syvatro.cmarketing.material;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.nav.Nav;
import com.yt.crm.base.scheme.CrmScheme;
import com.yt.crm.base.stat.CrmTrace;
import com.yt.crm.base.util.IntentParser;
import com.yt.custom.view.IconTextView;
import com.yt.utils.DisplayUtil;
import com.syvatro.baseui.base.BaseToolBarActivity;
import com.syvatro.baseui.base.CustomUiConfig;
import com.syvatro.baseui.model.searchkey.SearchKeyConfig;
import com.syvatro.cmarketing.R;
import com.syvatro.cmarketing.material.adapter.MaterialMenuAdapter;
import com.syvatro.cmarketing.material.model.Menu;
import com.syvatro.cmarketing.material.popwindow.MaterialMenuPopupWindow;
import com.syvatro.cmarketing.material.presenter.MaterialGroupPresenter;
import com.syvatro.cmarketing.material.presenter.MaterialPresenter;

import java.util.ArrayList;
import java.util.List;

public class MaterialActivity extends BaseToolBarActivity implements MaterialContract.MaterialView, View.OnClickListener {

    /**
     * Intent extra keys; startActivity writes them and initData reads them back, so both sides
     * must use these constants.
     */
    public static final String MATERIAL_KEY_BRAND_ID = "brandId";
    public static final String MATERIAL_KEY_MATERIAL_ID = "materialId";
    public static final String MATERIAL_KEY_GROUP_ID = "groupId";
    public static final String MATERIAL_KEY_SEARCH_WORD = "materialNameLike";
    public static final String MATERIAL_KEY_TAG_WORD = "tagStrLike";
    public static final String MATERIAL_KEY_TASK_ID = "taskId";

    private View titleView;
    RelativeLayout rlMenuContainer;
    RecyclerView rvMenu;

    private TextView tvErrorTitle;
    private TextView tvErrorDesc;
    private View noNetWorkLayout;
    private TextView tvSearch;
    private long brandId;
    private long materialId;
    /**
     * Id of the selected group; 0 when none was passed, and kept by reSearch while brand and
     * material ids are cleared.
     */
    private long groupId = 0;
    private String searchWord;
    private String tagWord;
    private String taskId;
    private MaterialFragment materialFragment;
    private List<Menu> menuList;

    /**
     * Index of the first menu item whose id equals groupId, found in renderMenu; 0 when none
     * matches.
     */
    private int position;
    /**
     * Set by movePosition when the target lies past the last visible item; the scroll listener
     * consumes it once.
     */
    private boolean move;
    private CenterLayoutManager mLinearLayoutManager;
    private MaterialMenuAdapter materialMenuAdapter;
    /**
     * Menu index picked in the popup, read by the scroll listener to size its extra shift.
     */
    private int mIndex;

    private MaterialGroupPresenter materialGroupPresenter;
    private MaterialPresenter materialPresenter;
    private ImageView clearIcon;

    /**
     * Ids read back as 0 when absent, so pass 0 for an unused id.
     */
    public static void startActivity(Activity activity, long brandId, long materialId, long groupId, String searchWord, String tagWord, String taskId) {
        Intent intent = new Intent(activity, MaterialActivity.class);
        intent.putExtra(MATERIAL_KEY_BRAND_ID, brandId);
        intent.putExtra(MATERIAL_KEY_MATERIAL_ID, materialId);
        intent.putExtra(MATERIAL_KEY_GROUP_ID, groupId);
        intent.putExtra(MATERIAL_KEY_SEARCH_WORD, searchWord);
        intent.putExtra(MATERIAL_KEY_TAG_WORD, tagWord);
        intent.putExtra(MATERIAL_KEY_TASK_ID, taskId);
        activity.startActivity(intent);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.activity_material;
    }

    @Override
    public CustomUiConfig initCustomConfig() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        CrmTrace.tracePage("素材专区", "901.1.2.0.0");
    }

    @Override
    protected void onRestart() {
        // On return from another screen, the text held in SearchKeyConfig is compared with what is
        // shown; only a change re-queries, so coming back without editing does not reload the
        // list.
        super.onRestart();
        String materialInput = SearchKeyConfig.getInstance().getMaterialInput();
        String searchInput = tvSearch.getText().toString();

        clearIcon.setVisibility(TextUtils.isEmpty(materialInput) ? View.GONE : View.VISIBLE);
        if (!searchInput.equals(materialInput)) {
            tvSearch.setText(materialInput);
            reSearch(materialInput);
        }
    }

    /**
     * Any new search drops the brand and material filters from the intent but keeps the current
     * group; the setters must run before showRefresh so the reload uses them.
     */
    private void reSearch(String searchInput) {
        materialId = 0;
        brandId = 0;
        materialFragment.setSearchContent(searchInput);
        materialFragment.setBrandId(brandId);
        materialFragment.setMaterialId(materialId);
        materialFragment.setGroupId(groupId);
        materialFragment.showRefresh();
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.ll_header_search_container);
        IconTextView ivBack = findViewById(R.id.title_bar_left_btn);
        tvSearch = findViewById(R.id.tv_search_key);
        clearIcon = findViewById(R.id.btn_clear_search);
        IconTextView shareIcon = findViewById(R.id.title_bar_right_icon);
        shareIcon.setVisibility(View.VISIBLE);
        tvSearch.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        tvSearch.setHint("请输入关键词搜索");
        noNetWorkLayout = findViewById(R.id.no_network_layout);
        tvErrorTitle = findViewById(R.id.tv_title);
        tvErrorDesc = findViewById(R.id.tv_desc);
        findViewById(R.id.reload_button).setOnClickListener(this);

        rlMenuContainer = findViewById(R.id.rl_menu_container);
        rvMenu = findViewById(R.id.rv_menu);
        findViewById(R.id.fl_button_container).setOnClickListener(this);

        materialFragment = (MaterialFragment) getSupportFragmentManager().findFragmentById(R.id.frag_material_list);
        materialGroupPresenter = new MaterialGroupPresenter(materialFragment);
        mLinearLayoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvMenu.setLayoutManager(mLinearLayoutManager);
        materialMenuAdapter = new MaterialMenuAdapter();
        rvMenu.setAdapter(materialMenuAdapter);

        materialMenuAdapter.setOnItemClickListener(new MaterialMenuAdapter.OnItemClickListener() {
            @Override
            public void selectItem(int position, View view) {
                CrmTrace.traceOnClick("素材专区_分组切换", "901.1.2.2.1");
                // Positions outside 0..size-1 are ignored; with an empty menu every click returns
                // here.
                if (position < 0 || position > menuList.size() - 1) {
                    return;
                }
                // groupId is updated before reSearch so the fragment gets the new group; the other
                // items are then unmarked so only one stays selected.
                Menu data = menuList.get(position);
                data.setSelected(true);
                groupId = data.getId();
                reSearch(tvSearch.getText().toString());
                for (int i = 0; i < menuList.size(); i++) {
                    if (i != position) {
                        menuList.get(i).setSelected(false);
                    }
                }
                materialMenuAdapter.notifyDataSetChanged();
                rvMenu.smoothScrollToPosition(position);
            }
        });
    }

    /**
     * Starts a smooth scroll to index and, if index lies beyond the last visible item, sets move
     * so onScrolled adds an extra scrollBy.
     */
    private void movePosition(int index) {
        int mLastPosition = mLinearLayoutManager.findLastVisibleItemPosition();
        rvMenu.smoothScrollToPosition(index);
        if (index > mLastPosition) {
            move = true;
        }
    }

    @Override
    public void initListener() {
        rvMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (move) {
                    // Cleared before scrollBy, whose own onScrolled callback would otherwise apply
                    // the shift again.
                    move = false;
                    //获取要置顶的项在当前屏幕的位置，mIndex是记录的要置顶项在RecyclerView中的位置
                    double moveSize = ((mIndex - mLinearLayoutManager.findLastVisibleItemPosition()) / 3.5) * DisplayUtil.getDisplayWidth();
                    int moveDistance = (int) moveSize;
                    rvMenu.scrollBy(moveDistance, 0);
                }
            }
        });
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            brandId = IntentParser.INSTANCE.getLongExtra(getIntent(), MATERIAL_KEY_BRAND_ID, 0);
            materialId = IntentParser.INSTANCE.getLongExtra(getIntent(), MATERIAL_KEY_MATERIAL_ID, 0);
            groupId = IntentParser.INSTANCE.getLongExtra(getIntent(), MATERIAL_KEY_GROUP_ID, 0);
            searchWord = IntentParser.INSTANCE.getStringExtra(getIntent(), MATERIAL_KEY_SEARCH_WORD);
            tagWord = IntentParser.INSTANCE.getStringExtra(getIntent(), MATERIAL_KEY_TAG_WORD);
            taskId = IntentParser.INSTANCE.getStringExtra(getIntent(), MATERIAL_KEY_TASK_ID);
            // The word, even a missing one (stored as ""), replaces the input in SearchKeyConfig, so
            // onRestart sees it as unchanged and does not search again with an earlier visit's input.
            if (!TextUtils.isEmpty(searchWord)) {
                tvSearch.setText(searchWord);
                clearIcon.setVisibility(View.VISIBLE);
            }
            SearchKeyConfig.getInstance().setMaterialInput(searchWord);
            materialFragment.setBrandId(brandId);
            materialFragment.setMaterialId(materialId);
            materialFragment.setSearchContent(searchWord);
            materialFragment.setTagWord(tagWord);
            materialFragment.setTaskId(taskId);
        }

        // menuList exists before the presenter starts, so renderMenu and the click handlers never
        // see it null.
        menuList = new ArrayList<>();

        materialPresenter = new MaterialPresenter(this);
        materialPresenter.start();
    }

    @Override
    public void renderMenu(List<Menu> list) {
        // A successful load hides any earlier error panel.
        noNetWorkLayout.setVisibility(View.GONE);
        menuList.clear();
        // Only the first matching item is marked selected; with no match nothing is marked and the
        // row scrolls to the start.
        position = 0;
        menuList.addAll(list);
        for (int i = 0; i < menuList.size(); i++) {
            Menu data = menuList.get(i);
            if (data.getId() == groupId) {
                position = i;
                data.setSelected(true);
                break;
            }
        }
        materialMenuAdapter.setData(menuList);
        materialMenuAdapter.notifyDataSetChanged();
        rvMenu.smoothScrollToPosition(position);
        // Loads the list for groupId once the menu is in place.
        queryMaterialList(groupId, 1);
    }

    /**
     * Pushes the current filters into the fragment and refreshes it; unlike reSearch it keeps
     * brandId and materialId from the intent.
     */
    private void queryMaterialList(long groupId, int page) {
        materialFragment.setGroupId(groupId);
        materialFragment.setTagWord(tagWord);
        materialFragment.setMaterialId(materialId);
        materialFragment.setBrandId(brandId);
        materialFragment.showRefresh();
    }

    /**
     * Shows every group in a popup under the header; picking one marks it selected, switches
     * groupId, reruns the search with the current text and scrolls the row to it.
     */
    public void extendMenu() {
        MaterialMenuPopupWindow materialMenuPopupWindow = new MaterialMenuPopupWindow(this);
        materialMenuPopupWindow.setPositionCallback(new MaterialMenuPopupWindow.PositionCallback() {
            @Override
            public void onCallback(int position) {
                mIndex = position;
                Menu data = menuList.get(position);
                data.setSelected(true);
                for (int i = 0; i < menuList.size(); i++) {
                    if (i != position) {
                        menuList.get(i).setSelected(false);
                    }
                }
                groupId = data.getId();
                reSearch(tvSearch.getText().toString());
                // Choosing the last item goes through movePosition so the scroll listener can add
                // its extra shift; other items use a plain smooth scroll.
                if (position + 1 == menuList.size()) {
                    movePosition(position);
                } else {
                    rvMenu.smoothScrollToPosition(position);
                }
                materialMenuAdapter.notifyDataSetChanged();
            }
        });
        materialMenuPopupWindow.setData(menuList);
        materialMenuPopupWindow.show(titleView);
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showError(String errMsg) {
        // Both error paths reuse one panel with different texts; reload_button retries by calling
        // materialPresenter.start.
        noNetWorkLayout.setVisibility(View.VISIBLE);
        tvErrorTitle.setText("接口调取超时");
        tvErrorDesc.setText("刷新一下试试看？");
    }

    @Override
    public void showNoNetwork() {
        noNetWorkLayout.setVisibility(View.VISIBLE);
        tvErrorTitle.setText("网络不给力～");
        tvErrorDesc.setText("业务跑得太勤快，信号都追不上了!");
    }

    @Override
    public void onClick(View v) {
        PluginAgent.onClick(v);
        // Back and share sit in one chain and the other views in a second; ids differ, so any
        // click matches at most one branch.
        if (v.getId() == R.id.title_bar_left_btn) {
            onBackPressed();
        } else if (v.getId() == R.id.title_bar_right_icon) {
            CrmScheme.INSTANCE.goKnowledge(this, 1620L);
        }
        if (v.getId() == R.id.tv_search_key) {
            // Opens the search screen by route; when this screen restarts, onRestart picks up
            // whatever text SearchKeyConfig then holds.
            Nav.from(this).to("hipaccrmapp://crm/Search?search_key_hint=请输入关键词搜索&search_key_from=material");
            CrmTrace.traceOnClick("素材专区_搜索", "901.1.2.1.1");
        } else if (v.getId() == R.id.fl_button_container) {
            extendMenu();
        } else if (v.getId() == R.id.btn_clear_search) {
            clearInput();
        } else if (v.getId() == R.id.reload_button) {
            materialPresenter.start();
        }
    }

    /**
     * Clears both the shown text and SearchKeyConfig, so onRestart later finds them equal and does
     * not search again.
     */
    private void clearInput() {
        tvSearch.setText("");
        SearchKeyConfig.getInstance().setMaterialInput("");
        reSearch("");
        clearIcon.setVisibility(View.GONE);
    }
}
