/*
 * Describes one kind of adapter item. It binds a data class either to a holder class and layout
 * resource, or to a linker that picks among several holders. Each private constructor fills only
 * its own set of fields, and outside the class the static create methods are the way to build one.
 */
package com.syvatro.baseui.adapter;

/**
 * ItemType
 */
class ItemType {

    private Class<?> dataClass;
    private Class<? extends BaseViewHolder> holderClass;
    /**
     * Stays 0 for types built with a linker, since that constructor never sets it.
     */
    private int layoutId = 0;
    private OneToManyLinker<?> linker;

    private ItemType(Class<?> dataClass, Class<? extends BaseViewHolder> holderClass, int layoutId){
        this.dataClass = dataClass;
        this.holderClass = holderClass;
        this.layoutId = layoutId;
    }

    private ItemType(Class<?> dataClass, OneToManyLinker<?> linker) {
        this.dataClass = dataClass;
        this.linker = linker;
    }

    static ItemType create(Class<?> dataClass, Class<? extends BaseViewHolder> holderClass, int layoutId) {
        return new ItemType(dataClass, holderClass, layoutId);
    }

    static <T> ItemType create(Class<T> dataClass, OneToManyLinker<T> linker) {
        return new ItemType(dataClass, linker);
    }

    int getLayoutId() {
        return layoutId;
    }

    Class<?> getDataClass() {
        return dataClass;
    }

    Class<? extends BaseViewHolder> getHolderClass() {
        return holderClass;
    }

    OneToManyLinker<?> getLinker() {
        return linker;
    }

    void setLinker(OneToManyLinker<?> linker) {
        this.linker = linker;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the data class is compared, so two types with the same data class are equal
        // whatever their holder, layout or linker; a list lookup therefore finds the entry already
        // registered for that data class.
        return obj != null &&
                obj instanceof ItemType &&
                (obj == this || dataClass == ((ItemType) obj).dataClass);
    }
}
