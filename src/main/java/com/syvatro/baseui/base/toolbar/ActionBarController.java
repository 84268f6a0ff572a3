/*
 * Builds a configurable toolbar from a CustomUiConfig supplied by the subclass, wires up its
 * buttons and search box, and later re-styles it from CustomUiUpdateParam lists. internalInit must
 * run first. It inflates one of two layouts, looks up every child view, attaches listeners,
 * applies the config through performCustomUiConfig and installs the toolbar as the activity's
 * support action bar; every other method reads the views it stored. Clicks on the five toolbar
 * areas are routed by view id to the IToolbarController press callbacks. The search box reports to
 * an optional OnSearchClickListener and to the subclass's search method. defaultTextColor is
 * shared state: each background choice sets it, and setTextViewDefaultColor repaints the text
 * views with it, so a colour set on one view lasts only until the next repaint.
 */
package com.syvatro.baseui.base.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.view.titleBar.ZalrerioActionBar;
import com.yt.crm.basebiz.utils.Util;
import com.yt.custom.view.IconTextView;
import com.yt.util.DensityUtil;
import com.yt.utils.ResourceUtil;
import com.yt.widgets.ClearEditText;
import com.syvatro.baseui.R;
import com.syvatro.baseui.base.CustomUiConfig;
import com.syvatro.baseui.base.CustomUiUpdateParam;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 定制化toolbar处理器
 */
public abstract class ActionBarController implements IToolbarController, View.OnClickListener {
    /**
     * Colour that setTextViewDefaultColor pushes to the six text views. Init and each background
     * change overwrite it, so this starting value is replaced before it is first painted whenever
     * the config is non-null.
     */
    int defaultTextColor = ResourceUtil.getColor(R.color.pure_black);
    private ZalrerioActionBar mToolbar;
    private IconTextView mLeftIcon1;
    private IconTextView mLeftIcon2;
    private TextView mTitle;
    private TextView mSubTitle;
    private ImageView mImageTitle;
    private IconTextView mRightIcon1;
    private IconTextView mRightIcon2;
    private FrameLayout mLayoutContent;
    private FrameLayout mTitleContainer;
    private LinearLayout llEditFrame;
    public ClearEditText etSearch;
    /**
     * Copied from the config in internalInit and overwritten by each Title update. Only the focus
     * and keyboard step in performCustomUiConfig reads it.
     */
    private boolean isNeedSearch;
    private View mBottomLine;
    private View mBaseView;//自定义view
    protected OnSearchClickListener onSearchClickListener;//搜索按钮点击监听
    public boolean isOpen;//检索状态是否为开启状态
    /**
     * Kept by internalInit so that update can reach the activity window to colour the status bar.
     */
    Context context;

    /**
     * This class calls prepareSearch when the search box is tapped. It calls completeSearch on a
     * search, done or Enter action and when the box's keyboard-hide callback fires.
     */
    public interface OnSearchClickListener {
        /**
         * 准备搜索
         */
        void prepareSearch();

        /**
         * 完成搜索
         */
        void completeSearch();

        /**
         * 返回
         */
        void back2Default();

        void searchButtonClick();
    }

