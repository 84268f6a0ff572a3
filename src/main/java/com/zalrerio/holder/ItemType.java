package com.zalrerio.holder;

/** A registered data class with the holder class and the layout it inflates. */
public class ItemType {

    private final Class<?> dataClass;
    private final Class<? extends BaseViewHolder> holderClass;
    private final int layoutId;

    private ItemType(Class<?> dataClass, Class<? extends BaseViewHolder> holderClass, int layoutId) {
        this.dataClass = dataClass;
        this.holderClass = holderClass;
        this.layoutId = layoutId;
    }

    public static ItemType create(Class<?> dataClass, Class<? extends BaseViewHolder> holderClass, int layoutId) {
        return new ItemType(dataClass, holderClass, layoutId);
    }

    public Class<?> getDataClass() {
        return dataClass;
    }

    public Class<? extends BaseViewHolder> getHolderClass() {
        return holderClass;
    }

    public int getLayoutId() {
        return layoutId;
    }

    /** Types are equal by data class, so registering a data class again replaces it. */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ItemType && dataClass == ((ItemType) obj).dataClass;
    }

    @Override
    public int hashCode() {
        return dataClass.hashCode();
    }
}
