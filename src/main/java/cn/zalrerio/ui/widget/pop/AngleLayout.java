/*
 * Draws a speech-bubble background behind its children: a rounded rectangle plus a triangle on the
 * top or bottom edge, filled or stroked in one colour or a horizontal gradient. The constructor
 * reads the styled attributes. updatePadding adds the angle height to the top or bottom padding
 * captured at construction, so children never sit over the angle. On each draw, the triangle's
 * centre comes from the anchor view's screen position, or else from the offsets. It is then
 * clamped so the triangle stays on the straight part of the edge.
 */
package cn.zalrerio.ui.widget.pop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import cn.zalrerio.ui.R;

/**
 * A bubble: a rounded box with an angle on its top (position 1) or bottom (position 2) edge, which
 * points at the centre of the anchor view (or sits at the x offset while there is no anchor).
 */
public class AngleLayout extends FrameLayout {

    public static final int POSITION_TOP = 1;
    public static final int POSITION_BOTTOM = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mAngleWidth;
    private float mAngleHeight;
    private float mRadius;
    private float mOffsetLeft;
    private float mOffsetRight;
    private int mPosition;
    private int mPaintColor;
    private boolean mGradient;
    private int mStartColor;
    private int mEndColor;
    private View mAnchorView;
    private final int mBasePaddingTop;
    private final int mBasePaddingBottom;

    public AngleLayout(Context context) {
        this(context, null);
    }

