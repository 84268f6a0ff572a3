/*
 * RecyclerView adapter over a list of stores. setItems replaces the list and addItems extends it,
 * and both refresh the whole list. Each row holder shows the shop name, contact, address and
 * distance. Tapping a row passes its store to the registered listener. Tapping the phone view
 * opens the phone-visit screen with the number, but only if one is present.
 */
package com.syvatro.cstore;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.crm.basebiz.utils.CollectionUtil;
import com.syvatro.baseui.base.phoneVisit.PhoneVisitAddActivity;
import com.syvatro.cstore.model.StoreSelection;

import java.util.ArrayList;
import java.util.List;

public class StoreSelectionAdapter extends RecyclerView.Adapter {
    /**
     * Rows the adapter owns; items are copied in, never referenced directly.
     */
    private List<StoreSelection> mItems = new ArrayList<>();
    /**
     * Captured in onCreateViewHolder and later used to open the phone-visit screen.
     */
    Context                      context;

    onItemClickListener mOnItemClickListener;

    public void setItems(List<StoreSelection> items) {
        // Cleared first, so a null or empty argument leaves the list empty.
        mItems.clear();
        if (!CollectionUtil.isEmpty(items))
            mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<StoreSelection> items) {
        if (!CollectionUtil.isEmpty(items))
            mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.store_select_item, parent, false);
        return new StoreItem(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only builds StoreItem.
        StoreItem storeItem = (StoreItem) holder;
        storeItem.setStore(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * 设置条目点击监听
     */
    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    class StoreItem extends RecyclerView.ViewHolder implements View.OnClickListener {
        View        vLayoutItem;
        /**
         * Store currently bound to this holder; it is replaced on each bind and read by the click
         * handler.
         */
        StoreSelection mItem;
        TextView    tv_shopname;

        TextView    tv_phone;
        TextView    tv_name;

        TextView    tv_address;
        TextView tv_distance;


        public StoreItem(View itemView) {
            super(itemView);
            init();
        }

        public void setStore(StoreSelection store) {
            mItem = store;
            render();
        }

        private void init() {
            vLayoutItem = itemView.findViewById(R.id.v_item);

            tv_shopname = itemView.findViewById(R.id.tv_shopname);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_distance = itemView.findViewById(R.id.tv_distance);

            // Only the row and the phone view get this listener, so onClick tells them apart by
            // id.
            vLayoutItem.setOnClickListener(this);
            tv_phone.setOnClickListener(this);
        }

        /**
         * No text is set on tv_phone here; it is only a tap target.
         */
        void render() {
            tv_shopname.setText(mItem.getShopName());

            tv_name.setText("联系人 "+mItem.getShopLinker());

            tv_address.setText(mItem.getShopAddress());
            tv_distance.setText(mItem.getDistanceStr());
        }

        @Override
        public void onClick(View view) {
            PluginAgent.onClick(view);
            int id = view.getId();
            if (id == R.id.v_item) {
                // A row tap is ignored when no listener is set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.clickBean(mItem);
                }
            } else if (id == R.id.tv_phone) {
                String phone = mItem.getShopPhone();
                // A store with an empty phone number ignores the tap.
                if (TextUtils.isEmpty(phone))
                    return;
                PhoneVisitAddActivity.startActivity(context, "门店详情", phone);
            }
        }

    }

    /**
     * 自定义点击接口
     */
    public interface onItemClickListener {
        /**
         * Called with the tapped row's store.
         */
        public void clickBean(StoreSelection bean);
    }
}
