/*
 * A quantity stepper for goods: a minus button, a number view and a plus button keep an integer
 * count within a min and max range. The constructor reads styling attributes, inflates the child
 * layout into this LinearLayout and wires both buttons to onClick. Clicks step the count, then
 * handleCount re-enables the buttons from the bounds and notifies the count listener. setMin,
 * setMax and setCount set the state from code and adjust the buttons but fire no listener, while
 * disableCount blocks clicks until setMin or setMax is called again.
 */
package com.zalrerio.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.zalrerio.ui.R;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.custom.view.IconTextView;
import com.yt.util.DensityUtil;

/**
 * @deprecated 废弃
 * <p>
 * 增减商品数量
 */
@Deprecated
public class EditNumView extends LinearLayout implements View.OnClickListener {

    public IconTextView tvPlus;
    public IconTextView tvSub;
    TextView tvNumber;

    /**
     * Width of the number view, read from middle_width with a default of 60dp.
     */
    private int middleLayoutWidth;
    /**
     * Status codes passed to OnEditNumViewClickListener: MINUS from the minus button, PLUS from
     * the plus button, INPUT from tapping the number view once setEditable(true) is called; the
     * shown code never passes NONE.
     */
    public static final int EDIT_VIEW_STATUS_NONE = 0; //按钮初始状态
    public static final int EDIT_VIEW_STATUS_MINUS = 1; //减号
    public static final int EDIT_VIEW_STATUS_PLUS = 2; //加号
    public static final int EDIT_VIEW_STATUS_INPUT = 3; //输入框

    /**
     * Both bounds are inclusive. With the default max, the count == max check stops clicks at
     * Integer.MAX_VALUE, so increments never overflow.
     */
    private int min = 0, max = Integer.MAX_VALUE;
    int count;
    /**
     * Cleared by disableCount and set again by setMin or setMax; while false, onClick ignores both
     * buttons.
     */
    boolean enable = true;
    CountChangedListener countChangedListener;
    private OnEditNumViewClickListener mOnClickListener;
    private OnTvNumberListener mTvListener;

    public interface OnEditNumViewClickListener {
        void onEditViewClick(int viewStatus);
    }

    public interface OnTvNumberListener {
        void onTvNumberClick();
    }

    public interface CountChangedListener {
        /**
         * tag is this view's getTag(), so one listener can tell apart several steppers; isAddOpt
         * is true for a plus click and false for a minus click.
         */
        void onCountChanged(Object tag, int count, boolean isAddOpt);
    }

    public EditNumView(Context context) {
        this(context, null);
    }

