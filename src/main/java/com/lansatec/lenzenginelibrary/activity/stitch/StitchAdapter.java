/*
 * Feeds a RecyclerView with the cells of a StitchImgBean. Each ImagesBean item is either an image
 * at a row/column or one of three camera placeholders, which show an append icon. A selected
 * row/column pair decides which image cell shows its delete button. That pair is worked out from
 * the data in the constructor and in setData, and clearSelection resets it. Clicks on the image or
 * the delete button go to a StitchItemClickListener with the adapter position and the whole bean,
 * plus either the attached RecyclerView or this adapter.
 */
package com.lansatec.lenzenginelibrary.activity.stitch;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.lenzenginelibrary.R;
import com.lansatec.lenzenginelibrary.bean.StitchImgBean;
import com.lansatec.lenzenginelibrary.listener.StitchItemClickListener;
import com.lansatec.lenzenginelibrary.util.GlideUtils;
import com.lansatec.lenzenginelibrary.util.ScreenUtils2;

import java.util.List;

public class StitchAdapter extends
        RecyclerView.Adapter{


    private LayoutInflater inflater;
    private StitchImgBean data;
    private Context context;
    private StitchItemClickListener itemClickListener;
    //保存当前选择的坐标
    private int selectedColumn = -1;
    /**
     * Paired with selectedColumn; -1 in both is the no-selection state set by clearSelection and
     * by updateSelection when told to clear.
     */
    private int selectedRow = -1;
    /**
     * Handed to onItemClick and stays null until setRecyclerView is called.
     */
    private RecyclerView recyclerView;
    /**
     * When true, bindItemViewHolder forces each image cell to 40dp square with 3dp margins; set by
     * clearSelection and by the clear argument of setData.
     */
    private boolean selectionCleared;

    public StitchAdapter(Context context, StitchImgBean data) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.data = data;
        // Passing false means the first selection is taken from the data rather than reset.
        updateSelection(data, false);
    }

    /**
     * With cleared true the selection becomes -1/-1. Otherwise every item with a non-empty,
     * non-placeholder image URL overwrites the pair, so the last such item in list order wins.
     * Example: a URL at (0,0), a URL at (0,1), then a stitch_camera_right placeholder give row 0,
     * column 1. If no item qualifies, the previous selection is kept.
     */
    private void updateSelection(StitchImgBean data, boolean cleared) {
        if (null == data) {
            return;
        }
        if (cleared) {
            selectedRow = -1;
            selectedColumn = -1;
        } else {
            List<StitchImgBean.ImagesBean> images = data.getImages();
            if(images != null){
                for (int i = 0; i < images.size(); i++) {
                    StitchImgBean.ImagesBean imagesBean = images.get(i);
                    if (null != imagesBean) {
                        String imageUrl = imagesBean.getImage();
                        if (!TextUtils.isEmpty(imageUrl) &&
                                !TextUtils.equals(imageUrl, "stitch_camera_down") &&
                                !TextUtils.equals(imageUrl, "stitch_camera_right") &&
                                !TextUtils.equals(imageUrl, "stitch_camera_left")) {
                            selectedRow = imagesBean.getRow();
                            selectedColumn = imagesBean.getColumn();
                        }
                    }
                }
            }
        }
    }

    /**
     * Only changes the fields; nothing is redrawn until the adapter is notified, for example by a
     * later setData call.
     */
    public void clearSelection() {
        selectedRow = -1;
        selectedColumn = -1;
        selectionCleared = true;
    }


    /**
     * saveData is passed on as updateSelection's cleared flag, so true resets the selection and
     * false recomputes it from the new images; clear sets the sizing flag. Null data changes
     * nothing and triggers no refresh.
     */
    public void setData(StitchImgBean data, boolean saveData, boolean clear) {
        if (null != data) {
            this.data = data;
            selectionCleared = clear;
            updateSelection(data, saveData);
            notifyDataSetChanged();
        }
    }

    public void setItemClickListener(StitchItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return data.getImages() == null ? 0 : data.getImages().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds StitchViewHolder instances.
        bindItemViewHolder((StitchViewHolder) holder, position);
    }

    class StitchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Holds the whole StitchImgBean set at bind time, not the single ImagesBean of this cell.
         */
        private StitchImgBean bean;
        private ImageView imageView;
        private ImageView deleteView;

        StitchViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.item_rl_iv);
            deleteView = (ImageView) view.findViewById(R.id.del_splicing);
            imageView.setOnClickListener(this);
            deleteView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null == itemClickListener) {
                return;
            }
            if (null == v) {
                return;
            }
            // Both views share this handler, so the clicked view's id picks the callback;
            // getAdapterPosition can be RecyclerView.NO_POSITION when the holder is not bound to a
            // position.
            int id = v.getId();
            if (id == R.id.item_rl_iv) {
                itemClickListener.onItemClick(getAdapterPosition(), bean, recyclerView);
            } else if (id == R.id.del_splicing) {
                itemClickListener.onDelClick(getAdapterPosition(), bean, StitchAdapter.this);
            }
        }
    }


    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public StitchViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new StitchViewHolder(inflater.inflate(R.layout.item_splicingleftright, parent, false));
    }

    public void bindItemViewHolder(StitchViewHolder holder, int position) {
        // Missing data, or a position past the end of the list, leaves the holder showing whatever
        // it was bound to before.
        if (null != data && null != data.getImages() && data.getImages().size() > position) {
            if (context == null) {
                return;
            }
            holder.bean = data;
            StitchImgBean.ImagesBean bean = data.getImages().get(position);
            String imageUrl = bean.getImage();
            // These are the same three names updateSelection skips, so a placeholder is never
            // selected and never shows a delete button.
            if (TextUtils.equals(imageUrl, "stitch_camera_down") ||
                    TextUtils.equals(imageUrl, "stitch_camera_right") ||
                    TextUtils.equals(imageUrl, "stitch_camera_left")) {
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_stitch_camera_append));
                holder.deleteView.setVisibility(View.GONE);
            } else {
                // Both branches load the same image; only the delete button's visibility depends
                // on matching the selected row and column.
                if (bean.getRow() == selectedRow && bean.getColumn() == selectedColumn) {
                    GlideUtils.loadUrlImage(context.getApplicationContext(), bean.getImage(), holder.imageView);
                    holder.deleteView.setVisibility(View.VISIBLE);
                } else {
                    GlideUtils.loadUrlImage(context.getApplicationContext(), bean.getImage(), holder.imageView);
                    holder.deleteView.setVisibility(View.GONE);
                }
                if (selectionCleared) {
                    // Applied only while selectionCleared is true; when it is false, nothing here
                    // touches the layout params.
                    ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    layoutParams.width = ScreenUtils2.dpToPixelSize(context, 40);
                    layoutParams.height = ScreenUtils2.dpToPixelSize(context, 40);
                    layoutParams.bottomMargin = ScreenUtils2.dpToPixelSize(context, 3);
                    layoutParams.topMargin = ScreenUtils2.dpToPixelSize(context, 3);
                    layoutParams.leftMargin = ScreenUtils2.dpToPixelSize(context, 3);
                    layoutParams.rightMargin = ScreenUtils2.dpToPixelSize(context, 3);
                }
            }

        }
    }
}
