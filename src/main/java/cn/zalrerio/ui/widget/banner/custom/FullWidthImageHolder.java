/*
 * Holds the full_width_banner_img ImageView of one full-width banner page for
 * FullWidthImageAdapter to fill.
 */
package cn.zalrerio.ui.widget.banner.custom;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zalrerio.ui.R;

public class FullWidthImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public FullWidthImageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.full_width_banner_img);
    }
}
