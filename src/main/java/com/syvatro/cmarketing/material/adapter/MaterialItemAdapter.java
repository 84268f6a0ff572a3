/*
 * Shows banner entries as circular images loaded from each BannerVO's imgUrl. A click forwards the
 * entry's title and linkId to the TagClickListener and saves a statistics point with its
 * identifier. The same identifier is attached to the item view as a trace field on every bind. The
 * last item's right margin is zeroed and the others get the margin captured when their holder was
 * created.
 */
package com.syvatro.cmarketing.material.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.common.image.imageloader.ImageLoader;
import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.codeless.util.TraceCarrier;
import com.yt.statistics.StatisticsLogger;
import com.yt.widgets.CircleImageView;
import com.syvatro.cmarketing.R;
import com.syvatro.cmarketing.material.model.MaterialItem;

import java.util.List;

public class MaterialItemAdapter extends RecyclerView.Adapter<MaterialItemAdapter.ViewHolder> {

    private List<MaterialItem.BannerVO> list;
    private TagClickListener tagClickListener;

    /**
     * Unlike the grid menu adapter, this method refreshes the views itself.
     */
    public void setData(List<MaterialItem.BannerVO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The margin is set on every bind because holders are reused. A holder that once showed
        // the last item would otherwise keep a zero margin. With three items, positions 0 and 1
        // get the default margin and position 2 gets 0.
        if (position == list.size() - 1) {
            ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).rightMargin = 0;
        } else {
            ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).rightMargin = holder.defaultRightMargin;
        }
        // vo is final so the click listener made in this bind uses this position's entry.
        // tagClickListener must be set before a click.
        final MaterialItem.BannerVO vo = list.get(position);
        ImageLoader.loadStringRes(holder.civMaterialTag, vo.imgUrl);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                tagClickListener.tagClick(vo.title, vo.linkId);
                StatisticsLogger.saveStatisticsPoint("轮播图点位", "1", "6.0.0.0.0", vo.redpillIdentifier, "");
            }
        });
        TraceCarrier.setExtendFields(holder.itemView, vo.redpillIdentifier, "");
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setTagClickListener(TagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView civMaterialTag;
        int defaultRightMargin;

        public ViewHolder(View itemView) {
            super(itemView);
            // The margin is read once, when the holder is created, from the params the inflated
            // item got from its RecyclerView parent. Reading it before any bind changes it keeps
            // the layout's original value.
            defaultRightMargin = ((RecyclerView.LayoutParams) itemView.getLayoutParams()).rightMargin;
            civMaterialTag = itemView.findViewById(R.id.iv_material_item);
        }
    }

    public interface TagClickListener {
        /**
         * The arguments called type and id receive the banner's title and linkId.
         */
        void tagClick(String type, String id);
    }

}
