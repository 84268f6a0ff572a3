/*
 * Map from each key to a list of values, backed by a LinkedHashMap so keys iterate in
 * first-insertion order. add appends, set replaces a key's list, and readers return the stored
 * lists or flatten them in key order.
 */
package com.zalrerio.ybridge.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultiValueMap<K, V> {

    protected Map<K, List<V>> mSource;

    public MultiValueMap() {
        mSource = new LinkedHashMap<>();
    }

    public void add(K key, V value) {
        // Null keys are ignored silently; null values are kept.
        if (key != null) {
            if (!mSource.containsKey(key)) {
                mSource.put(key, new ArrayList<V>(2));
            }
            mSource.get(key).add(value);
        }
    }

    public void add(K key, List<V> values) {
        for (V v : values) {
            add(key, v);
        }
    }

    public void set(K key, V value) {
        mSource.remove(key);
        add(key, value);
    }

    public void set(K key, List<V> values) {
        mSource.remove(key);
        add(key, values);
    }

    public void set(Map<K, List<V>> params) {
        mSource.clear();
        // putAll stores the given lists themselves, so later changes to them show through this
        // map.
        mSource.putAll(params);
    }

    public List<V> remove(K key) {
        return mSource.remove(key);
    }

    public void clear() {
        mSource.clear();
    }

    public Set<K> keySet() {
        return mSource.keySet();
    }

    public List<V> values() {
        List<V> valueList = new ArrayList<V>();
        for (K key : mSource.keySet()) {
            valueList.addAll(mSource.get(key));
        }
        return valueList;
    }

    public List<V> getValues(K key) {
        // Returns the live list, or null for an unknown key.
        return mSource.get(key);
    }

    public V getValue(K key, int index) {
        List<V> values = mSource.get(key);
        V v = null;
        // An unknown key or an index at or past the end yields null.
        if (values != null && index < values.size()) {
            v = values.get(index);
        }
        return v;
    }

    public int size() {
        // Counts keys, not values.
        return mSource.size();
    }

    public boolean isEmpty() {
        return mSource.isEmpty();
    }

    public boolean containsKey(K key) {
        return mSource.containsKey(key);
    }
}
