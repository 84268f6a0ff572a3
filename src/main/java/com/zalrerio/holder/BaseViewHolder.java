package com.zalrerio.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerio.codeless.agent.PluginAgent;

/**
 * Holder of one data type T: initView runs once from the constructor (before subclass field
 * initializers), bindData stores the item and calls onBindData.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private T data;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        initView();
    }

    public abstract void initView();

    public abstract void onBindData(T data);

    public void bindData(T data) {
        this.data = data;
        onBindData(data);
    }

    public T getData() {
        return data;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /** Click listener that reports the click to the trace agent first. */
    public void click(View view, final View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                listener.onClick(v);
            }
        });
    }
}
