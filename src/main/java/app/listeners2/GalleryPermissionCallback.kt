/*
 * Handles the permission result for Scan_Code. A grant opens the GalleryImages activity from
 * scanCode, and a denial does nothing.
 */
package app.listeners2

import android.content.Intent
import com.example.qr_scanner.activities.GalleryImages
import com.example.qr_scanner.activities.Scan_Code
import permissions.PermissionCallback

class GalleryPermissionCallback(
    val scanCode: Scan_Code
) : PermissionCallback {
    override fun onGranted() {
        val intent = Intent(
            scanCode,
            GalleryImages::class.java
        )
        scanCode.startActivity(intent)
    }

    override fun onDenied() {
    }
}
