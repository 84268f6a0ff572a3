/*
 * Base class for holders registered with Builder.viewHolder. Subclasses need a public (View)
 * constructor, and bindView does all the binding.
 */
package com.yt.mall.common.recyadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VHolder extends RecyclerView.ViewHolder {
    public VHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bindView(RecyItem recyItem);
}
