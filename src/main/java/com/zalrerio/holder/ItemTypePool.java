/*
 * Contract the adapter uses to turn items into view types and view types into holders.
 */
package com.zalrerio.holder;

import android.view.ViewGroup;

/** Item -> view type -> ViewHolder. */
public interface ItemTypePool {

    void registerType(ItemType type);

    <T> BaseViewHolder<T> newInstance(ViewGroup parent, int viewType);

    <T> int getItemType(T t, int position);
}
