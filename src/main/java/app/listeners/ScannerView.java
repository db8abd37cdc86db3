/*
 * startCamera posts a CameraOpenTask to a CameraHandlerThread, and setupCameraPreview then sets
 * the preview size, focus and orientation. The preview starts only when both the camera and the
 * surface are ready: showPreview runs from setup and from surfaceCreated, so whichever comes last
 * starts it. Each preview frame is turned upright in portrait and decoded; the first hit clears
 * resultHandler and is posted to the main thread, so each setResultHandler yields at most one
 * result. stopCamera releases the camera and ends the thread, and a camera that finishes opening
 * after that is released at once.
 */
package app.listeners;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.camera.CameraWrapper;
import barcode.BarcodeCallback;
import cameracallback.CameraInterface;
import decoder.BarcodeResult;

/**
 * The scanner view: shows the camera preview, decodes its frames with ZXing and hands the first
 * code found to its result handler; also decodes a cropped image on request.
 */
public class ScannerView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    /**
     * Called on the main thread, at most once for each handler that is set.
     */
    public interface ResultHandler {
        void onScanResult(Result result);
    }

    /**
     * Null while no camera is open; every camera method checks it first and does nothing when it
     * is null.
     */
    public CameraWrapper cameraWrapper;
    /**
     * Created on the first startCamera and set back to null by stopCamera, which is how
     * setupCameraPreview detects a stop that happened while the camera was opening.
     */
    private CameraHandlerThread cameraHandlerThread;
    /**
     * Volatile because it is set by callers and read and cleared in onPreviewFrame, possibly on
     * another thread.
     */
    private volatile ResultHandler resultHandler;
    private CameraInterface cameraInterface;
    /**
     * Read only in setupCameraPreview, so it must be set before the camera opens.
     */
    private boolean autoFocus = true;
    /**
     * Example: a 1920 by 1080 view has a ratio of 1.778, so a 1280 by 720 size (difference 0)
     * passes and a 640 by 480 size (1.333, difference 0.444) is skipped.
     */
    private float aspectTolerance = 0.1f;
    private boolean surfaceReady;
    /**
     * Read back from the camera, because the device may not use the size that was requested; it
     * sets the frame dimensions.
     */
    private Camera.Size previewSize;
    private final SurfaceView preview;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ScaleGestureDetector pinch;

    public ScannerView(Context context) {
        super(context);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview);
        pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (cameraWrapper == null) return false;
                int zoom = cameraWrapper.camera.getParameters().getZoom();
                // Each scale event steps the zoom by one level, and setZoom clamps the result.
                setZoom(zoom + (detector.getScaleFactor() > 1f ? 1 : -1));
                return true;
            }
        });
    }

    public void setResultHandler(ResultHandler handler) {
        resultHandler = handler;
    }

    public void setCameraInterface(CameraInterface cameraInterface) {
        this.cameraInterface = cameraInterface;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    public void setAspectTolerance(float aspectTolerance) {
        this.aspectTolerance = aspectTolerance;
    }

    public void startCamera() {
        startCamera(-1);
    }

    /** Opens the camera on its own thread; {@link #setupCameraPreview} follows on the main thread. */
    public void startCamera(int cameraId) {
        // The thread is reused on later starts until stopCamera ends it.
        if (cameraHandlerThread == null) {
            cameraHandlerThread = new CameraHandlerThread(this);
        }
        new Handler(cameraHandlerThread.getLooper()).post(new CameraOpenTask(cameraHandlerThread, cameraId));
    }

    public void setupCameraPreview(CameraWrapper wrapper) {
        if (wrapper != null && cameraHandlerThread == null) {
            // stopped while the camera was opening
            wrapper.camera.release();
            return;
        }
        // A null wrapper still passes through, so a failed open is reported to cameraInterface as
        // a null camera.
        cameraWrapper = wrapper;
        if (wrapper != null) {
            Camera camera = wrapper.camera;
            Camera.Parameters params = camera.getParameters();
            Camera.Size size = optimalPreviewSize(params.getSupportedPreviewSizes());
            // With no size within tolerance, the camera keeps its default preview size.
            if (size != null) params.setPreviewSize(size.width, size.height);
            List<String> focusModes = params.getSupportedFocusModes();
            if (autoFocus && focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(params);
            previewSize = camera.getParameters().getPreviewSize();
            // Display orientation does not change the bytes passed to onPreviewFrame, which is why
            // that method rotates the frame itself in portrait.
            camera.setDisplayOrientation(isPortrait() ? 90 : 0);
            camera.setPreviewCallback(this);
            showPreview();
        }
        if (cameraInterface != null) {
            cameraInterface.onCameraOpened(wrapper == null ? null : wrapper.camera);
        }
    }

    public void stopCamera() {
        if (cameraWrapper != null) {
            Camera camera = cameraWrapper.camera;
            // The callback is removed before release, so no frame arrives for a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            cameraWrapper = null;
        }
        if (cameraHandlerThread != null) {
            cameraHandlerThread.quit();
            cameraHandlerThread = null;
        }
    }

    public void setZoom(int zoom) {
        if (cameraWrapper == null) return;
        Camera.Parameters params = cameraWrapper.camera.getParameters();
        if (!params.isZoomSupported()) return;
        // Example: with a maximum zoom of 30, a request of 31 becomes 30 and a request of -1
        // becomes 0.
        params.setZoom(Math.max(0, Math.min(zoom, params.getMaxZoom())));
        cameraWrapper.camera.setParameters(params);
    }

    /** Switches the camera's torch on or off. */
    public void toggleTorch() {
        if (cameraWrapper == null) return;
        Camera.Parameters params = cameraWrapper.camera.getParameters();
        // Any mode other than torch, including a null mode, counts as off, so the next call turns
        // the torch on.
        boolean on = Camera.Parameters.FLASH_MODE_TORCH.equals(params.getFlashMode());
        params.setFlashMode(on ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
        cameraWrapper.camera.setParameters(params);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        ResultHandler handler = resultHandler;
        // Frames that arrive before a handler or a preview size exists are dropped without
        // decoding.
        if (handler == null || previewSize == null) return;
        int width = previewSize.width;
        int height = previewSize.height;
        if (isPortrait()) {
            // the sensor delivers landscape frames: turn the luminance plane upright
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // This rotates the image 90 degrees clockwise: source pixel (x, y) goes to row
                    // x, column height-1-y. Only the first width*height bytes, the luminance
                    // plane, are copied. Example: a 1280 by 720 frame becomes 720 wide and 1280
                    // tall.
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            data = rotated;
            width = previewSize.height;
            height = previewSize.width;
        }
        // The whole frame is used with no crop and no mirroring.
        final Result result = decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
        if (result != null) {
            // Cleared before posting, so later frames are skipped until a new handler is set; the
            // local handler still receives this result.
            resultHandler = null;
            mainHandler.post(() -> handler.onScanResult(result));
        }
    }

    /** Decodes a cropped image and reports the code found, or null, to the callback. */
    public void getResultsFromCroppedImage(Bitmap bitmap, BarcodeCallback callback) {
        Result result = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            result = decode(new RGBLuminanceSource(width, height, pixels));
        }
        // The callback runs synchronously on the calling thread, and a null bitmap or no match
        // gives it null.
        callback.onResult(result == null ? null : new BarcodeResult(result));
    }

    private static Result decode(LuminanceSource source) {
        MultiFormatReader reader = new MultiFormatReader();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER makes ZXing search more thoroughly, which costs time on every frame.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (ReaderException e) {
            return null;
        }
    }

    /** The supported size nearest the view's height whose aspect ratio is within the tolerance. */
    private Camera.Size optimalPreviewSize(List<Camera.Size> sizes) {
        int w = Math.max(getWidth(), getHeight());
        // The longer side is divided by the shorter one, so the target ratio is the same in either
        // orientation.
        int h = Math.min(getWidth(), getHeight());
        // Before layout the view has zero size, so null is returned and the camera's default size
        // is kept.
        if (sizes == null || h == 0) return null;
        double target = (double) w / h;
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            if (Math.abs((double) size.width / size.height - target) > aspectTolerance) continue;
            // Of the sizes that pass, the one whose height is closest to the view's shorter side
            // wins; on a tie the first one listed stays.
            if (best == null || Math.abs(size.height - h) < Math.abs(best.height - h)) best = size;
        }
        return best;
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void showPreview() {
        if (cameraWrapper == null || !surfaceReady) return;
        try {
            cameraWrapper.camera.setPreviewDisplay(preview.getHolder());
            cameraWrapper.camera.startPreview();
        } catch (IOException e) {
            // On failure the error is logged and the preview stays off.
            Log.e("AdLoader", "preview failed", e);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pinch.onTouchEvent(event);
        // Returning true keeps the rest of the gesture's events coming to this view.
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        showPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // Only the preview stops and the camera stays open, so the next surfaceCreated can start
        // it again.
        if (cameraWrapper != null) cameraWrapper.camera.stopPreview();
    }
}
