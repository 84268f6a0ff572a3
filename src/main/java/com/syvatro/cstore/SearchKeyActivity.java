/*
 * Search-input screen that keeps a history of search words in shared preferences, under a key name
 * given by the caller in the intent. initData loads up to ten stored words and shows them as tags.
 * Submitting a search or tapping a tag goes through searchContent, which moves the word to the
 * front, saves the history and finishes with RESULT_OK. The word is put in the result intent under
 * that same key name. The cancel button finishes without a result.
 */
package com.syvatro.cstore;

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
import com.syvatro.baseui.base.BaseToolBarActivity;
import com.syvatro.baseui.base.CustomUiConfig;

import java.util.ArrayList;
import java.util.List;

public class SearchKeyActivity extends BaseToolBarActivity implements TagFlowLayout.OnTagClickListener
{
    /**
     * Intent extra holding the initial text placed in the toolbar search box.
     */
    static final String STORE_SEARCH_KEY     = "store_search_key";
    /**
     * Intent extra naming the preference key for the history; the same string is also the extra
     * key of the returned word.
     */
    static final String SEARCH_KEY_SP_NAME   = "store_search_key_sp_name";

    TagFlowLayout       vFlowHistory;
    View                vLabelHistory;
    /**
     * In-memory history, newest first, filled by initData and reordered by searchContent.
     */
    List<String>        history              = new ArrayList<>();

    @Override
    public int setLayoutResId()
    {
        return R.layout.act_search_key;
    }

    @Override
    public CustomUiConfig initCustomConfig()
    {
        CustomUiConfig config = new CustomUiConfig();
        config.showLeftBtn = true; //是否显示返回按钮
        config.mLeftStyle = 0;
        config.mTopbarLeftAreaName = getString(R.string.toolbar_back); //topbar左边文字
        config.mIsDisplayRightIcon = true;
        config.mRightStyle = 1;
        config.mTopbarRightAreaName = "取消";
        config.isNeedSearch = true;//是否需要检索。
        config.mSearchHint = getIntent().getStringExtra("search_hint");
        config.mTopbarBgResId = R.drawable.tpv_statusbar_background;//设置统一bg资源，统一顶部渐变色
        return config;
    }

    @Override
    protected void onToolbarRightPress(View view)
    {
        super.onToolbarRightPress(view);
        // setResult is never called on this path, so the caller receives Android's default
        // canceled result.
        finish();
    }

    @Override
    protected void searchContent(String searchWord)
    {
        super.searchContent(searchWord);

        String searchKeySPName = getIntent().getStringExtra(SEARCH_KEY_SP_NAME);
        // An empty word is not recorded, but it is still returned as the result.
        if (!TextUtils.isEmpty(searchWord))
        {
            // An existing copy is removed before re-inserting at the front; the break stops the
            // for-each loop right after the removal, since continuing would throw
            // ConcurrentModificationException.
            for (String item : history)
            {
                if (item.equals(searchWord))
                {
                    history.remove(searchWord);
                    break;
                }
            }
            // 放到最前面
            history.add(0, searchWord);
            // The full list is saved untrimmed; e.g. with 10 stored words a new search saves 11,
            // and the next load shows only the first 10.
            SPUtil.putStringWithKey(searchKeySPName, JsonUtil.objectToJson(history));
        }

        Intent intent = new Intent();
        intent.putExtra(searchKeySPName, searchWord);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initView()
    {
        super.initView();
        vLabelHistory = findViewById(R.id.tv_history_label);
        vFlowHistory = findViewById(R.id.flow_history);
    }

    @Override
    public void initListener()
    {
        super.initListener();
        vFlowHistory.setOnTagClickListener(this);
    }

    @Override
    public void initData()
    {
        super.initData();
        String searchContent = getIntent().getStringExtra(STORE_SEARCH_KEY);

        //初始化文字
        mToolBarController.setSearchWord(searchContent);

        String searchKeySPName = getIntent().getStringExtra(SEARCH_KEY_SP_NAME);
        String keyJson = SPUtil.getStringByKey(searchKeySPName, "");
        if (!TextUtils.isEmpty(keyJson))
        {
            // The ten-word cap is applied only here, at load time, by taking the first ten
            // (newest) entries.
            List<String> historyList = JsonUtil.jsonToList(keyJson, new TypeToken<List<String>>() {}.getType());
            if (!CollectionUtil.isEmpty(historyList))
                history.addAll(historyList.size() > 10 ? historyList.subList(0, 10) : historyList);
        }

        // With no history, both the label and the tag area are hidden.
        if (CollectionUtil.isEmpty(history))
        {
            vLabelHistory.setVisibility(View.GONE);
            vFlowHistory.setVisibility(View.GONE);
        }
        else
        {
            vLabelHistory.setVisibility(View.VISIBLE);
            vFlowHistory.setVisibility(View.VISIBLE);
            vFlowHistory.setAdapter(new TagAdapter<String>(history)
            {
                @Override
                public View getView(FlowLayout parent, int position, String s)
                {
                    TextView tv = (TextView) LayoutInflater.from(SearchKeyActivity.this)
                                                           .inflate(R.layout.search_key_item, vFlowHistory, false);
                    tv.setText(s);
                    return tv;
                }

            });

        }
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent)
    {
        // A tapped tag goes through searchContent, so it is reordered, saved and returned exactly
        // like a typed search.
        String searchKey = vFlowHistory.getAdapter().getItem(position).toString();
        searchContent(searchKey);
        return true;
    }

    @Override
    public void finish()
    {
        // The keyboard is closed on every exit path, because each of them calls finish.
        Util.closeSoftKeyboard(this);
        super.finish();
    }
}
