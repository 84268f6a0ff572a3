/*
 * Backs a RecyclerView list of BrandB rows, each showing a name and a selected mark when its id
 * equals that of the brand given to setItems. setItems replaces the rows and the selection,
 * addItems appends rows and keeps the selection, and both rebind every row through
 * notifyDataSetChanged. A tap on a row's layout is reported through OnItemClickListener with that
 * row's item.
 */
package com.syvatro.cstore.brandb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.crm.basebiz.utils.CollectionUtil;
import com.syvatro.cstore.R;
import com.syvatro.cstore.model.BrandB;

import java.util.ArrayList;
import java.util.List;

public class BrandBAdapter extends RecyclerView.Adapter {

    List<BrandB> mItems;
    OnItemClickListener mOnItemClickListener;

    /**
     * Matched to rows by id alone, so another instance with the same id is still marked; null
     * hides every mark.
     */
    BrandB selected;

    public BrandBAdapter() {
        mItems = new ArrayList<>();
    }

    public void setItems(List<BrandB> items, BrandB sel) {
        mItems.clear();
        if (!CollectionUtil.isEmpty(items)) {
            mItems.addAll(items);
        }
        selected = sel;
        notifyDataSetChanged();
    }

    public void addItems(List<BrandB> items) {
        // Null or empty input leaves the rows unchanged and sends no notification.
        if (!CollectionUtil.isEmpty(items)) {
            mItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sort_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ViewHolder) viewHolder).setItem(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Replaced on each bind, so the click handler created once in init reports the row's
         * current item.
         */
        BrandB item;
        View vLayout;
        TextView vTvName;
        View vLabelSelected;

        void render() {
            if (item == null) {
                return;
            }
            vTvName.setText(item.name);
            // For example, with selected id 7 only the row whose id is 7 shows the mark, and every
            // other row hides it.
            vLabelSelected.setVisibility(selected == null ? View.GONE : (Long.compare(selected.id, item.id) == 0 ? View.VISIBLE : View.GONE));
        }

        public ViewHolder(View itemView) {
            super(itemView);
            init();
        }

        public void setItem(BrandB sort) {
            this.item = sort;
            render();
        }

        private void init() {
            vLayout = itemView.findViewById(R.id.layout_item);
            vTvName = itemView.findViewById(R.id.tv_name);
            vLabelSelected = itemView.findViewById(R.id.label_selected);
            vLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PluginAgent.onClick(view);
                    // The tap goes to PluginAgent first; without a listener it goes nowhere else.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BrandB item);
    }
}