    /**
     * 初始化自定义actionbar
     * @param context
     */
    public void internalInit(final Context context) {
        this.context=context;
        // A null config leaves every view field null, so the getters return null; methods that
        // touch views need a non-null config here.
        CustomUiConfig customUiConfig = initCustomUiConfig();
        if (null == customUiConfig) {
            return;
        }
        // Taken from this first config call. performCustomUiConfig calls initCustomUiConfig again
        // and uses that second result for visibility, so both calls should describe the same
        // toolbar.
        isNeedSearch = customUiConfig.isNeedSearch;
        //填充自定义ActionBar UI
        int mTopbarCoverStyle = customUiConfig.mTopbarCoverStyle;
        // Style 3 uses the drawer layout and every other style the plain one; both layouts must
        // contain every id looked up below.
        if (3 == mTopbarCoverStyle) {
            //抽屉式
            mBaseView = LayoutInflater.from(context).inflate(R.layout.act_base_custom_drawer, null);
        } else {
            //自定义覆盖式
            mBaseView = LayoutInflater.from(context).inflate(R.layout.act_base_custom_actionbar, null);
        }
        //findView
        mToolbar = mBaseView.findViewById(R.id.widget_toolbar);
        // Returned by getLayoutContent. It is looked up in the whole inflated view, while every
        // lookup below searches only inside mToolbar.
        mLayoutContent = mBaseView.findViewById(R.id.layout_custom_content);

        //初始化控件并添加点击监听
        mLeftIcon1 = mToolbar.findViewById(R.id.icon_bar_left1);
        mLeftIcon2 = mToolbar.findViewById(R.id.icon_bar_left2);
        mTitleContainer = (FrameLayout) mToolbar.findViewById(R.id.fl_bar_title_container);
        mTitle = mToolbar.findViewById(R.id.tv_actionbar_title);
        mSubTitle = mToolbar.findViewById(R.id.tv_sub_title);
        mImageTitle = mToolbar.findViewById(R.id.iv_actionbar_title);
        mRightIcon1 = mToolbar.findViewById(R.id.icon_bar_right1);
        mRightIcon2 = mToolbar.findViewById(R.id.icon_bar_right2);
        mBottomLine = mToolbar.findViewById(R.id.bar_bottom_line);

        llEditFrame = mToolbar.findViewById(R.id.ll_bar_edit_frame);
        etSearch = mToolbar.findViewById(R.id.et_bar_search);
        // Search and done actions, plus IME_NULL from a hardware Enter key, notify the listener
        // first and then run the subclass search with the current text. Returning true consumes
        // the action; any other action falls through to default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_NULL) {
                    if (null != onSearchClickListener) {
                        onSearchClickListener.completeSearch();
                    }
                    // getSearchWord gives an empty string, never null, so search always receives a
                    // non-null key.
                    search(getSearchWord());
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                if (null != onSearchClickListener) {
                    onSearchClickListener.prepareSearch();
                }
            }
        });
        // When this ClearEditText callback fires, any typed text is cleared and completeSearch is
        // reported. search is not run, so the query is dropped rather than submitted.
        etSearch.setOnKeyBoardHideListener(new ClearEditText.OnKeyBoardHideListener() {
            @Override
            public void onKeyHide(int keyCode, KeyEvent keyEvent) {
                if (!TextUtils.isEmpty(etSearch.getText())) {
                    etSearch.setText("");
                }
                if (null != onSearchClickListener) {
                    onSearchClickListener.completeSearch();
                }
            }
        });
        // Start gravity with left-to-right text direction keeps the query laid out the same way
        // under right-to-left locales.
        etSearch.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        etSearch.setTextDirection(View.TEXT_DIRECTION_LTR);
        // Hidden as a baseline; performCustomUiConfig shows it again unless the config sets
        // mDisMissTopbarBottomLine.
        mBottomLine.setVisibility(View.GONE);
        //添加点击监听
        mLeftIcon1.setOnClickListener(this);
        mLeftIcon2.setOnClickListener(this);
        mTitleContainer.setOnClickListener(this);
        mRightIcon1.setOnClickListener(this);
        mRightIcon2.setOnClickListener(this);
        // The views are styled before the toolbar is installed; setActionBar afterwards changes
        // only padding and height, and only in full screen.
        performCustomUiConfig();
        setActionBar(context, customUiConfig.fullScreen, mToolbar);
    }

    /**
     * Only an AppCompatActivity context gets the toolbar installed; with any other context this
     * method does nothing. The built-in title is turned off so only the custom title views show.
     */
    protected void setActionBar(Context context, boolean isFullScreen, Toolbar toolbar) {
        //重新设置Toolbar布局
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            //沉浸式模式下，toolbar顶部预留状态栏高度的padding
            if (isFullScreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().setStatusBarColor(context.getResources().getColor(R.color.transparent));
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                int statusBarHeight = DensityUtil.dp2px(context, 21f);
                toolbar.setPadding(toolbar.getPaddingLeft(), statusBarHeight, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
                int heightWithNotification = DensityUtil.dp2px(context, 56f) + statusBarHeight;
                // Full-width LinearLayout params replace whatever layout params the toolbar had
                // before.
                toolbar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightWithNotification));
            }
        }
    }

    /**
     * Repaints every text view except the image title with defaultTextColor. This discards any
     * colour set on a single view earlier, such as the config's mTopbarRightColor or a colour from
     * an update.
     */
    private void setTextViewDefaultColor() {
        mLeftIcon1.setTextColor(defaultTextColor);
        mLeftIcon2.setTextColor(defaultTextColor);
        mTitle.setTextColor(defaultTextColor);
        mSubTitle.setTextColor(defaultTextColor);
        mRightIcon1.setTextColor(defaultTextColor);
        mRightIcon2.setTextColor(defaultTextColor);
    }

    /**
     * 自定义UI配置
     */
    private void performCustomUiConfig() {
        // Fetches the config again instead of reusing the one internalInit read.
        CustomUiConfig customUiConfig = initCustomUiConfig();
        if (null != customUiConfig) {
            // Search mode swaps the title area for the search frame, so exactly one of the two is
            // visible after this step.
            mTitleContainer.setVisibility(customUiConfig.isNeedSearch ? View.GONE : View.VISIBLE);
            llEditFrame.setVisibility(customUiConfig.isNeedSearch ? View.VISIBLE : View.GONE);
            // A null or empty hint becomes an empty hint.
            etSearch.setHint(TextUtils.isEmpty(customUiConfig.mSearchHint) ? "" : customUiConfig.mSearchHint);
            // This check uses the field set from the first config call, not the config object in
            // hand.
            if (isNeedSearch) {
                etSearch.requestFocus();
                // Shows the keyboard 200ms after focus is requested. The task runs on the Timer's
                // own background thread.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Util.showSoftKeyBoard(etSearch);
                    }
                }, 200);
            }

            //设置背景色和字体色
            if (customUiConfig.mTopbarBgResId == 0 || customUiConfig.mTopbarBgResId == R.drawable.tpv_statusbar_background) {
                mToolbar.setBackgroundResource(R.drawable.tpv_statusbar_background);
                defaultTextColor = ResourceUtil.getColor(R.color.pure_white);
            } else {
                mToolbar.setBackgroundResource(customUiConfig.mTopbarBgResId);
                defaultTextColor = ResourceUtil.getColor(R.color.pure_black);
            }
            // Painted before the per-view settings below, so mTopbarRightColor can still override
            // the default.
            setTextViewDefaultColor();
            //设置大小
            int leftStyle = customUiConfig.mLeftStyle;
            if (0 == leftStyle) {
                mLeftIcon1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f);
            }
            if (1 == leftStyle) {
                mLeftIcon1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
            }
            if (0 != customUiConfig.leftIcon1Size) {
                mLeftIcon1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, customUiConfig.leftIcon1Size);
            }

            int leftIcon2Style = customUiConfig.mLeftIcon2Style;
            if (0 == leftIcon2Style) {
                mLeftIcon2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f);
            }
            if (1 == leftIcon2Style) {
                mLeftIcon2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
            }
            if (0 != customUiConfig.leftIcon2Size) {
                mLeftIcon2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, customUiConfig.leftIcon2Size);
            }

            // The right icons follow the same style-then-size rule; the else-if picks the same
            // sizes as the two separate checks used on the left.
            int rightStyle = customUiConfig.mRightStyle;
            if (0 == rightStyle) {
                mRightIcon1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f);
            } else if (1 == rightStyle) {
                mRightIcon1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
            }
            if (0 != customUiConfig.rightIcon1Size) {
                mRightIcon1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, customUiConfig.rightIcon1Size);
            }

            int rightIcon2Style = customUiConfig.mRightIcon2Style;
            if (0 == rightIcon2Style) {
                mRightIcon2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f);
            } else if (1 == rightIcon2Style) {
                mRightIcon2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
            }
            if (0 != customUiConfig.rightIcon2Size) {
                mRightIcon2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, customUiConfig.rightIcon2Size);
            }

            //设置值
            if (!TextUtils.isEmpty(customUiConfig.mTopbarMiddleAreaName)) {
                mTitle.setText(customUiConfig.mTopbarMiddleAreaName);
                mTitle.setVisibility(View.VISIBLE);
            } else {
                mTitle.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(customUiConfig.mTopbarSubMiddleAreaName)) {
                mSubTitle.setText(customUiConfig.mTopbarSubMiddleAreaName);
                mSubTitle.setVisibility(View.VISIBLE);
            } else {
                mSubTitle.setVisibility(View.GONE);
            }

            // A resource id of 0 means no image title. After init, the title text and the image
            // title can both be visible.
            if (0 == customUiConfig.mImageTitle) {
                mImageTitle.setVisibility(View.GONE);
            } else {
                mImageTitle.setVisibility(View.VISIBLE);
                mImageTitle.setImageResource(customUiConfig.mImageTitle);
            }

            if (!TextUtils.isEmpty(customUiConfig.mLeftIcon2Name)) {
                mLeftIcon2.setText(customUiConfig.mLeftIcon2Name);
                mLeftIcon2.setVisibility(View.VISIBLE);
            } else {
                mLeftIcon2.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(customUiConfig.mTopbarRightAreaName)) {
                mRightIcon1.setText(customUiConfig.mTopbarRightAreaName);
                mRightIcon1.setVisibility(View.VISIBLE);
            } else {
                mRightIcon1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(customUiConfig.mRightIcon2Name)) {
                mRightIcon2.setText(customUiConfig.mRightIcon2Name);
                mRightIcon2.setVisibility(View.VISIBLE);
            } else {
                mRightIcon2.setVisibility(View.GONE);
            }

            //是否隐藏按钮
            mLeftIcon1.setVisibility(customUiConfig.showLeftBtn ? View.VISIBLE : View.INVISIBLE);
            if (customUiConfig.showLeftBtn) {
                if (!TextUtils.isEmpty(customUiConfig.mTopbarLeftAreaName)) {
                    mLeftIcon1.setText(customUiConfig.mTopbarLeftAreaName);
                }
            }

            // A non-zero colour int overrides the default for the first right icon only, so 0
            // cannot serve as an explicit colour here.
            if (customUiConfig.mTopbarRightColor != 0) {
                mRightIcon1.setTextColor(customUiConfig.mTopbarRightColor);
            }

            //设置底部线是否可见
            if (!customUiConfig.mDisMissTopbarBottomLine) {
                mBottomLine.setVisibility(View.VISIBLE);
            } else {
                mBottomLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取自定义View （fragment 和 activity内嵌）
     *
     * @return
     */
    public View getBaseView() {
        // Null until internalInit has run with a non-null config. Nothing in this class adds the
        // view to a parent.
        return mBaseView;
    }


    /**
     * 获取基本内容容器
     *
     * @return
     */
    public FrameLayout getLayoutContent() {
        // Null under the same conditions as getBaseView.
        return mLayoutContent;
    }


    @Override
    public void update(CustomUiUpdateParam customUiUpdateParam) {
        // A null param does nothing. Otherwise the text colours are reset even when the list is
        // null, and each entry is then applied in list order, so a later entry overrides an
        // earlier one that touches the same view.
        if (null == customUiUpdateParam) {
            return;
        }
        List<CustomUiUpdateParam.IUpdateParam> updateParamList = customUiUpdateParam.getUpdateParamList();
        // This reset also drops colours from earlier updates and the config's mTopbarRightColor,
        // so per-view colours must be sent again with every update.
        setTextViewDefaultColor();
        if (null == updateParamList) {
            return;
        }
        for (CustomUiUpdateParam.IUpdateParam param : updateParamList) {
            if (param instanceof CustomUiUpdateParam.ToolbarBgRes) {
                //背景色
                CustomUiUpdateParam.ToolbarBgRes bgRes = (CustomUiUpdateParam.ToolbarBgRes) param;
                // 0 or action_bar_bg sets the colour int -1 with black text; any other value uses
                // that resource with white text. This pairing is the reverse of the text colours
                // chosen in performCustomUiConfig.
                if (bgRes.colorRes == 0 || bgRes.colorRes == R.color.action_bar_bg) {
                    mToolbar.setBackgroundColor(-1);
                    defaultTextColor = ResourceUtil.getColor(R.color.pure_black);
                } else {
                    mToolbar.setBackgroundResource(bgRes.colorRes);
                    defaultTextColor = ResourceUtil.getColor(R.color.pure_white);
                }
                // Repaints immediately, so a colour from an entry earlier in the list is lost,
                // while a colour from a later entry survives.
                setTextViewDefaultColor();
                //非全屏时设置状态栏颜色
                if (!bgRes.isFullScreen && context instanceof AppCompatActivity) {
                    // Only an AppCompatActivity context gets the status bar colour; any other
                    // context is skipped here.
                    AppCompatActivity activity = ((AppCompatActivity) context);
                    // Setting the status bar colour needs Lollipop or later; on older versions
                    // this entry changes only the toolbar.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        activity.getWindow().setStatusBarColor(context.getResources().getColor(R.color.gray_9b9b9b));
                    }
                }
            }
            if (param instanceof CustomUiUpdateParam.Title) {
                //标题
                CustomUiUpdateParam.Title title = (CustomUiUpdateParam.Title) param;
                String name = title.name;
                // Only performCustomUiConfig reads isNeedSearch, so this does not change the
                // search frame currently shown.
                isNeedSearch = title.needSearch;
                // A non-empty title hides the image title, and an ImgTitle with a non-zero id
                // hides the text title, so whichever comes last in the list decides what shows. An
                // empty name hides the text but leaves the image alone.
                if (TextUtils.isEmpty(name)) {
                    mTitle.setVisibility(View.GONE);
                } else {
                    mTitle.setText(name);
                    mTitle.setVisibility(View.VISIBLE);
                    mImageTitle.setVisibility(View.GONE);
                }
            }
            if (param instanceof CustomUiUpdateParam.SubTitle) {
                //副标题
                CustomUiUpdateParam.SubTitle title = (CustomUiUpdateParam.SubTitle) param;
                String name = title.name;
                if (TextUtils.isEmpty(name)) {
                    mSubTitle.setText("");
                    mSubTitle.setVisibility(View.GONE);
                } else {
                    mSubTitle.setText(name);
                    mSubTitle.setVisibility(View.VISIBLE);
                }
            }
            if (param instanceof CustomUiUpdateParam.ImgTitle) {
                //图片标题
                CustomUiUpdateParam.ImgTitle title = (CustomUiUpdateParam.ImgTitle) param;
                int resId = title.resId;
                if (resId == 0) {
                    mImageTitle.setVisibility(View.GONE);
                } else {
                    mImageTitle.setImageResource(resId);
                    mImageTitle.setVisibility(View.VISIBLE);
                    mTitle.setVisibility(View.GONE);
                }
            }
            if (param instanceof CustomUiUpdateParam.LeftArea) {
                //左侧文案
                CustomUiUpdateParam.LeftArea leftArea = (CustomUiUpdateParam.LeftArea) param;
                String name = leftArea.name;
                // An empty name clears the text but keeps mLeftIcon1's visibility, whereas the
                // other areas are hidden in this case.
                if (TextUtils.isEmpty(name)) {
                    mLeftIcon1.setText("");
                } else {
                    mLeftIcon1.setText(name);
                    mLeftIcon1.setVisibility(View.VISIBLE);
                }
                float size = leftArea.size;
                // Only a size above 0 is applied; 0 keeps the current size.
                if (Float.compare(size, 0f) > 0) {
                    mLeftIcon1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
                }
            }
            if (param instanceof CustomUiUpdateParam.LeftAreaStyle) {
                //左侧文案Style
                CustomUiUpdateParam.LeftAreaStyle leftAreaStyle = (CustomUiUpdateParam.LeftAreaStyle) param;
                int style = leftAreaStyle.style;
                // These styles use SP units, while the config path uses DIP. Style 2 hides the
                // view and any other value is ignored; a later LeftArea with text makes the view
                // visible again.
                if (style == 0) {
                    mLeftIcon1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                } else if (style == 1) {
                    mLeftIcon1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else if (style == 2) {
                    mLeftIcon1.setVisibility(View.GONE);
                }
            }
            if (param instanceof CustomUiUpdateParam.LeftArea2) {
                //左侧文案2
                CustomUiUpdateParam.LeftArea2 leftArea2 = (CustomUiUpdateParam.LeftArea2) param;
                String name = leftArea2.name;
                if (TextUtils.isEmpty(name)) {
                    mLeftIcon2.setText("");
                    mLeftIcon2.setVisibility(View.GONE);
                } else {
                    mLeftIcon2.setText(name);
                    mLeftIcon2.setVisibility(View.VISIBLE);
                }
                String color = leftArea2.color;
                if (!TextUtils.isEmpty(color)) {
                    // Color.parseColor throws IllegalArgumentException for text it cannot parse,
                    // which ends the whole update loop; "#FF0000" is an accepted form.
                    mLeftIcon2.setTextColor(Color.parseColor(color));
                }
                float size = leftArea2.size;
                if (Float.compare(size, 0f) > 0) {
                    mLeftIcon2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
                }
            }
            if (param instanceof CustomUiUpdateParam.LeftArea2Style) {
                //左侧文案2Style
                CustomUiUpdateParam.LeftArea2Style leftArea2Style = (CustomUiUpdateParam.LeftArea2Style) param;
                int style = leftArea2Style.style;
                // Same rule as LeftAreaStyle: SP sizes for styles 0 and 1, GONE for style 2. A
                // later LeftArea2 with text shows the view again.
                if (style == 0) {
                    mLeftIcon2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                } else if (style == 1) {
                    mLeftIcon2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else if (style == 2) {
                    mLeftIcon2.setVisibility(View.GONE);
                }
            }
            if (param instanceof CustomUiUpdateParam.RightArea) {
                //右侧文案
                CustomUiUpdateParam.RightArea rightArea = (CustomUiUpdateParam.RightArea) param;
                String name = rightArea.name;
                // An empty name both clears and hides the first right icon, so it gives up its
                // space.
                if (TextUtils.isEmpty(name)) {
                    mRightIcon1.setText("");
                    mRightIcon1.setVisibility(View.GONE);
                } else {
                    mRightIcon1.setVisibility(View.VISIBLE);
                    mRightIcon1.setText(name);
                }
                String color = rightArea.color;
                if (!TextUtils.isEmpty(color)) {
                    mRightIcon1.setTextColor(Color.parseColor(color));
                }
                float size = rightArea.size;
                if (Float.compare(size, 0f) > 0) {
                    mRightIcon1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
                }
            }
            if (param instanceof CustomUiUpdateParam.RightAreaStyle) {
                //右侧文案Style
                CustomUiUpdateParam.RightAreaStyle rightAreaStyle = (CustomUiUpdateParam.RightAreaStyle) param;
                int style = rightAreaStyle.style;
                // Style 2 hides the first right icon; a later RightArea with a name makes it
                // visible again.
                if (style == 0) {
                    mRightIcon1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                } else if (style == 1) {
                    mRightIcon1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else if (style == 2) {
                    mRightIcon1.setVisibility(View.GONE);
                }
            }
            if (param instanceof CustomUiUpdateParam.RightArea2) {
                //右侧文案2
                CustomUiUpdateParam.RightArea2 right2 = (CustomUiUpdateParam.RightArea2) param;
                String name = right2.name;
                // Hidden and cleared on an empty name; a colour or size in the same entry is still
                // applied to the hidden view.
                if (TextUtils.isEmpty(name)) {
                    mRightIcon2.setVisibility(View.GONE);
                    mRightIcon2.setText("");
                } else {
                    mRightIcon2.setVisibility(View.VISIBLE);
                    mRightIcon2.setText(name);
                }
                String color = right2.color;
                if (!TextUtils.isEmpty(color)) {
                    mRightIcon2.setTextColor(Color.parseColor(color));
                }

                float size = right2.size;
                if (Float.compare(size, 0f) > 0) {
                    mRightIcon2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
                }
            }
            if (param instanceof CustomUiUpdateParam.RightArea2Style) {
                //右侧文案Style2
                CustomUiUpdateParam.RightArea2Style rightArea2Style = (CustomUiUpdateParam.RightArea2Style) param;
                int style = rightArea2Style.style;
                // SP sizes for styles 0 and 1 and GONE for style 2, matching the other style
                // entries.
                if (style == 0) {
                    mRightIcon2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                } else if (style == 1) {
                    mRightIcon2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else if (style == 2) {
                    mRightIcon2.setVisibility(View.GONE);
                }
            }
            if (param instanceof CustomUiUpdateParam.BackgroundDrawable) {
                //整体背景
                CustomUiUpdateParam.BackgroundDrawable bgDrawable = (CustomUiUpdateParam.BackgroundDrawable) param;
                // Only ids above 0 are applied. Unlike ToolbarBgRes, this neither changes
                // defaultTextColor nor repaints the text.
                if (bgDrawable.drawableId > 0) {
                    mToolbar.setBackgroundResource(bgDrawable.drawableId);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The click is reported to PluginAgent first and then routed by id. Only the first left
        // area callback receives no view argument.
        PluginAgent.onClick(v);
        if (v.getId() == R.id.icon_bar_left1) {
            //左边第一个文案
            onLeftIcon1Press();
        } else if (v.getId() == R.id.icon_bar_left2) {
            //左边第二个文案
            onLeftIcon2Press(mLeftIcon2);
        } else if (v.getId() == R.id.fl_bar_title_container) {
            //中间文案
            onMiddlePress();
        } else if (v.getId() == R.id.icon_bar_right1) {
            //右边第一个文案
            onRightIcon1Press(mRightIcon1);
        } else if (v.getId() == R.id.icon_bar_right2) {
            //右边第二个文案
            onRightIcon2Press(mRightIcon2);
        }
    }

    /**
     * 获取右侧按钮
     *
     * @return
     */
    public IconTextView getRightIcon() {
        // Taken from the ZalrerioActionBar itself rather than from the icon fields found in
        // internalInit.
        return mToolbar.getRightBtn();
    }

    public ZalrerioActionBar getActionBar() {
        // Returns the same object as getToolBar, and is null before init.
        return mToolbar;
    }

    /**
     * 获取左上角文案
     *
     * @return
     */
    public View getTopLeftArea() {
        return mLeftIcon1;
    }

    /**
     * 设置搜索按钮点击事件监听
     */
    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        // Replaces any earlier listener. Passing null turns the callbacks off, since every call
        // site checks for null first.
        this.onSearchClickListener = onSearchClickListener;
    }

    /**
     * 搜索关键词检索
     *
     * @param key 搜索关键词
     */
    protected abstract void search(String key);

    /**
     * 获取输入关键词
     *
     * @return
     */
    public String getSearchWord() {
        String result = "";
        if (!TextUtils.isEmpty(etSearch.getText())) {
            // Reached only when there is text, so the result is an empty string, never null, for
            // an empty box.
            result = etSearch.getText().toString();
        }
        return result;
    }

    /**
     * 设置检索文案
     *
     * @param key
     */
    public void setSearchWord(String key) {
        etSearch.setText(key);
        // Moves the cursor to the end of the new text, which setText alone does not do.
        etSearch.setSelection(etSearch.getText().toString().length());
    }

    /**
     * 设置提示文案
     *
     * @param hint
     */
    public void setSearchHint(String hint) {
        // Replaces the hint set from the config's mSearchHint.
        etSearch.setHint(hint);
    }

    /**
     * 返回中间标题
     */
    public View getTopTitleArea() {
        return mTitle;
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // Unlike a Title update, an empty title is ignored instead of hiding the view, and the
        // image title is left as it is.
        if ((null != mTitle) && (!TextUtils.isEmpty(title))) {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 返回 zalrerioTopBar
     *
     * @return
     */
    public ZalrerioActionBar getToolBar() {
        // Returns the same toolbar as getActionBar.
        return mToolbar;
    }
}
