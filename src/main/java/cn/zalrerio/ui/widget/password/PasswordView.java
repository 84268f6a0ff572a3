/*
 * Shows a row of equal-width cells that mask each entered digit with a dot, and takes digit input
 * from the soft keyboard through its own input connection. Tapping the view focuses it and asks
 * for the keyboard. Key presses arrive in PasswordInputConnection, which passes key-down codes to
 * processInput. processInput runs the matching InputProcessor on the password buffer and writes
 * the result back through setPassword, which truncates it and redraws the cells. It then notifies
 * the listener through onInput or onComplete.
 */
package cn.zalrerio.ui.widget.password;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.zalrerio.ui.R;

import com.zalrerio.codeless.agent.PluginAgent;

import java.util.ArrayList;
import java.util.List;

public class PasswordView extends LinearLayout {

    /**
     * Number of cells and also the maximum password length; initViewList builds one cell for each
     * unit.
     */
    private static final int DEFAULT_LENGTH = 6;
    private static final String TRANSFORMATION = "●";

    private List<TextView> viewList;
    private int length = DEFAULT_LENGTH;
    /**
     * When true, a key that fills the last cell fires onComplete instead of onInput; when false,
     * only Enter reports completion.
     */
    private boolean autoComplete = false;
    /**
     * Holds the current digits. setPassword replaces it with a fresh buffer whose cursor sits at
     * the end, so inserts append and deletes remove the last digit.
     */
    private Editable password;
    private OnInputListener onInputListener;

    public PasswordView(Context context) {
        super(context);
        init();
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.ytui_password_view_bg);
        setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ytui_password_view_divider));
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        initViewList();
        // This call must follow initViewList, because setPassword walks the cells. It also gives
        // password its initial empty buffer before any key arrives.
        setPassword("");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                showInput();
            }
        });
    }

    private void initViewList() {
        viewList = new ArrayList<>();
        removeAllViews();
        for (int i = 0; i < length; i++) {
            TextView textView = newTextView();
            addView(textView, newParams());
            viewList.add(textView);
        }
    }

    private TextView newTextView() {
        Context context = getContext();
        TextView tv = new TextView(context);
        tv.setTextColor(ContextCompat.getColor(context, R.color.pure_black));
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private LinearLayout.LayoutParams newParams() {
        // Zero width with weight 1 splits the row evenly among the cells.
        LinearLayout.LayoutParams param = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        param.weight = 1;
        return param;
    }

    public void setPassword(String str) {
        if (str == null) {
            str = "";
        }
        // Input longer than the cell count is cut: with 6 cells, "1234567" becomes "123456". This
        // is also how a digit typed into a full password is dropped.
        if (str.length() > length) {
            str = str.substring(0, length);
        }
        for (int i = 0; i < viewList.size(); i++) {
            // Each cell below the string's length shows the mask and the rest stay blank, so "12"
            // fills cells 0 and 1.
            viewList.get(i).setText((!TextUtils.isEmpty(str) && i < str.length()) ? TRANSFORMATION : "");
        }
        password = Editable.Factory.getInstance().newEditable(str);
        Selection.setSelection(password, password.length());
    }

    private void processInput(int keyCode) {
        // Enter never edits the buffer; it only reports completion when every cell is filled.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (isComplete()) {
                onComplete();
            }
        } else {
            InputProcessor processor = InputProcessor.Factory.get(keyCode);
            // Unmapped keys get the pass-through processor, so the buffer is written back
            // unchanged and onInput still fires.
            setPassword(processor.process(password).toString());
            if (isComplete() && autoComplete) {
                onComplete();
            } else {
                onInput();
            }
        }

    }

    private void onInput() {
        if (onInputListener != null) {
            onInputListener.onInput(password.toString());
        }
    }

    private void onComplete() {
        if (onInputListener != null) {
            onInputListener.onComplete(password.toString());
        }
    }

    public boolean isComplete() {
        // True when the digit count equals the cell count, for example 6 digits with the default
        // length.
        return !TextUtils.isEmpty(password) && password.length() == length;
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public void setAutoComplete(boolean autoComplete) {
        this.autoComplete = autoComplete;
    }

    public String getPassword() {
        return password.toString();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Asks the keyboard for a numeric password layout with a Done action.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        return new PasswordInputConnection(this, false);
    }

    public void hideInput() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    private void showInput() {
        // The view must be focusable and hold focus for the input method manager to show the
        // keyboard for it.
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(PasswordView.this, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Reporting itself as a text editor lets the input method manager connect to this view
        // through onCreateInputConnection.
        return true;
    }

    private class PasswordInputConnection extends BaseInputConnection {

        PasswordInputConnection(View targetView, boolean fullEditor) {
            super(targetView, fullEditor);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only key-down is processed, so each press edits once; the event is still passed on
            // to the base connection.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                processInput(event.getKeyCode());
            }
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A soft keyboard may send backspace as a request to delete one character before the
            // cursor rather than as a key event. This turns that request into a DEL press and
            // release so it reaches processInput.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }


    /**
     * onInput receives the digits after each edit, and onComplete receives them once the cells are
     * full, either on Enter or through autoComplete.
     */
    public interface OnInputListener {
        void onInput(String content);

        void onComplete(String content);
    }
}
