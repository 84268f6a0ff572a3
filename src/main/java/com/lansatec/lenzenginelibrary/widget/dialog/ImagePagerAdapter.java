/*
 * Pager adapter that shows one full-size image per drawable resource id in the list. Each page is
 * a new ImageView scaled with FIT_XY and loaded through GlideUtils, added to the container and
 * removed again when the pager drops it.
 */
package com.lansatec.lenzenginelibrary.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lansatec.lenzenginelibrary.util.GlideUtils;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    private ArrayList<Integer> images = new ArrayList<>();
    private Context context;
    public ImagePagerAdapter(ArrayList<Integer> images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int resId = images.get(position);
        ImageView img = new ImageView(context);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtils.loadResourceImage(context, resId, img);
        container.addView(img);
        return img;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return images == null? 0:images.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself, so the key and the view are the same
        // object.
        return view == object;
    }

}
