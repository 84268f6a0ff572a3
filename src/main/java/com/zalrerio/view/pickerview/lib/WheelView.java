/*
 * Draws a vertical list of rows and treats the row under the centre line as the selection.
 * Position is stored as a starting row (initPosition) plus a pixel offset (totalScrollY), and both
 * drawing and getCurrentItem derive rows from that pair. Touch input drives it in three ways: a
 * drag shifts the offset directly, a fling starts an inertia task, and any other release starts a
 * snap to the nearest row. Those tasks run on a java.util.Timer every 10 ms, off the main thread,
 * and reach the view through the main-looper handler. Setting an adapter returns the wheel to its
 * first row.
 */
package com.zalrerio.view.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zalrerio.view.pickerview.adapter.WheelAdapter;
import com.zalrerio.view.pickerview.listener.OnItemSelectedListener;
import com.zalrerio.view.pickerview.model.IPickerViewData;

import java.util.Timer;

/**
 * Wheel of items: the centre row is the selection. totalScrollY is the scroll offset from
 * initPosition; InertiaTimerTask flings it, SmoothScrollTimerTask snaps it to a row, and both
 * post through handler (1000 redraw, 2000 snap, 3000 selected).
 */
public class WheelView extends View {
    /**
     * Number of rows visible at once. It fixes the measured height and the range of rows drawn.
     */
    private static final int VISIBLE_ITEMS = 7;

    /**
     * Bound to the main looper, so messages sent from the Timer threads do their drawing and
     * callbacks on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                invalidate();
            } else if (msg.what == 2000) {
                smoothScroll();
            } else if (msg.what == 3000) {
                onItemSelected();
            }
        }
    };
    /**
     * Pixels scrolled since initPosition was set. A positive value moves content up, which brings
     * later items to the centre.
     */
    float totalScrollY;
    boolean isLoop = true;
    /**
     * Always 2.2 times the text size, set in setTextSize.
     */
    float itemHeight;
    int initPosition;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private final GestureDetector gestureDetector;
    private Timer timer;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 16 dp default. At density 2 this gives 32 px text and a 70.4 px row height.
        setTextSize(16 * density);
        paintCenter.setColor(Color.BLACK);
        paintOuter.setColor(Color.GRAY);
        paintDivider.setColor(Color.LTGRAY);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                // The previous timer is cancelled first, so only one timer drives the offset at a
                // time.
                schedule(new InertiaTimerTask(WheelView.this, velocityY));
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setCurrentItem(int position) {
        cancelFuture();
        // Cancelling first stops a pending snap or fling from moving the new position.
        initPosition = position;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Clamping the divisor to at least 1 avoids dividing by zero when the text size is 0. With
        // initPosition 0, totalScrollY 100 and itemHeight 35.2, this gives 0 + round(2.84) = 3.
        int index = initPosition + Math.round(totalScrollY / Math.max(itemHeight, 1));
        // When looping, negative indexes wrap: -1 with count 5 gives ((-1 % 5) + 5) % 5 = 4.
        // Otherwise the index is clamped to the range 0 to count-1.
        return isLoop ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    public void setTextSize(float size) {
        paintCenter.setTextSize(size);
        paintOuter.setTextSize(size);
        itemHeight = size * 2.2f;
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    void cancelFuture() {
        if (timer != null) {
            // A cancelled Timer cannot take new tasks, so it is dropped and schedule creates a
            // fresh one.
            timer.cancel();
            timer = null;
        }
    }

    private void schedule(java.util.TimerTask task) {
        timer = new Timer();
        // Starts at once and repeats every 10 ms on the Timer's own thread.
        timer.schedule(task, 0, 10);
    }

    private void smoothScroll() {
        cancelFuture();
        // Brings the remainder into the range 0 up to itemHeight, even for a negative offset. With
        // -10 and 35.2: (-10 % 35.2 + 35.2) % 35.2 = 25.2.
        float offset = (totalScrollY % itemHeight + itemHeight) % itemHeight;
        // Past half a row, the snap moves forward to the next row; otherwise it moves back. With
        // 25.2 > 17.6 the snap is (int)(35.2 - 25.2) = 10, which brings -10 back to 0.
        int snap = (int) (offset > itemHeight / 2 ? itemHeight - offset : -offset);
        schedule(new SmoothScrollTimerTask(this, snap));
    }

    private void onItemSelected() {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores the measure spec and always fits seven rows. For example, itemHeight
        // 70.4 gives 492 px.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                (int) (itemHeight * VISIBLE_ITEMS));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        // With no items nothing is drawn, not even the divider lines.
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        // floor keeps whole rows correct for negative offsets, and shift is the leftover in the
        // range 0 up to itemHeight. With 50 and 35.2: first 1, shift 14.8.
        int first = (int) Math.floor(totalScrollY / itemHeight);
        float shift = totalScrollY - first * itemHeight;
        // Goes from -4 to 4: one extra row past each edge, so partly visible rows still appear
        // while scrolling.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = initPosition + first + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = textOf(adapter.getItem(index));
            float y = centerY + i * itemHeight - shift;
            // Only a row within half a row of the centre gets the centre paint.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenter : paintOuter;
            // x centres the text horizontally. Adding a third of the text size to y puts the
            // baseline so the text sits roughly centred on its row.
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2, y + paint.getTextSize() / 3, paint);
        }
    }

    private static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        // Items that implement IPickerViewData supply their own label; all others use toString.
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : item.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a fling makes the detector return true here. That release then skips smoothScroll,
        // because the inertia task is already running.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                // Raw screen coordinates, so moving the view itself does not distort the drag
                // distance.
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes lastY - rawY positive, which increases the offset.
                totalScrollY += lastY - event.getRawY();
                lastY = event.getRawY();
                invalidate();
                break;
            default:
                // Up, cancel and any other action snap to the nearest row.
                smoothScroll();
                break;
        }
        return true;
    }
}
