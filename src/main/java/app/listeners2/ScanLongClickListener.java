/*
 * On a long press, creates a ZoomStepRunnable for the scan screen with the argument 12, saves it
 * in the activity's pendingTask field, and posts it to the activity's handler to run after 50 ms.
 */
package app.listeners2;

import android.os.Handler;
import android.view.View;

import com.example.qr_scanner.activities.Scan_Code;
import tasks.ZoomStepRunnable;

public final class ScanLongClickListener implements View.OnLongClickListener {

    public final Scan_Code activity;

    public ScanLongClickListener(Scan_Code scan_Code) {
        this.activity = scan_Code;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Scan_Code scan_Code = this.activity;
        int defaultValue = Scan_Code.defaultValue;
        pd.Intrinsics.checkNotNullParameter(scan_Code, "this$0");
        ZoomStepRunnable zoomStepRunnable = new ZoomStepRunnable(scan_Code, 12);
        // Stored before posting so the activity holds the same instance that is queued on the
        // handler.
        scan_Code.pendingTask = zoomStepRunnable;
        Handler handler = scan_Code.handler;
        // A null handler ends in a throw before anything is posted, although pendingTask has
        // already been replaced.
        if (handler == null) {
            pd.Intrinsics.throwUninitializedPropertyAccessException("mHandler");
            throw null;
        }
        handler.postDelayed(zoomStepRunnable, 50);
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
