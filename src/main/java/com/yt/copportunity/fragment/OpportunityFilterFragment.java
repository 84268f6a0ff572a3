/*
 * Filter panel for an opportunity list that lets the user choose an area, a staff member, a date
 * range and options in three grids. It reads the options from the shared OpportunityConditions
 * singleton, and the config request sent from initView also refills that singleton and posts
 * OrderStartLoadEvent. The list screen reads the chosen values back through the public getters
 * after the confirm button posts StoreOrderConditionChangeEvent. The host activity must be
 * OpportunityListActivity, because several methods cast getActivity() to it and edit its
 * afterServerList. Views are bound in initView and adapters are created in initListener, so
 * initData and the render methods work only after both have run.
 */
package com.yt.copportunity.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerio.address.bean.AreaBean;
import com.zalrerio.address.widget.AddressBottomDialog;
import com.zalrerio.address.widget.OnAddressSelectedListener;
import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.codeless.util.StringUtil;
import com.yt.copportunity.OpportunityAdapter;
import com.yt.copportunity.OpportunityConditions;
import com.yt.copportunity.R;
import com.yt.copportunity.activity.OpportunityListActivity;
import com.yt.copportunity.model.OrderConfigs;
import com.yt.copportunity.model.Staff;
import com.yt.crm.base.config.backend.BizCloudConfigs;
import com.yt.crm.base.config.backend.BizCloudConfigsManager;
import com.yt.crm.base.scheme.CrmScheme;
import com.yt.crm.base.ui.fragment.BaseCrmFragment;
import com.yt.crm.basebiz.address.CrmAddrSelector;
import com.yt.crm.basebiz.utils.DatePicker;
import com.yt.crm.basebiz.utils.TimeUtils;
import com.yt.crm.basebiz.utils.Util;
import com.yt.custom.view.IconTextView;
import com.yt.kit_rxhttp.http.req.HopReq;
import com.yt.kit_rxhttp.http.req.ReqCallback;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.syvatro.baseui.base.recy.BaseItemDecoration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OpportunityFilterFragment extends BaseCrmFragment implements View.OnClickListener {

    /**
     * The arguments Bundle is attached empty; all state comes from the singleton and user input,
     * not from arguments.
     */
    public static OpportunityFilterFragment getInstance() {
        OpportunityFilterFragment instance = new OpportunityFilterFragment();
        Bundle args = new Bundle();

        instance.setArguments(args);
        return instance;
    }

    /**
     * 获取多少天以前的日期（字符串）
     *
     * @param past 距离今天的天数
     */
    public static String getOldDate(int past) {
        // The SimpleDateFormat uses the device locale with a fixed yyyy-MM-dd pattern, so the
        // result is always a day string with no time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        // The Calendar is lenient, so a negative day rolls back into earlier months; for example,
        // day 3 minus 5 becomes the 29th of the previous month when that month has 31 days.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - past);
        Date today2 = null;
        try {
            // Formatting and then parsing drops the time of day; only the calendar day reaches the
            // returned string.
            today2 = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(today2);
    }

    // 通过序列化实现深拷贝，失败时返回空列表
    public static <E> List<E> deepCopy(List<E> src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            // The list and every element must be Serializable; otherwise writeObject throws, and
            // the catch below returns a fresh empty list instead of a copy.
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);

            // The cast is unchecked; the object read back is a new list whose elements are
            // separate instances from those in src.
            return (List<E>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public String getCityName() {
        // Before initView has bound the views, this getter and the id getters below all return
        // null, whatever the fields hold.
        if (vTvStoreArea == null) return null;
        // cityName is the area names joined without separators, so every occurrence of the "不限"
        // marker is removed from that whole string.
        return cityName == null ? null : cityName.replaceAll("不限", "");
    }

    /**
     * Only the address picker callback in onClick sets these ids; the clear button and restData
     * set them all back to null together.
     */
    String provinceId, cityId, countyId, streetId;
    String cityName;
    private AddressBottomDialog dialog;
    /**
     * Each adapter pairs with one grid: mAdapterLevelB with vRecLevelB, mAdapterLevel3 with
     * vRecBRipe, and mAdapterLevel4 with vRecLevel.
     */
    private OpportunityAdapter mAdapterLevel3;
    private OpportunityAdapter mAdapterLevelB;
    private OpportunityAdapter mAdapterLevel4;

    public String getProvinceId() {
        return vTvStoreArea == null ? null : provinceId;
    }

    public String getCityId() {
        return vTvStoreArea == null ? null : cityId;
    }

    public String getCountyId() {
        return vTvStoreArea == null ? null : countyId;
    }

    public String getStreetId() {
        return vTvStoreArea == null ? null : streetId;
    }



    TextView vTvStoreArea, vClearStoreArea;
    View vClearServer;
    TextView vTvServer;
    IconTextView vDropTime, vDropLevel, vDropLevelB, vDropBRipe;
    View vLayoutTime;
    RadioGroup vRgTime;
    TextView vTvDayStart, vTvDayEnd;
    RecyclerView vRecLevelB, vRecBRipe, vRecLevel;

    public String getStarTime() {
        // Returns an empty string when no start day is set, because renderStartDate writes "" for
        // a null date.
        return vTvDayStart == null ? null : vTvDayStart.getText().toString().trim();
    }

    public String getEndTime() {
        return vTvDayEnd == null ? null : vTvDayEnd.getText().toString().trim();
    }

    View vBtnReset, vBtnConfirm;
    LinearLayout ll_afterservers;

    @Override
    public Integer setLayoutResId() {
        return R.layout.opportunity_order_filter;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        vTvStoreArea = view.findViewById(R.id.tv_store_area);
        vClearStoreArea = view.findViewById(R.id.clear_store_area);
        vTvServer = view.findViewById(R.id.tv_service_personnel);
        vClearServer = view.findViewById(R.id.clear_service_personnel);
        vDropTime = view.findViewById(R.id.drop_time);
        vLayoutTime = view.findViewById(R.id.view_time);
        vRgTime = view.findViewById(R.id.rg_time);
        vTvDayStart = view.findViewById(R.id.tv_start_day);
        vTvDayEnd = view.findViewById(R.id.tv_end_day);
        vDropLevelB = view.findViewById(R.id.drop_b_type_level);
        vRecLevelB = view.findViewById(R.id.rec_b_level);

        vDropBRipe = view.findViewById(R.id.drop_b_type_ripe);
        vRecBRipe = view.findViewById(R.id.rec_b_ripe);

        vDropLevel = view.findViewById(R.id.drop_level);
        vRecLevel = view.findViewById(R.id.rec_level);

        vBtnReset = view.findViewById(R.id.btn_reset);
        vBtnConfirm = view.findViewById(R.id.btn_confirm);
        ll_afterservers = view.findViewById(R.id.ll_afterservers);
        // The request starts as soon as the views are bound; its callbacks only write to the
        // singleton and post an event, so they don't need the adapters created later in
        // initListener.
        loadOrderConfig();
    }

    private void loadOrderConfig() {
        HopReq.createReq()
                .api("1.0.0/zalrerio.crm.resource.queryResourceByKey/")
                .addParam("key", "crmappv2/opportunityList/datapermission")
                .start(new ReqCallback<BizCloudConfigs>() {
                    @Override
                    public void onSuccess(HttpRes<BizCloudConfigs> res) {
                        // If data or children is null, nothing is stored and no event is posted;
                        // only the log line below runs.
                        if (res.data != null && res.data.children != null) {
                            List<OrderConfigs> list = new ArrayList<>();

                            // An empty children map gets the same single default entry, code 3
                            // flagged true, that the failure path uses.
                            if (res.data.children == null || res.data.children.isEmpty()) {
                                list.add(new OrderConfigs(3, "3", "我的商机", true));
                            } else {
                                List<BizCloudConfigs> bizCloudConfigs = new ArrayList<>(res.data.children.values());
                                // The entries are sorted by BizCloudConfigs' own ordering. The
                                // entry at sorted index 0 gets the true flag, and every later
                                // entry uses the constructor without that flag.
                                Collections.sort(bizCloudConfigs);

                                for (int i = 0; i < bizCloudConfigs.size(); i++) {
                                    BizCloudConfigs item = bizCloudConfigs.get(i);
                                    // Entries with an empty extraValue or name are skipped.
                                    // extraValue is parsed with Integer.parseInt and also kept as
                                    // the string code, so it must hold a decimal integer.
                                    if (!StringUtil.empty(item.extraValue) && !StringUtil.empty(item.name)) {
                                        if (i == 0) {
                                            list.add(new OrderConfigs(Integer.parseInt(item.extraValue), item.extraValue, item.name, true));
                                        } else {
                                            list.add(new OrderConfigs(Integer.parseInt(item.extraValue), item.extraValue, item.name));
                                        }
                                    }
                                }
                            }
                            // The shared list is replaced before the event is posted, so
                            // subscribers that react to OrderStartLoadEvent read the new
                            // shopTypes.
                            OpportunityConditions.getInstance().shopTypes = list;
                            EventBus.getDefault().post(new OpportunityConditions.OrderStartLoadEvent());
                        }
                        Log.d("http logs", "成功:" + res.toString());
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        Log.d("http logs", "失败:" + errCode + "_" + errMsg);
                        // On a failed request the same one-entry default is stored and the same
                        // event is posted, so listeners always get a start signal whether the
                        // request succeeds or fails.
                        List<OrderConfigs> list = new ArrayList<>();
                        list.add(new OrderConfigs(3, "3", "我的商机", true));
                        OpportunityConditions.getInstance().shopTypes = list;
                        EventBus.getDefault().post(new OpportunityConditions.OrderStartLoadEvent());

                    }
                });
    }

    /**
     * Flattens a config tree into one list. All direct children of a node come first, then the
     * flattened subtree of each child with children. For example, root {A, B} where A has A1 gives
     * [A, B, A1]. Every visited node must have a non-null children map.
     */
    public List<BizCloudConfigs> treeList(BizCloudConfigs res) {
        List<BizCloudConfigs> orderConfigs = new ArrayList<>();
        if (res.children.values().size() > 0) {
            orderConfigs.addAll(res.children.values());
            for (Map.Entry<String, BizCloudConfigs> orderConfigsEntry : res.children.entrySet()) {
                if (orderConfigsEntry.getValue().children.size() > 0) {
                    orderConfigs.addAll(treeList(orderConfigsEntry.getValue()));
                }
            }
        }
        return orderConfigs;
    }

    /**
     * Returns the sorted direct children of the config cached under key, or null when that config
     * or its children map is missing.
     */
    private List<BizCloudConfigs> getConfigs(String key) {
        BizCloudConfigs orderBoardTypeConfigs = BizCloudConfigsManager.getBizConfig(getActivity(), key);
        if (null == orderBoardTypeConfigs || null == orderBoardTypeConfigs.children) {
            return null;
        }
        ArrayList<BizCloudConfigs> types = new ArrayList<>(orderBoardTypeConfigs.children.values());
        Collections.sort(types);
        return types;
    }

    @Override
    public void initListener() {
        super.initListener();
        vTvStoreArea.setOnClickListener(this);
        vClearStoreArea.setOnClickListener(this);
        vTvServer.setOnClickListener(this);
        vClearServer.setOnClickListener(this);
        vTvStoreArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                vClearStoreArea.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.GONE);
            }
        });

        vTvServer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                vClearServer.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.GONE);

            }
        });
        // Choosing a range button fills both date fields. clearCheck also fires this listener with
        // NO_ID, which selectTimeInterval ignores, so clearing the group leaves the dates
        // untouched.
        vRgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                PluginAgent.onCheckedChanged(this, group, checkedId);
                selectTimeInterval(checkedId);
            }
        });
        vTvDayStart.setOnClickListener(this);
        vTvDayEnd.setOnClickListener(this);
        // In onClick a selected toggle means its section is expanded, so all four sections start
        // open.
        vDropTime.setSelected(true);
        vDropLevel.setSelected(true);

        vDropLevelB.setSelected(true);

        vDropBRipe.setSelected(true);

        vDropTime.setOnClickListener(this);
        vDropLevel.setOnClickListener(this);

        vDropLevelB.setOnClickListener(this);
        vDropBRipe.setOnClickListener(this);
        vBtnReset.setOnClickListener(this);
        vBtnConfirm.setOnClickListener(this);
        // The same decoration object, with a transparent 6.5dp divider, is added to all three
        // three-column grids, and its orientation is set from each grid's layout manager just
        // before it is added.
        BaseItemDecoration decoration = new BaseItemDecoration();
        decoration.setColor(Color.TRANSPARENT);
        decoration.setDividerHeight(Util.dp2Px(6.5f));
        vRecLevel.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        vRecLevelB.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        vRecBRipe.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        decoration.setOrientation(vRecLevel.getLayoutManager());
        vRecLevel.addItemDecoration(decoration);
        decoration.setOrientation(vRecLevelB.getLayoutManager());
        vRecLevelB.addItemDecoration(decoration);
        decoration.setOrientation(vRecBRipe.getLayoutManager());
        vRecBRipe.addItemDecoration(decoration);
        mAdapterLevelB = new OpportunityAdapter();
        vRecLevelB.setAdapter(mAdapterLevelB);
        mAdapterLevel3 = new OpportunityAdapter();
        vRecBRipe.setAdapter(mAdapterLevel3);
        mAdapterLevel4 = new OpportunityAdapter();
        // Only the vRecLevel grid is put into single-choice mode; the other two adapters keep
        // their default mode.
        mAdapterLevel4.setIsSingle(true);
        vRecLevel.setAdapter(mAdapterLevel4);
    }

    @Override
    public void initData() {
        super.initData();
        // Needs the adapters created in initListener, so it has to run after initListener.
        renderOrderState(OpportunityConditions.getInstance().orderState);
        render3(OpportunityConditions.getInstance().order3);
        render4(OpportunityConditions.getInstance().order4);
    }

    Staff mStaff;

    /**
     * A null staff clears the text and empties the activity's afterServerList. A staff with a
     * userId leaves exactly that one id in the list. A staff with an empty userId shows its name
     * but adds no id.
     */
    public void renderServer(Staff staff) {
        mStaff = staff;
        vTvServer.setText(staff == null ? "" : staff.realName);
        OpportunityListActivity activity = (OpportunityListActivity) getActivity();
        activity.afterServerList.clear();
        if (mStaff != null && !StringUtil.empty(mStaff.userId)) {
            activity.afterServerList.add(mStaff.userId);
        }
    }

    public void renderDate(Calendar start, Calendar end) {
        renderStartDate(start);
        renderEndDate(end);
    }

    Calendar mStartDate, mEndDate;

    /**
     * Storing the Calendar and the displayed text together keeps mStartDate in step with what
     * getStarTime returns; null clears both.
     */
    public void renderStartDate(Calendar date) {
        mStartDate = date;
        vTvDayStart.setText(date == null ? "" : TimeUtils.date2Str(date.getTime(), "yyyy-MM-dd"));
    }

    public void renderEndDate(Calendar date) {
        mEndDate = date;
        vTvDayEnd.setText(date == null ? "" : TimeUtils.date2Str(date.getTime(), "yyyy-MM-dd"));
    }

    private void renderOrderState(List<OrderConfigs> orderStateConfig) {
        mAdapterLevelB.setItems(orderStateConfig);
    }

    private void render3(List<OrderConfigs> order3) {
        mAdapterLevel3.setItems(order3);
    }

    private void render4(List<OrderConfigs> order4) {
        mAdapterLevel4.setItems(order4);
    }

    @Override
    public void onClick(View v) {
        PluginAgent.onClick(v);
        if (v.getId() == R.id.tv_store_area) {
            // The current province, city and county ids are passed so the picker can start from
            // the previous choice; the last argument is null.
            CrmAddrSelector.show(this, true, false, new OnAddressSelectedListener() {
                @Override
                public void onAddressSelected(AreaBean province, AreaBean city, AreaBean county, AreaBean street) {
                    // Each level that comes back null adds nothing, so picking only a province and
                    // city gives just those two names joined together.
                    String addr = (province == null ? "" : province.getAreaName()) +
                            (city == null ? "" : city.getAreaName()) +
                            (county == null ? "" : county.getAreaName()) +
                            (street == null ? "" : street.getAreaName());
                    // All four ids are replaced on every pick; a level left unpicked sets its id
                    // to null instead of keeping an older value.
                    cityName = addr;
                    provinceId = province == null ? null : province.getId();
                    cityId = city == null ? null : city.getId();
                    countyId = county == null ? null : county.getId();
                    streetId = street == null ? null : street.getId();
                    vTvStoreArea.setText(addr);
                }

                @Override
                public void onCloseBtnClick() {

                }
            }, provinceId, cityId, countyId, null);
        } else if (v.getId() == R.id.clear_store_area) {
            vTvStoreArea.setText(null);
            provinceId = null;
            cityId = null;
            countyId = null;
            streetId = null;
            cityName = null;
        } else if (v.getId() == R.id.tv_service_personnel) {
            Intent intent = CrmScheme.INSTANCE.getIntent(getActivity(), getString(R.string.scheme_path_SearchStaff));
            // The picker is started from the activity, so the result with request code 100 is
            // delivered to the activity, not to this fragment.
            getActivity().startActivityForResult(intent, 100);
        } else if (v.getId() == R.id.clear_service_personnel) {
            renderServer(null);
        } else if (v.getId() == R.id.drop_time) {
            // Each toggle flips its selected state, then shows the up arrow and its section when
            // selected, and the down arrow with the section hidden otherwise.
            vDropTime.setSelected(!vDropTime.isSelected());
            vDropTime.setText(getString(vDropTime.isSelected() ? R.string.arrow_up : R.string.arrow_down));
            vLayoutTime.setVisibility(vDropTime.isSelected() ? View.VISIBLE : View.GONE);
        } else if (v.getId() == R.id.drop_b_type_level) {
            vDropLevelB.setSelected(!vDropLevelB.isSelected());
            vDropLevelB.setText(getString(vDropLevelB.isSelected() ? R.string.arrow_up : R.string.arrow_down));
            vRecLevelB.setVisibility(vDropLevelB.isSelected() ? View.VISIBLE : View.GONE);
        } else if (v.getId() == R.id.drop_b_type_ripe) {
            vDropBRipe.setSelected(!vDropBRipe.isSelected());
            vDropBRipe.setText(vDropBRipe.isSelected() ? R.string.arrow_up : R.string.arrow_down);
            vRecBRipe.setVisibility(vDropBRipe.isSelected() ? View.VISIBLE : View.GONE);
        } else if (v.getId() == R.id.drop_level) {
            vDropLevel.setSelected(!vDropLevel.isSelected());
            vDropLevel.setText(getString(vDropLevel.isSelected() ? R.string.arrow_up : R.string.arrow_down));
            vRecLevel.setVisibility(vDropLevel.isSelected() ? View.VISIBLE : View.GONE);
        } else if (v.getId() == R.id.tv_start_day) {
            // The latest start day defaults to now. If the end text parses as yyyy-MM-dd, that end
            // date becomes the limit instead. Any exception, such as empty text, leaves the
            // default.
            Long maxTime = System.currentTimeMillis();
            try {
                maxTime = TimeUtils.dateStr2Date(vTvDayEnd.getText().toString(), "yyyy-MM-dd").getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
            DatePicker.pickDate(getActivity(), vTvDayStart.getText().toString(), null, maxTime, new DatePicker.TimePickCallBack() {
                @Override
                public void onPicked(int year, int month, int day) {
                    // The picked year, month and day are written into a calendar for the current
                    // moment, so the time of day stays at the time of picking. Calendar.MONTH
                    // counts January as 0.
                    Calendar date = Calendar.getInstance(Locale.CHINA);
                    date.set(Calendar.YEAR, year);
                    date.set(Calendar.MONTH, month);
                    date.set(Calendar.DAY_OF_MONTH, day);
                    renderStartDate(date);
                }
            });
        } else if (v.getId() == R.id.tv_end_day) {
            // The end day is limited to no later than now and, when the start text parses, no
            // earlier than the start date; with no start date there is no lower limit.
            Long minTime = null;
            Long maxTime = System.currentTimeMillis();
            try {
                minTime = TimeUtils.dateStr2Date(vTvDayStart.getText().toString(), "yyyy-MM-dd").getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
            DatePicker.pickDate(getActivity(), vTvDayEnd.getText().toString(), minTime, maxTime, new DatePicker.TimePickCallBack() {
                @Override
                public void onPicked(int year, int month, int day) {
                    Calendar date = Calendar.getInstance(Locale.CHINA);
                    date.set(Calendar.YEAR, year);
                    date.set(Calendar.MONTH, month);
                    date.set(Calendar.DAY_OF_MONTH, day);
                    renderEndDate(date);
                }
            });
        } else if (v.getId() == R.id.btn_reset) {
            restData();
        }else if (v.getId() == R.id.btn_confirm) {
            // The flag is set before the event is posted, so savaAndInitData, when called, sees
            // that the choices were confirmed.
            btn_confirm = true;
            EventBus.getDefault().post(new OpportunityConditions.StoreOrderConditionChangeEvent());
        }
    }

    /**
     * Does nothing until the views are bound, which makes it callable before initView without a
     * null view.
     */
    public void restData() {
        if(vTvStoreArea != null) {
            vTvStoreArea.setText(null);
            provinceId = null;
            cityId = null;
            countyId = null;
            streetId = null;
            cityName = null;

            OpportunityListActivity activity = (OpportunityListActivity) getActivity();
            activity.afterServerList.clear();

            renderServer(null);
            // clearCheck fires the listener with NO_ID, which makes no change, and the next line
            // then clears both dates and their stored Calendars.
            vRgTime.clearCheck();
            renderDate(null, null);
            // The singleton is put back to its initial config first, so the three grids are
            // re-rendered from the default lists and not from the user's previous choices.
            OpportunityConditions.getInstance().initConfig();
            renderOrderState(OpportunityConditions.getInstance().orderState);
            render3(OpportunityConditions.getInstance().order3);
            render4(OpportunityConditions.getInstance().order4);
        }
    }

    /**
     * Today leaves start at now. This week moves start to Monday: a Sunday the 19th gives Monday
     * the 13th, because Monday is set as the first day. This month moves start to the 1st. End is
     * always now.
     */
    void selectTimeInterval(int checkId) {
        if (checkId == RadioGroup.NO_ID) return;
        Calendar start = Calendar.getInstance(Locale.CHINA);
        Calendar end = Calendar.getInstance(Locale.CHINA);
        if (checkId == R.id.btn_this_week) {
            start.setFirstDayOfWeek(Calendar.MONDAY);
            start.set(Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());
        } else if (checkId == R.id.btn_this_month) {
            start.set(Calendar.DAY_OF_MONTH, 1);
        }
        renderDate(start, end);
    }

    /**
     * Maps the stored dates back to a range button. End must be today, and start must be today,
     * this week's Monday, or the 1st of this month. Today is checked first, so on a Monday or on
     * the 1st the today button wins. Any other range clears the group.
     */
    private void renderRgTimeSelect() {
        if (mStartDate == null || mEndDate == null) {
            vRgTime.clearCheck();
            return;
        }
        Calendar today = Calendar.getInstance(Locale.CHINA);

        Calendar week = Calendar.getInstance(Locale.CHINA);
        week.setFirstDayOfWeek(Calendar.MONDAY);
        week.set(Calendar.DAY_OF_WEEK, week.getFirstDayOfWeek());

        Calendar month = Calendar.getInstance(Locale.CHINA);
        month.set(Calendar.DAY_OF_MONTH, 1);

        if (today.get(Calendar.YEAR) == mEndDate.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == mEndDate.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) == mEndDate.get(Calendar.DAY_OF_MONTH)) {
            if (today.get(Calendar.YEAR) == mStartDate.get(Calendar.YEAR)
                    && today.get(Calendar.MONTH) == mStartDate.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) == mStartDate.get(Calendar.DAY_OF_MONTH)) {
                vRgTime.check(R.id.btn_today); return;
            } else if (week.get(Calendar.YEAR) == mStartDate.get(Calendar.YEAR)
                    && week.get(Calendar.MONTH) == mStartDate.get(Calendar.MONTH)
                    && week.get(Calendar.DAY_OF_MONTH) == mStartDate.get(Calendar.DAY_OF_MONTH)) {
                vRgTime.check(R.id.btn_this_week); return;
            } else if (month.get(Calendar.YEAR) == mStartDate.get(Calendar.YEAR)
                    && month.get(Calendar.MONTH) == mStartDate.get(Calendar.MONTH)
                    && month.get(Calendar.DAY_OF_MONTH) == mStartDate.get(Calendar.DAY_OF_MONTH)) {
                vRgTime.check(R.id.btn_this_month); return;
            }
        }
        vRgTime.clearCheck();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the confirm button sets this field, in onClick.
     */
    public boolean btn_confirm;
    /**
     * After a confirm nothing is changed. Otherwise each adapter is reloaded with the list its
     * getDeepCopyData returns, which replaces the items the grid is showing.
     */
    public void savaAndInitData(){
        if(btn_confirm){

        }else {
            mAdapterLevelB.setItems(mAdapterLevelB.getDeepCopyData());
            mAdapterLevel3.setItems(mAdapterLevel3.getDeepCopyData());
            mAdapterLevel4.setItems(mAdapterLevel4.getDeepCopyData());
        }
    }

    /**
     * Shows or hides the after-service section as a whole. It needs initView to have run, because
     * ll_afterservers is bound there.
     */
    public void setAfterServerVisible(boolean isAfter){
        if(isAfter){
            ll_afterservers.setVisibility(View.VISIBLE);
        }else {
            ll_afterservers.setVisibility(View.GONE);
        }
    }
}
