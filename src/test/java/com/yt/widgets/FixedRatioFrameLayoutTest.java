/*
 * Measures a FixedRatioFrameLayout with an exact width and an unspecified height, lays it out at
 * its measured size, and checks that the height comes from the width and that a match-parent child
 * fills the frame.
 */
package com.yt.widgets;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** A frame whose height follows its width. */
@RunWith(RobolectricTestRunner.class)
public class FixedRatioFrameLayoutTest {

    @Test
    public void aWrappedHeightFrameLaysOutAMatchParentChildAtTheRatioSize() {
        FixedRatioFrameLayout frame = new FixedRatioFrameLayout(RuntimeEnvironment.getApplication());
        // Height is this fraction of the width: 0.5 × 400 = 200.
        frame.setmHeightPercentReferW(0.5f);
        View child = new View(RuntimeEnvironment.getApplication());
        frame.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // An UNSPECIFIED height spec leaves the height entirely to the ratio; the size 0 in that
        // spec is not used as a limit.
        frame.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // getHeight and the child's size are set only by layout, so the frame is laid out at its
        // measured size first.
        frame.layout(0, 0, frame.getMeasuredWidth(), frame.getMeasuredHeight());
        assertEquals(200, frame.getHeight());
        // the child fills the frame
        assertEquals(400, child.getWidth());
        assertEquals(200, child.getHeight());
    }
}
