// Stand-in for CameraX (not served here; the camera device is a host this build has not): a bound camera.
package androidx.camera.core;

public interface Camera {
}
