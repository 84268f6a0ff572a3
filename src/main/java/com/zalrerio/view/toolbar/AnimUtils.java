/*
 * Animates a view open or closed by stepping its height (vertical) or width (horizontal) through a
 * ValueAnimator. openAnim shows the view and grows it from 0 to its measured content height or to
 * a width derived from the display width. closeAnimate shrinks it from its current height, or that
 * same width, to 0 and then hides it. Both use createDropAnimator, which writes each frame's value
 * into the layout params.
 */
package com.zalrerio.view.toolbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.yt.utils.DisplayUtil;

public class AnimUtils {
    public static void openAnim(View view, boolean isVertical) {
        final int initialHeight = 0;
        view.setVisibility(View.VISIBLE);


        // The vertical target is the content height measured at the view's current width, since a
        // previous close leaves the height at 0.
        if (isVertical) {
            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
        // Only used when vertical; in horizontal mode no measure runs here, so this keeps whatever
        // the last layout pass measured.
        final int targetHeight = view.getMeasuredHeight();
        final int targetWidth = view.getWidth();

        // Horizontal target is the display width less DisplayUtil.dip2px(35) twice and
        // DisplayUtil.dip2px(5); e.g. a width of 1080 with dip2px giving 105 and 15 yields 1080 -
        // 210 - 15 = 855.
        int width =  DisplayUtil.getDisplayWidth()-DisplayUtil.dip2px(35)*2-DisplayUtil.dip2px(5);

        ValueAnimator drop =
                createDropAnimator(view, isVertical,initialHeight,isVertical?targetHeight:width);
        drop.start();
    }

    public static void closeAnimate(final View view, boolean isVertical) {
        // Same formula as openAnim, so a horizontal close starts at the width a horizontal open
        // ended on.
        int width =  DisplayUtil.getDisplayWidth()-DisplayUtil.dip2px(35)*2-DisplayUtil.dip2px(5);
        int height = view.getHeight();
        // Closing starts from the current height when vertical, or the horizontal width otherwise
        ValueAnimator animator = createDropAnimator(view, isVertical, isVertical?height:width, DisplayUtil.dip2px(0));
        // Hiding after the shrink stops the zero-size view from still counting as VISIBLE.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();


    }

    private static ValueAnimator createDropAnimator(final View view,final boolean isVertical, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();



                if (isVertical){
                    layoutParams.height = value;
                }else{
                    layoutParams.width = value;
                }
                // Reassigning the params is what requests a new layout; changing the fields alone
                // would not resize the view on screen.
                view.setLayoutParams(layoutParams);

            }
        });
        return animator;
    }
}
