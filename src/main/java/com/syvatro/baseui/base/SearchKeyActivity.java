/*
 * Runs a search screen that keeps separate recent-search histories for a store entry point and a
 * material entry point, and hands the chosen word back through SearchKeyConfig. startActivity
 * packs a hint and the source into the intent. initData reads them, defaulting the source to
 * store, loads that source's saved list from SPUtil, refills the toolbar with the last input and
 * shows the list as tappable tags. A typed search or a tag tap goes through searchContent, which
 * moves the word to the front of the history, saves the list as JSON under the source's key and
 * closes the screen.
 */
package com.syvatro.baseui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.yt.crm.basebiz.utils.CollectionUtil;
import com.yt.crm.basebiz.utils.Util;
import com.yt.utils.JsonUtil;
import com.yt.utils.SPUtil;
import com.yt.widgets.flowlayout.FlowLayout;
import com.yt.widgets.flowlayout.TagAdapter;
import com.yt.widgets.flowlayout.TagFlowLayout;
import com.yt.crm.base.util.IntentParser;
import com.syvatro.baseui.R;
import com.syvatro.baseui.model.searchkey.SearchKeyConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SearchKeyActivity extends BaseToolBarActivity implements TagFlowLayout.OnTagClickListener {

    public static final String SEARCH_KEY_HINT = "search_key_hint";
    public static final String SEARCH_KEY_FROM = "search_key_from";
    @Retention(RetentionPolicy.SOURCE)
    public @interface SEARCH_FROM {
    }

    /**
     * Accepted values for the source extra; anything else skips both the loading and the saving
     * branches.
     */
    public static final String SEARCH_FROM_MATERIAL = "material";
    public static final String SEARCH_FROM_STORE = "store";
    /**
     * SPUtil keys holding each source's history as a JSON string array, newest first.
     */
    static final String STORE_SEARCH_KEY = "store_search_key";
    static final String MATERIAL_SEARCH_KEY = "material_search_key";
    View vLabelHistory;
    TagFlowLayout vFlowHistory;
    /**
     * In-memory history shared by initData (fills it), the tag adapter (shows it) and
     * searchContent (reorders and saves it).
     */
    List<String> history = new ArrayList<>();
    /**
     * Stays store when the intent is null or carries no source.
     */
    private String pageFrom = SEARCH_FROM_STORE;

    public static void startActivity(Context context, String hint, @SEARCH_FROM String from) {
        Intent intent = new Intent(context, SearchKeyActivity.class);
        intent.putExtra(SEARCH_KEY_HINT, hint);
        intent.putExtra(SEARCH_KEY_FROM, from);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, as with
        // an application or service context.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.act_search_key;
    }

    @Override
    public CustomUiConfig initCustomConfig() {
        CustomUiConfig config = new CustomUiConfig();
        config.showLeftBtn = true;
        config.mLeftStyle = 0;
        config.mTopbarLeftAreaName = getString(R.string.toolbar_back);
        config.mIsDisplayRightIcon = true;
        config.mRightStyle = 1;
        config.mTopbarRightAreaName = "取消";
        config.isNeedSearch = true;
        // Default hint only; initData replaces it when the intent carries a non-empty hint.
        config.mSearchHint = "请输入门店名称、手机号、姓名";
        config.mTopbarBgResId = R.drawable.tpv_statusbar_background;
        return config;
    }

    @Override
    protected void onToolbarRightPress(View view) {
        super.onToolbarRightPress(view);
        finish();
    }

    @Override
    protected void searchContent(String searchWord) {
        super.searchContent(searchWord);
        if (!TextUtils.isEmpty(searchWord)) {
            // The for-each stops right after the removal, because going on iterating a modified
            // ArrayList would normally throw ConcurrentModificationException.
            for (String s : history) {
                if (s.equals(searchWord)) {
                    history.remove(searchWord);
                    break;
                }
            }
            // Moves a repeated word to the front instead of duplicating it, e.g. [a, b, c]
            // searched with b becomes [b, a, c]. An empty word leaves the list as is, yet is still
            // stored as the last input and the list is saved again.
            history.add(0, searchWord);
        }
        if (pageFrom.equals(SEARCH_FROM_STORE)) {
            SearchKeyConfig.getInstance().setStoreInput(searchWord);
            SPUtil.putStringWithKey(STORE_SEARCH_KEY, JsonUtil.objectToJson(history));
        } else if (pageFrom.equals(SEARCH_FROM_MATERIAL)) {
            SearchKeyConfig.getInstance().setMaterialInput(searchWord);
            SPUtil.putStringWithKey(MATERIAL_SEARCH_KEY, JsonUtil.objectToJson(history));
        }
        finish();
    }

    @Override
    public void initView() {
        super.initView();
        vLabelHistory = findViewById(R.id.tv_history_label);
        vFlowHistory = (TagFlowLayout) findViewById(R.id.flow_history);
    }

    @Override
    public void initListener() {
        super.initListener();
        vFlowHistory.setOnTagClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            String hint = IntentParser.INSTANCE.getStringExtra(getIntent(), SEARCH_KEY_HINT);
            pageFrom = IntentParser.INSTANCE.getStringExtra(getIntent(), SEARCH_KEY_FROM);
            if (!TextUtils.isEmpty(hint)) {
                mToolBarController.setSearchHint(hint);
            }
            if (TextUtils.isEmpty(pageFrom)) {
                pageFrom = SEARCH_FROM_STORE;
            }
        }
        SearchKeyConfig config = SearchKeyConfig.getInstance();
        String keyJson = "";
        if (pageFrom.equals(SEARCH_FROM_STORE)) {
            keyJson = SPUtil.getStringByKey(STORE_SEARCH_KEY, "");
            if (!TextUtils.isEmpty(config.getStoreInput())) {
                mToolBarController.setSearchWord(config.getStoreInput());
            }
        } else if (pageFrom.equals(SEARCH_FROM_MATERIAL)) {
            keyJson = SPUtil.getStringByKey(MATERIAL_SEARCH_KEY, "");
            if (!TextUtils.isEmpty(config.getMaterialInput())) {
                mToolBarController.setSearchWord(config.getMaterialInput());
            }
        }
        if (!TextUtils.isEmpty(keyJson)) {
            List<String> keys = JsonUtil.jsonToList(keyJson, new TypeToken<List<String>>() {
            }.getType());
            if (!CollectionUtil.isEmpty(keys)) {
                // Only the first ten stored entries are kept, and because new words go in at index
                // 0 these are the ten most recent.
                history.addAll(keys.size() > 10 ? keys.subList(0, 10) : keys);
            }
        }
        // Label and tag area are hidden together when nothing was restored, so an empty history
        // shows neither.
        if (CollectionUtil.isEmpty(history)) {
            vLabelHistory.setVisibility(View.GONE);
            vFlowHistory.setVisibility(View.GONE);
        } else {
            vLabelHistory.setVisibility(View.VISIBLE);
            vFlowHistory.setVisibility(View.VISIBLE);
            vFlowHistory.setAdapter(new TagAdapter<String>(history) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(SearchKeyActivity.this).inflate(R.layout.search_key_item, vFlowHistory, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // A tapped tag is searched exactly like typed text, so it also moves to the front and
        // closes the screen.
        searchContent(vFlowHistory.getAdapter().getItem(position).toString());
        return true;
    }

    @Override
    public void finish() {
        // The keyboard is closed on every exit path, since searchContent, cancel and tag taps all
        // end in finish.
        com.yt.crm.basebiz.utils.Util.closeSoftKeyboard(this);
        super.finish();
    }
}
