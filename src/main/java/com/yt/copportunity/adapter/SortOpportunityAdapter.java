/*
 * Shows sort options as a single-choice list in which each OrderConfigs row shows its name and a
 * selected mark when its select flag is true. The adapter holds the caller's list by reference. A
 * tap on a row rewrites the select flags in that same list, tells the registered listener which
 * option was chosen, and redraws every row.
 */
package com.yt.copportunity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.copportunity.R;
import com.yt.copportunity.model.OrderConfigs;

import java.util.List;

public class SortOpportunityAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list itself is kept here, so selection changes made here also show in the
     * caller's list. It is null until setItems runs.
     */
    List<OrderConfigs> mItems;

    public void setItems(List<OrderConfigs> mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sort_opportunity_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setItem(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        // Returning zero while the list is null lets the adapter be attached before any items are
        // set.
        return mItems == null ? 0 : mItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View vLayout;
        TextView vTvName;
        View vLabelSelected;

        OrderConfigs item;

        /**
         * Stores the bound option so the click handler acts on the row as currently shown.
         */
        public void setItem(OrderConfigs item) {
            this.item = item;
            render();
        }

        void render() {
            if (item == null) return;
            vTvName.setText(item.name);
            vLabelSelected.setVisibility(item.select ? View.VISIBLE : View.GONE);
        }

        private void init() {
            vLayout = itemView.findViewById(R.id.layout_item);
            vTvName = itemView.findViewById(R.id.tv_name);
            vLabelSelected = itemView.findViewById(R.id.label_selected);

            // Nothing happens unless a listener is set. Otherwise every flag is cleared and only
            // the tapped one is set: with A, B, C and B selected, tapping C leaves only C
            // selected. The listener runs before the redraw and already sees the new flags.
            vLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PluginAgent.onClick(view);
                    if (mOnItemClickListener != null) {
                        for (int i = 0; i < mItems.size(); i++) {
                            mItems.get(i).select = false;
                        }
                        item.select = true;
                        mOnItemClickListener.onItemClick(item);
                        notifyDataSetChanged();
                    }
                }
            });
        }

        public ViewHolder(View itemView) {
            super(itemView);
            init();
        }
    }

    /**
     * The listener that receives the chosen option. While it is null, taps change nothing.
     */
    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(OrderConfigs item);
    }
}
