/*
 * Supplies an indicator controller whose draw step paints nothing and whose animation factory
 * returns null rather than a list.
 */
package com.jcodecraeer.xrecyclerview.progressindicator.indicator;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

public class CustomIndicator extends BaseIndicatorController {
    @Override
    public void draw(Canvas canvas, Paint paint) {

    }

    @Override
    public List<Animator> createAnimation() {
        return null;
    }
}
