/*
 * Composite search box: an inflated EditText with a clear button, plus a ListPopupWindow of
 * suggestions anchored to this view. Typing flows through the TextWatcher into onTextChanged,
 * which toggles the clear button, closes the popup when the text is empty and reports changes to
 * OnQueryTextListener. The keyboard's editor action submits a non-blank query. Callers push
 * suggestions through showAssociateMenu; picking one writes it back into the field with
 * ignoreTextChanged set, so the edit is not reported as typing, then either submits it or hands it
 * to OnAssociateItemClickListener.
 */
package com.zalrerio.view.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.res.ResourcesCompat;

import cn.zalrerio.ui.R;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.custom.view.IconTextView;

import java.util.ArrayList;
import java.util.List;

public class SearchView extends LinearLayout {
    EditText termView;//文本框
    IconTextView clearView;//清除按钮

    /**
     * One-shot flag: the next onTextChanged call skips the change callback and resets it to false.
     */
    private boolean ignoreTextChanged;
    private MultiViewSearchViewAdapter arrayAdapter;
    private ListPopupWindow popupMenu;

    private OnQueryTextListener mOnQueryChangeListener;//自定义文本监听器
    private OnAssociateItemClickListener onAssociateItemClickListener;
    private CharSequence mUserQuery;
    /**
     * Text seen by the previous onTextChanged call, compared so that an unchanged text does not
     * fire onQueryTextChange again.
     */
    private String mOldQueryText;
    //软键盘上的搜索按钮监听事件
    private final TextView.OnEditorActionListener mOnEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            onSubmitQuery();//执行查询操作
            return true;
        }
    };
    //文本框的文本变化的监听事件
    private TextWatcher mTextWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int before, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            SearchView.this.onTextChanged(s);
        }

        public void afterTextChanged(Editable s) {

        }
    };
    //通用的按钮监听，被正则的按钮有1个：清除按钮
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        // PluginAgent sees every click first; only the clear button then triggers an action here.
        public void onClick(View v) {
            PluginAgent.onClick(v);
            if (v == SearchView.this.clearView) {
                SearchView.this.onCloseClicked();
            }
        }
    };

    public SearchView(Context context) {
        this(context, (AttributeSet) null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs, defStyleAttr);
    }

    /**
     * Defaults when attributes are absent: black text, gray hint, field enabled. The TypedArray is
     * recycled before inflating, and the layout is attached to this view so the findViewById
     * lookups below find its children.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchView);
        int textColor = typedArray.getColor(R.styleable.SearchView_search_text_color, Color.BLACK);
        int hintColor = typedArray.getColor(R.styleable.SearchView_search_view_hint_color, Color.GRAY);
        String hint = typedArray.getString(R.styleable.SearchView_search_view_hint);
        boolean enable = typedArray.getBoolean(R.styleable.SearchView_search_enabled, true);
        typedArray.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.widget_search_view_layout, this, true);

        this.termView = (EditText) this.findViewById(R.id.search_view_term);
        this.termView.setEnabled(enable);
        this.termView.setTextColor(textColor);
        this.termView.setHint(hint);
        this.termView.setHintTextColor(hintColor);
        this.clearView = (IconTextView) this.findViewById(R.id.search_view_clear);
        this.termView.addTextChangedListener(this.mTextWatcher);//文本框的文本变化的监听事件
        this.termView.setOnEditorActionListener(this.mOnEditorActionListener);//软键盘上的搜索按钮监听事件
        this.clearView.setOnClickListener(this.mOnClickListener);

        this.popupMenu = new ListPopupWindow(context);//弹框
        this.popupMenu.setAnchorView(this);//弹框依附在本View上显示
        // The popup starts with an empty SearchViewAdapter, which setAdapter may replace later.
        List<Object> historyDatas = new ArrayList<>();
        this.arrayAdapter = new SearchViewAdapter();
        this.arrayAdapter.setData(historyDatas);
        this.popupMenu.setAdapter(this.arrayAdapter);//设置弹框的Adapter

        this.popupMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PluginAgent.onItemClick(this, parent, view, position, id);
                Object item = parent.getItemAtPosition(position);
                // Set before setQuery so the text change it causes does not reach
                // onQueryTextChange.
                SearchView.this.ignoreTextChanged = true;
                if (SearchView.this.popupMenu.isShowing()) {
                    SearchView.this.popupMenu.dismiss();
                }

                SearchView.this.setImeVisibility(true);
                // Without an item listener the chosen text is submitted at once through
                // onSubmitQuery; with one, the field is only filled and the item object is handed
                // over. item.toString() requires a non-null item.
                if (SearchView.this.onAssociateItemClickListener == null) {
                    SearchView.this.setQuery(item.toString(), true);
                } else {
                    SearchView.this.setQuery(item.toString(), false);
                    SearchView.this.onAssociateItemClickListener.onAssociateItemClick(item);
                }
            }
        });
        // The default rounded background applies only when XML or style gave none.
        if (this.getBackground() == null) {
            this.setBackgroundResource(R.drawable.background_black_circle_bead_selector);
        }

        // The field starts empty, so the clear button starts hidden.
        this.updateCloseButton(false);
    }

    public void setSearchEnabled(boolean enable) {
        this.termView.setEnabled(enable);
    }

    public void setSearchHint(String hint) {
        this.termView.setHint(hint);
    }

    public void setHintColor(int hintColor) {
        this.termView.setHintTextColor(hintColor);
    }

    public void setSearchTextColor(int textColor) {
        this.termView.setTextColor(textColor);
    }

    public void setOnQueryChangeListener(OnQueryTextListener listener) {
        this.mOnQueryChangeListener = listener;
    }

    public void setOnAssociateItemClickListener(OnAssociateItemClickListener onAssociateItemClickListener) {
        this.onAssociateItemClickListener = onAssociateItemClickListener;
    }

    /**
     * Keeps the field and the popup on the same adapter, since showAssociateMenu and
     * hideAssociateMenu act on the field.
     */
    public void setAdapter(MultiViewSearchViewAdapter adapter) {
        this.arrayAdapter = adapter;
        this.popupMenu.setAdapter(adapter);//设置弹框的Adapter
    }

    public void changeQueryHint(String hint) {
        this.termView.setHint(hint);
    }

    private void updateCloseButton(boolean hasText) {
        this.clearView.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }

    //执行查询操作
    private void onSubmitQuery() {
        // Example: "  " has trimmed length 0 and is dropped; " a " is submitted untrimmed as " a
        // ". The listener's boolean result is ignored.
        CharSequence query = this.termView.getText();
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            if (this.mOnQueryChangeListener != null) {
                this.mOnQueryChangeListener.onQueryTextSubmit(query.toString());//自定义查询方法
            }
        }

    }

    //清除按钮的点击事件
    private void onCloseClicked() {
        // Clearing fires onTextChanged, which hides the clear button, closes the popup and reports
        // "" as a change.
        if (!TextUtils.isEmpty(this.termView.getText())) {
            this.termView.setText("");
            this.termView.requestFocus();
            this.setImeVisibility(true);
        }

    }

    public void getEditFocus() {
        this.termView.requestFocus();
    }

    private Runnable mShowImeRunnable = new Runnable() {
        public void run() {
            // The InputMethodManager is looked up when the runnable runs, not when it is posted.
            InputMethodManager imm = (InputMethodManager) SearchView.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(SearchView.this.termView, 0);
            }

        }
    };

    /**
     * Showing is posted so it runs after the current event has been handled; hiding first removes
     * any pending show, so a queued show cannot reopen the keyboard after it was hidden.
     */
    private void setImeVisibility(final boolean vis) {
        if (vis) {
            this.post(this.mShowImeRunnable);
        } else {
            this.removeCallbacks(this.mShowImeRunnable);
            InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
            }

        }
    }

    //文本变化的监听事件
    private void onTextChanged(CharSequence newText) {
        this.mUserQuery = this.termView.getText();
        boolean hasText = !TextUtils.isEmpty(this.mUserQuery);
        this.updateCloseButton(hasText);
        if (!hasText && this.popupMenu.isShowing()) {
            this.popupMenu.dismiss();
        }

        // Example: old text "ab" and new text "ab" gives no callback; a change from "ab" to "abc"
        // with ignoreTextChanged true is also silent, but only once.
        if (this.mOnQueryChangeListener != null && !TextUtils.equals(newText, this.mOldQueryText) && !this.ignoreTextChanged) {
            this.mOnQueryChangeListener.onQueryTextChange(newText.toString());
        }

        // The old text is updated even when the callback was skipped, so the next real edit is
        // compared against the text that was set from code.
        this.ignoreTextChanged = false;
        this.mOldQueryText = newText.toString();
    }

    public CharSequence getQuery() {
        return this.termView.getText();
    }

    /**
     * The flag is consumed by the change that setText causes, so the listener is not told; the
     * cursor is moved to the end of the new text.
     */
    public void setQueryWithoutSearch(CharSequence query) {
        this.ignoreTextChanged = true;
        this.termView.setText(query);
        if (query != null) {
            this.termView.setSelection(query.length());
        }

        if (!TextUtils.isEmpty(query)) {
            this.mUserQuery = query;
        }

    }

    /**
     * Unlike setQueryWithoutSearch, this leaves ignoreTextChanged alone, so onQueryTextChange
     * fires unless the caller already set the flag. Submission needs submit true and a non-empty
     * query, and onSubmitQuery also drops blank ones.
     */
    public void setQuery(CharSequence query, boolean submit) {
        this.termView.setText(query);
        if (query != null) {
            this.termView.setSelection(query.length());
        }

        boolean empty = TextUtils.isEmpty(query);
        if (!empty) {
            this.mUserQuery = query;
        }

        if (submit && !empty) {
            this.onSubmitQuery();//执行查询操作
        }

    }
    //更新下拉菜单中的数据
    public void showAssociateMenu(List terms) {
        // Clearing first makes each call a full replacement of the suggestions; with the default
        // adapter each term must be a CharSequence.
        this.arrayAdapter.clear();
        if (terms != null && terms.size() != 0) {
            this.arrayAdapter.addAll(terms);
            // An open popup only needs a refresh; a closed one is shown first, because its list
            // view exists only after show(), and is then styled with a transparent cache hint and
            // selector, no divider, and a non-focusable list, so input focus stays off the list.
            if (this.popupMenu.isShowing()) {
                this.arrayAdapter.notifyDataSetChanged();
            } else {
                this.popupMenu.show();
                this.popupMenu.getListView().setCacheColorHint(this.getResources().getColor(android.R.color.transparent));
                this.popupMenu.getListView().setDivider((Drawable) null);
                Drawable selector = ResourcesCompat.getDrawable(getResources(), android.R.color.transparent, null);
                this.popupMenu.setListSelector(selector);
                this.popupMenu.getListView().setFocusableInTouchMode(false);
                this.popupMenu.getListView().setFocusable(false);
            }
        } else {
            if (this.popupMenu.isShowing()) {
                this.popupMenu.dismiss();
            }

        }
    }

    public boolean associateMenuIsShowing() {
        return this.popupMenu.isShowing();
    }

    /**
     * The popup is dismissed before the adapter is cleared.
     */
    public void hideAssociateMenu() {
        this.popupMenu.dismiss();
        this.arrayAdapter.clear();
    }

    public interface OnAssociateItemClickListener {
        void onAssociateItemClick(Object item);
    }

    public interface OnQueryTextListener {
        /**
         * Return values of both callbacks are ignored by SearchView.
         */
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }
}
