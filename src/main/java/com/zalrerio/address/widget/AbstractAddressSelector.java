/*
 * Drives a four-level area picker (province, city, county, street) shown as a row of tabs over a
 * single list, with a sliding indicator under the active tab. Each level's list is loaded through
 * getDataList, which reads the AddressConstant cache and otherwise defers to the subclass's
 * getHttpAddressList. The subclass hands results back through setDataList, which queues them to a
 * main-looper handler. The handler installs the list, switches to its tab and, if an entry matches
 * a stored id, selects it, which in turn loads the next level, so a stored path is rebuilt level
 * by level. The isInit flag separates this restoring from user clicks: only clicks report the
 * chosen areas to the listener and close the dialog.
 */
package com.zalrerio.address.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.zalrerio.address.AddressConstant;
import com.zalrerio.address.R;
import com.zalrerio.address.bean.AreaBean;
import com.zalrerio.address.utils.Lists;
import com.zalrerio.codeless.agent.PluginAgent;

import java.util.List;

/**
 * Subclasses supply only getHttpAddressList and answer it by calling setDataList with the same
 * area id and level; until that happens the progress bar shown by getDataList stays visible and
 * the cascade waits at that level.
 */
public abstract class AbstractAddressSelector implements AdapterView.OnItemClickListener {

    private Context context;

    //地址等级(0 = 省， 1 = 市， 2 = 区， 3 = 街道)
    static final int LEVEL_PROVINCE = 0;
    /**
     * The LEVEL values match the TAB values one to one, so a level number sent as a message's what
     * doubles as the tab index the handler switches to.
     */
    private static final int LEVEL_CITY = 1;
    private static final int LEVEL_COUNTY = 2;
    static final int LEVEL_STREET = 3;

    private OnAddressSelectedListener onAddressSelectedListener;

    //当前选中的地址tab的index
    private int tabIndex = 0;
    /**
     * TAB values index the tabs from left to right and are compared directly with mMaxSelectLevel
     * in selectAreaItem.
     */
    private static final int TAB_PROVINCE = 0;
    private static final int TAB_CITY = 1;
    private static final int TAB_COUNTY = 2;
    private static final int TAB_STREET = 3;
    private static final int INDEX_INVALID = -1;  //无效的地址等级，默认值

    /**
     * Deepest tab a selection may reach. Picking an entry on this tab ends the selection instead
     * of loading children; setMaxSelectLevel clamps it to 0..3.
     */
    private int mMaxSelectLevel = TAB_STREET;

    //地址选择控件界面
    private View vRootView;
    private LinearLayout vLayoutTab;
    private TextView tvTabProvince, tvTabCity, tvTabCounty, tvTabStreet;
    private View vIndicator;
    private ProgressBar vProgressBar;
    private ListView vListView;

    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private CountyAdapter countyAdapter;
    private StreetAdapter streetAdapter;

    private List<AreaBean> provinces;
    private List<AreaBean> cities;
    private List<AreaBean> counties;
    private List<AreaBean> streets;

    /**
     * Position of the chosen entry in each level's list, or INDEX_INVALID when nothing is chosen.
     * callbackInternal and the adapters read entries through these, so each must stay in range of
     * its matching list.
     */
    private int provinceIndex = INDEX_INVALID;
    private int cityIndex = INDEX_INVALID;
    private int countyIndex = INDEX_INVALID;
    private int streetIndex = INDEX_INVALID;

    private Dialog dialog;

    //是否有不限选项
    private boolean hasUnlimited;

    //是否有四级街道选项
    private boolean isFourAddr;

    //已经选中的省/市/区/街道
    private String mSelectProvinceId;
    /**
     * The mSelect ids are the path to restore or the path last chosen. While isInit is true,
     * clearSubLevel keeps them so the handler can find each level's entry once its list arrives.
     */
    private String mSelectCityId;
    private String mSelectCountyId;
    private String mSelectStreetId;

    //默认要选中的省/市/区/街道
    private String mDefaultProvinceId;
    /**
     * The mDefault ids are what refresh compares against the mSelect ids. callbackInternal copies
     * the chosen path into them, so a later refresh() with no arguments finds no change.
     */
    private String mDefaultCityId;
    private String mDefaultCountyId;
    private String mDefaultStreetId;

