/*
 * Supplies pages for a ViewPager that previews a share card. setData stores the flag, the two
 * URLs, the title and the price. getCount then reports one page, or Integer.MAX_VALUE pages when
 * isShareGoods is set. instantiateItem inflates a fresh page for each position and uses the
 * position's parity to choose between a full-size code image and a goods layout with picture,
 * code, title and price. setPrimaryItem records the current page's cl_image_container, which
 * getCurrentView hands to callers.
 */
package com.yt.mall.share;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.common.image.imageloader.ImageLoader;
import com.yt.util.DensityUtil;

public class ShareGoodsCodeAdapter extends PagerAdapter {


    /**
     * Page count reported in goods mode, so the two alternating layouts repeat for as far as the
     * user swipes.
     */
    private int count = Integer.MAX_VALUE;


    private boolean isShareGoods;

    private String imageCodeUrl;
    private String imageGoodsUrl;
    private String title;
    private String price;

    /**
     * Holds the layout of the page the pager shows, set in setPrimaryItem.
     */
    private ConstraintLayout imageContainer;

    /**
     * Only stores values. The pager reads getCount again only after notifyDataSetChanged, so a
     * change of isShareGoods made after the pager has pages needs that call before it shows.
     */
    public void setData(boolean isShareGoods, String imageCodeUrl, String imageGoodsUrl, String title, String price) {
        this.imageCodeUrl = imageCodeUrl;
        this.imageGoodsUrl = imageGoodsUrl;
        this.title = title;
        this.price = price;
        this.isShareGoods = isShareGoods;
    }

    /**
     * Glide options used only for the first code-image load in each page: high priority, a
     * placeholder color while loading, and no animation or transformation.
     */
    RequestOptions options = new RequestOptions()
            .fitCenter()
            .placeholder(R.color.def_place_holder_bg)
            .dontAnimate()
            .dontTransform()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .priority(Priority.HIGH);

    @Override
    public int getCount() {
        if (isShareGoods) {
            return count;

        }
        return 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent and attached by addView below. Each call builds a new view,
        // and nothing is reused between positions.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.adapter_share_goods_code, null);
        ImageView ivMainPic = view.findViewById(R.id.iv_main_pic);
        ImageView ivCodePic = view.findViewById(R.id.iv_code_pic);
        TextView tvShareTitle = view.findViewById(R.id.tv_share_title);
        TextView tvSharePrice = view.findViewById(R.id.tv_share_price);
        ImageView iv_single_main_pic = view.findViewById(R.id.iv_single_main_pic);


        // Colours and resizes the characters from index 2 up to the first '/': for "ab12.50/x" the
        // span covers "12.50". A null price, or one with no '/' or with '/' before index 2, makes
        // construction or setSpan throw, and the catch shows the text unstyled.
        try {
            SpannableString spannableString = new SpannableString(price);
            int lastIndex = price.indexOf("/");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fa3246")), 2, lastIndex, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(container.getContext(), 13f)), 2, lastIndex, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            tvSharePrice.setText(spannableString);
        } catch (Exception e) {
            tvSharePrice.setText(price);
        }

        tvShareTitle.setText(title);

        // Runs for every page. The odd-position branch loads the same URL into this view again,
        // without these options.
        ImageLoader.loadWithOptions(ivCodePic, imageCodeUrl, options);

        if (isShareGoods) {

            // position is always below count, so the modulo leaves it unchanged and parity alone
            // decides: 0, 2 and 4 show the code image by itself, while 1, 3 and 5 show the goods
            // layout.
            if ((position % count) % 2 == 0) {

                ImageLoader.loadStringRes(iv_single_main_pic, imageCodeUrl);

                ivMainPic.setVisibility(View.GONE);
                ivCodePic.setVisibility(View.GONE);
                iv_single_main_pic.setVisibility(View.VISIBLE);
                tvShareTitle.setVisibility(View.GONE);
                tvSharePrice.setVisibility(View.GONE);
            } else {

                ImageLoader.loadStringRes(ivMainPic, imageGoodsUrl);
                ImageLoader.loadStringRes(ivCodePic, imageCodeUrl);
                ivMainPic.setVisibility(View.VISIBLE);
                ivCodePic.setVisibility(View.VISIBLE);
                iv_single_main_pic.setVisibility(View.GONE);
                tvShareTitle.setVisibility(View.VISIBLE);
                tvSharePrice.setVisibility(View.VISIBLE);

            }

        } else {

            // Single-page mode shows only the code image at full size.
            ivMainPic.setVisibility(View.GONE);
            ivCodePic.setVisibility(View.GONE);
            tvShareTitle.setVisibility(View.GONE);
            tvSharePrice.setVisibility(View.GONE);

            iv_single_main_pic.setVisibility(View.VISIBLE);
            ImageLoader.loadStringRes(iv_single_main_pic, imageCodeUrl);
        }

        // The pager expects the view to be attached here, and destroyItem later removes the same
        // object.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager passes the object returned by instantiateItem, so the cast holds. The layout
        // found here is what getCurrentView returns.
        imageContainer = ((View) object).findViewById(R.id.cl_image_container);
    }

    /**
     * Null until the pager has called setPrimaryItem at least once.
     */
    public ConstraintLayout getCurrentView() {
        return imageContainer;

    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself, so an identity check is the match.
        return view == o;
    }
}
