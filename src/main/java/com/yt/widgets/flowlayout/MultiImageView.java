/*
 * Lays out pictures as one single image or as a grid of rows with up to three square cells (two
 * for exactly four pictures), sized from the static MAX_WIDTH. setList stores the list and, once
 * MAX_WIDTH is known, computes cell sizes and layout params; initView then rebuilds the children.
 * onMeasure fills MAX_WIDTH on the first usable measurement and reruns setList. createImageView
 * writes derived thumbnail and large-image URLs back into each MultiImageData, starts the load,
 * and tags the view with its position and an id from the picture path, which clicks and the async
 * bitmap callback rely on.
 */
package com.yt.widgets.flowlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.common.image.imageloader.ImageLoader;
import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.util.Logs;
import com.yt.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现多张图片的显示
 */
public class MultiImageView extends LinearLayout {
    public static final int BIZ_TYPE_MATERIAL = 1;
    public static final int BIZ_TYPE_POSTER = 2;
    /**
     * Static, so one measured width is shared by every instance; while it is 0, initView only adds
     * an empty placeholder view.
     */
    public static int MAX_WIDTH = 0;
    private int pxMoreWandH = 0; // 多张图的宽高
    private int pxOneMaxWandH; // 一张图的最大宽高
    private int pxImagePadding = DisplayUtil.dip2px(3);

    /**
     * Reset by initView for each list (2 when there are four pictures, otherwise 3);
     * createImageView reads it for the column index, so it must be set before the cells are
     * created.
     */
    private int MAX_PER_ROW_COUNT = 3;// 每行显示最大数
    private LayoutParams onePicPara;
    private LayoutParams moreParaColumnFirst;
    private LayoutParams morePara;
    private LayoutParams rowPara;
    private List<MultiImageData> imagesList;
    private List<ImageView> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private int bizType = 0;
    double maxHeight;
    double maxWidth;
    public ImageView.ScaleType scaleType;

    /**
     * 确定条目的单击事件接口
     */
    public interface OnItemClickListener {
        /**
         * Called when a view has been clicked.
         *
         * @param v        The view that was clicked.
         * @param position the position of view
         */
        void onItemClick(View v, int position);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiImageView(Context context) {
        super(context);
    }

