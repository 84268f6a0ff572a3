/*
 * Pairs the preview size and the picture size chosen for a camera; both stay null until set.
 */
package com.lansatec.lenzenginelibrary.camera.size;

import android.hardware.Camera;

public class CameraSizes {
    private Camera.Size previewSize;
    private Camera.Size pictureSize;

    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    public void setPreviewSize(Camera.Size previewSize) {
        this.previewSize = previewSize;
    }

    public Camera.Size getPictureSize() {
        return pictureSize;
    }

    public void setPictureSize(Camera.Size pictureSize) {
        this.pictureSize = pictureSize;
    }
}
