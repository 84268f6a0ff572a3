/*
 * Shows the clear icon in the end compound-drawable slot and hides it by putting null there.
 * Whatever sits in that slot therefore is the icon's visibility state. Focus changes and text
 * changes both recompute visibility from focus plus non-empty text. A touch released over the slot
 * empties the text, and back-key releases seen before the IME go to an optional listener.
 */
package com.yt.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a clear icon at its end while it has focus and text; tapping the icon empties it. Tells a
 * listener when the back key hides the soft keyboard.
 */
public class ClearEditText extends AppCompatEditText {

    public interface OnKeyBoardHideListener {
        void onKeyHide(int keyCode, KeyEvent event);
    }

    private Drawable clearDrawable;
    private OnKeyBoardHideListener keyBoardHideListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A drawable already set as the right compound drawable, for example from layout XML,
        // becomes the icon; otherwise a system close icon is used.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // Sizes the icon from the text size, so a 40px text size gives 48x48 bounds.
        // setCompoundDrawables draws using these bounds.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        setOnFocusChangeListener((v, hasFocus) -> setClearIconVisible(hasFocus && length() > 0));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], visible ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit zone lies between the view's right edge minus total right padding and its right
        // edge minus plain padding, which is the icon plus its drawable padding.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
            // setText fires the watcher, which hides the icon because the text is now empty.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setOnKeyBoardHideListener(OnKeyBoardHideListener listener) {
        keyBoardHideListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && keyBoardHideListener != null) {
            keyBoardHideListener.onKeyHide(keyCode, event);
        }
        // Always defers to super, so the listener observes the key without consuming it.
        return super.onKeyPreIme(keyCode, event);
    }
}
