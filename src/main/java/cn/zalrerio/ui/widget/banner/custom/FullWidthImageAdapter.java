/*
 * Binds a list of FrameData to full-width banner pages. onCreateHolder inflates
 * item_banner_image_full_width through BannerUtils into a FullWidthImageHolder. onBindView passes
 * each frame's image URL, the holder's ImageView and the position to the BannerLoader.
 */
package cn.zalrerio.ui.widget.banner.custom;

import android.content.Context;
import android.view.ViewGroup;

import cn.zalrerio.ui.R;
import cn.zalrerio.ui.widget.banner.adapter.BannerAdapter;
import cn.zalrerio.ui.widget.banner.loader.BannerLoader;
import cn.zalrerio.ui.widget.banner.util.BannerUtils;

import java.util.List;

public class FullWidthImageAdapter extends BannerAdapter<FrameData, FullWidthImageHolder> {

    private Context context;

    private BannerLoader loader;

    public FullWidthImageAdapter(Context context, BannerLoader loader, List<FrameData> mDatas) {
        super(mDatas);
        this.context = context;
        this.loader = loader;
    }

    @Override
    public void onBindView(FullWidthImageHolder holder, FrameData data, int position, int size) {
        // The loader must be non-null, since a null one throws on the first bind.
        loader.displayImage(context, data.getImgUrl(), holder.imageView, position);
    }

    @Override
    public FullWidthImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new FullWidthImageHolder(BannerUtils.getView(parent, R.layout.item_banner_image_full_width));
    }
}
