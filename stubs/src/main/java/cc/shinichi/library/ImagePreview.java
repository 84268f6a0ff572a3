// Stand-in for BigImageViewPager's ImagePreview under the shortened member names the code calls (the library
// is not served here): it collects the images and opens the chosen one in the system's image viewer.
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    public enum LoadStrategy { Default, AlwaysOrigin, AlwaysThumb, NetworkAuto }

    private Context context;
    private int index;
    private final List<String> images = new ArrayList<>();
    private LoadStrategy loadStrategy = LoadStrategy.Default;
    private int zoomDuration, errorPlaceHolder;
    private final boolean[] flags = new boolean[9];

    /** A new preview. */
    public static ImagePreview a() {
        return new ImagePreview();
    }

    public ImagePreview a(Context context) { this.context = context; return this; }
    /** The index of the first image shown. */
    public ImagePreview a(int index) { this.index = index; return this; }
    public ImagePreview b(List<String> images) { this.images.clear(); if (images != null) this.images.addAll(images); return this; }
    public ImagePreview a(LoadStrategy strategy) { loadStrategy = strategy; return this; }
    public ImagePreview d(int zoomDuration) { this.zoomDuration = zoomDuration; return this; }
    public ImagePreview g(int errorPlaceHolder) { this.errorPlaceHolder = errorPlaceHolder; return this; }
    public ImagePreview a(boolean b) { flags[0] = b; return this; }
    public ImagePreview b(boolean b) { flags[1] = b; return this; }
    public ImagePreview d(boolean b) { flags[3] = b; return this; }
    public ImagePreview e(boolean b) { flags[4] = b; return this; }
    public ImagePreview f(boolean b) { flags[5] = b; return this; }
    public ImagePreview g(boolean b) { flags[6] = b; return this; }
    public ImagePreview h(boolean b) { flags[7] = b; return this; }
    public ImagePreview i(boolean b) { flags[8] = b; return this; }

    /** Starts the preview at the chosen image (the position is the caller's own tag). */
    public void h(int position) {
        if (context == null || images.isEmpty()) return;
        String url = images.get(Math.max(0, Math.min(index, images.size() - 1)));
        Uri uri = url.startsWith("/") ? Uri.fromFile(new java.io.File(url)) : Uri.parse(url);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(view);
        } catch (Exception ignored) {
        }
    }
}
