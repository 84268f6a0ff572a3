/*
 * Shows a modal dialog where a whole number is entered by typing or with minus and plus buttons
 * that move it by a step, kept within a min and a max. Callers set the bounds and the length limit
 * before the dialog is first shown, because onCreate reads them once while building the views, and
 * checkBoundsNecessary then clamps the starting number. A text watcher passes each typed value
 * through checkOutOfBounds, and button clicks write the new value back into the field, which runs
 * the watcher again. On commit the text is clamped and handed to the listener as a string.
 */
package cn.zalrerio.ui.widget.input;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.zalrerio.ui.R;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.custom.view.IconTextView;
import com.yt.util.Logs;

public class EditNumberDialog extends Dialog implements View.OnClickListener {
    protected Context context;
    /**
     * Current value, kept in step with the field by the button handlers and by checkOutOfBounds.
     */
    protected int number;
    protected int min;
    protected int max = Integer.MAX_VALUE;
    /**
     * Maximum characters the field accepts; with the default of 6 the digits always fit in an int
     * for parseInt, while limits of 10 or more digits can make parseInt throw
     * NumberFormatException.
     */
    protected int maxInputLength = 6;
    /**
     * Amount each button press adds or subtracts; setStepLength keeps it at least 1.
     */
    protected int stepLength = 1;
    protected IconTextView iconSub;
    protected IconTextView iconPlus;
    protected EditText editNum;
    protected TextView tvCancel;
    protected TextView tvCommit;
    protected OnEditNumberListener mListener;
    /**
     * Set just before checkOutOfBounds rewrites the field, so the re-entered afterTextChanged
     * skips checking its own clamped text; afterTextChanged clears it on every pass.
     */
    protected boolean textChangeFlag;

    public interface OnEditNumberListener {
        void onEditNumberChanged(String text);
    }


    public EditNumberDialog(Context context) {
        super(context, R.style.YTEditNumDialog);
        this.context = context;
    }

    /**
     * Stores the values only; the field and buttons are set from them when onCreate runs
     * checkBoundsNecessary, so calling this after the dialog is built changes later clamping but
     * not the shown text.
     */
    public void initBounds(int number, int min, int max) {
        this.number = number;
        this.min = min;
        this.max = max;
    }

    /**
     * Read only in initView, so it must be set before the dialog is first shown.
     */
    public void maxInputLength(int length) {
        this.maxInputLength = length;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.ytui_dialog_edit_num);
        initView(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (getWindow() != null) {
            int width = getScreenWidth(context);
            Window window = getWindow();
            // On a screen wider than 100 px the dialog takes 70% of the width (1080 px gives 756),
            // otherwise -1, MATCH_PARENT; the height -2 is WRAP_CONTENT.
            window.setLayout(width > 100 ? ((int) (width * 0.7F)) : -1, -2);
            window.setGravity(Gravity.CENTER);
        }
    }

