/*
 * Process-wide holder for one android.hardware.Camera, its preview surface and a lazily built
 * OrientationDetector. takePicture allows one capture at a time, restarts the preview, then hands
 * the image bytes to the PictureListener. Callers must call resetCapturing before another capture
 * is accepted.
 */
package com.lansatec.lenzenginelibrary.camera.manager;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.lansatec.lenzenginelibrary.camera.listener.picture.PictureListener;
import com.lansatec.lenzenginelibrary.camera.orientation.OrientationDetector;

public class CameraManager {
    private static CameraManager instance;

    private Camera camera = null;
    private PictureListener pictureListener = null;
    private SurfaceHolder surfaceHolder = null;
    private OrientationDetector orientationDetector = null;

    //拍照中，需调用 resetCapturing 复位
    private boolean capturing = false;

    public static synchronized CameraManager getInstance() {
        if (null == instance) {
            instance = new CameraManager();
        }
        return instance;
    }

    public Camera open(int cameraID) {
        camera = Camera.open(cameraID);
        return camera;
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
        this.surfaceHolder = holder;
    }

    /**
     * Drops the references and the singleton itself, so the next getInstance builds a new manager
     * with a new orientation detector.
     */
    public void release() {
        instance = null;
        camera = null;
        pictureListener = null;
        surfaceHolder = null;
        resetCapturing();
    }

    public void setPictureListener(PictureListener listener) {
        this.pictureListener = listener;
    }

    public void takePicture() {
        if (null == camera || capturing) {
            return;
        }
        // Set before the capture call and still set after the callback; only resetCapturing,
        // release or a thrown exception clears it.
        capturing = true;
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] pictureData, Camera cam) {
                    // With no listener set, the preview is not restarted either.
                    if (null != pictureListener) {
                        if (null != camera) {
                            if (null != surfaceHolder) {
                                try {
                                    // The preview stops once a picture is taken, so the holder is
                                    // attached again before startPreview resumes the live view.
                                    camera.setPreviewDisplay(surfaceHolder);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            camera.startPreview();

                        }
                        pictureListener.onPictureTaken(pictureData,cam);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            resetCapturing();
        }
    }

    public OrientationDetector getOrientationDetector(Context ctx) {
        if (null == orientationDetector) {
            orientationDetector = new OrientationDetector(ctx);
        }
        return orientationDetector;
    }

    public void resetCapturing() {
        capturing = false;
    }
}
