/*
 * Opens a camera on whichever thread runs the task, then posts the result to the main looper so
 * the handler thread's scanner view sets up its preview on the UI thread. A failed open reaches
 * setupCameraPreview as null instead of a CameraWrapper.
 */
package app.listeners;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import app.camera.CameraWrapper;

public final class CameraOpenTask implements Runnable {
    public final CameraHandlerThread handlerThread;
    public final int cameraId;

    public CameraOpenTask(CameraHandlerThread handlerThread, int cameraId)
    {
        this.handlerThread = handlerThread;
        this.cameraId = cameraId;
    }

    @Override
    public final void run()
    {
        Camera camera;
        try {
            // -1 opens the default camera
            camera = this.cameraId == -1 ? Camera.open() : Camera.open(this.cameraId);
        } catch (Exception e) {
            // on failure the preview is set up with null
            camera = null;
        }

        // This effectively final copy lets the anonymous main-thread runnable capture the camera.
        final Camera opened_camera = camera;

        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public final void run()
            {
                ScannerView scannerView = CameraOpenTask.this.handlerThread.scannerView;
                Camera openedCamera = opened_camera;
                int id = CameraOpenTask.this.cameraId;

                scannerView.setupCameraPreview(openedCamera == null ? null : new CameraWrapper(openedCamera, id));
            }
        });
    }
}
