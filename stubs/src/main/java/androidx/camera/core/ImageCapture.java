// Stand-in for CameraX (not served here; the camera device is a host this build has not): the still-capture use case; with no camera device each capture reports ERROR_CAMERA_CLOSED.
package androidx.camera.core;

import android.net.Uri;
import android.util.Size;

import java.io.File;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    private int flashMode;
    private final int captureMode;

    private ImageCapture(Builder b) {
        flashMode = b.flashMode;
        captureMode = b.captureMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    /**
     * The output options are ignored and no file is written, so onImageSaved never fires in this
     * stub, whereas CameraX saves the photo to the given file and reports it there.
     */
    public void takePicture(OutputFileOptions options, Executor executor, final OnImageSavedCallback callback) {
        executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED, "no camera device delivers images here", null)));
    }

    public static final class Builder {
        private int flashMode = FLASH_MODE_OFF, captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;

        public Builder setFlashMode(int flashMode) { this.flashMode = flashMode; return this; }
        public Builder setCaptureMode(int captureMode) { this.captureMode = captureMode; return this; }
        /**
         * The target resolution and rotation are dropped here; CameraX applies them to the
         * captured image.
         */
        public Builder setTargetResolution(Size size) { return this; }
        public Builder setTargetRotation(int rotation) { return this; }
        public ImageCapture build() { return new ImageCapture(this); }
    }
}
