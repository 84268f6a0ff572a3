/*
 * Builds a horizontal counter from an inflated layout holding minus, number and plus views, styled
 * from XML attributes with fallbacks for colors, text sizes and the middle width. count lives in
 * this view and the buttons change it in stepLength steps within [min, max]; each change is
 * written to the number text, the buttons are enabled by range, and a StatusChangedListener hears
 * onCountChanged and then onStatusChanged. The number view cannot take focus, and setEditable
 * instead reports clicks on it to the listener. disableCount blocks clicks until setMin, setMax or
 * reset turns them back on.
 */
package cn.zalrerio.ui.widget.input;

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
import cn.zalrerio.ui.widget.util.DensityUtil;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.custom.view.IconTextView;

/**
 * 可编辑的数值加减控件
 * <p>
 * 总布局(水平布局)：[减少数量按钮  中间数量  增加数量按钮]
 */
public class YTEditNumView extends LinearLayout implements View.OnClickListener {

    /**
     * Codes passed to onStatusChanged: MINUS after a minus click, PLUS after a plus click, INPUT
     * after a click on the number when editable.
     */
    public static final int EDIT_VIEW_STATUS_NONE = 0;
    public static final int EDIT_VIEW_STATUS_MINUS = 1;
    public static final int EDIT_VIEW_STATUS_PLUS = 2;
    public static final int EDIT_VIEW_STATUS_INPUT = 3;

    private int min = 0;
    private int max = Integer.MAX_VALUE;

    protected StatusChangedListener mStatusChangedListener;

    /**
     * Current value returned by getCount; tvNumber only displays it.
     */
    protected int count;
    protected int stepLength = 1;//每增加或减少几个数量

    protected IconTextView tvPlus;
    protected IconTextView tvSub;
    protected TextView tvNumber;

    private View verticalLineLeft;//两条垂直方向的分割线
    private View verticalLineRight;

    private int middleLayoutWidth;//中间数量显示区域宽度

    /**
     * Cleared by disableCount; while false, onClick ignores both buttons. setMin, setMax and reset
     * set it again.
     */
    boolean enable = true;


    public YTEditNumView(Context context) {
        this(context, null);
    }

