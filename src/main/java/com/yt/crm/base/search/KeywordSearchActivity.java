/*
 * Shows a search page whose toolbar search box is prefilled with the caller's keyword and hint,
 * and lists that caller's recent searches as tappable tags. A static starter launches it for a
 * result and tags the Intent with the caller's class name. That name is the SharedPreferences key
 * under which initData reads the comma-joined history and searchContent writes it back. Submitting
 * a word or tapping a tag both go through searchContent, which moves the word to the front of the
 * history, keeps at most 15, returns it as the "result" extra and finishes.
 */
package com.yt.crm.base.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.yt.crm.basebiz.utils.KeyboardUtil;
import com.yt.widgets.flowlayout.FlowLayout;
import com.yt.widgets.flowlayout.TagAdapter;
import com.yt.widgets.flowlayout.TagFlowLayout;
import com.syvatro.baseui.R;
import com.syvatro.baseui.base.BaseToolBarActivity;
import com.syvatro.baseui.base.CustomUiConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 关键词搜索页面
 */
public class KeywordSearchActivity extends BaseToolBarActivity {

    /**
     * Intent extra keys shared by the two starters and handleIntent.
     */
    public static final String SEARCH_HINT = "SEARCH_HINT";
    public static final String SEARCH_KEYWORD = "SEARCH_KEYWORD";
    public static final String SEARCH_SOURCE = "SEARCH_SOURCE";

    private LinearLayout llSearchHistory;
    private TagFlowLayout flowHistory;

    /**
     * These defaults survive only if handleIntent sees a null Intent; otherwise all three are
     * overwritten, with null for any extra the Intent lacks.
     */
    private String mHint = "请输入关键字搜索";
    private String mKeyword = "";
    private String mSource = KeywordSearchActivity.class.getSimpleName();
    private KeywordAdapter mAdapter;

    /**
     * A null keyword or hint becomes an empty string, and the calling Activity's simple class name
     * is sent as the source, so each calling screen keeps its own history list; the chosen word
     * comes back in the caller's onActivityResult.
     */
    public static void startMeForResult(Activity activity, int requestCode, String keyword, String hint) {
        Intent intent = new Intent(activity, KeywordSearchActivity.class);
        intent.putExtra(SEARCH_HINT, hint == null ? "" : hint);
        intent.putExtra(SEARCH_KEYWORD, keyword == null ? "" : keyword);
        intent.putExtra(SEARCH_SOURCE, activity.getClass().getSimpleName());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the Activity variant, but the result is delivered to the Fragment and the Fragment's
     * class name keys the history.
     */
    public static void startMeForResult(Fragment fragment, int requestCode, String keyword, String hint) {
        Intent intent = new Intent(fragment.getActivity(), KeywordSearchActivity.class);
        intent.putExtra(SEARCH_HINT, hint == null ? "" : hint);
        intent.putExtra(SEARCH_KEYWORD, keyword == null ? "" : keyword);
        intent.putExtra(SEARCH_SOURCE, fragment.getClass().getSimpleName());
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate so that any override the base onCreate
        // triggers, such as initCustomConfig reading mHint, already sees the caller's values.
        handleIntent(getIntent());
        super.onCreate(savedInstanceState);
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        mHint = intent.getStringExtra(SEARCH_HINT);
        mKeyword = intent.getStringExtra(SEARCH_KEYWORD);
        mSource = intent.getStringExtra(SEARCH_SOURCE);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.activity_keyword_search;
    }

    @Override
    public void initView() {
        super.initView();
        llSearchHistory = findViewById(R.id.ll_search_history);
        flowHistory = findViewById(R.id.flow_history);

        // Kept hidden until initData knows whether any history exists.
        llSearchHistory.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();

        mToolBarController.setSearchWord(mKeyword);
        mToolBarController.setSearchHint(mHint);

        // History lives in a preferences file named after this class, as one comma-joined string
        // per source key; for example "b,a" gives the tags b then a, while an empty or missing
        // value gives no tags.
        SharedPreferences sp = getSharedPreferences(KeywordSearchActivity.class.getSimpleName(), Context.MODE_PRIVATE);
        String searchHistory = sp.getString(mSource, "");
        String [] history = TextUtils.isEmpty(searchHistory) ? new String[0] : searchHistory.split(",");
        mAdapter = new KeywordAdapter(history);
        flowHistory.setAdapter(mAdapter);
        // The history panel is shown only when at least one tag exists.
        llSearchHistory.setVisibility(mAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public CustomUiConfig initCustomConfig() {
        CustomUiConfig uiConfig = new CustomUiConfig();
        uiConfig.showLeftBtn = true;
        uiConfig.mLeftStyle = 0;
        uiConfig.mTopbarLeftAreaName = getString(R.string.toolbar_back);
        uiConfig.mIsDisplayRightIcon = true;
        uiConfig.mRightStyle = 1;
        uiConfig.mTopbarRightAreaName = getString(R.string.cancel);
        uiConfig.isNeedSearch = true;
        uiConfig.mSearchHint = mHint;
        uiConfig.mTopbarBgResId = R.drawable.tpv_statusbar_background;
        return uiConfig;
    }

    @Override
    public void initListener() {
        super.initListener();
        flowHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // KeywordAdapter.getView stored the word as the view's tag, so tapping a history
                // entry searches that exact word.
                String searchWord = view.getTag().toString();
                searchContent(searchWord);
                return true;
            }
        });
    }

