package tasks;

import android.view.View;
import android.widget.SeekBar;

import com.example.qr_scanner.activities.Scan_Code;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

/**
 * Zoom while a zoom button is held: kind 11 steps in, any other kind steps out, one step every
 * 50 ms until the button is released. The seek bar passes each step to the camera.
 */
public class ScanRunnable implements Runnable {
    public final Scan_Code activity;
    public final int kind;

    public ScanRunnable(Scan_Code activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        SeekBar seekBar = activity.findViewById(R.id.seekbar);
        View button = activity.findViewById(kind == 11 ? R.id.zoom_in : R.id.zoom_out);
        seekBar.setProgress(seekBar.getProgress() + (kind == 11 ? 1 : -1));
        if (button.isPressed()) {
            activity.handler.postDelayed(this, 50);
        }
    }
}
