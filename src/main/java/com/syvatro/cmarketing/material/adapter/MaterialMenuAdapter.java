/*
 * Shows a row of category tabs from a list of Menu items. The selected tab gets a visible
 * indicator and a blue bold label, and the others get a hidden indicator and a plain grey label.
 * Selection state lives on each Menu. A tap only reports the tab's current position and view to
 * the registered listener, and the adapter changes no state itself.
 */
package com.syvatro.cmarketing.material.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.utils.ResourceUtil;
import com.syvatro.cmarketing.R;
import com.syvatro.cmarketing.material.model.Menu;

import java.util.List;

public class MaterialMenuAdapter extends RecyclerView.Adapter<MaterialMenuAdapter.ViewHolder> {

    private List<Menu> list;
    private OnItemClickListener mListener;

    /**
     * Swaps the list reference only, so the caller must notify the adapter; a null list shows no
     * tabs.
     */
    public void setData(List<Menu> data){
        this.list = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_metarial_menu, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        Menu item = list.get(i);
        if (item.isSelected()){
            viewHolder.viewProgress.setVisibility(View.VISIBLE);
            viewHolder.tvTag.setTextColor(ResourceUtil.getColor(R.color.color_blue_4a));
            viewHolder.tvTag.setTypeface(Typeface.DEFAULT_BOLD);
        }else {
            // INVISIBLE rather than GONE keeps the space the indicator takes in the layout.
            viewHolder.viewProgress.setVisibility(View.INVISIBLE);
            viewHolder.tvTag.setTextColor(ResourceUtil.getColor(R.color.gray_main));
            viewHolder.tvTag.setTypeface(Typeface.DEFAULT);
        }
        viewHolder.tvTag.setText(item.getGroupName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PluginAgent.onClick(view);
                // getAdapterPosition is read at click time, so the reported index follows later
                // moves instead of the index i captured at bind.
                mListener.selectItem(viewHolder.getAdapterPosition(),view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mListener = listener;
    }

    public interface OnItemClickListener{
        void selectItem(int position,View view);
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvTag;
        View viewProgress;

        public ViewHolder(View itemView) {
            super(itemView);

            tvTag = itemView.findViewById(R.id.tv_tag);
            viewProgress = itemView.findViewById(R.id.view_progress);
        }
    }
}
