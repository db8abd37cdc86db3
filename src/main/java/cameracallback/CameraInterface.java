package cameracallback;

import android.hardware.Camera;

/** Told by the scanner view when its camera has opened; null when opening failed. */
public interface CameraInterface {
    /**
     * Check camera for null before use, since null means opening failed.
     */
    void onCameraOpened(Camera camera);
}
