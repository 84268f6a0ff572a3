/*
 * Gives indexed access to wheel items, their count, and the index of a given item.
 */
package com.zalrerio.view.pickerview.adapter;

public interface WheelAdapter<T> {

    T getItem(int index);

    int getItemsCount();

    int indexOf(T o);
}
