package com.syvatro.baseui.adapter;

/**
 * One holder choice of a OneToManyLinker: the holder class and the layout it inflates.
 */
public class HolderInfo {

    private final Class<? extends BaseViewHolder> holderClass;
    private final int layoutId;

    public HolderInfo(Class<? extends BaseViewHolder> holderClass, int layoutId) {
        this.holderClass = holderClass;
        this.layoutId = layoutId;
    }

    public Class<? extends BaseViewHolder> getHolderClass() {
        return holderClass;
    }

    public int getLayoutId() {
        return layoutId;
    }
}
