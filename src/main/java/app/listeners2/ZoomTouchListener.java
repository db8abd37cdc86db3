/*
 * Drives the scanner's zoom-in button. On press it highlights the button and raises the camera
 * zoom by one step from the seek bar's position, keeping the bar and the camera in sync; on
 * release it clears the highlight.
 */
package app.listeners2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.example.qr_scanner.activities.Scan_Code;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

public final class ZoomTouchListener implements View.OnTouchListener {
    /**
     * Scanner activity that provides the views, the zoom limits and the scanner view.
     */
    public final Scan_Code scanCode;

    public ZoomTouchListener(Scan_Code scan_Code) {
        this.scanCode = scan_Code;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        Scan_Code scan_Code = this.scanCode;
        int defaultValue = Scan_Code.defaultValue;
        pd.Intrinsics.checkNotNullParameter(scan_Code, "this$0");
        // motionEvent is dereferenced just below, so it has to be non-null.
        pd.Intrinsics.checkNotNull(motionEvent);
        // The zoom moves one step per press, not while held.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            ((ImageView) scan_Code.findCachedView(R.id.zoom_in)).setBackground(scan_Code.getResources().getDrawable(R.drawable.circle_trans_fill_green));
            // If cameraParams is null the handler ends in an exception, at the latest through
            // throw null, so zoom changes only once camera parameters exist.
            if (scan_Code.cameraParams == null) {
                pd.Intrinsics.throwUninitializedPropertyAccessException("params");
                throw null;
            }
            // One zoom step up from the current slider position, capped at the maximum.
            int scaledZoom = ((SeekBar) scan_Code.findCachedView(R.id.seekbar)).getProgress() + scan_Code.zoomStep;
            // Example with maxZoom 10 and zoomStep 2: progress 9 gives 11, so camera and bar are
            // set to 10 and the next check is skipped. Progress 7 gives 9, which the next check
            // applies directly.
            if (scaledZoom > scan_Code.maxZoom) {
                scan_Code.getScannerView().setZoom(scan_Code.maxZoom);
                ((SeekBar) scan_Code.findCachedView(R.id.seekbar)).setProgress(scan_Code.maxZoom);
            }
            // A sum below 1 leaves both the zoom and the bar unchanged.
            if (1 <= scaledZoom && scaledZoom <= scan_Code.maxZoom) {
                scan_Code.getScannerView().setZoom(scaledZoom);
                ((SeekBar) scan_Code.findCachedView(R.id.seekbar)).setProgress(scaledZoom);
            }
        }
        // Release restores the transparent background.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            ((ImageView) scan_Code.findCachedView(R.id.zoom_in)).setBackground(scan_Code.getResources().getDrawable(R.drawable.transparent_drawable));
            // Returning false here and below leaves the event to the view's own handling.
            return false;
        }
        return false;
    }
}
