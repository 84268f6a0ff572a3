/*
 * A minus/number/plus counter built by inflating a layout and styling its three children from
 * EditNumView attributes, with fallbacks for missing colors and button texts. The count lives in
 * the count field; plus and minus clicks change it, rewrite the number text, report to
 * CountChangedListener with the view's tag and then to OnEditNumViewClickListener with a code. The
 * number view reacts to clicks only after setEditable(true). setCount, reset and disableCount
 * write the text directly and notify no listener.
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

@Deprecated
public class SpecialEditNumView extends LinearLayout implements View.OnClickListener {

    TextView tvNumber;
    public IconTextView tvPlus;
    public IconTextView tvSub;

    /**
     * Pixel width given to the number view, default 60dp.
     */
    private int middleLayoutWidth;

    private int min = 0;
    private int max = Integer.MAX_VALUE;

    /** 具体的数字 */
    int count;

    /** 增加一个count数字改变的监听器 */
    CountChangedListener countChangedListener;

    /** 添加boolean值enable来控制对应的监听事件 */
    boolean enable = true;

    public SpecialEditNumView(Context context) {
        this(context, null);
    }

    public SpecialEditNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialEditNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With null attrs each value below takes its default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditNumView);

        ColorStateList txtColorStateListLeft = typedArray
                .getColorStateList(R.styleable.EditNumView_txtColorStateListLeft);

        ColorStateList txtColorStateListRight = typedArray
                .getColorStateList(R.styleable.EditNumView_txtColorStateListRight);

        Drawable txtBgDrableLeft = typedArray
                .getDrawable(R.styleable.EditNumView_txtBgDrableLeft);

        Drawable txtBgDrableRight = typedArray
                .getDrawable(R.styleable.EditNumView_txtBgDrableRight);

        Drawable middleBg = typedArray
                .getDrawable(R.styleable.EditNumView_middleBg);

        // 加减按钮的文字
        String plusString = (String) typedArray
                .getText(R.styleable.EditNumView_plusString);

        // getText gives null when the attribute is absent; the button text then falls back to the
        // icon strings below.
        String minusString = (String) typedArray
                .getText(R.styleable.EditNumView_minusString);

        // getDimension returns pixels as a float; the int cast truncates any fraction.
        int plusMinusPaddingLR = (int) typedArray.getDimension(R.styleable.EditNumView_plus_minus_paddingLR, 0);

        int defPlusMinusTxtSize = DensityUtil.dp2px(context, 18);
        int plusMinusTxtSize = (int) typedArray.getDimension(R.styleable.EditNumView_plus_minus_txt_size, defPlusMinusTxtSize);

        int defMiddleTxtSize = DensityUtil.dp2px(context, 12);
        int middleTxtSize = (int) typedArray.getDimension(R.styleable.EditNumView_middle_txt_size, defMiddleTxtSize);

        // Becomes a LengthFilter on the number view, capping its text at this many characters;
        // default 6.
        int maxInputLength = typedArray.getInteger(R.styleable.EditNumView_max_input_length, 6);

        int defMiddleTxtWidth = DensityUtil.dp2px(context, 60);
        middleLayoutWidth = (int) typedArray.getDimension(R.styleable.EditNumView_middle_width, defMiddleTxtWidth);

        int middleTxtPaddingLR = (int) typedArray.getDimension(R.styleable.EditNumView_middle_txt_paddingLR, 0);
        Drawable editNumViewBg = typedArray.getDrawable(R.styleable.EditNumView_edit_view_bg);

        typedArray.recycle();

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true puts the children inside this layout, so the findViewById calls below
        // find them.
        inflater.inflate(R.layout.widget_count_view, this, true);

        tvPlus = findViewById(R.id.count_view_plus);
        tvSub = findViewById(R.id.count_view_sub);
        tvNumber = findViewById(R.id.count_view_num);
        LinearLayout llRootContainer = findViewById(R.id.ll_root_container);


        tvPlus.setOnClickListener(this);
        tvSub.setOnClickListener(this);

        // The number view does not take focus by itself.
        tvNumber.setFocusable(false);
        tvNumber.setFocusableInTouchMode(false);

        // A ColorStateList can give different colors per state, such as when setEnabled turns a
        // button off; both sides share one default.
        if (txtColorStateListLeft == null) {
            txtColorStateListLeft = ContextCompat.getColorStateList(context, R.color.edit_num_text_color_states);
        }

        if (txtColorStateListRight == null) {
            txtColorStateListRight = ContextCompat.getColorStateList(context, R.color.edit_num_text_color_states);
        }
        // 设置全局背景
        llRootContainer.setBackground(editNumViewBg);

        // 设置字体颜色
        tvSub.setTextColor(txtColorStateListLeft);
        tvPlus.setTextColor(txtColorStateListRight);

        // 设置 + - 按钮 背景
        tvSub.setBackground(txtBgDrableLeft);
        // A missing drawable attribute yields null, which leaves the button without a background.
        tvPlus.setBackground(txtBgDrableRight);

        // 设置 + - 按钮 间距
        tvSub.setPadding(plusMinusPaddingLR,0,plusMinusPaddingLR,0);
        tvPlus.setPadding(plusMinusPaddingLR,0,plusMinusPaddingLR,0);

        // 设置字体内容
        tvSub.setText(TextUtils.isEmpty(minusString) ? context.getString(R.string.icon_num_sub) : minusString);
        tvPlus.setText(TextUtils.isEmpty(plusString) ? context.getString(R.string.icon_add) : plusString);

        // 设置 + - 字体大小
        tvSub.setTextSize(TypedValue.COMPLEX_UNIT_PX, plusMinusTxtSize);
        tvPlus.setTextSize(TypedValue.COMPLEX_UNIT_PX, plusMinusTxtSize);

        // Sizes are set in pixels because getDimension already returned pixels; the default sp
        // unit would scale them again.
        tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, middleTxtSize);
        tvNumber.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxInputLength)
        });
        tvNumber.setPadding(middleTxtPaddingLR, 0, middleTxtPaddingLR, 0);
        tvNumber.setBackground(middleBg);

        // Only the width is changed, and only when the number view already has layout params from
        // inflation.
        ViewGroup.LayoutParams params = tvNumber.getLayoutParams();
        if (null != params) {
            params.width = middleLayoutWidth;
            tvNumber.setLayoutParams(params);
        }



    }

    /**
     * Re-enables and shows all three views and sets count to 0 without calling any listener.
     */
    public void reset() {
        tvPlus.setEnabled(true);
        tvSub.setEnabled(true);
        tvNumber.setVisibility(View.VISIBLE);
        tvPlus.setVisibility(View.VISIBLE);
        tvSub.setVisibility(View.VISIBLE);
        count = 0;
        tvNumber.setText(String.valueOf(count));
    }

    public void setMinusEnable(boolean enable) {
        tvSub.setEnabled(enable);
    }

    public void setPlusEnable(boolean enable) {
        tvPlus.setEnabled(enable);
    }

    /**
     * 根据实际的数据情况修改对应的 count 数值，负数按 0 处理
     */
    public void setCount(int value){
        // Negative values become 0, e.g. -3 shows 0 and getCount returns 0; no listener is called.
        if (value < 0) {
            value = 0;
        }
        count = value;
        tvNumber.setText(String.valueOf(value));
    }

    public int getCount() {
        return count;
    }

    public void setCountChangedListener(CountChangedListener countChangedListener) {
        this.countChangedListener = countChangedListener;
    }

    /**
     * Turns off both buttons and, through setEditable(false), the number view.
     */
    public void disableCount() {
        tvNumber.setText("0");
        tvPlus.setEnabled(false);
        tvSub.setEnabled(false);
        setEditable(false);
    }

    /**
     * Leaves count and the shown text unchanged.
     */
    public void enableCount() {
        tvPlus.setEnabled(true);
        tvSub.setEnabled(true);
        setEditable(true);
    }

    @Override
    public void onClick(View view) {
        // PluginAgent.onClick is called for every click, before the enable check can drop it.
        PluginAgent.onClick(view);
        if (!enable) return;

        int vid = view.getId();
        if (vid == R.id.count_view_plus) {
            // 加
            count++;
            tvNumber.setText(String.valueOf(count));
            handleCount(count, true);

            // Called after handleCount, so the count listener has already seen the new value.
            if (null != mOnClickListener) {
                // 2: 加号
                mOnClickListener.onEditViewClick(2);
            }

        } else if (vid == R.id.count_view_sub) {
            // 减
            if (count <= 0) {
                // At 0 the click is ignored, so minus never takes count below 0 and no listener
                // fires.
                return;
            }
            count--;
            tvNumber.setText(String.valueOf(count));
            handleCount(count, false);

            if (null != mOnClickListener) {
                // 1: 减号
                mOnClickListener.onEditViewClick(1);
            }
        }

    }

    private void handleCount(int count, boolean isPlus) {
        // The view's tag is passed so one listener can tell several counters apart.
        setColorState();
        if (countChangedListener != null) {
            countChangedListener.onCountChanged(getTag(), count, isPlus);
        }
    }

    private void setColorState() {
    }



    public interface CountChangedListener {

        /**
         * tag is the view's getTag value, count the new count, isPlus true for the plus button.
         */
        void onCountChanged(Object tag, int count, boolean isPlus);

    }

    public void setFocused(boolean isFocused) {
        // false does nothing; focus is never cleared here.
        if (isFocused) {
            tvNumber.requestFocus();
        }
    }

    public void setEditable(boolean editable) {
        // When true, each call installs a fresh listener on the number view, replacing the
        // previous one; it calls mTvListener first and then reports code 3.
        tvNumber.setEnabled(editable);
        if (editable) {
            tvNumber.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PluginAgent.onClick(v);
                    if (null != mTvListener) {
                        mTvListener.onTvNumberClick();
                    }

                    if (null != mOnClickListener) {
                        // 3: 中部数字
                        mOnClickListener.onEditViewClick(3);
                    }
                }
            });
        }
    }

    // 中部数字点击事件
    private OnTvNumberLisenter mTvListener;
    public void setOnTvNumberLisenter(OnTvNumberLisenter listener) {
        // May be null; the number click checks before calling it.
        this.mTvListener = listener;
    }
    public interface OnTvNumberLisenter {
        void onTvNumberClick();
    }


    // 整体按钮点击事件监听
    private OnEditNumViewClickListener mOnClickListener;

    public void setOnEditNumViewClickListener(OnEditNumViewClickListener listener) {
        // Receives 1 for minus, 2 for plus and 3 for the number view; may be null.
        this.mOnClickListener = listener;
    }

    public interface OnEditNumViewClickListener {
        void onEditViewClick(int which); // 这里作为一个click事件的监听器，统一处理加减中部的事件
    }
}
