/*
 * Keeps AreaBean lists in memory under string keys, reached through one lazily created shared
 * instance. getInstance reads the volatile field without a lock, and createInstance checks it
 * again under the class lock, so only one instance is ever made.
 */
package com.zalrerio.address;

import com.zalrerio.address.bean.AreaBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressConstant {

    private static volatile AddressConstant mInstance = null;
    private Map<String, List<AreaBean>> mAreaMap = new HashMap<>();

    private AddressConstant() {
    }

    public static AddressConstant getInstance() {
        if (mInstance == null) {
            createInstance();
        }
        return mInstance;
    }

    private static synchronized void createInstance() {
        if (mInstance == null) {
            mInstance = new AddressConstant();
        }
    }

    /**
     * 不要删除，可以手动清理内存缓存引用
     */
    public void clear() {
        mAreaMap.clear();
    }


    /**
     * Stores a copy, so later changes to the caller's list do not show here; a null list is stored
     * as an empty one.
     */
    public void setAreaList(String key, List<AreaBean> list) {
        List<AreaBean> areaBeans = new ArrayList<>();
        if (list != null) {
            areaBeans.addAll(list);

        }
        mAreaMap.put(key, areaBeans);
    }

    public List<AreaBean> getAreaList(String key) {
        // Returns null only for a key that was never set or that was removed by clear.
        return mAreaMap.get(key);
    }

}