    /**
     * 设置条目的点击事件
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 根据不同的显示模式，显示图片
     *
     * @param lists
     */
    public void setList(List<MultiImageData> lists) throws IllegalArgumentException {
        // The list is required, but it may be empty, in which case initView leaves no children.
        if (lists == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        imagesList = lists;
        // 图片可占的最大高度
        maxHeight = 0.3 * DisplayUtil.getDisplayHeight();
        // 图片可占的最大宽度
        maxWidth = 0.75 * DisplayUtil.getDisplayWidth();
        // Example: with MAX_WIDTH 1000 and a 9 px padding, each grid cell is (1000 - 18) / 3 = 327
        // px, so three cells plus two gaps fill the width.
        if (MAX_WIDTH > 0) {

            pxMoreWandH = (MAX_WIDTH - pxImagePadding * 2) / 3;

            pxOneMaxWandH = MAX_WIDTH * 2 / 3;

            initImageLayoutParams();
        }
        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_WIDTH is assigned only here within this class, so it is taken from the first
        // non-zero measurement and later width changes do not resize the cells.
        if (MAX_WIDTH == 0) {
            int width = measureWidth(widthMeasureSpec);
            if (width > 0) {
                MAX_WIDTH = width;
                if (imagesList != null && imagesList.size() > 0) {
                    // Rebuilds the children with real sizes, replacing the placeholder; this runs
                    // before super.onMeasure so the new children are measured in the same pass.
                    setList(imagesList);
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns the spec size for EXACTLY and AT_MOST and 0 for UNSPECIFIED, which keeps MAX_WIDTH
     * at 0 and the placeholder in place.
     */
    private int measureWidth(int widthMeasureSpec) {
        int result = 0;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            result = widthSize;
        } else {
            result = 0;
            if (widthMode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by
                // measureSpec
                result = widthSize;
            }
        }
        return result;
    }


    /**
     * 根据imageview的数量初始化不同的layoutparam,针对不同个数的NineGridView
     */
    private void initImageLayoutParams() {
        onePicPara = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The first cell of a row gets no left margin and the others get pxImagePadding, so gaps
        // appear only between cells.
        moreParaColumnFirst = new LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara = new LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara.setMargins(pxImagePadding, 0, 0, 0);
        rowPara = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

    }

    /**
     * 初始化布局
     */
    private void initView() {
        this.setOrientation(VERTICAL);
        // Clearing both the children and the list prevents repeated setList calls from piling up
        // old views.
        this.removeAllViews();
        list.clear();
        if (MAX_WIDTH == 0) {
            addView(new View(getContext()));
            return;
        }
        if (imagesList == null || imagesList.size() == 0) {
            return;
        }
        if (imagesList.size() == 1) {
            ImageView imageView = createImageView(0, false);
            addView(imageView);
            list.add(imageView);
        } else {
            final int size = imagesList.size();
            if (size == 4) {
                MAX_PER_ROW_COUNT = 2;
            } else {
                MAX_PER_ROW_COUNT = 3;
            }
            // Ceiling division: five pictures with three per row give 5 / 3 + 1 = 2 rows; six give
            // exactly 2.
            int rowCount = size / MAX_PER_ROW_COUNT + (size % MAX_PER_ROW_COUNT > 0 ? 1 : 0);// 行数
            for (int rowCursor = 0; rowCursor < rowCount; rowCursor++) {// 行遍历
                LinearLayout rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(rowPara);
                if (rowCursor != 0) {
                    rowLayout.setPadding(0, pxImagePadding, 0, 0);
                }

                int columnCount = MAX_PER_ROW_COUNT;// 每行多少列
                // Only the last row can be short; for five pictures it gets 5 % 3 = 2 columns.
                if (size % columnCount != 0 && rowCursor == rowCount - 1) {// 有多出来的列
                    columnCount = size % columnCount;
                }

                addView(rowLayout);
                //每行的第一个
                final int rowFirstIndex = rowCursor * MAX_PER_ROW_COUNT;
                for (int columnCursor = 0; columnCursor < columnCount; columnCursor++) {// 列遍历
                    int position = columnCursor + rowFirstIndex;
                    ImageView imageView = createImageView(position, true);

                    rowLayout.addView(imageView);
                    list.add(imageView);
                }
            }

        }

    }


    public List<ImageView> getImageViews() {
        return list;
    }


    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setBizType(int type) {
        this.bizType = type;
    }

    private OnClickListener mImageViewOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            PluginAgent.onClick(v);
            if (mOnItemClickListener != null) {
                // The tag is the Integer position stored by createImageView, unboxed here for the
                // listener.
                mOnItemClickListener.onItemClick(v, (int) v.getTag(cn.zalrerio.ui.R.string.zone_img_position));
            }
        }

    };

    private ImageView createImageView(int position, final boolean isMultiImage) {
        final MultiImageData picInfo = imagesList.get(position);
        final ImageView imageView = new ColorFilterImageView(getContext());
        imageView.setScaleType(scaleType == null ? ImageView.ScaleType.CENTER_CROP : scaleType);

        if (isMultiImage) {
            int widthHeight = MAX_WIDTH;
            int columnPosition = position % MAX_PER_ROW_COUNT;
            LayoutParams params = columnPosition == 0 ? moreParaColumnFirst : morePara;
            imageView.setLayoutParams(params);
            // Without a thumbnail, one is built as the picture path plus "@" and 30% of the screen
            // width, e.g. "@324w" on a 1080 px screen; it is stored in picInfo, so later rebuilds
            // reuse it.
            if (TextUtils.isEmpty(picInfo.thumbnail)) {
                widthHeight = (int) (DisplayUtil.getDisplayWidth() * 0.3);
                picInfo.thumbnail = picInfo.picture + "@" + widthHeight + "w";
            }
            ImageLoader.loadStringRes(imageView, picInfo.thumbnail);
        } else {
            int widthHeight;
            // With a known size, computeThumbnail fixes the cell box and URL, and the picture
            // loads straight into the view.
            if (picInfo.width > 0 && picInfo.height > 0) {
                computeThumbnail(picInfo, imageView, false);
                ImageLoader.loadUrl(imageView, picInfo.thumbnail);
            } else {
                widthHeight = (int) (DisplayUtil.getDisplayWidth() * 0.3);
                if (TextUtils.isEmpty(picInfo.thumbnail)) {
                    picInfo.thumbnail = picInfo.picture + "@" + widthHeight + "w";
                }
                // With an unknown size, the bitmap is loaded into a target first so its real
                // dimensions can be recorded before the view is filled.
                ImageLoader.loadTarget(getContext(), picInfo.thumbnail, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // the view may have been reused for another picture meanwhile
                        if (imageView.getId() != picInfo.picture.hashCode()){
                            return;
                        }
                        picInfo.width = resource.getWidth();
                        picInfo.height = resource.getHeight();
                        computeThumbnail(picInfo, imageView, true);
                        // computeOriginUrl acts only when bigUrl is null, so the thumbnail
                        // fallback set earlier must be cleared for the now-known size to produce a
                        // screen-sized URL.
                        if (picInfo.bigUrl != null && picInfo.bigUrl.equals(picInfo.thumbnail)) {
                            picInfo.bigUrl = null;
                        }
                        computeOriginUrl(picInfo);
                        imageView.setImageBitmap(resource);
                    }
                });
            }
        }

        // For a single image of unknown size, width is still 0 here, so bigUrl becomes the
        // thumbnail until the bitmap arrives and it is recomputed.
        computeOriginUrl(picInfo);
        Logs.d("MultiImage", picInfo.width + "__" + picInfo.height + "__" + picInfo.thumbnail + "__" + picInfo.picture + "___" + picInfo.bigUrl);
        imageView.setTag(cn.zalrerio.ui.R.string.zone_img_position, position);
        // The picture path must be non-null here because its hashCode becomes the view id that the
        // bitmap callback compares against.
        imageView.setId(picInfo.picture.hashCode());
        imageView.setOnClickListener(mImageViewOnClickListener);
        return imageView;
    }

