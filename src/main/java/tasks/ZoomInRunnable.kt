package tasks

import com.example.qr_scanner.activities.Scan_Code

/** The zoom-in form of [ZoomStepRunnable], posted by the zoom-in button's long press. */
class ZoomInRunnable(activity: Scan_Code, kind: Int) : ZoomStepRunnable(activity, kind)
