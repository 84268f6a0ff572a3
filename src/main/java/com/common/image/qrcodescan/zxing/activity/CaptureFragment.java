/*
 * Opens the camera once the preview surface exists and the fragment is resumed, then hands preview
 * frames to a one-thread executor that runs ZXing on them. Only one frame is decoded at a time,
 * and frames that arrive while decoding is true are dropped. The first success clears scanning,
 * builds a grayscale thumbnail and posts the text to the callback on the main thread. No further
 * frames are decoded until resetScan.
 */
package com.common.image.qrcodescan.zxing.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.common.image.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Camera preview that decodes QR/bar codes from its frames until one is found (then resetScan restarts). */
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private CodeUtils.AnalyzeCallback analyzeCallback;
    private SurfaceHolder surfaceHolder;
    private Camera camera;
    /**
     * Both flags are volatile because the decoder thread writes them and the thread delivering
     * preview frames reads them.
     */
    private volatile boolean scanning = true;
    private volatile boolean decoding;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    public void resetScan() {
        scanning = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // A layout set through CodeUtils.setFragmentArgs replaces the default one; either layout
        // must contain preview_view.
        int layoutId = args == null ? R.layout.image_scan_fragment_custom_scan_qr
                : args.getInt(CodeUtils.LAYOUT_ID, R.layout.image_scan_fragment_custom_scan_qr);
        View view = inflater.inflate(layoutId, container, false);
        SurfaceView surfaceView = view.findViewById(R.id.preview_view);
        surfaceView.getHolder().addCallback(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera opens here only if the surface still exists; otherwise surfaceCreated opens
        // it. Either order of the two events therefore ends with one open camera.
        if (surfaceHolder != null) {
            openCamera();
        }
    }

    @Override
    public void onPause() {
        // The camera is released before the fragment pauses, so another app can open it.
        closeCamera();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // shutdownNow interrupts a decode in progress, and later frames can no longer be
        // submitted.
        decoder.shutdownNow();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        closeCamera();
    }

    private void openCamera() {
        // Guards against a double open, since both onResume and surfaceCreated call this method.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            // The rotation affects only the preview shown on screen; the frame bytes stay in the
            // sensor's orientation, which is what the decoder reads.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // A partly opened camera is released and the field is set back to null, so the next
            // resume or surface creation tries again.
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is cleared first so that no frame is delivered during stop and release.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        if (!scanning || decoding || data == null) {
            return;
        }
        // The preview size is read on the frame's thread, before the work moves to the decoder.
        final Camera.Size size = cam.getParameters().getPreviewSize();
        // Set before submitting, so frames arriving meanwhile are skipped instead of queued.
        decoding = true;
        decoder.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The crop is the whole frame; only the leading width×height luminance bytes
                    // of the buffer are used.
                    PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                            0, 0, size.width, size.height, false);
                    // When the frame holds no code, decode throws, and the catch below drops that
                    // frame.
                    final Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
                    final Bitmap bitmap = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                            source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
                    // Cleared before the post, so no second result is produced even while the
                    // callback is pending.
                    scanning = false;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (analyzeCallback != null) {
                                analyzeCallback.onAnalyzeSuccess(bitmap, result.getText());
                            }
                        }
                    });
                } catch (Exception ignored) {
                    // no code in this frame: try the next one
                } finally {
                    // Cleared in finally, so a failed frame still lets the next one be decoded.
                    decoding = false;
                }
            }
        });
    }
}
