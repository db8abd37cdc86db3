/*
 * When given true, asks for Scan_Code's storage permission, using GalleryPermissionCallback to
 * handle the result. When given false, it returns at once.
 */
package app.listeners2

import com.example.qr_scanner.activities.Scan_Code
import permissions.PermissionRequester

class RequestSavePermissionAction(
    val scanCode: Scan_Code
) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) {
        if (agreed.not()) return
        val request = PermissionRequester.request(scanCode)
        request.callback = GalleryPermissionCallback(scanCode)
        request.rationale = "This permission is needed to save QR/Barcode Image"
        request.permissions = arrayOf(scanCode.storagePermission)
        // The callback, rationale and permissions are all set before request() runs.
        request.request()
    }
}
