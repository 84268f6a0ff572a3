/*
 * Draws a translucent filled quadrilateral over the view to show a stitching match result. Callers
 * pass an int array to drawMatch, which either clears the shape or builds a closed path from four
 * screen-scaled vertices and calls invalidate. onDraw then fills that path. Only the two-argument
 * constructor sets up the paint and creates the path, and every path use checks for null.
 */
package com.lansatec.lenzenginelibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lansatec.lenzenginelibrary.util.ScreenUtils2;

/**
 * 合照算法范围显示
 */
public class StitchMatchView extends View {
    private Paint paint = new Paint();
    private Path path;

    public StitchMatchView(Context context) {
        super(context);
    }

    public StitchMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FILL_AND_STROKE with a 5 px stroke widens the filled shape by half the stroke width
        // around its edges.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(5);
        paint.setAntiAlias(true);
        path = new Path();
    }

    public StitchMatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (path != null) {
            canvas.drawPath(path, paint);
        }
    }

    private void clearPath() {
        if (path != null) {
            // Resetting the path and invalidating removes the shape left by an earlier match.
            path.reset();
            invalidate();
        }
    }

    /**
     * 算法数据显示
     *
     * @param pointArray 匹配结果及四个顶点坐标
     *
     * @return 匹配结果
     */
    public int drawMatch(int[] pointArray) {
        // Stays -1 when the array is null or too short. Index 0 holds the result and indices 1 to
        // 8 hold the x,y pairs of four vertices, which is why at least 9 entries are needed.
        int matchResult = -1;
        if (pointArray == null || pointArray.length < 9) {
            clearPath();
        } else {
            matchResult = pointArray[0];
            // Results 0 and -1 clear the overlay and are returned unchanged. Any other value is
            // drawn: {2, x1, y1, ..., x4, y4} gives a green shape and returns 2, and 1 would give
            // a red one.
            if (matchResult == 0 || matchResult == -1) {
                clearPath();
            } else {
                drawMatchPath(matchResult, pointArray);
            }
        }
        return matchResult;
    }

    /**
     * 绘制四边形
     *
     * @param matchResult 匹配结果，2 为绿色，其余为红色
     * @param pointArray 匹配结果及四个顶点坐标
     */
    private void drawMatchPath(int matchResult, int[] pointArray) {
        if (path != null) {
            path.reset();
            paint.setColor(matchResult == 2 ? Color.GREEN : Color.RED);
            // setColor also replaces the alpha, so alpha 140 of 255 must be set after it to keep
            // the shape translucent.
            paint.setAlpha(140);
            // Each odd index is an x and the next index its y; scaleToScreen gets true for x and
            // false for y. Points are joined in array order, so they must go around the shape
            // rather than across it.
            path.moveTo(ScreenUtils2.scaleToScreen(getContext(), pointArray[1], true),
                    ScreenUtils2.scaleToScreen(getContext(), pointArray[2], false));
            path.lineTo(ScreenUtils2.scaleToScreen(getContext(), pointArray[3], true),
                    ScreenUtils2.scaleToScreen(getContext(), pointArray[4], false));
            path.lineTo(ScreenUtils2.scaleToScreen(getContext(), pointArray[5], true),
                    ScreenUtils2.scaleToScreen(getContext(), pointArray[6], false));
            path.lineTo(ScreenUtils2.scaleToScreen(getContext(), pointArray[7], true),
                    ScreenUtils2.scaleToScreen(getContext(), pointArray[8], false));
            // Closing joins the fourth vertex back to the first; invalidate then makes onDraw fill
            // the new path.
            path.close();
            invalidate();
        }
    }
}
