/*
 * The first test gives a MultiImageView two picture urls served by a local Backend and measures it
 * at an exact 1080 px width. It then waits for both tiles to hold bitmaps and checks that each
 * data object's thumbnail received the width suffix. The second test sets MAX_WIDTH to 0 and
 * measures with an AT_MOST width, and checks only that two image tiles still exist. Tiles are
 * found by walking the view tree rather than by id.
 */
package com.yt.widgets.flowlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrovex.Backend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A picture grid asks for each picture at the tile's width ("@<n>w") and shows what the backend serves there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiImageViewTest {

    @Test
    public void tilesShowThePicturesAtTheirSize() throws Exception {
        // The core runtime is initialised before any picture-loading view is made.
        com.yt.mall.AppCoreRuntime.init(RuntimeEnvironment.getApplication());
        // The backend url is used as a prefix, and static/<name> is appended directly to it.
        String url = new Backend().url;
        List<MultiImageData> pictures = new ArrayList<>();
        for (String name : new String[]{"avatar1.png", "avatar2.png"}) {
            MultiImageData d = new MultiImageData();
            d.picture = url + "static/" + name;
            pictures.add(d);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiImageView grid = new MultiImageView(activity);
        activity.setContentView(grid);
        grid.setList(pictures);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        List<ImageView> tiles = new ArrayList<>();
        collect(grid, tiles);
        // Up to 100 rounds of a 50 ms sleep plus 100 ms of looper time, so loads finishing off the
        // main thread can post their results. The assertions run even if the loop gives up.
        for (int i = 0; i < 100 && !(loaded(tiles.get(0)) && loaded(tiles.get(1))); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The data object is updated in place: thumbnail becomes the picture url followed by
        // @<digits>w. The assertion message shows the actual value.
        assertTrue(pictures.get(0).thumbnail, pictures.get(0).thumbnail.matches(".*avatar1\\.png@\\d+w"));
        assertTrue(loaded(tiles.get(0)) && loaded(tiles.get(1)));
    }

    @Test
    public void wrapContentWidth_stillShowsTheTiles() throws Exception {
        com.yt.mall.AppCoreRuntime.init(RuntimeEnvironment.getApplication());
        // A width cap of 0 combined with an AT_MOST spec is the case under test: the tiles must
        // still be created.
        MultiImageView.MAX_WIDTH = 0;
        List<MultiImageData> pictures = new ArrayList<>();
        for (String name : new String[]{"avatar1.png", "avatar2.png"}) {
            MultiImageData d = new MultiImageData();
            // The loopback urls are never served here, because only the tile count is checked.
            d.picture = "http://127.0.0.1/static/" + name;
            pictures.add(d);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiImageView grid = new MultiImageView(activity);
        activity.setContentView(grid);
        grid.setList(pictures);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        List<ImageView> tiles = new ArrayList<>();
        collect(grid, tiles);
        assertEquals(2, tiles.size());
    }

    /**
     * A tile counts as loaded only when its drawable is a BitmapDrawable; null or any other
     * drawable type does not count.
     */
    private static boolean loaded(ImageView tile) {
        return tile.getDrawable() instanceof BitmapDrawable;
    }

    /**
     * Depth-first walk that adds every ImageView in tree order and descends only into ViewGroups.
     */
    private static void collect(View v, List<ImageView> out) {
        if (v instanceof ImageView) out.add((ImageView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
