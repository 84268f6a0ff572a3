/*
 * One-row settings item built from a fixed layout with optional left icon, title, right text, text
 * icon and right icon. At construction, initInternal reads each styled attribute into a field,
 * falling back to a dp or colour default when the attribute is missing. It then inflates
 * layout_item into this FrameLayout and finds the child views. bindDataView then applies those
 * fields to the children and adds a bottom divider and a right vertical line, each created in
 * code. After that, the public setters change single child views and do not run bindDataView
 * again.
 */
package com.syvatro.baseui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalrerio.view.WidgetConstant;
import com.yt.custom.view.IconTextView;
import com.yt.utils.DisplayUtil;
import com.yt.utils.ResourceUtil;
import com.syvatro.baseui.R;

/**
 * 通用信息一行控件
 *
 */
public class ItemLayout extends FrameLayout {

    /**
     * 左侧图标
     */
    IconTextView mLeftIcon;
    /**
     * 左侧文字，标题
     */
    TextView mLeftTitle;
    /**
     * 右侧图标
     */
    IconTextView mRightIcon;
    /**
     * 右侧文字，操作标题
     */
    TextView mRightText;
    /**
     * 右侧文本图标
     */
    IconTextView mRightTextIcon;
    /**
     * 底部边分割线
     */
    View bottomDivideLine;
    /**
     * 数据布局
     */
    View vContentLayout;

    //底部分割线样式
    private int bottomLineStyle;
    //高度
    private int itemHeight;
    //左图标布局参数
    private String leftIconStr;
    private int leftIconColor;
    private int leftIconSize;
    private boolean isShowLeftIcon;

    //标题文本
    private String leftTitleStr;
    private String leftTitleHintStr;
    private int leftTitleColor;
    private int leftTitleHintColor;
    private int leftTitleSize;

    //右侧图标布局
    private boolean showRightIcon;
    private String rightIconStr;
    private int rightIconColor;
    private int rightIconSize;

    //右侧文本图标布局
    private String rightTextIconStr;
    private int rightTextIconColor;
    private int rightTextIconSize;

    //右侧文本布局
    private int rightTextStyle;
    private String rightTextStr;
    private String rightTextHintStr;
    private int rightTextHintColor;
    private int rightTextColor;
    private int rightTextSize;

    //右侧分割线
    private boolean showRightLine;
    /**
     * Always created in bindDataView, but added to this layout only when showRightLine is true.
     */
    View rightLine;

    //底部线样式
    public static final int FULL = 0;
    public static final int ICON = 1;
    public static final int CONTENT = 2;
    public static final int NONE = 1;

    /**
     * Set before bindDataView runs, which uses it to create the divider and vertical line views.
     */
    private Context mContext;

    public static final int TEXT = 0;

    public ItemLayout(Context context) {
        this(context, null);
    }

