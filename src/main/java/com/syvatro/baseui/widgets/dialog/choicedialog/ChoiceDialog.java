/*
 * Builds a configurable confirm-style dialog fragment. Setters only store values in fields, and
 * onCreateView reads them once to inflate and configure the layout, so they must be called before
 * the view is created. A custom whole view replaces everything and skips all other setup.
 * Otherwise the title, subtitle, message and bottom sections are configured in that order, and the
 * bottom section inflates one of three ViewStubs chosen by ChoiceDialogStyle. Button clicks go to
 * the single or couple callback, and the dialog is hidden unless that callback returns true.
 * getDialogMessage reads the text back from whichever message view is shown.
 */
package com.syvatro.baseui.widgets.dialog.choicedialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.codeless.util.TraceCarrier;
import com.yt.crm.base.ui.fragment.BaseCrmDialogFragment;
import com.yt.utils.DisplayUtil;
import com.yt.utils.UIUtil;
import com.syvatro.baseui.R;

public class ChoiceDialog extends BaseCrmDialogFragment {

    /**
     * Returns a new instance on each call, so no state is shared between dialogs.
     */
    public static ChoiceDialog getInstance() {
        return new ChoiceDialog();
    }

    /**
     * Defaults: the title, message, message divider and bottom section are shown, while the
     * subtitle and title divider start hidden.
     */
    private boolean mDialogTitleVisible = true;

    private boolean mNeedDialogTitleAlignLeft = false;

    private boolean mDialogSubTitleVisible = false;

    private boolean mDialogMessageVisible = true;

    private boolean mDialogMessageDividerVisible = true;

    /**
     * Only when this is true is mDialogMessageGravity applied, so the message TextView otherwise
     * keeps its layout gravity; setDialogMessageGravity sets both.
     */
    private boolean mDialogMessageGravityChanged = false;

    private boolean mDialogMessageChecked;

    private int mDialogMessageGravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

    private boolean mDialogBottomVisible = true;

    private boolean mDialogTitleDividerVisible;

    private ViewGroup mLayoutChoiceDialogTitle;

    private TextView mTvChoiceDialogTitle;

    private TextView mTvChoiceDialogSubTitle;

    private View mDivideChoiceDialogTitle;

    private ViewGroup mLayoutChoiceDialogMessage;

    private TextView mTvChoiceDialogMessage;

    private EditText mEtvChoiceDialogMessage;

    private View mDivideChoiceDialogMessage;

    private TextView mTvChoiceDialogPositiveButton;

    private TextView mTvChoiceDialogNegativeButton;

    private String mDialogTitle;

    private String mDialogSubTitle;

    private View.OnClickListener mDialogSubTitleClickListener;

    private String mDialogMessage;

    private String mPositiveTitle;

    private String mNegativeTitle;

    private ChoiceDialogStyle mChoiceDialogStyle;

    private ChoiceDialogMessageStyle mDialogMessageStyle;

    private View mRootView;

    private View mViewBottom;

    /**
     * The single callback serves both SINGLE and SIMPLE styles; the couple callback serves only
     * COUPLE.
     */
    private DialogStyleSingleCallback mDialogStyleSingleCallback;

    private DialogStyleCoupleCallback mDialogStyleCoupleCallback;

    private ViewGroup mLayoutChoiceRoot;

    private View mCustomTitleView;

    private View mCustomMessageView;

    /**
     * When set, this replaces the whole root content and onCreateView returns before any other
     * section is configured.
     */
    private View mCustomView;

    /**
     * Opaque value held for callers; the dialog itself never reads it.
     */
    private Object mExtra;

    private boolean mMessageWrapContent;

    /**
     * For the three button colors, 0 means no override; nonzero values are passed as color ints to
     * setBackgroundColor and setTextColor.
     */
    private int positiveBtnBgColor;

    private int positiveBtnTextColor;

    private int negativeBtnTextColor;

    private String positiveLabel;

    private String negativeLabel;

    /**
     * The three heights are raw pixel values with no dp conversion, and each is applied only when
     * greater than 0.
     */
    private int mLayoutChoiceDialogMessageHeight = 0;

    private int mTextChoiceDialogMessageHeight = 0;

    private int mTextChoiceDialogMessageMaxHeight = 0;

    /**
     * Used as a line-spacing multiplier and applied only when above 1.0.
     */
    private float mTextChoiceLineSpace = 0.0f;

    private View choiceDivider;

