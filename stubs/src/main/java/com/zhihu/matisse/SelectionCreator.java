// Stand-in for Matisse (not served here, and its initGlobalTheme is a fork's): the picker's settings; forResult hands on to the system's content picker for the chosen types.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private Set<MimeType> types;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse) {
        this.matisse = matisse;
    }

    public SelectionCreator choose(Set<MimeType> types, boolean mediaTypeExclusive) {
        this.types = types;
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean b) { return this; }
    public SelectionCreator capture(boolean b) { return this; }
    public SelectionCreator countable(boolean b) { return this; }
    public SelectionCreator gridExpectedSize(int size) { return this; }
    public SelectionCreator restrictOrientation(int orientation) { return this; }
    public SelectionCreator thumbnailScale(float scale) { return this; }
    public SelectionCreator imageEngine(ImageEngine engine) { return this; }
    public SelectionCreator showPreview(boolean b) { return this; }

    public SelectionCreator maxSelectable(int max) {
        maxSelectable = Math.max(1, max);
        return this;
    }

    public void forResult(int requestCode) {
        boolean images = false, videos = false;
        if (types != null) for (MimeType t : types) {
            if (t.mime.startsWith("image/")) images = true; else videos = true;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(images && !videos ? "image/*" : videos && !images ? "video/*" : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        Fragment f = matisse.fragment();
        if (f != null) f.startActivityForResult(intent, requestCode);
        else {
            Activity a = matisse.activity();
            if (a != null) a.startActivityForResult(intent, requestCode);
        }
    }
}
