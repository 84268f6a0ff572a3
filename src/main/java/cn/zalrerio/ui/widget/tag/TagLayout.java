/*
 * Flows adapter-supplied child views from left to right into wrapped rows. onMeasure measures each
 * visible child, packs the children into Line records in tagLineList, and sizes the view from the
 * widest row and the summed row heights. onLayout then reads those same lines to place each child
 * vertically centred in its row, so a layout pass relies on the measure pass before it. Line
 * objects are recycled through tagLineCache between passes. The children themselves come from the
 * adapter through the shared Observer, which setAdapter registers and triggers.
 */
package cn.zalrerio.ui.widget.tag;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.zalrerio.ui.R;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class TagLayout extends ViewGroup implements TagView {
    private RecyclerView.Adapter adapter;
    /**
     * Holds spare Line records reset by tagLineClear and handed out again by newTagLine, so
     * repeated measure passes reuse the same objects.
     */
    private final LinkedList<Line> tagLineCache = new LinkedList<>();
    /**
     * Package-private because ScrollTagLayout reads the measured rows to cap its own height.
     */
    final LinkedList<Line> tagLineList = new LinkedList<>();
    private Observer observer = new Observer(this);
    private int horizontalSpace;
    int verticalSpace;
    /**
     * A value of zero or below means there is no line limit.
     */
    private int maxLine;

    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagLayout);
        horizontalSpace = typedArray.getDimensionPixelSize(R.styleable.TagLayout_horizontalSpace, 0);
        verticalSpace = typedArray.getDimensionPixelSize(R.styleable.TagLayout_verticalSpace, 0);
        maxLine = typedArray.getInteger(R.styleable.TagLayout_maxLines, -1);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 计算父容器的实际可用宽度
        int parentSize = MeasureSpec.getSize(widthMeasureSpec);
        tagLineClear();
        // The pass always starts with one empty line, so getLast below has a line to return even
        // with no children, and an empty layout measures to padding only.
        tagLineList.add(newTagLine());
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            final int chWidth = child.getMeasuredWidth();
            final int chHeight = child.getMeasuredHeight();
            Line line = tagLineList.getLast();
            // The gap goes only between tags and never before the first tag in a line.
            int h = !line.tagItemList.isEmpty() ? horizontalSpace : 0;
            // The line must be non-empty to wrap, so a child wider than the available width still
            // sits alone on its own line. Example: with 300 px available, a line width of 250, a
            // gap of 10 and a 60 px child, 320 > 300 starts a new line.
            if (!line.tagItemList.isEmpty()
                    && line.width + h + chWidth > parentSize - getPaddingStart() - getPaddingEnd()) {
                // Once the last allowed line is full, measuring stops, and the remaining children
                // belong to no line, so onLayout never positions them.
                if (maxLine > 0 && tagLineList.size() == maxLine) {
                    break;
                }
                Line newLine = newTagLine();
                newLine.width += chWidth;
                newLine.height = chHeight;
                newLine.tagItemList.add(child);
                tagLineList.add(newLine);
            } else {
                line.width += h + chWidth;
                line.height = Math.max(line.height, chHeight);
                line.tagItemList.add(child);
            }
        }
        int w = 0;
        int height = 0;
        for (int i = 0; i < tagLineList.size(); ++i) {
            Line line = tagLineList.get(i);
            w = Math.max(line.width, w);
            height += (i > 0 ? verticalSpace : 0) + line.height;
        }
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Any mode other than EXACTLY reports the content size plus padding.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize : w + getPaddingStart() + getPaddingEnd(),
                heightMode == MeasureSpec.EXACTLY ? heightSize : height + getPaddingTop() + getPaddingBottom()
        );
    }

    private Line newTagLine() {
        // poll returns null when the cache is empty, and a fresh Line is created in that case.
        Line line = tagLineCache.poll();
        return line == null ? new Line() : line;
    }

    /**
     * Resets every line and moves it into the cache, leaving tagLineList empty for the new pass.
     */
    private void tagLineClear() {
        Iterator<Line> iterator = tagLineList.iterator();
        while (iterator.hasNext()) {
            Line next = iterator.next();
            next.width = 0;
            next.height = 0;
            next.tagItemList.clear();
            tagLineCache.offer(next);
            iterator.remove();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < tagLineList.size(); ++i) {
            // The vertical gap is added before every row except the first.
            int lineTop = top + (i > 0 ? verticalSpace : 0);
            int tagStart = getPaddingStart();
            Line line = tagLineList.get(i);
            List<View> tagItemList = line.tagItemList;
            for (int j = 0; j < tagItemList.size(); ++j) {
                View view = tagItemList.get(j);
                // Centres the child in its row. Example: a row height of 40, a lineTop of 100 and
                // a child 20 px tall give 100 + 20 - 10 = 110.
                final int centerTop = line.height / 2 + lineTop - view.getMeasuredHeight() / 2;
                final int h = j > 0 ? horizontalSpace : 0;
                final int tagLeft = tagStart + h;
                final int tagRight = tagLeft + view.getMeasuredWidth();
                final int tagBottom = centerTop + view.getMeasuredHeight();
                view.layout(tagLeft, centerTop, tagRight, tagBottom);
                tagStart += h + view.getMeasuredWidth();
            }
            // The next row starts at this row's bottom, and its gap is added at the top of the
            // next iteration.
            top = lineTop + line.height;
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = this.adapter;
        this.adapter = adapter;
        // The old adapter is unregistered first, so it can no longer rebuild the children of this
        // view.
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        // Passing null only unregisters the old adapter and leaves its current children in place.
        if (adapter != null) {
            // Holders cached from a different adapter must not be bound by the new one, so the old
            // adapter's children are removed before the cache is cleared instead of being pooled.
            if (adapter != old) {
                removeAllViews();
                observer.clearCache();
            }
            adapter.registerAdapterDataObserver(observer);
            // This calls the observer's onChanged, which creates and binds the children straight
            // away.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setHorizontalSpace(int value) {
        // The setters skip a relayout when the value is unchanged.
        if (horizontalSpace == value) {
            return;
        }
        horizontalSpace = value;
        requestLayout();
    }

    @Override
    public void setVerticalSpace(int value) {
        if (verticalSpace == value) {
            return;
        }
        verticalSpace = value;
        requestLayout();
    }

    @Override
    public void setMaxLine(int value) {
        if (maxLine == value) {
            return;
        }
        maxLine = value;
        requestLayout();
    }
}
