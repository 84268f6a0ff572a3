/*
 * Binds a row of menu tabs, each a text label with a divider under it that shows only for the
 * selected Menu. setData stores the list and computes a quarter-screen cell width, which
 * onBindViewHolder compares with the measured label width to size the divider. The selection state
 * lives in the Menu objects, and the adapter never changes it. Clicks only report the holder's
 * current adapter position to the listener.
 */
package com.syvatro.cmarketing.material.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.utils.DisplayUtil;
import com.syvatro.cmarketing.R;
import com.syvatro.cmarketing.material.model.Menu;

import java.util.List;

public class MaterialGridMenuAdapter extends RecyclerView.Adapter<MaterialGridMenuAdapter.ViewHolder> {

    private List<Menu> list;
    private OnItemClickListener mListener;
    private int paddingWidth, eachCell;

    public void setData(List<Menu> list) {
        this.list = list;
        // The display width less two 3.5dp margins is split into four cells. If 1080px wide and
        // 3.5dp is 10px, eachCell is (1080 − 20) / 4 = 265. It is computed only here, so setData
        // must run before binding.
        eachCell = (DisplayUtil.getDisplayWidth() - DisplayUtil.dip2px(3.5f) * 2) / 4;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_material_grid_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ViewHolder viewHolder = holder;
        Menu menu = list.get(position);
        float textWidth = holder.tvTag.getPaint().measureText(menu.getGroupName());
        // The holder's existing params are changed on every bind, because recycled holders keep
        // the width from their previous item.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.divider.getLayoutParams();
        // A label at least as wide as a cell gets a full-width divider. Otherwise the divider is
        // the text width plus 10dp on each side, so a 120px label gets 120 + 2 × dip2px(10).
        if (textWidth >= eachCell) {
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = (int) (textWidth + DisplayUtil.dip2px(10f) * 2);
        }
        layoutParams.gravity = Gravity.CENTER;
        holder.divider.setLayoutParams(layoutParams);

        // INVISIBLE keeps the divider's space, so selected and unselected tabs keep the same
        // height.
        if (menu.isSelected()) {
            holder.divider.setVisibility(View.VISIBLE);
        } else
            holder.divider.setVisibility(View.INVISIBLE);
        holder.tvTag.setText(menu.getGroupName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                // The position is read at click time instead of the bound position, so it follows
                // later insertions. It can be NO_POSITION while the holder is being removed. The
                // listener must be set before any click.
                mListener.selectItem(viewHolder.getAdapterPosition(), v);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public void setOnItemClickListener(MaterialGridMenuAdapter.OnItemClickListener listener) {
        mListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTag;
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTag = itemView.findViewById(R.id.tv_tag);
            divider = itemView.findViewById(R.id.view_divider);
        }
    }

    public interface OnItemClickListener {
        void selectItem(int position, View view);
    }
}
