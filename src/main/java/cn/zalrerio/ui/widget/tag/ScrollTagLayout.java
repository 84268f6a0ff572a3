/*
 * Wraps a TagLayout in a vertical scroll container and passes adapter and spacing settings through
 * to it, but keeps the line limit for itself. The inner layout is built without attributes, so it
 * lays out every row, and this view only caps the height of the visible viewport. The constructor
 * reads the spacing attributes and pushes them into the inner layout. onMeasure runs the normal
 * scroll measurement first, which measures the inner layout and fills its line list, and then
 * shrinks its own height to the first maxLine rows.
 */
package cn.zalrerio.ui.widget.tag;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zalrerio.ui.R;

import java.util.LinkedList;

public class ScrollTagLayout extends ScrollView implements TagView {
    final TagLayout tagLayout;
    private int maxLine;

    public ScrollTagLayout(Context context) {
        this(context, null);
    }

    public ScrollTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tagLayout = new TagLayout(context);
        addView(tagLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollTagLayout);
        setHorizontalSpace(typedArray.getDimensionPixelSize(R.styleable.ScrollTagLayout_horizontalSpace, 0));
        setVerticalSpace(typedArray.getDimensionPixelSize(R.styleable.ScrollTagLayout_verticalSpace, 0));
        // -1 means no cap, and any value of zero or below is treated the same way in onMeasure.
        maxLine = typedArray.getInteger(R.styleable.ScrollTagLayout_maxLines, -1);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read only after super.onMeasure, because that call measured the inner layout and rebuilt
        // this list; reading it earlier would see the previous pass.
        final LinkedList<Line> tagLineList = tagLayout.tagLineList;
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            return;
        }
        // The height is kept when there is no cap or when the content already fits, e.g. maxLine 3
        // with only 2 rows.
        if (maxLine <= 0 || maxLine >= tagLineList.size()) {
            return;
        }
        int height = 0;
        // Example: rows of 40 and 30 px with a verticalSpace of 8 give 40 + 8 + 30 = 78, before
        // padding is added.
        for (int i = 0; i < maxLine; ++i) {
            Line line = tagLineList.get(i);
            height += (i > 0 ? tagLayout.verticalSpace : 0) + line.height;
        }
        setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                height + getPaddingTop() + getPaddingBottom()
        );
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        tagLayout.setAdapter(adapter);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return tagLayout.getAdapter();
    }

    @Override
    public void setHorizontalSpace(int value) {
        tagLayout.setHorizontalSpace(value);
    }

    @Override
    public void setVerticalSpace(int value) {
        tagLayout.setVerticalSpace(value);
    }

    @Override
    public void setMaxLine(int value) {
        // This is not forwarded to the inner layout, and a layout is requested even when the value
        // is unchanged.
        maxLine = value;
        requestLayout();
    }
}
