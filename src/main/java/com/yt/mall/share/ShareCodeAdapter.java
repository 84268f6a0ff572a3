/*
 * Pager adapter for the share-image carousel. With no code image URL it has one page, showing the
 * goods picture, the subtitle and a single title. Otherwise it reports Integer.MAX_VALUE pages so
 * the pager can keep scrolling. Even positions show the goods picture with the code overlay and
 * title, and odd positions show the code image alone. setPrimaryItem records the visible page's
 * image container for getCurrentView.
 */
package com.yt.mall.share;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.common.image.imageloader.ImageLoader;

public class ShareCodeAdapter extends PagerAdapter {
    private String imageCodeUrl, imageGoodsUrl;
    private String title;
    private String address;
    /**
     * Effectively endless. Every valid position is below this value, so position % count is just
     * position.
     */
    private int count = Integer.MAX_VALUE;
    private RelativeLayout imageContainer;

    RequestOptions options = new RequestOptions()
            .fitCenter()
            .placeholder(R.color.def_place_holder_bg)
            .dontAnimate()
            .dontTransform()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//自动缓存
            .priority(Priority.HIGH);

    /**
     * Nothing here calls notifyDataSetChanged, so data set after the adapter is attached needs a
     * notify from the caller.
     */
    public void setData(String imageUrl, String imageGoodsUrl, String title, String address, String type) {
        this.imageCodeUrl = imageUrl;
        this.imageGoodsUrl = imageGoodsUrl;
        this.title = title;
        this.address = address;
    }

    @Override
    public int getCount() {
        // A null or empty code URL gives exactly one page.
        return TextUtils.isEmpty(imageCodeUrl) ? 1 : count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view itself as the page key, so an identity
        // comparison is enough.
        return view == object;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent, then added to the container below, and removed again in
        // destroyItem.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.adapter_share_code, null);
        ImageView mainPic = view.findViewById(R.id.iv_main_pic);
        ImageView codePic = view.findViewById(R.id.iv_code_pic);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // This is overwritten on every instantiateItem call; setPrimaryItem then points it at the
        // visible page's container, so getCurrentView returns the page being shown.
        imageContainer = view.findViewById(R.id.rl_image_container);
        TextView tvSubtitle = view.findViewById(R.id.tv_subtitle);
        TextView tvSingleTitle = view.findViewById(R.id.tv_title_single);
        tvTitle.setText(title);
        ImageLoader.loadWithOptions(codePic, imageCodeUrl, options);
        if (TextUtils.isEmpty(imageCodeUrl)) {
            ImageLoader.loadStringRes(mainPic, imageGoodsUrl);
            codePic.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            tvSubtitle.setVisibility(View.VISIBLE);
            tvSingleTitle.setVisibility(View.VISIBLE);
            tvSubtitle.setText(address);
            tvSingleTitle.setText(title);

        } else {
            tvSubtitle.setVisibility(View.GONE);
            tvSingleTitle.setVisibility(View.GONE);
            // Even positions such as 4 show the goods picture with the small code and the title.
            // Odd positions such as 5 show the code image at full size.
            if ((position % count) % 2 == 0) {
                ImageLoader.loadStringRes(mainPic, imageGoodsUrl);
                codePic.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                ImageLoader.loadStringRes(mainPic, imageCodeUrl);
                codePic.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
            }
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Runs for the current page, so getCurrentView follows the visible page rather than the
        // last page created.
        imageContainer = ((View) object).findViewById(R.id.rl_image_container);
    }

    /**
     * Returns null until a page has been instantiated.
     */
    public RelativeLayout getCurrentView(){
        return imageContainer;
    }
}
