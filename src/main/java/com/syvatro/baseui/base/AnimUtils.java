package com.syvatro.baseui.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.yt.utils.DisplayUtil;

public class AnimUtils {
    /**
     * Makes the view visible, then grows its height from 0 to its content height at its current
     * width (a previous close leaves the height at 0), or its width from 0 to a width derived from
     * the display.
     */
    public static void openAnim(View view, boolean isVertical) {
        view.setVisibility(View.VISIBLE);
        if (isVertical) {
            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
        int openHeight = view.getMeasuredHeight();
        int openWidth = view.getWidth();
        // If dip2px(35) is 105 and dip2px(5) is 15, a 1080px display gives 1080 - 210 - 15 = 855.
        int windowWidth = DisplayUtil.getDisplayWidth() - DisplayUtil.dip2px(35) * 2 - DisplayUtil.dip2px(5);
        ValueAnimator animator = createDropAnimator(view, isVertical, 0, isVertical ? openHeight : windowWidth);
        animator.start();
    }


    public static void closeAnimate(final View view, boolean isVertical) {
        int origHeight = view.getHeight();

        int windowWidth = DisplayUtil.getDisplayWidth() - DisplayUtil.dip2px(35) * 2 - DisplayUtil.dip2px(5);

        // Starts at the current height when vertical, otherwise at the display-derived width, and
        // sets the view GONE when the animation ends.
        ValueAnimator animator = createDropAnimator(view, isVertical, isVertical ? origHeight : windowWidth, DisplayUtil.dip2px(0));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    private static ValueAnimator createDropAnimator(final View view, final boolean isVertical, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (isVertical)
                    layoutParams.height = value;
                else
                    layoutParams.width = value;
                // Reapplying the params is what makes a new layout pass use the animated size.
                view.setLayoutParams(layoutParams);

            }
        });
        return animator;
    }
}