    /**
     * Starts as a grey while selectedColor starts at 0. Tab and row coloring apply only once both
     * are non-zero; otherwise rows show selection through their enabled state.
     */
    private int unSelectedColor = Color.parseColor("#666666");
    private int selectedColor;

    /**
     * Drawable resource id for the check mark; 0 leaves the row layout's own image in place.
     */
    private int selectImg;

    /**
     * Stores the initial path both as defaults and as the current selection, so an immediate
     * refresh() sees no difference and reloads nothing. addrType 1 switches the colors, check
     * mark, indicator and progress tint to the crm_main resources, replacing any values set
     * earlier through the setters.
     */
    void setDefault(int addrType, boolean hasUnlimited, boolean isFourAddr,
                           String province, String city, String county, String street) {
        this.hasUnlimited = hasUnlimited;
        this.isFourAddr = isFourAddr;
        this.mDefaultProvinceId = province;
        this.mDefaultCityId = city;
        this.mDefaultCountyId = county;
        this.mDefaultStreetId = street;
        this.mSelectProvinceId = province;
        this.mSelectCityId = city;
        this.mSelectCountyId = county;
        this.mSelectStreetId = street;

        if (addrType == 1) {
            selectedColor = context.getResources().getColor(R.color.crm_main);
            unSelectedColor = context.getResources().getColor(R.color.unselected);
            selectImg = R.drawable.crm_select_img;
            vIndicator.setBackgroundResource(R.color.crm_main);
            // This check admits only API levels from LOLLIPOP upward before setIndeterminateTintList
            // is called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ColorStateList color = ColorStateList.valueOf(context.getResources().getColor(R.color.crm_main));
                vProgressBar.setIndeterminateTintList(color);
            }
        }
    }

    /**
     * True while entries are being selected by code rather than by a click. It starts true so the
     * first load restores the stored path silently; onItemClick clears it and refresh sets it
     * again.
     */
    private boolean isInit = true;

    /**
     * Builds the view tree and the four adapters only. No list is loaded here, so the list stays
     * empty until getDataList or refresh is called.
     */
    public AbstractAddressSelector(Context context) {
        this.context = context;
        initViews();
        initAdapters();
    }

    private void initViews() {
        // Inflated with no parent, so the root's layout params come from whatever attaches the
        // view returned by getView().
        vRootView = LayoutInflater.from(context).inflate(R.layout.address_selector, null);
        vLayoutTab = vRootView.findViewById(R.id.layout_tab);
        tvTabProvince = vRootView.findViewById(R.id.textViewProvince);
        tvTabCity = vRootView.findViewById(R.id.textViewCity);
        tvTabCounty = vRootView.findViewById(R.id.textViewCounty);
        tvTabStreet = vRootView.findViewById(R.id.textViewStreet);
        vIndicator = vRootView.findViewById(R.id.indicator);
        vProgressBar = vRootView.findViewById(R.id.progressBar);
        vListView = vRootView.findViewById(R.id.listView);

        View vClose = vRootView.findViewById(R.id.iv_close);
        // Closing dismisses the dialog without reporting a selection; the listener gets only
        // onCloseBtnClick.
        vClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (onAddressSelectedListener != null) {
                    onAddressSelectedListener.onCloseBtnClick();
                }
            }
        });

        tvTabProvince.setOnClickListener(new OnProvinceTabClickListener());
        tvTabCity.setOnClickListener(new OnCityTabClickListener());
        tvTabCounty.setOnClickListener(new OnCountyTabClickListener());
        tvTabStreet.setOnClickListener(new OnStreetTabClickListener());
        // One item listener serves all four levels; selectAreaItem uses tabIndex to tell which
        // adapter the tapped position belongs to.
        vListView.setOnItemClickListener(this);

        //默认tab
        tabIndex = TAB_PROVINCE;
        // updateIndicator posts its work, so this first animation runs after the view is attached
        // and laid out, when tab positions are known.
        updateIndicator();
    }

    /**
     * Values outside 0..3 fall back to the street tab. For example, 1 makes choosing a city final,
     * while 5 or -1 behave like 3.
     */
    void setMaxSelectLevel(int maxLevel){
        this.mMaxSelectLevel = maxLevel;
        if(maxLevel < 0 || maxLevel > 3){
            mMaxSelectLevel = TAB_STREET;
        }
    }

    void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    void setUnSelectedColor(int unSelectedColor) {
        this.unSelectedColor = unSelectedColor;
    }

    void setSelectImg(int selectImg) {
        this.selectImg = selectImg;
    }

    /**
     * Applies the same size to all four tabs; the indicator width follows the new measured tab
     * width the next time it animates.
     */
    void setTextSize(float textSize) {
        tvTabProvince.setTextSize(textSize);
        tvTabCity.setTextSize(textSize);
        tvTabCounty.setTextSize(textSize);
        tvTabStreet.setTextSize(textSize);
    }

    void setIndicatorBackgroundColor(int color) {
        vIndicator.setBackgroundColor(color);
    }

    private void initAdapters() {
        provinceAdapter = new ProvinceAdapter();
        cityAdapter = new CityAdapter();
        countyAdapter = new CountyAdapter();
        streetAdapter = new StreetAdapter();
    }

    /**
     * Posting to the root view defers the measurement and animation to a later pass on the UI
     * thread, after the caller has finished changing tab text and visibility.
     */
    private void updateIndicator() {
        vRootView.post(new Runnable() {
            @Override
            public void run() {
                // tabIndex is read when the runnable runs, not when it was posted, so several
                // quick calls all animate toward the latest tab.
                switch (tabIndex) {
                    case TAB_PROVINCE:
                        buildIndicatorAnimatorTowards(tvTabProvince).start();
                        break;
                    case TAB_CITY:
                        buildIndicatorAnimatorTowards(tvTabCity).start();
                        break;
                    case TAB_COUNTY:
                        buildIndicatorAnimatorTowards(tvTabCounty).start();
                        break;
                    case TAB_STREET:
                        buildIndicatorAnimatorTowards(tvTabStreet).start();
                        break;
                }
            }
        });
    }

    private AnimatorSet buildIndicatorAnimatorTowards(TextView toTextView) {
        // Starts from the indicator's current X and width, so a new animation continues from
        // wherever the last one left the bar. For example, a bar at x 0 with width 120, moving to
        // a tab at x 240 with width 96, animates both pairs over the same timeline.
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(vIndicator, "X", vIndicator.getX(), toTextView.getX());

        final ViewGroup.LayoutParams params = vIndicator.getLayoutParams();
        // Width is not an animatable view property here, so it is driven through the layout
        // params; reassigning them on each frame requests a new layout.
        ValueAnimator widthAnimator = ValueAnimator.ofInt(params.width, toTextView.getMeasuredWidth());
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.width = (int) animation.getAnimatedValue();
                vIndicator.setLayoutParams(params);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        // The interpolator is set on the set, so both the position and the width animators ease
        // identically.
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        animatorSet.playTogether(xAnimator, widthAnimator);
        return animatorSet;
    }

    /**
     * Tabs without a loaded list become INVISIBLE rather than GONE, so they keep their space and
     * the remaining tabs do not shift under the indicator. The current tab is disabled, so it
     * cannot be clicked again, while the others stay clickable.
     */
    private void updateTabsVisibility() {
        tvTabProvince.setVisibility(Lists.notEmpty(provinces) ? View.VISIBLE : View.INVISIBLE);
        tvTabCity.setVisibility(Lists.notEmpty(cities) ? View.VISIBLE : View.INVISIBLE);
        tvTabCounty.setVisibility(Lists.notEmpty(counties) ? View.VISIBLE : View.INVISIBLE);
        tvTabStreet.setVisibility(Lists.notEmpty(streets) ? View.VISIBLE : View.INVISIBLE);

        tvTabProvince.setEnabled(tabIndex != TAB_PROVINCE);
        tvTabCity.setEnabled(tabIndex != TAB_CITY);
        tvTabCounty.setEnabled(tabIndex != TAB_COUNTY);
        tvTabStreet.setEnabled(tabIndex != TAB_STREET);

        // Same rule as the adapters: with selectedColor still at 0, tab text colors are left as
        // the layout defines them.
        if (selectedColor != 0 && unSelectedColor != 0) {
            updateTabTextColor();
        }
    }

    private void updateTabTextColor() {
        tvTabProvince.setTextColor(tabIndex == TAB_PROVINCE ? selectedColor : unSelectedColor);
        tvTabCity.setTextColor(tabIndex == TAB_CITY ? selectedColor : unSelectedColor);
        tvTabCounty.setTextColor(tabIndex == TAB_COUNTY ? selectedColor : unSelectedColor);
        tvTabStreet.setTextColor(tabIndex == TAB_STREET ? selectedColor : unSelectedColor);
    }

    /**
     * 清除更次级的tab内容。比如，选中省的时候，需要清除city、county
     *
     * @param level 当前选中的等级，比如，city = 1， 这个时候清楚county. 0 = 省， 1 = 市， 2 = 区， 3 = 街道
     */
    private void clearSubLevel(int level) {
        // Each block clears one level and returns once it reaches the level passed in. For
        // example, LEVEL_CITY clears street and county but keeps city and province, while
        // INDEX_INVALID passes every check and also clears provinces.
        if (level == LEVEL_STREET) {
            return;
        }
        tvTabStreet.setText("请选择");
        // A null list gives its adapter a count of 0, and the next updateTabsVisibility hides the
        // tab.
        streets = null;
        streetAdapter.notifyDataSetChanged();
        streetIndex = INDEX_INVALID;
        // While restoring, the stored id is kept so the handler can reselect this level when its
        // new list arrives. After a click it is dropped, since the old child no longer belongs to
        // the newly chosen parent.
        if (!isInit) {
            mSelectStreetId = null;
        }

        if (level == LEVEL_COUNTY) {
            return;
        }
        tvTabCounty.setText("请选择");
        counties = null;
        countyAdapter.notifyDataSetChanged();
        countyIndex = INDEX_INVALID;
        if (!isInit) {
            mSelectCountyId = null;
        }

        if (level == LEVEL_CITY) {
            return;
        }
        tvTabCity.setText("请选择");
        cities = null;
        cityAdapter.notifyDataSetChanged();
        cityIndex = INDEX_INVALID;
        if (!isInit) {
            mSelectCityId = null;
        }

        if (level == LEVEL_PROVINCE) {
            return;
        }
        // Unlike the deeper levels, this block leaves mSelectProvinceId in place. refresh assigns
        // that id itself before calling this with INDEX_INVALID.
        tvTabProvince.setText("请选择");
        provinces = null;
        provinceAdapter.notifyDataSetChanged();
        provinceIndex = INDEX_INVALID;
    }

    /**
     * Records the entry at position for the current tab and resets deeper levels. It then either
     * loads the next level and returns early, or falls through to finish. A placeholder entry,
     * reaching mMaxSelectLevel, or any street pick finishes. Finishing reports and closes only
     * after a click; during restore the handler that called this refreshes the tabs itself.
     */
    private void selectAreaItem(int position) {
        switch (tabIndex) {
            case TAB_PROVINCE: {
                AreaBean provinceBean = provinceAdapter.getItem(position);
                mSelectProvinceId = provinceBean.getId();
                provinceIndex = position;
                tvTabProvince.setText(provinceBean.getAreaName());
                clearSubLevel(LEVEL_PROVINCE);
                // Placeholders are recognised by the names setDataList gives them, and choosing
                // one ends the selection at this level. So does reaching the max level: with
                // mMaxSelectLevel 2, a county pick ends it.
                if (provinceBean.isSameAreaName("不限") || provinceBean.isSameAreaName("暂不选择") || mMaxSelectLevel == tabIndex) {
                    break;
                }
                // On a cache hit getDataList runs setDataList at once, but the next level is shown
                // only when the handler processes the queued message.
                getDataList(mSelectProvinceId, LEVEL_CITY);
                // Redraws this level so the check mark moves to the newly chosen row.
                provinceAdapter.notifyDataSetChanged();
                return;
            }
            case TAB_CITY: {
                AreaBean cityBean = cityAdapter.getItem(position);
                mSelectCityId = cityBean.getId();
                cityIndex = position;
                tvTabCity.setText(cityBean.getAreaName());
                clearSubLevel(LEVEL_CITY);
                if (cityBean.isSameAreaName("不限") || cityBean.isSameAreaName("暂不选择") || mMaxSelectLevel == tabIndex) {
                    break;
                }
                getDataList(mSelectCityId, LEVEL_COUNTY);
                cityAdapter.notifyDataSetChanged();
                return;
            }
            case TAB_COUNTY: {
                AreaBean countyBean = countyAdapter.getItem(position);
                mSelectCountyId = countyBean.getId();
                countyIndex = position;
                tvTabCounty.setText(countyBean.getAreaName());
                clearSubLevel(LEVEL_COUNTY);
                if (countyBean.isSameAreaName("不限") || countyBean.isSameAreaName("暂不选择") || mMaxSelectLevel == tabIndex) {
                    break;
                }
                getDataList(mSelectCountyId, LEVEL_STREET);
                countyAdapter.notifyDataSetChanged();
                return;
            }
            case TAB_STREET: {
                AreaBean streetBean = streetAdapter.getItem(position);
                mSelectStreetId = streetBean.getId();
                streetIndex = position;
                tvTabStreet.setText(streetBean.getAreaName());
                streetAdapter.notifyDataSetChanged();
            }
        }

        // Reached only when the selection finishes. callbackInternal also dismisses the dialog,
        // and the tab and indicator updates show the final state.
        if (!isInit) {
            callbackInternal();
            updateTabsVisibility();
            updateIndicator();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PluginAgent.onItemClick(this, parent, view, position, id);
        // Marks this selection as user-driven before selectAreaItem runs, so its clearing drops
        // stale child ids and a finishing pick triggers the callback.
        isInit = false;
        selectAreaItem(position);
    }

    /**
     * Shows the progress bar, then serves the level from the AddressConstant cache keyed by the
     * parent area id. When the cache yields no entries, the subclass is asked to fetch them
     * instead.
     */
    void getDataList(String areaId, int level) {
        vProgressBar.setVisibility(View.VISIBLE);

        List<AreaBean> list = AddressConstant.getInstance().getAreaList(areaId);
        if (Lists.isEmpty(list)) {
            getHttpAddressList(areaId, level);
        } else {
            setDataList(areaId, list, level);
        }
    }

    /**
     * Implementations fetch the children of mSelectID for level mSelectMode and pass the result to
     * setDataList with both values unchanged; the level decides which tab receives the list.
     * refresh uses the empty string as the parent id when loading provinces.
     */
    public abstract void getHttpAddressList(String mSelectID, int mSelectMode);

    /**
     * Caches the list under areaId, adds placeholders and queues it to the handler, so UI work
     * happens on the main looper whichever thread calls this. An empty result only hides the
     * progress bar and, after a click, ends the selection at the parent, since there is nothing
     * deeper to choose.
     */
    public void setDataList(String areaId, List<AreaBean> list, int level) {
        AddressConstant.getInstance().setAreaList(areaId, list);

        if (Lists.isEmpty(list)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Posted because it touches views, which setDataList's caller may not be
                    // allowed to do on its own thread.
                    vProgressBar.setVisibility(View.GONE);
                    if (!isInit) {
                        callbackInternal();
                    }
                }
            });
            return;
        }

        // Inserting at index 0 in this order puts the unlimited entry first and the no-selection
        // entry second when both apply. A street list [A, B] becomes [unlimited, no-select, A, B].
        // The list passed in must therefore accept insertions.
        if (isFourAddr && level == LEVEL_STREET) {
            AreaBean noSelect = new AreaBean();
            noSelect.setAreaName("暂不选择");
            list.add(0, noSelect);
        }

        if (hasUnlimited) {
            AreaBean unlimited = new AreaBean();
            unlimited.setAreaName("不限");
            list.add(0, unlimited);
        }

        // The level travels as the message's what and the list as its obj; handleMessage casts obj
        // back to the list type.
        handler.sendMessage(Message.obtain(handler, level, list));
    }

    /**
     * Runs on the main looper and handles one level per message. For each, it makes that level
     * current, installs its adapter and selects the first entry matching the stored id, which may
     * queue the next level's message. A stored province, city and county path is therefore rebuilt
     * across successive messages, with tabs, progress and indicator refreshed after each one.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == LEVEL_PROVINCE) {
                tabIndex = TAB_PROVINCE;
                provinces = (List<AreaBean>) msg.obj;
                provinceAdapter.notifyDataSetChanged();
                vListView.setAdapter(provinceAdapter);
                // Only the first match is selected. With no match, the list simply shows and waits
                // for a click.
                for (int i = 0; i < provinces.size(); i++) {
                    AreaBean bean = provinces.get(i);
                    if (bean != null && bean.isSame(mSelectProvinceId)) {
                        selectAreaItem(i);
                        break;
                    }
                }
            } else if (msg.what == LEVEL_CITY) {
                tabIndex = TAB_CITY;
                cities = (List<AreaBean>) msg.obj;
                cityAdapter.notifyDataSetChanged();
                vListView.setAdapter(cityAdapter);
                for (int i = 0; i < cities.size(); i++) {
                    AreaBean bean = cities.get(i);
                    if (bean != null && bean.isSame(mSelectCityId)) {
                        selectAreaItem(i);
                        break;
                    }
                }
            } else if (msg.what == LEVEL_COUNTY) {
                tabIndex = TAB_COUNTY;
                counties = (List<AreaBean>) msg.obj;
                countyAdapter.notifyDataSetChanged();
                vListView.setAdapter(countyAdapter);
                for (int i = 0; i < counties.size(); i++) {
                    AreaBean bean = counties.get(i);
                    if (bean != null && bean.isSame(mSelectCountyId)) {
                        selectAreaItem(i);
                        break;
                    }
                }
            } else if (msg.what == LEVEL_STREET) {
                tabIndex = TAB_STREET;
                streets = (List<AreaBean>) msg.obj;
                streetAdapter.notifyDataSetChanged();
                vListView.setAdapter(streetAdapter);
                for (int i = 0; i < streets.size(); i++) {
                    AreaBean bean = streets.get(i);
                    if (bean != null && bean.isSame(mSelectStreetId)) {
                        selectAreaItem(i);
                        break;
                    }
                }
            }

            // Runs after any selectAreaItem above, so tab text, visibility and the indicator
            // reflect the entry just restored.
            updateTabsVisibility();
            updateProgressVisibility();
            updateIndicator();
            return true;
        }
    });

    /**
     * Copies the current path into the defaults, then hands the listener the bean at each stored
     * index, or null for a level with no list or no index. For example, a province chosen at 3 and
     * a city at 0 with no counties loaded gives (provinces[3], cities[0], null, null). Exceptions
     * from the lookups or the listener are printed and not rethrown, and the dialog is dismissed
     * either way.
     */
    private void callbackInternal() {
        //更新默认选项
        mDefaultProvinceId = mSelectProvinceId;
        mDefaultCityId = mSelectCityId;
        mDefaultCountyId = mSelectCountyId;
        mDefaultStreetId = mSelectStreetId;

        if (onAddressSelectedListener != null) {
            try {
                AreaBean province = null;
                if (provinces != null && provinceIndex != INDEX_INVALID) {
                    province = provinces.get(provinceIndex);
                }

                AreaBean city = null;
                if (cities != null && cityIndex != INDEX_INVALID) {
                    city = cities.get(cityIndex);
                }

                AreaBean county = null;
                if (counties != null && countyIndex != INDEX_INVALID) {
                    county = counties.get(countyIndex);
                }

                AreaBean street = null;
                if (streets != null && streetIndex != INDEX_INVALID) {
                    street = streets.get(streetIndex);
                }

                onAddressSelectedListener.onAddressSelected(province, city, county, street);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void updateProgressVisibility() {
        // Progress stays visible while the current tab's list is empty, for example a level just
        // cleared and still waiting for its data. This reads the installed adapter, which
        // handleMessage sets before calling here.
        int count = vListView.getAdapter().getCount();
        vProgressBar.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Reads provinces from the enclosing selector on every call, so replacing the list and calling
     * notifyDataSetChanged is enough to refresh it. The position doubles as the item id.
     */
    class ProvinceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return provinces == null ? 0 : provinces.size();
        }

        @Override
        public AreaBean getItem(int position) {
            return provinces == null ? null : provinces.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // Holder caches the row's views in its tag, so recycled rows skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
                holder = new Holder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.imageViewCheckMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            AreaBean bean = getItem(position);
            if (bean != null) {
                holder.textView.setText(bean.getAreaName());

                // The row is marked when it equals the entry at provinceIndex under
                // AreaBean.equals, rather than by comparing positions.
                boolean selected = provinceIndex != INDEX_INVALID && provinces.get(provinceIndex).equals(bean);
                // With both colors set, selection is shown by text color; otherwise the selected
                // row's text is disabled instead.
                if (selectedColor != 0 && unSelectedColor != 0) {
                    holder.textView.setTextColor(selected ? selectedColor : unSelectedColor);
                } else {
                    holder.textView.setEnabled(!selected);
                }

                // A custom check mark replaces the layout's image only when selectImg is non-zero;
                // the mark is shown only on the selected row.
                if (selectImg != 0) {
                    holder.imageViewCheckMark.setImageResource(selectImg);
                }

                holder.imageViewCheckMark.setVisibility(selected ? View.VISIBLE : View.GONE);
            }
            return convertView;
        }

        class Holder {
            TextView textView;
            ImageView imageViewCheckMark;
        }
    }

    /**
     * Same row logic as ProvinceAdapter, reading cities and cityIndex.
     */
    class CityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return cities == null ? 0 : cities.size();
        }

        @Override
        public AreaBean getItem(int position) {
            return cities == null ? null : cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
                holder = new Holder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.imageViewCheckMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            AreaBean bean = getItem(position);
            if (bean != null) {
                holder.textView.setText(bean.getAreaName());

                boolean selected = cityIndex != INDEX_INVALID && cities.get(cityIndex).equals(bean);
                if (selectedColor != 0 && unSelectedColor != 0) {
                    holder.textView.setTextColor(selected ? selectedColor : unSelectedColor);
                } else {
                    holder.textView.setEnabled(!selected);
                }

                if (selectImg != 0) {
                    holder.imageViewCheckMark.setImageResource(selectImg);
                }

                holder.imageViewCheckMark.setVisibility(selected ? View.VISIBLE : View.GONE);
            }
            return convertView;
        }

        class Holder {
            TextView textView;
            ImageView imageViewCheckMark;
        }
    }

    /**
     * Same row logic as ProvinceAdapter, reading counties and countyIndex.
     */
    class CountyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return counties == null ? 0 : counties.size();
        }

        @Override
        public AreaBean getItem(int position) {
            return counties == null ? null : counties.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
                holder = new Holder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.imageViewCheckMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            AreaBean bean = getItem(position);
            if (bean != null) {
                holder.textView.setText(bean.getAreaName());

                boolean selected = false;
                // An exception during this lookup is printed and leaves the row unmarked rather
                // than propagating out of getView.
                try {
                    selected = countyIndex != INDEX_INVALID && counties.get(countyIndex).equals(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (selectedColor != 0 && unSelectedColor != 0) {
                    holder.textView.setTextColor(selected ? selectedColor : unSelectedColor);
                } else {
                    holder.textView.setEnabled(!selected);
                }

                if (selectImg != 0) {
                    holder.imageViewCheckMark.setImageResource(selectImg);
                }

                holder.imageViewCheckMark.setVisibility(selected ? View.VISIBLE : View.GONE);
            }
            return convertView;
        }

        class Holder {
            TextView textView;
            ImageView imageViewCheckMark;
        }
    }

    /**
     * Same row logic as ProvinceAdapter, reading streets and streetIndex.
     */
    class StreetAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return streets == null ? 0 : streets.size();
        }

        @Override
        public AreaBean getItem(int position) {
            return streets == null ? null : streets.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
                holder = new Holder();
                holder.textView = (TextView) convertView.findViewById(R.id.textView);
                holder.imageViewCheckMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            AreaBean bean = getItem(position);
            if (bean != null) {
                holder.textView.setText(bean.getAreaName());

                boolean selected = streetIndex != INDEX_INVALID && streets.get(streetIndex).equals(bean);
                if (selectedColor != 0 && unSelectedColor != 0) {
                    holder.textView.setTextColor(selected ? selectedColor : unSelectedColor);
                } else {
                    holder.textView.setEnabled(!selected);
                }

                if (selectImg != 0) {
                    holder.imageViewCheckMark.setImageResource(selectImg);
                }

                holder.imageViewCheckMark.setVisibility(selected ? View.VISIBLE : View.GONE);
            }
            return convertView;
        }

        class Holder {
            TextView textView;
            ImageView imageViewCheckMark;
        }
    }

    /**
     * Returns to an already loaded level without reloading it: swaps in its adapter and scrolls to
     * the chosen entry. Deeper levels and their selections stay as they are until another entry is
     * clicked.
     */
    class OnProvinceTabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            PluginAgent.onClick(v);
            tabIndex = TAB_PROVINCE;
            vListView.setAdapter(provinceAdapter);
            if (provinceIndex != INDEX_INVALID) {
                vListView.setSelection(provinceIndex);
            }
            updateTabsVisibility();
            updateIndicator();
        }
    }

    /**
     * Same as the province tab, for cities and cityIndex.
     */
    class OnCityTabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            PluginAgent.onClick(v);
            tabIndex = TAB_CITY;
            vListView.setAdapter(cityAdapter);
            if (cityIndex != INDEX_INVALID) {
                vListView.setSelection(cityIndex);
            }
            updateTabsVisibility();
            updateIndicator();
        }
    }

    /**
     * Same as the province tab, for counties and countyIndex.
     */
    class OnCountyTabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            PluginAgent.onClick(v);
            tabIndex = TAB_COUNTY;
            vListView.setAdapter(countyAdapter);
            if (countyIndex != INDEX_INVALID) {
                vListView.setSelection(countyIndex);
            }
            updateTabsVisibility();
            updateIndicator();
        }
    }

    /**
     * Same as the province tab, for streets and streetIndex.
     */
    class OnStreetTabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            PluginAgent.onClick(v);
            tabIndex = TAB_STREET;
            vListView.setAdapter(streetAdapter);
            if (streetIndex != INDEX_INVALID) {
                vListView.setSelection(streetIndex);
            }
            updateTabsVisibility();
            updateIndicator();
        }
    }

    /**
     * Root view for the host to embed, for example as a dialog's content.
     */
    View getView() {
        return vRootView;
    }

    void setOnAddressSelectedListener(OnAddressSelectedListener onAddressSelectedListener) {
        this.onAddressSelectedListener = onAddressSelectedListener;
    }

    /**
     * When set, both the close button and a finished selection dismiss this dialog.
     */
    void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Replaces the defaults; the reload happens only if they differ from the current path.
     */
    void refresh(String province, String city, String county, String street) {
        this.mDefaultProvinceId = province;
        this.mDefaultCityId = city;
        this.mDefaultCountyId = county;
        this.mDefaultStreetId = street;
        refresh();
    }

    /**
     * If any level's default differs from its current id, restarts in restore mode: adopts the
     * defaults as the path, clears every level and loads provinces under the empty parent id,
     * after which the handler walks the new path. When every id matches, nothing changes.
     */
    void refresh() {
        //省市区街道有任何选项，有变化的话，需要刷新
        if (!isSame(mDefaultProvinceId, mSelectProvinceId)
                || !isSame(mDefaultCityId, mSelectCityId)
                || !isSame(mDefaultCountyId, mSelectCountyId)
                || !isSame(mDefaultStreetId, mSelectStreetId)) {
            isInit = true;
            mSelectProvinceId = mDefaultProvinceId;
            mSelectCityId = mDefaultCityId;
            mSelectCountyId = mDefaultCountyId;
            mSelectStreetId = mDefaultStreetId;
            // INDEX_INVALID matches none of clearSubLevel's early returns, so provinces are
            // cleared as well.
            clearSubLevel(INDEX_INVALID);
            getDataList("", LEVEL_PROVINCE);
        }
    }

    /**
     * Null-aware equality: two nulls count as equal, while exactly one null does not.
     */
    private boolean isSame(String a, String b) {
        if (a == null && b == null) {
            return true;
        } else if (a != null && b != null) {
            return a.equals(b);
        } else {
            return false;
        }
    }
}
