/*
 * Builds a full-screen filter panel from the data source's configuration list. The panel is a
 * right-hand column that holds scrolling option groups above a reset/confirm button row, with a
 * left margin strip outside it. Each config becomes a widget group tagged with that config. A tap
 * writes into the data source's new map and then calls setData, which walks the tagged views and
 * redraws every selection from that map. Reset and confirm hand off to the data source and then
 * refresh or close. Closing only notifies the registered listener.
 */
package com.syvatro.baseui.widgets.crmfilter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.crm.base.config.backend.BizCloudConfigs;
import com.yt.crm.basebiz.utils.DatePicker;
import com.yt.crm.basebiz.utils.ToastUtil;
import com.yt.utils.DisplayUtil;
import com.syvatro.baseui.R;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 线索/客户 筛选条件
 */
@Deprecated
public class CrmFilterView extends LinearLayout {
    /**
     * Called by close(); while it is null, closing has no effect beyond this class.
     */
    private CrmFilterCloseListener mListener;
    /**
     * Screen size from DisplayUtil, used as this view's own layout size.
     */
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * The panel takes 78% of the screen width and the rest becomes its left margin. For example,
     * 1080px gives a right width of 842 and a left width of 238.
     */
    private int mLeftWidth;
    private int mRightWidth;
    private LinearLayout mParent;
    /**
     * Width of one option button so that three fit in a row: (mRightWidth - 40dp) / 3. With 842px
     * at 3x density that is (842 - 120) / 3 = 240px.
     */
    private int mSingleBtnWidth;
    /**
     * Formats the text shown in the start and end date boxes as zero-padded year-month-day.
     */
    private SimpleDateFormat mSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * Pixel sizes and colours are computed once in init(). sp12 holds the plain value 12, used as
     * a dip text size and also as the 12px width of the date dash.
     */
    private int dp12;
    private int dp8;
    private int dp4;
    private int sp12;
    private int color666;
    private int color444;
    private int colorA8;
    private int color4a96f1;

    /**
     * Fixed ids let setDataPickerData find the date preset group and both date boxes through
     * mParent.findViewById.
     */
    private int mIdStartDay = 2449;
    private int mIdEndDay = 2450;
    private int mIdDayRg = 2451;


    /**
     * Starts the activity for click-to-select options.
     */
    private Activity mActivity;
    /**
     * Supplies the configs and both maps; getNewMap() holds the pending selection that every tap
     * edits and setData reads.
     */
    private CrmFilterConditions mDataSource;

    /**
     * Returns early, leaving an empty LinearLayout, if the data source, either map or the configs
     * are null or empty. Otherwise the steps run in a fixed order: init sizes and colours before
     * views use them, build mParent before menus are added to it, then fill the menus from the
     * map.
     */
    public CrmFilterView(Activity activity, CrmFilterConditions dataSource) {
        super(activity);
        mActivity = activity;
        mDataSource = dataSource;
        if (mDataSource == null) return;
        if (mDataSource.getNewMap() == null) return;
        if (mDataSource.getConfigs() == null) return;
        if (mDataSource.getOriginMap() == null) return;
        if (mDataSource.getNewMap().isEmpty() || mDataSource.getOriginMap().isEmpty()) return;
        if (mDataSource.getConfigs().isEmpty()) return;

        // Runs before any view reads getNewMap(), so the final setData shows the map as it stands
        // after cancel.
        mDataSource.cancel();
        init();
        initView();
        initMenus();
        setData();
    }

    /**
     * Must run before initView and initMenus, because every layout width and text colour below is
     * read from these fields.
     */
    private void init() {
        mScreenWidth = DisplayUtil.getDisplayWidth();
        mScreenHeight = DisplayUtil.getDisplayHeight();
        mRightWidth = (int) (mScreenWidth * 0.78);
        mLeftWidth = mScreenWidth - mRightWidth;
        mSingleBtnWidth = (mRightWidth - DisplayUtil.dip2px(40)) / 3;
        dp12 = DisplayUtil.dip2px(12);
        dp8 = DisplayUtil.dip2px(8);
        dp4 = DisplayUtil.dip2px(4);
        sp12 = 12;
        color666 = getResources().getColor(R.color.color_666666);
        color444 = getResources().getColor(R.color.color_444);
        colorA8 = getResources().getColor(R.color.color_a8a8a8);
        color4a96f1 = getResources().getColor(R.color.blue_4a96f1);
    }

