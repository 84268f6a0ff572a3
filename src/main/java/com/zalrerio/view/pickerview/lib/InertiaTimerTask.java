/*
 * Timer task that animates a fling on a WheelView: each run shifts the wheel's totalScrollY by the
 * current velocity, decays that velocity toward zero and sends code 1000 to the wheel's handler.
 * Once the speed is at most 20 it cancels the wheel's scheduled task and sends code 2000 instead.
 */
package com.zalrerio.view.pickerview.lib;

import java.util.TimerTask;

final class InertiaTimerTask extends TimerTask {

    final float velocityY;
    float currentVelocity;
    final WheelView loopView;

    InertiaTimerTask(WheelView loopview, float velocityY) {
        super();
        this.loopView = loopview;
        this.velocityY = velocityY;
        this.currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
            // Integer.MAX_VALUE marks the first run; the starting speed is capped at 2000 in
            // either direction, so 5000 starts as 2000.
            if (currentVelocity == Integer.MAX_VALUE) {
                if (Math.abs(velocityY) > 2000) {
                    if (velocityY > 0.0F) {
                        currentVelocity = 2000;
                    } else {
                        currentVelocity = -2000;
                    }
                } else {
                    currentVelocity = velocityY;
                }
            }
            if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20) {
                loopView.cancelFuture();
                loopView.handler.sendEmptyMessage(2000);
                return;
            }
            // Moves velocity/100 pixels per run: 2000 gives 20, and with 20 taken off each run a
            // capped fling lasts about 99 runs.
            int step = (int) ((currentVelocity * 10) / 1000);
            loopView.totalScrollY -= step;
            if (!loopView.isLoop) {
                float itemHeight = loopView.itemHeight;
                float top = (-loopView.initPosition) * itemHeight;
                float bottom = (loopView.getItemsCount() - 1 - loopView.initPosition) * itemHeight;
                // Near either end of a non-looping wheel, the bound becomes the position before
                // this step, so the clamp below stops the wheel there.
                if (loopView.totalScrollY - itemHeight * 0.25 < top)
                    top = loopView.totalScrollY + step;
                else if (loopView.totalScrollY + itemHeight * 0.25 > bottom)
                    bottom = loopView.totalScrollY + step;

                if (loopView.totalScrollY <= top) {
                    // Reversing to 40 decays to 20 in this same run, so the next run ends the
                    // fling.
                    currentVelocity = 40;
                    loopView.totalScrollY = (int) top;
                } else if (loopView.totalScrollY >= bottom) {
                    loopView.totalScrollY = (int) bottom;
                    currentVelocity = -40;
                }
            }
            if (currentVelocity < 0.0F)
                currentVelocity = currentVelocity + 20;
            else {
                currentVelocity = currentVelocity - 20;
            }
            loopView.handler.sendEmptyMessage(1000);
    }
}
