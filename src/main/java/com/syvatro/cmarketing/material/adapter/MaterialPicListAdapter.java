/*
 * Shows a grid of shareable pictures, each with a thumbnail and a select icon coloured by its
 * isSelected flag. setData builds a list of every picture path alongside the items, so a tapped
 * thumbnail opens the full-screen preview over all pictures, starting at that index. Tapping the
 * select icon sends the position and path to the listener. The adapter never flips isSelected
 * itself, so the colour changes only after the items are updated and rebound.
 */
package com.syvatro.cmarketing.material.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.image.imageloader.ImageLoader;
import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.crm.base.stat.CrmTrace;
import com.yt.crm.base.ui.pic.preview.PicViewAct;
import com.yt.custom.view.IconTextView;
import com.yt.utils.ResourceUtil;
import com.syvatro.cmarketing.R;
import com.syvatro.cmarketing.material.model.SharePictureInfo;

import java.util.ArrayList;
import java.util.List;

public class MaterialPicListAdapter extends RecyclerView.Adapter<MaterialPicListAdapter.ListViewHolder> {

    private List<SharePictureInfo> list;
    private OnItemClickListener listener;
    private Context context;
    private ArrayList<String> bigs;

    /**
     * Iterates the given list at once, so it expects a non-null list. bigs keeps the paths in the
     * same order, so preview indexes match adapter positions.
     */
    public void setData(List<SharePictureInfo> list) {
        this.list = list;
        bigs = new ArrayList<>();
        for (SharePictureInfo sharePictureInfo : list) {
            bigs.add(sharePictureInfo.path);
        }

    }


    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent's context is kept for opening the preview from thumbnail taps.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_material_pics_share, viewGroup, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int i) {
        SharePictureInfo photo = list.get(i);
        // Selected pictures show the icon in blue, the rest in grey.
        holder.iconSelect.setTextColor(ResourceUtil.getColor(
                photo.isSelected ? R.color.color_blue_4a : R.color.gray_a8a8a8));
        ImageLoader.load(holder.ivThumb, photo.path);
        holder.iconSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PluginAgent.onClick(view);
                CrmTrace.traceOnClick("素材专区_创建分享_选择图片", "901.1.2.5.1");
                listener.itemSelected(holder.getAdapterPosition(), photo.path);
            }
        });
        holder.ivThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PluginAgent.onClick(view);
                // The holder's current adapter position is the start index into bigs, which lines
                // up with list because both come from the same setData call.
                PicViewAct.show(context, bigs, holder.getAdapterPosition(), false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void itemSelected(int position, String path);
    }

    /**
     * Static holder, so it keeps no reference to the adapter.
     */
    static class ListViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivThumb;
        public IconTextView iconSelect;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);

            ivThumb = itemView.findViewById(R.id.iv_material_thumb);
            iconSelect = itemView.findViewById(R.id.icon_material_select);
        }
    }
}
