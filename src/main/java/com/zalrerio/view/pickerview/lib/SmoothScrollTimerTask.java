/*
 * Timer task that eases a WheelView by a given pixel offset, moving it a tenth of the remaining
 * distance per run and sending code 1000 to its handler after each step. It cancels the wheel's
 * scheduled task and sends code 3000 once at most one pixel remains, or when a non-looping wheel
 * would reach either end.
 */
package com.zalrerio.view.pickerview.lib;

import java.util.TimerTask;

final class SmoothScrollTimerTask extends TimerTask {

    int realTotalOffset;
    int realOffset;
    int offset;
    final WheelView loopView;

    SmoothScrollTimerTask(WheelView loopview, int offset) {
        super();
        this.loopView = loopview;
        this.offset = offset;
        this.realTotalOffset = Integer.MAX_VALUE;
        this.realOffset = 0;
    }

    @Override
    public final void run() {
            if (realTotalOffset == Integer.MAX_VALUE) {
                realTotalOffset = offset;
            }
            // Truncation yields 0 near the end, so the step becomes one pixel in the offset's
            // direction; an offset of 25 moves 2, 2, 2, then 1 per run.
            realOffset = (int) ((float) realTotalOffset * 0.1F);
            if (realOffset == 0) {
                if (realTotalOffset < 0) {
                    realOffset = -1;
                } else {
                    realOffset = 1;
                }
            }
            if (Math.abs(realTotalOffset) <= 1) {
                loopView.cancelFuture();
                loopView.handler.sendEmptyMessage(3000);
            } else {
                loopView.totalScrollY = loopView.totalScrollY + realOffset;
                if (!loopView.isLoop) {
                    float itemHeight = loopView.itemHeight;
                    float top = (-loopView.initPosition) * itemHeight;
                    float bottom = (loopView.getItemsCount() - 1 - loopView.initPosition) * itemHeight;
                    if (loopView.totalScrollY <= top || loopView.totalScrollY >= bottom) {
                        // The step is undone so the wheel stays strictly between its first and
                        // last item positions.
                        loopView.totalScrollY = loopView.totalScrollY - realOffset;
                        loopView.cancelFuture();
                        loopView.handler.sendEmptyMessage(3000);
                        return;
                    }
                }
                loopView.handler.sendEmptyMessage(1000);
                realTotalOffset = realTotalOffset - realOffset;
            }
    }
}