    public EditNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unset attributes fall back to defaults: 18dp button text, 12dp number text, 6 input
        // characters and a 60dp number width. The array is recycled before any view is built.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditNumView);
        ColorStateList txtColorStateListLeft = typedArray.getColorStateList(R.styleable.EditNumView_txtColorStateListLeft);
        ColorStateList txtColorStateListRight = typedArray.getColorStateList(R.styleable.EditNumView_txtColorStateListRight);
        Drawable leftBg = typedArray.getDrawable(R.styleable.EditNumView_txtBgDrableLeft);
        Drawable rightBg = typedArray.getDrawable(R.styleable.EditNumView_txtBgDrableRight);
        Drawable middleBg = typedArray.getDrawable(R.styleable.EditNumView_middleBg);
        String plusTxt = (String) typedArray.getText(R.styleable.EditNumView_plusString);
        String minusTxt = (String) typedArray.getText(R.styleable.EditNumView_minusString);
        int plusMinusPadding = (int) typedArray.getDimension(R.styleable.EditNumView_plus_minus_paddingLR, 0);
        int plusMinusTxtSize = (int) typedArray.getDimension(R.styleable.EditNumView_plus_minus_txt_size, DensityUtil.dp2px(context, 18));
        int middleTxtSize = (int) typedArray.getDimension(R.styleable.EditNumView_middle_txt_size, DensityUtil.dp2px(context, 12));
        int inputLength = typedArray.getInteger(R.styleable.EditNumView_max_input_length, 6);
        middleLayoutWidth = (int) typedArray.getDimension(R.styleable.EditNumView_middle_width, DensityUtil.dp2px(context, 60));
        int middlePadding = (int) typedArray.getDimension(R.styleable.EditNumView_middle_txt_paddingLR, 0);
        Drawable editViewBg = typedArray.getDrawable(R.styleable.EditNumView_edit_view_bg);
        typedArray.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.widget_count_view, this, true);

        tvPlus = findViewById(R.id.count_view_plus);
        tvSub = findViewById(R.id.count_view_sub);
        tvNumber = findViewById(R.id.count_view_num);
        LinearLayout rootContainer = findViewById(R.id.ll_root_container);
        tvPlus.setOnClickListener(this);
        tvSub.setOnClickListener(this);
        // The number view takes no focus, so it works as a display and tap target rather than a
        // text field.
        tvNumber.setFocusable(false);
        tvNumber.setFocusableInTouchMode(false);
        // Without a color attribute, both buttons use the same default color state list, so their
        // text color follows the view states.
        if (txtColorStateListLeft == null) {
            txtColorStateListLeft = ContextCompat.getColorStateList(context, R.color.edit_num_text_color_states);
        }
        if (txtColorStateListRight == null) {
            txtColorStateListRight = ContextCompat.getColorStateList(context, R.color.edit_num_text_color_states);
        }
        rootContainer.setBackground(editViewBg);
        tvSub.setTextColor(txtColorStateListLeft);
        tvPlus.setTextColor(txtColorStateListRight);
        tvSub.setBackground(leftBg);
        tvPlus.setBackground(rightBg);
        tvSub.setPadding(plusMinusPadding, 0, plusMinusPadding, 0);
        tvPlus.setPadding(plusMinusPadding, 0, plusMinusPadding, 0);
        // Missing or empty text attributes fall back to the icon strings.
        tvSub.setText(TextUtils.isEmpty(minusTxt) ? context.getString(R.string.icon_num_sub) : minusTxt);
        tvPlus.setText(TextUtils.isEmpty(plusTxt) ? context.getString(R.string.icon_add) : plusTxt);
        // getDimension already returns pixels, so the sizes are set in px to avoid scaling them
        // twice.
        tvSub.setTextSize(TypedValue.COMPLEX_UNIT_PX, plusMinusTxtSize);
        tvPlus.setTextSize(TypedValue.COMPLEX_UNIT_PX, plusMinusTxtSize);
        tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, middleTxtSize);
        // The LengthFilter also applies to setText, so with the default of 6 a count of 1234567
        // would show only six characters.
        tvNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputLength)});
        tvNumber.setPadding(middlePadding, 0, middlePadding, 0);
        tvNumber.setBackground(middleBg);
        // The width is set only if the inflated view has layout params; otherwise the layout's own
        // width stays.
        ViewGroup.LayoutParams layoutParams = tvNumber.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = middleLayoutWidth;
            tvNumber.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sets the count to 0 whatever min is, and shows and enables every part.
     */
    public void reset() {
        tvPlus.setEnabled(true);
        tvSub.setEnabled(true);
        tvNumber.setVisibility(VISIBLE);
        tvPlus.setVisibility(VISIBLE);
        tvSub.setVisibility(VISIBLE);
        count = 0;
        tvNumber.setText(String.valueOf(count));
    }

    /**
     * Raises the count to min if it is at or below it and disables minus at the floor; e.g. min 1
     * with count 0 gives count 1, text "1" and minus disabled.
     */
    public void setMin(int min) {
        enable = true;
        this.min = min;
        if (count > min) {
            tvSub.setVisibility(VISIBLE);
            tvSub.setEnabled(true);
        }
        if (count <= min) {
            count = min;
            tvSub.setEnabled(false);
        }
        tvNumber.setText(String.valueOf(count));
    }

    /**
     * Accepts num only within [min, max]. For a value outside it, e.g. 9 with max 5, the count and
     * text stay the same, but the checks below still disable a button if the current count sits on
     * a bound.
     */
    public void setCount(int num) {
        if (num >= min && num <= max) {
            count = num;
            tvPlus.setEnabled(true);
            tvSub.setEnabled(true);
            tvNumber.setText(String.valueOf(num));
        }
        if (count == min) {
            tvSub.setEnabled(false);
        }
        if (count == max) {
            tvPlus.setEnabled(false);
        }
    }

    /**
     * Lowers the count to max if it is at or above it and disables plus; e.g. count 8 with max 5
     * gives count 5 and text "5".
     */
    public void setMax(int max) {
        enable = true;
        this.max = max;
        if (count < max) {
            tvPlus.setEnabled(true);
            tvPlus.setVisibility(VISIBLE);
        } else {
            count = max;
            tvPlus.setEnabled(false);
        }
        setColorState();
        tvNumber.setText(String.valueOf(count));
    }

    private void setColorState() {
    }

    public int getCount() {
        return count;
    }

    public void setCountChangedListener(CountChangedListener listener) {
        this.countChangedListener = listener;
    }

    /**
     * Shows "0" but leaves count unchanged, so getCount can differ from the shown text until
     * setCount or reset is called.
     */
    public void disableCount() {
        tvNumber.setText("0");
        tvPlus.setEnabled(false);
        tvSub.setEnabled(false);
        enable = false;
    }

    @Override
    public void onClick(View v) {
        PluginAgent.onClick(v);
        if (!enable) return;
        int id = v.getId();
        if (id == R.id.count_view_plus) {
            if (count == max) {
                return;
            }
            count++;
            tvNumber.setText(String.valueOf(count));
            // The count listener is called before the click listener, and both see the count after
            // it has changed.
            handleCount(count, true);
            if (mOnClickListener != null) {
                mOnClickListener.onEditViewClick(EDIT_VIEW_STATUS_PLUS);
            }
        } else if (id == R.id.count_view_sub) {
            if (count == min) {
                return;
            }
            count--;
            tvNumber.setText(String.valueOf(count));
            handleCount(count, false);
            if (mOnClickListener != null) {
                mOnClickListener.onEditViewClick(EDIT_VIEW_STATUS_MINUS);
            }
        }
    }

    /**
     * Re-enables the buttons from the new count, e.g. with max 3, reaching 3 disables plus while
     * minus stays enabled if min is below 3.
     */
    private void handleCount(int count, boolean plusOpt) {
        tvPlus.setEnabled(count < max);
        tvSub.setEnabled(count > min);
        setColorState();
        if (null != countChangedListener) {
            countChangedListener.onCountChanged(getTag(), count, plusOpt);
        }
    }

    /**
     * Passing false does nothing; it does not clear focus.
     */
    public void setFocused(boolean isFocused) {
        if (isFocused) {
            tvNumber.requestFocus();
        }
    }

    /**
     * Each call with true adds a new number-view listener in place of the old one. Passing false
     * only disables the view and leaves any earlier listener attached.
     */
    public void setEditable(boolean editable) {
        tvNumber.setEnabled(editable);
        if (editable) {
            tvNumber.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PluginAgent.onClick(v);
                    if (mTvListener != null) {
                        mTvListener.onTvNumberClick();
                    }
                    if (mOnClickListener != null) {
                        mOnClickListener.onEditViewClick(EDIT_VIEW_STATUS_INPUT);
                    }
                }
            });
        }
    }

    public int getMinCount() {
        return min;
    }

    public int getMaxCount() {
        return max;
    }

    public void setOnTvNumberListener(OnTvNumberListener listener) {
        mTvListener = listener;
    }

    public void setOnEditNumViewClickListener(OnEditNumViewClickListener listener) {
        mOnClickListener = listener;
    }
}
