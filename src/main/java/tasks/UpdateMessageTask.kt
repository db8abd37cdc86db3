package tasks

import com.example.qr_scanner.activities.Scan_Code

/** The zoom-in form of [ScanRunnable], posted by the zoom-in button's long press. */
class UpdateMessageTask(activity: Scan_Code, kind: Int) : ScanRunnable(activity, kind)
