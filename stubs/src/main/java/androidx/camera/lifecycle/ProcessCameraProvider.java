// Stand-in for CameraX (not served here; the camera device is a host this build has not): the process's cameras, as the system camera service lists them; binding marks the use cases bound.
package androidx.camera.lifecycle;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private final Context context;

    private ProcessCameraProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        final ProcessCameraProvider provider = new ProcessCameraProvider(context);
        // The future is complete when returned and runs each listener at once, whereas CameraX's
        // future completes only once the provider has initialised.
        return new ListenableFuture<ProcessCameraProvider>() {
            public void addListener(Runnable listener, Executor executor) { executor.execute(listener); }
            public boolean cancel(boolean mayInterrupt) { return false; }
            public boolean isCancelled() { return false; }
            public boolean isDone() { return true; }
            public ProcessCameraProvider get() { return provider; }
            public ProcessCameraProvider get(long timeout, TimeUnit unit) { return provider; }
        };
    }

    public boolean hasCamera(CameraSelector selector) {
        try {
            CameraManager cm = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            if (cm == null) return false;
            int facing = selector.getLensFacing() == CameraSelector.LENS_FACING_FRONT
                    ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
            for (String id : cm.getCameraIdList()) {
                Integer f = cm.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (f != null && f == facing) return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (!hasCamera(selector)) throw new IllegalArgumentException("No available camera can be found");
        return new Camera() {
        };
    }

    /**
     * Both unbind calls do nothing here, unlike CameraX, which detaches the use cases.
     */
    public void unbind(UseCase... useCases) {
    }

    public void unbindAll() {
    }
}
