/*
 * Binds FrameInfo items to banner pages and is the adapter AtmosphereBanner installs.
 * onCreateHolder inflates item_banner_image into an ImageHolder. onBindView hands each item's
 * image URL, the holder's image view and the position to the BannerLoader.
 */
package cn.zalrerio.ui.widget.banner.custom;

import android.content.Context;
import android.view.ViewGroup;

import cn.zalrerio.ui.R;
import cn.zalrerio.ui.widget.banner.adapter.BannerAdapter;
import cn.zalrerio.ui.widget.banner.loader.BannerLoader;
import cn.zalrerio.ui.widget.banner.util.BannerUtils;

import java.util.List;

public class ImageAdapter extends BannerAdapter<FrameInfo, ImageHolder> {

    private Context context;

    private BannerLoader loader;

    public ImageAdapter(Context ct, BannerLoader loader, List<FrameInfo> mDatas) {
        super(mDatas);
        this.context = ct;
        this.loader = loader;
    }

    @Override
    public void onBindView(ImageHolder holder, FrameInfo data, int position, int size) {
        // The loader is used without a null check, so callers must supply one.
        loader.displayImage(context, data.getImgUrl(), holder.imageView, position);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(BannerUtils.getView(parent, R.layout.item_banner_image));
    }
}