    @Override
    protected void onToolbarRightPress(View view) {
        super.onToolbarRightPress(view);
        finish();
    }

    /**
     * Records the word in this source's history, then returns it to the caller and closes; empty
     * or null words are still returned, null as an empty string, but are not recorded.
     */
    @Override
    protected void searchContent(String searchWord) {
        super.searchContent(searchWord);
        // A word containing the separator cannot be kept in the comma-joined history, so it is not recorded.
        if (!TextUtils.isEmpty(searchWord) && !searchWord.contains(",")) {
            String SHARE_DIR = KeywordSearchActivity.class.getSimpleName();
            SharedPreferences sp = getSharedPreferences(SHARE_DIR, Context.MODE_PRIVATE);
            String searchHistory = sp.getString(mSource, "");
            String histories = "";
            if (!TextUtils.isEmpty(searchHistory)) {
                // The list is copied out of Arrays.asList so it can be resized; remove drops the
                // first earlier occurrence of the word so it is not duplicated when moved to the
                // front.
                List<String> tempData = new ArrayList<>(Arrays.asList(searchHistory.split(",")));
                tempData.remove(searchWord);
                tempData.add(0, searchWord);
                // 最多记录15条
                int SAVE_COUNT = 15;
                // With "a,b,c" stored and "b" searched, the list becomes [b, a, c] and is saved as
                // "b,a,c"; with 15 stored words and a new one, the oldest, last entry falls off.
                int size = tempData.size() > SAVE_COUNT ? SAVE_COUNT : tempData.size();
                for (int index = 0; index < size; index++) {
                    histories += tempData.get(index);
                    // A separator goes only between words, never after the last one.
                    if (index != size -1) {
                        histories += ",";
                    }
                }

            } else {
                // searchHistory is empty on this branch, so the new history is just this word.
                histories = searchHistory + searchWord;
            }
            // apply writes asynchronously, so saving does not block the finish that follows.
            sp.edit().putString(mSource, histories).apply();
        }
        Intent data = new Intent();
        // The chosen word travels back under the "result" key, with null turned into an empty
        // string.
        data.putExtra("result", searchWord == null ? "" : searchWord);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mAdapter != null) {
            mAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // searchContent and the cancel button both close through this override, so the soft
        // keyboard is hidden on those paths.
        KeyboardUtil.hideSoftKeyboard(this);
        super.finish();
    }

    /**
     * Renders each history word as a tag view; a null array is replaced by an empty one, giving a
     * count of 0.
     */
    private static final class KeywordAdapter extends TagAdapter<String> {

        public KeywordAdapter(String[] data) {
            super(data == null ? new String[0] : data);
        }

        @Override
        public View getView(FlowLayout parent, int position, String item) {
            // Inflated with the parent for layout parameters but not attached, which leaves
            // placement to the flow layout.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_keyword_search, parent, false);
            TextView tvText = itemView.findViewById(R.id.tv_text);
            tvText.setText(getItem(position));
            // The tag carries the word to the click listener set in initListener.
            itemView.setTag(getItem(position));
            return itemView;
        }
    }


}
