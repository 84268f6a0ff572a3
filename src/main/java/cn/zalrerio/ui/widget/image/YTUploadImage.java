/*
 * Provides one upload cell that shows either a placeholder, whose tap asks for a new image, or a
 * shaped real image with a clear icon, whose tap asks for removal. The constructor reads style
 * attributes into fields, inflates the item layout into itself, finds the child views and then
 * applies the fields through initView. The chained setters change those same child views
 * afterwards. displayHolder and displayImage switch which container is visible, and loadImage
 * hands the path to the supplied Loader. Taps go through onClick to the StatusChangedListener.
 */
package cn.zalrerio.ui.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.zalrerio.ui.R;
import cn.zalrerio.ui.widget.util.DensityUtil;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.widgets.CircleImageView;

public class YTUploadImage extends RelativeLayout implements View.OnClickListener {
    /**
     * Shape codes passed to CircleImageView.setType: 0 draws a circle and 1 draws rounded corners.
     * The corner radius default is given in dp.
     */
    private static final int DEFAULT_TYPE_CIRCLE = 0;
    private static final int DEFAULT_CORNER_RADIUS = 4;
    private static final int DEFAULT_TYPE_ROUND = 1;
    private Loader imageLoader;

    // 占位图
    private Drawable holderImageDrawable;
    /**
     * Edge length, in pixels, of the square placeholder icon.
     */
    private float holderImageSize;
    // 占位背景
    private Drawable holderBgDrawable;
    // 实图形状
    private int imageShape;
    // 实图尺寸
    private float imageSize;
    // 圆角半径
    private float imageRadius;
    // 描边宽度
    private float imageBorderWidth;
    // 描边颜色
    private int imageBorderColor;
    // 清除按钮
    private String deleteIconText;
    private float deleteIconSize;
    private int deleteIconColor;
    private float deleteIconPadding;

    private View rootContainer;
    // 占位图
    private View holderContainer;
    private ImageView holderImage;
    // 实图
    private View realContainer;
    private CircleImageView realImage;
    private UploadImageClearIcon iconClear;
    private StatusChangedListener listener;

    public YTUploadImage(Context context) {
        this(context, null);
    }

