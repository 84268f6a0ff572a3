/*
 * Keeps one process-wide picker configuration in a singleton and starts GalleryPickActivity with
 * request code REQUEST_PICK. setGalleryConfig must come before open, because the activity reads
 * the config back from this same instance rather than from the intent.
 */
package com.common.image.imagepacker;

import android.app.Activity;
import android.content.Intent;

/** Opens the picker with the current config; the result comes back to the opener's onActivityResult. */
public class GalleryPick {
    public static final int REQUEST_PICK = 10001;
    private static final GalleryPick INSTANCE = new GalleryPick();
    private GalleryConfig galleryConfig;

    public static GalleryPick getInstance() {
        return INSTANCE;
    }

    public GalleryPick setGalleryConfig(GalleryConfig galleryConfig) {
        this.galleryConfig = galleryConfig;
        return this;
    }

    public GalleryConfig getGalleryConfig() {
        return galleryConfig;
    }

    public void open(Activity activity) {
        // Without a config or a handler, open does nothing, so the caller never gets an
        // onActivityResult for that attempt.
        if (galleryConfig == null || galleryConfig.getIHandlerCallBack() == null) {
            return;
        }
        activity.startActivityForResult(new Intent(activity, GalleryPickActivity.class), REQUEST_PICK);
    }
}
