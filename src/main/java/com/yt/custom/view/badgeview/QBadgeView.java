/*
 * Draws a pill with centred text, or a circle for empty text. The pill is placed by gravity and
 * offsets inside this view, which bindTarget sizes over the target. Setters only store a value and
 * invalidate. onDraw works out size and position on every pass and saves badgeRect, which
 * onTouchEvent and outOfRange reuse for hit tests and drag distance. A drag shifts the drawing by
 * dragDx and dragDy. Letting go more than three badge heights away clears the badge.
 */
package com.yt.custom.view.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * Draws a badge (a number, "99+" above 99, a text, or a dot for a negative number) at a gravity corner of its
 * target view. bindTarget wraps the target in a FrameLayout that also holds this view. With a drag listener set,
 * the badge can be dragged away to dismiss it.
 */
public class QBadgeView extends View implements Badge {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The last drawn bounds; empty until the first onDraw, so touches before that miss.
     */
    private final RectF badgeRect = new RectF();
    private Drawable badgeBackground;
    private View target;
    private int badgeNumber;
    /**
     * null hides the badge and turns touch off; an empty string draws a dot with no text.
     */
    private String badgeText;
    private float padding;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX, offsetY;
    private OnDragStateChangedListener dragListener;
    private boolean dragging;
    /**
     * dragDx and dragDy are the finger's offset from the down point (downX, downY) and are added
     * to the drawn centre.
     */
    private float dragDx, dragDy, downX, downY;

    public QBadgeView(Context context) {
        super(context);
        bgPaint.setColor(Color.parseColor("#E84E40"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Defaults: 11sp white text, 5dp padding, and a 1dp inset from the corner on both axes.
        textPaint.setTextSize(DisplayUtil.sp2px(context, 11));
        padding = DisplayUtil.dp2px(context, 5);
        offsetX = offsetY = DisplayUtil.dp2px(context, 1);
    }

    @Override
    public Badge bindTarget(View view) {
        ViewParent parent = view.getParent();
        // Throws before the tree is changed when the view has no ViewGroup parent.
        if (!(parent instanceof ViewGroup)) throw new IllegalStateException("target view must have a parent");
        ViewGroup group = (ViewGroup) parent;
        int index = group.indexOfChild(view);
        // The container takes the target's index and old layout params, so it fills the target's
        // slot. The target then fills the container, and the badge is added last so it draws on
        // top.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        group.removeView(view);
        FrameLayout container = new FrameLayout(getContext());
        // Lets the badge draw outside its own bounds within the container, where a drag can move
        // it.
        container.setClipChildren(false);
        group.addView(container, index, lp);
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        target = view;
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        badgeNumber = badgeNum;
        // 120 gives "99+", 7 gives "7", 0 gives null (hidden), and -1 gives "" (a dot).
        badgeText = badgeNum > 99 ? "99+" : badgeNum > 0 ? String.valueOf(badgeNum) : badgeNum < 0 ? "" : null;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeText(String text) {
        badgeText = text;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? DisplayUtil.sp2px(getContext(), size) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        bgPaint.setColor(color);
        // The drawable is cleared because onDraw prefers a drawable over the colour.
        badgeBackground = null;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackground(Drawable drawable) {
        badgeBackground = drawable;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float value, boolean isDpValue) {
        padding = isDpValue ? DisplayUtil.dp2px(getContext(), value) : value;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offset, boolean isDpValue) {
        return setGravityOffset(offset, offset, isDpValue);
    }

    @Override
    public Badge setGravityOffset(float x, float y, boolean isDpValue) {
        offsetX = isDpValue ? DisplayUtil.dp2px(getContext(), x) : x;
        offsetY = isDpValue ? DisplayUtil.dp2px(getContext(), y) : y;
        invalidate();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        dragListener = listener;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeText == null) return;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textH = fm.descent - fm.ascent;
        // Height is the text height plus padding; the dot is a square with sides of 2 × padding.
        // Width is at least the height, so short text gives a circle: with 5px padding and 13px
        // text, h is 18; a 7px-wide "7" padded is 17, so w is 18.
        float h = badgeText.isEmpty() ? padding * 2 : textH + padding;
        float w = badgeText.isEmpty() ? h : Math.max(h, textPaint.measureText(badgeText) + padding * 2);
        int hg = gravity & Gravity.HORIZONTAL_GRAVITY_MASK, vg = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        // START masks down to LEFT and anchors to the left edge. CENTER_HORIZONTAL centres and
        // ignores offsetX. Any other horizontal value uses the right edge.
        float cx = hg == Gravity.START || hg == Gravity.LEFT ? offsetX + w / 2
                : hg == Gravity.CENTER_HORIZONTAL ? getWidth() / 2f : getWidth() - offsetX - w / 2;
        // TOP anchors to the top, CENTER_VERTICAL centres, and anything else uses the bottom edge.
        float cy = vg == Gravity.TOP ? offsetY + h / 2 : vg == Gravity.CENTER_VERTICAL ? getHeight() / 2f : getHeight() - offsetY - h / 2;
        cx += dragDx;
        cy += dragDy;
        badgeRect.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        if (badgeBackground != null) {
            badgeBackground.setBounds((int) badgeRect.left, (int) badgeRect.top, (int) badgeRect.right, (int) badgeRect.bottom);
            badgeBackground.draw(canvas);
        } else {
            // A corner radius of h/2 rounds the ends fully, giving a circle when w equals h.
            canvas.drawRoundRect(badgeRect, h / 2, h / 2, bgPaint);
        }
        // Subtracting (ascent + descent)/2 centres the glyph box on cy, since ascent is negative.
        if (!badgeText.isEmpty()) canvas.drawText(badgeText, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, or with a hidden badge, touches pass to the views beneath.
        if (dragListener == null || badgeText == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down outside the drawn badge is not claimed, so the target keeps the gesture.
                if (!badgeRect.contains(event.getX(), event.getY())) return false;
                dragging = true;
                downX = event.getX();
                downY = event.getY();
                // Stops scrolling ancestors from taking over the gesture mid-drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                dragListener.onDragStateChanged(STATE_START, this, target);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return false;
                dragDx = event.getX() - downX;
                dragDy = event.getY() - downY;
                dragListener.onDragStateChanged(outOfRange() ? STATE_DRAGGING_OUT_OF_RANGE : STATE_DRAGGING, this, target);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                // Only a lift beyond range dismisses; ACTION_CANCEL snaps back. The offset is
                // reset before the redraw so the badge returns to its anchor.
                boolean dismissed = outOfRange() && event.getActionMasked() == MotionEvent.ACTION_UP;
                dragDx = dragDy = 0;
                if (dismissed) setBadgeNumber(0); else invalidate();
                dragListener.onDragStateChanged(dismissed ? STATE_SUCCEED : STATE_CANCELED, this, target);
                return true;
        }
        return false;
    }

    private boolean outOfRange() {
        // An 18px-tall badge dragged by (40, 40) moves about 56.6px, more than 54, so it is out of
        // range.
        return Math.hypot(dragDx, dragDy) > badgeRect.height() * 3;
    }
}
