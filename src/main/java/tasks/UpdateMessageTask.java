package tasks;

import com.example.qr_scanner.activities.Scan_Code;

/** The zoom-in form of {@link ScanRunnable} posted by the zoom-in button's long press. */
public final class UpdateMessageTask extends ScanRunnable {
    public UpdateMessageTask(Scan_Code activity, int kind) {
        super(activity, kind);
    }
}
