/*
 * Draws a white filled circle behind its own text, so a glyph from the icon font sits on a round
 * badge. The single-int setPadding pads all four sides equally and also shrinks that circle by the
 * padding plus 4 pixels.
 */
package cn.zalrerio.ui.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalrerio.view.WidgetConstant;

public class UploadImageClearIcon extends AppCompatTextView {

    private Paint mPaint = new Paint();

    private int mPadding = 0;

    public UploadImageClearIcon(Context context) {
        super(context);
        initView();
    }

    public UploadImageClearIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UploadImageClearIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mPaint.setColor(Color.WHITE);
        // Uses the shared typeface when one is set; otherwise the icon font is loaded from assets
        // again for every new instance.
        Typeface typeface = WidgetConstant.typeface;
        if (null == typeface) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        }
        setTypeface(typeface);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre uses half the width for both x and y, so the circle is centred only when the
        // view is square. Example: width 30 with setPadding(5) gives radius 15 - 9 = 6. A negative
        // radius is clamped to 0.
        float x = getWidth() / 2f;
        float y = x;
        float radius = x - mPadding;
        if (radius < 0) {
            radius = 0;
        }
        canvas.drawCircle(x, y, radius, mPaint);
        // The text is drawn after the circle, so the glyph appears on top of it.
        super.onDraw(canvas);
    }

    public void setPadding(int x) {
        setPadding(x, x, x, x);
        // 绘制圆时半径在padding基础上再缩进4像素
        mPadding = x + 4;
    }
}