    public YTUploadImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YTUploadImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YTUploadImage);

        // Attribute defaults are a 30dp placeholder icon, the rounded shape, a 100dp image, a 4dp
        // corner radius, no border, and a 20dp delete icon with 5dp padding.
        holderImageDrawable = typedArray.getDrawable(R.styleable.YTUploadImage_yt_holderImage);
        holderImageSize = typedArray.getDimension(R.styleable.YTUploadImage_yt_holderImageSize, DensityUtil.dp2px(30));
        holderBgDrawable = typedArray.getDrawable(R.styleable.YTUploadImage_yt_holderBackground);
        imageShape = typedArray.getInteger(R.styleable.YTUploadImage_yt_imageShape, DEFAULT_TYPE_ROUND);
        imageSize = typedArray.getDimension(R.styleable.YTUploadImage_yt_imageSize, DensityUtil.dp2px(100));
        imageRadius = typedArray.getDimension(R.styleable.YTUploadImage_yt_imageRadius, DensityUtil.dp2px(DEFAULT_CORNER_RADIUS));
        imageBorderWidth = typedArray.getDimension(R.styleable.YTUploadImage_yt_imageBorderWidth, 0);
        // The default border colour has zero alpha, so it is transparent.
        imageBorderColor = typedArray.getColor(R.styleable.YTUploadImage_yt_imageBorderColor, 0x00ffffff);
        deleteIconText = (String) typedArray.getText(R.styleable.YTUploadImage_yt_imageDeleteIcon);
        deleteIconSize = typedArray.getDimension(R.styleable.YTUploadImage_yt_imageDeleteIconSize, DensityUtil.dp2px(20));
        deleteIconColor = typedArray.getColor(R.styleable.YTUploadImage_yt_imageDeleteIconColor, 0xff333333);
        deleteIconPadding = typedArray.getDimension(R.styleable.YTUploadImage_yt_imageDeleteIconPadding, DensityUtil.dp2px(5));

        typedArray.recycle();

        // Inflating with attachToRoot true returns this layout itself, so the lookups below search
        // its newly added children.
        View view = LayoutInflater.from(context).inflate(R.layout.ytui_upload_image, this, true);
        rootContainer = view.findViewById(R.id.rootContainer);
        holderContainer = view.findViewById(R.id.holderContainer);
        holderImage = view.findViewById(R.id.holderImage);
        realContainer = view.findViewById(R.id.realContainer);
        realImage = view.findViewById(R.id.realImage);
        iconClear = view.findViewById(R.id.iconClear);

        // These two calls have no null check, so the layout must contain holderImage and
        // iconClear.
        holderImage.setOnClickListener(this);
        iconClear.setOnClickListener(this);

        initView();
    }

    private void initView() {
        if (holderImage != null) {
            ViewGroup.LayoutParams layoutParams = holderImage.getLayoutParams();
            if (layoutParams == null) {
                // Existing params are resized in place; a plain ViewGroup.LayoutParams is created
                // only when none are set.
                layoutParams = new ViewGroup.LayoutParams((int)holderImageSize, (int)holderImageSize);
            } else {
                layoutParams.height = layoutParams.width = (int)holderImageSize;
            }

            holderImage.setLayoutParams(layoutParams);
            holderImage.setImageDrawable(holderImageDrawable);
        }

        if (holderContainer != null) {
            holderContainer.setBackground(holderBgDrawable);
        }

        if (iconClear != null) {
            // An empty or missing delete text falls back to the icon_close_btn string.
            iconClear.setText(TextUtils.isEmpty(deleteIconText) ? getResources().getString(R.string.icon_close_btn) : deleteIconText);
            iconClear.setTextSize(TypedValue.COMPLEX_UNIT_PX, deleteIconSize);
            iconClear.setTextColor(deleteIconColor);
            // The single-int overload pads all sides and also insets the drawn circle by that
            // padding plus 4 pixels.
            iconClear.setPadding((int)deleteIconPadding);
        }

        if (realImage != null) {
            realImage.setConerRadius((int)imageRadius);
            realImage.setBorderColor(imageBorderColor);
            realImage.setBorderWidth((int)imageBorderWidth);
            realImage.setType(imageShape);
            // imageSize ignores a value of 0 or less and leaves the layout's own size in place.
            imageSize(imageSize);
        }
    }

    /**
     * 设置占位图标
     * <p>
     *     占位图标可能是一个+字，可能是一个图示，用户自定义
     * </p>
     * @param placeHolderDrawable   占位图标
     */
    public YTUploadImage placeHolderImage(Drawable placeHolderDrawable) {
        if (holderImage != null) {
            holderImage.setImageDrawable(placeHolderDrawable);
        }
        return this;
    }

    /**
     * 占位图标的大小
     * <p>
     *     可能占位图标有大有小，可自定义图标大小
     * </p>
     */
    public YTUploadImage placeHolderImageSize(float pixel) {
        if (holderImage != null && pixel > 0) {
            ViewGroup.LayoutParams layoutParams = holderImage.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams((int)pixel, (int)pixel);
            } else {
                layoutParams.height = layoutParams.width = (int)pixel;
            }
            holderImage.setLayoutParams(layoutParams);
        }
        return this;
    }

    /**
     * 占位背景
     */
    public YTUploadImage placeHolderBackground(Drawable background) {
        if (null != holderContainer) {
            holderContainer.setBackground(background);
        }
        return this;
    }

    public YTUploadImage adjustViewSize(float pixel) {
        // Resizes the whole cell as a square; a value of 0 or less is ignored.
        if (rootContainer != null && pixel > 0) {
            ViewGroup.LayoutParams layoutParams = rootContainer.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams((int)pixel, (int)pixel);
            } else {
                layoutParams.height = layoutParams.width = (int)pixel;
            }
            rootContainer.setLayoutParams(layoutParams);
        }
        return this;
    }

    /**
     * 显示原图圆型效果
     */
    public YTUploadImage circleImage() {
        this.imageShape = DEFAULT_TYPE_CIRCLE;
        if (null != realImage) {
            realImage.setType(DEFAULT_TYPE_CIRCLE);
        }
        return this;
    }

    /**
     * 显示原图圆角效果
     */
    public YTUploadImage roundCornerImage() {
        this.imageShape = DEFAULT_TYPE_ROUND;
        if (null != realImage) {
            realImage.setType(DEFAULT_TYPE_ROUND);
        }
        return this;
    }

    public YTUploadImage imageSize(float pixel) {
        if (realImage != null && pixel > 0) {
            ViewGroup.LayoutParams layoutParams = realImage.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams((int)pixel, (int)pixel);
            } else {
                layoutParams.height = layoutParams.width = (int)pixel;
            }

            realImage.setLayoutParams(layoutParams);
        }
        return this;
    }

    public YTUploadImage imageRadius(float pixel) {
        // Any radius, including 0, also switches the shape back to rounded corners, undoing an
        // earlier circleImage call.
        if (realImage != null && pixel >= 0) {
            roundCornerImage();
            realImage.setConerRadius((int)pixel);
        }
        return this;
    }

    public YTUploadImage imageBorderWidth(float pixel) {
        if (null == realImage) {
            return this;
        }
        realImage.setBorderWidth((int)pixel);
        return this;
    }

    public YTUploadImage imageBorderColor(int color) {
        if (null == realImage) {
            return this;
        }
        realImage.setBorderColor(color);
        return this;
    }

    public YTUploadImage deleteIconText(String text) {
        if (null == iconClear) {
            return this;
        }
        iconClear.setText(text);
        return this;
    }

    public YTUploadImage deleteIconSize(int unit, float size) {
        if (null == iconClear) {
            return this;
        }
        // unit is a TypedValue unit such as COMPLEX_UNIT_PX, applied to the text size of the clear
        // glyph.
        iconClear.setTextSize(unit, size);
        return this;
    }

    public YTUploadImage deleteIconColor(int color) {
        if (null == iconClear) {
            return this;
        }
        iconClear.setTextColor(color);
        return this;
    }

    public YTUploadImage deleteIconPadding(int pixel) {
        if (null != iconClear) {
            // Uses the four-argument setPadding, which leaves the drawn circle's inset unchanged,
            // unlike the padding applied from attributes.
            iconClear.setPadding(pixel, pixel, pixel, pixel);
        }
        return this;
    }

    public YTUploadImage statusListener(StatusChangedListener listener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.listener = listener;
        return this;
    }

    public YTUploadImage imageLoader(Loader loader) {
        // Only stored here; nothing loads until loadImage is called.
        this.imageLoader = loader;
        return this;
    }

    public ImageView getDisplayImage() {
        return realImage;
    }

    public void displayImage() {
        if (null != holderContainer) {
            holderContainer.setVisibility(GONE);
        }
        if (null != realContainer) {
            realContainer.setVisibility(VISIBLE);
        }
    }

    public void displayHolder() {
        if (null != realContainer) {
            realContainer.setVisibility(GONE);
        }
        if (null != holderContainer) {
            holderContainer.setVisibility(VISIBLE);
        }
    }

    public void loadImage(String url) {
        // Without a Loader nothing is loaded, and the image view keeps its current content.
        if (null != imageLoader && null != realImage) {
            imageLoader.load(realImage, url);
        }
    }

    @Override
    public void onClick(View view) {
        PluginAgent.onClick(view);
        int viewId = view.getId();
        // Only the placeholder icon and the clear icon have this listener; any other id falls
        // through with no effect.
        if (viewId == R.id.holderImage) {
            if (null != listener) {
                listener.addImage();
            }
        } else if (viewId == R.id.iconClear) {
            if (null != listener) {
                // The listener runs before the bitmap is cleared; in YTGridLayout that listener
                // removes this view from the grid.
                listener.clearImage();
            }
            if (null != realImage) {
                realImage.setImageBitmap(null);
            }
        }
    }

    /**
     * Implemented by the owning grid to learn about add and clear taps.
     */
    public interface StatusChangedListener {
        void addImage();
        void clearImage();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Supplied by the caller to fetch a path and show it in the given ImageView; this class does
     * no image loading of its own.
     */
    public interface Loader {
        public void load(ImageView imageView, String path);
    }
}
