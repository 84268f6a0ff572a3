/*
 * A vertical compound view showing an icon with a badge over a main label and an optional
 * secondary label. init reads the XML attributes, inflates the child layout into this view, binds
 * a QBadgeView to the icon wrapper and then applies the attribute values through the same public
 * setters callers use. Label colors live in fields, so each setItemLabel or setItemViceLabel call
 * reapplies the latest color from setLabelColor or setViceLabelColor. The badge methods only
 * forward to qBadgeView.
 */
package com.zalrerio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zalrerio.ui.R;

import com.yt.custom.view.badgeview.Badge;
import com.yt.custom.view.badgeview.DisplayUtil;
import com.yt.custom.view.badgeview.QBadgeView;

/**
 * @Description: 功能图标控件
 */
public class FunctionItemView extends LinearLayout {

    /**
     * These views come from the inflated layout and are null until init has run findViewById.
     */
    ImageView itemIcon;
    TextView itemLabel;
    TextView itemViceLabel;
    FrameLayout widgetIconWrapper;
    QBadgeView qBadgeView;

    /**
     * Attribute values are read once in init; only the two colors are kept current afterwards by
     * their setters.
     */
    private String labelText;
    private String viceLabelText;
    private int iconResId;
    private int labelColor;
    private int viceLabelColor;
    private float moreWidth; // 功能图标容器宽度扩充值
    private float moreHeight; // 功能图标容器高度扩充值



    public FunctionItemView(Context context) {
        this(context, null);
    }

    public FunctionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FunctionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        int defColor = Color.parseColor("#666666");
        labelColor = defColor;
        viceLabelColor = defColor;