    private void initView(Context context) {
        iconSub = findViewById(R.id.icon_sub);
        iconPlus = findViewById(R.id.icon_plus);
        editNum = findViewById(R.id.edit_num);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCommit = findViewById(R.id.tv_commit);

        tvCancel.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        iconPlus.setOnClickListener(this);
        iconSub.setOnClickListener(this);

        // Runs before the watcher is attached, so the setText calls made while clamping do not
        // reach checkOutOfBounds.
        checkBoundsNecessary();
        String number = String.valueOf(this.number);
        if (!TextUtils.isEmpty(number)) {
            // A value of 0 leaves the field empty; any other value is shown with the cursor after
            // its last digit.
            if ("0".equals(number)) {
                editNum.setText("");
            } else {
                editNum.setText(number);
                editNum.setSelection(number.length());
            }
        }
        editNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputLength)});
        editNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = editNum.getText().toString().trim();
                // An emptied field disables minus and leaves number unchanged; committing it then
                // sends nothing.
                if (TextUtils.isEmpty(text)) {
                    iconSub.setEnabled(false);
                } else {
                    editNum.setSelection(text.length());
                    int num = Integer.parseInt(text);
                    // Skipped for the nested pass caused by checkOutOfBounds' own setText: with
                    // max 50, typing 80 makes the field read 50, and that inner pass only clears
                    // the flag.
                    if (!textChangeFlag) {
                        checkOutOfBounds(num);
                    }
                }
                textChangeFlag = false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        PluginAgent.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_commit) {
            // The dialog is dismissed even when the field is empty, in which case no listener call
            // is made.
            handleCommitEvent(editNum.getText().toString().trim());
            dismiss();
        } else if (id == R.id.icon_sub) {
            handleDecreaseEvent();
        } else if (id == R.id.icon_plus) {
            handleIncreaseEvent();
        }
    }

    /**
     * Steps up and clamps at max: number 8, step 5, max 10 gives 13, then 10. The setText
     * re-enters the watcher, which also runs checkOutOfBounds on the new value.
     */
    protected void handleIncreaseEvent() {
        if (number == max) {
            return;
        }
        number += stepLength;
        if (number > max) {
            number = max;
        }
        editNum.setText(String.valueOf(number));
        handleCount(number);
    }

    /**
     * Mirror of the increase: number 3, step 5, min 1 gives -2, then 1; it returns early once
     * number equals min.
     */
    protected void handleDecreaseEvent() {
        if (number == min) {
            return;
        }
        number -= stepLength;
        if (number < min) {
            number = min;
        }
        editNum.setText(String.valueOf(number));
        handleCount(number);
    }

    /**
     * Clamps the typed value into [min, max] before reporting it: with min 1 and max 10, "25" is
     * sent as "10" and "0" as "1". The field's text itself is not rewritten.
     */
    protected void handleCommitEvent(String text) {
        if (!TextUtils.isEmpty(text)) {
            int num = Integer.parseInt(text);
            if (num <= min) {
                num = min;
            } else if (num >= max) {
                num = max;
            }

            if (mListener != null) {
                mListener.onEditNumberChanged(String.valueOf(num));
            }
        }
    }

    /**
     * Both buttons are enabled strictly inside the range; at or below min minus is disabled, at or
     * above max plus is disabled.
     */
    private void handleCount(int number) {
        if (number > min && number < max) {
            iconPlus.setEnabled(true);
            iconSub.setEnabled(true);
        } else if (number <= min) {
            iconSub.setEnabled(false);
            iconPlus.setEnabled(true);
        } else if (number >= max) {
            iconPlus.setEnabled(false);
            iconSub.setEnabled(true);
        }
    }

    /**
     * Adopts the typed value as number, then rewrites the field to max or min when it falls
     * outside; the flag stops the resulting watcher pass from repeating this.
     */
    protected void checkOutOfBounds(int inputNum) {
        number = inputNum;
        if (inputNum > max) {
            textChangeFlag = true;
            editNum.setText(String.valueOf(max));
            this.number = max;
        }
        if (this.number < min) {
            textChangeFlag = true;
            editNum.setText(String.valueOf(min));
            this.number = min;
        }
        handleCount(this.number);
    }

    /**
     * Raises number to min when at or below it, disabling minus, then writes number to the field.
     */
    private void setMin(int min) {
        if (min < number) {
            iconSub.setEnabled(true);
        }

        if (number <= min) {
            number = min;
            iconSub.setEnabled(false);
        }
        editNum.setText(String.valueOf(number));
    }

    /**
     * Only values strictly between min and max are stored and shown; a value at a bound just
     * updates the buttons from the current number.
     */
    private void setCount(int count) {
        if (count > min && count < max) {
            this.number = count;
            iconSub.setEnabled(true);
            iconPlus.setEnabled(true);
            editNum.setText(String.valueOf(count));
        }

        if (this.number == min) {
            iconSub.setEnabled(false);
        }
        if (this.number == max) {
            iconPlus.setEnabled(false);
        }
    }

    /**
     * Lowers number to max when it is not below it; the field is written afterwards by initView.
     */
    private void setMax(int max) {
        if (max > number) {
            iconPlus.setEnabled(true);
        } else {
            number = max;
            iconPlus.setEnabled(false);
        }
    }

    /**
     * Order matters: setMin and setMax clamp number before setCount sets the buttons. Example: min
     * 1, max 10, number 0 becomes 1 with minus disabled and plus enabled.
     */
    public void checkBoundsNecessary() {
        setMin(min);
        setMax(max);
        setCount(number);
    }

    public void setStepLength(int stepLength) {
        this.stepLength = stepLength > 0 ? stepLength : 1;
    }

    public void showWithKeyboard() {
        // Runs after show() has built the views; it focuses the field and asks the input method to
        // show the keyboard, and any exception is only logged.
        setOnShowListener(dialog -> {
            try {
                Window window = getWindow();
                if (window != null && editNum != null) {
                    editNum.requestFocus();
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editNum, 0);
                }
            } catch (Exception e) {
                Logs.e("EditNumberDialog", "showWithKeyboard() error:" + e);
            }
        });
        show();
    }

    public static int getScreenWidth(Context mContext) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Uses the application context's WindowManager and returns the default display's width in
        // pixels.
        WindowManager wm = (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public void setOnEditNumberListener(OnEditNumberListener listener) {
        this.mListener = listener;
    }
}
