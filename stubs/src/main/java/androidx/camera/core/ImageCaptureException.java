// Stand-in for CameraX (not served here; the camera device is a host this build has not): a failed capture.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    private final int error;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        error = imageCaptureError;
    }

    public int getImageCaptureError() {
        return error;
    }
}
