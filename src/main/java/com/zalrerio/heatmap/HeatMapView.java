/*
 * A frame, tinted half-transparent white, that holds one text overlay for each heat-mapped view.
 * createHeatView builds a TextView covering a view's visible area, and updateHeatValue writes that
 * record's pv and uv into it. addHeatView and removeHeatView update the child list and
 * cachedHeatViews, which is keyed by hashCode, together.
 */
package com.zalrerio.heatmap;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 热力图集合视图
 */
public class HeatMapView extends FrameLayout {
    private Context mContext;
    private SparseArray<View> cachedHeatViews = new SparseArray<>();

    public HeatMapView(Context context) {
        this(context, null);
    }

    public HeatMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeatMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    private void init(Context context) {
        mContext = context;
        // #80FFFFFF is white at an alpha of 0x80, about half opacity.
        setBackgroundColor(Color.parseColor("#80FFFFFF"));
    }

    /**
     * 添加单个热力图显示
     *
     * @param view 视图
     */
    public void addHeatView(View view) {
        // Only a view with no parent is added, so a view already placed in any parent is skipped.
        if (view != null && view.getParent() == null) {
            addView(view);
            cachedHeatViews.put(view.hashCode(), view);
        }
    }

    /**
     * 移除单个热力图显示
     *
     * @param view 视图
     */
    public void removeHeatView(View view) {
        if (view != null) {
            removeView(view);
            cachedHeatViews.remove(view.hashCode());
        }
    }

    /**
     * 创建单个热力图视图
     * @param view 被设置热力图的原始View
     * @return TextView
     */
    public TextView createHeatView(View view) {
        if(view==null) {
            return null;
        }

        Rect rect = new Rect();
        Point point = new Point();
        // rect receives the view's visible area in global coordinates, and point receives the
        // global position of the view's top-left corner.
        view.getGlobalVisibleRect(rect, point);

        Rect appFrame = new Rect();
        view.getWindowVisibleDisplayFrame(appFrame);

        int[] location = new int[2];
        view.getLocationInWindow(location);

        TextView tvHeat = new TextView(mContext);

        tvHeat.setBackgroundColor(Color.parseColor("#CCFFFFFF"));
        tvHeat.setTextColor(Color.BLACK);
        tvHeat.setGravity(Gravity.CENTER);

        // Each side is 2 px smaller than the visible area. For example, a 200x80 visible area
        // gives a 198x78 label.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(rect.width()-2, rect.height()-2);
        tvHeat.setLayoutParams(layoutParams);

        tvHeat.setX(point.x);
        // The label's y is measured from the top of the visible display frame, so the frame's top
        // inset is subtracted from the global y.
        tvHeat.setY(point.y - appFrame.top);
        // Not clickable.
        tvHeat.setClickable(false);

        return tvHeat;
    }

    public void updateHeatValue(TextView tvHeat,HeatData data) {
        if(tvHeat==null || data==null)return;
        // Shows pv on the first line and uv on the second. Nothing happens if the label or the
        // data is null.
        tvHeat.setText("pv：" + data.pv + "\n" +"uv：" + data.uv);
    }
}