    public ItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInternal(attrs, context, defStyleAttr);
    }

    private void initInternal(AttributeSet attrs, Context context, int defStyle) {
        // Values come from the XML attributes, then defStyle, then the ItemLayout_Default style.
        // Only after that do the per-call defaults apply, with dip2px turning dp into pixels. For
        // example, a missing item_height gives 40dp.
        TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.ItemLayout, defStyle, R.style.ItemLayout_Default);
        //itemlayout的高度
        itemHeight = types.getDimensionPixelSize(R.styleable.ItemLayout_item_height, DisplayUtil.dip2px(40));

        //设置是否显示左侧图标
        isShowLeftIcon = types.getBoolean(R.styleable.ItemLayout_show_left_icon, false);
        //左侧图标图片
        leftIconStr = types.getString(R.styleable.ItemLayout_left_icon);
        //左侧图标颜色
        leftIconColor = types.getColor(R.styleable.ItemLayout_left_icon_color, ResourceUtil.getColor(R.color.gray_666666));
        //图标大小
        leftIconSize = types.getDimensionPixelSize(R.styleable.ItemLayout_left_icon_size, DisplayUtil.dip2px(21));

        //标题内容
        leftTitleStr = types.getString(R.styleable.ItemLayout_left_title_res);
        //hint 提示文本
        leftTitleHintStr = types.getString(R.styleable.ItemLayout_left_title_hint);
        //标题颜色
        leftTitleColor = types.getColor(R.styleable.ItemLayout_left_title_color, ResourceUtil.getColor(R.color.gray_a8a8a8));
        //提示文本颜色
        leftTitleHintColor = types.getColor(R.styleable.ItemLayout_left_title_hint_color, ResourceUtil.getColor(R.color.gray_a8a8a8));
        //标题大小
        leftTitleSize = types.getDimensionPixelSize(R.styleable.ItemLayout_left_title_size, DisplayUtil.dip2px(17));

        //是否显示右侧的图标
        showRightIcon = types.getBoolean(R.styleable.ItemLayout_show_right_hint, false);
        //右侧图标
        rightIconStr = types.getString(R.styleable.ItemLayout_right_icon);
        //右侧图标颜色
        rightIconColor = types.getColor(R.styleable.ItemLayout_right_icon_color, ResourceUtil.getColor(R.color.gray_666666));
        //右侧图标大小
        rightIconSize = types.getDimensionPixelSize(R.styleable.ItemLayout_right_icon_size, DisplayUtil.dip2px(17));

        //右侧文本图标
        rightTextIconStr = types.getString(R.styleable.ItemLayout_right_text_icon_res);
        //右侧文本图标颜色
        rightTextIconColor = types.getColor(R.styleable.ItemLayout_right_text_icon_color, ResourceUtil.getColor(R.color.gray_a8a8a8));
        //右侧文本图标大小
        rightTextIconSize = types.getDimensionPixelSize(R.styleable.ItemLayout_right_text_icon_size, DisplayUtil.dip2px(17));

        //右侧文本
        rightTextStr = types.getString(R.styleable.ItemLayout_right_text_res);
        //右侧文本hint
        rightTextHintStr = types.getString(R.styleable.ItemLayout_right_text_hint);
        //右侧文本hint颜色
        rightTextHintColor = types.getColor(R.styleable.ItemLayout_right_text_hint_color, ResourceUtil.getColor(R.color.gray_cccccc));
        //右侧文本颜色
        rightTextColor = types.getColor(R.styleable.ItemLayout_right_text_color, ResourceUtil.getColor(R.color.gray_cccccc));
        //右侧大小
        rightTextSize = types.getDimensionPixelSize(R.styleable.ItemLayout_right_text_size, DisplayUtil.dip2px(17));

        //右侧竖线
        showRightLine = types.getBoolean(R.styleable.ItemLayout_show_right_line, false);

        //默认分割线为下方全宽
        bottomLineStyle = types.getInt(R.styleable.ItemLayout_bottom_line_style, -1);
        //右侧文本字体样式
        rightTextStyle = types.getInt(R.styleable.ItemLayout_right_text_style, -1);

        // Runs after every value has been read; the TypedArray must not be used once it is
        // recycled.
        types.recycle();
        //获取上下文
        mContext = context;
        // Inflating with this as the root attaches the layout's children to this FrameLayout. The
        // returned view is this, so the findViewById calls below search its new children.
        View rootLayout = LayoutInflater.from(context).inflate(R.layout.layout_item, this);
        vContentLayout = rootLayout.findViewById(R.id.content_layout);

        mLeftIcon = (IconTextView) rootLayout.findViewById(R.id.left_icon);
        mLeftTitle = (TextView) rootLayout.findViewById(R.id.left_title);
        mRightIcon = (IconTextView) rootLayout.findViewById(R.id.right_icon);
        mRightText = (TextView) rootLayout.findViewById(R.id.right_text);
        mRightTextIcon = (IconTextView) rootLayout.findViewById(R.id.right_text_Icon);
        // Has to come after every field is read and every child view is found, because
        // bindDataView reads all of them.
        bindDataView();
    }

    private void bindDataView() {
        //设置高度
        ViewGroup.LayoutParams layoutParams = vContentLayout.getLayoutParams();
        // itemHeight sets the height of the inner content layout, not of this view. It relies on
        // that child already having layout params from inflation.
        layoutParams.height = itemHeight;
        vContentLayout.setLayoutParams(layoutParams);

        //左侧的视图
        if (isShowLeftIcon) {
            mLeftIcon.setVisibility(View.VISIBLE);
            mLeftIcon.setTextColor(leftIconColor);
            // Sizes were read as pixel values, so COMPLEX_UNIT_PX keeps them from being scaled a
            // second time.
            mLeftIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftIconSize);
            mLeftIcon.setText(leftIconStr);
        } else {
            mLeftIcon.setVisibility(View.GONE);
        }
        // Text and hint are both set, so the hint shows whenever the title text is empty or null.
        mLeftTitle.setText(leftTitleStr);
        mLeftTitle.setHint(leftTitleHintStr);
        mLeftTitle.setTextColor(leftTitleColor);
        mLeftTitle.setHintTextColor(leftTitleHintColor);
        mLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTitleSize);

        //右侧文本图标
        mRightTextIcon.setText(rightTextIconStr);
        mRightTextIcon.setTextColor(rightTextIconColor);
        mRightTextIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextIconSize);

        //右侧文本样式
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        mRightText.setHintTextColor(rightTextHintColor);
        mRightText.setTextColor(rightTextColor);
        mRightText.setText(rightTextStr);
        mRightText.setHint(rightTextHintStr);

        //是否显示右侧图标
        if (showRightIcon) {
            mRightIcon.setVisibility(View.VISIBLE);
            mRightIcon.setText(rightIconStr);
            mRightIcon.setTextColor(rightIconColor);
            mRightIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightIconSize);
        } else {
            mRightIcon.setVisibility(View.GONE);
        }

        //底部分割线
        bottomDivideLine = new View(mContext);
        bottomDivideLine.setBackgroundColor(getResources().getColor(R.color.gray_divider));
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
        param.gravity = Gravity.BOTTOM;
        // CONTENT gives 12dp side margins here, while setBottomLineStyle uses 16dp for the same
        // style.
        if (bottomLineStyle == CONTENT) {
            param.setMargins(DisplayUtil.dip2px(12), 0, DisplayUtil.dip2px(12), 0);
        }
        bottomDivideLine.setLayoutParams(param);
        // The default of -1 matches neither CONTENT nor 1, so a row with no style attribute gets a
        // full-width line.
        if (bottomLineStyle != NONE) {
            bottomDivideLine.setLayoutParams(param);

            addView(bottomDivideLine);
        }

        // A style of 1 switches the right text to WidgetConstant.typeface; the default -1 keeps
        // the inflated typeface.
        if(rightTextStyle == 1){
            mRightText.setTypeface(WidgetConstant.typeface);
        }

        // 竖线
        rightLine = new View(mContext);
        rightLine.setBackgroundColor(getResources().getColor(R.color.gray_divider));
        // A 1px wide, full-height line at the right edge. It is given its params only when it is
        // added.
        FrameLayout.LayoutParams rightParam = new FrameLayout.LayoutParams(1, LayoutParams.MATCH_PARENT);
        rightParam.gravity = Gravity.RIGHT;
        if (showRightLine) {
            rightLine.setLayoutParams(rightParam);
            addView(rightLine);
        }
    }

    /**
     * Changes visibility only. The icon text, colour and size still come from bindDataView.
     */
    public void setShowRightIcon(boolean showRightIcon) {
        this.showRightIcon = showRightIcon;
        mRightIcon.setVisibility(showRightIcon ? VISIBLE : GONE);
    }

    public void setShowLeftIcon(boolean isShowLeftIcon) {
        this.isShowLeftIcon = isShowLeftIcon;
        mLeftIcon.setVisibility(isShowLeftIcon ? VISIBLE : GONE);
    }

    /**
     * 设置提示内容
     */
    public void setleftText(CharSequence s) {
        mLeftTitle.setText(s);
    }

    /**
     * 获取提示的内容
     *
     * @return
     */
    public String getLeftText() {
        return mLeftTitle.getText().toString();
    }

    /**
     * 设置底部线
     *
     * @param lineStyle
     */
    public void setBottomLineStyle(int lineStyle) {
        // ICON, and NONE since it has the same value, hide the line. CONTENT and FULL change only
        // the margins and never make it visible again. If the divider was never added, the margins
        // change on a view that is not on screen.
        if (lineStyle == ICON) {
            //底部线不显示
            bottomDivideLine.setVisibility(GONE);

        } else if (lineStyle == CONTENT) {
            FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) bottomDivideLine.getLayoutParams();
            param.setMargins(DisplayUtil.dip2px(16), 0, DisplayUtil.dip2px(16), 0);
            bottomDivideLine.setLayoutParams(param);

        } else if (lineStyle == FULL) {
            FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) bottomDivideLine.getLayoutParams();
            param.setMargins(0, 0, 0, 0);
            bottomDivideLine.setLayoutParams(param);
        }
    }

    /**
     * 设置右侧颜色
     *
     * @param colorId 颜色资源
     */
    public void setRightTextColor(int colorId) {
        // Takes a colour resource id and resolves it through getResources(). setRightColor below
        // takes a ready colour value instead.
        mRightText.setTextColor(getResources().getColor(colorId));
    }

    /**
     * 设置右侧颜色
     *
     * @param colorId 颜色值
     */
    public void setRightColor(int colorId) {
        mRightText.setTextColor(colorId);
    }

    public void setLeftIconColor(int color) {
        mLeftIcon.setTextColor(color);
    }

    public TextView getRightTextView() {
        return mRightText;
    }

    public String getRightText() {
        return mRightText.getText().toString();
    }

    public void setRightText(CharSequence s) {
        mRightText.setText(s);
    }

    public TextView getLeftTitle() {
        return mLeftTitle;
    }

    /**
     * Replaces only the field. The inflated title on screen stays, and later setleftText,
     * getLeftText and getLeftTitle act on the given view.
     */
    public void setLeftTitle(TextView leftTitle) {
        this.mLeftTitle = leftTitle;
    }

    public IconTextView getLeftIcon() {
        return mLeftIcon;
    }

    /**
     * 设置右侧内容的字体大小
     *
     * @param textSize sp
     */
    public void setRightTextSize(float textSize) {
        // Uses sp here, unlike the pixel sizes applied from attributes in bindDataView.
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
}
