/*
 * Lays out upload items as a grid of equal square cells and keeps an ordered list of IUpload
 * entries in step with its child views, tagging each created item with its entry. setImages
 * appends one item per entry and then, while there are fewer than maxCount entries, one trailing
 * placeholder entry and view. refresh then switches each item between placeholder and image mode
 * and asks it to load its path. Tapping a placeholder reports add to the OperationListener.
 * Clearing an image reports delete, drops that entry and view, and calls setImages with an empty
 * list to rebuild the placeholder. The column count must be at least 1, because measuring, layout
 * and row maths divide by it.
 */
package cn.zalrerio.ui.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zalrerio.ui.R;
import cn.zalrerio.ui.widget.util.DensityUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class YTGridLayout extends ViewGroup {
    /**
     * 上传总数量
     */
    private int maxCount = 1;
    /**
     * 每一行的上传图片数量
     */
    private int mColumnCount = 1;
    /**
     * item之间的间距
     */
    private float mItemSpace;
    /**
     * Square cell size computed in onMeasure and reused by onLayout; the two values are always
     * equal.
     */
    private int mItemWidth;
    private int mItemHeight;
    private YTUploadImage uploadImageView;
    /**
     * Entries in child order; setImages appends any placeholder entry after the real images.
     */
    private List<IUpload> dataList = new ArrayList<>();
    /**
     * Layout resource used for each new item; -1 means a plain YTUploadImage is built instead.
     */
    private int uploadLayout = -1;
    private OperationListener mOperationListener;
    /**
     * Handed to each item only when it is created, so changing it later does not affect existing
     * items.
     */
    private YTUploadImage.Loader imageLoader;

    public YTGridLayout(Context context) {
        this(context, null);
    }

    public YTGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YTGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // When the attributes are absent, the defaults are 5dp spacing, one column and a maximum
        // of one item.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YTGridLayout);
        mItemSpace = typedArray.getDimension(R.styleable.YTGridLayout_yt_itemSpace, DensityUtil.dp2px(5));
        mColumnCount = typedArray.getInteger(R.styleable.YTGridLayout_yt_columnCount, 1);
        maxCount = typedArray.getInteger(R.styleable.YTGridLayout_yt_maxCount, 1);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // 按最大数量计算的行数
        int girdRows = maxCount % mColumnCount == 0 ? (maxCount / mColumnCount) : (maxCount / mColumnCount);
        // Every cell is forced square by splitting the width left after padding and the gaps
        // between columns evenly. Example: width 1080, no padding, 3 columns and 15px spacing give
        // (1080 - 30) / 3 = 350.
        float availableWidth = (widthSize - getPaddingLeft() - getPaddingRight()) - (mColumnCount - 1) * mItemSpace;
        mItemHeight = mItemWidth = (int) (availableWidth / mColumnCount);

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            // Overwrites each child's layout params so the child measures at exactly the cell
            // size.
            params.width = mItemWidth;
            params.height = mItemHeight;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // When the parent does not fix a size, the grid asks for exactly the space its current
        // children fill, which is 0 when there are no children.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getDesiredHeight(mItemHeight), MeasureSpec.EXACTLY);
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(getDesiredWidth(mItemWidth), MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        final LayoutParams lp = child.getLayoutParams();

        // Because onMeasure set lp.width and lp.height to fixed pixel sizes, getChildMeasureSpec
        // returns EXACTLY specs of those sizes, whatever parent spec is passed in.
        final int childWidthMeasureSpec = getChildMeasureSpec(parentHeightMeasureSpec,
                getPaddingLeft() + getPaddingRight(), lp.width);
        final int childHeightMeasureSpec = getChildMeasureSpec(parentHeightMeasureSpec,
                getPaddingTop() + getPaddingBottom(), lp.height);

        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

    private int getDesiredWidth(int itemWidth) {
        int desiredWidth = getPaddingLeft() + getPaddingRight();
        int childCount = getChildCount();

        if (childCount > 0) {
            // A single short row is only as wide as its children; otherwise the width covers a
            // full row of mColumnCount cells. Example: 2 children in 3 columns with 350px cells
            // and 15px spacing give 715 plus padding.
            if (childCount < mColumnCount) {
                desiredWidth += (int) ((itemWidth * childCount) + (childCount - 1) * mItemSpace);
            } else {
                desiredWidth += (int) ((itemWidth * mColumnCount) + (mColumnCount - 1) * mItemSpace);
            }
        } else {
            desiredWidth = 0;
        }

        return desiredWidth;
    }

    private int getDesiredHeight(int itemHeight) {
        int desiredHeight = getPaddingTop() + getPaddingBottom();
        int childCount = getChildCount();

        if (childCount > 0) {
            // Rows are rounded up, with one gap between adjacent rows. Example: 4 children in 3
            // columns give row 1 with a remainder, so the height is 2 * 350 + 1 * 15 = 715 plus
            // padding.
            int row = childCount / mColumnCount;
            if (childCount % mColumnCount == 0) {
                desiredHeight += (int) (((row * itemHeight)) + ((row - 1) * mItemSpace));
            } else {
                desiredHeight += ((row + 1) * itemHeight + row * mItemSpace);
            }
        } else {
            desiredHeight = 0;
        }

        return desiredHeight;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // 当前item处于哪一列，从0开始计数
            int columnIndex = i % mColumnCount;
            // 当前item处于哪一行，从0开始计数
            int rowIndex = i / mColumnCount;

            // 当前item的左上角x，y坐标
            int startX = (int) (getPaddingLeft() + columnIndex * (mItemSpace + mItemWidth));
            // Each cell steps by cell size plus spacing from the padding edge. Example: child 4 in
            // 3 columns sits at column 1, row 1, so with 350px cells and 15px spacing its top-left
            // corner is (365, 365).
            int startY = (int) (getPaddingTop() + rowIndex * (mItemSpace + mItemHeight));
            // 当前item的右下角x，y坐标
            int endX = startX + mItemWidth;
            int endY = startY + mItemHeight;

            View child = getChildAt(i);

            child.layout(startX, startY, endX, endY);
        }
    }

    public void setColumnAndMaxCount(int columnCount, int maxCount) {
        // columnCount must be at least 1. Existing children and any placeholder stay as they are
        // until setImages runs again.
        this.mColumnCount = columnCount;
        this.maxCount = maxCount;
        requestLayout();
    }

    public void setItemSpace(float space) {
        this.mItemSpace = space;
        requestLayout();
    }

    public void setUploadImageView(YTUploadImage view) {
        uploadImageView = view;
    }

    public void setUploadImageRes(int layoutRes) {
        uploadLayout = layoutRes;
    }

    public void setImages(List<IUpload> list) {
        // A null list is ignored and changes nothing, while an empty list still rebuilds the
        // trailing placeholder.
        if (list == null) {
            return;
        }
        // With no real image shown, every child and entry is discarded, old placeholder included.
        // Otherwise real images are kept and only placeholder views and entries are removed, so
        // new entries are appended after the kept images.
        if (getDisplayImageNums() == 0) {
            removeAllViews();
            dataList.clear();
        } else {
            List<View> placeholderViews = new ArrayList<>();
            // Placeholder views are collected first and removed after the loop, because removing
            // them while indexing children would shift the later indices.
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                Object obj = view.getTag();
                if (obj instanceof IUpload && ((IUpload) obj).isPlaceHolder()) {
                    placeholderViews.add(view);
                }
            }
            for (Iterator<IUpload> it = dataList.iterator(); it.hasNext(); ) {
                IUpload upload = it.next();
                if (upload.isPlaceHolder()) {
                    it.remove();
                }
            }
            for (View view : placeholderViews) {
                removeView(view);
            }
        }
        // Every given entry is added, even when that takes the count past maxCount; only the
        // placeholder is limited.
        for (int i = 0; i < list.size(); i++) {
            View view = createItem();
            view.setTag(list.get(i));
            dataList.add(list.get(i));
            addView(view);
        }
        // Example: maxCount 3 with two images adds a third, placeholder cell; with three images no
        // placeholder is added.
        if (dataList.size() < maxCount) {
            UploadImageHolder holder = new UploadImageHolder();
            View view = createItem();
            view.setTag(holder);

            dataList.add(holder);
            addView(view);
        }

        refresh();
    }

    /**
     * Counts only entries that are not placeholders, so the trailing add cell is excluded.
     */
    public int getDisplayImageNums() {
        int total = 0;
        for (IUpload upload : dataList) {
            if (!upload.isPlaceHolder()) {
                total += 1;
            }
        }
        return total;
    }

    private View createItem() {
        YTUploadImage item = null;
        // The custom layout is used only when its root view is a YTUploadImage; otherwise a
        // default item is built.
        if (uploadLayout != -1) {
            View view = LayoutInflater.from(getContext()).inflate(uploadLayout, this, false);
            if (view instanceof YTUploadImage) {
                item = (YTUploadImage) view;
            }
        }
        if (null == item) {
            item = new YTUploadImage(getContext());
        }

        // temp lets the listener reach this item, whose tag is its entry, when the item is
        // cleared.
        final YTUploadImage temp = item;
        item.statusListener(new YTUploadImage.StatusChangedListener() {
            @Override
            public void clearImage() {
                // delete is reported before the entry is removed, so getDisplayImageNums called
                // from the listener still counts the cleared image.
                if (mOperationListener != null) {
                    mOperationListener.delete();
                }

                // After this entry and view are removed, setImages with an empty list drops any
                // placeholder and adds a fresh one if the count is now below maxCount. If the last
                // real image was cleared, the grid resets to a single placeholder.
                dataList.remove(temp.getTag());
                removeView(temp);

                setImages(new ArrayList<>());
            }

            @Override
            public void addImage() {
                if (mOperationListener != null) {
                    mOperationListener.add();
                }
            }
        });

        item.imageLoader(imageLoader);

        return item;
    }

    private void refresh() {
        // The work is posted to the view's message queue, so it runs after the current call
        // returns rather than at once. Items with a null tag are skipped.
        post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < getChildCount(); i++) {
                    View item = getChildAt(i);
                    if (item instanceof YTUploadImage) {
                        YTUploadImage view = (YTUploadImage) item;
                        IUpload upload = (IUpload) view.getTag();
                        if (upload == null) {
                            continue;
                        }
                        if (upload.isPlaceHolder()) {
                            view.displayHolder();
                        } else {
                            view.displayImage();
                            // An empty path still switches the item to image mode, but nothing is
                            // loaded into it.
                            if (!TextUtils.isEmpty(upload.getImagePath())) {
                                view.loadImage(upload.getImagePath());
                            }
                        }
                    }
                }
            }
        });
    }

    public void setOperationListener(OperationListener mOperationListener) {
        this.mOperationListener = mOperationListener;
    }

    public void setImageLoader(YTUploadImage.Loader loader) {
        this.imageLoader = loader;
    }

    /**
     * Entry that marks the trailing add cell. Each setImages call makes a new instance, and since
     * equals is not overridden, dataList.remove matches it by identity.
     */
    static class UploadImageHolder implements IUpload {

        @Override
        public boolean isPlaceHolder() {
            return true;
        }

        @Override
        public String getImagePath() {
            return "";
        }
    }

    /**
     * Callbacks fired by item taps: add for the placeholder, and delete just before a cleared
     * image is removed.
     */
    public interface OperationListener {
        void add();
        void delete();
    }
}
