/*
 * Holds the state of a filter form built from backend config entries: a sorted config list, a map
 * of committed values and a map of pending edits. Construction seeds default values for the date
 * interval (type 8), multiple button group (9), click to select (11) and single button group (12)
 * types into the committed map, then copies them into the pending map. cancel() restores pending
 * from committed, confirm() does the reverse and posts a change event, and reset() blanks pending
 * values. getReqParams() turns only the committed values into request parameters. It is Parcelable
 * so it can be passed to the dialog fragment inside a Bundle.
 */
package com.syvatro.baseui.widgets.crmfilter;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.yt.crm.base.config.backend.BizCloudConfigs;
import com.yt.crm.base.config.backend.BizCloudConfigsManager;
import com.yt.crm.basebiz.utils.ToastUtil;
import com.yt.util.Logs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class CrmFilterConditions implements Parcelable {

    /**
     * Sorted by the configs' natural order in init; init, reset and getReqParams all walk it in
     * that order.
     */
    private ArrayList<BizCloudConfigs> mConfigs;

    /**
     * Committed values keyed by config key, except that date intervals use
     * KEY_START_DAY/KEY_END_DAY. Values are Calendar for dates, ArrayList<String> of extraValues
     * for type 9, a String extraValue for type 12 and whatever was set for type 11.
     */
    private HashMap<String, Object> mOriginMap;
    /**
     * Pending working copy that edits go into; cancel() and confirm() sync it with mOriginMap.
     */
    private HashMap<String, Object> mNewMap;

    public static final String ARG_CRM_FILTER_CONDITIONS = "ARG_CRM_FILTER_CONDITIONS";

    /**
     * Date bounds are stored under these fixed keys rather than under configs.key, so every type-8
     * config shares one pair of entries.
     */
    public static final String KEY_START_DAY="KEY_START_DAY";
    public static final String KEY_END_DAY="KEY_END_DAY";

    /**
     * Reads the fields in the same order writeToParcel writes them (list, origin map, new map);
     * the two methods must stay in step.
     */
    protected CrmFilterConditions(Parcel in) {
        mConfigs = new ArrayList<>();
        in.readList(mConfigs,BizCloudConfigs.class.getClassLoader());
        // Values come back through Java serialization, so every map value must be Serializable for
        // writeToParcel to succeed.
        mOriginMap = (HashMap)in.readSerializable();

        mNewMap = (HashMap)in.readSerializable();
    }

    /**
     * The config's children become the filter items; a null lookup result or a null children map
     * throws here, which getConditions catches.
     */
    public CrmFilterConditions(String configKey) throws Exception {
        BizCloudConfigs configs = BizCloudConfigsManager.getBizConfig(configKey);
        ArrayList<BizCloudConfigs> list = new ArrayList(configs.children.values());
        init(list);
    }

    /**
     * The list is kept, not copied, and init sorts it in place, so the caller's list is reordered.
     */
    public CrmFilterConditions(ArrayList<BizCloudConfigs> list) throws Exception {
        init(list);
    }

    private void init(ArrayList<BizCloudConfigs> list){
        mConfigs = list;
        mOriginMap = new HashMap<>();
        mNewMap = new HashMap<>();
        Collections.sort(mConfigs);
        for(BizCloudConfigs configs : mConfigs ){
            // Types not listed get no map entry at all.
            switch (configs.type){
                // date interval
                case 8:
                    setDefaultData(configs);
                    break;
                // multiple button group
                case 9:
                    setDefaultMulBtnGroupData(configs);
                    break;
                // click to select
                case 11:
                    // Key present with a null value until a selection arrives through
                    // setClickToSelectResult.
                    mOriginMap.put(configs.key,null);
                    break;
                // single button group
                case 12:
                    setSingleBtnDefaultData(configs);
                    break;
                default:
                    break;
            }
        }
        // Shallow copy: the Calendar and list objects are shared by both maps until one entry is
        // replaced.
        mNewMap.putAll(mOriginMap);
    }

    /**
     * On any construction failure it shows an error toast and finishes the activity, but it still
     * returns null, so callers must check for null and stop.
     */
    public static CrmFilterConditions getConditions(Activity activityContext, String key){
        CrmFilterConditions conditions = null;
        try {
            conditions = new CrmFilterConditions(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(conditions == null){
            ToastUtil.toast("服务器配置出错");
            activityContext.finish();
        }
        return conditions;
    }

    /**
     * Writes the preset range for type into data; any unlisted type, such as the -1 that reset
     * passes, writes null for both bounds.
     */
    public static void setDayByType(int type, HashMap<String, Object> data) {
        // In case 0, start and end are the same Calendar instance, so changing one changes both.
        Calendar calendarNow = Calendar.getInstance(Locale.CHINA);
        switch (type) {
            // today
            case 0:
                data.put(KEY_START_DAY, calendarNow);
                data.put(KEY_END_DAY, calendarNow);
                break;
            // yesterday
            case 1:{
                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                calendar.add(Calendar.DATE, -1);
                data.put(KEY_START_DAY, calendar);
                data.put(KEY_END_DAY, calendar);
                break;
            }
            // since monday of this week
            case 2:{
                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                // With Monday as the first day of the week, setting DAY_OF_WEEK resolves within
                // the current Monday-based week, so on a Sunday the start moves back six days
                // rather than forward one.
                calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
                data.put(KEY_START_DAY,calendar);
                data.put(KEY_END_DAY, calendarNow);
                break;
            }
            // since first day of this month
            case 3:{
                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                // Only the date changes; the time of day stays, and getReqParams drops it by
                // formatting as yyyy-MM-dd.
                calendar.set(Calendar.DATE, 1);
                data.put(KEY_START_DAY,calendar);
                data.put(KEY_END_DAY, calendarNow);
                break;
            }
            // since first day of the month two months ago
            case 4:{
                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                // Moving to day 1 before subtracting months keeps a late day such as the 31st from
                // spilling into the following month; if today is the 15th of month M, the start
                // becomes the 1st of month M-2.
                calendar.set(Calendar.DATE, 1);
                calendar.add(Calendar.MONTH, -2);
                data.put(KEY_START_DAY,calendar);
                data.put(KEY_END_DAY, calendarNow);
                break;
            }
            // since first day of this year
            case 5:{
                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                calendar.set(Calendar.DAY_OF_YEAR, 1);
                data.put(KEY_START_DAY,calendar);
                data.put(KEY_END_DAY, calendarNow);
                break;
            }
            default:
                data.put(KEY_START_DAY,null);
                data.put(KEY_END_DAY, null);
                break;
        }
    }

    /**
     * extraValue is a day count that includes today: "7" gives dayNum 6, so the start is six days
     * ago and the end is today. An empty, non-numeric, zero or negative value leaves both bounds
     * null.
     */
    private void setDefaultData(BizCloudConfigs configs) {
        int dayNum = -1;
        if(!TextUtils.isEmpty(configs.extraValue)){
            try{
                // A parse failure leaves dayNum at -1, which takes the null branch below.
                dayNum = Integer.parseInt(configs.extraValue) - 1;;
            }catch (Exception e){
            }
        }
        if(dayNum < 0){
            mOriginMap.put(KEY_START_DAY, null);
            mOriginMap.put(KEY_END_DAY, null);
        }else {
            Calendar calendarEnd = Calendar.getInstance(Locale.CHINA);
            Calendar calendarStartDay = Calendar.getInstance(Locale.CHINA);
            calendarStartDay.add(Calendar.DAY_OF_YEAR, 0 - dayNum);
            mOriginMap.put(KEY_START_DAY, calendarStartDay);
            mOriginMap.put(KEY_END_DAY, calendarEnd);
        }
    }

    /**
     * Collects the extraValues of children whose properties mark them checked, in the order
     * children.values() returns them. A child with no readable "checked" flag is logged and counts
     * as unchecked, and a checked child with an empty extraValue is skipped. The stored list may
     * be empty but is not null.
     */
    private void setDefaultMulBtnGroupData(BizCloudConfigs configs){
        ArrayList<BizCloudConfigs> tempChildren = new ArrayList<>(configs.children.values());
        ArrayList<String> result = new ArrayList<>();
        for(BizCloudConfigs child : tempChildren){
            boolean checked = false;

            if(child.properties != null) {
                JSONObject jsonObject = new JSONObject((Map) child.properties);
                try {
                    checked = jsonObject.getBoolean("checked");
                } catch (JSONException e) {
                    Logs.e(e.getMessage());
                }
            }

            if(checked){
                if(!TextUtils.isEmpty(child.extraValue)){
                    result.add(child.extraValue);
                }
            }
        }
        //默认数据 多选按钮组时 value为List<String> 记录的是extravalue!!!!!!
        mOriginMap.put(configs.key, result);
    }

    /**
     * Picks the child with the strictly greatest positive "weight"; ties keep the earliest, and if
     * no weight is above 0 index 0 wins. For weights 0, 3, 3 the choice is index 1. With no
     * children, get(0) throws and construction fails.
     */
    private void setSingleBtnDefaultData(BizCloudConfigs configs){
        ArrayList<BizCloudConfigs> tempChildren = new ArrayList<>(configs.children.values());
        int selectPos = 0;
        int maxWeight = 0;
        for(int i = 0; i<tempChildren.size();i++){
            BizCloudConfigs child = tempChildren.get(i);
            if(child.properties != null){
                JSONObject jsonObject = new JSONObject((Map) child.properties);
                int weight = 0;
                try {
                    // A missing or non-numeric weight leaves 0, which can never beat maxWeight.
                    weight = jsonObject.getInt("weight");
                } catch (JSONException e) {
                }
                if(weight>maxWeight){
                    selectPos = i;
                    maxWeight = weight;
                }
            }
        }
        mOriginMap.put(configs.key, tempChildren.get(selectPos).extraValue);
    }

    /**
     * These getters create empty containers on demand, so they never return null, even after
     * destroy().
     */
    public ArrayList<BizCloudConfigs> getConfigs() {
        if(mConfigs == null)
            mConfigs = new ArrayList<>();
        return mConfigs;
    }

    public HashMap<String, Object> getOriginMap() {
        if(mOriginMap == null){
            mOriginMap = new HashMap<>();
        }
        return mOriginMap;
    }

    public HashMap<String, Object> getNewMap() {
        if(mNewMap == null){
            mNewMap = new HashMap<>();
        }
        return mNewMap;
    }

    /**
     * 重置 注意:此处 KEY_START_DAY && KEY_END_DAY 重置时数据写为空
     */
    public void reset() {
        // Only the pending map changes: types 9 and 11 become null, and type 12 goes back to its
        // committed value, which after a confirm is the last confirmed choice rather than the
        // default.
        if(mNewMap == null || mNewMap.isEmpty()){
            return;
        }

        if(mConfigs == null){
            return;
        }
        for(BizCloudConfigs parent: mConfigs){
            switch (parent.type){
                case 8:
                    setDayByType(-1, mNewMap);
                    break;
                case 9:
                    mNewMap.put(parent.key, null);
                    break;
                case 11:
                    mNewMap.put(parent.key, null);
                    break;
                case 12:
                    mNewMap.put(parent.key, mOriginMap.get(parent.key));
                    break;
            }
        }
    }

    /**
     * 放弃弹框 取消数据改变
     */
    public void cancel(){
        if(mNewMap == null || mOriginMap == null)
            return;

        // Clearing first also drops keys that exist only in the pending map.
        mNewMap.clear();
        mNewMap.putAll(mOriginMap);
    }

    /**
     * 确定 保存数据改变
     */
    public void confirm(){
        if(mNewMap == null ||
                mOriginMap == null)
            return;

        // The event is posted only after the maps are synced, so any subscriber calling
        // getReqParams sees the new values.
        mOriginMap.clear();
        mOriginMap.putAll(mNewMap);
        EventBus.getDefault().post(new CrmFilterConditionChangeEvent());
    }

    /**
     * 销毁 清空子元素
     */
    public void destroy(){
        // Afterwards cancel, confirm and reset do nothing and getReqParams returns an empty map
        // until a getter recreates the maps; mConfigs is kept.
        if(mOriginMap != null){
            mOriginMap.clear();
            mOriginMap = null;
        }
        if(mNewMap != null){
            mNewMap.clear();
            mNewMap = null;
        }
    }

    private SimpleDateFormat mSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * 获取网络请求使用的参数
     */
    public HashMap<String, Object> getReqParams() {
        HashMap<String, Object> result = new HashMap<>();

        if(mOriginMap == null || mOriginMap.isEmpty()){
            return result;
        }

        if(mConfigs == null){
            return result;
        }

        for(BizCloudConfigs parent: mConfigs){
            switch (parent.type){
                case 8:
                    Calendar startDay = (Calendar) mOriginMap.get(KEY_START_DAY);
                    Calendar endDay = (Calendar) mOriginMap.get(KEY_END_DAY);
                    String strStartDay = "";
                    String strEndDay = "";
                    if(startDay != null)
                        strStartDay = mSdf.format(startDay.getTime());
                    if(endDay != null)
                        strEndDay = mSdf.format(endDay.getTime());
                    result.put(KEY_START_DAY, strStartDay);
                    result.put(KEY_END_DAY, strEndDay);
                    break;
                case 9:
                    //多选 复制条目
                    JsonArray jsonArray = new JsonArray();
                    Object dataMul = mOriginMap.get(parent.key);
                    if(dataMul != null){
                        // Unchecked cast: a type-9 value must be a list of Strings or this throws
                        // ClassCastException.
                        for(String want : (ArrayList<String>)dataMul){
                            jsonArray.add(want);
                        }
                    }
                    result.put(parent.key, jsonArray);
                    break;
                case 11:
                    result.put(parent.key, mOriginMap.get(parent.key));
                    break;
                case 12:
                    result.put(parent.key, mOriginMap.get(parent.key));
                    break;
            }
        }
        return result;
    }

    /**
     * Callers set this to the target config key before calling setClickToSelectResult; a null or
     * empty key makes the call do nothing. The result lands in the pending map only, so cancel()
     * discards it.
     */
    public String lastClickToSelectKey;
    public void setClickToSelectResult(Object state){
        if(lastClickToSelectKey != null && !TextUtils.isEmpty(lastClickToSelectKey) &&
                getNewMap() != null)
            getNewMap().put(lastClickToSelectKey, state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(mConfigs);
        // Writes the maps with Java serialization; a non-Serializable value, such as an unsuitable
        // click-to-select result, makes this throw.
        dest.writeSerializable(mOriginMap);
        dest.writeSerializable(mNewMap);
    }

    public static final Parcelable.Creator<CrmFilterConditions> CREATOR = new Parcelable.Creator<CrmFilterConditions>() {
        @Override
        public CrmFilterConditions createFromParcel(Parcel source) {
            return new CrmFilterConditions(source);
        }

        @Override
        public CrmFilterConditions[] newArray(int size) {
            return new CrmFilterConditions[size];
        }
    };
}