    public YTEditNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads every styling attribute and recycles the TypedArray before inflating; missing values
     * fall back to 18dp button text, 12dp middle text, a 60dp middle width, 1dp dividers and a
     * 6-character length limit.
     */
    public YTEditNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //暴露给外部的属性
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.YTEditNumView);
        ColorStateList leftColorStateList = attributes.getColorStateList(R.styleable.YTEditNumView_yt_txtColorStateListLeft);
        ColorStateList rightColorStateList = attributes.getColorStateList(R.styleable.YTEditNumView_yt_txtColorStateListRight);
        ColorStateList middleColorStateList = attributes.getColorStateList(R.styleable.YTEditNumView_yt_txtColorStateListMiddle);

        Drawable leftBgDrawable = attributes.getDrawable(R.styleable.YTEditNumView_yt_txtBgDrawableLeft);
        Drawable rightBgDrawable = attributes.getDrawable(R.styleable.YTEditNumView_yt_txtBgDrawableRight);
        Drawable middleBgDrawable = attributes.getDrawable(R.styleable.YTEditNumView_yt_middleBg);

        String plusString = (String) attributes.getText(R.styleable.YTEditNumView_yt_plusString);
        String minusString = (String) attributes.getText(R.styleable.YTEditNumView_yt_minusString);

        int plusMinusTxtPaddingLR = (int) attributes.getDimension(R.styleable.YTEditNumView_yt_plusMinusPaddingLR, 0);
        int plusMinusTxtSize = (int) attributes.getDimension(R.styleable.YTEditNumView_yt_plusMinusTxtSize, DensityUtil.dp2px(18f));
        int middleTxtSize = (int) attributes.getDimension(R.styleable.YTEditNumView_yt_middleTxtSize, DensityUtil.dp2px(12f));
        int middleTxtMaxInputLength = attributes.getInteger(R.styleable.YTEditNumView_yt_maxInputLength, 6);
        middleLayoutWidth = (int) attributes.getDimension(R.styleable.YTEditNumView_yt_middleWidth, DensityUtil.dp2px(60f));

        int middleTxtPaddingLR = (int) attributes.getDimension(R.styleable.YTEditNumView_yt_middleTxtPaddingLR, 0);

        boolean verticalLineVisibility = attributes.getBoolean(R.styleable.YTEditNumView_yt_verticalDividerVisibility, false);
        int verticalLineWidth = (int) attributes.getDimension(R.styleable.YTEditNumView_yt_verticalDividerWidth, DensityUtil.dp2px(1f));
        int lineColor = attributes.getColor(R.styleable.YTEditNumView_yt_verticalDividerColor, getResources().getColor(R.color.gray_divider));
        int borderSpace = (int) attributes.getDimension(R.styleable.YTEditNumView_yt_borderSpace, 0);
        Drawable editViewBackground = attributes.getDrawable(R.styleable.YTEditNumView_yt_editViewBg);
        attributes.recycle();

        //(加载view)
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the inflated views become children of this LinearLayout, so the
        // findViewById calls below resolve against them.
        inflater.inflate(R.layout.ytui_editnum_view, this, true);
        tvPlus = findViewById(R.id.count_view_plus);
        tvSub = findViewById(R.id.count_view_sub);
        tvNumber = findViewById(R.id.count_view_num);
        verticalLineLeft = findViewById(R.id.view_vertical_divider_left);
        verticalLineRight = findViewById(R.id.view_vertical_divider_right);
        LinearLayout rootContainer = findViewById(R.id.ll_root_container);
        tvPlus.setOnClickListener(this);
        tvSub.setOnClickListener(this);
        // The number cannot take focus, so it cannot be typed into directly; setEditable reports
        // clicks on it instead.
        tvNumber.setFocusable(false);
        tvNumber.setFocusableInTouchMode(false);

        //(获取默认值)
        if (leftColorStateList == null) {
            leftColorStateList = ContextCompat.getColorStateList(context, R.color.ytui_edit_num_text_color_states);
        }
        if (rightColorStateList == null) {
            rightColorStateList = ContextCompat.getColorStateList(context, R.color.ytui_edit_num_text_color_states);
        }
        if (middleColorStateList == null) {
            middleColorStateList = ContextCompat.getColorStateList(context, R.color.ytui_edit_num_text_color_states);
        }

        //(设置属性)
        rootContainer.setBackground(editViewBackground);
        tvSub.setTextColor(leftColorStateList);
        tvPlus.setTextColor(rightColorStateList);
        tvNumber.setTextColor(middleColorStateList);

        tvSub.setBackground(leftBgDrawable);
        tvPlus.setBackground(rightBgDrawable);
        tvSub.setPadding(plusMinusTxtPaddingLR, 0, plusMinusTxtPaddingLR, 0);
        tvPlus.setPadding(plusMinusTxtPaddingLR, 0, plusMinusTxtPaddingLR, 0);

        //字体图标
        tvSub.setText(TextUtils.isEmpty(minusString) ? context.getString(R.string.icon_minus_blod) : minusString);
        tvPlus.setText(TextUtils.isEmpty(plusString) ? context.getString(R.string.icon_plus_blod) : plusString);
        // The dimensions were read as pixels, so COMPLEX_UNIT_PX keeps them from being scaled a
        // second time.
        tvSub.setTextSize(TypedValue.COMPLEX_UNIT_PX, plusMinusTxtSize);
        tvPlus.setTextSize(TypedValue.COMPLEX_UNIT_PX, plusMinusTxtSize);

        tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, middleTxtSize);
        // Limits how many characters the number text can hold.
        tvNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(middleTxtMaxInputLength)});

        tvNumber.setPadding(middleTxtPaddingLR, 0, middleTxtPaddingLR, 0);
        tvNumber.setBackground(middleBgDrawable);

        //(设置分割线的宽度颜色)
        verticalLineLeft.setVisibility(verticalLineVisibility ? VISIBLE : GONE);
        verticalLineLeft.setBackgroundColor(lineColor);
        // The divider width is applied only when the view already has layout params.
        ViewGroup.LayoutParams leftLineLayoutParas = verticalLineLeft.getLayoutParams();
        if (leftLineLayoutParas != null) {
            leftLineLayoutParas.width = verticalLineWidth;
            verticalLineLeft.setLayoutParams(leftLineLayoutParas);
        }
        verticalLineRight.setVisibility(verticalLineVisibility ? VISIBLE : GONE);
        verticalLineRight.setBackgroundColor(lineColor);
        ViewGroup.LayoutParams rightLineLayoutParas = verticalLineRight.getLayoutParams();
        if (rightLineLayoutParas != null) {
            rightLineLayoutParas.width = verticalLineWidth;
            verticalLineRight.setLayoutParams(rightLineLayoutParas);
        }

        ViewGroup.LayoutParams params = tvNumber.getLayoutParams();
        if (params != null) {
            params.width = middleLayoutWidth;
            tvNumber.setLayoutParams(params);
        }

        // A positive borderSpace sets margins on the outer sides only: left, top and bottom for
        // minus, and right, top and bottom for plus.
        if (borderSpace > 0) {
            ViewGroup.LayoutParams subParams = tvSub.getLayoutParams();
            ViewGroup.LayoutParams plusParams = tvPlus.getLayoutParams();

            if (subParams instanceof MarginLayoutParams) {
                ((MarginLayoutParams) subParams).setMargins(borderSpace, borderSpace, 0, borderSpace);
            } else {
                MarginLayoutParams mParams = new MarginLayoutParams(subParams);
                mParams.setMargins(borderSpace, borderSpace, 0, borderSpace);
            }
            tvSub.setLayoutParams(subParams);


            if (plusParams instanceof MarginLayoutParams) {
                ((MarginLayoutParams) plusParams).setMargins(0, borderSpace, borderSpace, borderSpace);
            } else {
                MarginLayoutParams mParams = new MarginLayoutParams(plusParams);
                mParams.setMargins(borderSpace, borderSpace, 0, borderSpace);
            }

            tvPlus.setLayoutParams(plusParams);
        }
    }

    /**
     * 重置整个加减控件，内部的控件都可设置为正常
     */
    public void reset() {
        // Returns count to 0 without checking min, shows every part again and re-enables clicks.
        tvPlus.setEnabled(true);
        tvSub.setEnabled(true);
        tvNumber.setEnabled(true);
        tvNumber.setVisibility(VISIBLE);
        tvPlus.setVisibility(VISIBLE);
        tvSub.setVisibility(VISIBLE);

        count = 0;
        tvNumber.setText(String.valueOf(0));
        enable = true;
    }

    /**
     * @param min 最小值，外部可以自定义减少的是数量，还是其他值
     */
    public void setMin(int min) {
        // Raises count to the new min when at or below it, disabling minus; a min below count
        // shows and enables minus. Plus is left as it was.
        enable = true;
        this.min = min;
        if (min < count) {
            tvSub.setVisibility(VISIBLE);
            tvSub.setEnabled(true);
        }
        if (count <= min) {
            count = min;
            tvSub.setEnabled(false);
        }
        tvNumber.setText(String.valueOf(count));
    }

    public void setCount(int count) {
        // Only values inside [min, max] inclusive are stored; others keep the old count while the
        // text and bound checks are still refreshed. Example: min 0, max 5, setCount(9) keeps the
        // old count, setCount(5) stores 5 and disables plus. No listener is notified.
        if (count >= min && count <= max) {
            this.count = count;
            tvPlus.setEnabled(true);
            tvSub.setEnabled(true);
        }
        if (this.count == min) {
            tvSub.setEnabled(false);
        }
        if (this.count == max) {
            tvPlus.setEnabled(false);
        }
        tvNumber.setText(String.valueOf(this.count));
    }


    /**
     * @param max 最大值，外部可以自定义增加数量的上限
     */
    public void setMax(int max) {
        // Lowers count to max when max is not above it, disabling plus; minus is left as it was.
        enable = true;
        this.max = max;
        if (max > count) {
            tvPlus.setEnabled(true);
            tvPlus.setVisibility(VISIBLE);
        } else {
            count = max;
            tvPlus.setEnabled(false);
        }
        tvNumber.setText(String.valueOf(count));
    }

    public void setStepLength(int stepLength) {
        // Zero or negative steps become 1.
        this.stepLength = stepLength > 0 ? stepLength : 1;
    }

    public int getCount() {
        return count;
    }


    public void disableCount() {
        // Shows 0 but keeps count, so getCount still returns the previous value.
        tvNumber.setText("0");
        tvPlus.setEnabled(false);
        tvSub.setEnabled(false);
        tvNumber.setEnabled(false);
        enable = false;
    }


    @Override
    public void onClick(View v) {
        PluginAgent.onClick(v);
        // Subclasses change click behavior through handleClickEvent, which runs only after this
        // check.
        if (!enable) return;

        handleClickEvent(v);
    }

    public void handleClickEvent(View v) {
        handleClickSelf(v);
    }

    /**
     * Example for minus with count 3, step 2, min 0: the first click gives 1, the next gives -1,
     * clamped to 0, and a third returns early with no callbacks.
     */
    private void handleClickSelf(View v) {
        int id = v.getId();
        if (id == R.id.count_view_plus) {
            if (count == max) {
                return;
            }
            count += stepLength;
            if (count > max) {
                count = max;
            }
            tvNumber.setText(String.valueOf(count));
            handleCount(count, true);
            //按钮监听
            if (mStatusChangedListener != null) {
                mStatusChangedListener.onStatusChanged(EDIT_VIEW_STATUS_PLUS);
            }
        } else if (id == R.id.count_view_sub) {
            if (count == min) {
                return;
            }
            count -= stepLength;
            if (count < min) {
                count = min;
            }
            tvNumber.setText(String.valueOf(count));
            handleCount(count, false);
            //按钮监听
            if (mStatusChangedListener != null) {
                mStatusChangedListener.onStatusChanged(EDIT_VIEW_STATUS_MINUS);
            }
        }
    }

    private void handleCount(int count, boolean isAdd) {
        // Both buttons are recomputed from the new count, and the view's tag is passed so a
        // listener shared by several counters can tell them apart.
        tvPlus.setEnabled(count < max);
        tvSub.setEnabled(count > min);
        if (mStatusChangedListener != null) {
            mStatusChangedListener.onCountChanged(getTag(), count, isAdd);
        }
    }

    public void setFocused(boolean focus) {
        // A false argument does nothing; it does not clear focus.
        if (focus) {
            tvNumber.requestFocus();
        }
    }

    public void setEditable(boolean editable) {
        // Disabling leaves any click listener installed by an earlier setEditable(true); enabling
        // installs one that sends onEditNumberClick and then onStatusChanged with INPUT.
        tvNumber.setEnabled(editable);
        if (!editable) return;
        tvNumber.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                PluginAgent.onClick(view);
                if (mStatusChangedListener != null) {
                    mStatusChangedListener.onEditNumberClick();
                }
                if (mStatusChangedListener != null) {
                    mStatusChangedListener.onStatusChanged(EDIT_VIEW_STATUS_INPUT);
                }
            }
        });
    }

    public int getMinCount() {
        return min;
    }

    public int getMaxCount() {
        return max;
    }

    //--Callback--------------------------------------------------------------------------------------

    public void setStatusChangedListener(StatusChangedListener listener) {
        this.mStatusChangedListener = listener;
    }

    /**
     * For a button click, onCountChanged arrives before onStatusChanged.
     */
    public interface StatusChangedListener {
        void onStatusChanged(int currentState);

        void onCountChanged(Object tag, int count, boolean isAdd);

        void onEditNumberClick();
    }

}
