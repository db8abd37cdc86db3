/*
 * On a long press, builds a zoom task for the scanner and posts it on the scanner's handler with a
 * 50 ms delay.
 */
package app.listeners2;

import android.os.Handler;
import android.view.View;

import com.example.qr_scanner.activities.Scan_Code;
import tasks.ZoomInRunnable;

/**
 * A long press schedules a ZoomInRunnable with code 11 to run 50 ms later on the scanner's
 * handler.
 */
public final class ScanLongPressListener implements View.OnLongClickListener {
    public final Scan_Code scanCode;

    public ScanLongPressListener(Scan_Code scan_Code) {
        this.scanCode = scan_Code;
    }

    @Override
    public final boolean onLongClick(View v) {
        Scan_Code scan_Code = this.scanCode;
        int defaultValue = Scan_Code.defaultValue;
        pd.Intrinsics.checkNotNullParameter(scan_Code, "this$0");
        // The task is stored in pendingTask before the handler is checked, so the field is updated
        // even when the handler is missing.
        ZoomInRunnable task = (ZoomInRunnable) (scan_Code.pendingTask = new ZoomInRunnable(scan_Code, 11));
        Handler handler = scan_Code.handler;
        // A null handler ends the call in an exception, at the latest via throw null, so nothing
        // is posted.
        if (handler == null) {
            pd.Intrinsics.throwUninitializedPropertyAccessException("mHandler");
            throw null;
        }
        handler.postDelayed(task, 50L);
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