        // attrs is null for the one-argument constructor; texts then stay null and the id and
        // sizes stay 0, so no apply step below runs.
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FunctionItemView);
            labelText = typedArray.getString(R.styleable.FunctionItemView_fiv_label_text);
            viceLabelText = typedArray.getString(R.styleable.FunctionItemView_fiv_vice_label_text);
            iconResId = typedArray.getResourceId(R.styleable.FunctionItemView_fiv_image_icon, 0);
            labelColor = typedArray.getColor(R.styleable.FunctionItemView_fiv_label_color, defColor);
            viceLabelColor = typedArray.getColor(R.styleable.FunctionItemView_fiv_vice_label_color, defColor);
            moreWidth = typedArray.getDimension(R.styleable.FunctionItemView_fiv_icon_width_padding, 0);
            moreHeight = typedArray.getDimension(R.styleable.FunctionItemView_fiv_icon_height_padding, 0);
            typedArray.recycle();
        }

        // attachToRoot is true, so the children become children of this layout and findViewById
        // below can see them.
        LayoutInflater.from(context).inflate(R.layout.widget_func_item_with_badge, this, true);

        itemIcon = findViewById(R.id.widget_icon);
        itemLabel = findViewById(R.id.widget_label);
        itemViceLabel = findViewById(R.id.widget_vice_label);
        // The secondary label starts hidden and becomes visible only through setItemViceLabel with
        // non-empty text.
        itemViceLabel.setVisibility(GONE);
        widgetIconWrapper = findViewById(R.id.widget_icon_wrapper);

        // The badge is bound to the icon wrapper, the same view setIconContainerPadding resizes,
        // with top-centre gravity until setBadgeGravity changes it.
        qBadgeView = new QBadgeView(context);
        qBadgeView.bindTarget(widgetIconWrapper);
        qBadgeView.setBadgeGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // 属性值设置
        if (!TextUtils.isEmpty(labelText)) {
            // Only reached for non-empty text; otherwise the label keeps its layout text and
            // labelColor is not applied until a setter runs.
            setItemLabel(labelText);
        }

        if (!TextUtils.isEmpty(viceLabelText)) {
            setItemViceLabel(viceLabelText);
        }

        if (iconResId != 0) {
            setItemIconResId(iconResId);
        }

        // Either value being non-zero resizes both axes; the zero one just gets the 32dp base.
        if (moreWidth != 0 || moreHeight != 0) {
            setIconContainerPadding(context, moreWidth, moreHeight);
        }

    }

    public void setIconContainerPadding(Context context, float moreWidth, float moreHeight) {
        // The cast needs the wrapper to sit in a LinearLayout. Each call restarts from 32dp, so
        // values don't add up: if dp2px gives 64 for 32 and moreWidth is 10, the width is 74.
        LayoutParams layoutParams = (LayoutParams) widgetIconWrapper.getLayoutParams();
        layoutParams.width = (int) (DisplayUtil.dp2px(context, 32) + moreWidth);
        layoutParams.height = (int) (DisplayUtil.dp2px(context, 32) + moreHeight);
        widgetIconWrapper.setLayoutParams(layoutParams);
    }

    public void setBadgeGravity(int gravity) {
        qBadgeView.setBadgeGravity(gravity);
    }

    public void setDraggable(Badge.OnDragStateChangedListener listener) {
        qBadgeView.setOnDragStateChangedListener(listener);
    }

    public void setBadgeText(String badgeText) {
        qBadgeView.setBadgeText(badgeText);
    }

    public void setBadgeTextColor(int badgeTextColor) {
        qBadgeView.setBadgeTextColor(badgeTextColor);
    }

    public void setBadgeTextSize(float badgeTextSize) {
        qBadgeView.setBadgeTextSize(badgeTextSize, true);
    }

    public void setBadgeBackground(Drawable badgeBackground) {
        qBadgeView.setBadgeBackground(badgeBackground);
    }

    public void setBadgeNumber(int badgeNumber) {
        qBadgeView.setBadgeNumber(badgeNumber);
    }

    public void setBadgePadding(float dp) {
        qBadgeView.setBadgePadding(dp,true);
    }

    public void setBadegeGravityOffset(float y) {
        qBadgeView.setGravityOffset(y,true);
    }

    public void setBadgeGravityOffset(float x, float y) {
        qBadgeView.setGravityOffset(x,y,true);
    }

    // 设置功能图标的尺寸，同时指定宽、高
    public void setItemIconSize(int szPixel) {
        // The params are changed in place, then a layout pass is requested so the new size appears.
        itemIcon.getLayoutParams().height = szPixel;
        // getLayoutParams is non-null here because the icon was added to its parent by inflation.
        itemIcon.getLayoutParams().width = szPixel;
        itemIcon.requestLayout();
    }

    public void setItemIcon(Drawable iconDrawable) {
        itemIcon.setImageDrawable(iconDrawable);
    }

    public void setItemIconResId(int resId) {
        itemIcon.setImageResource(resId);
    }

    // 获取功能图标控件引用
    public ImageView getIconView() {
        return itemIcon;
    }

    // 设置功能主标签
    public void setItemLabel(String label) {
        itemLabel.setText(label);
        // This reapplies labelColor, which setLabelColor keeps up to date.
        itemLabel.setTextColor(labelColor);
    }

    // 用一个不可见文字仅作为占位，不隐藏、不Gone，尽量保证多个同列表的Item其他所有组件高度一致对齐
    public void viceTextAsPlaceholder() {
        // INVISIBLE keeps the row's height; a later setItemViceLabel call overrides this
        // visibility.
        itemViceLabel.setVisibility(INVISIBLE);
    }

    // 设置功能副标签，无值时隐藏
    public void setItemViceLabel(String viceLabel) {
        // Null or empty text gives GONE, so the row takes no space; the text and the stored color
        // are set in both cases.
        if (TextUtils.isEmpty(viceLabel)) {
            itemViceLabel.setVisibility(GONE);
        } else {
            itemViceLabel.setVisibility(VISIBLE);
        }
        itemViceLabel.setText(viceLabel);
        itemViceLabel.setTextColor(viceLabelColor);
    }

    public void setBadgeViewVisibility(int visibility) {
        if (null != qBadgeView) {
            qBadgeView.setVisibility(visibility);
        }
    }

    public void setLabelColor(int color) {
        // Stored so a later setItemLabel keeps this color instead of the init default.
        labelColor = color;
        itemLabel.setTextColor(color);
    }

    public void setViceLabelColor(int color) {
        viceLabelColor = color;
        itemViceLabel.setTextColor(color);
    }

}
