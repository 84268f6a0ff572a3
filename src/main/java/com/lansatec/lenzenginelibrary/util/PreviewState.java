/*
 * Holds one process-wide preview state, reached through getInstance and shared by all callers. It
 * keeps an enabled switch that starts true, a flagged marker that starts false, and an ImageView
 * reference that callers set and release with clearImageView so the singleton stops holding the
 * view.
 */
package com.lansatec.lenzenginelibrary.util;

import android.widget.ImageView;

public class PreviewState {

    private boolean enabled;

    private ImageView imageView;

    private boolean flagged;

    private PreviewState() {
        enabled = true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void disable() {
        this.enabled = false;
    }

    public void enable() {
        this.enabled = true;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public static PreviewState getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void clearImageView() {
        this.imageView = null;
    }

    /**
     * The holder class is initialized on the first getInstance call, which is when the single
     * instance is created.
     */
    private static class SingletonHolder {
        private final static PreviewState INSTANCE = new PreviewState();
    }
}
