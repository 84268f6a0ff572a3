package com.jcodecraeer.xrecyclerview.progressindicator.indicator;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

/** Draws one frame of a progress indicator and makes the animators that drive it. */
public abstract class BaseIndicatorController {
    public abstract void draw(Canvas canvas, Paint paint);

    public abstract List<Animator> createAnimation();
}
