package com.zalrerio.holder;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** One RecyclerView adapter for many data types: register each data class with its holder and layout. */
public class OneAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    private final ItemTypePool pool;
    private final List<T> dataList = new ArrayList<>();

    public OneAdapter() {
        this(new DefaultItemTypePool());
    }

    public OneAdapter(ItemTypePool pool) {
        this.pool = pool;
    }

    public OneAdapter<T> register(Class<?> dataClass, Class<? extends BaseViewHolder> holderClass, @LayoutRes int layoutId) {
        pool.registerType(ItemType.create(dataClass, holderClass, layoutId));
        return this;
    }

    /** Shows the given list in place of the current one. */
    public void notifyDataSetChanged(List<? extends T> list) {
        notifyDataSetChanged(list, true);
    }

    /** Shows the list, after the current items unless clear is set; a null list adds nothing. */
    public void notifyDataSetChanged(List<? extends T> list, boolean clear) {
        List<T> items = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
        if (clear) {
            dataList.clear();
        }
        dataList.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return pool.newInstance(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        holder.bindData(dataList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return pool.getItemType(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
