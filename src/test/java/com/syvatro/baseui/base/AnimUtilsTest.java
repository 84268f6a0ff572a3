/*
 * Checks that AnimUtils height animations on a plain panel end in the right state. A vertical
 * close leaves the panel GONE, and a later vertical open makes it VISIBLE again at its natural
 * height. After each call the looper is advanced by two seconds so the animation runs to its end
 * before the checks.
 */
package com.syvatro.baseui.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Height animations of the base UI panels. */
@RunWith(RobolectricTestRunner.class)
public class AnimUtilsTest {

    @Test
    public void openingVerticallyAfterACloseGrowsBackToTheContentHeight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout panel = new LinearLayout(activity);
        // The 120-pixel child sets the panel's content height; the panel wraps it, so 120 is the
        // height before closing and the height an open must restore.
        panel.addView(new View(activity), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        page.addView(panel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(page);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(120, panel.getHeight());

        AnimUtils.closeAnimate(panel, true);
        // Two seconds of fake main-looper time is taken as long enough for the animation to
        // complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, panel.getVisibility());

        AnimUtils.openAnim(panel, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, panel.getVisibility());
        // After the open, the height is back to 120, the wrapped content height measured before
        // closing.
        assertEquals(120, panel.getHeight());
    }
}
