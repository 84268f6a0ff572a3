/*
 * Builds a side panel of filter controls from a FilterData source: a scrolling column of titled
 * sections over a fixed bottom row with reset and confirm buttons. The constructor runs cancel on
 * the data and then init, initView, initMenus and setData in that order; initView must come before
 * initMenus because it creates mParent, which the sections are added to. Each section view stores
 * its item type as its plain tag and its key under R.id.filter_key. setData scans mParent for
 * those tags and redraws each section from the matching item in the new map. Check box clicks and
 * reset change the data and then call setData, while confirm hands the new map to the fragment and
 * dismisses it.
 */
package com.syvatro.baseui.widgets.filter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.nav.Nav;
import com.yt.crm.base.stat.CrmTrace;
import com.yt.utils.DisplayUtil;
import com.syvatro.baseui.R;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

@SuppressWarnings("ALL")
public class FilterView extends LinearLayout {

    private FilterDialogFragment mFragment;
    private FilterData mDataSource; //数据源

    /**
     * Vertical column inside the scroll view that holds every title, section view and divider;
     * setData only looks at its direct children, so section views must be added straight to it. It
     * stays null when the constructor returns early.
     */
    private LinearLayout mParent;

    private SimpleDateFormat mSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private int mScreenHeight;//屏幕高度
    private int mRightWidth;//右边菜单的宽度
    private int mSingleBtnWidth; //一排3个button时，每个按钮的宽度

    /**
     * Pixel sizes and colour ints are resolved once in init; sp12 is the plain number 12, later
     * applied with COMPLEX_UNIT_DIP.
     */
    private int dp12;
    private int dp8;
    private int dp4;
    private int sp12;
    private int color666;
    private int color444;
    private int colorA8;
    private int color4a96f1;

    private int mIdStartDay = 0x991;
    private int mIdEndDay = 0x992;
    private int mIdDayRg = 0x993;

    public FilterView(FilterDialogFragment fragment, FilterData dataSource, int rightWidth) {
        super(fragment.getActivity());
        this.mFragment = fragment;
        this.mDataSource = dataSource;
        // Returning here leaves an empty view with no buttons and a null mParent, so any later
        // setData call does nothing.
        if (this.mDataSource == null || this.mDataSource.getNewMap().isEmpty() || this.mDataSource.getOriginMap().isEmpty() || this.mDataSource.getDatas().isEmpty()) {
            return;
        }
        // Cancel runs before any view reads the data, so the first setData shows whatever state
        // cancel leaves in the new map.
        mDataSource.cancel();
        mRightWidth = rightWidth;
        init();
        initView();
        initMenus();
        setData();
    }

    private void init() {
        this.mScreenHeight = DisplayUtil.getDisplayHeight();
        // Three check boxes share the panel width less 40dp; for example, 720px wide at a density
        // where 40dp is 120px gives (720 - 120) / 3 = 200px per box, before its 4dp side margins.
        this.mSingleBtnWidth = (this.mRightWidth - DisplayUtil.dip2px(40)) / 3;
        this.dp12 = DisplayUtil.dip2px(12);
        this.dp8 = DisplayUtil.dip2px(8);
        this.dp4 = DisplayUtil.dip2px(4);
        this.sp12 = 12;
        this.color666 = this.getResources().getColor(R.color.color_666666);
        this.color444 = this.getResources().getColor(R.color.color_444);
        this.colorA8 = this.getResources().getColor(R.color.color_a8a8a8);
        this.color4a96f1 = this.getResources().getColor(R.color.blue_4a96f1);
    }

