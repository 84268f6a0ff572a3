/*
 * Callback that receives the captured picture bytes and the camera that took them.
 */
package com.lansatec.lenzenginelibrary.camera.listener.picture;

import android.hardware.Camera;

public interface PictureListener {
    void onPictureTaken(byte[] data, Camera camera);
}
