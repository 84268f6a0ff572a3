// Stand-in for CameraX (not served here; the camera device is a host this build has not): a use case bound to a camera.
package androidx.camera.core;

public abstract class UseCase {
}
