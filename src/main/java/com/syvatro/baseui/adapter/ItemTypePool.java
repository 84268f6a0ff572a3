package com.syvatro.baseui.adapter;

import android.view.ViewGroup;

/**
 * ItemTypePool
 * : Item -> View -> ViewHolder -> Data<br>
 * : (Data = Class<?>)
 */
public interface ItemTypePool {

    /**
     * Register item type
     */
    void registerType(ItemType type);

    /**
     * Create a new view holder instance
     */
    <T> BaseViewHolder<T> newInstance(ViewGroup parent, int viewType);

    /**
     * Get the model type
     */
    <T> int getItemType(T t, int position);

}
