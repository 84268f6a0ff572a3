/*
 * Shows a list of OrderConfigs entries as tappable text labels and tracks which ones are selected.
 * Selection lives in each entry's select flag. Taps change that flag on the live objects, in one
 * of two modes chosen by isSingle: in multi mode a tap flips the flag, and in single mode the
 * tapped entry becomes the only selected one. setItems fills the list and also stores a serialized
 * deep copy, so callers can get the selection as it was when the items were loaded. getCheckList
 * gathers the entries that are currently selected.
 */
package com.yt.copportunity;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.copportunity.model.OrderConfigs;
import com.yt.crm.basebiz.utils.CollectionUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class OpportunityAdapter extends RecyclerView.Adapter {
    private List<OrderConfigs> mItems = new ArrayList<>();
    private boolean isSingle;
    /**
     * Snapshot from the last setItems call. Because taps only change the live objects in mItems,
     * this copy keeps the select flags as they were at load time.
     */
    private List<OrderConfigs> mItemsdeepCopy = new ArrayList<>();

    /**
     * Copies the list by writing it through Java serialization and reading it back, so every
     * element must be Serializable. On any failure it prints the stack trace and returns a new
     * empty list instead of throwing.
     */
    public static <E> List<E> deepCopy(List<E> list) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(list);
            ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(bi);
            return (List<E>) oi.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public OpportunityAdapter() {
    }

    /**
     * Reuses mItems in place. A null or empty argument leaves the adapter empty, and the snapshot
     * is taken only after the list is filled.
     */
    public void setItems(List<OrderConfigs> items) {
        mItems.clear();
        if (!CollectionUtil.isEmpty(items)) {
            mItems.addAll(items);
        }
        mItemsdeepCopy = deepCopy(mItems);
        notifyDataSetChanged();
    }

    public void setIsSingle(boolean isSingle) {
        this.isSingle = isSingle;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.opportunity_filter_item, parent, false);
        return new FilterItem(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates FilterItem holders.
        FilterItem FilterItem = (FilterItem) holder;
        OrderConfigs item = mItems.get(position);
        FilterItem.setItem(item);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    class FilterItem extends RecyclerView.ViewHolder {


        TextView vTvName;

        OrderConfigs item;

        public FilterItem(@NonNull View itemView) {
            super(itemView);
            init();
        }

        public void setItem(OrderConfigs item) {
            this.item = item;
            render();
        }

        private void init() {
            vTvName = itemView.findViewById(R.id.tv_text);
        }


        /**
         * A holder with no item bound yet shows nothing and gets no click listener.
         */
        void render() {
            if (item == null) {
                return;
            }
            vTvName.setText(item.name);
            vTvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            vTvName.setSelected(item.select);
            // The listener is rebuilt on each bind, so it acts on the item now shown. isSingle is
            // read at click time, so setIsSingle takes effect without rebinding.
            vTvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PluginAgent.onClick(v);
                    if (isSingle) {
                        clickItemSingle(item);
                    } else {
                        clickItem(item);
                    }
                }
            });
        }

    }

    /**
     * Multi mode: each tap flips the flag, then the whole list is redrawn.
     */
    public void clickItem(OrderConfigs orderConfigs) {
        orderConfigs.select = !orderConfigs.select;
        notifyDataSetChanged();
    }

    /**
     * Clears every flag and then sets the tapped one. Tapping the item that is already selected
     * keeps it selected, so single mode never ends up with nothing selected.
     */
    public void clickItemSingle(OrderConfigs orderConfigs) {
        for (int nPosition = 0; nPosition < mItems.size(); nPosition++) {
            mItems.get(nPosition).select = false;
        }
        orderConfigs.select = true;
        notifyDataSetChanged();
    }

    /**
     * Returns the live selected objects in list order, in a new list. For example, if the flags
     * are false, true, true, the result holds items 1 and 2.
     */
    public List<OrderConfigs> getCheckList() {
        List<OrderConfigs> orderConfigs = new ArrayList<>();
        for (int nPosition = 0; nPosition < mItems.size(); nPosition++) {
            if (mItems.get(nPosition).select) {
                orderConfigs.add(mItems.get(nPosition));
            }
        }
        return orderConfigs;
    }

    /**
     * Returns the stored snapshot itself, not a fresh copy.
     */
    public List<OrderConfigs> getDeepCopyData() {
        return mItemsdeepCopy;
    }

    /**
     * Returns the internal list. Changes a caller makes to it are not announced to the
     * RecyclerView.
     */
    public List<OrderConfigs> getData() {
        return mItems;
    }


}
