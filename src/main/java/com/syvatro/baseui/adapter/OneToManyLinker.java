package com.syvatro.baseui.adapter;

/**
 * OneToManyRelationship
 * : Data -> Holder <br>
 * ： (Holder = Class<? extends BaseViewHolder>)
 */
public interface OneToManyLinker<T> {

    /**
     * Chooses the holder for item t at position, so one data class can map to several holders.
     */
    int linkHolder(T t, int position);

    HolderInfo[] getHolderInfoList();

}
