/*
 * Holds the filter option lists for the opportunity list in a single instance shared by the whole
 * process. Each OrderConfigs entry keeps its own select flag and extraValue. The presenter reads
 * those flags and values to build request parameters. initConfig rebuilds four of the lists with
 * fixed options and their default selections; shopTypes is left as it is. The two nested event
 * classes carry no data.
 */
package com.yt.copportunity;

import com.yt.copportunity.model.OrderConfigs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OpportunityConditions {
    /**
     * initConfig never fills this list, so it only holds entries that other code adds.
     */
    public List<OrderConfigs>    shopTypes  = new ArrayList<>();
    public List<OrderConfigs>    sortTypes  = new ArrayList<>();
    public List<OrderConfigs>    orderState = new ArrayList<>();
    public List<OrderConfigs>    order3     = new ArrayList<>();
    public List<OrderConfigs>    order4     = new ArrayList<>();
    private HashMap<String, Object> searchs;

    /**
     * Marker types with no fields; their type alone is the signal.
     */
    public static class StoreOrderConditionChangeEvent {

    }

    public static class OrderStartLoadEvent {

    }

    private static OpportunityConditions mInstance;

    /**
     * Created lazily on the first call and then kept in the static field for the life of the
     * process.
     */
    public static OpportunityConditions getInstance() {
        if (null == mInstance) {
            mInstance = new OpportunityConditions();
        }
        return mInstance;
    }
    public void initConfig() {
        int size = sortTypes.size();
        for (int i = 0; i < size; i++) {
            OrderConfigs entity = sortTypes.get(i);
            entity.select = (i == 0);
        }
        // Replaces the list with new objects, so the default is time sorting with extraValue "1".
        // Distance sorting has extraValue "2", and the presenter treats "2" as needing a location
        // fix.
        sortTypes.clear();
        sortTypes.add(new OrderConfigs(1, "1", "时间排序", true));
        sortTypes.add(new OrderConfigs(4, "2", "距离排序"));

        // No status starts selected, so the presenter sends an empty status array until the user
        // picks one.
        orderState.clear();
        orderState.add(new OrderConfigs(1, "1", "待首次联系"));
        orderState.add(new OrderConfigs(2, "2", "跟进中"));
        orderState.add(new OrderConfigs(3, "3", "已合作"));
        orderState.add(new OrderConfigs(4, "4", "已废弃"));

        // The entries are not in extraValue order, but the presenter sends extraValue, not
        // position, so the order only affects display.
        order3.clear();
        order3.add(new OrderConfigs(1, "1", "销售录入"));
        order3.add(new OrderConfigs(3, "3", "小二录入"));
        order3.add(new OrderConfigs(2, "2", "自主加盟"));
        order3.add(new OrderConfigs(4, "4", "门店邀请"));
        order3.add(new OrderConfigs(5, "5", "在线录入"));

        order4.clear();
        // The default "no limit" entry has a null extraValue. The presenter skips it, so hasMarked
        // stays null.
        order4.add(new OrderConfigs(2, null, "不限", true));
        order4.add(new OrderConfigs(2, "1", "已标注"));
        order4.add(new OrderConfigs(2, "0", "未标注"));

    }


}