    private void initView() {
        // The panel is the given width and the full display height.
        this.setLayoutParams(new ViewGroup.LayoutParams(this.mRightWidth, this.mScreenHeight));
        this.setOrientation(VERTICAL);

        ScrollView sv = new ScrollView(getContext());
        // A height of 0 with weight 1 makes the scroll view take all the space left over after the
        // button row, which keeps the buttons pinned to the bottom.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
        sv.setPadding(0, 0, 0, dp12);
        sv.setBackgroundColor(Color.WHITE);
        sv.setLayoutParams(lp);
        this.addView(sv);

        mParent = new LinearLayout(this.getContext());
        // FrameLayout params are used because ScrollView is a FrameLayout subclass.
        mParent.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mParent.setOrientation(VERTICAL);
        int pTop = DisplayUtil.dip2px(34);
        mParent.setPadding(0, pTop, 0, 0);
        sv.addView(mParent);

        LinearLayout bottomBtnGroup = new LinearLayout(this.getContext());
        bottomBtnGroup.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bottomBtnGroup.setOrientation(HORIZONTAL);
        bottomBtnGroup.setGravity(Gravity.CENTER);
        this.addBottomBtns(bottomBtnGroup);
        this.addView(bottomBtnGroup);

        // Taps on this view's own area, outside its clickable children, dismiss the dialog.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                close();
            }
        });

        // Making the scroll view clickable consumes taps on the content, so they don't reach the
        // close listener on this view.
        sv.setClickable(true);
    }

    //添加底部重置，确认逻辑按钮
    private void addBottomBtns(LinearLayout llBtns) {
        TextView reset = new TextView(this.getContext());
        reset.setText(this.getResources().getString(R.string.reset));
        reset.setBackgroundResource(R.drawable.shape_top_bottom_line_a8_1px);
        reset.setPadding(dp12, dp12, dp12, dp12);
        reset.setTextColor(this.getResources().getColor(R.color.color_444));
        reset.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        reset.setGravity(Gravity.CENTER);

        TextView ok = new TextView(this.getContext());
        ok.setText(this.getResources().getString(R.string.confirm));
        ok.setBackgroundResource(R.color.blue_4a96f1);
        ok.setTextColor(this.getResources().getColor(R.color.white_ffffff));
        ok.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        ok.setPadding(dp12, dp12, dp12, dp12);
        ok.setGravity(Gravity.CENTER);

        // Both buttons share one params object that is half the panel width, so the two together
        // span the full width.
        LayoutParams lpOrig = new LinearLayout.LayoutParams(mRightWidth / 2, LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams lpBtn = new LinearLayout.LayoutParams(lpOrig);
        reset.setLayoutParams(lpBtn);
        ok.setLayoutParams(lpBtn);

        llBtns.addView(reset);
        llBtns.addView(ok);
        llBtns.setGravity(Gravity.BOTTOM); //按钮靠底部

        reset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                if (mDataSource == null) {
                    return;
                }
                // Reset re-renders from the new map and keeps the dialog open.
                mDataSource.reset();
                setData();
            }
        });

        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                if (mDataSource == null) {
                    return;
                }
                // Confirm runs on the data before the new map is passed to the fragment, and then
                // the dialog closes.
                mDataSource.confirm();
                if (mFragment != null) {
                    mFragment.confirm(mDataSource.getNewMap());
                }
                close();
            }
        });

    }

    //加载菜单布局
    private void initMenus() {
        // Only the two handled types produce views, but every item except the last still gets a
        // divider, even one that added nothing; with three items, dividers follow the first and
        // second.
        int len = mDataSource.getDatas().size();
        for (int i = 0; i < len; i++) {
            FilterItem info = mDataSource.getDatas().get(i);
            int type = info.getType();
            switch (type) {
                case FilterItemType.TYPE_CLICK_TO_SELECT: //点击跳转按钮
                    this.addClickToSelectBtn(info);
                    break;
                case FilterItemType.TYPE_MUL_CHOOSE:   //多选按钮组，1行3个
                    this.addMulBtnGroup(info);
                    break;
            }
            //最后一项后不加分割线
            if (i == len - 1) {
                continue;
            }
            //加分割线
            this.addDividerLine();
        }
    }

    //点击跳转选择的按钮
    private void addClickToSelectBtn(final FilterItem filterInfo) {
        if (filterInfo == null) {
            return;
        }
        // The title goes in first, and only the selectable row below it carries the tags that
        // setData looks for.
        mParent.addView(this.getMenuText(filterInfo.getTitle()));
        TextView selectItem = new TextView(this.getContext());
        selectItem.setLayoutParams(this.getDefaultLp(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        selectItem.setHint(this.getResources().getString(R.string.click_to_select));
        selectItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sp12);
        selectItem.setTextColor(this.colorA8);
        Drawable resolveArrow = this.getResources().getDrawable(R.drawable.ic_arrow_right);
        selectItem.setCompoundDrawablesWithIntrinsicBounds(null, null, resolveArrow, null);
        selectItem.setCompoundDrawablePadding(dp8);
        // setData casts the plain tag to Integer and the key tag to String, so both values must
        // have those types.
        selectItem.setTag(filterInfo.getType());
        selectItem.setTag(R.id.filter_key, filterInfo.getKey());
        selectItem.setMaxLines(2);
        selectItem.setEllipsize(TextUtils.TruncateAt.END);
        mParent.addView(selectItem);

        selectItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);

                CrmTrace.traceOnClick(filterInfo.getTraceEventName(),
                        filterInfo.getTraceEventId(), filterInfo.getTraceExtendFields());

                // An activity result is used when the fragment is attached and an action is set;
                // otherwise a non-empty scheme is opened through Nav; with neither, the click only
                // records the trace event.
                if (mFragment != null && mFragment.getActivity() != null && !TextUtils.isEmpty(filterInfo.getIntentAction())) {
                    Intent intent = new Intent(filterInfo.getIntentAction());
                    //传值
                    if (mDataSource != null) {
                        // The keys of the children already chosen in the new map are passed as the
                        // "params" string list; the extra is left out when there are none.
                        FilterItem parentFI = mDataSource.getNewMap().get(filterInfo.getKey());
                        if (parentFI != null) {
                            if (parentFI.getChildren() != null && !parentFI.getChildren().isEmpty()) {
                                ArrayList<String> childKeys = new ArrayList<>();
                                for (FilterItem child : parentFI.getChildren()) {
                                    childKeys.add(child.getKey());
                                }
                                intent.putStringArrayListExtra("params", childKeys);
                            }
                        }
                    }
                    // A null request code becomes 0, and the result goes to the fragment's
                    // activity rather than to this view.
                    mFragment.getActivity()
                            .startActivityForResult(intent, filterInfo.getIntentReqCode() == null ? 0 : filterInfo.getIntentReqCode());
                } else if (!TextUtils.isEmpty(filterInfo.getScheme())) {
                    Nav.from(getContext()).to(filterInfo.getScheme());
                }

            }
        });
    }

    //多选按钮组
    private void addMulBtnGroup(final FilterItem filterInfo) {
        if (filterInfo == null) {
            return;
        }
        ArrayList<FilterItem> children = filterInfo.getChildren();
        if (children == null || children.isEmpty()) {
            return;
        }
        // The children are sorted in place so that box index k matches position k in sorted order;
        // setMulBtnGroupData sorts the new map's list the same way before reading positions.
        Collections.sort(children); //排序
        mParent.addView(this.getMenuText(filterInfo.getTitle()));

        LinearLayout mulBtnGroup = new LinearLayout(this.getContext());
        mulBtnGroup.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mulBtnGroup.setOrientation(VERTICAL);
        mulBtnGroup.setTag(filterInfo.getType());
        mulBtnGroup.setTag(R.id.filter_key, filterInfo.getKey());
        mParent.addView(mulBtnGroup);
        //每3个就加一行
        int childrenSize = children.size();
        for (int k = 0; k < childrenSize; k++) {
            // A new row starts every third child; for seven children, k = 0, 3 and 6 create rows
            // 0, 1 and 2, and the last row holds a single box.
            int row = k / 3;
            if (k % 3 == 0) {
                LinearLayout rowBtnGroup = new LinearLayout(this.getContext());
                rowBtnGroup.setLayoutParams(this.getDefaultLp(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                rowBtnGroup.setOrientation(HORIZONTAL);
                mulBtnGroup.addView(rowBtnGroup);
            }
            CheckBox singleBtn = this.getCheckBox(children.get(k).getTitle());
            singleBtn.setTag(R.id.filter_key, filterInfo.getKey());
            final int index = k; //给设置可选择按钮点击位置（精确到此按钮）
            singleBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PluginAgent.onClick(v);
                    Object key = v.getTag(R.id.filter_key);
                    if (mDataSource == null) {
                        return;
                    }
                    // The key comes from the view's tag, and the toggle changes the item in the
                    // new map, not the item from getDatas that built the view.
                    FilterItem parentFI = mDataSource.getNewMap().get(key.toString());
                    if (parentFI != null) {
                        if (parentFI.getChildren() != null && !parentFI.getChildren().isEmpty() && parentFI.getChildren().get(index) != null) {
                            // Flipping the child's checked flag and then calling setData redraws
                            // every section, including this box's colour.
                            parentFI.getChildren().get(index).setChecked(!parentFI.getChildren().get(index).isChecked());
                            setData();

                            JsonObject jsonObject = null;
                            // The trace-extend string is used as the JSON property name, with the
                            // toggled child's data as its value; without it, the extra field sent
                            // is null.
                            if (filterInfo.getTraceExtendFields() != null && !TextUtils.isEmpty(filterInfo.getTraceExtendFields())) {
                                jsonObject = new JsonObject();
                                jsonObject.addProperty(filterInfo.getTraceExtendFields(), parentFI.getChildren().get(index).getData());
                            }
                            CrmTrace.traceOnClick(filterInfo.getTraceEventName(), filterInfo.getTraceEventId(), jsonObject != null ? jsonObject.toString() : null);
                        }
                    }
                }
            });
            // Row k / 3 is the row created when the group of three began.
            LinearLayout currRow = (LinearLayout) mulBtnGroup.getChildAt(row);
            currRow.addView(singleBtn);
        }
    }

    /**
     * Builds a box of mSingleBtnWidth with 4dp side margins; with the button drawable removed, the
     * checked state shows only through the background selector and the text colour set in
     * setMulBtnGroupData.
     */
    private CheckBox getCheckBox(String text) {
        CheckBox singleBtn = new CheckBox(this.getContext());
        LinearLayout.LayoutParams lpCL = new LinearLayout.LayoutParams(this.mSingleBtnWidth, LayoutParams.WRAP_CONTENT);
        lpCL.setMargins(dp4, 0, dp4, 0);
        singleBtn.setLayoutParams(lpCL);
        singleBtn.setText(text);
        singleBtn.setBackgroundResource(R.drawable.selector_bg_rectangle_f5_f0faff_r5);
        //去掉系统提供的checkbox样式
        singleBtn.setButtonDrawable(null);
        singleBtn.setGravity(Gravity.CENTER);
        singleBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sp12);
        singleBtn.setTextColor(this.color444);
        if (android.os.Build.VERSION.SDK_INT <= 19)//API 19及以下通过反射清掉按钮图标
        {
            try {
                // getSuperclass reaches CompoundButton here because CheckBox extends it directly;
                // any failure is only printed, and the box keeps its drawable.
                Field field = singleBtn.getClass().getSuperclass().getDeclaredField("mButtonDrawable");
                field.setAccessible(true);
                field.set(singleBtn, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return singleBtn;
    }

    //加入分割线
    private void addDividerLine() {
        View line = new View(this.getContext());
        // The divider is 1px high and has 12dp left, top and right margins.
        LinearLayout.LayoutParams lpLine = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lpLine.setMargins(dp12, dp12, dp12, 0);
        line.setLayoutParams(lpLine);
        line.setBackgroundResource(R.color.line);
        mParent.addView(line);
    }

    /**
     * 默认布局参数，左、上、右边距12dp
     */
    private LinearLayout.LayoutParams getDefaultLp(int width, int height) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        lp.setMargins(dp12, dp12, dp12, 0);
        return lp;
    }

    /**
     * 右边头部文本
     */
    private TextView getMenuText(String title) {
        TextView menuText = new TextView(this.getContext());
        menuText.setText(title);
        menuText.setLayoutParams(this.getDefaultLp(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        menuText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sp12);
        menuText.setTextColor(this.color666);
        return menuText;
    }

    // --------------------------- 数据源变化控件显示变化 ---------------------------

    //拿到数据之后的回显
    public void setData() {
        if (mParent == null) {
            return;
        }
        if (mDataSource == null) {
            return;
        }
        int count = mParent.getChildCount();
        if (count < 1) {
            return;
        }
        // Only children with both tags are section views; titles and dividers are skipped.
        for (int i = 0; i < count; i++) {
            View child = mParent.getChildAt(i);
            Object viewTag = child.getTag();
            if (viewTag == null) {
                continue;
            }
            Object viewKey = child.getTag(R.id.filter_key);
            if (viewKey == null) {
                continue;
            }
            int type = (Integer) viewTag;
            String key = (String) viewKey;
            // The item is null when the key is not in the new map; both setters handle null, with
            // the group returning early and the row clearing its text.
            FilterItem item = mDataSource.getNewMap().get(key);
            switch (type) {
                case FilterItemType.TYPE_MUL_CHOOSE: //多选按钮组
                    this.setMulBtnGroupData((LinearLayout) child, item);
                    break;
                case FilterItemType.TYPE_CLICK_TO_SELECT: //点击跳转按钮
                    this.setClickToSelectBtnData((TextView) child, item);
                    break;
            }
        }
    }

    //给设置可选择按钮数据
    private void setMulBtnGroupData(LinearLayout mulBtnGroup, FilterItem info) {
        if (info == null) {
            return;
        }
        if (info.getChildren() == null || info.getChildren().isEmpty()) {
            return;
        }
        // Sorting again keeps idx in line with the order the boxes were built in.
        Collections.sort(info.getChildren()); //排序
        FilterItem item;
        CheckBox child;
        int idx = 0;
        // idx runs through the boxes row by row and left to right, so the child list must have at
        // least as many entries as there are boxes.
        for (int i = 0; i < mulBtnGroup.getChildCount(); i++) {
            LinearLayout rowGroup = (LinearLayout) mulBtnGroup.getChildAt(i);
            for (int j = 0; j < rowGroup.getChildCount(); j++) {
                child = (CheckBox) rowGroup.getChildAt(j);
                item = info.getChildren().get(idx);
                if (item.isChecked()) {
                    child.setChecked(true);
                    child.setTextColor(this.color4a96f1);
                } else {
                    child.setChecked(false);
                    child.setTextColor(this.color444);
                }
                idx++;
            }
        }
    }

    //点击设置按钮，回调回来之后的变化
    public void setClickToSelectBtnData(TextView item, FilterItem info) {
        // Clearing the text makes the "click to select" hint show again.
        if (info == null || info.getChildren() == null || info.getChildren().isEmpty()) {
            item.setText("");
            return;
        }
        int size = info.getChildren().size();
        StringBuilder sb = new StringBuilder();
        // Titles are joined with " / "; for example, children A, B and C show as "A / B / C".
        for (int i = 0; i < size; i++) {
            sb.append(info.getChildren().get(i).getTitle());
            if (i != size - 1) {
                sb.append(" / ");
            }
        }
        item.setText(sb.toString());
    }

    public void close() {
        if (mFragment != null) {
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state.
            mFragment.dismissAllowingStateLoss();
        }
    }
}
