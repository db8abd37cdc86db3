package tasks

import android.widget.SeekBar
import com.example.qr_scanner.activities.Scan_Code
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R

/**
 * Posted by a long press on a zoom button (kind 11 zoom in, 12 zoom out): steps the zoom and posts
 * itself again while the button stays pressed.
 */
open class ZoomStepRunnable(private val activity: Scan_Code, private val kind: Int) : Runnable {
    override fun run() {
        val button = activity.findCachedView(if (kind == 11) R.id.zoom_in else R.id.zoom_out) ?: return
        // Stops the repeat once the button is released, ending the posted chain.
        if (!button.isPressed) return
        val seekBar = activity.findCachedView(R.id.seekbar) as SeekBar
        val step = if (kind == 11) activity.zoomStep else -activity.zoomStep
        // Progress 98, step 5 and maxZoom 100 give 100; it never goes below 0.
        val zoom = (seekBar.progress + step).coerceIn(0, activity.maxZoom)
        activity.scannerView.setZoom(zoom)
        seekBar.progress = zoom
        // Repeats every 50 ms while pressed; with no handler, only one step happens.
        activity.handler?.postDelayed(this, 50)
    }
}