    /**
     * The root is vertical and sized to the screen, with the scroll area above the button row.
     * Both are shifted right by mLeftWidth, so the left strip shows only the root.
     */
    private void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(mScreenWidth, mScreenHeight));
        setOrientation(VERTICAL);


        ScrollView scrollView = new ScrollView(getContext());
        // Height 0 with weight 1 lets the scroll area take all the height the button row leaves.
        LayoutParams llpScrollView = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
        llpScrollView.setMargins(mLeftWidth, 0, 0, 0);
        scrollView.setPadding(0, 0, 0, dp12);
        scrollView.setBackgroundColor(Color.WHITE);
        scrollView.setLayoutParams(llpScrollView);
        addView(scrollView);

        // mParent holds every option group as a direct child; setData walks exactly these
        // children. It uses FrameLayout params because its parent is a ScrollView.
        mParent = new LinearLayout(getContext());
        mParent.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mParent.setOrientation(VERTICAL);
        int ignoreHeight = DisplayUtil.dip2px(34);
        // A 34dp top padding pushes the first group down inside the scroll area.
        mParent.setPadding(0, ignoreHeight, 0, 0);
        scrollView.addView(mParent);

        LinearLayout llBtns = new LinearLayout(getContext());
        LayoutParams llp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        llp.setMargins(mLeftWidth, 0, 0, 0);
        llBtns.setLayoutParams(llp);
        llBtns.setOrientation(HORIZONTAL);
        llBtns.setGravity(Gravity.CENTER);
        addBottomBtns(llBtns);
        addView(llBtns);

        // A tap that reaches the root, such as one on the left strip, closes the panel.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                close();
            }
        });
        //拦截面板内的点击，避免触发外层的关闭
        scrollView.setClickable(true);
    }

    private void addBottomBtns(final LinearLayout llBtns) {
        // Each button takes half the panel width less one pixel: with a right width of 842, (842 -
        // 1) / 2 = 420px each.
        int width = (mScreenWidth - mLeftWidth - 1) / 2;
        final TextView btnReset = new TextView(getContext());
        btnReset.setText(getResources().getString(R.string.reset));
        btnReset.setBackgroundResource(R.drawable.shape_top_line_a8_1px);
        btnReset.setPadding(dp12, dp12, dp12, dp12);
        btnReset.setTextColor(getResources().getColor(R.color.color_444));
        btnReset.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        btnReset.setGravity(Gravity.CENTER);

        final TextView btnConfirm = new TextView(getContext());
        btnConfirm.setText(getResources().getString(R.string.confirm));
        btnConfirm.setBackgroundResource(R.color.blue_4a96f1);
        btnConfirm.setTextColor(getResources().getColor(R.color.white_ffffff));
        btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        btnConfirm.setPadding(dp12, dp12, dp12, dp12);
        btnConfirm.setGravity(Gravity.CENTER);

        // The reset and confirm buttons share one LayoutParams instance, so both are the same
        // width.
        LinearLayout.LayoutParams lpParams = new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT));
        btnReset.setLayoutParams(lpParams);
        btnConfirm.setLayoutParams(lpParams);
        llBtns.addView(btnReset);
        llBtns.addView(btnConfirm);
        // BOTTOM replaces the CENTER gravity that initView set before calling here.
        llBtns.setGravity(Gravity.BOTTOM);

        // Reset lets the data source restore its values and then redraws every group from the new
        // map.
        btnReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                if (mDataSource == null) return;
                mDataSource.reset();
                setData();
            }
        });

        // Confirm commits through the data source and then closes the panel.
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                if (mDataSource == null) return;
                mDataSource.confirm();
                close();
            }
        });
    }

    /**
     * Maps config.type to a builder: 12 is a single-choice row, 9 a multi-choice grid, 8 a date
     * range and 11 a click-to-select entry. Any other type adds nothing. A divider goes between
     * consecutive configs but not after the last. It is added even when a builder returned early
     * on empty children.
     */
    private void initMenus() {
        //配置筛选项
        int size = mDataSource.getConfigs().size();
        for (int i = 0; i < size; i++) {
            BizCloudConfigs config = (BizCloudConfigs) mDataSource.getConfigs().get(i);
            switch (config.type) {
                case 12:
                    addSingleBtnGroup(config);
                    break;
                case 9:
                    addMulBtnGroup(config);
                    break;
                case 8:
                    addDataPicker(config);
                    break;
                case 11:
                    addClickToSelectBtn(config);
                    break;
            }
            if (i != size - 1) {
                addDividerLine();
            }
        }
    }

    /**
     * Children are sorted, so radio button i matches values.get(i) and child i of the group;
     * setSingleBtnData relies on this order. The group carries the config as its tag so setData
     * can find it. With no children, not even the title is added.
     */
    private void addSingleBtnGroup(final BizCloudConfigs config) {
        final List<BizCloudConfigs> values = new ArrayList<>(config.children.values());
        Collections.sort(values);
        if (values.isEmpty()) return;
        mParent.addView(getMenuText(config.name));
        RadioGroup radioGroup = new RadioGroup(getContext());
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        llp.setMargins(dp8, dp12, dp8, 0);
        radioGroup.setLayoutParams(llp);
        radioGroup.setGravity(Gravity.CENTER_VERTICAL);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        radioGroup.setTag(config);
        mParent.addView(radioGroup);
        for (int i = 0; i < values.size(); i++) {
            final int index = i;
            RadioButton rb = getRadioButton(values.get(i).name);
            radioGroup.addView(rb);
            rb.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PluginAgent.onClick(v);
                    // A tap stores the chosen child's extraValue under config.key, replacing any
                    // earlier single choice.
                    mDataSource.getNewMap().put(config.key, values.get(index).extraValue);
                    onConditionChange();
                }
            });
        }
    }

    /**
     * Shows a title and a text view for the current value. A tap records the key and launches an
     * activity whose details come from the properties of the first sorted child.
     */
    private void addClickToSelectBtn(final BizCloudConfigs config) {
        mParent.addView(getMenuText(config.name));
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(getDefaultLp(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tv.setHint(getResources().getString(R.string.click_to_select));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sp12);
        tv.setTextColor(colorA8);
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_right), null);
        tv.setCompoundDrawablePadding(dp8);
        tv.setTag(config);
        mParent.addView(tv);

        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                try {
                    // Stored on the data source before the activity starts.
                    mDataSource.lastClickToSelectKey = config.key;
                    List<BizCloudConfigs> configs = new ArrayList<>(config.children.values());
                    Collections.sort(configs);
                    // The first child's properties are read as JSON. "action" and "req_code" are
                    // optional, and the request code defaults to 0. No children makes get(0)
                    // throw, which the catch below turns into the toast.
                    JSONObject jsonObject = new JSONObject((Map) configs.get(0).properties);
                    String action = null;
                    if (jsonObject.has("action")) {
                        action = jsonObject.getString("action");
                    }
                    int reqCode = 0;
                    if (jsonObject.has("req_code")) {
                        reqCode = jsonObject.getInt("req_code");
                    }
                    // An empty or missing action means an ACTION_VIEW intent on the "scheme" URI;
                    // otherwise the intent is built from the action string. A missing "scheme"
                    // throws and ends in the toast.
                    if (TextUtils.isEmpty(action) || mActivity == null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jsonObject.getString("scheme")));
                        mActivity.startActivityForResult(intent, reqCode);
                    } else {
                        Intent intent = new Intent(action);
                        mActivity.startActivityForResult(intent, reqCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while reading the config or starting the activity is logged and
                    // shown as an error toast.
                    ToastUtil.toast("服务端配置出错");
                }
            }
        });
    }

    /**
     * Builds a preset radio row followed by start and end date boxes joined by a dash. Each preset
     * is tagged with its extraValue string, which setDataPickerData later compares against the
     * computed preset number.
     */
    private void addDataPicker(BizCloudConfigs config) {
        List<BizCloudConfigs> values = new ArrayList<>(config.children.values());
        Collections.sort(values);
        if (values.isEmpty()) return;
        mParent.addView(getMenuText(config.name));

        RadioGroup rgDay = new RadioGroup(getContext());
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        llp.setMargins(dp8, dp12, dp8, 0);
        rgDay.setLayoutParams(llp);
        rgDay.setGravity(Gravity.CENTER_VERTICAL);
        rgDay.setOrientation(LinearLayout.HORIZONTAL);
        // The fixed id is how setDataPickerData finds this group again; the group's config tag
        // sends setData there.
        rgDay.setId(mIdDayRg);
        rgDay.setTag(config);
        mParent.addView(rgDay);

        for (BizCloudConfigs item : values) {
            final RadioButton rb = getRadioButton(item.name);
            rb.setTag(item.extraValue);
            rgDay.addView(rb);
        }

        final LinearLayout llDateDisplay = new LinearLayout(getContext());
        llDateDisplay.setGravity(Gravity.CENTER);
        llDateDisplay.setLayoutParams(getDefaultLp(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        llDateDisplay.setOrientation(HORIZONTAL);

        TextView tvStart = getDataDisplayTextView(getResources().getString(R.string.start_time));
        tvStart.setId(mIdStartDay);
        llDateDisplay.addView(tvStart);

        // The dash is 12px wide and 1dp tall, with 8dp on each side.
        View v = new View(getContext());
        LayoutParams vLp = new LayoutParams(sp12, DisplayUtil.dip2px(1));
        vLp.setMargins(dp8, 0, dp8, 0);
        v.setLayoutParams(vLp);
        v.setBackgroundResource(R.color.line);
        llDateDisplay.addView(v);

        TextView tvEnd = getDataDisplayTextView(getResources().getString(R.string.end_time));
        tvEnd.setId(mIdEndDay);
        llDateDisplay.addView(tvEnd);

        mParent.addView(llDateDisplay);

        // A preset tap parses its tag as an integer and hands it to setDayByType together with the
        // new map, so each tag must be a numeric string.
        for (int i = 0; i < rgDay.getChildCount(); i++) {
            rgDay.getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PluginAgent.onClick(v);
                    if (v == null || v.getTag() == null) return;
                    mDataSource.setDayByType(Integer.valueOf(v.getTag().toString()), mDataSource.getNewMap());
                    onConditionChange();
                }
            });
        }

        // The start box passes the picker its current text, the first day of the month two months
        // back, and the chosen end date (or now if there is none).
        llDateDisplay.getChildAt(0).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                Long defaultDate = System.currentTimeMillis();
                Calendar endCalendar = (Calendar) mDataSource.getNewMap().get(CrmFilterConditions.KEY_END_DAY);
                if (endCalendar != null) {
                    defaultDate = endCalendar.getTimeInMillis();
                }
                // Only the month and day change, so the time of day is kept. In May, for example,
                // this gives 1 March.
                Calendar startCalendar = Calendar.getInstance(Locale.CHINA);
                startCalendar.add(Calendar.MONTH, -2);
                startCalendar.set(Calendar.DAY_OF_MONTH, 1);
                DatePicker.pickDate(getContext(), ((TextView) v).getText().toString(), startCalendar.getTime().getTime(),
                        defaultDate, new DatePicker.TimePickCallBack() {
                            public void onPicked(int year, int month, int day) {
                                // The callback's month goes straight into Calendar.MONTH, so it is
                                // taken as 0-based; the hour and minute stay at the current time.
                                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, month);
                                calendar.set(Calendar.DAY_OF_MONTH, day);
                                mDataSource.getNewMap().put(CrmFilterConditions.KEY_START_DAY, calendar);
                                onConditionChange();
                            }
                        });
            }
        });

        // The end box passes the chosen start date (or now) and the current time to the picker.
        llDateDisplay.getChildAt(2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                Long defaultDate = System.currentTimeMillis();
                Calendar startCalendar = (Calendar) mDataSource.getNewMap().get(CrmFilterConditions.KEY_START_DAY);
                if (startCalendar != null) {
                    defaultDate = startCalendar.getTimeInMillis();
                }
                // Reads the same view as v, the end date box.
                DatePicker.pickDate(getContext(), ((TextView) llDateDisplay.getChildAt(2)).getText().toString(), defaultDate, System.currentTimeMillis(),
                        new DatePicker.TimePickCallBack() {
                            public void onPicked(int year, int month, int day) {
                                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, month);
                                calendar.set(Calendar.DAY_OF_MONTH, day);
                                mDataSource.getNewMap().put(CrmFilterConditions.KEY_END_DAY, calendar);
                                onConditionChange();
                            }
                        });
            }
        });
    }

    /**
     * Lays out checkboxes three to a row. For example, seven values give rows starting at i = 0, 3
     * and 6, holding 3, 3 and 1 buttons. index moves in step with i.
     */
    private void addMulBtnGroup(final BizCloudConfigs config) {
        final List<BizCloudConfigs> values = new ArrayList<>(config.children.values());
        Collections.sort(values);
        if (values.isEmpty()) return;
        mParent.addView(getMenuText(config.name));
        final LinearLayout llBtnGroup = new LinearLayout(getContext());
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        llp.setMargins(dp8, dp12, dp8, 0);
        llBtnGroup.setLayoutParams(llp);
        llBtnGroup.setOrientation(VERTICAL);
        llBtnGroup.setTag(config);
        mParent.addView(llBtnGroup);
        ArrayList<LinearLayout> llList = new ArrayList<>();
        int currentLine = 0;
        int index = 0;
        for (int i = 0; i < values.size(); i++) {
            final int pos = index;
            // currentLine starts at 0 and 0 / 3 is 0, so without the i == 0 test the first row
            // would never be created.
            if (i / 3 != currentLine || i == 0) {
                currentLine = i / 3;
                LinearLayout llBtn = new LinearLayout(getContext());
                llBtn.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                llBtn.setOrientation(LinearLayout.HORIZONTAL);

                llList.add(llBtn);
                llBtnGroup.addView(llBtn);
            }
            CheckBox button = getCheckBox(values.get(i).name, config.key, index);
            button.setTag(config);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PluginAgent.onClick(v);
                    ArrayList<String> selectedValues = (ArrayList<String>) mDataSource.getNewMap().get(config.key);
                    // A copy is edited: the list may be shared with the committed map until confirm.
                    selectedValues = selectedValues == null ? new ArrayList<>() : new ArrayList<>(selectedValues);
                    String value = values.get(pos).extraValue;
                    // Toggles the value: adds it when absent and removes its first match when
                    // present.
                    int valueIndex = selectedValues.indexOf(value);
                    if (valueIndex < 0) {
                        selectedValues.add(value);
                    } else {
                        selectedValues.remove(valueIndex);
                    }
                    // Putting the list back under config.key makes the toggle visible to setData
                    // and to the data source.
                    mDataSource.getNewMap().put(config.key, selectedValues);
                    onConditionChange();
                }
            });
            llList.get(currentLine).addView(button);
            index++;
        }
    }

    /**
     * Builds a fixed-width, centred checkbox with a selector background and no check mark. On API
     * 19 and lower it also clears mButtonDrawable on the direct superclass by reflection; a
     * failure there is only logged.
     */
    private CheckBox getCheckBox(String text, String key, final int pos) {
        CheckBox button = new CheckBox(getContext());
        LinearLayout.LayoutParams lpLp = new LinearLayout.LayoutParams(mSingleBtnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpLp.setMargins(dp4, 0, dp4, 0);
        button.setLayoutParams(lpLp);
        button.setText(text);
        button.setBackgroundResource(R.drawable.selector_bg_rectangle_f5_f0faff_r5);
        button.setButtonDrawable(null);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sp12);
        button.setTextColor(color444);
        if (Build.VERSION.SDK_INT <= 19) {
            try {
                Field field = button.getClass().getSuperclass().getDeclaredField("mButtonDrawable");
                field.setAccessible(true);
                field.set(button, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return button;
    }

    /**
     * A 1px line with 12dp margins at the left, top and right.
     */
    private void addDividerLine() {
        View view = new View(getContext());
        LinearLayout.LayoutParams lpView = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lpView.setMargins(dp12, dp12, dp12, 0);
        view.setLayoutParams(lpView);
        view.setBackgroundResource(R.color.line);
        mParent.addView(view);
    }

    /**
     * Gives 12dp margins at the left, top and right with no bottom margin; it is shared by titles,
     * date rows and click-to-select entries.
     */
    private LinearLayout.LayoutParams getDefaultLp(int width, int height) {
        LinearLayout.LayoutParams lpOne = new LinearLayout.LayoutParams(width, height);
        lpOne.setMargins(dp12, dp12, dp12, 0);
        return lpOne;
    }

    private TextView getMenuText(String text) {
        TextView tvDay = new TextView(getContext());
        tvDay.setText(text);
        tvDay.setLayoutParams(getDefaultLp(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvDay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sp12);
        tvDay.setTextColor(color666);
        return tvDay;
    }

    /**
     * Same styling as getCheckBox. In addition, its checked-change listener turns the text blue
     * when checked and dark grey otherwise, so RadioGroup.check and clearCheck also update the
     * colour.
     */
    private RadioButton getRadioButton(String text) {
        RadioButton rbToday = new RadioButton(getContext());
        RadioGroup.LayoutParams lpDay = new RadioGroup.LayoutParams(mSingleBtnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpDay.setMargins(dp4, 0, dp4, 0);
        rbToday.setLayoutParams(lpDay);
        rbToday.setText(text);
        rbToday.setBackgroundResource(R.drawable.selector_bg_rectangle_f5_f0faff_r5);
        rbToday.setButtonDrawable(null);
        rbToday.setGravity(Gravity.CENTER);
        rbToday.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sp12);
        rbToday.setTextColor(color444);
        rbToday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PluginAgent.onCheckedChanged(this, buttonView, isChecked);
                buttonView.setTextColor(isChecked ? color4a96f1 : color444);
            }
        });
        if (Build.VERSION.SDK_INT <= 19) {
            try {
                Field field = rbToday.getClass().getSuperclass().getDeclaredField("mButtonDrawable");
                field.setAccessible(true);
                field.set(rbToday, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rbToday;
    }

    private TextView getDataDisplayTextView(String hint) {
        TextView tvDisplay = new TextView(getContext());
        tvDisplay.setHint(hint);
        tvDisplay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sp12);
        tvDisplay.setTextColor(color444);
        tvDisplay.setGravity(Gravity.CENTER);
        tvDisplay.setBackgroundResource(R.drawable.shape_bg_rectangle_bg_fff_border_a8_r5);
        tvDisplay.setPadding(dp8, dp8, dp8, dp8);
        // Two boxes share the panel width less three 12dp margins and the two 8dp dash margins. At
        // 842px and 3x density that is (842 - 108 - 48) / 2 = 343px each.
        LayoutParams llp = new LayoutParams((mRightWidth - dp12 * 3 - dp8 * 2) / 2, LayoutParams.WRAP_CONTENT);
        tvDisplay.setLayoutParams(llp);
        return tvDisplay;
    }

    /**
     * Walks only the direct children of mParent that carry a tag. Titles, dividers and the date
     * box row have none, so they are skipped. Each tag's type must match the view built for it,
     * because the casts below rely on that pairing.
     */
    public void setData() {

        if (mParent == null) return;
        int childCount = mParent.getChildCount();
        if (childCount < 1) return;

        for (int i = 0; i < childCount; i++) {
            View view = mParent.getChildAt(i);
            if (view.getTag() == null) continue;
            BizCloudConfigs configs = (BizCloudConfigs) view.getTag();
            switch (configs.type) {
                case 12:
                    setSingleBtnData((RadioGroup) view, configs);
                    break;
                case 8:
                    setDataPickerData(configs);
                    break;
                case 9:
                    setMulBtnGroupData((LinearLayout) view, configs);
                    break;
                case 11:
                    setClickToSelectBtnData((TextView) view, configs.key);
                    break;
            }
        }
    }

    /**
     * index runs across all rows in creation order, so it matches the sorted children. A missing
     * list leaves every box unchecked. Text colour is set here because checkboxes have no
     * checked-change listener.
     */
    private void setMulBtnGroupData(LinearLayout llBtnGroup, BizCloudConfigs config) {

        ArrayList<String> data = (ArrayList<String>) mDataSource.getNewMap().get(config.key);
        if (data == null) {
            data = new ArrayList<>();
        }
        List<BizCloudConfigs> values = new ArrayList<>(config.children.values());
        Collections.sort(values);

        int index = 0;
        for (int i = 0; i < llBtnGroup.getChildCount(); i++) {
            LinearLayout llChild = (LinearLayout) llBtnGroup.getChildAt(i);
            for (int j = 0; j < llChild.getChildCount(); j++) {
                CheckBox cb = (CheckBox) llChild.getChildAt(j);
                if (data.contains(values.get(index).extraValue)) {
                    cb.setChecked(true);
                    cb.setTextColor(color4a96f1);
                } else {
                    cb.setChecked(false);
                    cb.setTextColor(color444);
                }
                index++;
            }
        }
    }

    /**
     * A null value leaves the current check as it is. Otherwise the first child whose extraValue
     * equals it is checked. getId works because RadioGroup gives an id to each child added without
     * one.
     */
    public void setSingleBtnData(RadioGroup view, BizCloudConfigs config) {

        Object value = mDataSource.getNewMap().get(config.key);
        if (value == null) return;

        List<BizCloudConfigs> values = new ArrayList<>(config.children.values());
        Collections.sort(values);
        for (int i = 0; i < values.size(); i++) {
            if (value.equals(values.get(i).extraValue)) {
                view.check(view.getChildAt(i).getId());
                break;
            }
        }
    }

    /**
     * With no value the text is cleared so the "click to select" hint shows; otherwise it shows
     * value.toString().
     */
    public void setClickToSelectBtnData(TextView view, String key) {
        Object value = mDataSource.getNewMap().get(key);
        if (value == null) {
            view.setText("");
            return;
        }
        view.setText(value.toString());
    }

    /**
     * Clears the preset, fills both boxes, and when both dates are set picks a preset by day of
     * year. A single-day range gives 0 for today or 1 for yesterday. A range ending today gives 2
     * if it starts on this week's Monday, 3 on the 1st of the month, 4 on the 1st two months back,
     * or 5 on 1 January. Anything else gives -1 and nothing is checked. The checks run in order,
     * so if Monday is also the 1st, 2 wins over 3.
     */
    private void setDataPickerData(BizCloudConfigs config) {
        RadioGroup rgDay = (RadioGroup) mParent.findViewById(mIdDayRg);
        if (rgDay == null) return;

        Calendar startDay = (Calendar) mDataSource.getNewMap().get(CrmFilterConditions.KEY_START_DAY);
        Calendar endDay = (Calendar) mDataSource.getNewMap().get(CrmFilterConditions.KEY_END_DAY);
        rgDay.clearCheck();
        TextView tvStart = (TextView) mParent.findViewById(mIdStartDay);
        TextView tvEnd = (TextView) mParent.findViewById(mIdEndDay);
        if (startDay != null) {
            tvStart.setText(mSdf.format(startDay.getTime()));
        } else {
            tvStart.setText("");
        }
        if (endDay != null) {
            tvEnd.setText(mSdf.format(endDay.getTime()));
        } else {
            tvEnd.setText("");
        }
        if (startDay == null || endDay == null) return;
        Calendar today = Calendar.getInstance(Locale.CHINA);
        Calendar yesterday = Calendar.getInstance(Locale.CHINA);
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        Calendar week = Calendar.getInstance(Locale.CHINA);
        // Setting Monday as the first day and then DAY_OF_WEEK to it gives this week's Monday,
        // never a later day.
        week.setFirstDayOfWeek(Calendar.MONDAY);
        week.set(Calendar.DAY_OF_WEEK, week.getFirstDayOfWeek());
        Calendar month = Calendar.getInstance(Locale.CHINA);
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar quarter = Calendar.getInstance(Locale.CHINA);
        quarter.set(Calendar.DAY_OF_MONTH, 1);
        quarter.add(Calendar.MONTH, -2);
        Calendar year = Calendar.getInstance(Locale.CHINA);
        year.set(Calendar.DAY_OF_YEAR, 1);

        int selectType = -1;
        if (startDay.get(Calendar.DAY_OF_YEAR) == endDay.get(Calendar.DAY_OF_YEAR)) {
            if (startDay.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                selectType = 0;
            } else if (startDay.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
                selectType = 1;
            }
        } else if (endDay.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
            if (startDay.get(Calendar.DAY_OF_YEAR) == week.get(Calendar.DAY_OF_YEAR)) {
                selectType = 2;
            } else if (startDay.get(Calendar.DAY_OF_YEAR) == month.get(Calendar.DAY_OF_YEAR)) {
                selectType = 3;
            } else if (startDay.get(Calendar.DAY_OF_YEAR) == quarter.get(Calendar.DAY_OF_YEAR)) {
                selectType = 4;
            } else if (startDay.get(Calendar.DAY_OF_YEAR) == year.get(Calendar.DAY_OF_YEAR)) {
                selectType = 5;
            }

        }
        List<BizCloudConfigs> values = new ArrayList<>(config.children.values());
        Collections.sort(values);
        // Checks the preset whose extraValue, read as an integer, equals selectType; -1 matches
        // none unless a child carries it.
        for (int i = 0; i < values.size(); i++) {
            if (Integer.valueOf(values.get(i).extraValue) == selectType) {
                rgDay.check(rgDay.getChildAt(i).getId());
                break;
            }
        }
    }

    /**
     * Every change redraws all groups from the new map instead of updating one widget.
     */
    public void onConditionChange() {
        setData();
    }

    public void setOnCloseListener(CrmFilterCloseListener listener) {
        mListener = listener;
    }

    /**
     * Only notifies the listener; this view does not remove or hide itself.
     */
    public void close() {
        if (mListener != null) {
            mListener.onClose();
        }
    }

}
