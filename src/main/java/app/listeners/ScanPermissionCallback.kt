/*
 * When permission is granted, calls AdsManager2.loadNativeWithFrequency with a ScanStartLambda,
 * which opens the Scan_Code screen when it is invoked.
 */
package app.listeners

import app.ads2.AdsManager2
import com.example.qr_scanner.MainActivity
import permissions.PermissionCallback

class ScanPermissionCallback(@JvmField val activity: MainActivity) : PermissionCallback {
    override fun onGranted(): Unit {
        AdsManager2.loadNativeWithFrequency(activity, ScanStartLambda(activity))
    }

    // Nothing happens when the permission is denied.
    override fun onDenied(): Unit {}
}