    public AngleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AngleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default. Without this, the bubble would never be painted.
        setWillNotDraw(false);
        // Base padding is captured before updatePadding adds the angle height, so repeated updates
        // replace that extra space rather than stacking it.
        mBasePaddingTop = getPaddingTop();
        mBasePaddingBottom = getPaddingBottom();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AngleLayout, defStyleAttr, 0);
        mPosition = a.getInt(R.styleable.AngleLayout_angelPosition, POSITION_TOP);
        mAngleWidth = a.getDimension(R.styleable.AngleLayout_angleWidth, dip(12));
        mAngleHeight = a.getDimension(R.styleable.AngleLayout_angleHeight, dip(6));
        mRadius = a.getDimension(R.styleable.AngleLayout_radius, dip(4));
        mOffsetLeft = a.getDimension(R.styleable.AngleLayout_xOffset, dip(16));
        mPaintColor = a.getColor(R.styleable.AngleLayout_paintColor, 0xFFFFFFFF);
        mStartColor = a.getColor(R.styleable.AngleLayout_startColor, mPaintColor);
        mEndColor = a.getColor(R.styleable.AngleLayout_endColor, mPaintColor);
        // The gradient is on only when both start and end colours are given in XML. Otherwise both
        // fall back to the paint colour.
        mGradient = a.hasValue(R.styleable.AngleLayout_startColor) && a.hasValue(R.styleable.AngleLayout_endColor);
        // A paintStyle of 1 means stroke, and any other value means fill.
        boolean stroke = a.getInt(R.styleable.AngleLayout_paintStyle, 0) == 1;
        mPaint.setStyle(stroke ? Paint.Style.STROKE : Paint.Style.FILL);
        mPaint.setStrokeWidth(a.getDimension(R.styleable.AngleLayout_paintWidth, dip(1)));
        a.recycle();
        updatePadding();
    }

    private float dip(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void updatePadding() {
        // Truncated to whole pixels. For example, 6 dip at density 2.75 is 16.5 px, which gives 16
        // px of padding.
        int angle = (int) mAngleHeight;
        setPadding(getPaddingLeft(), mBasePaddingTop + (mPosition == POSITION_BOTTOM ? 0 : angle), getPaddingRight(),
                mBasePaddingBottom + (mPosition == POSITION_BOTTOM ? angle : 0));
    }

    /** Width and height of the angle, in dip. */
    public void setAngelDimens(float widthDip, float heightDip) {
        mAngleWidth = dip(widthDip);
        mAngleHeight = dip(heightDip);
        // The padding must follow the new angle height, or children would overlap the angle or
        // leave a gap.
        updatePadding();
        invalidate();
    }

    public void setPaintColor(int color) {
        // A single colour turns off any gradient set before.
        mGradient = false;
        mPaintColor = color;
        invalidate();
    }

    public void setPaintColor(boolean gradient, int startColor, int endColor) {
        mGradient = gradient;
        mStartColor = startColor;
        mEndColor = endColor;
        invalidate();
    }

    public void setIsStroke(boolean isStroke, float width) {
        mPaint.setStyle(isStroke ? Paint.Style.STROKE : Paint.Style.FILL);
        mPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setRadius(float radius) {
        mRadius = radius;
        invalidate();
    }

    public void setAnchorPosition(int position) {
        mPosition = position;
        updatePadding();
        invalidate();
    }

    /** Without an anchor the angle sits offsetLeft dip from the left edge, or offsetRight dip from the right edge when offsetLeft is 0. */
    public void setAngleOffset(float offsetLeft, float offsetRight) {
        mOffsetLeft = dip(offsetLeft);
        mOffsetRight = dip(offsetRight);
        invalidate();
    }

    public View getAnchorView() {
        return mAnchorView;
    }

    public void setAnchorView(View anchorView) {
        mAnchorView = anchorView;
        invalidate();
    }

    private float angleCenterX() {
        if (mAnchorView != null) {
            int[] anchor = new int[2];
            int[] self = new int[2];
            mAnchorView.getLocationOnScreen(anchor);
            getLocationOnScreen(self);
            // Gives the anchor's centre in this view's x coordinates. For example, an anchor at
            // screen x 500 and 100 wide, with this view at 420, gives 500 - 420 + 50 = 130.
            return anchor[0] - self[0] + mAnchorView.getWidth() / 2f;
        }
        // The right offset is used only when the left offset is exactly 0. For example, width 300,
        // right offset 40 px and angle width 24 px give a centre at 300 - 40 - 12 = 248.
        if (mOffsetLeft == 0 && mOffsetRight > 0) {
            return getWidth() - mOffsetRight - mAngleWidth / 2;
        }
        return mOffsetLeft + mAngleWidth / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a stroke, the shape is inset by half the stroke width so the line lies fully inside
        // the view and is not cut off at the edges.
        float half = mPaint.getStyle() == Paint.Style.STROKE ? mPaint.getStrokeWidth() / 2 : 0;
        boolean bottom = mPosition == POSITION_BOTTOM;
        // The rectangle leaves mAngleHeight free on the side that holds the angle, which matches
        // the padding reserved there.
        mRect.set(half, (bottom ? 0 : mAngleHeight) + half, getWidth() - half,
                getHeight() - (bottom ? mAngleHeight : 0) - half);
        // Clamping keeps the triangle's base between the rounded corners. For example, width 200,
        // radius 8, angle width 24 and a fill give cx in the range 20 to 180.
        float minX = mRect.left + mRadius + mAngleWidth / 2;
        float maxX = mRect.right - mRadius - mAngleWidth / 2;
        float cx = Math.max(minX, Math.min(maxX, angleCenterX()));
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        Path angle = new Path();
        float baseY = bottom ? mRect.bottom : mRect.top;
        // The tip sits at the view's outer edge and the base on the rectangle's edge, so the
        // triangle spans exactly the reserved height.
        float tipY = bottom ? getHeight() - half : half;
        angle.moveTo(cx - mAngleWidth / 2, baseY);
        angle.lineTo(cx, tipY);
        angle.lineTo(cx + mAngleWidth / 2, baseY);
        angle.close();
        // The union merges the triangle and the box into one outline, so a stroke outlines the
        // whole bubble instead of drawing a line across the triangle's base.
        mPath.op(angle, Path.Op.UNION);
        if (mGradient) {
            // A horizontal gradient across the full width, clamped past its ends. It is rebuilt on
            // each draw, so it follows size changes.
            mPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, mStartColor, mEndColor, Shader.TileMode.CLAMP));
        } else {
            mPaint.setShader(null);
            mPaint.setColor(mPaintColor);
        }
        canvas.drawPath(mPath, mPaint);
        // Children are drawn after onDraw, in dispatchDraw, so they appear above the bubble.
        super.onDraw(canvas);
    }
}