    /**
     * Read only when the COUPLE bottom layout is inflated, since only that layout has the divider.
     */
    private boolean bottomDividerVisibility = true;

    /**
     * Does nothing until the Dialog exists, so it has no effect if called before the fragment
     * creates its dialog.
     */
    public void canTouchOutside(boolean canTouchOutSize) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canTouchOutSize);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // The transparent window background leaves only the inflated layout to draw a visible
        // background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mRootView = inflater.inflate(R.layout.choice_dialog_layout, null, false);
        mLayoutChoiceRoot = UIUtil.findViewById(mRootView, R.id.choice_dialog_root_layout, ViewGroup.class);
        mLayoutChoiceDialogTitle = UIUtil.findViewById(mRootView, R.id.choice_dialog_title_layout, ViewGroup.class);
        mTvChoiceDialogTitle = UIUtil.findViewById(mRootView, R.id.choice_dialog_title, TextView.class);
        mTvChoiceDialogSubTitle = UIUtil.findTextViewById(mRootView, R.id.choice_dialog_sub_title);
        mDivideChoiceDialogTitle = UIUtil.findViewById(mRootView, R.id.choice_dialog_title_divide, View.class);


        mLayoutChoiceDialogMessage = UIUtil.findViewById(mRootView, R.id.choice_dialog_message_layout, ViewGroup.class);
        mTvChoiceDialogMessage = UIUtil.findViewById(mRootView, R.id.choice_dialog_message_tv, TextView.class);
        mEtvChoiceDialogMessage = UIUtil.findViewById(mRootView, R.id.choice_dialog_message_etv, EditText.class);

        mDivideChoiceDialogMessage = UIUtil.findViewById(mRootView, R.id.choice_dialog_message_divide, View.class);
        // Lets a long message scroll inside the TextView once its height is capped.
        mTvChoiceDialogMessage.setMovementMethod(ScrollingMovementMethod.getInstance());

        // A View can have only one parent, so the custom view is detached first. Any exception is
        // swallowed and the root is returned anyway, and the button, color and label setup below
        // never runs on this path.
        if (null != mCustomView) {
            try {
                ViewGroup layoutParent = (ViewGroup) mCustomView.getParent();
                if (layoutParent != null) {
                    layoutParent.removeView(mCustomView);
                }
                mLayoutChoiceRoot.removeAllViews();
                mLayoutChoiceRoot.addView(mCustomView);
            } catch (Exception ignore) {
            }
            return mRootView;
        }

        // config dialog title
        if (mDialogTitleVisible) {
            // A color of 0 leaves the layout's own title background.
            if (titleBackgroundColor != 0) {
                mLayoutChoiceDialogTitle.setBackgroundColor(titleBackgroundColor);
            }
            // A custom title replaces every child of the title layout. The layout's visibility is
            // not changed here, so it keeps its XML value.
            if (mCustomTitleView != null) {
                try {
                    ViewGroup layoutParent = (ViewGroup) mCustomTitleView.getParent();
                    if (layoutParent != null) {
                        layoutParent.removeView(mCustomTitleView);
                    }
                    mLayoutChoiceDialogTitle.removeAllViews();
                    mLayoutChoiceDialogTitle.addView(mCustomTitleView);
                } catch (Exception ignore) {
                }
            } else {
                mLayoutChoiceDialogTitle.setVisibility(View.VISIBLE);
                // A null title is shown as an empty string rather than passed as null.
                mTvChoiceDialogTitle.setText(mDialogTitle == null ? "" : mDialogTitle);
                if (mNeedDialogTitleAlignLeft) {
                    mTvChoiceDialogTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }
                mTvChoiceDialogTitle.setVisibility(View.VISIBLE);
            }

        } else {
            mLayoutChoiceDialogTitle.setVisibility(View.GONE);
        }

        // Becomes true only through setSubTitileVisible; no setter turns it off again.
        if (mDialogSubTitleVisible) {
            mTvChoiceDialogSubTitle.setText(mDialogSubTitle == null ? "" : mDialogSubTitle);
            mTvChoiceDialogSubTitle.setOnClickListener(mDialogSubTitleClickListener);
            mTvChoiceDialogSubTitle.setVisibility(View.VISIBLE);
        } else {
            mTvChoiceDialogSubTitle.setVisibility(View.GONE);
        }


        if (mDialogTitleDividerVisible) {
            mDivideChoiceDialogTitle.setVisibility(View.VISIBLE);
        } else {
            mDivideChoiceDialogTitle.setVisibility(View.GONE);
        }

        // config dialog message
        if (mDialogMessageVisible) {
            // Uses the same detach-then-add step as the custom whole view, and a failure is
            // swallowed, leaving the message layout possibly empty.
            if (mCustomMessageView != null) {
                // move custom view into the message layout
                try {
                    ViewGroup layoutParent = (ViewGroup) mCustomMessageView.getParent();
                    if (layoutParent != null) {
                        layoutParent.removeView(mCustomMessageView);
                    }
                    mLayoutChoiceDialogMessage.removeAllViews();
                    mLayoutChoiceDialogMessage.addView(mCustomMessageView);
                } catch (Exception ignore) {
                }
            } else {
                mLayoutChoiceDialogMessage.setVisibility(View.VISIBLE);
                // Layout params can be null before the view is attached, in which case the height
                // override is skipped.
                if (mLayoutChoiceDialogMessageHeight > 0) {
                    ViewGroup.LayoutParams messageLayoutParams = mLayoutChoiceDialogMessage.getLayoutParams();
                    if (messageLayoutParams != null) {
                        messageLayoutParams.height = mLayoutChoiceDialogMessageHeight;
                        mLayoutChoiceDialogMessage.setLayoutParams(messageLayoutParams);
                    }
                }
                if (mTextChoiceDialogMessageHeight > 0) {
                    mTvChoiceDialogMessage.setHeight(mTextChoiceDialogMessageHeight);
                }
                if (mTextChoiceDialogMessageMaxHeight > 0) {
                    mTvChoiceDialogMessage.setMaxHeight(mTextChoiceDialogMessageMaxHeight);
                }

                // 没有标题时留白
                if (TextUtils.isEmpty(mDialogTitle) && TextUtils.isEmpty(mDialogSubTitle)) {
                    mTvChoiceDialogMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    mTvChoiceDialogMessage.setPadding(DisplayUtil.dip2px(40), DisplayUtil.dip2px(24), DisplayUtil.dip2px(40), DisplayUtil.dip2px(12));
                }


                // With no message style, neither message view gets text or a visibility change, so
                // both keep their XML state.
                if (mDialogMessageStyle != null) {
                    switch (mDialogMessageStyle) {
                        case SIMPLE_TEXT:
                            mTvChoiceDialogMessage.setVisibility(View.VISIBLE);
                            mEtvChoiceDialogMessage.setVisibility(View.GONE);
                            mTvChoiceDialogMessage.setText(mDialogMessage == null ? "" : mDialogMessage);
                            if (mDialogMessageGravityChanged) {
                                mTvChoiceDialogMessage.setGravity(mDialogMessageGravity);
                            }
                            // For example, 1.5 gives setLineSpacing(0, 1.5), which is one and a
                            // half times normal spacing with no extra pixels.
                            if (mTextChoiceLineSpace > 1.0f) {
                                mTvChoiceDialogMessage.setLineSpacing(0.0f, mTextChoiceLineSpace);
                            }
                            if (mMessageWrapContent) {
                                // Posted so it runs after layout, when getLineCount is valid. For
                                // example, with text size 42px, line height 56px and 10 lines,
                                // wrapHeight is 420 + 560 = 980. If the max height is 600, 980
                                // exceeds it and is clamped to 500, which becomes the new max.
                                // With no max height set, getMaxHeight is Integer.MAX_VALUE and
                                // nothing changes.
                                mTvChoiceDialogMessage.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        float textSize = mTvChoiceDialogMessage.getTextSize();
                                        int lineSpace = mTvChoiceDialogMessage.getLineHeight();
                                        int lineCount = mTvChoiceDialogMessage.getLineCount();
                                        int maxHeight = mTvChoiceDialogMessage.getMaxHeight();
                                        int wrapHeight = Math.abs((int) (textSize * lineCount + lineCount * lineSpace));

                                        boolean isOverSize = wrapHeight > maxHeight;
                                        if (isOverSize) {
                                            if (wrapHeight > 500) {
                                                wrapHeight = 500;
                                            }
                                            mTvChoiceDialogMessage.setMaxHeight(wrapHeight);
                                        }
                                    }
                                });
                            }
                            break;
                        case SINGLE_EDIT:
                            mTvChoiceDialogMessage.setVisibility(View.GONE);
                            mEtvChoiceDialogMessage.setVisibility(View.VISIBLE);
                            // Selecting all on focus means typing replaces the prefilled text.
                            mEtvChoiceDialogMessage.setSelectAllOnFocus(true);
                            mEtvChoiceDialogMessage.setText(mDialogMessage == null ? "" : mDialogMessage);
                        default:
                            break;
                    }
                }
            }


        } else {
            mLayoutChoiceDialogMessage.setVisibility(View.GONE);
        }

        // The hidden state uses INVISIBLE, so the divider still takes up its space.
        if (mDialogMessageDividerVisible) {
            mDivideChoiceDialogMessage.setVisibility(View.VISIBLE);
        } else {
            mDivideChoiceDialogMessage.setVisibility(View.INVISIBLE);
        }

        // config dialog bottom button
        if (mDialogBottomVisible) {
            // With no style set, no stub is inflated and neither button exists, so no click, color
            // or label setup below takes effect.
            if (mChoiceDialogStyle != null) {
                switch (mChoiceDialogStyle) {
                    case SINGLE:
                        ViewStub vs_style_single = UIUtil.findViewById(mRootView, R.id.choice_dialog_style_single, ViewStub.class);
                        mViewBottom = vs_style_single.inflate();
                        mTvChoiceDialogPositiveButton = UIUtil.findViewById(mViewBottom, R.id.choice_dialog_button_positive, TextView.class);
                        break;
                    case COUPLE:
                        ViewStub vs_style_couple = UIUtil.findViewById(mRootView, R.id.choice_dialog_style_couple, ViewStub.class);
                        mViewBottom = vs_style_couple.inflate();
                        mTvChoiceDialogPositiveButton = UIUtil.findViewById(mViewBottom, R.id.choice_dialog_button_positive, TextView.class);
                        mTvChoiceDialogNegativeButton = UIUtil.findViewById(mViewBottom, R.id.choice_dialog_button_negative, TextView.class);
                        choiceDivider = UIUtil.findViewById(mViewBottom, R.id.choice_dialog_divider);
                        choiceDivider.setVisibility(bottomDividerVisibility ? View.VISIBLE : View.INVISIBLE);
                        break;
                    case SIMPLE:
                        ViewStub vs_style_simple = UIUtil.findViewById(mRootView, R.id.choice_dialog_style_simple, ViewStub.class);
                        mViewBottom = vs_style_simple.inflate();
                        mTvChoiceDialogPositiveButton = UIUtil.findTextViewById(mViewBottom, R.id.choice_dialog_button_positive);
                        // SIMPLE drops the root background and gives the message layout its own
                        // drawable background instead.
                        mRootView.setBackgroundResource(R.color.transparent);
                        mLayoutChoiceDialogMessage.setBackgroundResource(R.drawable.shape_white_rec_corner_four);
                        break;
                    default:
                        break;
                }
            }
            if (null != mTvChoiceDialogPositiveButton) {
                // A null title falls back to the confirm string; an empty string is shown as is.
                if (mPositiveTitle == null) {
                    mTvChoiceDialogPositiveButton.setText(R.string.operation_confirm);
                } else {
                    mTvChoiceDialogPositiveButton.setText(mPositiveTitle);
                }
                mTvChoiceDialogPositiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PluginAgent.onClick(view);
                        // A callback returning true keeps the dialog open. A callback returning
                        // false, or no callback at all, hides it.
                        if (mChoiceDialogStyle == ChoiceDialogStyle.SINGLE || mChoiceDialogStyle == ChoiceDialogStyle.SIMPLE) {
                            if (mDialogStyleSingleCallback != null) {
                                if (!mDialogStyleSingleCallback.onPositiveButtonClick()) {
                                    hideDialogFragment(ChoiceDialog.this);
                                }
                            } else {
                                hideDialogFragment(ChoiceDialog.this);
                            }
                        } else if (mChoiceDialogStyle == ChoiceDialogStyle.COUPLE) {
                            if (mDialogStyleCoupleCallback != null) {
                                if (!mDialogStyleCoupleCallback.onPositiveButtonClick()) {
                                    hideDialogFragment(ChoiceDialog.this);
                                }
                            } else {
                                hideDialogFragment(ChoiceDialog.this);
                            }
                        }
                    }
                });
            }
            if (null != mTvChoiceDialogNegativeButton) {
                if (mNegativeTitle == null) {
                    // A null title falls back to the cancel string.
                    mTvChoiceDialogNegativeButton.setText(R.string.operation_cancel);
                } else {
                    mTvChoiceDialogNegativeButton.setText(mNegativeTitle);
                }
                mTvChoiceDialogNegativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PluginAgent.onClick(view);
                        // Only the COUPLE layout has a negative button, so this check matches the
                        // only style that can reach it.
                        if (mChoiceDialogStyle == ChoiceDialogStyle.COUPLE) {
                            if (mDialogStyleCoupleCallback != null) {
                                if (!mDialogStyleCoupleCallback.onNegativeButtonClick()) {
                                    hideDialogFragment(ChoiceDialog.this);
                                }
                            } else {
                                hideDialogFragment(ChoiceDialog.this);
                            }
                        }
                    }
                });
            }
        }
        // Runs outside the bottom-visible block, but both buttons are null when the bottom section
        // is hidden, so nothing is applied then.
        if (null != mTvChoiceDialogPositiveButton) {
            if (positiveBtnBgColor != 0) {
                mTvChoiceDialogPositiveButton.setBackgroundColor(positiveBtnBgColor);
            }
            if (positiveBtnTextColor != 0) {
                mTvChoiceDialogPositiveButton.setTextColor(positiveBtnTextColor);
            }
        }

        if (null != mTvChoiceDialogNegativeButton) {
            if (negativeBtnTextColor != 0) {
                mTvChoiceDialogNegativeButton.setTextColor(negativeBtnTextColor);
            }
        }

        // Each label is attached to its button through TraceCarrier with an empty third field, and
        // only when the label is non-empty.
        if (!TextUtils.isEmpty(positiveLabel)) {
            TraceCarrier.setExtendFields(mTvChoiceDialogPositiveButton, positiveLabel, "");
        }
        if (!TextUtils.isEmpty(negativeLabel)) {
            TraceCarrier.setExtendFields(mTvChoiceDialogNegativeButton, negativeLabel, "");
        }

        return mRootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-applies the current cancelable flag. setStyle runs here, before the dialog is
        // created, so the no-title flag and the choiceDialog theme take effect.
        setCancelable(isCancelable());
        setStyle(STYLE_NO_TITLE, R.style.choiceDialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public Integer setLayoutResId() {
        return 0;
    }


    public void setDialogTitle(String dialogTitle) {
        mDialogTitle = dialogTitle;
    }

    private int titleBackgroundColor;

    public void setDialogTitleBgColor(int color) {
        this.titleBackgroundColor = color;
    }

    public void setDialogTitleVisibility(boolean visible) {
        this.mDialogTitleVisible = visible;
    }

    public void setDialogTitleDividerVisibility(boolean visible) {
        this.mDialogTitleDividerVisible = visible;
    }

    public void setNeedDialogTitleAlignLeft(boolean need) {
        this.mNeedDialogTitleAlignLeft = need;
    }

    public void setDialogMessageLineSpace(float lineSpace) {
        this.mTextChoiceLineSpace = lineSpace;
    }

    public void wrapContentMessageHeight(boolean wrapContent) {
        this.mMessageWrapContent = wrapContent;
    }

    /**
     * Also sets the style that decides which message view onCreateView shows and which one
     * getDialogMessage reads.
     */
    public void setDialogMessage(ChoiceDialogMessageStyle messageStyle, String stringMessage, boolean checked) {
        this.mDialogMessageStyle = messageStyle;
        this.mDialogMessage = stringMessage;
        this.mDialogMessageChecked = checked;
    }

    public boolean getDialogMessageChecked() {
        return false;
    }

    /**
     * Reads the live view, so for SINGLE_EDIT it returns what the user typed. It returns null
     * before the view exists or when no message style is set.
     */
    public String getDialogMessage() {
        if (mDialogMessageStyle != null) {
            switch (mDialogMessageStyle) {
                case SINGLE_EDIT:
                    if (mEtvChoiceDialogMessage != null) {
                        return mEtvChoiceDialogMessage.getText().toString();
                    }
                    break;
                case SIMPLE_TEXT:
                default:
                    if (mTvChoiceDialogMessage != null) {
                        return mTvChoiceDialogMessage.getText().toString();
                    }
                    break;
            }
        }
        return null;
    }

    /**
     * Shorthand for plain text with the checked flag false.
     */
    public void setDialogMessage(String simpleStringMessage) {
        this.setDialogMessage(ChoiceDialogMessageStyle.SIMPLE_TEXT, simpleStringMessage, false);
    }

    public void setDialogMessageVisibility(boolean visible) {
        this.mDialogMessageVisible = visible;
    }

    public void setDialogMessageDividerVisibility(boolean visible) {
        this.mDialogMessageDividerVisible = visible;
    }

    /**
     * Switches to one-button mode. A null positive title later shows the confirm string.
     */
    public void setDialogSingleStyleSetting(String positiveTitle, DialogStyleSingleCallback callback) {
        this.mChoiceDialogStyle = ChoiceDialogStyle.SINGLE;
        this.mPositiveTitle = positiveTitle;
        this.mDialogStyleSingleCallback = callback;
    }

    /**
     * Switches to two-button mode. Both titles fall back to the confirm and cancel strings when
     * null.
     */
    public void setDialogCoupleStyleSetting(String positiveTitle, String negativeTitle, DialogStyleCoupleCallback callback) {
        this.mChoiceDialogStyle = ChoiceDialogStyle.COUPLE;
        this.mPositiveTitle = positiveTitle;
        this.mNegativeTitle = negativeTitle;
        this.mDialogStyleCoupleCallback = callback;
    }

    /**
     * SIMPLE reuses the single-style callback field. simpleMessage is shown as the SIMPLE_TEXT
     * message. The positive title keeps any earlier value, and null falls back to the confirm string.
     */
    public void setDialogSimpleStyleSetting(String simpleMessage, DialogStyleSingleCallback callback) {
        this.mChoiceDialogStyle = ChoiceDialogStyle.SIMPLE;
        setDialogMessage(simpleMessage);
        this.mDialogStyleSingleCallback = callback;
    }

    public void setSubTitileVisible(String subTitle, View.OnClickListener clickListener) {
        mDialogSubTitleVisible = true;
        mDialogSubTitle = subTitle;
        mDialogSubTitleClickListener = clickListener;
    }

    public void setDialogBottomVisible(boolean dialogBottomVisible) {
        this.mDialogBottomVisible = dialogBottomVisible;
    }


    public void setCustomTitleView(View customTitleView) {
        mCustomTitleView = customTitleView;
    }

    public void setCustomMessageView(View customMessageView) {
        mCustomMessageView = customMessageView;
    }

    public void setCustomView(View customView) {
        mCustomView = customView;
    }


    /**
     * ================================================================
     * =========================== 本弹框全部的点击回调 ===========================
     * ================================================================
     */
    public interface DialogStyleSingleCallback {
        /**
         * 返回 false 时关闭弹窗，返回 true 则不关闭
         */
        boolean onPositiveButtonClick();
    }

    public interface DialogStyleCoupleCallback {
        boolean onPositiveButtonClick();

        boolean onNegativeButtonClick();
    }

    /**
     * Setting any gravity marks it as changed, so it is applied in the SIMPLE_TEXT branch.
     */
    public void setDialogMessageGravity(int gravity) {
        this.mDialogMessageGravityChanged = true;
        this.mDialogMessageGravity = gravity;
    }

    public Object getExtra() {
        return mExtra;
    }

    public void setExtra(Object mExtra) {
        this.mExtra = mExtra;
    }

    /**
     * Pixel height for the message container, applied through its layout params.
     */
    public void setLayoutChoiceDialogMessageHeight(int height) {
        this.mLayoutChoiceDialogMessageHeight = height;
    }

    public void setTextChoiceDialogMessageHeight(int textChoiceDialogMessageHeight) {
        this.mTextChoiceDialogMessageHeight = textChoiceDialogMessageHeight;
    }

    public void setTextChoiceDialogMessageMaxHeight(int textChoiceDialogMessageMaxHeight) {
        this.mTextChoiceDialogMessageMaxHeight = textChoiceDialogMessageMaxHeight;
    }

    /**
     * Affects only the COUPLE style, whose bottom layout holds this divider.
     */
    public void setBottomDivideVisiblity(boolean visible) {
        bottomDividerVisibility = visible;
    }

    /**
     * The value is passed to setBackgroundColor, so it is treated as a color int, and 0 means
     * unchanged.
     */
    public void setPositiveBtnBg(int resId) {
        positiveBtnBgColor = resId;
    }

    public void setPositiveBtnTextColor(int resId) {
        positiveBtnTextColor = resId;
    }

    public void setNegativeBtnTextColor(int resId) {
        negativeBtnTextColor = resId;
    }

    /**
     * 设置点击统计信息
     *
     * @param positiveLabel 确认按钮的统计标签
     * @param negativeLabel 取消按钮的统计标签
     */
    public void setLabel(String positiveLabel, String negativeLabel) {
        // The labels are read only in onCreateView, so they must be set before the view is
        // created.
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
    }
}
