/*
 * Launches the Matisse gallery picker for a single video and reads the choice back from the result
 * Intent. open must run first, and parseVideoSelectResult is then given the Intent delivered to
 * the activity's result callback for the same request code.
 */
package com.yt.kit_oss.media.video;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.yt.kit_oss.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.List;

public class VideoSelector {

    /**
     * Shows only video items and allows one pick, with no counter and no preview. Thumbnails are
     * scaled to 0.85 and the grid cell size comes from a dimension resource.
     */
    public static void open(Activity activity, int requestCode) {
        Matisse.from(activity)
                .choose(MimeType.ofVideo(), false)
                .showSingleMediaType(true)
                .countable(false)
                .maxSelectable(1)
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showPreview(false)
                .forResult(requestCode);
    }

    /**
     * Returns null for a missing Intent or an empty selection; otherwise the first Uri, since at
     * most one can be selected.
     */
    public static Uri parseVideoSelectResult(Intent data) {
        if (data == null) return null;
        List<Uri> uris = Matisse.obtainResult(data);
        if (uris == null || uris.isEmpty()) return null;
        return uris.get(0);
    }

}
