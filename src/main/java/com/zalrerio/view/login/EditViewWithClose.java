/*
 * A compound input field: an EditText with a clear icon, inflated from a layout into this
 * LinearLayout. The constructor reads the hint, maximum length and input mode from XML attributes,
 * and init() applies them to the inner EditText. A text watcher shows the clear icon only while
 * there is text; tapping the icon empties the field, focuses it again and posts a request to show
 * the soft keyboard. The public getters and setters pass straight through to the inner EditText.
 */
package com.zalrerio.view.login;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zalrerio.ui.R;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.custom.view.IconTextView;

public class EditViewWithClose extends LinearLayout {
    EditText editText;
    IconTextView editTextClear;

    String hint;

    int maxLens;

    /**
     * Holds NORMAL, TEXT_PASSWORD or NUM_PASSWORD; any other value, NORMAL included, keeps the
     * input type from the layout.
     */
    int passwordType;
    public static final int NORMAL = -1;
    public static final int TEXT_PASSWORD = 0;
    public static final int NUM_PASSWORD = 1;

    public EditViewWithClose(Context context) {
        this(context, null);
    }

    public EditViewWithClose(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditViewWithClose(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The attributes must be read before init(), which uses hint, maxLens and passwordType;
        // when absent, the defaults are 2048 characters and -1 (NORMAL).
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.EditViewWithClose);
        hint = a.getString(R.styleable.EditViewWithClose_hint);
        maxLens = a.getInt(R.styleable.EditViewWithClose_maxLens, 2048);
        passwordType = a.getInt(R.styleable.EditViewWithClose_password, -1);
        a.recycle();
        init(context);
    }

    public void init(Context context){
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout's views become children of this view, so the two ids
        // below must exist in that layout.
        layoutInflater.inflate(R.layout.widget_login_view_layout, this, true);
        editText = findViewById(R.id.login_view_username);
        editTextClear = findViewById(R.id.login_view_clear);
        editText.addTextChangedListener(mTextWatcher);
        editTextClear.setOnClickListener(mOnClickListener);
        if(passwordType == TEXT_PASSWORD){
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }else if(passwordType == NUM_PASSWORD){
            // The phone class brings up a dial-style keypad, but the text is not masked as it is
            // in the TEXT_PASSWORD branch.
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        if(!TextUtils.isEmpty(hint)){
            editText.setHint(hint);
        }
        // Replaces any filters set in the layout with a single length filter, which also cuts text
        // given through setText.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLens)});
        // Starts hidden; the watcher shows it once text appears.
        editTextClear.setVisibility(View.GONE);
    }

    private final OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            PluginAgent.onClick(v);
            if(v == editTextClear){
                onCloseClicked();
            }
        }
    };


    private void onCloseClicked() {
        // An empty field makes the click do nothing, which keeps the keyboard from popping up for
        // no reason.
        if (!TextUtils.isEmpty(editText.getText())) {
            // Clearing fires the watcher, which hides the clear icon again.
            editText.setText("");
            editText.requestFocus();
            setImeVisibility(true);
        }
    }

    private void setImeVisibility(final boolean visible) {
        if (visible) {
            // Posting delays the keyboard request to a later pass of the message loop, after the
            // focus request above.
            post(mShowImeRunnable);
        } else {
            // Drops any pending show first, so a queued runnable cannot reopen the keyboard after
            // it is hidden.
            removeCallbacks(mShowImeRunnable);
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }

    private Runnable mShowImeRunnable = new Runnable() {

        @Override
        public void run() {
           InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, 0);
            }
        }
    };

    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every change, typed or set in code, so the icon always tracks whether the
            // field is empty.
            EditViewWithClose.this.onTextChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void onTextChanged() {
        final boolean textNonEmpty = !TextUtils.isEmpty(editText.getText());
        editTextClear.setVisibility(textNonEmpty ? View.VISIBLE : View.GONE);
    }

    public String getText(){
        return editText.getText().toString();
    }

    public void setText(String text){
        editText.setText(text);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener editorActionListener){
        editText.setOnEditorActionListener(editorActionListener);
    }

}