    private void computeOriginUrl(MultiImageData picInfo) {
        if (picInfo.bigUrl == null) {
            if (picInfo.width > 0 && picInfo.height > 0) {
                int width = DisplayUtil.getDisplayWidth();
                int height = DisplayUtil.getDisplayHeight();
                if (height * width < picInfo.width * picInfo.height) {
                    if (picInfo.width >= picInfo.height) {
                        picInfo.bigUrl = picInfo.picture + "@" + width + "w";
                    } else {
                        picInfo.bigUrl = picInfo.picture + "@" + height + "h";
                    }
                    return;
                }
            }
            picInfo.bigUrl = picInfo.thumbnail;
        }
    }

    /**
     * Sizes the cell at 115dp square, or 135x180dp only for the poster type. The thumbnail falls
     * back to the picture path, and "@.webp" is appended only on the first pass (sizeSet false)
     * when the URL has no "@" suffix yet. The bitmap callback passes true and keeps the "@...w"
     * URL.
     */
    private void computeThumbnail(MultiImageData picInfo, ImageView imageView, boolean sizeSet) {
        LayoutParams params = new LayoutParams(DisplayUtil.dip2px(115), DisplayUtil.dip2px(115));
        if (bizType != BIZ_TYPE_MATERIAL && bizType == BIZ_TYPE_POSTER) {
            params.width = DisplayUtil.dip2px(135);
            params.height = DisplayUtil.dip2px(180);
        }

        if (TextUtils.isEmpty(picInfo.thumbnail)) {
            picInfo.thumbnail = picInfo.picture;
        }
        Logs.e("thumbnail", picInfo.thumbnail);
        if (!sizeSet && !picInfo.thumbnail.contains("@")) {
            picInfo.thumbnail = picInfo.thumbnail + "@.webp";
        }
        imageView.setLayoutParams(params);
    }
}
