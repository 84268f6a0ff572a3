/*
 * Draws a selection badge sized from its bounds: a rounded rectangle over the whole area, a filled
 * red triangle in the bottom-right corner that follows the corner's curve, and two white strokes
 * inside that triangle. The three paints are built once from app color resources, and every size
 * is worked out again on each draw.
 */
package com.zalrerio.view.filter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zalrerio.ui.R;

import com.yt.util.DensityUtil;

public class SelectedDrawable extends Drawable {

    private float radiusSize = 0;

    private Paint pintPaint;
    private Paint redPaint;
    private Paint xPaint;

    private int xOffset;

    public SelectedDrawable(Context context){
        pintPaint = new Paint();
        pintPaint.setColor(context.getResources().getColor(R.color.red_hint));
        pintPaint.setAntiAlias(true);
        pintPaint.setStyle(Paint.Style.FILL);

        redPaint = new Paint();
        redPaint.setColor(context.getResources().getColor(R.color.red_fb5d68));
        redPaint.setAntiAlias(true);
        redPaint.setStyle(Paint.Style.FILL);

        xPaint = new Paint();
        xPaint.setColor(context.getResources().getColor(R.color.pure_white));
        xPaint.setAntiAlias(true);
        xPaint.setStyle(Paint.Style.FILL);
        // Lines are stroked at this width whatever the paint style is, so FILL does not stop
        // drawLine.
        xPaint.setStrokeWidth(4);

        xOffset = DensityUtil.dp2px(context, 2);
    }


    /**
     * Takes pixels; 0 or a negative value brings back the derived radius in draw().
     */
    public void setRadius(float sizePixel){
        this.radiusSize = sizePixel;
    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        RectF outRect = new RectF(0, 0, this.getBounds().width(), this.getBounds().height());

        float size = Math.min(outRect.width(), outRect.height());

        // With no radius set, the radius is a sixteenth of the shorter side; for 160x96 bounds,
        // size is 96, radius 6 and each triangle leg 48.
        float radius = radiusSize > 0 ? radiusSize : size / 16;

        float triangleSize = size / 2;

        canvas.drawRoundRect(outRect, radius, radius, pintPaint);

        // A square of side twice the radius in the bottom-right corner, the same curve the rounded
        // rectangle uses there, so the triangle's corner matches the background.
        RectF arcRect = new RectF(outRect.width() - radius * 2, outRect.height() - radius * 2, outRect.width(), outRect.height());
        //画三角
        Path path = new Path();
        //点1
        path.moveTo(outRect.width() - triangleSize, outRect.height());
        //点2
        path.lineTo(outRect.width(), outRect.height() - triangleSize);
        //点3
        path.lineTo(outRect.width(), outRect.height() - radius);
        //圆弧
        path.addArc(arcRect, 0, 90);
        //回到点1
        path.lineTo(outRect.width() - triangleSize, outRect.height());
        //闭合
        path.close();
        canvas.drawPath(path, redPaint);

        // Endpoints mix half the triangle leg with fixed pixel offsets (12, 14, 6) that do not
        // scale with density, plus half the 2dp offset; for a 160x96 badge, the first stroke
        // starts at (136, 84).
        canvas.drawLine(outRect.width() - triangleSize / 2, outRect.height() - 12, outRect.width() - 12, outRect.height() - triangleSize / 2 + xOffset / 2f, xPaint);
        canvas.drawLine(outRect.width() -triangleSize / 2, outRect.height() - triangleSize / 2 + 6, outRect.width() - 14, outRect.height() - 12, xPaint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because the rounded corners leave pixels outside the shape uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
